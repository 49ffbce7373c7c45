/*
 * Holds typed references to the views of the fragment_lounge layout plus two bindable view-model
 * fields, and offers static factories that inflate that layout or attach to an existing view of
 * it. Each factory ends in ViewDataBinding with R.layout.fragment_lounge and casts the result to
 * this type. The view-model setters are abstract, so a concrete subclass stores the models and
 * does any rebinding, while the getters here only read the protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.custom.view.ProfileImageView;
import com.prinorio.ui.main.MainViewModel;
import com.prinorio.ui.main.lounge.LoungeViewModel;

public abstract class FragmentLoungeBinding extends ViewDataBinding {
  @NonNull
  public final TextView allBtn;

  @NonNull
  public final View allUnder;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView freeBtn;

  @NonNull
  public final View freeUnder;

  @NonNull
  public final TextView homeBtn;

  @NonNull
  public final View homeUnder;

  @NonNull
  public final ImageView loungeMenuTalk;

  @NonNull
  public final ConstraintLayout loungeMenuTalkContainer;

  @NonNull
  public final ImageView loungeMenuTalkNewPoint;

  @NonNull
  public final LinearLayout oddsMenuContainer;

  @NonNull
  public final ProfileImageView oddsMenuMyPage;

  @NonNull
  public final ConstraintLayout oddsMenuMyPageContainer;

  @NonNull
  public final ImageView oddsMenuMyPageNewPoint;

  @NonNull
  public final ConstraintLayout tabRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topContainer;

  @Bindable
  protected MainViewModel mActivityViewModel;

  @Bindable
  protected LoungeViewModel mModel;

  /**
   * Each view argument is assigned to the field of the same name; _localFieldCount tells the
   * superclass how many observable fields a subclass will track.
   */
  public FragmentLoungeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allBtn, View allUnder, AppBarLayout appbar, FragmentContainerView container,
      TextView freeBtn, View freeUnder, TextView homeBtn, View homeUnder, ImageView loungeMenuTalk,
      ConstraintLayout loungeMenuTalkContainer, ImageView loungeMenuTalkNewPoint,
      LinearLayout oddsMenuContainer, ProfileImageView oddsMenuMyPage,
      ConstraintLayout oddsMenuMyPageContainer, ImageView oddsMenuMyPageNewPoint,
      ConstraintLayout tabRoot, TextView title, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBtn = allBtn;
    this.allUnder = allUnder;
    this.appbar = appbar;
    this.container = container;
    this.freeBtn = freeBtn;
    this.freeUnder = freeUnder;
    this.homeBtn = homeBtn;
    this.homeUnder = homeUnder;
    this.loungeMenuTalk = loungeMenuTalk;
    this.loungeMenuTalkContainer = loungeMenuTalkContainer;
    this.loungeMenuTalkNewPoint = loungeMenuTalkNewPoint;
    this.oddsMenuContainer = oddsMenuContainer;
    this.oddsMenuMyPage = oddsMenuMyPage;
    this.oddsMenuMyPageContainer = oddsMenuMyPageContainer;
    this.oddsMenuMyPageNewPoint = oddsMenuMyPageNewPoint;
    this.tabRoot = tabRoot;
    this.title = title;
    this.topContainer = topContainer;
  }

  /**
   * Returns the field as it stands, without any rebinding; the result is null until a model is
   * stored.
   */
  @Nullable
  public MainViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @Nullable
  public LoungeViewModel getModel() {
    return mModel;
  }

  /**
   * Abstract, so the body belongs to a concrete subclass; the annotation allows a null model.
   */
  public abstract void setActivityViewModel(@Nullable MainViewModel activityViewModel);

  /**
   * Same contract as setActivityViewModel, for the LoungeViewModel that getModel returns.
   */
  public abstract void setModel(@Nullable LoungeViewModel model);

  /**
   * Uses DataBindingUtil's default component. attachToRoot true adds the new tree to root; false
   * uses root only for layout parameters.
   */
  @NonNull
  public static FragmentLoungeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the root view.
   */
  @NonNull
  public static FragmentLoungeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding over a view already inflated from fragment_lounge, using the default
   * component.
   */
  public static FragmentLoungeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoungeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoungeBinding)ViewDataBinding.<FragmentLoungeBinding>inflateInternal(inflater, R.layout.fragment_lounge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoungeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLoungeBinding)ViewDataBinding.<FragmentLoungeBinding>inflateInternal(inflater, R.layout.fragment_lounge, null, false, component);
  }

  @Deprecated
  public static FragmentLoungeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast narrows the
    // result to this type.
    return (FragmentLoungeBinding)bind(component, view, R.layout.fragment_lounge);
  }
}
