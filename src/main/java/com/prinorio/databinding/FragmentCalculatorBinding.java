/*
 * Abstract binding for the calculator layout, holding its RecyclerView as a final field and a
 * bindable view model. The subclass's setViewModel stores the model that getViewModel returns. All
 * inflate overloads resolve to inflateInternal with R.layout.fragment_calculator, and both bind
 * overloads resolve to the generic bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.ui.calculator.proto.CalculatorOfProtoViewModel;

public abstract class FragmentCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calculateRecyclerView;

  /**
   * Stays null until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected CalculatorOfProtoViewModel mViewModel;

  protected FragmentCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView calculateRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateRecyclerView = calculateRecyclerView;
  }

  public abstract void setViewModel(@Nullable CalculatorOfProtoViewModel viewModel);

  @Nullable
  public CalculatorOfProtoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentCalculatorBinding>inflateInternal(inflater, R.layout.fragment_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalculatorBinding>inflateInternal(inflater, R.layout.fragment_calculator, null, false, component);
  }

  public static FragmentCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_calculator.
    return (FragmentCalculatorBinding)bind(component, view, R.layout.fragment_calculator);
  }
}
