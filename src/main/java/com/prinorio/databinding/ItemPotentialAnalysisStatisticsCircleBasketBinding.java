/*
 * Holds typed references to the views of the item_potential_analysis_statistics_circle_basket
 * layout, so callers can fill in home and away statistics without looking views up by id. The
 * static inflate overloads build the view tree from that layout resource and return the binding
 * for it. The bind overloads attach a binding to a view tree that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * constructor only stores the views it is handed, and the class is abstract, so every instance is
 * a concrete subclass.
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
 * Nine statistics share one naming scheme: Assist, Avg, Block, FreePoint, Rebound, Steal,
 * ThreePoint, Turnover and TwoPoint each have a Bar, a Container, a MaxLine and a Title for both
 * the Home and the Away side. FreePoint, Rebound, ThreePoint and TwoPoint also add a Record text
 * for each side. Every field is public and final and is set once in the constructor, so renaming a
 * view id means changing the field, the constructor parameter and the assignment together.
 */
public abstract class ItemPotentialAnalysisStatisticsCircleBasketBinding extends ViewDataBinding {
  /**
   * Home and away title pair for free throws. Along with the threePoint and twoPoint pairs at the
   * end of the list and line1 to line3, these are the only fields without the statistics prefix.
   */
  @NonNull
  public final TextView freeThrowAwayTitle;

  @NonNull
  public final TextView freeThrowHomeTitle;

  /**
   * line1 to line3 are typed as plain View, so only View methods such as visibility or background
   * are reachable on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * First of the per-statistic groups. The Bar and Container are plain Views and the MaxLine is an
   * ImageView. This class sets no size or image on any of them; it only exposes the views.
   */
  @NonNull
  public final View statisticsAssistAwayBar;

  @NonNull
  public final View statisticsAssistAwayContainer;

  @NonNull
  public final ImageView statisticsAssistAwayMaxLine;

  @NonNull
  public final TextView statisticsAssistAwayTitle;

  @NonNull
  public final View statisticsAssistHomeBar;

  @NonNull
  public final View statisticsAssistHomeContainer;

  @NonNull
  public final ImageView statisticsAssistHomeMaxLine;

  @NonNull
  public final TextView statisticsAssistHomeTitle;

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

  /**
   * A single title without a Home or Away side exists only for Avg, Block, Steal, FreeThrow,
   * ThreePoint and TwoPoint. Assist, Rebound and Turnover get only a Detail title further down.
   */
  @NonNull
  public final TextView statisticsAvgTitle;

  /**
   * Two ConstraintLayout fields whose ids carry Def and Off. Guidelines with the same Def and Off
   * prefixes are declared further down.
   */
  @NonNull
  public final ConstraintLayout statisticsBasketDefContainer;

  @NonNull
  public final ConstraintLayout statisticsBasketOffContainer;

  @NonNull
  public final View statisticsBlockAwayBar;

  @NonNull
  public final View statisticsBlockAwayContainer;

  @NonNull
  public final ImageView statisticsBlockAwayMaxLine;

  @NonNull
  public final TextView statisticsBlockAwayTitle;

  @NonNull
  public final View statisticsBlockHomeBar;

  @NonNull
  public final View statisticsBlockHomeContainer;

  @NonNull
  public final ImageView statisticsBlockHomeMaxLine;

  @NonNull
  public final TextView statisticsBlockHomeTitle;

  @NonNull
  public final TextView statisticsBlockTitle;

  /**
   * Several containers are exposed as ConstraintLayout, but which view is the binding root is set
   * by the layout file and is reached through getRoot(), not through these fields.
   */
  @NonNull
  public final ConstraintLayout statisticsCircleBasketContainer;

  /**
   * PieChart views from the MPAndroidChart library, one for each side. This class gives them no
   * data, so any entries or styling must be set on them after inflation.
   */
  @NonNull
  public final PieChart statisticsCircleBasketPieChartAway;

