/*
 * Gives typed access to the views of the bottom_sheet_pick_sort layout, which here is one
 * RecyclerView. The static inflate overloads build the views from that layout resource and return
 * the binding. The bind overloads wrap a view tree that already exists. Each shorter overload
 * calls a longer one and fills in DataBindingUtil's default component, and a concrete subclass
 * passes the view references in through the protected constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class BottomSheetPickSortBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView sortRecycler;

  protected BottomSheetPickSortBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView sortRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortRecycler = sortRecycler;
  }

  @NonNull
  public static BottomSheetPickSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, called with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root view. When attachToRoot is true, the
    // new tree is also added to root.
    return ViewDataBinding.<BottomSheetPickSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_sort, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPickSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached, and its root gets no layout parameters from
    // a container.
    return ViewDataBinding.<BottomSheetPickSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_sort, null, false, component);
  }

  public static BottomSheetPickSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPickSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is tied to the same layout resource, and its result is cast to this type.
    return (BottomSheetPickSortBinding)bind(component, view, R.layout.bottom_sheet_pick_sort);
  }
}
