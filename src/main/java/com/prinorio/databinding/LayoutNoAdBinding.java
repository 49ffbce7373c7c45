/*
 * Exposes the btnConfirm, ivAlert and tvAlert views of layout_no_ad as final fields, and provides
 * static bind and inflate entry points that return a binding for that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent. Each one ends in the library's bind or in
 * inflateInternal, keyed by R.layout.layout_no_ad.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutNoAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final TextView tvAlert;

  /**
   * The three views arrive already resolved from a subclass; _localFieldCount sets the size of the
   * library's table of observed fields.
   */
  public LayoutNoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ImageView ivAlert, TextView tvAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivAlert = ivAlert;
    this.tvAlert = tvAlert;
  }

  public static LayoutNoAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutNoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from layout_no_ad.
    return (LayoutNoAdBinding)bind(component, view, R.layout.layout_no_ad);
  }

  @Deprecated
  @NonNull
  public static LayoutNoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id, parent and attach flag straight to inflateInternal, which returns the
    // bound instance.
    return (LayoutNoAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_ad, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared target of inflate(inflater): null parent, not attached.
   */
  @Deprecated
  @NonNull
  public static LayoutNoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutNoAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_ad, null, false, component);
  }
}