  @NonNull
  public final PieChart statisticsCircleBasketPieChartHome;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing. Moving one only shifts the views
   * constrained to it.
   */
  @NonNull
  public final Guideline statisticsDefLeftGuideLine;

  @NonNull
  public final Guideline statisticsDefRightGuideLine;

  /**
   * Detail titles exist for Assist, FreePoint, Rebound, ThreePoint, Turnover and TwoPoint, one per
   * statistic and not split by side.
   */
  @NonNull
  public final TextView statisticsDetailAssistTitle;

  @NonNull
  public final TextView statisticsDetailFreePointTitle;

  @NonNull
  public final TextView statisticsDetailReboundTitle;

  @NonNull
  public final TextView statisticsDetailThreePointTitle;

  @NonNull
  public final TextView statisticsDetailTurnoverTitle;

  @NonNull
  public final TextView statisticsDetailTwoPointTitle;

  @NonNull
  public final View statisticsFreePointAwayBar;

  @NonNull
  public final View statisticsFreePointAwayContainer;

  @NonNull
  public final ImageView statisticsFreePointAwayMaxLine;

  /**
   * Record TextViews exist only for FreePoint, Rebound, ThreePoint and TwoPoint, one for each
   * side. Code that loops over all nine statistics cannot expect a Record for the others.
   */
  @NonNull
  public final TextView statisticsFreePointAwayRecord;

  @NonNull
  public final TextView statisticsFreePointAwayTitle;

  @NonNull
  public final View statisticsFreePointHomeBar;

  @NonNull
  public final View statisticsFreePointHomeContainer;

  @NonNull
  public final ImageView statisticsFreePointHomeMaxLine;

  @NonNull
  public final TextView statisticsFreePointHomeRecord;

  @NonNull
  public final TextView statisticsFreePointHomeTitle;

  @NonNull
  public final TextView statisticsFreeThrowTitle;

  @NonNull
  public final ConstraintLayout statisticsGraphBasketContainer;

  @NonNull
  public final ConstraintLayout statisticsInfoBasketContainer;

  /**
   * Left and right line views exist for FreeThrow, ThreePoint and TwoPoint. They are plain Views,
   * like the line1 to line3 fields.
   */
  @NonNull
  public final View statisticsLeftFreeThrowLine;

  @NonNull
  public final Guideline statisticsLeftGuideLine;

  @NonNull
  public final View statisticsLeftThreePointLine;

  @NonNull
  public final View statisticsLeftTwoPointLine;

  @NonNull
  public final Guideline statisticsOffLeftGuideLine;

  @NonNull
  public final Guideline statisticsOffRightGuideLine;

  @NonNull
  public final View statisticsReboundAwayBar;

  @NonNull
  public final View statisticsReboundAwayContainer;

  @NonNull
  public final ImageView statisticsReboundAwayMaxLine;

  @NonNull
  public final TextView statisticsReboundAwayRecord;

  @NonNull
  public final TextView statisticsReboundAwayTitle;

  @NonNull
  public final View statisticsReboundHomeBar;

  @NonNull
  public final View statisticsReboundHomeContainer;

  @NonNull
  public final ImageView statisticsReboundHomeMaxLine;

  @NonNull
  public final TextView statisticsReboundHomeRecord;

  @NonNull
  public final TextView statisticsReboundHomeTitle;

  @NonNull
  public final View statisticsRightFreeThrowLine;

  @NonNull
  public final Guideline statisticsRightGuideLine;

  @NonNull
  public final View statisticsRightThreePointLine;

  @NonNull
  public final View statisticsRightTwoPointLine;

  @NonNull
  public final View statisticsStealAwayBar;

  @NonNull
  public final View statisticsStealAwayContainer;

  @NonNull
  public final ImageView statisticsStealAwayMaxLine;

  @NonNull
  public final TextView statisticsStealAwayTitle;

  @NonNull
  public final View statisticsStealHomeBar;

  @NonNull
  public final View statisticsStealHomeContainer;

  @NonNull
  public final ImageView statisticsStealHomeMaxLine;

  @NonNull
  public final TextView statisticsStealHomeTitle;

