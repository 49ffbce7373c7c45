/*
 * Adapts ValueAnimator.AnimatorUpdateListener to one of two static methods on
 * RewardVideoCloseButton, chosen by the type fixed at construction.
 */
package ui.fullscreen.listeners;

import android.animation.ValueAnimator;

import com.naver.gfpsdk.internal.provider.fullscreen.RewardVideoCloseButton;

public final class RewardCloseAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    // Selects which close-button update callback runs
    public final int type;
    /**
     * This is the animator captured at construction. onAnimationUpdate passes it first and the
     * updating animator third, with the close button between them.
     */
    public final ValueAnimator animator;
    public final RewardVideoCloseButton closeButton;

    public RewardCloseAnimatorListener(ValueAnimator animator, RewardVideoCloseButton closeButton, int type) {
        this.type = type;
        this.animator = animator;
        this.closeButton = closeButton;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (type) {
            case 0:
                RewardVideoCloseButton.a(this.animator, this.closeButton, animator);
                return;
            // Any type except 0, for example 1, runs this branch.
            default:
                RewardVideoCloseButton.b(this.animator, this.closeButton, animator);
                return;
        }
    }
}
