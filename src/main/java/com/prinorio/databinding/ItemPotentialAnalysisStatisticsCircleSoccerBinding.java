/*
 * Holds typed references to the views of the item_potential_analysis_statistics_circle_soccer
 * layout, and offers static bind and inflate entry points that return a binding for that layout.
 * Every bind or inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with that layout id, and the result is cast to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is
 * given, so the subclass that calls it decides which view in the tree goes into which field. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.prinorio.R;

/**
 * Abstract, so instances come from the subclass reached through bind or inflate. Every field below
 * is annotated non-null and is assigned exactly once, in the constructor.
 */
public abstract class ItemPotentialAnalysisStatisticsCircleSoccerBinding extends ViewDataBinding {
  /**
   * Each field's declared type must match the view class used in the layout, because the subclass
   * casts each looked-up view to the matching constructor parameter type. Changing a view's class
   * in the XML without changing it here fails with ClassCastException when the binding is built.
   */
  @NonNull
  public final TextView fgAwayTitle;

  @NonNull
  public final TextView fgHomeTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView ogAwayTitle;

  @NonNull
  public final TextView ogHomeTitle;

  @NonNull
  public final TextView pgAwayTitle;

  @NonNull
  public final TextView pgHomeTitle;

  @NonNull
  public final TextView soccerOwnTitle;

  /**
   * The Avg group has four views per side: a container View, a bar View, an ImageView max line and
   * a TextView title. The Fg, Og and Pg groups below repeat the same four-part shape for both home
   * and away.
   */
  @NonNull
  public final View statisticsAvgAwayBar;

  @NonNull
  public final View statisticsAvgAwayContainer;

  @NonNull
  public final ImageView statisticsAvgAwayMaxLine;

  @NonNull
  public final TextView statisticsAvgAwayTitle;

  @NonNull
  public final View statisticsAvgHomeBar;

  @NonNull
  public final View statisticsAvgHomeContainer;

  @NonNull
  public final ImageView statisticsAvgHomeMaxLine;

  @NonNull
  public final TextView statisticsAvgHomeTitle;

  @NonNull
  public final TextView statisticsAvgTitle;

  /**
   * One of three ConstraintLayout fields, with statisticsGraphContainer and
   * statisticsInfoContainer. Any of them can be used to change constraints on its children at run
   * time.
   */
  @NonNull
  public final ConstraintLayout statisticsCircleContainer;

  /**
   * The only widgets here from the MPAndroidChart library (com.github.mikephil.charting), one
   * PieChart per side. The layout can only inflate when that library is on the classpath.
   */
  @NonNull
  public final PieChart statisticsCirclePieChartAway;

  @NonNull
  public final PieChart statisticsCirclePieChartHome;

  /**
   * The Fg group has the same container, bar, max line and title shape as the Avg group, for both
   * sides.
   */
  @NonNull
  public final View statisticsFgAwayBar;

  @NonNull
  public final View statisticsFgAwayContainer;

  @NonNull
  public final ImageView statisticsFgAwayMaxLine;

  @NonNull
  public final TextView statisticsFgAwayTitle;

  @NonNull
  public final View statisticsFgHomeBar;

  @NonNull
  public final View statisticsFgHomeContainer;

  @NonNull
  public final ImageView statisticsFgHomeMaxLine;

  @NonNull
  public final TextView statisticsFgHomeTitle;

  @NonNull
  public final ConstraintLayout statisticsGraphContainer;

  @NonNull
  public final TextView statisticsHgAwayTitle;

  @NonNull
  public final TextView statisticsHgHomeTitle;

  @NonNull
  public final ConstraintLayout statisticsInfoContainer;

  /**
   * Plain Views that come in left and right pairs for the Fg, Og and Pg rows: statisticsLeftFgLine
   * pairs with statisticsRightFgLine, and the same holds for Og and Pg.
   */
  @NonNull
  public final View statisticsLeftFgLine;

  /**
   * A Guideline only positions ConstraintLayout children and is never drawn. The left and right
   * guidelines are the only Guideline fields.
   */
  @NonNull
  public final Guideline statisticsLeftGuideLine;

  @NonNull
  public final View statisticsLeftOgLine;

  @NonNull
  public final View statisticsLeftPgLine;

  /**
   * The Og group follows the same four-view-per-side shape as Avg and Fg.
   */
  @NonNull
  public final View statisticsOgAwayBar;

  @NonNull
  public final View statisticsOgAwayContainer;

  @NonNull
  public final ImageView statisticsOgAwayMaxLine;

  @NonNull
  public final TextView statisticsOgAwayTitle;

  @NonNull
  public final View statisticsOgHomeBar;

  @NonNull
  public final View statisticsOgHomeContainer;

  @NonNull
  public final ImageView statisticsOgHomeMaxLine;

  @NonNull
  public final TextView statisticsOgHomeTitle;

