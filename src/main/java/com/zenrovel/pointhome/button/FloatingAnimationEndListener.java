/*
 * Routes the end of a dynamic animation back into FloatingViewHolder, so one listener class serves
 * both fling axes. The constructor fixes the holder, the start point and a selector.
 * onAnimationEnd then hands the holder, the start point and all four callback arguments to the X
 * or Y end handler.
 */
package com.zenrovel.pointhome.button;

import android.graphics.PointF;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class FloatingAnimationEndListener implements DynamicAnimation.OnAnimationEndListener {
    public final FloatingViewHolder holder;
    public final PointF startPoint;
    public final int selector;

    @Override
    public final void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean z, float f, float f2) {
        // Selector 0 means the X axis; any other value, e.g. 1, falls to the Y handler.
        switch (this.selector) {
            case 0:
                FloatingViewHolder.onFlingXEnd(this.holder, this.startPoint, dynamicAnimation, z, f, f2);
                return;
            default:
                FloatingViewHolder.onFlingYEnd(this.holder, this.startPoint, dynamicAnimation, z, f, f2);
                return;
        }
    }

    public FloatingAnimationEndListener(FloatingViewHolder floatingViewHolder, PointF pointF, int i) {
        this.selector = i;
        this.holder = floatingViewHolder;
        this.startPoint = pointF;
    }
}
