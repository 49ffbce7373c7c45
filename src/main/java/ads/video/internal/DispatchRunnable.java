/*
 * Runnable holding an untyped target and two arguments, cast when run to the types the kind
 * expects: kind 0 reports an IOException to a v3.c, kind 1 passes an AdWebView and a Runnable to a
 * static webview helper, and others pass two strings to a static c.
 */
package ads.video.internal;

import com.naver.ads.internal.video.dv;
import com.naver.ads.internal.video.v3;
import com.naver.ads.webview.AdWebView;

import java.io.IOException;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((v3.c) this.target).b((dv.b_2) this.first, (IOException) this.second);
                return;
            case 1:
                com.naver.ads.internal.webview.e.a((com.naver.ads.internal.webview.e) this.target, (AdWebView) this.first, (Runnable) this.second);
                return;
            default:
                com.kakao.adfit.ads.a_2.c((com.kakao.adfit.ads.a_2) this.target, (String) this.first, (String) this.second);
                return;
        }
    }

    public DispatchRunnable(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }
}