  /**
   * The Pg group follows the same four-view-per-side shape. Its titles are distinct from
   * pgHomeTitle and pgAwayTitle above, which are separate views.
   */
  @NonNull
  public final View statisticsPgAwayBar;

  @NonNull
  public final View statisticsPgAwayContainer;

  @NonNull
  public final ImageView statisticsPgAwayMaxLine;

  @NonNull
  public final TextView statisticsPgAwayTitle;

  @NonNull
  public final View statisticsPgHomeBar;

  @NonNull
  public final View statisticsPgHomeContainer;

  @NonNull
  public final ImageView statisticsPgHomeMaxLine;

  @NonNull
  public final TextView statisticsPgHomeTitle;

  @NonNull
  public final View statisticsRightFgLine;

  @NonNull
  public final Guideline statisticsRightGuideLine;

  @NonNull
  public final View statisticsRightOgLine;

  @NonNull
  public final View statisticsRightPgLine;

  /**
   * The Sg and Hg entries have only home and away titles, with no bar, container or max line.
   */
  @NonNull
  public final TextView statisticsSgAwayTitle;

  @NonNull
  public final TextView statisticsSgHomeTitle;

  /**
   * textView21 to textView23 and textView31 to textView34 are standalone TextView references with
   * no paired home or away view.
   */
  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding watches, and
   * the subclass passes 0. The subclass fills the parameters positionally from its bindings array.
   * Reordering or inserting a parameter here without changing that call puts the wrong view in a
   * field or throws ClassCastException.
   */
  public ItemPotentialAnalysisStatisticsCircleSoccerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fgAwayTitle, TextView fgHomeTitle, View line1,
      TextView ogAwayTitle, TextView ogHomeTitle, TextView pgAwayTitle, TextView pgHomeTitle,
      TextView soccerOwnTitle, View statisticsAvgAwayBar, View statisticsAvgAwayContainer,
      ImageView statisticsAvgAwayMaxLine, TextView statisticsAvgAwayTitle,
      View statisticsAvgHomeBar, View statisticsAvgHomeContainer,
      ImageView statisticsAvgHomeMaxLine, TextView statisticsAvgHomeTitle,
      TextView statisticsAvgTitle, ConstraintLayout statisticsCircleContainer,
      PieChart statisticsCirclePieChartAway, PieChart statisticsCirclePieChartHome,
      View statisticsFgAwayBar, View statisticsFgAwayContainer, ImageView statisticsFgAwayMaxLine,
      TextView statisticsFgAwayTitle, View statisticsFgHomeBar, View statisticsFgHomeContainer,
      ImageView statisticsFgHomeMaxLine, TextView statisticsFgHomeTitle,
      ConstraintLayout statisticsGraphContainer, TextView statisticsHgAwayTitle,
      TextView statisticsHgHomeTitle, ConstraintLayout statisticsInfoContainer,
      View statisticsLeftFgLine, Guideline statisticsLeftGuideLine, View statisticsLeftOgLine,
      View statisticsLeftPgLine, View statisticsOgAwayBar, View statisticsOgAwayContainer,
      ImageView statisticsOgAwayMaxLine, TextView statisticsOgAwayTitle, View statisticsOgHomeBar,
      View statisticsOgHomeContainer, ImageView statisticsOgHomeMaxLine,
      TextView statisticsOgHomeTitle, View statisticsPgAwayBar, View statisticsPgAwayContainer,
      ImageView statisticsPgAwayMaxLine, TextView statisticsPgAwayTitle, View statisticsPgHomeBar,
      View statisticsPgHomeContainer, ImageView statisticsPgHomeMaxLine,
      TextView statisticsPgHomeTitle, View statisticsRightFgLine, Guideline statisticsRightGuideLine,
      View statisticsRightOgLine, View statisticsRightPgLine, TextView statisticsSgAwayTitle,
      TextView statisticsSgHomeTitle, TextView textView21, TextView textView22, TextView textView23,
      TextView textView31, TextView textView32, TextView textView33, TextView textView34) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored exactly as given, with no null check and no copying.
    this.fgAwayTitle = fgAwayTitle;
    this.fgHomeTitle = fgHomeTitle;
    this.line1 = line1;
    this.ogAwayTitle = ogAwayTitle;
    this.ogHomeTitle = ogHomeTitle;
    this.pgAwayTitle = pgAwayTitle;
    this.pgHomeTitle = pgHomeTitle;
    this.soccerOwnTitle = soccerOwnTitle;
    this.statisticsAvgAwayBar = statisticsAvgAwayBar;
    this.statisticsAvgAwayContainer = statisticsAvgAwayContainer;
    this.statisticsAvgAwayMaxLine = statisticsAvgAwayMaxLine;
    this.statisticsAvgAwayTitle = statisticsAvgAwayTitle;
    this.statisticsAvgHomeBar = statisticsAvgHomeBar;
    this.statisticsAvgHomeContainer = statisticsAvgHomeContainer;
    this.statisticsAvgHomeMaxLine = statisticsAvgHomeMaxLine;
    this.statisticsAvgHomeTitle = statisticsAvgHomeTitle;
    this.statisticsAvgTitle = statisticsAvgTitle;
    this.statisticsCircleContainer = statisticsCircleContainer;
    this.statisticsCirclePieChartAway = statisticsCirclePieChartAway;
    this.statisticsCirclePieChartHome = statisticsCirclePieChartHome;
    this.statisticsFgAwayBar = statisticsFgAwayBar;
    this.statisticsFgAwayContainer = statisticsFgAwayContainer;
    this.statisticsFgAwayMaxLine = statisticsFgAwayMaxLine;
    this.statisticsFgAwayTitle = statisticsFgAwayTitle;
    this.statisticsFgHomeBar = statisticsFgHomeBar;
    this.statisticsFgHomeContainer = statisticsFgHomeContainer;
    this.statisticsFgHomeMaxLine = statisticsFgHomeMaxLine;
    this.statisticsFgHomeTitle = statisticsFgHomeTitle;
    this.statisticsGraphContainer = statisticsGraphContainer;
    this.statisticsHgAwayTitle = statisticsHgAwayTitle;
    this.statisticsHgHomeTitle = statisticsHgHomeTitle;
    this.statisticsInfoContainer = statisticsInfoContainer;
    this.statisticsLeftFgLine = statisticsLeftFgLine;
    this.statisticsLeftGuideLine = statisticsLeftGuideLine;
    this.statisticsLeftOgLine = statisticsLeftOgLine;
    this.statisticsLeftPgLine = statisticsLeftPgLine;
    this.statisticsOgAwayBar = statisticsOgAwayBar;
    this.statisticsOgAwayContainer = statisticsOgAwayContainer;
    this.statisticsOgAwayMaxLine = statisticsOgAwayMaxLine;
    this.statisticsOgAwayTitle = statisticsOgAwayTitle;
    this.statisticsOgHomeBar = statisticsOgHomeBar;
    this.statisticsOgHomeContainer = statisticsOgHomeContainer;
    this.statisticsOgHomeMaxLine = statisticsOgHomeMaxLine;
    this.statisticsOgHomeTitle = statisticsOgHomeTitle;
    this.statisticsPgAwayBar = statisticsPgAwayBar;
    this.statisticsPgAwayContainer = statisticsPgAwayContainer;
    this.statisticsPgAwayMaxLine = statisticsPgAwayMaxLine;
    this.statisticsPgAwayTitle = statisticsPgAwayTitle;
    this.statisticsPgHomeBar = statisticsPgHomeBar;
    this.statisticsPgHomeContainer = statisticsPgHomeContainer;
    this.statisticsPgHomeMaxLine = statisticsPgHomeMaxLine;
    this.statisticsPgHomeTitle = statisticsPgHomeTitle;
    this.statisticsRightFgLine = statisticsRightFgLine;
    this.statisticsRightGuideLine = statisticsRightGuideLine;
    this.statisticsRightOgLine = statisticsRightOgLine;
    this.statisticsRightPgLine = statisticsRightPgLine;
    this.statisticsSgAwayTitle = statisticsSgAwayTitle;
    this.statisticsSgHomeTitle = statisticsSgHomeTitle;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
  }

  /**
   * view should be the root of an inflated item_potential_analysis_statistics_circle_soccer
   * layout, because the lookup in bind(view, component) is keyed to that layout id.
   */
  public static ItemPotentialAnalysisStatisticsCircleSoccerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater.inflate, root supplies layout parameters to the inflated view. When
   * attachToRoot is true, root also becomes the view's parent. root may be null, and then there is
   * no parent to attach to.
   */
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleSoccerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component through unchanged, so it may be null. The lookup result is cast to this
   * abstract type, which holds because the layout id selects the subclass built for it.
   */
  @Deprecated
  public static ItemPotentialAnalysisStatisticsCircleSoccerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPotentialAnalysisStatisticsCircleSoccerBinding) bind(component, view, R.layout.item_potential_analysis_statistics_circle_soccer);
  }

  /**
   * Inflation goes through ViewDataBinding.inflateInternal with this layout id. The cast result is
   * the concrete subclass for this layout, with every field already populated.
   */
  @Deprecated
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleSoccerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemPotentialAnalysisStatisticsCircleSoccerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_potential_analysis_statistics_circle_soccer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: this delegates to the two-argument overload, which fixes root to null
   * and attachToRoot to false. The caller must add binding.getRoot() to a container itself.
   */
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleSoccerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument inflate with root null and attachToRoot false. With no parent,
   * layout_* attributes on the XML root are not resolved against any container.
   */
  @Deprecated
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleSoccerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPotentialAnalysisStatisticsCircleSoccerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_potential_analysis_statistics_circle_soccer, null, false, component);
  }
}
