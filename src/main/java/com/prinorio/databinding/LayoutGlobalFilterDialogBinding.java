/*
 * Gives typed access to the views of layout_global_filter_dialog: cancel, confirm and reset text
 * views, two title text views, one RecyclerView, and two Switch and TextView pairs. Instances come
 * from the static inflate methods, which build a new tree, or from bind, which wraps an existing
 * one. Both go through ViewDataBinding, which picks the concrete class by layout id. Field names
 * such as gameFilterCancel repeat those in LayoutGameFilterDialogBinding, but the two classes are
 * unrelated types, so code written against one does not accept the other.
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

public abstract class LayoutGlobalFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameFilterCancel;

  @NonNull
  public final TextView gameFilterConfirm;

  @NonNull
  public final TextView gameFilterReset;

  @NonNull
  public final TextView gameFilterSportsTitle;

  @NonNull
  public final RecyclerView gameFilterStateRecyclerView;

  @NonNull
  public final TextView gameFilterStateTitle;

  @NonNull
  public final Switch switchFilterSave;

  @NonNull
  public final Switch switchGlobalRate;

  @NonNull
  public final TextView tvFilterSave;

  @NonNull
  public final TextView tvGlobalRate;

  /**
   * Takes ten views in the alphabetical order of the field names. Swapping two neighbours of the
   * same type, such as switchFilterSave and switchGlobalRate, still compiles but puts each switch
   * in the other's field.
   */
  public LayoutGlobalFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gameFilterCancel, TextView gameFilterConfirm,
      TextView gameFilterReset, TextView gameFilterSportsTitle,
      RecyclerView gameFilterStateRecyclerView, TextView gameFilterStateTitle,
      Switch switchFilterSave, Switch switchGlobalRate, TextView tvFilterSave,
      TextView tvGlobalRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameFilterCancel = gameFilterCancel;
    this.gameFilterConfirm = gameFilterConfirm;
    this.gameFilterReset = gameFilterReset;
    this.gameFilterSportsTitle = gameFilterSportsTitle;
    this.gameFilterStateRecyclerView = gameFilterStateRecyclerView;
    this.gameFilterStateTitle = gameFilterStateTitle;
    this.switchFilterSave = switchFilterSave;
    this.switchGlobalRate = switchGlobalRate;
    this.tvFilterSave = tvFilterSave;
    this.tvGlobalRate = tvGlobalRate;
  }

  @NonNull
  public static LayoutGlobalFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_global_filter_dialog and binds it. When attachToRoot is false, root
    // only lends layout parameters.
    return ViewDataBinding.<LayoutGlobalFilterDialogBinding>inflateInternal(inflater, R.layout.layout_global_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGlobalFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<LayoutGlobalFilterDialogBinding>inflateInternal(inflater, R.layout.layout_global_filter_dialog, null, false, component);
  }

  public static LayoutGlobalFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGlobalFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view, and the cast to this type
    // depends on that id matching.
    return (LayoutGlobalFilterDialogBinding)bind(component, view, R.layout.layout_global_filter_dialog);
  }
}
