/*
 * A single View.OnTouchListener that forwards touch events to a static handler on one of eleven
 * target types, so each caller supplies a target object and an index instead of its own listener
 * class. The constructor stores both. onTouch casts the target to the type its selector expects
 * and returns that handler's boolean, which tells Android whether the event was consumed. Target
 * and selector must match: pairing selector 1 with a BaseButtonView, for example, fails the cast
 * with ClassCastException.
 */
package com.zenrovel.pointhome.button;

import android.view.MotionEvent;
import android.view.View;

import com.telvilia.ads.view.banner.auto.AutoScrollBannerView;
import com.naver.ads.webview.DefaultAdWebView;
import com.naver.gfpsdk.internal.provider.j1_2;
import com.naver.gfpsdk.internal.provider.k1_2;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;
import com.prinorio.custom.view.LiveCastView;
import com.prinorio.ui.calculator.proto.CalculatorEditActivity;
import com.prinorio.ui.calculator.proto.CalculatorOfProtoActivity;

public final class TouchDispatcher implements View.OnTouchListener {
    // Picks which touch handler the event is forwarded to.
    public final int selector;
    /**
     * Receiver passed to the chosen handler; its runtime type must be the one named by the
     * selector's case.
     */
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Cases 0 to 9 each name one type; any other value, including negatives, is treated as a
        // k1_2 target.
        switch (this.selector) {
            case 0:
                return BaseButtonView.handleTouch((BaseButtonView) this.target, view, motionEvent);
            case 1:
                return FloatingViewHolder.onButtonTouch((FloatingViewHolder) this.target, view, motionEvent);
            case 2:
                return AutoScrollBannerView.c((AutoScrollBannerView) this.target, view, motionEvent);
            case 3:
                return DefaultAdWebView.a((DefaultAdWebView) this.target, view, motionEvent);
            case 4:
                return AndroidWebViewContainer.a((AndroidWebViewContainer) this.target, view, motionEvent);
            case 5:
                return MRAIDAdWidget.a((MRAIDAdWidget) this.target, view, motionEvent);
            case 6:
                return LiveCastView.onWebViewTouch((LiveCastView) this.target, view, motionEvent);
            case 7:
                return CalculatorEditActivity.handleSwitchTouch((CalculatorEditActivity) this.target, view, motionEvent);
            case 8:
                return CalculatorOfProtoActivity.handleEmptyViewTouch((CalculatorOfProtoActivity) this.target, view, motionEvent);
            case 9:
                return j1_2.a((j1_2) this.target, view, motionEvent);
            default:
                return k1_2.a((k1_2) this.target, view, motionEvent);
        }
    }

    public TouchDispatcher(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }
}
