/*
 * Captures an event time, an int and a long, and forwards them to DefaultAnalyticsCollector on
 * invoke. Which constructor is used fixes N, and so fixes the target.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class s_2 implements ListenerSet.Event {
    public final int N;
    public final int Q;
    public final AnalyticsListener.EventTime O;
    public final long P;

    public s_2(AnalyticsListener.EventTime eventTime, int i, long j) {
        this.N = 0;
        this.O = eventTime;
        this.Q = i;
        this.P = j;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.N;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.P(this.O, this.Q, this.P, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.c(this.O, this.Q, this.P, analyticsListener);
                return;
        }
    }

    /**
     * Takes the same fields as the other constructor, but with the long before the int, and sets N
     * to 1. That routes invoke to c instead of P, so the argument order alone picks the behaviour.
     */
    public s_2(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.N = 1;
        this.O = eventTime;
        this.P = j;
        this.Q = i;
    }
}
