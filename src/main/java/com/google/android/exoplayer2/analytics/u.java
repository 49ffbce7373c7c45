/*
 * Holds an object and a float. When invoked, it passes them with the listener to
 * DefaultAnalyticsCollector.w if N is 0, or to ad.a otherwise, casting the object and the listener
 * to the types each target takes.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;

public final class u implements ListenerSet.Event, ms.a_2 {
    public final int N;
    public final Object P;
    public final float O;

    public u(Object obj, float f, int i) {
        this.N = i;
        this.P = obj;
        this.O = f;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.N) {
            case 0:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) this.P, this.O, (AnalyticsListener) obj);
                return;
            default:
                float f = this.O;
                ad.a((k4.b_2) this.P, f, (k4) obj);
                return;
        }
    }
}
