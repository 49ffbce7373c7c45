/*
 * Holds typed references to the four views of the bottom_sheet_betting_line_sort layout (a plain
 * View, two TextViews and an ImageView) and provides static factories that inflate the layout or
 * wrap an already inflated view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout resource id and cast the
 * result. A concrete subclass finds the views and passes them to the constructor, which stores
 * each one in a final field.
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

public abstract class BottomSheetBettingLineSortBinding extends ViewDataBinding {
  @NonNull
  public final View bettingLineSortBaseLine;

  @NonNull
  public final TextView bettingLineSortHitRateBtn;

  @NonNull
  public final TextView bettingLineSortLatestBtn;

  @NonNull
  public final ImageView bettingLineSortTopIcon;

  /**
   * bettingLineSortHitRateBtn and bettingLineSortLatestBtn share the TextView type, so swapping
   * them would compile but fill the wrong fields; the subclass passes them in exactly this order.
   */
  public BottomSheetBettingLineSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bettingLineSortBaseLine, TextView bettingLineSortHitRateBtn,
      TextView bettingLineSortLatestBtn, ImageView bettingLineSortTopIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bettingLineSortBaseLine = bettingLineSortBaseLine;
    this.bettingLineSortHitRateBtn = bettingLineSortHitRateBtn;
    this.bettingLineSortLatestBtn = bettingLineSortLatestBtn;
    this.bettingLineSortTopIcon = bettingLineSortTopIcon;
  }

  @NonNull
  public static BottomSheetBettingLineSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to a non-null root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static BottomSheetBettingLineSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBettingLineSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetBettingLineSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_betting_line_sort, root, attachToRoot, component);
  }

  /**
   * Same as the root-taking form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static BottomSheetBettingLineSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetBettingLineSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_betting_line_sort, null, false, component);
  }

  public static BottomSheetBettingLineSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on the view coming from R.layout.bottom_sheet_betting_line_sort; the returned binding
   * is cast to this type.
   */
  @Deprecated
  public static BottomSheetBettingLineSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetBettingLineSortBinding)bind(component, view, R.layout.bottom_sheet_betting_line_sort);
  }
}
