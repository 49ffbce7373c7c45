/*
 * Exposes the views of the fragment_sports_lottery layout as final, non-null fields. Static
 * factories either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument fills in DataBindingUtil's default component and calls the
 * deprecated overload. That overload hands R.layout.fragment_sports_lottery to ViewDataBinding,
 * which builds the concrete binding and passes the looked-up views into the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.custom.view.ProfileImageView;

/**
 * Abstract, so only a subclass supplies the views. Each field is assigned once in the constructor
 * and cannot change afterwards.
 */
public abstract class FragmentSportsLotteryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView bigJPTitle;

  @NonNull
  public final FragmentContainerView lotteryFragmentContainer;

  @NonNull
  public final LinearLayout lotteryMenuContainer;

  @NonNull
  public final ProfileImageView lotteryMenuMyPage;

  @NonNull
  public final ConstraintLayout lotteryMenuMyPageContainer;

  @NonNull
  public final ImageView lotteryMenuMyPageNewPoint;

  @NonNull
  public final ConstraintLayout lotteryTopContainer;

  @NonNull
  public final TextView totoJPTitle;

  @NonNull
  public final TextView winnerTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments come
   * in the same order as the fields and are stored as given.
   */
  public FragmentSportsLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView bigJPTitle, FragmentContainerView lotteryFragmentContainer,
      LinearLayout lotteryMenuContainer, ProfileImageView lotteryMenuMyPage,
      ConstraintLayout lotteryMenuMyPageContainer, ImageView lotteryMenuMyPageNewPoint,
      ConstraintLayout lotteryTopContainer, TextView totoJPTitle, TextView winnerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bigJPTitle = bigJPTitle;
    this.lotteryFragmentContainer = lotteryFragmentContainer;
    this.lotteryMenuContainer = lotteryMenuContainer;
    this.lotteryMenuMyPage = lotteryMenuMyPage;
    this.lotteryMenuMyPageContainer = lotteryMenuMyPageContainer;
    this.lotteryMenuMyPageNewPoint = lotteryMenuMyPageNewPoint;
    this.lotteryTopContainer = lotteryTopContainer;
    this.totoJPTitle = totoJPTitle;
    this.winnerTitle = winnerTitle;
  }

  @NonNull
  public static FragmentSportsLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, and the inflater has
    // no parent from which to build layout params for it.
    return ViewDataBinding.<FragmentSportsLotteryBinding>inflateInternal(inflater, R.layout.fragment_sports_lottery, null, false, component);
  }

  @NonNull
  public static FragmentSportsLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated views are added to root as they are
    // created.
    return ViewDataBinding.<FragmentSportsLotteryBinding>inflateInternal(inflater, R.layout.fragment_sports_lottery, root, attachToRoot, component);
  }

  public static FragmentSportsLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportsLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The layout id tells
    // the library which binding class to build for a view already inflated from this layout.
    return (FragmentSportsLotteryBinding)bind(component, view, R.layout.fragment_sports_lottery);
  }
}
