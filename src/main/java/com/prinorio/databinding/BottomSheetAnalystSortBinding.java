/*
 * Holds seven TextView references from the bottom_sheet_analyst_sort layout, covering the
 * alphabet, recommend, total, baseball, basket, soccer and volley entries. It also supplies the
 * factories that produce a binding for that layout, and every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.bottom_sheet_analyst_sort.
 * The concrete subclass resolves the views and passes them through the protected constructor.
 * These fields are the only handles this class offers on the sheet's contents.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class BottomSheetAnalystSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView analystSortAlphabetBtn;

  @NonNull
  public final TextView analystSortBaseballHitRateBtn;

  @NonNull
  public final TextView analystSortBasketHitRateBtn;

  @NonNull
  public final TextView analystSortRecommendBtn;

  @NonNull
  public final TextView analystSortSoccerHitRateBtn;

  @NonNull
  public final TextView analystSortTotalHitRateBtn;

  @NonNull
  public final TextView analystSortVolleyHitRateBtn;

  /**
   * Arguments are assigned to fields one by one by name. Swapping two TextView arguments would
   * compile, because all seven share one type, yet it would bind the wrong views.
   */
  protected BottomSheetAnalystSortBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView analystSortAlphabetBtn, TextView analystSortBaseballHitRateBtn, TextView analystSortBasketHitRateBtn, TextView analystSortRecommendBtn, TextView analystSortSoccerHitRateBtn, TextView analystSortTotalHitRateBtn, TextView analystSortVolleyHitRateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analystSortAlphabetBtn = analystSortAlphabetBtn;
    this.analystSortBaseballHitRateBtn = analystSortBaseballHitRateBtn;
    this.analystSortBasketHitRateBtn = analystSortBasketHitRateBtn;
    this.analystSortRecommendBtn = analystSortRecommendBtn;
    this.analystSortSoccerHitRateBtn = analystSortSoccerHitRateBtn;
    this.analystSortTotalHitRateBtn = analystSortTotalHitRateBtn;
    this.analystSortVolleyHitRateBtn = analystSortVolleyHitRateBtn;
  }

  /**
   * Fills in the default binding component; attachToRoot decides whether root receives the
   * inflated views or only lends layout parameters.
   */
  @NonNull
  public static BottomSheetAnalystSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged to inflateInternal and may be null.
   */
  @NonNull
  @Deprecated
  public static BottomSheetAnalystSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAnalystSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_analyst_sort, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAnalystSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAnalystSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false.
    return ViewDataBinding.<BottomSheetAnalystSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_analyst_sort, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one inflated directly by a
   * LayoutInflater.
   */
  public static BottomSheetAnalystSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAnalystSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (BottomSheetAnalystSortBinding)bind(component, view, R.layout.bottom_sheet_analyst_sort);
  }
}
