/*
 * Holds typed references to the badge fragment layout's RecyclerView and two TextViews, emptyView
 * and tvBadgeCount. Its static factories inflate R.layout.fragment_badge or attach to an existing
 * root. The overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated variants.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentBadgeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView badgeRecyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView tvBadgeCount;

  /**
   * emptyView and tvBadgeCount are both TextViews, so their parameter order, alphabetical by field
   * name, is what keeps each reference on its own view.
   */
  protected FragmentBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView badgeRecyclerView, TextView emptyView, TextView tvBadgeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeRecyclerView = badgeRecyclerView;
    this.emptyView = emptyView;
    this.tvBadgeCount = tvBadgeCount;
  }

  @NonNull
  public static FragmentBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBadgeBinding>inflateInternal(inflater, R.layout.fragment_badge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<FragmentBadgeBinding>inflateInternal(inflater, R.layout.fragment_badge, null, false, component);
  }

  public static FragmentBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_badge root; the cast narrows the base result to this
    // type.
    return (FragmentBadgeBinding)bind(component, view, R.layout.fragment_badge);
  }
}
