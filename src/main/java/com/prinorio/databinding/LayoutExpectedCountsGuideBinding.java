/*
 * Gives typed access to the expected-counts guide layout, which exposes no named views. The static
 * inflate overloads create the layout from R.layout.layout_expected_counts_guide, either under a
 * parent or detached. The bind overloads wrap a view that already exists. Every path returns the
 * concrete binding through a ViewDataBinding helper.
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

public abstract class LayoutExpectedCountsGuideBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the class has no view fields; only the root is held by the
   * base class.
   */
  protected LayoutExpectedCountsGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutExpectedCountsGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpectedCountsGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutExpectedCountsGuideBinding>inflateInternal(inflater, R.layout.layout_expected_counts_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpectedCountsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpectedCountsGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the inflated guide detached.
    return ViewDataBinding.<LayoutExpectedCountsGuideBinding>inflateInternal(inflater, R.layout.layout_expected_counts_guide, null, false, component);
  }

  public static LayoutExpectedCountsGuideBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpectedCountsGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from layout_expected_counts_guide.
    return (LayoutExpectedCountsGuideBinding)bind(component, view, R.layout.layout_expected_counts_guide);
  }
}
