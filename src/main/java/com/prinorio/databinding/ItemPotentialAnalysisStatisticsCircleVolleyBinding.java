/*
 * Gives typed access to each view with an id in the
 * item_potential_analysis_statistics_circle_volley layout, so calling code can set text, images,
 * two pie charts and plain views without looking each one up by id. The static bind and inflate
 * methods are the entry points. Each ends in a ViewDataBinding base call that either inflates the
 * layout or wraps an already inflated root, and returns the concrete subclass mapped to this
 * layout id. That subclass passes the found views to the constructor, which stores them in final
 * fields. The non-deprecated overloads only add the default binding component and delegate to the
 * deprecated ones.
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
 * Declared abstract, so it is never created directly. Callers get instances only through the
 * static methods below, and the runtime type is the subclass mapped to the layout id.
 */
public abstract class ItemPotentialAnalysisStatisticsCircleVolleyBinding
  extends ViewDataBinding
{
  /**
   * Each of the 92 fields is final and assigned exactly once in the constructor, so a binding
   * always refers to the same view objects it was built with. Those views belong to the hierarchy
   * under getRoot(), not to the binding. Title views without the statistics prefix exist only for
   * the attack, block, error and serve Home and Away pairs.
   */
  @NonNull
  public final TextView attackAwayTitle;
  @NonNull
  public final TextView attackHomeTitle;
  @NonNull
  public final TextView blockAwayTitle;
  @NonNull
  public final TextView blockHomeTitle;
  @NonNull
  public final TextView errorAwayTitle;
  @NonNull
  public final TextView errorHomeTitle;
  /**
   * line1 and line2 are plain Views kept under these names. They are separate from the per-group
   * Left and Right line views further down.
   */
  @NonNull
  public final View line1;
  @NonNull
  public final View line2;
  @NonNull
  public final TextView serveAwayTitle;
  @NonNull
  public final TextView serveHomeTitle;
  /**
   * The Bar and Container fields are typed only as View. Code using them can change size,
   * visibility, background or layout params, but gets no text or image API from the field type.
   */
  @NonNull
  public final View statisticsAttackAwayBar;
  @NonNull
  public final View statisticsAttackAwayContainer;
  /**
   * The MaxLine fields are ImageView, unlike the plain-View bars beside them, so each can take a
   * drawable or a tint directly.
   */
  @NonNull
  public final ImageView statisticsAttackAwayMaxLine;
  /**
   * Only the Attack, Block, Serve and Set groups have Home and Away Record text views. The Avg and
   * Error groups stop at Bar, Container, MaxLine and Title, so code looping over all six groups
   * must skip Record for those two.
   */
  @NonNull
  public final TextView statisticsAttackAwayRecord;
  @NonNull
  public final TextView statisticsAttackAwayTitle;
  @NonNull
  public final View statisticsAttackHomeBar;
  @NonNull
  public final View statisticsAttackHomeContainer;
  @NonNull
  public final ImageView statisticsAttackHomeMaxLine;
  @NonNull
  public final TextView statisticsAttackHomeRecord;
  @NonNull
  public final TextView statisticsAttackHomeTitle;
  /**
   * Group heading text views exist for Attack, Avg, Block, Error and Serve, but not for Set.
   */
  @NonNull
  public final TextView statisticsAttackTitle;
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
  @NonNull
  public final View statisticsBlockAwayBar;
  @NonNull
  public final View statisticsBlockAwayContainer;
  @NonNull
  public final ImageView statisticsBlockAwayMaxLine;
  @NonNull
  public final TextView statisticsBlockAwayRecord;
  @NonNull
  public final TextView statisticsBlockAwayTitle;
  @NonNull
  public final View statisticsBlockHomeBar;
  @NonNull
  public final View statisticsBlockHomeContainer;
  @NonNull
  public final ImageView statisticsBlockHomeMaxLine;
  @NonNull
  public final TextView statisticsBlockHomeRecord;
  @NonNull
  public final TextView statisticsBlockHomeTitle;
  @NonNull
  public final TextView statisticsBlockTitle;
  /**
   * One of three ConstraintLayout fields, with statisticsGraphVolleyContainer and
   * statisticsInfoVolleyContainer. Being ViewGroups, they let a whole section be shown, hidden or
   * re-constrained at once.
   */
  @NonNull
  public final ConstraintLayout statisticsCircleVolleyContainer;
  /**
   * An MPAndroidChart PieChart. It shows its no-data text until the caller supplies data with
   * setData and refreshes it, for example with invalidate.
   */
  @NonNull
  public final PieChart statisticsCircleVolleyPieChartAway;
  /**
   * This is a separate instance from the Away chart above, so data and styling set on one never
   * reach the other.
   */
  @NonNull
  public final PieChart statisticsCircleVolleyPieChartHome;
  /**
   * Detail title text views cover Attack, Block, Error, Serve and Set, but not Avg, which is the
   * reverse of the gap in the group headings.
   */
  @NonNull
  public final TextView statisticsDetailAttackTitle;
  @NonNull
  public final TextView statisticsDetailBlockTitle;
  @NonNull
  public final TextView statisticsDetailErrorTitle;
  @NonNull
  public final TextView statisticsDetailServeTitle;
  @NonNull
  public final TextView statisticsDetailSetTitle;
  @NonNull
  public final View statisticsErrorAwayBar;
  @NonNull
  public final View statisticsErrorAwayContainer;
  @NonNull
  public final ImageView statisticsErrorAwayMaxLine;
  @NonNull
  public final TextView statisticsErrorAwayTitle;
  @NonNull
  public final View statisticsErrorHomeBar;
  @NonNull
  public final View statisticsErrorHomeContainer;
  @NonNull
  public final ImageView statisticsErrorHomeMaxLine;
  @NonNull
  public final TextView statisticsErrorHomeTitle;
  @NonNull
  public final TextView statisticsErrorTitle;
  @NonNull
  public final ConstraintLayout statisticsGraphVolleyContainer;
  @NonNull
  public final TextView statisticsGraphVolleyTitle;
  @NonNull
  public final ConstraintLayout statisticsInfoVolleyContainer;
  /**
   * The Left and Right line views come in one pair each for Attack, Block, Error and Serve, with
   * no pair for Avg or Set.
   */
  @NonNull
  public final View statisticsLeftAttackLine;
  @NonNull
  public final View statisticsLeftBlockLine;
  @NonNull
  public final View statisticsLeftErrorLine;
  /**
   * A ConstraintLayout Guideline is never drawn. Changing its position through setGuidelinePercent
   * or its layout params moves every view constrained to it.
   */
  @NonNull
  public final Guideline statisticsLeftGuideLine;
  @NonNull
  public final View statisticsLeftServeLine;
  @NonNull
  public final View statisticsRightAttackLine;
  @NonNull
  public final View statisticsRightBlockLine;
  @NonNull
  public final View statisticsRightErrorLine;
  /**
   * This is the counterpart of statisticsLeftGuideLine, and moving one does not move the other.
   */
  @NonNull
  public final Guideline statisticsRightGuideLine;
  @NonNull
  public final View statisticsRightServeLine;
  @NonNull
  public final View statisticsServeAwayBar;
  @NonNull
  public final View statisticsServeAwayContainer;
  @NonNull
  public final ImageView statisticsServeAwayMaxLine;
  @NonNull
  public final TextView statisticsServeAwayRecord;
  @NonNull
  public final TextView statisticsServeAwayTitle;
  @NonNull
  public final View statisticsServeHomeBar;
  @NonNull
  public final View statisticsServeHomeContainer;
  @NonNull
  public final ImageView statisticsServeHomeMaxLine;
  @NonNull
  public final TextView statisticsServeHomeRecord;
  @NonNull
  public final TextView statisticsServeHomeTitle;
  @NonNull
  public final TextView statisticsServeTitle;
  @NonNull
  public final View statisticsSetAwayBar;
  @NonNull
  public final View statisticsSetAwayContainer;
  @NonNull
  public final ImageView statisticsSetAwayMaxLine;
  @NonNull
  public final TextView statisticsSetAwayRecord;
  @NonNull
  public final TextView statisticsSetAwayTitle;
  @NonNull
  public final View statisticsSetHomeBar;
  @NonNull
  public final View statisticsSetHomeContainer;
  @NonNull
  public final ImageView statisticsSetHomeMaxLine;
  @NonNull
  public final TextView statisticsSetHomeRecord;
  @NonNull
  public final TextView statisticsSetHomeTitle;
  
  /**
   * Takes the binding component, the root view and the local field count, then one argument per
   * field in the same alphabetical order as the fields. Many neighbouring parameters share a type.
   * A subclass that passes two views in swapped order still compiles and only shows wrong views at
   * run time.
   */
  public ItemPotentialAnalysisStatisticsCircleVolleyBinding(Object bindingComponent, View root, int localFieldCount, TextView attackAwayTitle, TextView attackHomeTitle, TextView blockAwayTitle, TextView blockHomeTitle, TextView errorAwayTitle, TextView errorHomeTitle, View line1, View line2, TextView serveAwayTitle, TextView serveHomeTitle, View statisticsAttackAwayBar, View statisticsAttackAwayContainer, ImageView statisticsAttackAwayMaxLine, TextView statisticsAttackAwayRecord, TextView statisticsAttackAwayTitle, View statisticsAttackHomeBar, View statisticsAttackHomeContainer, ImageView statisticsAttackHomeMaxLine, TextView statisticsAttackHomeRecord, TextView statisticsAttackHomeTitle, TextView statisticsAttackTitle, View statisticsAvgAwayBar, View statisticsAvgAwayContainer, ImageView statisticsAvgAwayMaxLine, TextView statisticsAvgAwayTitle, View statisticsAvgHomeBar, View statisticsAvgHomeContainer, ImageView statisticsAvgHomeMaxLine, TextView statisticsAvgHomeTitle, TextView statisticsAvgTitle, View statisticsBlockAwayBar, View statisticsBlockAwayContainer, ImageView statisticsBlockAwayMaxLine, TextView statisticsBlockAwayRecord, TextView statisticsBlockAwayTitle, View statisticsBlockHomeBar, View statisticsBlockHomeContainer, ImageView statisticsBlockHomeMaxLine, TextView statisticsBlockHomeRecord, TextView statisticsBlockHomeTitle, TextView statisticsBlockTitle, ConstraintLayout statisticsCircleVolleyContainer, PieChart statisticsCircleVolleyPieChartAway, PieChart statisticsCircleVolleyPieChartHome, TextView statisticsDetailAttackTitle, TextView statisticsDetailBlockTitle, TextView statisticsDetailErrorTitle, TextView statisticsDetailServeTitle, TextView statisticsDetailSetTitle, View statisticsErrorAwayBar, View statisticsErrorAwayContainer, ImageView statisticsErrorAwayMaxLine, TextView statisticsErrorAwayTitle, View statisticsErrorHomeBar, View statisticsErrorHomeContainer, ImageView statisticsErrorHomeMaxLine, TextView statisticsErrorHomeTitle, TextView statisticsErrorTitle, ConstraintLayout statisticsGraphVolleyContainer, TextView statisticsGraphVolleyTitle, ConstraintLayout statisticsInfoVolleyContainer, View statisticsLeftAttackLine, View statisticsLeftBlockLine, View statisticsLeftErrorLine, Guideline statisticsLeftGuideLine, View statisticsLeftServeLine, View statisticsRightAttackLine, View statisticsRightBlockLine, View statisticsRightErrorLine, Guideline statisticsRightGuideLine, View statisticsRightServeLine, View statisticsServeAwayBar, View statisticsServeAwayContainer, ImageView statisticsServeAwayMaxLine, TextView statisticsServeAwayRecord, TextView statisticsServeAwayTitle, View statisticsServeHomeBar, View statisticsServeHomeContainer, ImageView statisticsServeHomeMaxLine, TextView statisticsServeHomeRecord, TextView statisticsServeHomeTitle, TextView statisticsServeTitle, View statisticsSetAwayBar, View statisticsSetAwayContainer, ImageView statisticsSetAwayMaxLine, TextView statisticsSetAwayRecord, TextView statisticsSetAwayTitle, View statisticsSetHomeBar, View statisticsSetHomeContainer, ImageView statisticsSetHomeMaxLine, TextView statisticsSetHomeRecord, TextView statisticsSetHomeTitle)
  {
    // The base must be initialised before the fields are set. localFieldCount sizes the base
    // class's table of observed variables, so zero means nothing is tracked.
    super(bindingComponent, root, localFieldCount);
    // These are plain reference copies with no null checks. A null passed here surfaces only when
    // a caller dereferences the @NonNull field.
    this.attackAwayTitle = attackAwayTitle;
    this.attackHomeTitle = attackHomeTitle;
    this.blockAwayTitle = blockAwayTitle;
    this.blockHomeTitle = blockHomeTitle;
    this.errorAwayTitle = errorAwayTitle;
    this.errorHomeTitle = errorHomeTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.serveAwayTitle = serveAwayTitle;
    this.serveHomeTitle = serveHomeTitle;
    this.statisticsAttackAwayBar = statisticsAttackAwayBar;
    this.statisticsAttackAwayContainer = statisticsAttackAwayContainer;
    this.statisticsAttackAwayMaxLine = statisticsAttackAwayMaxLine;
    this.statisticsAttackAwayRecord = statisticsAttackAwayRecord;
    this.statisticsAttackAwayTitle = statisticsAttackAwayTitle;
    this.statisticsAttackHomeBar = statisticsAttackHomeBar;
    this.statisticsAttackHomeContainer = statisticsAttackHomeContainer;
    this.statisticsAttackHomeMaxLine = statisticsAttackHomeMaxLine;
    this.statisticsAttackHomeRecord = statisticsAttackHomeRecord;
    this.statisticsAttackHomeTitle = statisticsAttackHomeTitle;
    this.statisticsAttackTitle = statisticsAttackTitle;
    this.statisticsAvgAwayBar = statisticsAvgAwayBar;
    this.statisticsAvgAwayContainer = statisticsAvgAwayContainer;
    this.statisticsAvgAwayMaxLine = statisticsAvgAwayMaxLine;
    this.statisticsAvgAwayTitle = statisticsAvgAwayTitle;
    this.statisticsAvgHomeBar = statisticsAvgHomeBar;
    this.statisticsAvgHomeContainer = statisticsAvgHomeContainer;
    this.statisticsAvgHomeMaxLine = statisticsAvgHomeMaxLine;
    this.statisticsAvgHomeTitle = statisticsAvgHomeTitle;
    this.statisticsAvgTitle = statisticsAvgTitle;
    this.statisticsBlockAwayBar = statisticsBlockAwayBar;
    this.statisticsBlockAwayContainer = statisticsBlockAwayContainer;
    this.statisticsBlockAwayMaxLine = statisticsBlockAwayMaxLine;
    this.statisticsBlockAwayRecord = statisticsBlockAwayRecord;
    this.statisticsBlockAwayTitle = statisticsBlockAwayTitle;
    this.statisticsBlockHomeBar = statisticsBlockHomeBar;
    this.statisticsBlockHomeContainer = statisticsBlockHomeContainer;
    this.statisticsBlockHomeMaxLine = statisticsBlockHomeMaxLine;
    this.statisticsBlockHomeRecord = statisticsBlockHomeRecord;
    this.statisticsBlockHomeTitle = statisticsBlockHomeTitle;
    this.statisticsBlockTitle = statisticsBlockTitle;
    this.statisticsCircleVolleyContainer = statisticsCircleVolleyContainer;
    this.statisticsCircleVolleyPieChartAway = statisticsCircleVolleyPieChartAway;
    this.statisticsCircleVolleyPieChartHome = statisticsCircleVolleyPieChartHome;
    this.statisticsDetailAttackTitle = statisticsDetailAttackTitle;
    this.statisticsDetailBlockTitle = statisticsDetailBlockTitle;
    this.statisticsDetailErrorTitle = statisticsDetailErrorTitle;
    this.statisticsDetailServeTitle = statisticsDetailServeTitle;
    this.statisticsDetailSetTitle = statisticsDetailSetTitle;
    this.statisticsErrorAwayBar = statisticsErrorAwayBar;
    this.statisticsErrorAwayContainer = statisticsErrorAwayContainer;
    this.statisticsErrorAwayMaxLine = statisticsErrorAwayMaxLine;
    this.statisticsErrorAwayTitle = statisticsErrorAwayTitle;
    this.statisticsErrorHomeBar = statisticsErrorHomeBar;
    this.statisticsErrorHomeContainer = statisticsErrorHomeContainer;
    this.statisticsErrorHomeMaxLine = statisticsErrorHomeMaxLine;
    this.statisticsErrorHomeTitle = statisticsErrorHomeTitle;
    this.statisticsErrorTitle = statisticsErrorTitle;
    this.statisticsGraphVolleyContainer = statisticsGraphVolleyContainer;
    this.statisticsGraphVolleyTitle = statisticsGraphVolleyTitle;
    this.statisticsInfoVolleyContainer = statisticsInfoVolleyContainer;
    this.statisticsLeftAttackLine = statisticsLeftAttackLine;
    this.statisticsLeftBlockLine = statisticsLeftBlockLine;
    this.statisticsLeftErrorLine = statisticsLeftErrorLine;
    this.statisticsLeftGuideLine = statisticsLeftGuideLine;
    this.statisticsLeftServeLine = statisticsLeftServeLine;
    this.statisticsRightAttackLine = statisticsRightAttackLine;
    this.statisticsRightBlockLine = statisticsRightBlockLine;
    this.statisticsRightErrorLine = statisticsRightErrorLine;
    this.statisticsRightGuideLine = statisticsRightGuideLine;
    this.statisticsRightServeLine = statisticsRightServeLine;
    this.statisticsServeAwayBar = statisticsServeAwayBar;
    this.statisticsServeAwayContainer = statisticsServeAwayContainer;
    this.statisticsServeAwayMaxLine = statisticsServeAwayMaxLine;
    this.statisticsServeAwayRecord = statisticsServeAwayRecord;
    this.statisticsServeAwayTitle = statisticsServeAwayTitle;
    this.statisticsServeHomeBar = statisticsServeHomeBar;
    this.statisticsServeHomeContainer = statisticsServeHomeContainer;
    this.statisticsServeHomeMaxLine = statisticsServeHomeMaxLine;
    this.statisticsServeHomeRecord = statisticsServeHomeRecord;
    this.statisticsServeHomeTitle = statisticsServeHomeTitle;
    this.statisticsServeTitle = statisticsServeTitle;
    this.statisticsSetAwayBar = statisticsSetAwayBar;
    this.statisticsSetAwayContainer = statisticsSetAwayContainer;
    this.statisticsSetAwayMaxLine = statisticsSetAwayMaxLine;
    this.statisticsSetAwayRecord = statisticsSetAwayRecord;
    this.statisticsSetAwayTitle = statisticsSetAwayTitle;
    this.statisticsSetHomeBar = statisticsSetHomeBar;
    this.statisticsSetHomeContainer = statisticsSetHomeContainer;
    this.statisticsSetHomeMaxLine = statisticsSetHomeMaxLine;
    this.statisticsSetHomeRecord = statisticsSetHomeRecord;
    this.statisticsSetHomeTitle = statisticsSetHomeTitle;
  }
  
  /**
   * Wraps a root view already inflated from this layout. It uses the component last set with
   * DataBindingUtil.setDefaultComponent, which is null if none was ever set.
   */
  public static ItemPotentialAnalysisStatisticsCircleVolleyBinding bind(@NonNull View view)
  {
    // The two-argument overload below does the actual lookup by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Inflates a fresh copy of the layout. parent supplies layout params for the root, and when
   * attachToParent is true the root is also added to parent. Inside a RecyclerView adapter, false
   * is required because the adapter attaches item views itself.
   */
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleVolleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Only fills in the default component. Inflation and casting happen in the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The cast in the body holds because the binding mapped to this layout id is a subclass of this
   * type. Passing a view from another layout yields a binding for that layout instead, and the
   * cast fails.
   */
  @Deprecated
  public static ItemPotentialAnalysisStatisticsCircleVolleyBinding bind(@NonNull View view, @Nullable Object bindingComponent)
  {
    return (ItemPotentialAnalysisStatisticsCircleVolleyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_potential_analysis_statistics_circle_volley);
  }
  
  /**
   * The same as the three-argument inflate, except that the caller chooses the binding component
   * instead of taking the default.
   */
  @Deprecated
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleVolleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent)
  {
    // inflateInternal inflates the layout through DataBindingUtil with the given component and
    // returns the binding built for the new root.
    return (ItemPotentialAnalysisStatisticsCircleVolleyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_potential_analysis_statistics_circle_volley, parent, attachToParent, bindingComponent);
  }
  
  /**
   * Inflates without a parent. The root's own layout_width, layout_height and margin attributes
   * are therefore dropped until it is added to a container that gives it new params.
   */
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleVolleyBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Only fills in the default component before delegating to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleVolleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
  {
    // Passes a null parent and false, which gives the same result as the three-argument inflate
    // called with a null parent and this component.
    return (ItemPotentialAnalysisStatisticsCircleVolleyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_potential_analysis_statistics_circle_volley, null, false, bindingComponent);
  }
}
