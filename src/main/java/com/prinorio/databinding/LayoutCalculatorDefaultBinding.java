/*
 * Holds typed references to the five views of the layout_calculator_default layout and supplies
 * its static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_calculator_default, and every bind overload
 * in ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so the binding only gives
 * access to the views.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutCalculatorDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView combinationTitle;

  @NonNull
  public final View divisionLine;

  @NonNull
  public final TextView saveDate;

  @NonNull
  public final ImageButton selectBtn;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical field order. combinationTitle, saveDate and title are all
   * TextView, so swapping them compiles but binds the wrong view.
   */
  public LayoutCalculatorDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView combinationTitle, View divisionLine, TextView saveDate,
      ImageButton selectBtn, TextView title) {
    // The superclass is initialized before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.combinationTitle = combinationTitle;
    this.divisionLine = divisionLine;
    this.saveDate = saveDate;
    this.selectBtn = selectBtn;
    this.title = title;
  }

  /**
   * Inflates without a parent, delegating with the default component.
   */
  @NonNull
  public static LayoutCalculatorDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout params, and also receives the root when attachToParent is true.
   */
  @NonNull
  public static LayoutCalculatorDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared by the parented overloads; inflateInternal inflates the layout and returns its binding.
   */
  @Deprecated
  @NonNull
  public static LayoutCalculatorDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutCalculatorDefaultBinding>inflateInternal(inflater, R.layout.layout_calculator_default, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form, with parent null and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static LayoutCalculatorDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCalculatorDefaultBinding>inflateInternal(inflater, R.layout.layout_calculator_default, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LayoutCalculatorDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalculatorDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The (component, view, layout id) order selects ViewDataBinding's static bind; the result is
    // cast to this type.
    return (LayoutCalculatorDefaultBinding)bind(component, view, R.layout.layout_calculator_default);
  }
}
