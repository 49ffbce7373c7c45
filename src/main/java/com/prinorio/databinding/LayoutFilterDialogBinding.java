/*
 * Typed access to the filter dialog layout: its ConstraintLayout container and its RecyclerView.
 * Both inflate overloads without a component fill in DataBindingUtil.getDefaultComponent(). Every
 * path then reaches ViewDataBinding.inflateInternal with R.layout.layout_filter_dialog. The bind
 * overloads pass that same id to ViewDataBinding.bind and cast the result.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class LayoutFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterDialogContainer;

  @NonNull
  public final RecyclerView filterDialogRecyclerView;

  /**
   * Unlike the single-view layouts, the container is a public field here, so callers can reach the
   * root layout directly.
   */
  public LayoutFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout filterDialogContainer, RecyclerView filterDialogRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterDialogContainer = filterDialogContainer;
    this.filterDialogRecyclerView = filterDialogRecyclerView;
  }

  @NonNull
  public static LayoutFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload that never attaches, with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the tree is added to root depends only on attachToRoot, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into this one or the one below, both keyed on
    // layout_filter_dialog.
    return ViewDataBinding.<LayoutFilterDialogBinding>inflateInternal(inflater, R.layout.layout_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterDialogBinding>inflateInternal(inflater, R.layout.layout_filter_dialog, null, false, component);
  }

  /**
   * Expects the root view of an inflated layout_filter_dialog tree, because the result is cast to
   * this type.
   */
  public static LayoutFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFilterDialogBinding)bind(component, view, R.layout.layout_filter_dialog);
  }
}
