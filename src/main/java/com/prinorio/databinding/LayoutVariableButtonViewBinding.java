/*
 * Declares the single view of layout_variable_button_view, a LinearLayout, along with static
 * helpers to inflate that layout or wrap an existing view of it. Overloads without a component use
 * DataBindingUtil's default component and forward to the Object-component versions. Those versions
 * give R.layout.layout_variable_button_view to ViewDataBinding and cast the binding it returns.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutVariableButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnContentContainer;

  public LayoutVariableButtonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnContentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContentContainer = btnContentContainer;
  }

  @NonNull
  public static LayoutVariableButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVariableButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVariableButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVariableButtonViewBinding>inflateInternal(inflater, R.layout.layout_variable_button_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutVariableButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<LayoutVariableButtonViewBinding>inflateInternal(inflater, R.layout.layout_variable_button_view, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout instead of inflating.
   */
  public static LayoutVariableButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVariableButtonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_variable_button_view.
    return (LayoutVariableButtonViewBinding)bind(component, view, R.layout.layout_variable_button_view);
  }
}
