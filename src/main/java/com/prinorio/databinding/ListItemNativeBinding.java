/*
 * Abstract binding type for the list_item_native layout, with static factories that either inflate
 * that layout or attach to a view already inflated from it. It declares no view fields, so callers
 * reach the layout only through its root. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout's resource id to the ViewDataBinding helpers.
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

public abstract class ListItemNativeBinding extends ViewDataBinding {
  protected ListItemNativeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNativeBinding>inflateInternal(inflater, R.layout.list_item_native, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<ListItemNativeBinding>inflateInternal(inflater, R.layout.list_item_native, null, false, component);
  }

  public static ListItemNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from list_item_native; the cast assumes
    // that layout.
    return (ListItemNativeBinding)bind(component, view, R.layout.list_item_native);
  }
}
