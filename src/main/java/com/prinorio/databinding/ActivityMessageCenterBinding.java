/*
 * Declares the typed handle for the message center layout: an ad banner and a FrameLayout
 * container. Both are final and set once by the protected constructor, which subclasses call with
 * the views already located. The static inflate overloads turn the layout resource into a binding
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones.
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

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final FrameLayout messageFrameContainer;

  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, AdmobBannerView adMobBanner, FrameLayout messageFrameContainer) {
    // _localFieldCount goes to ViewDataBinding unchanged. A subclass passes how many observable
    // fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.messageFrameContainer = messageFrameContainer;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root only supplies layout parameters when attachToRoot is false;
    // when it is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new tree is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view, and the cast narrows the
    // result to this type.
    return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
  }
}
