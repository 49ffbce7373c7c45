/*
 * Exposes five TextViews from the bottom_sheet_analyst_sports layout, covering the baseball,
 * basketball, soccer, total and volleyball entries. It also provides static inflate and bind
 * factories that all resolve through ViewDataBinding with R.layout.bottom_sheet_analyst_sports.
 * The protected constructor receives the views from the concrete subclass once they have been
 * located.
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

public abstract class BottomSheetAnalystSportsBinding extends ViewDataBinding {
  @NonNull
  public final TextView analystSportsBaseBallBtn;

  @NonNull
  public final TextView analystSportsBasketBallBtn;

  @NonNull
  public final TextView analystSportsSoccerBtn;

  @NonNull
  public final TextView analystSportsTotalBtn;

  @NonNull
  public final TextView analystSportsVolleyBallBtn;

  /**
   * Each TextView argument lands in the field with the same name. Because the five share a type,
   * the compiler cannot catch them being passed in the wrong order.
   */
  protected BottomSheetAnalystSportsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView analystSportsBaseBallBtn, TextView analystSportsBasketBallBtn, TextView analystSportsSoccerBtn, TextView analystSportsTotalBtn, TextView analystSportsVolleyBallBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analystSportsBaseBallBtn = analystSportsBaseBallBtn;
    this.analystSportsBasketBallBtn = analystSportsBasketBallBtn;
    this.analystSportsSoccerBtn = analystSportsSoccerBtn;
    this.analystSportsTotalBtn = analystSportsTotalBtn;
    this.analystSportsVolleyBallBtn = analystSportsVolleyBallBtn;
  }

  /**
   * The usual entry point: the default component plus the caller's parent and attach choice.
   */
  @NonNull
  public static BottomSheetAnalystSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAnalystSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still provides layout parameters but the views are not added
    // to it.
    return ViewDataBinding.<BottomSheetAnalystSportsBinding>inflateInternal(inflater, R.layout.bottom_sheet_analyst_sports, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAnalystSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAnalystSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent at all, so the returned root view is detached.
    return ViewDataBinding.<BottomSheetAnalystSportsBinding>inflateInternal(inflater, R.layout.bottom_sheet_analyst_sports, null, false, component);
  }

  /**
   * Attaches to an existing view from this layout instead of inflating.
   */
  public static BottomSheetAnalystSportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAnalystSportsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind to this class.
    return (BottomSheetAnalystSportsBinding)bind(component, view, R.layout.bottom_sheet_analyst_sports);
  }
}
