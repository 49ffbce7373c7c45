/*
 * Typed binding for the filter_common layout that exposes categoryText as a field. The subclass
 * constructor receives the TextView already found by the data binding runtime and passes it here.
 * The static inflate and bind helpers forward default-component calls to the deprecated overloads,
 * which give R.layout.filter_common to ViewDataBinding.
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

public abstract class FilterCommonBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view mapped to R.id.categoryText.
   */
  @NonNull
  public final TextView categoryText;

  protected FilterCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
  }

  @NonNull
  public static FilterCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterCommonBinding>inflateInternal(inflater, R.layout.filter_common, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached hierarchy: no parent is given and attachToRoot is false.
    return ViewDataBinding.<FilterCommonBinding>inflateInternal(inflater, R.layout.filter_common, null, false, component);
  }

  public static FilterCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is the binding the runtime created for this layout, cast to the abstract
    // type.
    return (FilterCommonBinding)bind(component, view, R.layout.filter_common);
  }
}
