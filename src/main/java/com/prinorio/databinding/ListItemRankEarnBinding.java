/*
 * Abstract binding for the list_item_rank_earn layout; it exposes six of its views as public final
 * fields and offers inflate and bind factories. A subclass constructor locates and casts the
 * views, and this constructor only stores them. The factory overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass this layout's resource id to the ViewDataBinding helpers.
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
import com.prinorio.custom.view.CheerProfileView;

public abstract class ListItemRankEarnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final CheerProfileView profileContainer;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvWinRate;

  /**
   * _localFieldCount tells the base class how many observable fields to track; each view argument
   * is stored unchanged, in parameter order.
   */
  protected ListItemRankEarnBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRank, CheerProfileView profileContainer, TextView tvNick, TextView tvRank, TextView tvRate, TextView tvWinRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.profileContainer = profileContainer;
    this.tvNick = tvNick;
    this.tvRank = tvRank;
    this.tvRate = tvRate;
    this.tvWinRate = tvWinRate;
  }

  @NonNull
  public static ListItemRankEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot set to true adds the view to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRankEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_rank_earn through ViewDataBinding, which returns the binding for that
    // layout.
    return ViewDataBinding.<ListItemRankEarnBinding>inflateInternal(inflater, R.layout.list_item_rank_earn, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRankEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRankEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ListItemRankEarnBinding>inflateInternal(inflater, R.layout.list_item_rank_earn, null, false, component);
  }

  public static ListItemRankEarnBinding bind(@NonNull View view) {
    // Same lookup as the overload below, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRankEarnBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from list_item_rank_earn; the cast expects a binding of
    // this type.
    return (ListItemRankEarnBinding)bind(component, view, R.layout.list_item_rank_earn);
  }
}
