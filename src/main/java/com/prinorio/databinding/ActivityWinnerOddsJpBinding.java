/*
 * Abstract binding type for the activity_winner_odds_jp layout, exposing its banner ad,
 * empty-state text, list and toolbar as final fields. Every static bind and inflate overload ends
 * in the library's bind or inflateInternal with this layout id and casts the result to this type.
 * Overloads without a component parameter fill in DataBindingUtil's default component. The object
 * returned is a concrete subclass such as ActivityWinnerOddsJpBindingImpl, which supplies the
 * views through the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;

public abstract class ActivityWinnerOddsJpBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView refundRecycler;

  /**
   * Typed as a plain View, so callers must cast it before using toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  public ActivityWinnerOddsJpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdmobBannerView adMobBanner, TextView emptyView, RecyclerView refundRecycler, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.emptyView = emptyView;
    this.refundRecycler = refundRecycler;
    this.toolbar = toolbar;
  }

  public static ActivityWinnerOddsJpBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil, which is null when none has been installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWinnerOddsJpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for an already inflated view tree.
    return (ActivityWinnerOddsJpBinding)bind(component, view, R.layout.activity_winner_odds_jp);
  }

  @NonNull
  public static ActivityWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree and, when attachToRoot is true, also
    // becomes its parent.
    return (ActivityWinnerOddsJpBinding)inflateInternal(inflater, R.layout.activity_winner_odds_jp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not applied until the view is
    // added to a container.
    return (ActivityWinnerOddsJpBinding)inflateInternal(inflater, R.layout.activity_winner_odds_jp, null, false, component);
  }
}
