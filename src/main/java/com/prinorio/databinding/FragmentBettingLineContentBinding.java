/*
 * Abstract binding for the betting-line content layout, exposing two Chips, a RecyclerView, a
 * TextView and a LinearLayout as final fields set once by the protected constructor. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_betting_line_content.
 * Each bind overload casts the result of the generic bind for the same id, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.prinorio.R;

public abstract class FragmentBettingLineContentBinding extends ViewDataBinding {
  @NonNull
  public final Chip bettingLineFilterChipSort;

  @NonNull
  public final Chip bettingLineFilterChipSports;

  @NonNull
  public final RecyclerView bettingLineRecyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout skeletonViewContainer;

  /**
   * Stores the views in parameter order. The subclass must pass them in the order it mapped them:
   * the first two parameters are both Chip, so swapping them would still compile and give each
   * field the other chip.
   */
  protected FragmentBettingLineContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip bettingLineFilterChipSort, Chip bettingLineFilterChipSports, RecyclerView bettingLineRecyclerView, TextView emptyView, LinearLayout skeletonViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bettingLineFilterChipSort = bettingLineFilterChipSort;
    this.bettingLineFilterChipSports = bettingLineFilterChipSports;
    this.bettingLineRecyclerView = bettingLineRecyclerView;
    this.emptyView = emptyView;
    this.skeletonViewContainer = skeletonViewContainer;
  }

  @NonNull
  public static FragmentBettingLineContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBettingLineContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new views, which are added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentBettingLineContentBinding>inflateInternal(inflater, R.layout.fragment_betting_line_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBettingLineContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBettingLineContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the root's layout parameters from XML are not
    // applied.
    return ViewDataBinding.<FragmentBettingLineContentBinding>inflateInternal(inflater, R.layout.fragment_betting_line_content, null, false, component);
  }

  public static FragmentBettingLineContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBettingLineContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root came from fragment_betting_line_content.
    return (FragmentBettingLineContentBinding)bind(component, view, R.layout.fragment_betting_line_content);
  }
}
