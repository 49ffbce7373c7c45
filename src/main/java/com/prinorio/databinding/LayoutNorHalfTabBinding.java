/*
 * Abstract binding for a layout that exposes one TabLayout as a public final field. The static
 * inflate and bind factories all resolve to R.layout.layout_nor_half_tab through ViewDataBinding,
 * which builds the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.prinorio.R;

public abstract class LayoutNorHalfTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Called by the subclass with the TabLayout already cast from its mapped slot; _localFieldCount
   * is the number of observables the subclass watches.
   */
  public LayoutNorHalfTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static LayoutNorHalfTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNorHalfTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a view that is not attached to any parent.
    return ViewDataBinding.<LayoutNorHalfTabBinding>inflateInternal(inflater, R.layout.layout_nor_half_tab, null, false, component);
  }

  @NonNull
  public static LayoutNorHalfTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNorHalfTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<LayoutNorHalfTabBinding>inflateInternal(inflater, R.layout.layout_nor_half_tab, root, attachToRoot, component);
  }

  public static LayoutNorHalfTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives @Nullable Object component parameter.
   * 
   * @param view The view elements.
   * @param component The binding component (or null).
   * @return The binding.
   */
  @Deprecated
  public static LayoutNorHalfTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the cast holds only
    // when that class extends this one.
    return (LayoutNorHalfTabBinding)bind(component, view, R.layout.layout_nor_half_tab);
  }
}
