/*
 * Gives typed access to the holder_game_selector layout through its one public field, dataText. A
 * subclass fills that field through the protected constructor, and callers get an instance from
 * the static inflate or bind methods. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its twin, so every inflate and bind path ends in one
 * call that names the layout id.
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

public abstract class HolderGameSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataText;

  /**
   * The view passed as dataText is stored as it is and callers read it directly, so a subclass
   * must pass the view that has that id in the layout.
   */
  protected HolderGameSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataText = dataText;
  }

  @NonNull
  public static HolderGameSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderGameSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree is
    // not added to it, as the LayoutInflater contract says.
    return ViewDataBinding.<HolderGameSelectorBinding>inflateInternal(inflater, R.layout.holder_game_selector, root, attachToRoot, component);
  }

  @NonNull
  public static HolderGameSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderGameSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that has no layout parameters
    // from a parent.
    return ViewDataBinding.<HolderGameSelectorBinding>inflateInternal(inflater, R.layout.holder_game_selector, null, false, component);
  }

  public static HolderGameSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderGameSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from holder_game_selector, the layout id passed
    // here.
    return (HolderGameSelectorBinding)bind(component, view, R.layout.holder_game_selector);
  }
}
