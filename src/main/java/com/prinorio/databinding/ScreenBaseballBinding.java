/*
 * Holds typed, non-null references to the views of the screen_baseball layout and offers static
 * factories that either inflate that layout or attach to a view already holding it. Every factory
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one. As a result, the layout id R.layout.screen_baseball appears only in the
 * two inflateInternal calls and the one three-argument bind call. The constructor receives views
 * the subclass has already looked up and stores them in final fields, so the references stay fixed
 * for the life of the binding. No binding variables or observable fields are declared here.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.BallCount;
import com.prinorio.custom.view.StrokeTextView;

public abstract class ScreenBaseballBinding extends ViewDataBinding {

  /**
   * These are the ball, out and strike counters; nothing in this binding writes to them, so screen
   * code drives them through these references.
   */
  @NonNull
  public final BallCount bcBall;

  @NonNull
  public final BallCount bcOut;

  @NonNull
  public final BallCount bcStrike;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final ConstraintLayout mConstraintLine;

  @NonNull
  public final ImageView mImgBaseballBg;

  @NonNull
  public final LinearLayout mLinearOnDeck;

  @NonNull
  public final StrokeTextView mTvC;

  @NonNull
  public final StrokeTextView mTvCF;

  @NonNull
  public final StrokeTextView mTvHitter;

  @NonNull
  public final StrokeTextView mTvLF;

  @NonNull
  public final TextView mTvOnDeck;

  @NonNull
  public final StrokeTextView mTvOneB;

  @NonNull
  public final StrokeTextView mTvOneBPlayer;

  @NonNull
  public final StrokeTextView mTvP;

  @NonNull
  public final StrokeTextView mTvRF;

  @NonNull
  public final StrokeTextView mTvSS;

  @NonNull
  public final StrokeTextView mTvThreeB;

  @NonNull
  public final StrokeTextView mTvThreeBPlayer;

  @NonNull
  public final StrokeTextView mTvTwoB;

  @NonNull
  public final StrokeTextView mTvTwoBPlayer;

  @NonNull
  public final View mViewLine;

  /**
   * The parameters after _localFieldCount are sorted by name rather than by layout position, so
   * bcOut comes before bcStrike. A subclass must pass views in exactly this order, because
   * neighbouring parameters of the same type, such as the three BallCount or the long
   * StrokeTextView run, would accept swapped arguments without a compile error.
   */
  public ScreenBaseballBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BallCount bcBall, BallCount bcOut, BallCount bcStrike, ConstraintLayout constraintLayout19,
      Guideline guideline25, Guideline guideline26, Guideline guideline28, Guideline guideline29,
      ConstraintLayout mConstraintLine, ImageView mImgBaseballBg, LinearLayout mLinearOnDeck,
      StrokeTextView mTvC, StrokeTextView mTvCF, StrokeTextView mTvHitter,
      StrokeTextView mTvLF, TextView mTvOnDeck, StrokeTextView mTvOneB,
      StrokeTextView mTvOneBPlayer, StrokeTextView mTvP, StrokeTextView mTvRF,
      StrokeTextView mTvSS, StrokeTextView mTvThreeB, StrokeTextView mTvThreeBPlayer,
      StrokeTextView mTvTwoB, StrokeTextView mTvTwoBPlayer, View mViewLine) {
    // _localFieldCount sizes the base class's table of observed local fields, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bcBall = bcBall;
    this.bcOut = bcOut;
    this.bcStrike = bcStrike;
    this.constraintLayout19 = constraintLayout19;
    this.guideline25 = guideline25;
    this.guideline26 = guideline26;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.mConstraintLine = mConstraintLine;
    this.mImgBaseballBg = mImgBaseballBg;
    this.mLinearOnDeck = mLinearOnDeck;
    this.mTvC = mTvC;
    this.mTvCF = mTvCF;
    this.mTvHitter = mTvHitter;
    this.mTvLF = mTvLF;
    this.mTvOnDeck = mTvOnDeck;
    this.mTvOneB = mTvOneB;
    this.mTvOneBPlayer = mTvOneBPlayer;
    this.mTvP = mTvP;
    this.mTvRF = mTvRF;
    this.mTvSS = mTvSS;
    this.mTvThreeB = mTvThreeB;
    this.mTvThreeBPlayer = mTvThreeBPlayer;
    this.mTvTwoB = mTvTwoB;
    this.mTvTwoBPlayer = mTvTwoBPlayer;
    this.mViewLine = mViewLine;
  }

  /**
   * This overload uses the default component. When attachToRoot is true the inflated layout is
   * added to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ScreenBaseballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It goes through the two-argument overload, which passes a null parent and attachToRoot false,
   * so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ScreenBaseballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate overloads end in ViewDataBinding.inflateInternal with the fixed
   * layout id, and the component may be null.
   */
  @Deprecated
  @NonNull
  public static ScreenBaseballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenBaseballBinding>inflateInternal(inflater, R.layout.screen_baseball, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenBaseballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenBaseballBinding>inflateInternal(inflater, R.layout.screen_baseball, null, false, component);
  }

  /**
   * This attaches to a view that already holds this layout, using the default component.
   */
  public static ScreenBaseballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBaseballBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind resolves to the base ViewDataBinding helper, which returns a generic
    // ViewDataBinding, hence the cast to this type.
    return (ScreenBaseballBinding)bind(component, view, R.layout.screen_baseball);
  }
}
