/*
 * Gives typed access to the live group header row. The inflate and bind factories produce an
 * instance for the list_item_live_group_header layout and expose its three views: ivLive, the root
 * titleBg and tvGameStateLiveItem. The short overloads add DataBindingUtil's default component and
 * forward to the overloads that call ViewDataBinding with the fixed layout id. No bindable
 * variables are declared.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ListItemLiveGroupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ConstraintLayout titleBg;

  @NonNull
  public final TextView tvGameStateLiveItem;

  /**
   * Fields are assigned from the arguments in the order the subclass passes them; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public ListItemLiveGroupHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLive, ConstraintLayout titleBg,
      TextView tvGameStateLiveItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLive = ivLive;
    this.titleBg = titleBg;
    this.tvGameStateLiveItem = tvGameStateLiveItem;
  }

  @NonNull
  public static ListItemLiveGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLiveGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // row is also added to it.
    return ViewDataBinding.<ListItemLiveGroupHeaderBinding>inflateInternal(inflater, R.layout.list_item_live_group_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemLiveGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ListItemLiveGroupHeaderBinding>inflateInternal(inflater, R.layout.list_item_live_group_header, null, false, component);
  }

  public static ListItemLiveGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLiveGroupHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLiveGroupHeaderBinding)bind(component, view, R.layout.list_item_live_group_header);
  }
}
