/*
 * Holds final references to the views of layout item_potential_analysis_match_circle: three
 * PieCharts, a title TextView for each, and one plain View. Instances come from inflating the
 * layout through one of the inflate overloads or from bind on a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default and forward to the ones that take
 * it. Every path ends in ViewDataBinding with this layout's id, and the library uses that id to
 * build the concrete binding.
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

import com.github.mikephil.charting.charts.PieChart;
import com.prinorio.R;

/**
 * Declares the fields and factories only; the concrete subclass finds the views and passes them to
 * the constructor.
 */
public abstract class ItemPotentialAnalysisMatchCircleBinding extends ViewDataBinding {
  @NonNull
  public final PieChart headCirclePieChartDraw;

  @NonNull
  public final TextView headCirclePieChartDrawTitle;

  @NonNull
  public final PieChart headCirclePieChartLose;

  @NonNull
  public final TextView headCirclePieChartLoseTitle;

  @NonNull
  public final PieChart headCirclePieChartWin;

  @NonNull
  public final TextView headCirclePieChartWinTitle;

  @NonNull
  public final View line1;

  /**
   * The views are assigned as received, so the caller's argument order must match these
   * parameters. _localFieldCount tells the superclass how many observed fields to track.
   */
  public ItemPotentialAnalysisMatchCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChart headCirclePieChartDraw,
      TextView headCirclePieChartDrawTitle, PieChart headCirclePieChartLose,
      TextView headCirclePieChartLoseTitle, PieChart headCirclePieChartWin,
      TextView headCirclePieChartWinTitle, View line1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headCirclePieChartDraw = headCirclePieChartDraw;
    this.headCirclePieChartDrawTitle = headCirclePieChartDrawTitle;
    this.headCirclePieChartLose = headCirclePieChartLose;
    this.headCirclePieChartLoseTitle = headCirclePieChartLoseTitle;
    this.headCirclePieChartWin = headCirclePieChartWin;
    this.headCirclePieChartWinTitle = headCirclePieChartWinTitle;
    this.line1 = line1;
  }

  /**
   * With no parent, the layout params on the layout's root element are not resolved against a
   * container.
   */
  @NonNull
  public static ItemPotentialAnalysisMatchCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemPotentialAnalysisMatchCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisMatchCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id here is what makes the result an instance for this layout.
    return ViewDataBinding.<ItemPotentialAnalysisMatchCircleBinding>inflateInternal(inflater, R.layout.item_potential_analysis_match_circle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisMatchCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemPotentialAnalysisMatchCircleBinding>inflateInternal(inflater, R.layout.item_potential_analysis_match_circle, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, without inflating again.
   */
  public static ItemPotentialAnalysisMatchCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisMatchCircleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is typed as ViewDataBinding, so the result is cast to this type.
    return (ItemPotentialAnalysisMatchCircleBinding)bind(component, view, R.layout.item_potential_analysis_match_circle);
  }
}
