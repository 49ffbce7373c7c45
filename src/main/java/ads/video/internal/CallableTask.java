/*
 * Wraps one of two operations as a Callable so it can be submitted to an executor. The four Object
 * slots hold that operation's arguments and are cast to their real types only inside call().
 */
package ads.video.internal;

import android.content.Context;

import com.naver.ads.internal.video.f1_2;
import com.naver.ads.util.SynchronizedBundle;
import com.naver.ads.video.VastRequestSource;
import com.naver.ads.video.VideoAdLoadError;
import com.naver.ads.video.vast.VastParserListener;
import com.naver.ads.video.vast.VastParserOptions;
import com.naver.gfpsdk.internal.x1;
import com.naver.gfpsdk.provider.RtbProviderConfiguration;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class CallableTask implements Callable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments must match the layout the chosen type expects. A mismatch surfaces only as a
     * ClassCastException when call() runs, not here.
     */
    public CallableTask(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws VideoAdLoadError {
        switch (this.type) {
            // Type 0: first is an f1_2, second a VastRequestSource, third VastParserOptions and
            // fourth VastParserListener. The result of f1_2.a is returned, and VideoAdLoadError
            // may propagate.
            case 0:
                Object obj = this.first;
                Object obj2 = this.second;
                VastParserOptions vastParserOptions = (VastParserOptions) this.third;
                VastParserListener vastParserListener = (VastParserListener) this.fourth;
                return f1_2.a((f1_2) obj, (VastRequestSource) obj2, vastParserOptions, vastParserListener);
            // Any other type: first is a RtbProviderConfiguration, second a Context, third a
            // CountDownLatch and fourth a SynchronizedBundle, all passed to x1.a.
            default:
                RtbProviderConfiguration rtbProviderConfiguration = (RtbProviderConfiguration) this.first;
                Context context = (Context) this.second;
                CountDownLatch countDownLatch = (CountDownLatch) this.third;
                SynchronizedBundle synchronizedBundle = (SynchronizedBundle) this.fourth;
                return x1.a(rtbProviderConfiguration, context, countDownLatch, synchronizedBundle);
        }
    }
}
