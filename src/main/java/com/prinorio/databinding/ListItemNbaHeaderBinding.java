/*
 * Typed binding for the NBA header row. The inflate and bind factories build an instance for the
 * list_item_nba_header layout, and the single exposed view is ivBanner; the root view has no field
 * here. The overloads without a component use DataBindingUtil's default one and forward to the
 * overloads that pass the fixed layout id to ViewDataBinding.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ListItemNbaHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  /**
   * ivBanner is the only view stored; the subclass supplies it from its mapped slots.
   */
  public ListItemNbaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ListItemNbaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemNbaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNbaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemNbaHeaderBinding>inflateInternal(inflater, R.layout.list_item_nba_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemNbaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ListItemNbaHeaderBinding>inflateInternal(inflater, R.layout.list_item_nba_header, null, false, component);
  }

  public static ListItemNbaHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNbaHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemNbaHeaderBinding)bind(component, view, R.layout.list_item_nba_header);
  }
}
