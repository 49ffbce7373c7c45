/*
 * Wraps the holder_empty_message layout, exposing its single TextView, emptyView, and providing
 * static inflate and bind factories. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those call
 * ViewDataBinding to inflate or bind the layout and cast the result to this type.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class HolderEmptyMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  /**
   * Only the concrete subclass calls this, passing the TextView it found in the inflated tree.
   */
  protected HolderEmptyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static HolderEmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderEmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderEmptyMessageBinding>inflateInternal(inflater, R.layout.holder_empty_message, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent: the result is not attached and gets no parent layout
   * parameters until the caller adds its root to a container.
   */
  @NonNull
  public static HolderEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderEmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderEmptyMessageBinding>inflateInternal(inflater, R.layout.holder_empty_message, null, false, component);
  }

  public static HolderEmptyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that view was inflated from holder_empty_message.
   */
  @Deprecated
  public static HolderEmptyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderEmptyMessageBinding)bind(component, view, R.layout.holder_empty_message);
  }
}
