/*
 * Captures an event time and DecoderCounters. When invoked, it passes them, with the listener cast
 * to AnalyticsListener, to the DefaultAnalyticsCollector method picked by N.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class q implements ListenerSet.Event {
    public final int N;
    public final DecoderCounters P;
    public final AnalyticsListener.EventTime O;

    /**
     * The selector int sits between event time and counters here, while the sibling event classes
     * take it last.
     */
    public q(AnalyticsListener.EventTime eventTime, int i, DecoderCounters decoderCounters) {
        this.N = i;
        this.O = eventTime;
        this.P = decoderCounters;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.N;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // N of 0, 1 and 2 selects i, b and p. Any other value, not only 3, falls through to a0.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.i(this.O, this.P, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.b(this.O, this.P, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.p(this.O, this.P, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.a0(this.O, this.P, analyticsListener);
                return;
        }
    }
}
