/*
 * Declares the binding type for activity_news, exposing an ad banner, a FrameLayout named
 * contentContainer, and a toolbar typed as plain View. The protected constructor stores views a
 * subclass has already located and passes the observed-field count to ViewDataBinding. The static
 * inflate methods build a binding from the layout resource and bind wraps an existing view. The
 * overloads without a component pass DataBindingUtil's default one.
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

public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Typed as View, so toolbar-specific calls need a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * Views must be supplied in field order: banner, container, toolbar.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, AdmobBannerView adMobBanner, FrameLayout contentContainer, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_news. attachToRoot chooses between adding the
    // tree to root and only borrowing its layout parameters.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated tree unattached for the caller to add.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view by the activity_news layout id and casts it to this type.
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
