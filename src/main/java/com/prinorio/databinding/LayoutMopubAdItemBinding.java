/*
 * Gives typed access to the ad item layout, which exposes no child views: every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.layout_mopub_ad_item and a binding
 * component, and bind wraps a view that is already inflated.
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

public abstract class LayoutMopubAdItemBinding extends ViewDataBinding {
  /**
   * Passes only the local field count upward; with no view fields here, the subclass hands over
   * just the root.
   */
  protected LayoutMopubAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMopubAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMopubAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMopubAdItemBinding>inflateInternal(inflater, R.layout.layout_mopub_ad_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMopubAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMopubAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<LayoutMopubAdItemBinding>inflateInternal(inflater, R.layout.layout_mopub_ad_item, null, false, component);
  }

  public static LayoutMopubAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMopubAdItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMopubAdItemBinding)bind(component, view, R.layout.layout_mopub_ad_item);
  }
}
