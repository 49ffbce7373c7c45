/*
 * Holds the recent-reply layout's banner, container and toolbar views. Static factories inflate
 * activity_recent_reply or bind to a root already inflated from it. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and end in the base class's
 * inflateInternal or bind with this layout's id.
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

public abstract class ActivityRecentReplyBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View toolbar;

  /**
   * Arguments follow field-name order, banner then container then toolbar, and a subclass must
   * pass them in exactly that order.
   */
  public ActivityRecentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdmobBannerView adMobBanner, FrameLayout container, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRecentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentReplyBinding>inflateInternal(inflater, R.layout.activity_recent_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityRecentReplyBinding>inflateInternal(inflater, R.layout.activity_recent_reply, null, false, component);
  }

  public static ActivityRecentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id.
    return (ActivityRecentReplyBinding)bind(component, view, R.layout.activity_recent_reply);
  }
}
