/*
 * Routes a click on a native ad video view to one of three static handlers on NativeAdVideoView,
 * chosen by kind. Kind 0 calls c, kind 1 calls a, and any other value calls b; each receives the
 * wrapped view and then the view that was clicked.
 */
package app.nativead;

import android.view.View;

import com.nasmedia.admixer.common.nativeads.NativeAdVideoView;

public final class NativeAdVideoClickListener implements View.OnClickListener {
    public final int kind;
    public final NativeAdVideoView view;

    public NativeAdVideoClickListener(NativeAdVideoView nativeAdVideoView, int kind) {
        this.kind = kind;
        this.view = nativeAdVideoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NativeAdVideoView.c(this.view, view);
                return;
            case 1:
                NativeAdVideoView.a(this.view, view);
                return;
            default:
                NativeAdVideoView.b(this.view, view);
                return;
        }
    }
}
