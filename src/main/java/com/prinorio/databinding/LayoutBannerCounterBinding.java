/*
 * Exposes the three views of the layout_banner_counter layout as public final fields, and offers
 * static factories that either inflate that layout or bind to a view tree that is already
 * inflated. The short overloads fill in DataBindingUtil's default binding component and forward to
 * the deprecated overloads, which take the component explicitly. Those overloads then hand off to
 * ViewDataBinding's inflateInternal or bind, which build the concrete binding object.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutBannerCounterBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final TextView total;

  /**
   * The views arrive in alphabetical order of field name, not in layout order. The concrete
   * subclass supplies them from its mapped array and passes zero observed fields.
   */
  public LayoutBannerCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, LinearLayout numLayout, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.numLayout = numLayout;
    this.total = total;
  }

  @NonNull
  public static LayoutBannerCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBannerCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBannerCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerCounterBinding>inflateInternal(inflater, R.layout.layout_banner_counter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBannerCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the XML layout params of the root are not
    // applied until the caller adds the view to a parent.
    return ViewDataBinding.<LayoutBannerCounterBinding>inflateInternal(inflater, R.layout.layout_banner_counter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBannerCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by layout id and cast, so view should be the root of an inflated
    // layout_banner_counter tree.
    return (LayoutBannerCounterBinding)bind(component, view, R.layout.layout_banner_counter);
  }
}
