/*
 * Exposes a FrameLayout and a View from the developer_activity layout as final fields, and offers
 * static inflate and bind factories. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). It then forwards to the deprecated overload that takes a
 * component, which calls inflateInternal or bind with R.layout.developer_activity.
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

public abstract class DeveloperActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final View toolbar;

  /**
   * The views come from the subclass, already looked up and cast.
   */
  protected DeveloperActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout settings, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settings = settings;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DeveloperActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeveloperActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeveloperActivityBinding>inflateInternal(inflater, R.layout.developer_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeveloperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeveloperActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere and
    // gets no parent layout params.
    return ViewDataBinding.<DeveloperActivityBinding>inflateInternal(inflater, R.layout.developer_activity, null, false, component);
  }

  public static DeveloperActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeveloperActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of developer_activity.
    return (DeveloperActivityBinding)bind(component, view, R.layout.developer_activity);
  }
}
