/*
 * One class fills two roles. As a CompletableOnSubscribe, it runs the repository update when a
 * Completable is subscribed. As a listener-set event, it forwards an int and two position values:
 * N of 0 goes to DefaultAnalyticsCollector.j0 with an AnalyticsListener, and any other N goes to
 * ad.a with a k4. The fields are typed Object so the same slots can hold either role's arguments.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.d00;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;
import com.prinorio.data.source.androidTest.FakeTotoCalculatorRepository;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.List;

public final class t implements ListenerSet.Event, CompletableOnSubscribe, ms.a_2 {
    public final int N;
    public final Object P;
    public final int O;
    public final Object Q;
    public final Object R;

    /**
     * Sets N to 1. subscribe's casts expect the repository in P, the string in Q, the int in O and
     * the list in R, which is the order stored here.
     */
    public t(FakeTotoCalculatorRepository fakeTotoCalculatorRepository, String str, int i, List list) {
        this.N = 1;
        this.P = fakeTotoCalculatorRepository;
        this.Q = str;
        this.O = i;
        this.R = list;
    }

    /**
     * The int comes first, but N is the second argument. P, Q and R take the three objects in
     * their given order.
     */
    public t(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.N = i2;
        this.P = obj;
        this.O = i;
        this.Q = obj2;
        this.R = obj3;
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter completableEmitter) {
        FakeTotoCalculatorRepository.runUpdateExpectedGroupAndResult((FakeTotoCalculatorRepository) this.P, (String) this.Q, this.O, (List) this.R, completableEmitter);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.N) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) this.P, this.O, (Player.PositionInfo) this.Q, (Player.PositionInfo) this.R, analyticsListener);
                return;
            default:
                d00.k positionInfo = (d00.k) this.R;
                k4 k4Var = (k4) obj;
                ad.a((k4.b_2) this.P, this.O, (d00.k) this.Q, positionInfo, k4Var);
                return;
        }
    }
}
