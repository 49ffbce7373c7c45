/*
 * Gives the item_magin layout a binding type with no view fields and no variables. The public bind
 * and inflate overloads forward DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those call the base class with R.layout.item_magin and cast the result. The constructor only
 * hands its arguments to the base class.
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

public abstract class ItemMaginBinding extends ViewDataBinding {
  /**
   * No view parameters are taken, because this binding exposes no views.
   */
  public ItemMaginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view passed in must come from item_magin, since the deprecated overload checks it against
   * that layout.
   */
  public static ItemMaginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class maps item_magin to a binding of this type.
    return (ItemMaginBinding)bind(component, view, R.layout.item_magin);
  }

  @Deprecated
  @NonNull
  public static ItemMaginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMaginBinding)inflateInternal(inflater, R.layout.item_magin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMaginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned view itself.
    return (ItemMaginBinding)inflateInternal(inflater, R.layout.item_magin, null, false, component);
  }
}
