/*
 * Holds the six views of a live index list item: a RelativeLayout that receives clicks, the league
 * name text, three LinearLayouts (order-to-top, overflow and reset-order controls) and a sports
 * icon. Instances come from inflating R.layout.list_item_live_child_index or from binding a view
 * already inflated from it. Every overload without a component argument fills in DataBindingUtil's
 * default component and forwards to a deprecated overload. Only those deprecated overloads call
 * the ViewDataBinding helpers with this layout id.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ListItemLiveChildIndexBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlIndexClickEventTargetLiveItem;

  @NonNull
  public final TextView tvLeagueNameLiveCardItem;

  @NonNull
  public final LinearLayout vOrderTopLiveCardItem;

  @NonNull
  public final LinearLayout vOverflowLiveCardItem;

  @NonNull
  public final LinearLayout vResetOrderLiveCardItem;

  @NonNull
  public final ImageView vSportsIconLiveCardItem;

  /**
   * A subclass passes the six views in field order. The three LinearLayout parameters share a
   * type, so mixing them up would compile but bind the wrong controls.
   */
  protected ListItemLiveChildIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlIndexClickEventTargetLiveItem, TextView tvLeagueNameLiveCardItem, LinearLayout vOrderTopLiveCardItem, LinearLayout vOverflowLiveCardItem, LinearLayout vResetOrderLiveCardItem, ImageView vSportsIconLiveCardItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlIndexClickEventTargetLiveItem = rlIndexClickEventTargetLiveItem;
    this.tvLeagueNameLiveCardItem = tvLeagueNameLiveCardItem;
    this.vOrderTopLiveCardItem = vOrderTopLiveCardItem;
    this.vOverflowLiveCardItem = vOverflowLiveCardItem;
    this.vResetOrderLiveCardItem = vResetOrderLiveCardItem;
    this.vSportsIconLiveCardItem = vSportsIconLiveCardItem;
  }

  @NonNull
  public static ListItemLiveChildIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveChildIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. The item is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ListItemLiveChildIndexBinding>inflateInternal(inflater, R.layout.list_item_live_child_index, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLiveChildIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveChildIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag return a detached root that the caller must attach.
    return ViewDataBinding.<ListItemLiveChildIndexBinding>inflateInternal(inflater, R.layout.list_item_live_child_index, null, false, component);
  }

  public static ListItemLiveChildIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLiveChildIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of list_item_live_child_index, because the lookup
    // is keyed by that layout id.
    return (ListItemLiveChildIndexBinding)bind(component, view, R.layout.list_item_live_child_index);
  }
}
