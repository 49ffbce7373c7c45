/*
 * Holds an event time, load info, media data, an IOException and a boolean flag, and replays them
 * on a listener when invoked. N picks the target. A value of 0 passes them to
 * DefaultAnalyticsCollector.u with the listener cast to AnalyticsListener. Any other value passes
 * them to ad.a with the listener cast to k4.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;
import com.naver.ads.internal.video.ru;
import com.naver.ads.internal.video.ws;

import java.io.IOException;

public final class o_2 implements ListenerSet.Event, ms.a_2 {
    public final int N;
    public final Object Q;
    public final Object R;
    public final Object S;
    public final IOException O;
    public final boolean P;

    /**
     * Arguments are stored as Object so one class can serve both targets. Their runtime types must
     * match the casts for the chosen N, or invoke throws ClassCastException.
     */
    public o_2(Object obj, Object obj2, Object obj3, IOException iOException, boolean z, int i) {
        this.N = i;
        this.Q = obj;
        this.R = obj2;
        this.S = obj3;
        this.O = iOException;
        this.P = z;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.N) {
            case 0:
                DefaultAnalyticsCollector.u((AnalyticsListener.EventTime) this.Q, (LoadEventInfo) this.R, (MediaLoadData) this.S, this.O, this.P, (AnalyticsListener) obj);
                return;
            default:
                ad.a((k4.b_2) this.Q, (ws) this.R, (ru) this.S, this.O, this.P, (k4) obj);
                return;
        }
    }
}
