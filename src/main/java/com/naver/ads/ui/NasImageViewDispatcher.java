/*
 * Same bridge as the frame-layout variant, but for a NasImageView: dispatchDraw, draw and
 * onMeasure each forward the stored view and their arguments to the matching static helper on
 * NasImageView$nasViewDecorator$2.
 */
package com.naver.ads.ui;

import android.graphics.Canvas;

public final class NasImageViewDispatcher implements ViewDecorator.SuperOnMeasureDispatcher, ViewDecorator.SuperDrawDispatcher, ViewDecorator.SuperDispatchDrawDispatcher {
    /**
     * Final and set once in the constructor, so all three callbacks always act on the same view.
     */
    public final NasImageView view;

    public NasImageViewDispatcher(NasImageView nasImageView) {
        this.view = nasImageView;
    }

    @Override // com.naver.ads.ui.ViewDecorator.SuperDispatchDrawDispatcher
    public void dispatchDraw(Canvas canvas) {
        NasImageView$nasViewDecorator$2.superDispatchDraw(this.view, canvas);
    }

    @Override // com.naver.ads.ui.ViewDecorator.SuperDrawDispatcher
    public void draw(Canvas canvas) {
        NasImageView$nasViewDecorator$2.superDraw(this.view, canvas);
    }

    @Override // com.naver.ads.ui.ViewDecorator.SuperOnMeasureDispatcher
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        NasImageView$nasViewDecorator$2.superOnMeasure(this.view, widthMeasureSpec, heightMeasureSpec);
    }
}
