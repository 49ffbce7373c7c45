package com.naver.gfpsdk;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.internal.AdEvents2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What happened while an ad was requested: the mediation and adapter events, in order.
 */
public class GfpResponseInfo {
    private final List<AdEvents2.BaseEvent> events = new ArrayList<>();

    public void addEvent(@NonNull AdEvents2.BaseEvent event) {
        events.add(event);
    }

    @NonNull
    public List<AdEvents2.BaseEvent> getEvents() {
        return Collections.unmodifiableList(events);
    }
}
