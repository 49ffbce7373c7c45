/*
 * Gives typed access to the skeleton_cheer_list_low layout, which has no named views, so callers
 * reach it only through getRoot and the base binding lifecycle. Every inflate overload ends in
 * inflateInternal with that layout id, and both bind overloads cast the base bind result for the
 * same id. The overloads without a component pass DataBindingUtil's default component.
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

public abstract class SkeletonCheerListLowBinding extends ViewDataBinding {
  protected SkeletonCheerListLowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SkeletonCheerListLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root attaches nothing, whatever attachToRoot says. With a parent and attachToRoot
    // true, the new layout is added to that parent, and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonCheerListLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonCheerListLowBinding>inflateInternal(inflater, R.layout.skeleton_cheer_list_low, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonCheerListLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonCheerListLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout attributes get no
    // parent params until the view is added somewhere.
    return ViewDataBinding.<SkeletonCheerListLowBinding>inflateInternal(inflater, R.layout.skeleton_cheer_list_low, null, false, component);
  }

  public static SkeletonCheerListLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonCheerListLowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout inflated from skeleton_cheer_list_low.
    return (SkeletonCheerListLowBinding)bind(component, view, R.layout.skeleton_cheer_list_low);
  }
}
