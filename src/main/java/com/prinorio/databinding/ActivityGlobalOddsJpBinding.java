/*
 * Holds typed references to the views of the activity_global_odds_jp layout and the bound
 * GlobalOddsJPViewModel, and offers static factories that either inflate that layout or wrap a
 * view already inflated from it. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. That twin then calls ViewDataBinding's
 * internal inflate or bind with the fixed layout id. A subclass supplies setViewModel, and
 * getViewModel only returns what that setter stored in mViewModel.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.ui.main.jp.globaldividend.GlobalOddsJPViewModel;

public abstract class ActivityGlobalOddsJpBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView refundRecycler;

  /**
   * Nested binding of the included odds header rather than a plain view, so the header has its own
   * variables and binding pass.
   */
  @NonNull
  public final OddsHeaderBinding stubHeader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a model is set, so getViewModel can return null.
   */
  @Bindable
  protected GlobalOddsJPViewModel mViewModel;

  public ActivityGlobalOddsJpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdmobBannerView adMobBanner, TextView emptyView, RecyclerView refundRecycler,
      OddsHeaderBinding stubHeader, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.emptyView = emptyView;
    this.refundRecycler = refundRecycler;
    this.stubHeader = stubHeader;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable GlobalOddsJPViewModel viewModel);

  @Nullable
  public GlobalOddsJPViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivityGlobalOddsJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGlobalOddsJpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed activity_global_odds_jp id, so the result is always this binding type for
   * that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityGlobalOddsJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGlobalOddsJpBinding>inflateInternal(inflater, R.layout.activity_global_odds_jp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalOddsJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGlobalOddsJpBinding>inflateInternal(inflater, R.layout.activity_global_odds_jp, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_global_odds_jp instead of inflating a new one.
   */
  public static ActivityGlobalOddsJpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlobalOddsJpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type.
    return (ActivityGlobalOddsJpBinding)bind(component, view, R.layout.activity_global_odds_jp);
  }
}
