/*
 * Defers one of 27 unrelated calls as a Runnable, storing a target and an argument typed as Object
 * and casting them back when run() executes. The type code fixed at construction picks the call: 0
 * to 25 name specific cases, and anything else reaches the default. Casts happen only in run(), so
 * a target or argument of the wrong type surfaces as ClassCastException on whichever thread runs
 * it, not where the runnable was built.
 */
package ads.video.internal;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.appevents.aam.MetadataViewObserver;
import com.google.common.util.concurrent.ListenableFuture;
import com.naver.ads.internal.video.ai;
import com.naver.ads.internal.video.bi;
import com.naver.ads.internal.video.df;
import com.naver.ads.internal.video.dv;
import com.naver.ads.internal.video.ex;
import com.naver.ads.internal.video.f00;
import com.naver.ads.internal.video.gk;
import com.naver.ads.internal.video.i30;
import com.naver.ads.internal.video.jc0;
import com.naver.ads.internal.video.jf;
import com.naver.ads.internal.video.kc0;
import com.naver.ads.internal.video.md;
import com.naver.ads.internal.video.r5;
import com.naver.ads.internal.video.r50;
import com.naver.ads.internal.video.s30;
import com.naver.ads.internal.video.ud;
import com.naver.ads.internal.video.up;
import com.naver.ads.internal.video.w00;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.io.IOException;
import java.util.HashMap;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class SwitchRunnable implements Runnable {

    // Selects which call run() makes.
    public final int type;
    /**
     * Receiver of the instance call in cases 0 to 16, or the first parameter of the static helper
     * in cases 17 to 25 and the default.
     */
    public final Object target;
    /**
     * Sole argument of the call in cases 0 to 16, or the second parameter of the static helper
     * otherwise.
     */
    public final Object argument;

    public SwitchRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Cases 0 to 16 call a method on target. The remaining cases call static helpers with
        // target and argument as parameters.
        switch (type) {
            case 0: {
                ((ai) target).b((bi.e) argument);
                return;
            }
            // Same pattern as case 0, but the target is bi itself and the argument is f00.
            case 1: {
                ((bi) target).c((f00) argument);
                return;
            }
            case 2: {
                ((df) target).a((df.c) argument);
                return;
            }
            // Same df target as case 2, but the cast picks the IOException overload. For example,
            // type 3 with an IOException calls df.a(IOException), while type 2 with the same
            // target calls df.a(df.c).
            case 3: {
                ((df) target).a((IOException) argument);
                return;
            }
            case 4: {
                ((ex) target).a((ex.c) argument);
                return;
            }
            // Cases 5, 6 and 7 share a jc0.a_2 target, calling a(kc0), a(Exception) and b(String)
            // respectively.
            case 5: {
                ((jc0.a_2) target).a((kc0) argument);
                return;
            }
            case 6: {
                ((jc0.a_2) target).a((Exception) argument);
                return;
            }
            case 7: {
                ((jc0.a_2) target).b((String) argument);
                return;
            }
            case 8: {
                ((jf.b_2) target).c((jf) argument);
                return;
            }
            case 9: {
                ((md.g) target).b((gk) argument);
                return;
            }
            // Here the String argument goes to b on an r5.a_2 target, unlike case 7, which uses
            // jc0.a_2.
            case 10: {
                ((r5.a_2) target).b((String) argument);
                return;
            }
            case 11: {
                ((r50) target).a((SurfaceTexture) argument);
                return;
            }
            case 12: {
                ((s30) target).a((up) argument);
                return;
            }
            case 13: {
                ((ud.c) target).a((Uri) argument);
                return;
            }
            // Cases 14 and 15 use two different nested types of v3 as targets.
            case 14: {
                ((com.naver.ads.internal.video.v3.c) target).b((dv.b_2) argument);
                return;
            }
            case 15: {
                ((com.naver.ads.internal.video.v3.d) target).b((com.naver.ads.internal.video.r3) argument);
                return;
            }
            case 16: {
                ((w00) target).b((i30) argument);
                return;
            }
            // Cases 17 onward pass the target as a parameter rather than calling a method on it.
            case 17: {
                com.naver.ads.internal.webview.e.a((com.naver.ads.internal.webview.e) target, (com.naver.ads.internal.webview.m) argument);
                return;
            }
            // Target must be a View array rather than a single object.
            case 18: {
                com.naver.ads.internal.webview.k.a_2.a((View[]) target, (com.naver.ads.internal.webview.k.a_2) argument);
                return;
            }
            case 19: {
                FragmentStrictMode.b((FragmentStrictMode.Policy) target, (Violation) argument);
                return;
            }
            // Here target is a String, not a policy, passed with the violation to the other
            // FragmentStrictMode helper.
            case 20: {
                FragmentStrictMode.a((String) target, (Violation) argument);
                return;
            }
            // The continuation comes first and the HandlerContext second, so target holds the
            // continuation.
            case 21: {
                HandlerContext.a((CancellableContinuation) target, (HandlerContext) argument);
                return;
            }
            case 22: {
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) target, (ListenableFuture) argument);
                return;
            }
            // Target must be an Integer here, paired with a String argument.
            case 23: {
                Store.a((Integer) target, (String) argument);
                return;
            }
            case 24: {
                FilePreferences.a((FilePreferences) target, (HashMap) argument);
                return;
            }
            case 25: {
                com.kakao.adfit.ads.a_2.b((com.kakao.adfit.ads.a_2) this.target, (String) this.argument);
                return;
            }
            // Any code outside 0 to 25, negative ones included, runs this branch with a View
            // target and a MetadataViewObserver argument.
            default: {
                MetadataViewObserver.a((View) target, (MetadataViewObserver) argument);
                return;
            }
        }
    }
}
