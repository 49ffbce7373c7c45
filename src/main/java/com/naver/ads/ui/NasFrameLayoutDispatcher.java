/*
 * Bridges the decorator's measure and draw callbacks back to one NasFrameLayout. Each of the three
 * methods passes the stored layout plus the callback's own arguments to the matching static method
 * on NasFrameLayout$nasViewDecorator$2 and returns nothing.
 */
package com.naver.ads.ui;

import android.graphics.Canvas;

public final class NasFrameLayoutDispatcher implements ViewDecorator.SuperOnMeasureDispatcher, ViewDecorator.SuperDrawDispatcher, ViewDecorator.SuperDispatchDrawDispatcher {
    public final NasFrameLayout layout;

    public NasFrameLayoutDispatcher(NasFrameLayout nasFrameLayout) {
        this.layout = nasFrameLayout;
    }

    @Override // com.naver.ads.ui.ViewDecorator.SuperDispatchDrawDispatcher
    public void dispatchDraw(Canvas canvas) {
        NasFrameLayout$nasViewDecorator$2.superDispatchDraw(this.layout, canvas);
    }

    @Override // com.naver.ads.ui.ViewDecorator.SuperDrawDispatcher
    public void draw(Canvas canvas) {
        NasFrameLayout$nasViewDecorator$2.superDraw(this.layout, canvas);
    }

    @Override // com.naver.ads.ui.ViewDecorator.SuperOnMeasureDispatcher
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs reach the helper unchanged, so any size resolution happens there.
        NasFrameLayout$nasViewDecorator$2.superOnMeasure(this.layout, widthMeasureSpec, heightMeasureSpec);
    }
}
