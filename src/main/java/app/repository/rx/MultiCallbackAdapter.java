/*
 * Bundles two captured objects and an int kind into one object that can serve as an RxJava
 * subscribe step, a deferred completion callback, a view-visibility callback or one of three
 * listener types from the video ad code. Each callback casts first and second to the types its
 * target expects and forwards them with its own arguments. The caller must therefore pair the
 * right objects with the interface the instance is used as, or the cast throws ClassCastException.
 * Kind is read only in the two methods that switch on it; the others ignore it.
 */
package app.repository.rx;

import com.naver.ads.deferred.CompleteCallback;
import com.naver.ads.deferred.Deferred;
import com.naver.ads.internal.p_2;
import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.b90;
import com.naver.ads.internal.video.bc;
import com.naver.ads.internal.video.d00;
import com.naver.ads.internal.video.ge;
import com.naver.ads.internal.video.i90;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.kc0;
import com.naver.ads.internal.video.l5;
import com.naver.ads.internal.video.m90;
import com.naver.ads.internal.video.ms;
import com.naver.ads.internal.video.mv;
import com.naver.ads.internal.video.oe;
import com.naver.ads.internal.video.yj;
import com.naver.ads.internal.video.zz;
import com.naver.ads.visibility.DefaultViewObserverEntry;
import com.naver.ads.visibility.ViewObserverCallback;
import com.naver.ads.visibility.ViewObserverEntry;
import com.naver.gfpsdk.internal.provider.f_2;
import com.naver.gfpsdk.internal.provider.fullscreen.b_2;
import com.prinorio.data.source.androidTest.FakeTotoCalculatorRepository;
import com.prinorio.room.TotoMatchExpectedGroup;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class MultiCallbackAdapter implements SingleOnSubscribe, CompleteCallback, ms.a_2, ms.b_2, ge.i_2.a_2, ViewObserverCallback {
    public final int kind;
    /**
     * The real type of first, and likewise of second, is set only by the cast in whichever
     * callback ends up being invoked.
     */
    public final Object first;
    public final Object second;

    public MultiCallbackAdapter(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.naver.ads.deferred.CompleteCallback
    public void onComplete(Deferred deferred) {
        // Here first must be a List and second a CountDownLatch; both go to p_2.a together with
        // the deferred that completed.
        p_2.a((List) this.first, (CountDownLatch) this.second, deferred);
    }

    @Override // com.naver.ads.visibility.ViewObserverCallback
    public void onFulfilled(ViewObserverEntry viewObserverEntry, ViewObserverEntry viewObserverEntry2) {
        // Both entries are cast to DefaultViewObserverEntry, so an entry of any other
        // ViewObserverEntry type fails here before b_2.a is reached.
        b_2.a((f_2.a_2) this.first, (b_2) this.second, (DefaultViewObserverEntry) viewObserverEntry, (DefaultViewObserverEntry) viewObserverEntry2);
    }

    @Override // io.reactivex.SingleOnSubscribe
    public void subscribe(SingleEmitter singleEmitter) {
        // Used with Single.create: on subscription the repository and group are passed with the
        // emitter to runInsertExpectedGroup, which is left to emit the result.
        FakeTotoCalculatorRepository.runInsertExpectedGroup((FakeTotoCalculatorRepository) this.first, (TotoMatchExpectedGroup) this.second, singleEmitter);
    }

    /**
     * The incoming object is cast to k4 and placed after second, whereas invoke passes k4 last.
     */
    @Override // com.naver.ads.internal.video.ms.b_2
    public void a(Object obj, yj yjVar) {
        ((ad) this.first).a((d00) this.second, (k4) obj, yjVar);
    }

    @Override // com.naver.ads.internal.video.ge.i_2.a_2
    public List a(int i2, b90 b90Var, int[] iArr) {
        // Kind 13 treats second as an int array; every other kind treats it as a String, so the
        // kind given at construction must match what was stored.
        switch (this.kind) {
            case 13:
                return ge.a((ge.d) this.first, (int[]) this.second, i2, b90Var, iArr);
            default:
                return ge.a((ge.d) this.first, (String) this.second, i2, b90Var, iArr);
        }
    }

    @Override // com.naver.ads.internal.video.ms.a_2
    public void invoke(Object obj) {
        // The default label sits in the middle but still catches every kind not listed, such as 0,
        // 1, 4, 12 or 13, and sends it to the i90 overload. Each listed kind picks the overload
        // matching the type of second, with the argument always cast to k4.
        switch (this.kind) {
            case 2:
                ad.a((k4.b_2) this.first, (zz) this.second, (k4) obj);
                return;
            case 3:
                ad.a((k4.b_2) this.first, (m90) this.second, (k4) obj);
                return;
            default:
                ad.a((k4.b_2) this.first, (i90) this.second, (k4) obj);
                return;
            case 5:
                ad.a((k4.b_2) this.first, (l5) this.second, (k4) obj);
                return;
            case 6:
                ad.a((k4.b_2) this.first, (oe) this.second, (k4) obj);
                return;
            case 7:
                ad.a((k4.b_2) this.first, (mv) this.second, (k4) obj);
                return;
            case 8:
                ad.a((k4.b_2) this.first, (d00.c) this.second, (k4) obj);
                return;
            case 9:
                ad.a((k4.b_2) this.first, (kc0) this.second, (k4) obj);
                return;
            case 10:
                ad.a((k4.b_2) this.first, (List) this.second, (k4) obj);
                return;
            case 11:
                ad.a((k4.b_2) this.first, (bc) this.second, (k4) obj);
                return;
        }
    }
}
