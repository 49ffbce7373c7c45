/*
 * Holds number, the one typed view reference of the receipt sub-header layout, plus static methods
 * that inflate R.layout.item_header_toto_reciept_sub or bind an existing view of it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind and cast the result.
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

public abstract class ItemHeaderTotoRecieptSubBinding extends ViewDataBinding {
  @NonNull
  public final TextView number;

  /**
   * Stores the number view a subclass resolves and passes the local field count to ViewDataBinding
   * unchanged.
   */
  public ItemHeaderTotoRecieptSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
  }

  @NonNull
  public static ItemHeaderTotoRecieptSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderTotoRecieptSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks what to inflate, while parent and attachToParent go to the inflation as
    // given.
    return ViewDataBinding.<ItemHeaderTotoRecieptSubBinding>inflateInternal(inflater, R.layout.item_header_toto_reciept_sub, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHeaderTotoRecieptSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderTotoRecieptSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned detached.
    return ViewDataBinding.<ItemHeaderTotoRecieptSubBinding>inflateInternal(inflater, R.layout.item_header_toto_reciept_sub, null, false, component);
  }

  public static ItemHeaderTotoRecieptSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderTotoRecieptSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (ItemHeaderTotoRecieptSubBinding)bind(component, view, R.layout.item_header_toto_reciept_sub);
  }
}
