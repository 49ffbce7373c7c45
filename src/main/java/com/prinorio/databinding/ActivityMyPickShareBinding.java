/*
 * Declares the binding type for activity_my_pick_share, with an ad banner, a FrameLayout named
 * myPickFragment, and a toolbar held as a plain View. The protected constructor stores views a
 * subclass has already located. The inflate and bind factories turn the layout or an existing view
 * into a binding, and the short forms pass DataBindingUtil's default component to the deprecated
 * ones.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;

public abstract class ActivityMyPickShareBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final FrameLayout myPickFragment;

  @NonNull
  public final View toolbar;

  /**
   * Views must be passed in field order. adMobBanner and myPickFragment have distinct types, but a
   * wrong order would fail at the cast.
   */
  protected ActivityMyPickShareBinding(Object _bindingComponent, View _root, int _localFieldCount, AdmobBannerView adMobBanner, FrameLayout myPickFragment, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.myPickFragment = myPickFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyPickShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPickShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id. attachToRoot decides whether the tree is
    // added to root or only takes its layout parameters.
    return ViewDataBinding.<ActivityMyPickShareBinding>inflateInternal(inflater, R.layout.activity_my_pick_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPickShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPickShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned tree is unattached.
    return ViewDataBinding.<ActivityMyPickShareBinding>inflateInternal(inflater, R.layout.activity_my_pick_share, null, false, component);
  }

  public static ActivityMyPickShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPickShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the activity_my_pick_share layout id to pick the binding built for view, then casts it
    // to this type.
    return (ActivityMyPickShareBinding)bind(component, view, R.layout.activity_my_pick_share);
  }
}
