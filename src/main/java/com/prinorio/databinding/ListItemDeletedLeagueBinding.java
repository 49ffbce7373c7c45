/*
 * Holds the three views of a deleted-league list item: the league name text, a restore text and a
 * sports icon. The inflate overloads without a component argument substitute DataBindingUtil's
 * default component and delegate to deprecated overloads that inflate
 * R.layout.list_item_deleted_league. The bind overloads attach to an existing view of that layout.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ListItemDeletedLeagueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeagueNameListItemDeletedLeague;

  @NonNull
  public final TextView tvRestoreListItemDeletedLeague;

  @NonNull
  public final ImageView vSportsIconListItemDeletedLeague;

  /**
   * The parameters arrive in field order: name text, restore text, icon. The subclass must pass
   * the views in that order, even though the layout maps their ids in a different order.
   */
  protected ListItemDeletedLeagueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLeagueNameListItemDeletedLeague, TextView tvRestoreListItemDeletedLeague, ImageView vSportsIconListItemDeletedLeague) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeagueNameListItemDeletedLeague = tvLeagueNameListItemDeletedLeague;
    this.tvRestoreListItemDeletedLeague = tvRestoreListItemDeletedLeague;
    this.vSportsIconListItemDeletedLeague = vSportsIconListItemDeletedLeague;
  }

  @NonNull
  public static ListItemDeletedLeagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default binding component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeletedLeagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters when it is not null. The row is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ListItemDeletedLeagueBinding>inflateInternal(inflater, R.layout.list_item_deleted_league, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDeletedLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeletedLeagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached and has no parent layout parameters. The caller must add it to a
    // container.
    return ViewDataBinding.<ListItemDeletedLeagueBinding>inflateInternal(inflater, R.layout.list_item_deleted_league, null, false, component);
  }

  public static ListItemDeletedLeagueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDeletedLeagueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of list_item_deleted_league, since the lookup is keyed by
    // that layout id.
    return (ListItemDeletedLeagueBinding)bind(component, view, R.layout.list_item_deleted_league);
  }
}
