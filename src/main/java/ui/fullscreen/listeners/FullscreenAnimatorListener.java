/*
 * Adapts ValueAnimator.AnimatorUpdateListener to one of two static methods on c. Each receives the
 * animator captured at construction, the stored target and the animator that reports the update.
 */
package ui.fullscreen.listeners;

import android.animation.ValueAnimator;

import com.naver.gfpsdk.internal.provider.fullscreen.c;

public final class FullscreenAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    // Selects which update callback runs
    public final int type;
    /**
     * The update method's parameter shadows this field, so this.animator is used to pass the
     * captured animator. It need not be the same object as the one reporting the update.
     */
    public final ValueAnimator animator;
    public final c target;

    public FullscreenAnimatorListener(ValueAnimator animator, c target, int type) {
        this.type = type;
        this.animator = animator;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (type) {
            case 0:
                c.a(this.animator, this.target, animator);
                return;
            default:
                c.b(this.animator, this.target, animator);
                return;
        }
    }
}
