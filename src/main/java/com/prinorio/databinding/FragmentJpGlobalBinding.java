/*
 * Exposes typed, final references to the views of the fragment_jp_global layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding, through inflateInternal or bind, with the layout id fixed to
 * R.layout.fragment_jp_global, and casts the result to this type. The constructor receives each
 * view already located, so each field is assigned once and never changes.
 * FragmentJpGlobalBindingImpl is the subclass that finds those views.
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
 * Abstract: it holds the view fields and factories, while FragmentJpGlobalBindingImpl finds the
 * views in the inflated tree and runs the rebinding cycle.
 */
public abstract class FragmentJpGlobalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appbarInnerContainer;

  @NonNull
  public final AppBarLayout globalOddsAppBar;

  @NonNull
  public final LinearLayout globalOddsCalendar;

  @NonNull
  public final ConstraintLayout globalOddsDateContainer;

  @NonNull
  public final RecyclerView globalOddsDateRecyclerView;

  @NonNull
  public final TextView globalOddsEmptyView;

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
   * Parent of the ten skeleton rows that FragmentJpGlobalBindingImpl includes from
   * proto_list_row_skeleton; it is the only field here whose view also holds included bindings.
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
   * _localFieldCount sizes the table of observable fields the superclass tracks, and
   * FragmentJpGlobalBindingImpl passes 0. The other arguments are assigned one to one to the
   * fields of the same name. Several share a type, such as the LinearLayouts, so passing them in
   * the wrong order would compile and silently bind a view to the wrong field.
   */
  public FragmentJpGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appbarInnerContainer, AppBarLayout globalOddsAppBar,
      LinearLayout globalOddsCalendar, ConstraintLayout globalOddsDateContainer,
      RecyclerView globalOddsDateRecyclerView, TextView globalOddsEmptyView,
      Button globalOddsFilterSportsBtn, LinearLayout globalOddsMenuContainer,
      ImageView globalOddsMenuFilter, ConstraintLayout globalOddsMenuFilterContainer,
      ProfileImageView globalOddsMenuMyPage, ConstraintLayout globalOddsMenuMyPageContainer,
      LinearLayout globalOddsNextDate, LinearLayout globalOddsPreviousDate,
      RecyclerView globalOddsRecyclerView, ImageButton globalOddsRefreshBtn,
      ImageButton globalOddsScrollToBottomBtn, ImageButton globalOddsScrollToTopBtn,
      TextView globalOddsTitle, ConstraintLayout globalOddsTopContainer,
      VariableButtonView globalOddsVariableBtnContainer, LinearLayout layoutSkeleton,
      ImageView oddsMenuMyPageNewPoint, ConstraintLayout surveyBtn, ImageView surveyCloseBtn) {
    // Java requires the superclass to be initialised before any field is assigned; it records the
    // component and root view that rebinding uses later.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarInnerContainer = appbarInnerContainer;
    this.globalOddsAppBar = globalOddsAppBar;
    this.globalOddsCalendar = globalOddsCalendar;
    this.globalOddsDateContainer = globalOddsDateContainer;
    this.globalOddsDateRecyclerView = globalOddsDateRecyclerView;
    this.globalOddsEmptyView = globalOddsEmptyView;
    this.globalOddsFilterSportsBtn = globalOddsFilterSportsBtn;
    this.globalOddsMenuContainer = globalOddsMenuContainer;
    this.globalOddsMenuFilter = globalOddsMenuFilter;
    this.globalOddsMenuFilterContainer = globalOddsMenuFilterContainer;
    this.globalOddsMenuMyPage = globalOddsMenuMyPage;
    this.globalOddsMenuMyPageContainer = globalOddsMenuMyPageContainer;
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
   * Uses whichever component DataBindingUtil holds as the default, then delegates to the
   * two-argument bind.
   */
  public static FragmentJpGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is added to root. When it is false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static FragmentJpGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJpGlobalBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the binding for this layout; the cast narrows
    // the result to this type.
    return (FragmentJpGlobalBinding)bind(component, view, R.layout.fragment_jp_global);
  }

  @Deprecated
  @NonNull
  public static FragmentJpGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step, so the views and
    // fields are ready when this returns.
    return (FragmentJpGlobalBinding)ViewDataBinding.<FragmentJpGlobalBinding>inflateInternal(inflater, R.layout.fragment_jp_global, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view.
   */
  @NonNull
  public static FragmentJpGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJpGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot match the single-argument inflate; only the explicit
    // component differs.
    return (FragmentJpGlobalBinding)ViewDataBinding.<FragmentJpGlobalBinding>inflateInternal(inflater, R.layout.fragment_jp_global, null, false, component);
  }
}
