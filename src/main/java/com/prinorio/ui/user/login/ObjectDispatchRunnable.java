/*
 * Runs one deferred action on a target object, chosen by the type code, so a single Runnable class
 * can be posted for many different callers across the app and bundled libraries. The target is
 * stored as Object and cast inside each case, so it must be of the class its code expects.
 */
package com.prinorio.ui.user.login;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.d5;
import com.naver.ads.internal.video.df;
import com.naver.ads.internal.video.jf;
import com.naver.ads.internal.video.ld;
import com.naver.ads.internal.video.md;
import com.naver.ads.internal.video.no;
import com.naver.ads.internal.video.r50;
import com.naver.ads.internal.video.x60;
import com.naver.ads.internal.w;
import com.naver.ads.network.NetworkTypeChangeDetector;
import com.naver.gfpsdk.internal.provider.fullscreen.d;
import com.naver.gfpsdk.internal.provider.v1;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar;

public final class ObjectDispatchRunnable implements Runnable {
    public final int type;
    /**
     * Cast in each case; a target of the wrong class throws ClassCastException when the runnable
     * runs, not when it is built.
     */
    public final Object target;

    public ObjectDispatchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only codes 0 and 1 touch the login screens: 0 passes an AppCompatActivity to
        // JoinViewModel.closeActivity and 1 calls LoginFragment.showKeyboard.
        switch (this.type) {
            case 0:
                JoinViewModel.closeActivity((AppCompatActivity) this.target);
                return;
            case 1:
                LoginFragment.showKeyboard((LoginFragment) this.target);
                return;
            case 2:
                // Codes 2 to 15 and 17 to 19 hand the target to bundled library code.
                w.b((NetworkTypeChangeDetector.NetworkTypeChangeCallback) this.target);
                return;
            case 3:
                com.naver.ads.internal.deferred.a_2.a((com.naver.ads.internal.deferred.a_2) this.target);
                return;
            case 4:
                ad.a((ad) this.target);
                return;
            case 5:
                ((d5) this.target).i();
                return;
            case 6:
                ((df) this.target).e();
                return;
            case 7:
                ((jf.c) this.target).e();
                return;
            case 8:
                ((md.g) this.target).c();
                return;
            case 9:
                md.i_2.a((ld) this.target);
                return;
            case 10:
                ((no.b_2) this.target).c();
                return;
            case 11:
                ((r50) this.target).d();
                return;
            case 12:
                ((x60.c) null).a((x60) this.target);
                return;
            case 13:
                com.naver.ads.internal.webview.k.a_2.a((com.naver.ads.internal.webview.k.a_2) this.target);
                return;
            case 14:
                com.fsn.cauly.blackdragoncore.contents.c.a((com.fsn.cauly.blackdragoncore.contents.c) this.target);
                return;
            case 15:
                v1.a((v1) this.target);
                return;
            case 16:
                // Code 16 passes the worker to a static helper on WorkManager's
                // ConstraintTrackingWorker.
                ConstraintTrackingWorker.a((ConstraintTrackingWorker) this.target);
                return;
            case 17:
                d.a((d) this.target);
                return;
            case 18:
                com.fendabex.drariria.core.l.c.f((com.fendabex.drariria.core.l.c) this.target);
                return;
            case 19:
                com.fendabex.drariria.core.l.d.c((com.fendabex.drariria.core.l.d) this.target);
                return;
            default:
                // The default covers code 20 and every other value, including negatives, and
                // expects a YouTubePlayerSeekBar.
                YouTubePlayerSeekBar.a((YouTubePlayerSeekBar) this.target);
                return;
        }
    }
}
