/*
 * Holds the two TextViews of rv_item_date, tvDayOfWeekRvItemDate and tvDisplayDateRvItemDate, and
 * supplies static inflate and bind factories tied to R.layout.rv_item_date. The class declares no
 * variable setters, so callers set content on the fields directly after inflating or binding.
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

public abstract class RvItemDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDayOfWeekRvItemDate;

  @NonNull
  public final TextView tvDisplayDateRvItemDate;

  /**
   * Stores the two views passed in by the subclass; _localFieldCount is forwarded to size
   * ViewDataBinding's observer slots.
   */
  protected RvItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDayOfWeekRvItemDate, TextView tvDisplayDateRvItemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayOfWeekRvItemDate = tvDayOfWeekRvItemDate;
    this.tvDisplayDateRvItemDate = tvDisplayDateRvItemDate;
  }

  @NonNull
  public static RvItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemDateBinding>inflateInternal(inflater, R.layout.rv_item_date, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Path with an explicit component; with no parent, the inflated root is returned unattached.
    return ViewDataBinding.<RvItemDateBinding>inflateInternal(inflater, R.layout.rv_item_date, null, false, component);
  }

  /**
   * The view must be the root inflated from rv_item_date.
   */
  public static RvItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemDateBinding)bind(component, view, R.layout.rv_item_date);
  }
}
