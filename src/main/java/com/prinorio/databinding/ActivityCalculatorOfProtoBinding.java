/*
 * Gives typed references to the views of the activity_calculator_of_proto layout, plus the binding
 * of its included guide layout, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The constructor only stores the views a subclass
 * finds and passes in, so each field is final and fixed once the binding exists. The overloads
 * without a component argument call the deprecated ones with DataBindingUtil's default component.
 * Those hand this layout's id to ViewDataBinding, which creates or looks up the concrete binding
 * for it.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.library.EditTextBackEvent;

public abstract class ActivityCalculatorOfProtoBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout backgroundSwitchContainer;

  @NonNull
  public final ConstraintLayout calculateBattingPriceContainer;

  @NonNull
  public final TextView calculateBattingPriceTitle;

  /**
   * Typed as the project's EditTextBackEvent rather than a platform EditText, so callers get that
   * class's methods without a cast.
   */
  @NonNull
  public final EditTextBackEvent calculateBettingPrice;

  @NonNull
  public final ConstraintLayout calculateBtnContainer;

  @NonNull
  public final ConstraintLayout calculateDateContainer;

  @NonNull
  public final TextView calculateEstimatedRate;

  @NonNull
  public final TextView calculateEstimatedRateTitle;

  @NonNull
  public final TextView calculateGameCount;

  @NonNull
  public final TextView calculateGameCountTitle;

  @NonNull
  public final Guideline calculateGuideLine;

  @NonNull
  public final ConstraintLayout calculateHeaderContainer;

  @NonNull
  public final TextView calculateHitPercent;

  @NonNull
  public final TextView calculateHitPercentTitle;

  @NonNull
  public final TextView calculateHitPrice;

  @NonNull
  public final TextView calculateHitPriceTitle;

  @NonNull
  public final ConstraintLayout calculateResetBtn;

  @NonNull
  public final TextView calculateResetTitle;

  @NonNull
  public final ConstraintLayout calculateResultContainer;

  @NonNull
  public final ImageView calculateSharePickBtn;

  @NonNull
  public final TabLayout calculateTabLayout;

  @NonNull
  public final TextView emptyCombinationTxt;

  @NonNull
  public final TextView emptySingleTxt;

  /**
   * Typed as a plain View, so only View methods are available here; anything more specific needs a
   * cast by the caller.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView gameSaleDate;

  @NonNull
  public final TextView gameSelector;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  /**
   * Holds a nested binding for an included layout, not a view; the included layout's own views are
   * reached through this object, and the subclass forwards invalidation, pending checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final LayoutCalculatorGuideBinding layoutGuide;

  @NonNull
  public final FrameLayout motionContainer;

  @NonNull
  public final MotionLayout motionSwitchContainer;

  @NonNull
  public final ImageButton nextGame;

  @NonNull
  public final ImageButton prevGame;

  /**
   * Typed as a plain View, like emptyView, so callers can only use View methods on it without a
   * cast.
   */
  @NonNull
  public final View receipt;

  @NonNull
  public final TextView switchButton;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerCalculate;

  @NonNull
  public final TextView wonText;

  /**
   * Arguments are assigned by position, and many share the type TextView or ConstraintLayout, so
   * the subclass's super call must list views in exactly this order; a swap would still compile
   * but bind the wrong view to a field. _localFieldCount is the number of observed objects the
   * superclass tracks, and the subclass passes 1 for layoutGuide.
   */
  public ActivityCalculatorOfProtoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdmobBannerView adMobBanner, AppBarLayout appBar, LinearLayout backgroundSwitchContainer,
      ConstraintLayout calculateBattingPriceContainer, TextView calculateBattingPriceTitle,
      EditTextBackEvent calculateBettingPrice, ConstraintLayout calculateBtnContainer,
      ConstraintLayout calculateDateContainer, TextView calculateEstimatedRate,
      TextView calculateEstimatedRateTitle, TextView calculateGameCount, TextView calculateGameCountTitle,
      Guideline calculateGuideLine, ConstraintLayout calculateHeaderContainer, TextView calculateHitPercent,
      TextView calculateHitPercentTitle, TextView calculateHitPrice, TextView calculateHitPriceTitle,
      ConstraintLayout calculateResetBtn, TextView calculateResetTitle,
      ConstraintLayout calculateResultContainer, ImageView calculateSharePickBtn, TabLayout calculateTabLayout,
      TextView emptyCombinationTxt, TextView emptySingleTxt, View emptyView, TextView gameSaleDate,
      TextView gameSelector, CollapsingToolbarLayout htabCollapseToolbar,
      LayoutCalculatorGuideBinding layoutGuide, FrameLayout motionContainer, MotionLayout motionSwitchContainer,
      ImageButton nextGame, ImageButton prevGame, View receipt, TextView switchButton,
      androidx.appcompat.widget.Toolbar toolbar, ViewPager viewPagerCalculate, TextView wonText) {
    // The superclass must be set up first; it records the component and root and prepares tracking
    // for _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.appBar = appBar;
    this.backgroundSwitchContainer = backgroundSwitchContainer;
    this.calculateBattingPriceContainer = calculateBattingPriceContainer;
    this.calculateBattingPriceTitle = calculateBattingPriceTitle;
    this.calculateBettingPrice = calculateBettingPrice;
    this.calculateBtnContainer = calculateBtnContainer;
    this.calculateDateContainer = calculateDateContainer;
    this.calculateEstimatedRate = calculateEstimatedRate;
    this.calculateEstimatedRateTitle = calculateEstimatedRateTitle;
    this.calculateGameCount = calculateGameCount;
    this.calculateGameCountTitle = calculateGameCountTitle;
    this.calculateGuideLine = calculateGuideLine;
    this.calculateHeaderContainer = calculateHeaderContainer;
    this.calculateHitPercent = calculateHitPercent;
    this.calculateHitPercentTitle = calculateHitPercentTitle;
    this.calculateHitPrice = calculateHitPrice;
    this.calculateHitPriceTitle = calculateHitPriceTitle;
    this.calculateResetBtn = calculateResetBtn;
    this.calculateResetTitle = calculateResetTitle;
    this.calculateResultContainer = calculateResultContainer;
    this.calculateSharePickBtn = calculateSharePickBtn;
    this.calculateTabLayout = calculateTabLayout;
    this.emptyCombinationTxt = emptyCombinationTxt;
    this.emptySingleTxt = emptySingleTxt;
    this.emptyView = emptyView;
    this.gameSaleDate = gameSaleDate;
    this.gameSelector = gameSelector;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.layoutGuide = layoutGuide;
    this.motionContainer = motionContainer;
    this.motionSwitchContainer = motionSwitchContainer;
    this.nextGame = nextGame;
    this.prevGame = prevGame;
    this.receipt = receipt;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
    this.viewPagerCalculate = viewPagerCalculate;
    this.wonText = wonText;
  }

  /**
   * Inflates with the default component and no parent, so the caller places the result itself, for
   * example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCalculatorOfProtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout params, and root may be null.
   */
  @NonNull
  public static ActivityCalculatorOfProtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatorOfProtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding that the data binding
    // library registers for it.
    return ViewDataBinding.<ActivityCalculatorOfProtoBinding>inflateInternal(inflater, R.layout.activity_calculator_of_proto, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatorOfProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no parent layout
    // params.
    return ViewDataBinding.<ActivityCalculatorOfProtoBinding>inflateInternal(inflater, R.layout.activity_calculator_of_proto, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_calculator_of_proto; it does not inflate
   * anything.
   */
  public static ActivityCalculatorOfProtoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculatorOfProtoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ActivityCalculatorOfProtoBinding)bind(component, view, R.layout.activity_calculator_of_proto);
  }
}
