/*
 * Gives typed access to the single container view of the my-game header row layout, and offers two
 * ways to get it: inflating the layout fresh, or wrapping a view that is already inflated. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * The overloads without a component argument first fill in DataBindingUtil's default component.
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

import com.prinorio.R;

public abstract class LayoutHeaderMyGameRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerMyGameContainer;

  /**
   * Subclasses pass the container view they have already located. _localFieldCount sizes the
   * superclass's table of observed fields.
   */
  protected LayoutHeaderMyGameRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerMyGameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerMyGameContainer = headerMyGameContainer;
  }

  @NonNull
  public static LayoutHeaderMyGameRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderMyGameRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not added to it.
    return ViewDataBinding.<LayoutHeaderMyGameRowBinding>inflateInternal(inflater, R.layout.layout_header_my_game_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderMyGameRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderMyGameRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is detached and gets no layout parameters from a container
    // until the caller adds it somewhere.
    return ViewDataBinding.<LayoutHeaderMyGameRowBinding>inflateInternal(inflater, R.layout.layout_header_my_game_row, null, false, component);
  }

  public static LayoutHeaderMyGameRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderMyGameRowBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by the layout id given here, so the cast succeeds only for a
    // view inflated from this layout.
    return (LayoutHeaderMyGameRowBinding)bind(component, view, R.layout.layout_header_my_game_row);
  }
}
