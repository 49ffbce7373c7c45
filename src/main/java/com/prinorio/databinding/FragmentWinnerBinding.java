/*
 * Gives typed access to the eight views of the winner screen layout: a skeleton container, an app
 * bar, two filter buttons, a list and three image buttons. It also provides the factories that
 * inflate that layout or bind an existing view to it. A subclass resolves the views and hands them
 * to the protected constructor, and callers use the public final fields. Overloads that take no
 * component forward to the component-taking ones with DataBindingUtil's default component, so each
 * path ends with fragment_winner.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;

public abstract class FragmentWinnerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSkeleton;

  @NonNull
  public final AppBarLayout winnerAppBar;

  @NonNull
  public final Button winnerFilterRoundTypeBtn;

  @NonNull
  public final Button winnerFilterTypeBtn;

  @NonNull
  public final RecyclerView winnerRecyclerView;

  @NonNull
  public final ImageButton winnerRefreshBtn;

  @NonNull
  public final ImageButton winnerScrollToBottomBtn;

  @NonNull
  public final ImageButton winnerScrollToTopBtn;

  /**
   * The parameter order must match the cast order in the subclass. The two Buttons and the three
   * ImageButtons share types, so swapping them would compile but wire the wrong controls.
   */
  protected FragmentWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutSkeleton, AppBarLayout winnerAppBar, Button winnerFilterRoundTypeBtn, Button winnerFilterTypeBtn, RecyclerView winnerRecyclerView, ImageButton winnerRefreshBtn, ImageButton winnerScrollToBottomBtn, ImageButton winnerScrollToTopBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSkeleton = layoutSkeleton;
    this.winnerAppBar = winnerAppBar;
    this.winnerFilterRoundTypeBtn = winnerFilterRoundTypeBtn;
    this.winnerFilterTypeBtn = winnerFilterTypeBtn;
    this.winnerRecyclerView = winnerRecyclerView;
    this.winnerRefreshBtn = winnerRefreshBtn;
    this.winnerScrollToBottomBtn = winnerScrollToBottomBtn;
    this.winnerScrollToTopBtn = winnerScrollToTopBtn;
  }

  @NonNull
  public static FragmentWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_winner against root for layout params, and adds the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentWinnerBinding>inflateInternal(inflater, R.layout.fragment_winner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentWinnerBinding>inflateInternal(inflater, R.layout.fragment_winner, null, false, component);
  }

  public static FragmentWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_winner inflation. A view from another layout
    // would not produce this type.
    return (FragmentWinnerBinding)bind(component, view, R.layout.fragment_winner);
  }
}
