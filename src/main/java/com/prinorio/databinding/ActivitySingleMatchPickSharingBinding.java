/*
 * Gives typed access to the single-match pick-sharing screen: the ad banner, the container, the
 * guide text, the toolbar, and the nested binding of the included top score board. The inflate and
 * bind entry points all go through ViewDataBinding with
 * R.layout.activity_single_match_pick_sharing, which creates the concrete subclass. The binding
 * also carries one variable, a SingleMatchPickSharingViewModel. It is written only through the
 * abstract setViewModel, so the subclass can mark it dirty and ask for a rebind, and it is read
 * back with getViewModel.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.ui.detail.picksharing.SingleMatchPickSharingViewModel;

public abstract class ActivitySingleMatchPickSharingBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView singleMatchPickSharingGuideText;

  /**
   * Holds a whole binding rather than a view, because the layout includes layout_top_score_board;
   * that layout's views are reached through this object.
   */
  @NonNull
  public final LayoutTopScoreBoardBinding singleMatchPickSharingTopScore;

  @NonNull
  public final View toolbar;

  @Bindable
  protected SingleMatchPickSharingViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, which sizes one observed slot for the included
   * binding.
   */
  protected ActivitySingleMatchPickSharingBinding(Object _bindingComponent, View _root, int _localFieldCount, AdmobBannerView adMobBanner, FrameLayout container, TextView singleMatchPickSharingGuideText, LayoutTopScoreBoardBinding singleMatchPickSharingTopScore, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.container = container;
    this.singleMatchPickSharingGuideText = singleMatchPickSharingGuideText;
    this.singleMatchPickSharingTopScore = singleMatchPickSharingTopScore;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind. Assigning mViewModel
   * directly would skip the last two steps.
   */
  public abstract void setViewModel(@Nullable SingleMatchPickSharingViewModel viewModel);

  @Nullable
  public SingleMatchPickSharingViewModel getViewModel() {
    // Returns null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySingleMatchPickSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleMatchPickSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySingleMatchPickSharingBinding>inflateInternal(inflater, R.layout.activity_single_match_pick_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleMatchPickSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleMatchPickSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySingleMatchPickSharingBinding>inflateInternal(inflater, R.layout.activity_single_match_pick_sharing, null, false, component);
  }

  public static ActivitySingleMatchPickSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleMatchPickSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_single_match_pick_sharing tree, because the binding
    // class is chosen by that layout id before the cast.
    return (ActivitySingleMatchPickSharingBinding)bind(component, view, R.layout.activity_single_match_pick_sharing);
  }
}
