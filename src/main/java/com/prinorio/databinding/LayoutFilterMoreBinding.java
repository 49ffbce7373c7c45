/*
 * Typed holder for the expandable filter layout, exposing its filterImg ImageView and filterText
 * TextView. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.layout_filter_more, and the bind overloads resolve to ViewDataBinding.bind with that
 * id. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutFilterMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final TextView filterText;

  /**
   * The image comes before the text in the parameters, which is the reverse of their slot order in
   * the implementation.
   */
  public LayoutFilterMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterImg, TextView filterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterImg = filterImg;
    this.filterText = filterText;
  }

  @NonNull
  public static LayoutFilterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root. A null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate calls end here or in the next overload, so this one id ties the class to its
    // XML.
    return ViewDataBinding.<LayoutFilterMoreBinding>inflateInternal(inflater, R.layout.layout_filter_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterMoreBinding>inflateInternal(inflater, R.layout.layout_filter_more, null, false, component);
  }

  /**
   * Only valid for a view inflated from layout_filter_more, because the component overload casts
   * to this type.
   */
  public static LayoutFilterMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFilterMoreBinding)bind(component, view, R.layout.layout_filter_more);
  }
}
