/*
 * Gives typed access to the holder_toto_jp_rate layout through one field, rateTxt, which is a
 * StrikeTextView from the project's custom view package. A subclass passes the view in through the
 * protected constructor. Callers build instances through inflate or bind, whose overloads without
 * a component forward with DataBindingUtil.getDefaultComponent().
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
import com.prinorio.custom.view.StrikeTextView;

public abstract class HolderTotoJpRateBinding extends ViewDataBinding {
  @NonNull
  public final StrikeTextView rateTxt;

  /**
   * The view is stored as it is passed, so it must be the one with id rateTxt.
   */
  protected HolderTotoJpRateBinding(Object _bindingComponent, View _root, int _localFieldCount, StrikeTextView rateTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateTxt = rateTxt;
  }

  @NonNull
  public static HolderTotoJpRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderTotoJpRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree comes back detached, and root only provides layout
    // parameters.
    return ViewDataBinding.<HolderTotoJpRateBinding>inflateInternal(inflater, R.layout.holder_toto_jp_rate, root, attachToRoot, component);
  }

  @NonNull
  public static HolderTotoJpRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderTotoJpRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<HolderTotoJpRateBinding>inflateInternal(inflater, R.layout.holder_toto_jp_rate, null, false, component);
  }

  public static HolderTotoJpRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderTotoJpRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from holder_toto_jp_rate.
    return (HolderTotoJpRateBinding)bind(component, view, R.layout.holder_toto_jp_rate);
  }
}
