/*
 * Holds typed references to the two views of the ad-free history fragment layout, a TextView named
 * adFreeHistoryEmptyView and a RecyclerView. Its static methods either inflate that layout or
 * attach to a root that is already inflated. Each inflate or bind overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin, which does the work
 * through inflateInternal or bind with R.layout.fragment_ad_free_history. A concrete subclass
 * supplies the view instances through the protected constructor.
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

public abstract class FragmentAdFreeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView adFreeHistoryEmptyView;

  @NonNull
  public final RecyclerView adFreeHistoryRecyclerView;

  /**
   * Subclasses must pass views already cast to these types; both fields are final, so the
   * references are fixed once construction ends.
   */
  protected FragmentAdFreeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adFreeHistoryEmptyView, RecyclerView adFreeHistoryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFreeHistoryEmptyView = adFreeHistoryEmptyView;
    this.adFreeHistoryRecyclerView = adFreeHistoryRecyclerView;
  }

  @NonNull
  public static FragmentAdFreeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdFreeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdFreeHistoryBinding>inflateInternal(inflater, R.layout.fragment_ad_free_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdFreeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdFreeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout params from any parent.
    return ViewDataBinding.<FragmentAdFreeHistoryBinding>inflateInternal(inflater, R.layout.fragment_ad_free_history, null, false, component);
  }

  public static FragmentAdFreeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdFreeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdFreeHistoryBinding)bind(component, view, R.layout.fragment_ad_free_history);
  }
}
