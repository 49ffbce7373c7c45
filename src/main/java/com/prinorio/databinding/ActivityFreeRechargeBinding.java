/*
 * Exposes the toolbar and the frame container of the activity_free_recharge layout as final
 * fields. The binding is built either by inflating the layout or by attaching to a tree already
 * inflated from it. Every path hands the layout id to a ViewDataBinding helper and casts its
 * result.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ActivityFreeRechargeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar freeRechargeToolbar;

  /**
   * Both views arrive already found by id, and the fields never change after this.
   */
  public ActivityFreeRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Toolbar freeRechargeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.freeRechargeToolbar = freeRechargeToolbar;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  public static ActivityFreeRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFreeRechargeBinding)bind(component, view, R.layout.activity_free_recharge);
  }

  @NonNull
  public static ActivityFreeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the new root to root only when attachToRoot is true. Otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityFreeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFreeRechargeBinding)inflateInternal(inflater, R.layout.activity_free_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the returned root detached.
   */
  @NonNull
  @Deprecated
  public static ActivityFreeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFreeRechargeBinding)inflateInternal(inflater, R.layout.activity_free_recharge, null, false, component);
  }
}
