/*
 * Relays each frame of a dynamic animation to FloatingViewHolder's X or Y update handler, together
 * with the stored holder. It passes the animation and its current value and velocity through
 * unchanged.
 */
package com.zenrovel.pointhome.button;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class FloatingAnimationUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final FloatingViewHolder holder;
    public final int selector;

    @Override
    public final void onAnimationUpdate(DynamicAnimation dynamicAnimation, float f, float f2) {
        // 0 selects the X handler; every other selector value, negatives included, uses the Y
        // handler.
        switch (this.selector) {
            case 0:
                FloatingViewHolder.onFlingXUpdate(this.holder, dynamicAnimation, f, f2);
                return;
            default:
                FloatingViewHolder.onFlingYUpdate(this.holder, dynamicAnimation, f, f2);
                return;
        }
    }

    public FloatingAnimationUpdateListener(FloatingViewHolder floatingViewHolder, int i) {
        this.selector = i;
        this.holder = floatingViewHolder;
    }
}
