/*
 * Gives callers typed, final references to the views of the fragment_global_odds layout, and
 * static factories that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_global_odds. Each bind overload ends in
 * the inherited bind for an already inflated view. The overloads without a component argument only
 * supply DataBindingUtil.getDefaultComponent() and delegate. The class is abstract and receives
 * every view through its constructor, so a subclass must locate the views and pass them in the
 * declared order before any field can be read.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.custom.view.ProfileImageView;
import com.prinorio.custom.view.VariableButtonView;

/**
 * Every view field is final and marked NonNull. Once the constructor has run, each field points to
 * one view of a single inflated tree. A freshly inflated tree therefore needs a new binding
 * object.
 */
public abstract class FragmentGlobalOddsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout appbarInnerContainer;

  @NonNull
  public final ImageView globalMenuTalk;

  @NonNull
  public final ConstraintLayout globalMenuTalkContainer;

  @NonNull
  public final ImageView globalMenuTalkNewPoint;

  @NonNull
  public final AppBarLayout globalOddsAppBar;

  @NonNull
  public final LinearLayout globalOddsCalendar;

  @NonNull
  public final ConstraintLayout globalOddsDateContainer;

  @NonNull
  public final RecyclerView globalOddsDateRecyclerView;

  @NonNull
  public final Button globalOddsFilterSportsBtn;

  @NonNull
  public final LinearLayout globalOddsMenuContainer;

  @NonNull
  public final ImageView globalOddsMenuFilter;

  @NonNull
  public final ConstraintLayout globalOddsMenuFilterContainer;

  @NonNull
  public final ProfileImageView globalOddsMenuMyPage;

  @NonNull
  public final ConstraintLayout globalOddsMenuMyPageContainer;

  @NonNull
  public final ImageView globalOddsMenuRanking;

  @NonNull
  public final ConstraintLayout globalOddsMenuRankingContainer;

  @NonNull
  public final LinearLayout globalOddsNextDate;

  @NonNull
  public final LinearLayout globalOddsPreviousDate;

  @NonNull
  public final RecyclerView globalOddsRecyclerView;

  @NonNull
  public final ImageButton globalOddsRefreshBtn;

  @NonNull
  public final ImageButton globalOddsScrollToBottomBtn;

  @NonNull
  public final ImageButton globalOddsScrollToTopBtn;

  @NonNull
  public final TextView globalOddsTitle;

  @NonNull
  public final ConstraintLayout globalOddsTopContainer;

  @NonNull
  public final VariableButtonView globalOddsVariableBtnContainer;

  /**
   * The subclass maps this container at binding slot 1 and fills it with the included skeleton row
   * layouts.
   */
  @NonNull
  public final LinearLayout layoutSkeleton;

  @NonNull
  public final ImageView oddsMenuMyPageNewPoint;

  @NonNull
  public final ConstraintLayout surveyBtn;

  @NonNull
  public final ImageView surveyCloseBtn;

  /**
   * _localFieldCount tells the base class how many observable local fields it must track; the
   * subclass passes 0. The view arguments are stored as given, in the same order as the fields.
   * Many share a type, such as ImageView, ConstraintLayout or LinearLayout, so the compiler cannot
   * detect two arguments swapped between fields of the same type.
   */
  public FragmentGlobalOddsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LinearLayout appbarInnerContainer, ImageView globalMenuTalk,
      ConstraintLayout globalMenuTalkContainer, ImageView globalMenuTalkNewPoint,
      AppBarLayout globalOddsAppBar, LinearLayout globalOddsCalendar,
      ConstraintLayout globalOddsDateContainer, RecyclerView globalOddsDateRecyclerView,
      Button globalOddsFilterSportsBtn, LinearLayout globalOddsMenuContainer,
      ImageView globalOddsMenuFilter, ConstraintLayout globalOddsMenuFilterContainer,
      ProfileImageView globalOddsMenuMyPage, ConstraintLayout globalOddsMenuMyPageContainer,
      ImageView globalOddsMenuRanking, ConstraintLayout globalOddsMenuRankingContainer,
      LinearLayout globalOddsNextDate, LinearLayout globalOddsPreviousDate,
      RecyclerView globalOddsRecyclerView, ImageButton globalOddsRefreshBtn,
      ImageButton globalOddsScrollToBottomBtn, ImageButton globalOddsScrollToTopBtn,
      TextView globalOddsTitle, ConstraintLayout globalOddsTopContainer,
      VariableButtonView globalOddsVariableBtnContainer, LinearLayout layoutSkeleton,
      ImageView oddsMenuMyPageNewPoint, ConstraintLayout surveyBtn, ImageView surveyCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appbarInnerContainer = appbarInnerContainer;
    this.globalMenuTalk = globalMenuTalk;
    this.globalMenuTalkContainer = globalMenuTalkContainer;
    this.globalMenuTalkNewPoint = globalMenuTalkNewPoint;
    this.globalOddsAppBar = globalOddsAppBar;
    this.globalOddsCalendar = globalOddsCalendar;
    this.globalOddsDateContainer = globalOddsDateContainer;
    this.globalOddsDateRecyclerView = globalOddsDateRecyclerView;
    this.globalOddsFilterSportsBtn = globalOddsFilterSportsBtn;
    this.globalOddsMenuContainer = globalOddsMenuContainer;
    this.globalOddsMenuFilter = globalOddsMenuFilter;
    this.globalOddsMenuFilterContainer = globalOddsMenuFilterContainer;
    this.globalOddsMenuMyPage = globalOddsMenuMyPage;
    this.globalOddsMenuMyPageContainer = globalOddsMenuMyPageContainer;
    this.globalOddsMenuRanking = globalOddsMenuRanking;
    this.globalOddsMenuRankingContainer = globalOddsMenuRankingContainer;
    this.globalOddsNextDate = globalOddsNextDate;
    this.globalOddsPreviousDate = globalOddsPreviousDate;
    this.globalOddsRecyclerView = globalOddsRecyclerView;
    this.globalOddsRefreshBtn = globalOddsRefreshBtn;
    this.globalOddsScrollToBottomBtn = globalOddsScrollToBottomBtn;
    this.globalOddsScrollToTopBtn = globalOddsScrollToTopBtn;
    this.globalOddsTitle = globalOddsTitle;
    this.globalOddsTopContainer = globalOddsTopContainer;
    this.globalOddsVariableBtnContainer = globalOddsVariableBtnContainer;
    this.layoutSkeleton = layoutSkeleton;
    this.oddsMenuMyPageNewPoint = oddsMenuMyPageNewPoint;
    this.surveyBtn = surveyBtn;
    this.surveyCloseBtn = surveyCloseBtn;
  }

  /**
   * When attachToRoot is true, LayoutInflater adds the new tree to root. When root is null,
   * nothing is attached and the root view gets no layout params from a parent.
   */
  @NonNull
  public static FragmentGlobalOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @NonNull
  @Deprecated
  public static FragmentGlobalOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_global_odds and builds the binding for it. The
    // component argument may be null.
    return ViewDataBinding.<FragmentGlobalOddsBinding>inflateInternal(inflater, R.layout.fragment_global_odds, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the returned tree is detached. The caller must add getRoot() to a
   * view hierarchy.
   */
  @NonNull
  public static FragmentGlobalOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @NonNull
  @Deprecated
  public static FragmentGlobalOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give the same detached result as the single-argument
    // overload.
    return ViewDataBinding.<FragmentGlobalOddsBinding>inflateInternal(inflater, R.layout.fragment_global_odds, null, false, component);
  }

  /**
   * The view must already be the root of an inflated fragment_global_odds tree. The component
   * comes from DataBindingUtil.getDefaultComponent().
   */
  public static FragmentGlobalOddsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static FragmentGlobalOddsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the inherited bind selects this layout's mapping, and the cast
    // relies on the result being a FragmentGlobalOddsBinding.
    return (FragmentGlobalOddsBinding)bind(component, view, R.layout.fragment_global_odds);
  }
}
