package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class r implements ListenerSet.Event {
    public final int N;
    public final String P;
    public final AnalyticsListener.EventTime O;

    public r(AnalyticsListener.EventTime eventTime, String str, int i) {
        this.N = i;
        this.O = eventTime;
        this.P = str;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.N;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.a(this.O, this.P, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.i0(this.O, this.P, analyticsListener);
                return;
        }
    }
}
