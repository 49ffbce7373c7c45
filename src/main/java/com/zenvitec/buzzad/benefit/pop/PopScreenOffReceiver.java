package com.zenvitec.buzzad.benefit.pop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the pop feed when the screen turns off, so the next unlock starts from the pop icon.
 */
public class PopScreenOffReceiver extends BroadcastReceiver {
    private final PopContentActivity activity;

    public PopScreenOffReceiver(PopContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            activity.finish();
        }
    }
}
