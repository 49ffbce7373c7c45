/*
 * Abstract binding for the in-game detail layout that exposes its RecyclerView, TextView and
 * LinearLayout as final fields. The concrete subclass finds these views and passes them to the
 * protected constructor, which stores them once. Callers get an instance through the inflate
 * overloads, which end in inflateInternal with R.layout.fragment_betting_line_in_game_detail, or
 * through bind on an already inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.prinorio.R;

public abstract class FragmentBettingLineInGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView analysisInGameDetailRecyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout skeletonViewContainer;

  /**
   * The local field count goes on to ViewDataBinding, and the subclass passes 0 because the layout
   * observes nothing.
   */
  protected FragmentBettingLineInGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView analysisInGameDetailRecyclerView, TextView emptyView, LinearLayout skeletonViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisInGameDetailRecyclerView = analysisInGameDetailRecyclerView;
    this.emptyView = emptyView;
    this.skeletonViewContainer = skeletonViewContainer;
  }

  @NonNull
  public static FragmentBettingLineInGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBettingLineInGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBettingLineInGameDetailBinding>inflateInternal(inflater, R.layout.fragment_betting_line_in_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBettingLineInGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBettingLineInGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBettingLineInGameDetailBinding>inflateInternal(inflater, R.layout.fragment_betting_line_in_game_detail, null, false, component);
  }

  public static FragmentBettingLineInGameDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBettingLineInGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBettingLineInGameDetailBinding)bind(component, view, R.layout.fragment_betting_line_in_game_detail);
  }
}
