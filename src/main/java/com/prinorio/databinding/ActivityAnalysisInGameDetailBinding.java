/*
 * Gives typed access to nine id'd views of the activity_analysis_in_game_detail layout: a banner,
 * a toolbar, two ConstraintLayout containers, a FrameLayout and four TextViews. Callers obtain an
 * instance through the static bind or inflate factories, which pass
 * R.layout.activity_analysis_in_game_detail to ViewDataBinding's bind or inflateInternal. A
 * subclass such as ActivityAnalysisInGameDetailBindingImpl locates the views and passes them to
 * the constructor, which stores each one in a final field. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;

/**
 * Declares views only, with no binding variables; the subclass supplies invalidateAll,
 * executeBindings and the other ViewDataBinding hooks.
 */
public abstract class ActivityAnalysisInGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final TextView analysisInGameDetailBettingLineBtn;

  /**
   * Host for fragment content; nothing in this class adds children to it.
   */
  @NonNull
  public final FrameLayout analysisInGameDetailFragmentContainer;

  @NonNull
  public final TextView analysisInGameDetailMatchAnalysisBtn;

  @NonNull
  public final TextView analysisInGameDetailSiteInfoBtn;

  @NonNull
  public final ConstraintLayout analysisInGameDetailTabContainer;

  @NonNull
  public final ConstraintLayout analysisInGameDetailTopContainer;

  @NonNull
  public final TextView analysisInGameDetailTotoBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * fields the binding watches, and ActivityAnalysisInGameDetailBindingImpl passes 0. Fields are
   * set only after super returns, so they are still unset while ViewDataBinding's own constructor
   * runs.
   */
  public ActivityAnalysisInGameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdmobBannerView adMobBanner, TextView analysisInGameDetailBettingLineBtn,
      FrameLayout analysisInGameDetailFragmentContainer, TextView analysisInGameDetailMatchAnalysisBtn,
      TextView analysisInGameDetailSiteInfoBtn, ConstraintLayout analysisInGameDetailTabContainer,
      ConstraintLayout analysisInGameDetailTopContainer, TextView analysisInGameDetailTotoBtn,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.analysisInGameDetailBettingLineBtn = analysisInGameDetailBettingLineBtn;
    this.analysisInGameDetailFragmentContainer = analysisInGameDetailFragmentContainer;
    this.analysisInGameDetailMatchAnalysisBtn = analysisInGameDetailMatchAnalysisBtn;
    this.analysisInGameDetailSiteInfoBtn = analysisInGameDetailSiteInfoBtn;
    this.analysisInGameDetailTabContainer = analysisInGameDetailTabContainer;
    this.analysisInGameDetailTopContainer = analysisInGameDetailTopContainer;
    this.analysisInGameDetailTotoBtn = analysisInGameDetailTotoBtn;
    this.toolbar = toolbar;
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new tree.
   */
  public static ActivityAnalysisInGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnalysisInGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalysisInGameDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for activity_analysis_in_game_detail being a
    // subclass of this type.
    return (ActivityAnalysisInGameDetailBinding)bind(component, view, R.layout.activity_analysis_in_game_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityAnalysisInGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return (ActivityAnalysisInGameDetailBinding)inflateInternal(inflater, R.layout.activity_analysis_in_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnalysisInGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnalysisInGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached and without
    // parent-derived layout parameters; the caller attaches getRoot(), for example through
    // setContentView.
    return (ActivityAnalysisInGameDetailBinding)inflateInternal(inflater, R.layout.activity_analysis_in_game_detail, null, false, component);
  }
}
