/*
 * Declares the view handles of the calculator edit layout, R.layout.activity_calculator_edit,
 * together with static factories that either inflate that layout or bind to views already inflated
 * from it. The constructor receives twenty-seven views and keeps each in a public final field, so
 * a handle never changes for the life of the binding. Every overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated twin that calls into
 * ViewDataBinding. ActivityCalculatorEditBindingImpl is the subclass that finds the views and
 * calls this constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.library.EditTextBackEvent;

public abstract class ActivityCalculatorEditBinding extends ViewDataBinding {

  /**
   * Each handle is the view that the Impl maps to a fixed slot; this one is slot 27, the highest.
   */
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final LinearLayout backgroundSwitchContainer;

  @NonNull
  public final ConstraintLayout calculateBattingPriceContainer;

  @NonNull
  public final TextView calculateBattingPriceTitle;

  /**
   * The only handle typed as EditTextBackEvent; the Impl finds it by R.id.calculateBettingPrice at
   * slot 21.
   */
  @NonNull
  public final EditTextBackEvent calculateBettingPrice;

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
  public final ConstraintLayout calculateResultContainer;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView gameSaleDate;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final FrameLayout motionContainer;

  @NonNull
  public final MotionLayout motionSwitchContainer;

  @NonNull
  public final TextView switchButton;

  /**
   * An appcompat Toolbar, unlike the plain View toolbar of the web-view binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wonText;

  /**
   * Parameters follow field-name order, not layout order. The Impl must pass its mapped views in
   * this same order: twelve of them are TextViews, so swapping two neighbours would still compile.
   */
  public ActivityCalculatorEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdmobBannerView adMobBanner, LinearLayout backgroundSwitchContainer,
      ConstraintLayout calculateBattingPriceContainer, TextView calculateBattingPriceTitle,
      EditTextBackEvent calculateBettingPrice, ConstraintLayout calculateDateContainer,
      TextView calculateEstimatedRate, TextView calculateEstimatedRateTitle,
      TextView calculateGameCount, TextView calculateGameCountTitle, Guideline calculateGuideLine,
      ConstraintLayout calculateHeaderContainer, TextView calculateHitPercent,
      TextView calculateHitPercentTitle, TextView calculateHitPrice, TextView calculateHitPriceTitle,
      ConstraintLayout calculateResultContainer, View emptyView, FrameLayout fragmentContainer,
      TextView gameSaleDate, CollapsingToolbarLayout htabCollapseToolbar, AppBarLayout mAppBar,
      FrameLayout motionContainer, MotionLayout motionSwitchContainer, TextView switchButton,
      Toolbar toolbar, TextView wonText) {
    // _localFieldCount sizes the parent's table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.backgroundSwitchContainer = backgroundSwitchContainer;
    this.calculateBattingPriceContainer = calculateBattingPriceContainer;
    this.calculateBattingPriceTitle = calculateBattingPriceTitle;
    this.calculateBettingPrice = calculateBettingPrice;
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
    this.calculateResultContainer = calculateResultContainer;
    this.emptyView = emptyView;
    this.fragmentContainer = fragmentContainer;
    this.gameSaleDate = gameSaleDate;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.mAppBar = mAppBar;
    this.motionContainer = motionContainer;
    this.motionSwitchContainer = motionSwitchContainer;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
    this.wonText = wonText;
  }

  /**
   * Uses the default component, which is null when none has been set.
   */
  public static ActivityCalculatorEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalculatorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root; when false, root only
    // supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculatorEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the mapper builds for the given view, and the result is
    // cast to this type.
    return (ActivityCalculatorEditBinding)bind(component, view, R.layout.activity_calculator_edit);
  }

  @Deprecated
  @NonNull
  public static ActivityCalculatorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands the layout id, parent and attach flag to DataBindingUtil, which
    // inflates and binds in one step.
    return ViewDataBinding.<ActivityCalculatorEditBinding>inflateInternal(inflater, R.layout.activity_calculator_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalculatorEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalculatorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped; the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityCalculatorEditBinding>inflateInternal(inflater, R.layout.activity_calculator_edit, null, false, component);
  }
}
