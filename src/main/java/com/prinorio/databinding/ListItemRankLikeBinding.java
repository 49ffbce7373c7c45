/*
 * Abstract binding for the list_item_rank_like layout. It holds eight of that layout's views,
 * including an MPAndroidChart HorizontalBarChart, in public final fields and provides inflate and
 * bind factories. A subclass constructor locates and casts each view, and this class's constructor
 * stores them. The factory overloads without a component supply DataBindingUtil's default
 * component and forward to deprecated overloads, which use this layout's resource id.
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

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.prinorio.R;
import com.prinorio.custom.view.CheerProfileView;

public abstract class ListItemRankLikeBinding extends ViewDataBinding {
  /**
   * The chart is a HorizontalBarChart from MPAndroidChart; a caller fills it with data directly,
   * since nothing here binds to it.
   */
  @NonNull
  public final HorizontalBarChart chart;

  @NonNull
  public final ImageView ivNation;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final CheerProfileView profileContainer;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWinRate;

  /**
   * _localFieldCount goes to the base class as the number of tracked observable fields; the eight
   * views are stored in the order given.
   */
  protected ListItemRankLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalBarChart chart, ImageView ivNation, ImageView ivRank, CheerProfileView profileContainer, TextView tvNick, TextView tvPoint, TextView tvRank, TextView tvWinRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.ivNation = ivNation;
    this.ivRank = ivRank;
    this.profileContainer = profileContainer;
    this.tvNick = tvNick;
    this.tvPoint = tvPoint;
    this.tvRank = tvRank;
    this.tvWinRate = tvWinRate;
  }

  @NonNull
  public static ListItemRankLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRankLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_rank_like through ViewDataBinding and returns its binding.
    return ViewDataBinding.<ListItemRankLikeBinding>inflateInternal(inflater, R.layout.list_item_rank_like, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRankLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRankLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached.
    return ViewDataBinding.<ListItemRankLikeBinding>inflateInternal(inflater, R.layout.list_item_rank_like, null, false, component);
  }

  public static ListItemRankLikeBinding bind(@NonNull View view) {
    // Fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRankLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_rank_like; the result is cast to this type.
    return (ListItemRankLikeBinding)bind(component, view, R.layout.list_item_rank_like);
  }
}