  @NonNull
  public final TextView statisticsStealTitle;

  @NonNull
  public final View statisticsThreePointAwayBar;

  @NonNull
  public final View statisticsThreePointAwayContainer;

  @NonNull
  public final ImageView statisticsThreePointAwayMaxLine;

  @NonNull
  public final TextView statisticsThreePointAwayRecord;

  @NonNull
  public final TextView statisticsThreePointAwayTitle;

  @NonNull
  public final View statisticsThreePointHomeBar;

  @NonNull
  public final View statisticsThreePointHomeContainer;

  @NonNull
  public final ImageView statisticsThreePointHomeMaxLine;

  @NonNull
  public final TextView statisticsThreePointHomeRecord;

  @NonNull
  public final TextView statisticsThreePointHomeTitle;

  @NonNull
  public final TextView statisticsThreePointTitle;

  @NonNull
  public final View statisticsTurnoverAwayBar;

  @NonNull
  public final View statisticsTurnoverAwayContainer;

  @NonNull
  public final ImageView statisticsTurnoverAwayMaxLine;

  @NonNull
  public final TextView statisticsTurnoverAwayTitle;

  @NonNull
  public final View statisticsTurnoverHomeBar;

  @NonNull
  public final View statisticsTurnoverHomeContainer;

  @NonNull
  public final ImageView statisticsTurnoverHomeMaxLine;

  @NonNull
  public final TextView statisticsTurnoverHomeTitle;

  @NonNull
  public final View statisticsTwoPointAwayBar;

  @NonNull
  public final View statisticsTwoPointAwayContainer;

  @NonNull
  public final ImageView statisticsTwoPointAwayMaxLine;

  @NonNull
  public final TextView statisticsTwoPointAwayRecord;

  @NonNull
  public final TextView statisticsTwoPointAwayTitle;

  @NonNull
  public final View statisticsTwoPointHomeBar;

  @NonNull
  public final View statisticsTwoPointHomeContainer;

  @NonNull
  public final ImageView statisticsTwoPointHomeMaxLine;

  @NonNull
  public final TextView statisticsTwoPointHomeRecord;

  @NonNull
  public final TextView statisticsTwoPointHomeTitle;

  @NonNull
  public final TextView statisticsTwoPointTitle;

  @NonNull
  public final TextView threePointAwayTitle;

  @NonNull
  public final TextView threePointHomeTitle;

  @NonNull
  public final TextView twoPointAwayTitle;

  @NonNull
  public final TextView twoPointHomeTitle;

