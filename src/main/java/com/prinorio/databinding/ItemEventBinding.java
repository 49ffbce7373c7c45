/*
 * Gives typed access to the item_event layout through three public views: two LinearLayout
 * containers and a center TextView. It declares no bindable variables, so callers fill these views
 * themselves after inflating. The inflate overloads build the tree from item_event through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from it. The
 * forms without a component forward DataBindingUtil's default component.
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

public abstract class ItemEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mConstraintL;

  @NonNull
  public final LinearLayout mConstraintR;

  @NonNull
  public final TextView mTvCenterTime;

  /**
   * Receives the three views that the subclass has already resolved from the inflated tree; the
   * fields are final, so they refer to the same views for the binding's whole life.
   */
  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mConstraintL, LinearLayout mConstraintR, TextView mTvCenterTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConstraintL = mConstraintL;
    this.mConstraintR = mConstraintR;
    this.mTvCenterTime = mTvCenterTime;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
  }

  public static ItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_event.
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
