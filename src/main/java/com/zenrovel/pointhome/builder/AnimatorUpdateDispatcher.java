/*
 * Routes each ValueAnimator update to one of four static handlers, chosen by the mode fixed at
 * construction. Target and extra are cast to the types that handler expects, so they must match
 * the mode.
 */
package com.zenrovel.pointhome.builder;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.naver.gfpsdk.internal.provider.t1;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;

  public final Object target;

  public final Object extra;

  public AnimatorUpdateDispatcher(Object target, Object extra, int mode) {
    this.mode=mode;
    this.target=target;
    this.extra=extra;
  }

  // mode selects which handler receives the animation update
  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // Modes 0, 1 and 2 each select one handler. Any other value, negatives included, falls to the
    // default branch, which casts extra to a ValueAnimator.
    switch (mode) {
      case 0:PointHomeSlider.applyAnimatedLayoutParams((ViewGroup.LayoutParams)target,(PointHomeSlider)extra,animation);
      return;
      case 1:AppBarLayout.a((AppBarLayout)target,(MaterialShapeDrawable)extra,animation);
      return;
      case 2:ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper)target,(Rect)extra,animation);
      return;
      default:t1.a((t1)target,(ValueAnimator)extra,animation);
      return;
    }
  }
}
