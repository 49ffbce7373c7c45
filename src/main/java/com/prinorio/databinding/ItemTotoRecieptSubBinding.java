/*
 * Declares the typed binding for the toto receipt sub-item layout: a divider view, a number text
 * view and a bindable index string. Every static inflate and bind method creates or attaches an
 * instance for R.layout.item_toto_reciept_sub through ViewDataBinding. The shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemTotoRecieptSubBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView number;

  /**
   * Holds the last value passed to setIndex; the concrete class writes it into number on its next
   * rebind.
   */
  @Bindable
  protected String mIndex;

  public ItemTotoRecieptSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.number = number;
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemTotoRecieptSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTotoRecieptSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTotoRecieptSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTotoRecieptSubBinding>inflateInternal(inflater, R.layout.item_toto_reciept_sub, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTotoRecieptSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTotoRecieptSubBinding>inflateInternal(inflater, R.layout.item_toto_reciept_sub, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_toto_reciept_sub instead of inflating a new one.
   */
  public static ItemTotoRecieptSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTotoRecieptSubBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTotoRecieptSubBinding>bind(bindingComponent, view, R.layout.item_toto_reciept_sub);
  }
}
