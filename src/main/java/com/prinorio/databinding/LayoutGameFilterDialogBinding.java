/*
 * Holds typed, non-null references to the views of the layout_game_filter_dialog layout, so
 * callers reach its text views, recycler views and switch through fields instead of looking each
 * one up by id. Callers get an instance from a static inflate method, which builds a new view
 * tree, or from bind, which wraps a tree that already exists. Both paths hand off to
 * ViewDataBinding, which builds the concrete subclass and passes the views it finds into the
 * constructor. Every field is final, so a binding keeps the views it was created with.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class LayoutGameFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameFilterCancel;

  @NonNull
  public final TextView gameFilterConfirm;

  @NonNull
  public final RecyclerView gameFilterLeagueRecyclerView;

  @NonNull
  public final TextView gameFilterLeagueTitle;

  @NonNull
  public final TextView gameFilterReset;

  @NonNull
  public final TextView gameFilterSingle;

  @NonNull
  public final RecyclerView gameFilterSingleRecyclerView;

  @NonNull
  public final RecyclerView gameFilterSportsRecyclerView;

  @NonNull
  public final TextView gameFilterSportsTitle;

  @NonNull
  public final RecyclerView gameFilterStateRecyclerView;

  @NonNull
  public final TextView gameFilterStateTitle;

  @NonNull
  public final RecyclerView gameFilterTypeRecyclerView;

  @NonNull
  public final TextView gameFilterTypeTitle;

  @NonNull
  public final Switch switchFilterSave;

  @NonNull
  public final TextView tvFilterSave;

  /**
   * Views arrive already found and are stored unchanged. Parameters follow the alphabetical order
   * of the field names, not the order of views in the layout. A subclass must pass its arguments
   * in exactly this order, since several share the TextView type and a swap still compiles.
   * _localFieldCount tells ViewDataBinding how many observable fields to watch.
   */
  public LayoutGameFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameFilterCancel, TextView gameFilterConfirm,
      RecyclerView gameFilterLeagueRecyclerView, TextView gameFilterLeagueTitle,
      TextView gameFilterReset, TextView gameFilterSingle,
      RecyclerView gameFilterSingleRecyclerView, RecyclerView gameFilterSportsRecyclerView,
      TextView gameFilterSportsTitle, RecyclerView gameFilterStateRecyclerView,
      TextView gameFilterStateTitle, RecyclerView gameFilterTypeRecyclerView,
      TextView gameFilterTypeTitle, Switch switchFilterSave, TextView tvFilterSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameFilterCancel = gameFilterCancel;
    this.gameFilterConfirm = gameFilterConfirm;
    this.gameFilterLeagueRecyclerView = gameFilterLeagueRecyclerView;
    this.gameFilterLeagueTitle = gameFilterLeagueTitle;
    this.gameFilterReset = gameFilterReset;
    this.gameFilterSingle = gameFilterSingle;
    this.gameFilterSingleRecyclerView = gameFilterSingleRecyclerView;
    this.gameFilterSportsRecyclerView = gameFilterSportsRecyclerView;
    this.gameFilterSportsTitle = gameFilterSportsTitle;
    this.gameFilterStateRecyclerView = gameFilterStateRecyclerView;
    this.gameFilterStateTitle = gameFilterStateTitle;
    this.gameFilterTypeRecyclerView = gameFilterTypeRecyclerView;
    this.gameFilterTypeTitle = gameFilterTypeTitle;
    this.switchFilterSave = switchFilterSave;
    this.tvFilterSave = tvFilterSave;
  }

  @NonNull
  public static LayoutGameFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_game_filter_dialog and binds the result. When
    // attachToRoot is false, root only supplies layout parameters and the caller must add the view
    // itself.
    return ViewDataBinding.<LayoutGameFilterDialogBinding>inflateInternal(inflater, R.layout.layout_game_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_width and layout_height of the layout root are not turned into
    // layout parameters, so the container the view is added to decides its size.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGameFilterDialogBinding>inflateInternal(inflater, R.layout.layout_game_filter_dialog, null, false, component);
  }

  public static LayoutGameFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding builds for the view, and the cast to
    // this type depends on that id matching.
    return (LayoutGameFilterDialogBinding)bind(component, view, R.layout.layout_game_filter_dialog);
  }
}
