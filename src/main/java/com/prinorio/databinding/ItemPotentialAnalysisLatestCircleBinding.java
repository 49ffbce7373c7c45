/*
 * Holds final references to the views of layout item_potential_analysis_latest_circle: six
 * PieCharts, a title TextView for each, three centre TextViews, three ConstraintLayouts and seven
 * plain Views. An instance comes either from one of the inflate overloads, which inflate the
 * layout, or from bind, which attaches to a view already inflated from it. The short overloads
 * fill in DataBindingUtil's default component and forward to the overloads that take one. Each
 * path ends in a ViewDataBinding call carrying this layout's id, and the library resolves that id
 * to a concrete binding that fills these fields.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.prinorio.R;

/**
 * Abstract because it declares only the view fields and the factory methods; the subclass for this
 * layout locates the views and passes them in.
 */
public abstract class ItemPotentialAnalysisLatestCircleBinding extends ViewDataBinding {
  @NonNull
  public final TextView latestCenterDraw;

  @NonNull
  public final TextView latestCenterLose;

  @NonNull
  public final TextView latestCenterWin;

  @NonNull
  public final PieChart latestCirclePieChartAwayDraw;

  @NonNull
  public final TextView latestCirclePieChartAwayDrawTitle;

  @NonNull
  public final PieChart latestCirclePieChartAwayLose;

  @NonNull
  public final TextView latestCirclePieChartAwayLoseTitle;

  @NonNull
  public final PieChart latestCirclePieChartAwayWin;

  @NonNull
  public final TextView latestCirclePieChartAwayWinTitle;

  @NonNull
  public final PieChart latestCirclePieChartHomeDraw;

  @NonNull
  public final TextView latestCirclePieChartHomeDrawTitle;

  @NonNull
  public final PieChart latestCirclePieChartHomeLose;

  @NonNull
  public final TextView latestCirclePieChartHomeLoseTitle;

  @NonNull
  public final PieChart latestCirclePieChartHomeWin;

  @NonNull
  public final TextView latestCirclePieChartHomeWinTitle;

  @NonNull
  public final ConstraintLayout latestDrawContainer;

  @NonNull
  public final ConstraintLayout latestLoseContainer;

  @NonNull
  public final ConstraintLayout latestWinContainer;

  @NonNull
  public final View line1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Each reference is stored exactly as received, so the caller must pass the views in this
   * parameter order or fields end up holding the wrong views. _localFieldCount goes to the
   * superclass, which uses it to size the tracking of observed fields.
   */
  public ItemPotentialAnalysisLatestCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView latestCenterDraw, TextView latestCenterLose,
      TextView latestCenterWin, PieChart latestCirclePieChartAwayDraw,
      TextView latestCirclePieChartAwayDrawTitle, PieChart latestCirclePieChartAwayLose,
      TextView latestCirclePieChartAwayLoseTitle, PieChart latestCirclePieChartAwayWin,
      TextView latestCirclePieChartAwayWinTitle, PieChart latestCirclePieChartHomeDraw,
      TextView latestCirclePieChartHomeDrawTitle, PieChart latestCirclePieChartHomeLose,
      TextView latestCirclePieChartHomeLoseTitle, PieChart latestCirclePieChartHomeWin,
      TextView latestCirclePieChartHomeWinTitle, ConstraintLayout latestDrawContainer,
      ConstraintLayout latestLoseContainer, ConstraintLayout latestWinContainer, View line1,
      View view1, View view2, View view3, View view4, View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.latestCenterDraw = latestCenterDraw;
    this.latestCenterLose = latestCenterLose;
    this.latestCenterWin = latestCenterWin;
    this.latestCirclePieChartAwayDraw = latestCirclePieChartAwayDraw;
    this.latestCirclePieChartAwayDrawTitle = latestCirclePieChartAwayDrawTitle;
    this.latestCirclePieChartAwayLose = latestCirclePieChartAwayLose;
    this.latestCirclePieChartAwayLoseTitle = latestCirclePieChartAwayLoseTitle;
    this.latestCirclePieChartAwayWin = latestCirclePieChartAwayWin;
    this.latestCirclePieChartAwayWinTitle = latestCirclePieChartAwayWinTitle;
    this.latestCirclePieChartHomeDraw = latestCirclePieChartHomeDraw;
    this.latestCirclePieChartHomeDrawTitle = latestCirclePieChartHomeDrawTitle;
    this.latestCirclePieChartHomeLose = latestCirclePieChartHomeLose;
    this.latestCirclePieChartHomeLoseTitle = latestCirclePieChartHomeLoseTitle;
    this.latestCirclePieChartHomeWin = latestCirclePieChartHomeWin;
    this.latestCirclePieChartHomeWinTitle = latestCirclePieChartHomeWinTitle;
    this.latestDrawContainer = latestDrawContainer;
    this.latestLoseContainer = latestLoseContainer;
    this.latestWinContainer = latestWinContainer;
    this.line1 = line1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * With no parent, the layout params on the layout's root element are not resolved against any
   * container.
   */
  @NonNull
  public static ItemPotentialAnalysisLatestCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the view is not added to it;
   * when true, the inflated view is added to root.
   */
  @NonNull
  public static ItemPotentialAnalysisLatestCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by its resource id with the given component; the other inflate overloads
   * end here or in the two-argument form below.
   */
  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisLatestCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPotentialAnalysisLatestCircleBinding>inflateInternal(inflater, R.layout.item_potential_analysis_latest_circle, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisLatestCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPotentialAnalysisLatestCircleBinding>inflateInternal(inflater, R.layout.item_potential_analysis_latest_circle, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a list item's view, binds it rather than
   * inflating a new one.
   */
  public static ItemPotentialAnalysisLatestCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisLatestCircleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind receives the layout id and returns a plain ViewDataBinding, so the
    // result is cast to this type.
    return (ItemPotentialAnalysisLatestCircleBinding)bind(component, view, R.layout.item_potential_analysis_latest_circle);
  }
}
