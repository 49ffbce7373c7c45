/*
 * Holds typed handles to the five views of a game-state header row: two ImageViews, a
 * ConstraintLayout, a LinearLayout and a TextView. The constructor stores each view once in a
 * final field. The inflate overloads create the row from R.layout.layout_header_game_state_row and
 * the bind overloads wrap a view already inflated from it, with the shorter overloads filling in
 * DataBindingUtil's default component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutHeaderGameStateRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivMyPick;

  @NonNull
  public final ConstraintLayout titleBg;

  @NonNull
  public final LinearLayout topMargin;

  @NonNull
  public final TextView tvGameStateLiveItem;

  /**
   * Called by LayoutHeaderGameStateRowBindingImpl with slots 3, 4, 2, 1 and 5 of its bindings
   * array, in that order, so ivLive gets the view mapped from R.id.ivLive and topMargin the one
   * from R.id.topMargin.
   */
  public LayoutHeaderGameStateRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLive, ImageView ivMyPick, ConstraintLayout titleBg,
      LinearLayout topMargin, TextView tvGameStateLiveItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLive = ivLive;
    this.ivMyPick = ivMyPick;
    this.titleBg = titleBg;
    this.topMargin = topMargin;
    this.tvGameStateLiveItem = tvGameStateLiveItem;
  }

  @NonNull
  public static LayoutHeaderGameStateRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated detached from any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeaderGameStateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderGameStateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderGameStateRowBinding>inflateInternal(inflater, R.layout.layout_header_game_state_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderGameStateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderGameStateRowBinding>inflateInternal(inflater, R.layout.layout_header_game_state_row, null, false, component);
  }

  public static LayoutHeaderGameStateRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderGameStateRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building a binding of this class for the given
    // layout id.
    return (LayoutHeaderGameStateRowBinding)bind(component, view, R.layout.layout_header_game_state_row);
  }
}
