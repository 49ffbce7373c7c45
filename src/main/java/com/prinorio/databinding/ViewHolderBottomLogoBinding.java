/*
 * Typed wrapper for the view_holder_bottom_logo layout, which exposes no child views and no
 * bindable values. Its static factories either inflate the layout or wrap an existing root view.
 * Each factory passes this layout id to ViewDataBinding and casts the result. The concrete
 * subclass does the view mapping.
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

public abstract class ViewHolderBottomLogoBinding extends ViewDataBinding {
  public ViewHolderBottomLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ViewHolderBottomLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderBottomLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderBottomLogoBinding>inflateInternal(inflater, R.layout.view_holder_bottom_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderBottomLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and false, so the view starts detached from any parent.
   */
  @Deprecated
  @NonNull
  public static ViewHolderBottomLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderBottomLogoBinding>inflateInternal(inflater, R.layout.view_holder_bottom_logo, null, false, component);
  }

  /**
   * The view must be a root inflated from view_holder_bottom_logo.
   */
  public static ViewHolderBottomLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderBottomLogoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderBottomLogoBinding)bind(component, view, R.layout.view_holder_bottom_logo);
  }
}
