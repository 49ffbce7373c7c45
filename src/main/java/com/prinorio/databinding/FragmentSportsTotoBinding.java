/*
 * Exposes the views of the fragment_sports_toto layout as final, non-null fields and holds two
 * bindable view models, one a MainViewModel and one a SportsTotoViewModel. Static factories
 * inflate the layout or wrap an existing view. Each factory defaults the component through
 * DataBindingUtil before delegating to the deprecated overload, which passes
 * R.layout.fragment_sports_toto to ViewDataBinding. The view models are set through abstract
 * setters a subclass must supply, and the getters read back the stored fields.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.custom.view.OddsToggleView;
import com.prinorio.custom.view.ProfileImageView;
import com.prinorio.ui.main.MainViewModel;
import com.prinorio.ui.main.sportstoto.SportsTotoViewModel;

/**
 * The two view-model setters have no body here, so a concrete subclass has to provide them.
 */
public abstract class FragmentSportsTotoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView oddsMenuCalculator;

  @NonNull
  public final ConstraintLayout oddsMenuCalculatorContainer;

  @NonNull
  public final ConstraintLayout oddsMenuCarriedOver;

  @NonNull
  public final LinearLayout oddsMenuContainer;

  @NonNull
  public final ImageView oddsMenuFilter;

  @NonNull
  public final ConstraintLayout oddsMenuFilterContainer;

  @NonNull
  public final ProfileImageView oddsMenuMyPage;

  @NonNull
  public final ConstraintLayout oddsMenuMyPageContainer;

  @NonNull
  public final ImageView oddsMenuMyPageNewPoint;

  @NonNull
  public final ImageView oddsMenuTalk;

  @NonNull
  public final ConstraintLayout oddsMenuTalkContainer;

  @NonNull
  public final ImageView oddsMenuTalkNewPoint;

  @NonNull
  public final OddsToggleView oddsToggle;

  @NonNull
  public final ConstraintLayout oddsTopContainer;

  @NonNull
  public final FragmentContainerView sportsTotoFragmentContainer;

  @NonNull
  public final ConstraintLayout surveyBtn;

  @NonNull
  public final ImageView surveyCloseBtn;

  @Bindable
  protected MainViewModel mActivityViewModel;

  @Bindable
  protected SportsTotoViewModel mViewModel;

  /**
   * Views arrive in field order and are stored once. The view models are not constructor
   * arguments, so a new binding starts with both of them null.
   */
  public FragmentSportsTotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView oddsMenuCalculator,
      ConstraintLayout oddsMenuCalculatorContainer, ConstraintLayout oddsMenuCarriedOver,
      LinearLayout oddsMenuContainer, ImageView oddsMenuFilter,
      ConstraintLayout oddsMenuFilterContainer, ProfileImageView oddsMenuMyPage,
      ConstraintLayout oddsMenuMyPageContainer, ImageView oddsMenuMyPageNewPoint,
      ImageView oddsMenuTalk, ConstraintLayout oddsMenuTalkContainer,
      ImageView oddsMenuTalkNewPoint, OddsToggleView oddsToggle,
      ConstraintLayout oddsTopContainer, FragmentContainerView sportsTotoFragmentContainer,
      ConstraintLayout surveyBtn, ImageView surveyCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.oddsMenuCalculator = oddsMenuCalculator;
    this.oddsMenuCalculatorContainer = oddsMenuCalculatorContainer;
    this.oddsMenuCarriedOver = oddsMenuCarriedOver;
    this.oddsMenuContainer = oddsMenuContainer;
    this.oddsMenuFilter = oddsMenuFilter;
    this.oddsMenuFilterContainer = oddsMenuFilterContainer;
    this.oddsMenuMyPage = oddsMenuMyPage;
    this.oddsMenuMyPageContainer = oddsMenuMyPageContainer;
    this.oddsMenuMyPageNewPoint = oddsMenuMyPageNewPoint;
    this.oddsMenuTalk = oddsMenuTalk;
    this.oddsMenuTalkContainer = oddsMenuTalkContainer;
    this.oddsMenuTalkNewPoint = oddsMenuTalkNewPoint;
    this.oddsToggle = oddsToggle;
    this.oddsTopContainer = oddsTopContainer;
    this.sportsTotoFragmentContainer = sportsTotoFragmentContainer;
    this.surveyBtn = surveyBtn;
    this.surveyCloseBtn = surveyCloseBtn;
  }

  @NonNull
  public static FragmentSportsTotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsTotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, the inflater cannot apply parent layout params to the
    // root view.
    return ViewDataBinding.<FragmentSportsTotoBinding>inflateInternal(inflater, R.layout.fragment_sports_toto, null, false, component);
  }

  @NonNull
  public static FragmentSportsTotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsTotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<FragmentSportsTotoBinding>inflateInternal(inflater, R.layout.fragment_sports_toto, root, attachToRoot, component);
  }

  public static FragmentSportsTotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportsTotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The layout id selects
    // the binding class for this layout.
    return (FragmentSportsTotoBinding)bind(component, view, R.layout.fragment_sports_toto);
  }

  public abstract void setActivityViewModel(@Nullable MainViewModel viewModel);

  /**
   * Same contract as setActivityViewModel: getViewModel reads mViewModel, so it returns a value
   * only after the implementation assigns that field.
   */
  public abstract void setViewModel(@Nullable SportsTotoViewModel viewModel);

  @Nullable
  public MainViewModel getActivityViewModel() {
    // Returns null until a MainViewModel has been stored.
    return mActivityViewModel;
  }

  @Nullable
  public SportsTotoViewModel getViewModel() {
    return mViewModel;
  }
}
