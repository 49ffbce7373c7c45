/*
 * Abstract binding for a layout with four TextViews, which the protected constructor stores once
 * as public final fields. The inflate overloads build a new view tree from
 * R.layout.layout_ad_free_history_low, and bind wraps a view tree that already exists. Each
 * shorter overload adds the default binding component and forwards to a deprecated overload that
 * does the work.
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

public abstract class LayoutAdFreeHistoryLowBinding extends ViewDataBinding {
  @NonNull
  public final TextView adFreeHistoryMenuAdType;

  @NonNull
  public final TextView adFreeHistoryMenuEndDate;

  @NonNull
  public final TextView adFreeHistoryMenuNo;

  @NonNull
  public final TextView adFreeHistoryMenuPayDate;

  protected LayoutAdFreeHistoryLowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adFreeHistoryMenuAdType, TextView adFreeHistoryMenuEndDate, TextView adFreeHistoryMenuNo, TextView adFreeHistoryMenuPayDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFreeHistoryMenuAdType = adFreeHistoryMenuAdType;
    this.adFreeHistoryMenuEndDate = adFreeHistoryMenuEndDate;
    this.adFreeHistoryMenuNo = adFreeHistoryMenuNo;
    this.adFreeHistoryMenuPayDate = adFreeHistoryMenuPayDate;
  }

  @NonNull
  public static LayoutAdFreeHistoryLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as default, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdFreeHistoryLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdFreeHistoryLowBinding>inflateInternal(inflater, R.layout.layout_ad_free_history_low, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdFreeHistoryLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdFreeHistoryLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is attached to nothing.
    return ViewDataBinding.<LayoutAdFreeHistoryLowBinding>inflateInternal(inflater, R.layout.layout_ad_free_history_low, null, false, component);
  }

  public static LayoutAdFreeHistoryLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdFreeHistoryLowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (LayoutAdFreeHistoryLowBinding)bind(component, view, R.layout.layout_ad_free_history_low);
  }
}
