/*
 * Exposes the two views of the holder_aipick_tab layout, lastBtn and latestBtn, as final fields,
 * and offers static factories that either inflate that layout or attach to a view that is already
 * inflated. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand the
 * work to ViewDataBinding and cast the result to this type, and the concrete subclass fills the
 * fields through the protected constructor.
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

public abstract class HolderAipickTabBinding extends ViewDataBinding {
  @NonNull
  public final View lastBtn;

  @NonNull
  public final View latestBtn;

  /**
   * Only the concrete subclass calls this, with views it has already located in the inflated tree;
   * both are stored as given, so the subclass decides which view lands in which field.
   */
  protected HolderAipickTabBinding(Object _bindingComponent, View _root, int _localFieldCount, View lastBtn, View latestBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastBtn = lastBtn;
    this.latestBtn = latestBtn;
  }

  @NonNull
  public static HolderAipickTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAipickTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderAipickTabBinding>inflateInternal(inflater, R.layout.holder_aipick_tab, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAipickTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAipickTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderAipickTabBinding>inflateInternal(inflater, R.layout.holder_aipick_tab, null, false, component);
  }

  public static HolderAipickTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAipickTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderAipickTabBinding)bind(component, view, R.layout.holder_aipick_tab);
  }
}
