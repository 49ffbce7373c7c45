/*
 * Holds a typed handle to the single date TextView of the sale period layout, plus static helpers
 * to inflate that layout or bind an existing view. The plain overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_sale_period_view.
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

public abstract class LayoutSalePeriodViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameSaleDate;

  /**
   * The located TextView is stored once in a final field. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected LayoutSalePeriodViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gameSaleDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameSaleDate = gameSaleDate;
  }

  @NonNull
  public static LayoutSalePeriodViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSalePeriodViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the view is added to root or only sized by its layout
    // params.
    return ViewDataBinding.<LayoutSalePeriodViewBinding>inflateInternal(inflater, R.layout.layout_sale_period_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSalePeriodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSalePeriodViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the view unattached.
    return ViewDataBinding.<LayoutSalePeriodViewBinding>inflateInternal(inflater, R.layout.layout_sale_period_view, null, false, component);
  }

  public static LayoutSalePeriodViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSalePeriodViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from layout_sale_period_view for this cast to hold.
    return (LayoutSalePeriodViewBinding)bind(component, view, R.layout.layout_sale_period_view);
  }
}
