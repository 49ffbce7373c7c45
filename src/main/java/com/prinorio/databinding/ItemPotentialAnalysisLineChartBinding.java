/*
 * Holds final references to the views of layout item_potential_analysis_line_chart: a LineChart,
 * two plain Views and a TextView for each of them. Instances come from the inflate overloads,
 * which inflate the layout, or from bind, which attaches to a view already inflated from it. The
 * shorter overloads add DataBindingUtil's default component and forward to the ones that take it,
 * and each path passes this layout's id to ViewDataBinding.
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

import com.github.mikephil.charting.charts.LineChart;
import com.prinorio.R;

public abstract class ItemPotentialAnalysisLineChartBinding extends ViewDataBinding {
  @NonNull
  public final View blueView;

  @NonNull
  public final TextView blueViewText;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final View redView;

  @NonNull
  public final TextView redViewText;

  /**
   * References are stored in the order received, so the subclass must pass the views in this exact
   * parameter order.
   */
  public ItemPotentialAnalysisLineChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View blueView, TextView blueViewText, LineChart lineChart,
      View redView, TextView redViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueView = blueView;
    this.blueViewText = blueViewText;
    this.lineChart = lineChart;
    this.redView = redView;
    this.redViewText = redViewText;
  }

  /**
   * Inflates without a parent, so the layout params on the layout's root element are not resolved
   * against a container.
   */
  @NonNull
  public static ItemPotentialAnalysisLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the new view is also
   * added to root.
   */
  @NonNull
  public static ItemPotentialAnalysisLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties the inflated view to a binding of this type.
    return ViewDataBinding.<ItemPotentialAnalysisLineChartBinding>inflateInternal(inflater, R.layout.item_potential_analysis_line_chart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemPotentialAnalysisLineChartBinding>inflateInternal(inflater, R.layout.item_potential_analysis_line_chart, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemPotentialAnalysisLineChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisLineChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass returns a plain ViewDataBinding, so the result is cast to this type.
    return (ItemPotentialAnalysisLineChartBinding)bind(component, view, R.layout.item_potential_analysis_line_chart);
  }
}
