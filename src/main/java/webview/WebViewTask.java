/*
 * Runs one of three static methods on the stored e target when executed: e.e for type 0, e.a for
 * type 1, and e.d for any other type.
 */
package webview;

import com.naver.ads.internal.webview.e;

public final class WebViewTask implements Runnable {
    public final int type;
    public final e target;

    public WebViewTask(e target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                e.e(this.target);
                return;
            case 1:
                e.a(this.target);
                return;
            default:
                e.d(this.target);
                return;
        }
    }
}
