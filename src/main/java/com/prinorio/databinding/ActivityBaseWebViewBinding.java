/*
 * Declares the view handles of the web-view screen layout and the static ways to obtain them:
 * inflate builds the views from R.layout.activity_base_web_view, and bind attaches to views that
 * already exist. Each overload without a component fills in DataBindingUtil.getDefaultComponent()
 * and forwards to its deprecated twin, which does the work through ViewDataBinding.
 * ActivityBaseWebViewBindingImpl finds the three views and passes them to the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.base.BaseWebView;

public abstract class ActivityBaseWebViewBinding extends ViewDataBinding {

  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final BaseWebView baseWebView;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View toolbar;

  public ActivityBaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdmobBannerView adMobBanner, BaseWebView baseWebView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.baseWebView = baseWebView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root's layout_ attributes unresolved against any parent,
    // and the new views stay unattached until the caller adds them.
    return ViewDataBinding.<ActivityBaseWebViewBinding>inflateInternal(inflater, R.layout.activity_base_web_view, null, false, component);
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseWebViewBinding>inflateInternal(inflater, R.layout.activity_base_web_view, root, attachToRoot, component);
  }

  public static ActivityBaseWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given view under this layout id and casts the result to this type.
    return (ActivityBaseWebViewBinding)bind(component, view, R.layout.activity_base_web_view);
  }
}
