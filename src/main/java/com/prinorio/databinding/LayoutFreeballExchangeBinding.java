/*
 * Abstract binding for the layout_freeball_exchange layout. It holds two plain View fields,
 * btnCancel and btnExchange, four TextViews, and static inflate and bind factories. The factories
 * without a component fetch the default binding component and call the deprecated overloads. Those
 * overloads hand R.layout.layout_freeball_exchange to inflateInternal or bind, and the views
 * arrive already resolved through the protected constructor.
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

public abstract class LayoutFreeballExchangeBinding extends ViewDataBinding {
  /**
   * btnCancel and btnExchange are typed only as View, so callers get View methods such as
   * setOnClickListener and need a cast for anything more specific.
   */
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnExchange;

  @NonNull
  public final TextView tvExchageBall;

  @NonNull
  public final TextView tvExchagePoint;

  @NonNull
  public final TextView tvHavePoint;

  @NonNull
  public final TextView tvRemainPoint;

  /**
   * Each field is final and assigned once here; the binding holds these references for its whole
   * life.
   */
  protected LayoutFreeballExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnCancel, View btnExchange, TextView tvExchageBall, TextView tvExchagePoint, TextView tvHavePoint, TextView tvRemainPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnExchange = btnExchange;
    this.tvExchageBall = tvExchageBall;
    this.tvExchagePoint = tvExchagePoint;
    this.tvHavePoint = tvHavePoint;
    this.tvRemainPoint = tvRemainPoint;
  }

  @NonNull
  public static LayoutFreeballExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreeballExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // new view is added to it.
    return ViewDataBinding.<LayoutFreeballExchangeBinding>inflateInternal(inflater, R.layout.layout_freeball_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFreeballExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreeballExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // somewhere itself.
    return ViewDataBinding.<LayoutFreeballExchangeBinding>inflateInternal(inflater, R.layout.layout_freeball_exchange, null, false, component);
  }

  public static LayoutFreeballExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFreeballExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id picks the binding class the library creates.
    return (LayoutFreeballExchangeBinding)bind(component, view, R.layout.layout_freeball_exchange);
  }
}
