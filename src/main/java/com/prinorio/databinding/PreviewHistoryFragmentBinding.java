/*
 * Holds the five views of the preview_history_fragment layout: two sort TextViews, a RecyclerView,
 * an indicator View and an empty-message TextView. It creates the binding by inflating that layout
 * or by wrapping a view inflated from it. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated variants, which call ViewDataBinding with this
 * layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class PreviewHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSortMonth;

  @NonNull
  public final TextView btnSortYear;

  @NonNull
  public final RecyclerView historyRecyclerView;

  /**
   * Typed as a plain View, so it offers only View methods.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * Views come in already found and cast, and the final fields keep these instances for the
   * binding's life.
   */
  protected PreviewHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSortMonth, TextView btnSortYear, RecyclerView historyRecyclerView, View indicator, TextView tvEmptyMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSortMonth = btnSortMonth;
    this.btnSortYear = btnSortYear;
    this.historyRecyclerView = historyRecyclerView;
    this.indicator = indicator;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @NonNull
  public static PreviewHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root still supplies layout params for the
    // inflated tree.
    return ViewDataBinding.<PreviewHistoryFragmentBinding>inflateInternal(inflater, R.layout.preview_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<PreviewHistoryFragmentBinding>inflateInternal(inflater, R.layout.preview_history_fragment, null, false, component);
  }

  public static PreviewHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view from preview_history_fragment, because the result is cast to this
    // type.
    return (PreviewHistoryFragmentBinding)bind(component, view, R.layout.preview_history_fragment);
  }
}
