/*
 * Captures an event time and a PlaybackException. When invoked on an AnalyticsListener, it
 * forwards both to one of two static DefaultAnalyticsCollector methods, chosen by N.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.util.ListenerSet;

public final class p_2 implements ListenerSet.Event {
    public final int N;
    public final AnalyticsListener.EventTime O;
    public final PlaybackException P;

    public p_2(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int i) {
        this.N = i;
        this.O = eventTime;
        this.P = playbackException;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.N;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // N of 0 selects o0. Every other value selects h, so values other than 0 and 1 do not
        // fail.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.o0(this.O, this.P, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.h(this.O, this.P, analyticsListener);
                return;
        }
    }
}
