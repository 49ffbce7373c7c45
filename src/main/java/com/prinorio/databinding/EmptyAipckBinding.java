/*
 * Binding for the empty_aipck layout. It declares no view fields, so callers reach only the root
 * through the base class. Its static factories either inflate empty_aipck or bind a view already
 * inflated from it. When no component is given, they pass DataBindingUtil's default component.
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

public abstract class EmptyAipckBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks.
   */
  protected EmptyAipckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the inflated view to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static EmptyAipckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyAipckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyAipckBinding>inflateInternal(inflater, R.layout.empty_aipck, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyAipckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyAipckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns a detached view.
    return ViewDataBinding.<EmptyAipckBinding>inflateInternal(inflater, R.layout.empty_aipck, null, false, component);
  }

  public static EmptyAipckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyAipckBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an empty_aipck hierarchy; the result is cast to this type.
    return (EmptyAipckBinding)bind(component, view, R.layout.empty_aipck);
  }
}
