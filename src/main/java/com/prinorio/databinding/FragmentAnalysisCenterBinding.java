/*
 * Declares the binding type for the fragment_analysis_center layout. It holds final references to
 * its views, including the tab layout, the pager, the talk and my-page badges and the profile
 * image, along with two bindable view-model fields that a subclass's setters fill. Static inflate
 * and bind methods pass to ViewDataBinding with this layout's id; the shorter overloads use
 * DataBindingUtil's default component.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prinorio.R;
import com.prinorio.custom.view.ProfileImageView;
import com.prinorio.ui.main.MainViewModel;
import com.prinorio.ui.main.analysis.AnalysisCenterViewModel;

public abstract class FragmentAnalysisCenterBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout allPreviewTab;

  @NonNull
  public final AppBarLayout analysisCenterAppbarLayout;

  @NonNull
  public final CoordinatorLayout analysisCenterContentsContainer;

  @NonNull
  public final ConstraintLayout analysisInfoContainer;

  @NonNull
  public final ImageView anaysisMenuTalk;

  @NonNull
  public final ConstraintLayout anaysisMenuTalkContainer;

  @NonNull
  public final ImageView anaysisMenuTalkNewPoint;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout oddsMenuContainer;

  @NonNull
  public final ProfileImageView oddsMenuMyPage;

  @NonNull
  public final ConstraintLayout oddsMenuMyPageContainer;

  @NonNull
  public final ImageView oddsMenuMyPageNewPoint;

  @NonNull
  public final ViewPager2 pagerAllPreview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Protected so the subclass setter can store it; getActivityViewModel returns whatever was last
   * set, which is null until a setter runs.
   */
  @Bindable
  protected MainViewModel mActivityViewModel;

  @Bindable
  protected AnalysisCenterViewModel mViewModel;

  /**
   * Receives the already-located views from the subclass; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  public FragmentAnalysisCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout allPreviewTab, AppBarLayout analysisCenterAppbarLayout,
      CoordinatorLayout analysisCenterContentsContainer, ConstraintLayout analysisInfoContainer,
      ImageView anaysisMenuTalk, ConstraintLayout anaysisMenuTalkContainer,
      ImageView anaysisMenuTalkNewPoint, AppBarLayout appbar, LinearLayout oddsMenuContainer,
      ProfileImageView oddsMenuMyPage, ConstraintLayout oddsMenuMyPageContainer,
      ImageView oddsMenuMyPageNewPoint, ViewPager2 pagerAllPreview, TextView title,
      ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPreviewTab = allPreviewTab;
    this.analysisCenterAppbarLayout = analysisCenterAppbarLayout;
    this.analysisCenterContentsContainer = analysisCenterContentsContainer;
    this.analysisInfoContainer = analysisInfoContainer;
    this.anaysisMenuTalk = anaysisMenuTalk;
    this.anaysisMenuTalkContainer = anaysisMenuTalkContainer;
    this.anaysisMenuTalkNewPoint = anaysisMenuTalkNewPoint;
    this.appbar = appbar;
    this.oddsMenuContainer = oddsMenuContainer;
    this.oddsMenuMyPage = oddsMenuMyPage;
    this.oddsMenuMyPageContainer = oddsMenuMyPageContainer;
    this.oddsMenuMyPageNewPoint = oddsMenuMyPageNewPoint;
    this.pagerAllPreview = pagerAllPreview;
    this.title = title;
    this.topContainer = topContainer;
  }

  @Nullable
  public MainViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @Nullable
  public AnalysisCenterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivityViewModel(@Nullable MainViewModel activityViewModel);

  public abstract void setViewModel(@Nullable AnalysisCenterViewModel viewModel);

  /**
   * Uses the default binding component from DataBindingUtil and otherwise behaves like the
   * four-argument overload.
   */
  @NonNull
  public static FragmentAnalysisCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnalysisCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already exists instead of inflating a new one, again with the default
   * component.
   */
  public static FragmentAnalysisCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnalysisCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_analysis_center into root, attaching it only when
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<FragmentAnalysisCenterBinding>inflateInternal(inflater, R.layout.fragment_analysis_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAnalysisCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentAnalysisCenterBinding>inflateInternal(inflater, R.layout.fragment_analysis_center, null, false, component);
  }

  @Deprecated
  public static FragmentAnalysisCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id R.layout.fragment_analysis_center resolving to this binding
    // type.
    return (FragmentAnalysisCenterBinding)bind(component, view, R.layout.fragment_analysis_center);
  }
}
