/*
 * Exposes the single view with id toolbar from the all_preview layout and provides the inflate and
 * bind factories that create the binding. Each factory reaches ViewDataBinding with
 * R.layout.all_preview, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AllPreviewBinding extends ViewDataBinding {
  /**
   * Declared only as View, so code that needs a more specific type's methods has to cast it.
   */
  @NonNull
  public final View toolbar;

  /**
   * The concrete subclass passes the view it found in slot 1 of its bindings array.
   */
  protected AllPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static AllPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllPreviewBinding>inflateInternal(inflater, R.layout.all_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AllPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null parent and false: the returned view is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<AllPreviewBinding>inflateInternal(inflater, R.layout.all_preview, null, false, component);
  }

  public static AllPreviewBinding bind(@NonNull View view) {
    // Attaches to a view inflated from all_preview instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllPreviewBinding)bind(component, view, R.layout.all_preview);
  }
}
