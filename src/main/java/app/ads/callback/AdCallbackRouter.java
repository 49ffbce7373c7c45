/*
 * One class implements many callback interfaces, and the type chosen at construction picks the
 * static handler each method calls. Bundle restoring, extractor listing, five-int checks, listener
 * invocation and deferred success or failure each switch on type, while the other methods ignore
 * it. An instance registered for one role still answers every other interface method, through that
 * method's default branch when its type matches no case.
 */
package app.ads.callback;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.naver.ads.deferred.CompleteCallback;
import com.naver.ads.deferred.Deferred;
import com.naver.ads.deferred.FailureCallback;
import com.naver.ads.deferred.SuccessCallback;
import com.naver.ads.internal.a0_2;
import com.naver.ads.internal.p_2;
import com.naver.ads.internal.v;
import com.naver.ads.internal.video.a30;
import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.ai;
import com.naver.ads.internal.video.b90;
import com.naver.ads.internal.video.bc;
import com.naver.ads.internal.video.bm;
import com.naver.ads.internal.video.bp;
import com.naver.ads.internal.video.c90;
import com.naver.ads.internal.video.d00;
import com.naver.ads.internal.video.d10;
import com.naver.ads.internal.video.da0;
import com.naver.ads.internal.video.df;
import com.naver.ads.internal.video.dw;
import com.naver.ads.internal.video.ew;
import com.naver.ads.internal.video.fk;
import com.naver.ads.internal.video.ge;
import com.naver.ads.internal.video.gk;
import com.naver.ads.internal.video.ib;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.k90;
import com.naver.ads.internal.video.ki;
import com.naver.ads.internal.video.l7;
import com.naver.ads.internal.video.ms;
import com.naver.ads.internal.video.oi;
import com.naver.ads.internal.video.yj;
import com.prinorio.ui.user.settings.developer.DeveloperActivity;

import ads.video.internal.ExtractorsFactory2;

import java.io.File;
import java.util.Map;

public final class AdCallbackRouter implements SuccessCallback, FailureCallback, CompleteCallback, OnAdInspectorClosedListener, ib, ms.b_2, ms.a_2, l7.a_2, oi, bp.a_2, k90.a_2 {
    public final int type;

    public AdCallbackRouter(int type) {
        this.type = type;
    }

    @Override
    public final l7 a(Bundle bundle) {
        // Types 13, 14, 17, 18, 19, 27 and 28 each select their own Bundle factory. Any other type
        // falls back to gk.a.
        switch (this.type) {
            case 13:
                return b90.a(bundle);
            case 14:
                return bc.a(bundle);
            case 17:
                return c90.a(bundle);
            case 18:
                return d00.c.a(bundle);
            case 19:
                return ((d00.k) null).a(bundle);
            case 27:
                return ge.d.b(bundle);
            case 28:
                return ge.f_2.a(bundle);
            default:
                return gk.a(bundle);
        }
    }

    @Override
    public final void a(Object obj, yj yjValue) {
        // Ignores type. The object must be a k4 and is passed with the yj value to ad.a.
        ad.a((k4) obj, yjValue);
    }

    @Override
    public final ki[] a() {
        // Extractor arrays: 15 from bm, 20 from d10, 21 from da0, 23 from dw, 25 from ew, and any
        // other type from fk.
        switch (this.type) {
            case 15:
                return bm.e();
            case 20:
                return d10.c();
            case 21:
                return da0.e();
            case 23:
                return dw.e();
            case 25:
                return ew.f();
            default:
                return fk.e();
        }
    }

    @Override
    public final void a(Object obj) {
        // Ignores type and requires an a30.c argument.
        a30.a((a30.c) obj);
    }

    @Override
    public final ki[] a(Uri uri, Map map) {
        int i = this.type;
        // Hands this router to ExtractorsFactory2 regardless of type.
        return ExtractorsFactory2.createExtractors(this, uri, map);
    }

    @Override
    public final boolean a(int i, int i2, int i3, int i4, int i5) {
        // Type 16 uses bp.b. Every other type, including the extractor types, uses dw.a with the
        // same five ints.
        switch (this.type) {
            case 16:
                return bp.b(i, i2, i3, i4, i5);
            default:
                return dw.a(i, i2, i3, i4, i5);
        }
    }

    @Override
    public final void b() {
        // Ignores type.
        df.d();
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.type;
        // The cast runs before the switch, so a non-d00.g argument fails for every type.
        d00.g listener = (d00.g) obj;
        // 10 passes the listener to ai.c, 11 calls its c(), and any other type calls its b().
        switch (i) {
            case 10:
                ai.c(listener);
                return;
            case 11:
                listener.c();
                return;
            default:
                listener.b();
                return;
        }
    }

    @Override // com.google.android.gms.ads.OnAdInspectorClosedListener
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
        // Forwards to the developer settings fragment's static handler for every type.
        DeveloperActivity.DeveloperSettingsFragment.onInspectorClosed(adInspectorError);
    }

    @Override // com.naver.ads.deferred.CompleteCallback
    public final void onComplete(Deferred deferred) {
        // Ignores type and passes the Deferred to v.a.
        v.a(deferred);
    }

    @Override // com.naver.ads.deferred.FailureCallback
    public final void onFailure(Exception exc) {
        // Type 1 sends a normal-log message and the exception to p_2.b. Type 3 passes only the
        // exception to p_2.a. Any other type sends an error-log message to p_2.a.
        switch (this.type) {
            case 1:
                p_2.b("Failed to report the normal log.", exc);
                return;
            case 3:
                p_2.a(exc);
                return;
            default:
                p_2.a("Failed to report the error log.", exc);
                return;
        }
    }

    @Override // com.naver.ads.deferred.SuccessCallback
    public final void onSuccess(Object obj) {
        // Type 0 pairs the normal-log message with an a0_2 result, and type 2 expects a File
        // array. Any other type pairs the error-log message with an a0_2.
        switch (this.type) {
            case 0:
                p_2.b("Failed to report the normal log.", (a0_2) obj);
                return;
            case 2:
                p_2.a((File[]) obj);
                return;
            default:
                p_2.a("Failed to report the error log.", (a0_2) obj);
                return;
        }
    }
}
