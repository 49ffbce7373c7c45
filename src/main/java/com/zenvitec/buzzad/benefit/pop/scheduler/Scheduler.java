package com.zenvitec.buzzad.benefit.pop.scheduler;

import android.content.Context;

/**
 * Schedules recurring pop work with the system and cancels it.
 */
public interface Scheduler {
    void start(Context context);

    void stop(Context context);
}