  /**
   * Receives one view per field in a fixed order, followed by the binding component, the root view
   * and the local field count. Many parameters share the type View or TextView, so a caller that
   * swaps two of them still compiles but wires the wrong view to a field. The order must stay in
   * step with whatever constructs the subclass.
   */
  public ItemPotentialAnalysisStatisticsCircleBasketBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView freeThrowAwayTitle, TextView freeThrowHomeTitle,
      View line1, View line2, View line3, View statisticsAssistAwayBar,
      View statisticsAssistAwayContainer, ImageView statisticsAssistAwayMaxLine,
      TextView statisticsAssistAwayTitle, View statisticsAssistHomeBar,
      View statisticsAssistHomeContainer, ImageView statisticsAssistHomeMaxLine,
      TextView statisticsAssistHomeTitle, View statisticsAvgAwayBar, View statisticsAvgAwayContainer,
      ImageView statisticsAvgAwayMaxLine, TextView statisticsAvgAwayTitle, View statisticsAvgHomeBar,
      View statisticsAvgHomeContainer, ImageView statisticsAvgHomeMaxLine,
      TextView statisticsAvgHomeTitle, TextView statisticsAvgTitle,
      ConstraintLayout statisticsBasketDefContainer, ConstraintLayout statisticsBasketOffContainer,
      View statisticsBlockAwayBar, View statisticsBlockAwayContainer,
      ImageView statisticsBlockAwayMaxLine, TextView statisticsBlockAwayTitle,
      View statisticsBlockHomeBar, View statisticsBlockHomeContainer,
      ImageView statisticsBlockHomeMaxLine, TextView statisticsBlockHomeTitle,
      TextView statisticsBlockTitle, ConstraintLayout statisticsCircleBasketContainer,
      PieChart statisticsCircleBasketPieChartAway, PieChart statisticsCircleBasketPieChartHome,
      Guideline statisticsDefLeftGuideLine, Guideline statisticsDefRightGuideLine,
      TextView statisticsDetailAssistTitle, TextView statisticsDetailFreePointTitle,
      TextView statisticsDetailReboundTitle, TextView statisticsDetailThreePointTitle,
      TextView statisticsDetailTurnoverTitle, TextView statisticsDetailTwoPointTitle,
      View statisticsFreePointAwayBar, View statisticsFreePointAwayContainer,
      ImageView statisticsFreePointAwayMaxLine, TextView statisticsFreePointAwayRecord,
      TextView statisticsFreePointAwayTitle, View statisticsFreePointHomeBar,
      View statisticsFreePointHomeContainer, ImageView statisticsFreePointHomeMaxLine,
      TextView statisticsFreePointHomeRecord, TextView statisticsFreePointHomeTitle,
      TextView statisticsFreeThrowTitle, ConstraintLayout statisticsGraphBasketContainer,
      ConstraintLayout statisticsInfoBasketContainer, View statisticsLeftFreeThrowLine,
      Guideline statisticsLeftGuideLine, View statisticsLeftThreePointLine,
      View statisticsLeftTwoPointLine, Guideline statisticsOffLeftGuideLine,
      Guideline statisticsOffRightGuideLine, View statisticsReboundAwayBar,
      View statisticsReboundAwayContainer, ImageView statisticsReboundAwayMaxLine,
      TextView statisticsReboundAwayRecord, TextView statisticsReboundAwayTitle,
      View statisticsReboundHomeBar, View statisticsReboundHomeContainer,
      ImageView statisticsReboundHomeMaxLine, TextView statisticsReboundHomeRecord,
      TextView statisticsReboundHomeTitle, View statisticsRightFreeThrowLine,
      Guideline statisticsRightGuideLine, View statisticsRightThreePointLine,
      View statisticsRightTwoPointLine, View statisticsStealAwayBar, View statisticsStealAwayContainer,
      ImageView statisticsStealAwayMaxLine, TextView statisticsStealAwayTitle,
      View statisticsStealHomeBar, View statisticsStealHomeContainer,
      ImageView statisticsStealHomeMaxLine, TextView statisticsStealHomeTitle,
      TextView statisticsStealTitle, View statisticsThreePointAwayBar,
      View statisticsThreePointAwayContainer, ImageView statisticsThreePointAwayMaxLine,
      TextView statisticsThreePointAwayRecord, TextView statisticsThreePointAwayTitle,
      View statisticsThreePointHomeBar, View statisticsThreePointHomeContainer,
      ImageView statisticsThreePointHomeMaxLine, TextView statisticsThreePointHomeRecord,
      TextView statisticsThreePointHomeTitle, TextView statisticsThreePointTitle,
      View statisticsTurnoverAwayBar, View statisticsTurnoverAwayContainer,
      ImageView statisticsTurnoverAwayMaxLine, TextView statisticsTurnoverAwayTitle,
      View statisticsTurnoverHomeBar, View statisticsTurnoverHomeContainer,
      ImageView statisticsTurnoverHomeMaxLine, TextView statisticsTurnoverHomeTitle,
      View statisticsTwoPointAwayBar, View statisticsTwoPointAwayContainer,
      ImageView statisticsTwoPointAwayMaxLine, TextView statisticsTwoPointAwayRecord,
      TextView statisticsTwoPointAwayTitle, View statisticsTwoPointHomeBar,
      View statisticsTwoPointHomeContainer, ImageView statisticsTwoPointHomeMaxLine,
      TextView statisticsTwoPointHomeRecord, TextView statisticsTwoPointHomeTitle,
      TextView statisticsTwoPointTitle, TextView threePointAwayTitle, TextView threePointHomeTitle,
      TextView twoPointAwayTitle, TextView twoPointHomeTitle) {
    // Java requires the super call before any field assignment. It passes the component, root and
    // local field count to ViewDataBinding, which keeps them for its own bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference, not a view. The binding and the view tree therefore
    // share the same objects, and changes made through a field show up on screen.
    this.freeThrowAwayTitle = freeThrowAwayTitle;
    this.freeThrowHomeTitle = freeThrowHomeTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.statisticsAssistAwayBar = statisticsAssistAwayBar;
    this.statisticsAssistAwayContainer = statisticsAssistAwayContainer;
    this.statisticsAssistAwayMaxLine = statisticsAssistAwayMaxLine;
    this.statisticsAssistAwayTitle = statisticsAssistAwayTitle;
    this.statisticsAssistHomeBar = statisticsAssistHomeBar;
    this.statisticsAssistHomeContainer = statisticsAssistHomeContainer;
    this.statisticsAssistHomeMaxLine = statisticsAssistHomeMaxLine;
    this.statisticsAssistHomeTitle = statisticsAssistHomeTitle;
    this.statisticsAvgAwayBar = statisticsAvgAwayBar;
    this.statisticsAvgAwayContainer = statisticsAvgAwayContainer;
    this.statisticsAvgAwayMaxLine = statisticsAvgAwayMaxLine;
    this.statisticsAvgAwayTitle = statisticsAvgAwayTitle;
    this.statisticsAvgHomeBar = statisticsAvgHomeBar;
    this.statisticsAvgHomeContainer = statisticsAvgHomeContainer;
    this.statisticsAvgHomeMaxLine = statisticsAvgHomeMaxLine;
    this.statisticsAvgHomeTitle = statisticsAvgHomeTitle;
    this.statisticsAvgTitle = statisticsAvgTitle;
    this.statisticsBasketDefContainer = statisticsBasketDefContainer;
    this.statisticsBasketOffContainer = statisticsBasketOffContainer;
    this.statisticsBlockAwayBar = statisticsBlockAwayBar;
    this.statisticsBlockAwayContainer = statisticsBlockAwayContainer;
    this.statisticsBlockAwayMaxLine = statisticsBlockAwayMaxLine;
    this.statisticsBlockAwayTitle = statisticsBlockAwayTitle;
    this.statisticsBlockHomeBar = statisticsBlockHomeBar;
    this.statisticsBlockHomeContainer = statisticsBlockHomeContainer;
    this.statisticsBlockHomeMaxLine = statisticsBlockHomeMaxLine;
    this.statisticsBlockHomeTitle = statisticsBlockHomeTitle;
    this.statisticsBlockTitle = statisticsBlockTitle;
    this.statisticsCircleBasketContainer = statisticsCircleBasketContainer;
    this.statisticsCircleBasketPieChartAway = statisticsCircleBasketPieChartAway;
    this.statisticsCircleBasketPieChartHome = statisticsCircleBasketPieChartHome;
    this.statisticsDefLeftGuideLine = statisticsDefLeftGuideLine;
    this.statisticsDefRightGuideLine = statisticsDefRightGuideLine;
    this.statisticsDetailAssistTitle = statisticsDetailAssistTitle;
    this.statisticsDetailFreePointTitle = statisticsDetailFreePointTitle;
    this.statisticsDetailReboundTitle = statisticsDetailReboundTitle;
    this.statisticsDetailThreePointTitle = statisticsDetailThreePointTitle;
    this.statisticsDetailTurnoverTitle = statisticsDetailTurnoverTitle;
    this.statisticsDetailTwoPointTitle = statisticsDetailTwoPointTitle;
    this.statisticsFreePointAwayBar = statisticsFreePointAwayBar;
    this.statisticsFreePointAwayContainer = statisticsFreePointAwayContainer;
    this.statisticsFreePointAwayMaxLine = statisticsFreePointAwayMaxLine;
    this.statisticsFreePointAwayRecord = statisticsFreePointAwayRecord;
    this.statisticsFreePointAwayTitle = statisticsFreePointAwayTitle;
    this.statisticsFreePointHomeBar = statisticsFreePointHomeBar;
    this.statisticsFreePointHomeContainer = statisticsFreePointHomeContainer;
    this.statisticsFreePointHomeMaxLine = statisticsFreePointHomeMaxLine;
    this.statisticsFreePointHomeRecord = statisticsFreePointHomeRecord;
    this.statisticsFreePointHomeTitle = statisticsFreePointHomeTitle;
    this.statisticsFreeThrowTitle = statisticsFreeThrowTitle;
    this.statisticsGraphBasketContainer = statisticsGraphBasketContainer;
    this.statisticsInfoBasketContainer = statisticsInfoBasketContainer;
    this.statisticsLeftFreeThrowLine = statisticsLeftFreeThrowLine;
    this.statisticsLeftGuideLine = statisticsLeftGuideLine;
    this.statisticsLeftThreePointLine = statisticsLeftThreePointLine;
    this.statisticsLeftTwoPointLine = statisticsLeftTwoPointLine;
    this.statisticsOffLeftGuideLine = statisticsOffLeftGuideLine;
    this.statisticsOffRightGuideLine = statisticsOffRightGuideLine;
    this.statisticsReboundAwayBar = statisticsReboundAwayBar;
    this.statisticsReboundAwayContainer = statisticsReboundAwayContainer;
    this.statisticsReboundAwayMaxLine = statisticsReboundAwayMaxLine;
    this.statisticsReboundAwayRecord = statisticsReboundAwayRecord;
    this.statisticsReboundAwayTitle = statisticsReboundAwayTitle;
    this.statisticsReboundHomeBar = statisticsReboundHomeBar;
    this.statisticsReboundHomeContainer = statisticsReboundHomeContainer;
    this.statisticsReboundHomeMaxLine = statisticsReboundHomeMaxLine;
    this.statisticsReboundHomeRecord = statisticsReboundHomeRecord;
    this.statisticsReboundHomeTitle = statisticsReboundHomeTitle;
    this.statisticsRightFreeThrowLine = statisticsRightFreeThrowLine;
    this.statisticsRightGuideLine = statisticsRightGuideLine;
    this.statisticsRightThreePointLine = statisticsRightThreePointLine;
    this.statisticsRightTwoPointLine = statisticsRightTwoPointLine;
    this.statisticsStealAwayBar = statisticsStealAwayBar;
    this.statisticsStealAwayContainer = statisticsStealAwayContainer;
    this.statisticsStealAwayMaxLine = statisticsStealAwayMaxLine;
    this.statisticsStealAwayTitle = statisticsStealAwayTitle;
    this.statisticsStealHomeBar = statisticsStealHomeBar;
    this.statisticsStealHomeContainer = statisticsStealHomeContainer;
    this.statisticsStealHomeMaxLine = statisticsStealHomeMaxLine;
    this.statisticsStealHomeTitle = statisticsStealHomeTitle;
    this.statisticsStealTitle = statisticsStealTitle;
    this.statisticsThreePointAwayBar = statisticsThreePointAwayBar;
    this.statisticsThreePointAwayContainer = statisticsThreePointAwayContainer;
    this.statisticsThreePointAwayMaxLine = statisticsThreePointAwayMaxLine;
    this.statisticsThreePointAwayRecord = statisticsThreePointAwayRecord;
    this.statisticsThreePointAwayTitle = statisticsThreePointAwayTitle;
    this.statisticsThreePointHomeBar = statisticsThreePointHomeBar;
    this.statisticsThreePointHomeContainer = statisticsThreePointHomeContainer;
    this.statisticsThreePointHomeMaxLine = statisticsThreePointHomeMaxLine;
    this.statisticsThreePointHomeRecord = statisticsThreePointHomeRecord;
    this.statisticsThreePointHomeTitle = statisticsThreePointHomeTitle;
    this.statisticsThreePointTitle = statisticsThreePointTitle;
    this.statisticsTurnoverAwayBar = statisticsTurnoverAwayBar;
    this.statisticsTurnoverAwayContainer = statisticsTurnoverAwayContainer;
    this.statisticsTurnoverAwayMaxLine = statisticsTurnoverAwayMaxLine;
    this.statisticsTurnoverAwayTitle = statisticsTurnoverAwayTitle;
    this.statisticsTurnoverHomeBar = statisticsTurnoverHomeBar;
    this.statisticsTurnoverHomeContainer = statisticsTurnoverHomeContainer;
    this.statisticsTurnoverHomeMaxLine = statisticsTurnoverHomeMaxLine;
    this.statisticsTurnoverHomeTitle = statisticsTurnoverHomeTitle;
    this.statisticsTwoPointAwayBar = statisticsTwoPointAwayBar;
    this.statisticsTwoPointAwayContainer = statisticsTwoPointAwayContainer;
    this.statisticsTwoPointAwayMaxLine = statisticsTwoPointAwayMaxLine;
    this.statisticsTwoPointAwayRecord = statisticsTwoPointAwayRecord;
    this.statisticsTwoPointAwayTitle = statisticsTwoPointAwayTitle;
    this.statisticsTwoPointHomeBar = statisticsTwoPointHomeBar;
    this.statisticsTwoPointHomeContainer = statisticsTwoPointHomeContainer;
    this.statisticsTwoPointHomeMaxLine = statisticsTwoPointHomeMaxLine;
    this.statisticsTwoPointHomeRecord = statisticsTwoPointHomeRecord;
    this.statisticsTwoPointHomeTitle = statisticsTwoPointHomeTitle;
    this.statisticsTwoPointTitle = statisticsTwoPointTitle;
    this.threePointAwayTitle = threePointAwayTitle;
    this.threePointHomeTitle = threePointHomeTitle;
    this.twoPointAwayTitle = twoPointAwayTitle;
    this.twoPointHomeTitle = twoPointHomeTitle;
  }

  /**
   * Inflates the layout with no parent, using the default binding component.
   */
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleBasketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload so that both share one inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisStatisticsCircleBasketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false means the layout root gets no layout params from a parent. Any
    // layout_width or layout_height on the root element are therefore not applied until the view
    // is added to a parent.
    return ViewDataBinding.<ItemPotentialAnalysisStatisticsCircleBasketBinding>inflateInternal(inflater, R.layout.item_potential_analysis_statistics_circle_basket, null, false, component);
  }

  /**
   * Inflates into an optional parent. With attachToRoot false, the parent only supplies layout
   * params and the caller adds the view later. With true, the view is added to root during
   * inflation.
   */
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleBasketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, keeping one code path for the parented case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Full form with parent, attach flag and component. Every non-bind factory in this class ends
   * here or in the overload without a parent.
   */
  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisStatisticsCircleBasketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource id is fixed here, so this binding can only inflate
    // item_potential_analysis_statistics_circle_basket. The returned object's fields point into
    // the tree that was just inflated.
    return ViewDataBinding.<ItemPotentialAnalysisStatisticsCircleBasketBinding>inflateInternal(inflater, R.layout.item_potential_analysis_statistics_circle_basket, root, attachToRoot, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one. The view is expected to be
   * the root of a tree inflated from this same layout.
   */
  public static ItemPotentialAnalysisStatisticsCircleBasketBinding bind(@NonNull View view) {
    // Supplies the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with an explicit component. It is deprecated alongside the other component-taking
   * factories.
   */
  @Deprecated
  public static ItemPotentialAnalysisStatisticsCircleBasketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the result is cast to this
    // class. The layout id passed here tells it which layout the view tree must come from.
    return (ItemPotentialAnalysisStatisticsCircleBasketBinding)bind(component, view, R.layout.item_potential_analysis_statistics_circle_basket);
  }
}
