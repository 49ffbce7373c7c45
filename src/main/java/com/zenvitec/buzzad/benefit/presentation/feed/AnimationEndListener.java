/*
 * Animation listener that removes its view from layout only once the animation finishes, so the
 * exit animation plays in full first; the view is then set GONE and its animation cleared.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {

    public final View view;
    public AnimationEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
        view.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
