/*
 * Typed entry point for the layout with an AdMob banner and an "other" frame container. Its two
 * public final fields hold those views, and a subclass supplies them after mapping the view tree.
 * The static inflate and bind overloads resolve the data binding component, defaulting to
 * DataBindingUtil's, and delegate to ViewDataBinding with R.layout.activity_other. The result is
 * then cast to this type.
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

public abstract class ActivityOtherBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final FrameLayout otherFrameContainer;

  /**
   * The subclass passes the views already cast from its bindings array, and the super call records
   * the root and the observable field count.
   */
  protected ActivityOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, AdmobBannerView adMobBanner, FrameLayout otherFrameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.otherFrameContainer = otherFrameContainer;
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true, and root otherwise only guides
    // layout parameters.
    return ViewDataBinding.<ActivityOtherBinding>inflateInternal(inflater, R.layout.activity_other, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach mean the returned root is detached, and the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityOtherBinding>inflateInternal(inflater, R.layout.activity_other, null, false, component);
  }

  public static ActivityOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_other, because bind looks the binding up by
    // this layout id.
    return (ActivityOtherBinding)bind(component, view, R.layout.activity_other);
  }
}
