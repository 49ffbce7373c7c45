/*
 * Holds typed references to the views of the item_potential_analysis_statistics_circle_football
 * layout, so calling code can reach each view without looking it up by id. The static inflate
 * overloads build the views from that layout and return a binding for them. The bind overloads
 * attach a binding to a view tree that already exists. Each overload without a component forwards
 * to one that takes a component, supplying the default from DataBindingUtil. The class is abstract
 * and cannot be created with new: its constructor only passes the root and field count to
 * ViewDataBinding and stores each view in a final field, so any instance the factories return is
 * of a concrete subclass. Most fields repeat one pattern for each statistic prefix: a home set and
 * an away set of bar, container, max-line image and title, plus one heading. Alongside these sit
 * two pie charts, five ConstraintLayout containers, six guidelines and a few separator views.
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
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.prinorio.R;

/**
 * Extends ViewDataBinding, which owns the root view and the binding lifecycle; this subclass adds
 * only the view fields and the factory methods. Every field is public final and is set once in the
 * constructor, so the references cannot be changed afterwards. Only the state of the views they
 * point to can change. The field types are narrowed to TextView, ImageView, PieChart,
 * ConstraintLayout or Guideline where the layout element has that type, which lets callers use
 * those APIs without casts.
 */
public abstract class ItemPotentialAnalysisStatisticsCircleFootballBinding extends androidx.databinding.ViewDataBinding {
  /**
   * These four title fields (extraAwayTitle, extraHomeTitle, fieldAwayTitle, fieldHomeTitle) lack
   * the statistics prefix. They match the Extra and Field groups further down only by name;
   * nothing in this class links them.
   */
  @NonNull
  public final android.widget.TextView extraAwayTitle;

  @NonNull
  public final android.widget.TextView extraHomeTitle;

  @NonNull
  public final android.widget.TextView fieldAwayTitle;

  @NonNull
  public final android.widget.TextView fieldHomeTitle;

  /**
   * line1 and line2 are typed as plain View, so callers get only the base View API. A caller that
   * needs a subtype's methods would have to change the field, constructor parameter and assignment
   * together.
   */
  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View line2;

  /**
   * From here on, each of thirteen prefixes (Avg, Counter, Dash, DashBlock, DashFail, Extra,
   * Field, Fumble, FumbleDef, Pass, PassFail, Steal, Touch) gets the same nine fields. For Away
   * and for Home there is a Bar and a Container typed as View, a MaxLine ImageView and a Title
   * TextView, followed by one prefix-level Title. This class sets no text, size or image on any of
   * them; it only stores the references. A change to the shape of one group would normally have to
   * be repeated in all thirteen groups and in the constructor.
   */
  @NonNull
  public final android.view.View statisticsAvgAwayBar;

  @NonNull
  public final android.view.View statisticsAvgAwayContainer;

  @NonNull
  public final android.widget.ImageView statisticsAvgAwayMaxLine;

  @NonNull
  public final android.widget.TextView statisticsAvgAwayTitle;

  @NonNull
  public final android.view.View statisticsAvgHomeBar;

  @NonNull
  public final android.view.View statisticsAvgHomeContainer;

  @NonNull
  public final android.widget.ImageView statisticsAvgHomeMaxLine;

  @NonNull
  public final android.widget.TextView statisticsAvgHomeTitle;

  /**
   * Prefix-level heading for the Avg group, separate from the Avg home and away titles above it.
   */
  @NonNull
  public final android.widget.TextView statisticsAvgTitle;

  /**
   * The first of five ConstraintLayout containers; the others are Def, Graph, Info and Off. Typing
   * it as ConstraintLayout exposes that class's API without a cast.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout statisticsCircleFootballContainer;

  /**
   * Two PieChart views from the MPAndroidChart library, one for away and one for home. Chart data
   * and styling must be applied to them through the chart API. This binding assigns nothing to
   * them beyond storing the reference.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart statisticsCircleFootballPieChartAway;

  @NonNull
  public final com.github.mikephil.charting.charts.PieChart statisticsCircleFootballPieChartHome;

  /**
   * The Counter group follows the same nine-field pattern as Avg.
   */
  @NonNull
  public final android.view.View statisticsCounterAwayBar;

  @NonNull
  public final android.view.View statisticsCounterAwayContainer;

  @NonNull
  public final android.widget.ImageView statisticsCounterAwayMaxLine;

  @NonNull
  public final android.widget.TextView statisticsCounterAwayTitle;

  @NonNull
  public final android.view.View statisticsCounterHomeBar;

  @NonNull
  public final android.view.View statisticsCounterHomeContainer;

  @NonNull
  public final android.widget.ImageView statisticsCounterHomeMaxLine;

  @NonNull
  public final android.widget.TextView statisticsCounterHomeTitle;

  @NonNull
  public final android.widget.TextView statisticsCounterTitle;

  /**
   * Dash, DashBlock and DashFail are three independent nine-field groups. A text search for
   * statisticsDash matches all three, so check the full prefix before editing. This first group is
   * plain Dash.
   */
  @NonNull
  public final android.view.View statisticsDashAwayBar;

  @NonNull
  public final android.view.View statisticsDashAwayContainer;

  @NonNull
  public final android.widget.ImageView statisticsDashAwayMaxLine;

  @NonNull
  public final android.widget.TextView statisticsDashAwayTitle;

  /**
   * The DashBlock group: the same nine fields, with its own home and away bars, containers, max
   * lines and titles.
   */
  @NonNull
  public final android.view.View statisticsDashBlockAwayBar;

  @NonNull
  public final android.view.View statisticsDashBlockAwayContainer;

  @NonNull
  public final android.widget.ImageView statisticsDashBlockAwayMaxLine;

  @NonNull
  public final android.widget.TextView statisticsDashBlockAwayTitle;

  @NonNull
  public final android.view.View statisticsDashBlockHomeBar;

  @NonNull
  public final android.view.View statisticsDashBlockHomeContainer;

  @NonNull
  public final android.widget.ImageView statisticsDashBlockHomeMaxLine;

  @NonNull
  public final android.widget.TextView statisticsDashBlockHomeTitle;

  @NonNull
  public final android.widget.TextView statisticsDashBlockTitle;

  /**
   * The DashFail group is the third group sharing the Dash prefix.
   */
  @NonNull
  public final android.view.View statisticsDashFailAwayBar;

  @NonNull
  public final android.view.View statisticsDashFailAwayContainer;

  @NonNull
  public final android.widget.ImageView statisticsDashFailAwayMaxLine;

  @NonNull
  public final android.widget.TextView statisticsDashFailAwayTitle;

  @NonNull
  public final android.view.View statisticsDashFailHomeBar;

  @NonNull
  public final android.view.View statisticsDashFailHomeContainer;

  @NonNull
  public final android.widget.ImageView statisticsDashFailHomeMaxLine;

  @NonNull
  public final android.widget.TextView statisticsDashFailHomeTitle;

  @NonNull
  public final android.widget.TextView statisticsDashFailTitle;

  @NonNull
  public final android.view.View statisticsDashHomeBar;

  @NonNull
  public final android.view.View statisticsDashHomeContainer;

  @NonNull
  public final android.widget.ImageView statisticsDashHomeMaxLine;

  @NonNull
  public final android.widget.TextView statisticsDashHomeTitle;

  @NonNull
  public final android.widget.TextView statisticsDashTitle;

  /**
   * Container for the Def section, with two Guideline fields. A Guideline is a ConstraintLayout
   * helper that is not drawn; other views constrain to its position. Moving a guideline at runtime
   * therefore shifts every view attached to it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout statisticsDefFootballContainer;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline statisticsDefLeftGuideLine;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline statisticsDefRightGuideLine;

  /**
   * An extra heading beyond the standard nine fields. Only the Extra and Field prefixes have an
   * AvgTitle field.
   */
  @NonNull
  public final android.widget.TextView statisticsExtraAvgTitle;

  /**
   * The Extra group, with the usual home and away bar, container, max line and title.
   */
  @NonNull
  public final android.view.View statisticsExtraAwayBar;

  @NonNull
  public final android.view.View statisticsExtraAwayContainer;

  @NonNull
  public final android.widget.ImageView statisticsExtraAwayMaxLine;

  @NonNull
  public final android.widget.TextView statisticsExtraAwayTitle;

  @NonNull
  public final android.view.View statisticsExtraHomeBar;

  @NonNull
  public final android.view.View statisticsExtraHomeContainer;

  @NonNull
  public final android.widget.ImageView statisticsExtraHomeMaxLine;

  @NonNull
  public final android.widget.TextView statisticsExtraHomeTitle;

  @NonNull
  public final android.widget.TextView statisticsExtraTitle;

  /**
   * The Field counterpart of statisticsExtraAvgTitle, again outside the nine-field pattern.
   */
  @NonNull
  public final android.widget.TextView statisticsFieldAvgTitle;

  @NonNull
  public final android.view.View statisticsFieldAwayBar;

  @NonNull
  public final android.view.View statisticsFieldAwayContainer;

  @NonNull
  public final android.widget.ImageView statisticsFieldAwayMaxLine;

  @NonNull
  public final android.widget.TextView statisticsFieldAwayTitle;

  @NonNull
  public final android.view.View statisticsFieldHomeBar;

  @NonNull
  public final android.view.View statisticsFieldHomeContainer;

  @NonNull
  public final android.widget.ImageView statisticsFieldHomeMaxLine;

  @NonNull
  public final android.widget.TextView statisticsFieldHomeTitle;

  @NonNull
  public final android.widget.TextView statisticsFieldTitle;

  /**
   * Fumble and FumbleDef are separate groups; a search for statisticsFumble matches both. This is
   * the plain Fumble group.
   */
  @NonNull
  public final android.view.View statisticsFumbleAwayBar;

  @NonNull
  public final android.view.View statisticsFumbleAwayContainer;

  @NonNull
  public final android.widget.ImageView statisticsFumbleAwayMaxLine;

  @NonNull
  public final android.widget.TextView statisticsFumbleAwayTitle;

  /**
   * The FumbleDef group, with the same nine-field layout as Fumble.
   */
  @NonNull
  public final android.view.View statisticsFumbleDefAwayBar;

  @NonNull
  public final android.view.View statisticsFumbleDefAwayContainer;

  @NonNull
  public final android.widget.ImageView statisticsFumbleDefAwayMaxLine;

  @NonNull
  public final android.widget.TextView statisticsFumbleDefAwayTitle;

  @NonNull
  public final android.view.View statisticsFumbleDefHomeBar;

  @NonNull
  public final android.view.View statisticsFumbleDefHomeContainer;

  @NonNull
  public final android.widget.ImageView statisticsFumbleDefHomeMaxLine;

  @NonNull
  public final android.widget.TextView statisticsFumbleDefHomeTitle;

  @NonNull
  public final android.widget.TextView statisticsFumbleDefTitle;

  @NonNull
  public final android.view.View statisticsFumbleHomeBar;

  @NonNull
  public final android.view.View statisticsFumbleHomeContainer;

  @NonNull
  public final android.widget.ImageView statisticsFumbleHomeMaxLine;

  @NonNull
  public final android.widget.TextView statisticsFumbleHomeTitle;

  @NonNull
  public final android.widget.TextView statisticsFumbleTitle;

  /**
   * Graph and Info are two more ConstraintLayout containers. Like the others, they are held only
   * as references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout statisticsGraphFootballContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout statisticsInfoFootballContainer;

  /**
   * Left-side separator views for Extra, Field and Tds; their right-side counterparts are declared
   * further down. Tds has these lines and title fields, but no bar, container or max-line set.
   */
  @NonNull
  public final android.view.View statisticsLeftExtraLine;

  @NonNull
  public final android.view.View statisticsLeftFieldLine;

  /**
   * statisticsLeftGuideLine pairs with statisticsRightGuideLine below. Together with the Def and
   * Off pairs, the class holds six guidelines.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline statisticsLeftGuideLine;

  @NonNull
  public final android.view.View statisticsLeftTdsLine;

  /**
   * Container for the Off section and its left and right guidelines, mirroring the Def container
   * and its pair.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout statisticsOffFootballContainer;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline statisticsOffLeftGuideLine;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline statisticsOffRightGuideLine;

  /**
   * The Pass group. PassFail is a distinct group whose names also start with statisticsPass.
   */
  @NonNull
  public final android.view.View statisticsPassAwayBar;

  @NonNull
  public final android.view.View statisticsPassAwayContainer;

  @NonNull
  public final android.widget.ImageView statisticsPassAwayMaxLine;

  @NonNull
  public final android.widget.TextView statisticsPassAwayTitle;

  /**
   * The PassFail group, following the same nine-field pattern as Pass.
   */
  @NonNull
  public final android.view.View statisticsPassFailAwayBar;

  @NonNull
  public final android.view.View statisticsPassFailAwayContainer;

  @NonNull
  public final android.widget.ImageView statisticsPassFailAwayMaxLine;

  @NonNull
  public final android.widget.TextView statisticsPassFailAwayTitle;

  @NonNull
  public final android.view.View statisticsPassFailHomeBar;

  @NonNull
  public final android.view.View statisticsPassFailHomeContainer;

  @NonNull
  public final android.widget.ImageView statisticsPassFailHomeMaxLine;

  @NonNull
  public final android.widget.TextView statisticsPassFailHomeTitle;

  @NonNull
  public final android.widget.TextView statisticsPassFailTitle;

  @NonNull
  public final android.view.View statisticsPassHomeBar;

  @NonNull
  public final android.view.View statisticsPassHomeContainer;

  @NonNull
  public final android.widget.ImageView statisticsPassHomeMaxLine;

  @NonNull
  public final android.widget.TextView statisticsPassHomeTitle;

  @NonNull
  public final android.widget.TextView statisticsPassTitle;

  /**
   * Right-side counterparts of the Extra, Field and Tds separator lines declared earlier.
   */
  @NonNull
  public final android.view.View statisticsRightExtraLine;

  @NonNull
  public final android.view.View statisticsRightFieldLine;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline statisticsRightGuideLine;

  @NonNull
  public final android.view.View statisticsRightTdsLine;

  /**
   * The Steal group, with the standard nine fields.
   */
  @NonNull
  public final android.view.View statisticsStealAwayBar;

  @NonNull
  public final android.view.View statisticsStealAwayContainer;

  @NonNull
  public final android.widget.ImageView statisticsStealAwayMaxLine;

  @NonNull
  public final android.widget.TextView statisticsStealAwayTitle;

  @NonNull
  public final android.view.View statisticsStealHomeBar;

  @NonNull
  public final android.view.View statisticsStealHomeContainer;

  @NonNull
  public final android.widget.ImageView statisticsStealHomeMaxLine;

  @NonNull
  public final android.widget.TextView statisticsStealHomeTitle;

  @NonNull
  public final android.widget.TextView statisticsStealTitle;

  /**
   * Heading for Tds; unlike the thirteen bar groups it has no home or away bar set.
   */
  @NonNull
  public final android.widget.TextView statisticsTdsTitle;

  /**
   * The Touch group, the last of the thirteen nine-field groups.
   */
  @NonNull
  public final android.view.View statisticsTouchAwayBar;

  @NonNull
  public final android.view.View statisticsTouchAwayContainer;

  @NonNull
  public final android.widget.ImageView statisticsTouchAwayMaxLine;

  @NonNull
  public final android.widget.TextView statisticsTouchAwayTitle;

  @NonNull
  public final android.view.View statisticsTouchHomeBar;

  @NonNull
  public final android.view.View statisticsTouchHomeContainer;

  @NonNull
  public final android.widget.ImageView statisticsTouchHomeMaxLine;

  @NonNull
  public final android.widget.TextView statisticsTouchHomeTitle;

  @NonNull
  public final android.widget.TextView statisticsTouchTitle;

  /**
   * Home and away titles for Tds, named without the statistics prefix, like the extra and field
   * titles at the top.
   */
  @NonNull
  public final android.widget.TextView tdsAwayTitle;

  @NonNull
  public final android.widget.TextView tdsHomeTitle;

  /**
   * All views arrive as positional arguments, in the same order as the field declarations. Many
   * parameters share the type View or TextView, so swapping two of the same type still compiles
   * but wires the wrong views to the fields. Any caller must pass the views in exactly this
   * sequence.
   */
  public ItemPotentialAnalysisStatisticsCircleFootballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView extraAwayTitle, TextView extraHomeTitle, TextView fieldAwayTitle,
      TextView fieldHomeTitle, View line1, View line2, View statisticsAvgAwayBar, View statisticsAvgAwayContainer,
      ImageView statisticsAvgAwayMaxLine, TextView statisticsAvgAwayTitle, View statisticsAvgHomeBar,
      View statisticsAvgHomeContainer, ImageView statisticsAvgHomeMaxLine, TextView statisticsAvgHomeTitle,
      TextView statisticsAvgTitle, ConstraintLayout statisticsCircleFootballContainer,
      PieChart statisticsCircleFootballPieChartAway, PieChart statisticsCircleFootballPieChartHome,
      View statisticsCounterAwayBar, View statisticsCounterAwayContainer, ImageView statisticsCounterAwayMaxLine,
      TextView statisticsCounterAwayTitle, View statisticsCounterHomeBar, View statisticsCounterHomeContainer,
      ImageView statisticsCounterHomeMaxLine, TextView statisticsCounterHomeTitle, TextView statisticsCounterTitle,
      View statisticsDashAwayBar, View statisticsDashAwayContainer, ImageView statisticsDashAwayMaxLine,
      TextView statisticsDashAwayTitle, View statisticsDashBlockAwayBar, View statisticsDashBlockAwayContainer,
      ImageView statisticsDashBlockAwayMaxLine, TextView statisticsDashBlockAwayTitle,
      View statisticsDashBlockHomeBar, View statisticsDashBlockHomeContainer, ImageView statisticsDashBlockHomeMaxLine,
      TextView statisticsDashBlockHomeTitle, TextView statisticsDashBlockTitle, View statisticsDashFailAwayBar,
      View statisticsDashFailAwayContainer, ImageView statisticsDashFailAwayMaxLine,
      TextView statisticsDashFailAwayTitle, View statisticsDashFailHomeBar, View statisticsDashFailHomeContainer,
      ImageView statisticsDashFailHomeMaxLine, TextView statisticsDashFailHomeTitle, TextView statisticsDashFailTitle,
      View statisticsDashHomeBar, View statisticsDashHomeContainer, ImageView statisticsDashHomeMaxLine,
      TextView statisticsDashHomeTitle, TextView statisticsDashTitle, ConstraintLayout statisticsDefFootballContainer,
      Guideline statisticsDefLeftGuideLine, Guideline statisticsDefRightGuideLine, TextView statisticsExtraAvgTitle,
      View statisticsExtraAwayBar, View statisticsExtraAwayContainer, ImageView statisticsExtraAwayMaxLine,
      TextView statisticsExtraAwayTitle, View statisticsExtraHomeBar, View statisticsExtraHomeContainer,
      ImageView statisticsExtraHomeMaxLine, TextView statisticsExtraHomeTitle, TextView statisticsExtraTitle,
      TextView statisticsFieldAvgTitle, View statisticsFieldAwayBar, View statisticsFieldAwayContainer,
      ImageView statisticsFieldAwayMaxLine, TextView statisticsFieldAwayTitle, View statisticsFieldHomeBar,
      View statisticsFieldHomeContainer, ImageView statisticsFieldHomeMaxLine, TextView statisticsFieldHomeTitle,
      TextView statisticsFieldTitle, View statisticsFumbleAwayBar, View statisticsFumbleAwayContainer,
      ImageView statisticsFumbleAwayMaxLine, TextView statisticsFumbleAwayTitle, View statisticsFumbleDefAwayBar,
      View statisticsFumbleDefAwayContainer, ImageView statisticsFumbleDefAwayMaxLine,
      TextView statisticsFumbleDefAwayTitle, View statisticsFumbleDefHomeBar, View statisticsFumbleDefHomeContainer,
      ImageView statisticsFumbleDefHomeMaxLine, TextView statisticsFumbleDefHomeTitle, TextView statisticsFumbleDefTitle,
      View statisticsFumbleHomeBar, View statisticsFumbleHomeContainer, ImageView statisticsFumbleHomeMaxLine,
      TextView statisticsFumbleHomeTitle, TextView statisticsFumbleTitle,
      ConstraintLayout statisticsGraphFootballContainer, ConstraintLayout statisticsInfoFootballContainer,
      View statisticsLeftExtraLine, View statisticsLeftFieldLine, Guideline statisticsLeftGuideLine,
      View statisticsLeftTdsLine, ConstraintLayout statisticsOffFootballContainer,
      Guideline statisticsOffLeftGuideLine, Guideline statisticsOffRightGuideLine, View statisticsPassAwayBar,
      View statisticsPassAwayContainer, ImageView statisticsPassAwayMaxLine, TextView statisticsPassAwayTitle,
      View statisticsPassFailAwayBar, View statisticsPassFailAwayContainer, ImageView statisticsPassFailAwayMaxLine,
      TextView statisticsPassFailAwayTitle, View statisticsPassFailHomeBar, View statisticsPassFailHomeContainer,
      ImageView statisticsPassFailHomeMaxLine, TextView statisticsPassFailHomeTitle, TextView statisticsPassFailTitle,
      View statisticsPassHomeBar, View statisticsPassHomeContainer, ImageView statisticsPassHomeMaxLine,
      TextView statisticsPassHomeTitle, TextView statisticsPassTitle, View statisticsRightExtraLine,
      View statisticsRightFieldLine, Guideline statisticsRightGuideLine, View statisticsRightTdsLine,
      View statisticsStealAwayBar, View statisticsStealAwayContainer, ImageView statisticsStealAwayMaxLine,
      TextView statisticsStealAwayTitle, View statisticsStealHomeBar, View statisticsStealHomeContainer,
      ImageView statisticsStealHomeMaxLine, TextView statisticsStealHomeTitle, TextView statisticsStealTitle,
      TextView statisticsTdsTitle, View statisticsTouchAwayBar, View statisticsTouchAwayContainer,
      ImageView statisticsTouchAwayMaxLine, TextView statisticsTouchAwayTitle, View statisticsTouchHomeBar,
      View statisticsTouchHomeContainer, ImageView statisticsTouchHomeMaxLine, TextView statisticsTouchHomeTitle,
      TextView statisticsTouchTitle, TextView tdsAwayTitle, TextView tdsHomeTitle) {
    // Java requires the superclass call first. ViewDataBinding receives the binding component, the
    // root view of the layout and the count of local fields, and sizes its per-field listener
    // storage from that count. The view fields are filled only after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    // One assignment per final field. Java rejects a final field that is not definitely assigned
    // in the constructor, so adding a view field also needs a new parameter and a matching line
    // here.
    this.extraAwayTitle = extraAwayTitle;
    this.extraHomeTitle = extraHomeTitle;
    this.fieldAwayTitle = fieldAwayTitle;
    this.fieldHomeTitle = fieldHomeTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.statisticsAvgAwayBar = statisticsAvgAwayBar;
    this.statisticsAvgAwayContainer = statisticsAvgAwayContainer;
    this.statisticsAvgAwayMaxLine = statisticsAvgAwayMaxLine;
    this.statisticsAvgAwayTitle = statisticsAvgAwayTitle;
    this.statisticsAvgHomeBar = statisticsAvgHomeBar;
    this.statisticsAvgHomeContainer = statisticsAvgHomeContainer;
    this.statisticsAvgHomeMaxLine = statisticsAvgHomeMaxLine;
    this.statisticsAvgHomeTitle = statisticsAvgHomeTitle;
    this.statisticsAvgTitle = statisticsAvgTitle;
    // These three assignments store the circle container and both pie charts. The charts are the
    // only fields typed as a third-party view class.
    this.statisticsCircleFootballContainer = statisticsCircleFootballContainer;
    this.statisticsCircleFootballPieChartAway = statisticsCircleFootballPieChartAway;
    this.statisticsCircleFootballPieChartHome = statisticsCircleFootballPieChartHome;
    this.statisticsCounterAwayBar = statisticsCounterAwayBar;
    this.statisticsCounterAwayContainer = statisticsCounterAwayContainer;
    this.statisticsCounterAwayMaxLine = statisticsCounterAwayMaxLine;
    this.statisticsCounterAwayTitle = statisticsCounterAwayTitle;
    this.statisticsCounterHomeBar = statisticsCounterHomeBar;
    this.statisticsCounterHomeContainer = statisticsCounterHomeContainer;
    this.statisticsCounterHomeMaxLine = statisticsCounterHomeMaxLine;
    this.statisticsCounterHomeTitle = statisticsCounterHomeTitle;
    this.statisticsCounterTitle = statisticsCounterTitle;
    this.statisticsDashAwayBar = statisticsDashAwayBar;
    this.statisticsDashAwayContainer = statisticsDashAwayContainer;
    this.statisticsDashAwayMaxLine = statisticsDashAwayMaxLine;
    this.statisticsDashAwayTitle = statisticsDashAwayTitle;
    this.statisticsDashBlockAwayBar = statisticsDashBlockAwayBar;
    this.statisticsDashBlockAwayContainer = statisticsDashBlockAwayContainer;
    this.statisticsDashBlockAwayMaxLine = statisticsDashBlockAwayMaxLine;
    this.statisticsDashBlockAwayTitle = statisticsDashBlockAwayTitle;
    this.statisticsDashBlockHomeBar = statisticsDashBlockHomeBar;
    this.statisticsDashBlockHomeContainer = statisticsDashBlockHomeContainer;
    this.statisticsDashBlockHomeMaxLine = statisticsDashBlockHomeMaxLine;
    this.statisticsDashBlockHomeTitle = statisticsDashBlockHomeTitle;
    this.statisticsDashBlockTitle = statisticsDashBlockTitle;
    this.statisticsDashFailAwayBar = statisticsDashFailAwayBar;
    this.statisticsDashFailAwayContainer = statisticsDashFailAwayContainer;
    this.statisticsDashFailAwayMaxLine = statisticsDashFailAwayMaxLine;
    this.statisticsDashFailAwayTitle = statisticsDashFailAwayTitle;
    this.statisticsDashFailHomeBar = statisticsDashFailHomeBar;
    this.statisticsDashFailHomeContainer = statisticsDashFailHomeContainer;
    this.statisticsDashFailHomeMaxLine = statisticsDashFailHomeMaxLine;
    this.statisticsDashFailHomeTitle = statisticsDashFailHomeTitle;
    this.statisticsDashFailTitle = statisticsDashFailTitle;
    this.statisticsDashHomeBar = statisticsDashHomeBar;
    this.statisticsDashHomeContainer = statisticsDashHomeContainer;
    this.statisticsDashHomeMaxLine = statisticsDashHomeMaxLine;
    this.statisticsDashHomeTitle = statisticsDashHomeTitle;
    this.statisticsDashTitle = statisticsDashTitle;
    this.statisticsDefFootballContainer = statisticsDefFootballContainer;
    this.statisticsDefLeftGuideLine = statisticsDefLeftGuideLine;
    this.statisticsDefRightGuideLine = statisticsDefRightGuideLine;
    this.statisticsExtraAvgTitle = statisticsExtraAvgTitle;
    this.statisticsExtraAwayBar = statisticsExtraAwayBar;
    this.statisticsExtraAwayContainer = statisticsExtraAwayContainer;
    this.statisticsExtraAwayMaxLine = statisticsExtraAwayMaxLine;
    this.statisticsExtraAwayTitle = statisticsExtraAwayTitle;
    this.statisticsExtraHomeBar = statisticsExtraHomeBar;
    this.statisticsExtraHomeContainer = statisticsExtraHomeContainer;
    this.statisticsExtraHomeMaxLine = statisticsExtraHomeMaxLine;
    this.statisticsExtraHomeTitle = statisticsExtraHomeTitle;
    this.statisticsExtraTitle = statisticsExtraTitle;
    this.statisticsFieldAvgTitle = statisticsFieldAvgTitle;
    this.statisticsFieldAwayBar = statisticsFieldAwayBar;
    this.statisticsFieldAwayContainer = statisticsFieldAwayContainer;
    this.statisticsFieldAwayMaxLine = statisticsFieldAwayMaxLine;
    this.statisticsFieldAwayTitle = statisticsFieldAwayTitle;
    this.statisticsFieldHomeBar = statisticsFieldHomeBar;
    this.statisticsFieldHomeContainer = statisticsFieldHomeContainer;
    this.statisticsFieldHomeMaxLine = statisticsFieldHomeMaxLine;
    this.statisticsFieldHomeTitle = statisticsFieldHomeTitle;
    this.statisticsFieldTitle = statisticsFieldTitle;
    this.statisticsFumbleAwayBar = statisticsFumbleAwayBar;
    this.statisticsFumbleAwayContainer = statisticsFumbleAwayContainer;
    this.statisticsFumbleAwayMaxLine = statisticsFumbleAwayMaxLine;
    this.statisticsFumbleAwayTitle = statisticsFumbleAwayTitle;
    this.statisticsFumbleDefAwayBar = statisticsFumbleDefAwayBar;
    this.statisticsFumbleDefAwayContainer = statisticsFumbleDefAwayContainer;
    this.statisticsFumbleDefAwayMaxLine = statisticsFumbleDefAwayMaxLine;
    this.statisticsFumbleDefAwayTitle = statisticsFumbleDefAwayTitle;
    this.statisticsFumbleDefHomeBar = statisticsFumbleDefHomeBar;
    this.statisticsFumbleDefHomeContainer = statisticsFumbleDefHomeContainer;
    this.statisticsFumbleDefHomeMaxLine = statisticsFumbleDefHomeMaxLine;
    this.statisticsFumbleDefHomeTitle = statisticsFumbleDefHomeTitle;
    this.statisticsFumbleDefTitle = statisticsFumbleDefTitle;
    this.statisticsFumbleHomeBar = statisticsFumbleHomeBar;
    this.statisticsFumbleHomeContainer = statisticsFumbleHomeContainer;
    this.statisticsFumbleHomeMaxLine = statisticsFumbleHomeMaxLine;
    this.statisticsFumbleHomeTitle = statisticsFumbleHomeTitle;
    this.statisticsFumbleTitle = statisticsFumbleTitle;
    // The Graph and Info containers are stored like the other containers, with no extra setup.
    this.statisticsGraphFootballContainer = statisticsGraphFootballContainer;
    this.statisticsInfoFootballContainer = statisticsInfoFootballContainer;
    this.statisticsLeftExtraLine = statisticsLeftExtraLine;
    this.statisticsLeftFieldLine = statisticsLeftFieldLine;
    this.statisticsLeftGuideLine = statisticsLeftGuideLine;
    this.statisticsLeftTdsLine = statisticsLeftTdsLine;
    this.statisticsOffFootballContainer = statisticsOffFootballContainer;
    this.statisticsOffLeftGuideLine = statisticsOffLeftGuideLine;
    this.statisticsOffRightGuideLine = statisticsOffRightGuideLine;
    this.statisticsPassAwayBar = statisticsPassAwayBar;
    this.statisticsPassAwayContainer = statisticsPassAwayContainer;
    this.statisticsPassAwayMaxLine = statisticsPassAwayMaxLine;
    this.statisticsPassAwayTitle = statisticsPassAwayTitle;
    this.statisticsPassFailAwayBar = statisticsPassFailAwayBar;
    this.statisticsPassFailAwayContainer = statisticsPassFailAwayContainer;
    this.statisticsPassFailAwayMaxLine = statisticsPassFailAwayMaxLine;
    this.statisticsPassFailAwayTitle = statisticsPassFailAwayTitle;
    this.statisticsPassFailHomeBar = statisticsPassFailHomeBar;
    this.statisticsPassFailHomeContainer = statisticsPassFailHomeContainer;
    this.statisticsPassFailHomeMaxLine = statisticsPassFailHomeMaxLine;
    this.statisticsPassFailHomeTitle = statisticsPassFailHomeTitle;
    this.statisticsPassFailTitle = statisticsPassFailTitle;
    this.statisticsPassHomeBar = statisticsPassHomeBar;
    this.statisticsPassHomeContainer = statisticsPassHomeContainer;
    this.statisticsPassHomeMaxLine = statisticsPassHomeMaxLine;
    this.statisticsPassHomeTitle = statisticsPassHomeTitle;
    this.statisticsPassTitle = statisticsPassTitle;
    this.statisticsRightExtraLine = statisticsRightExtraLine;
    this.statisticsRightFieldLine = statisticsRightFieldLine;
    this.statisticsRightGuideLine = statisticsRightGuideLine;
    this.statisticsRightTdsLine = statisticsRightTdsLine;
    this.statisticsStealAwayBar = statisticsStealAwayBar;
    this.statisticsStealAwayContainer = statisticsStealAwayContainer;
    this.statisticsStealAwayMaxLine = statisticsStealAwayMaxLine;
    this.statisticsStealAwayTitle = statisticsStealAwayTitle;
    this.statisticsStealHomeBar = statisticsStealHomeBar;
    this.statisticsStealHomeContainer = statisticsStealHomeContainer;
    this.statisticsStealHomeMaxLine = statisticsStealHomeMaxLine;
    this.statisticsStealHomeTitle = statisticsStealHomeTitle;
    this.statisticsStealTitle = statisticsStealTitle;
    this.statisticsTdsTitle = statisticsTdsTitle;
    this.statisticsTouchAwayBar = statisticsTouchAwayBar;
    this.statisticsTouchAwayContainer = statisticsTouchAwayContainer;
    this.statisticsTouchAwayMaxLine = statisticsTouchAwayMaxLine;
    this.statisticsTouchAwayTitle = statisticsTouchAwayTitle;
    this.statisticsTouchHomeBar = statisticsTouchHomeBar;
    this.statisticsTouchHomeContainer = statisticsTouchHomeContainer;
    this.statisticsTouchHomeMaxLine = statisticsTouchHomeMaxLine;
    this.statisticsTouchHomeTitle = statisticsTouchHomeTitle;
    this.statisticsTouchTitle = statisticsTouchTitle;
    this.tdsAwayTitle = tdsAwayTitle;
    this.tdsHomeTitle = tdsHomeTitle;
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, DataBindingUtil.getDefaultComponent()), which
   * calls inflateInternal with a null parent and attachToRoot false. The result is a detached view
   * tree plus its binding.
   */
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleFootballBinding inflate(
      @NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever was last passed to DataBindingUtil.setDefaultComponent,
    // and null if that was never called.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisStatisticsCircleFootballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams for the root, so the
    // root's layout_ attributes are not applied. The view receives its new parent's default params
    // when it is added later.
    return ViewDataBinding.<ItemPotentialAnalysisStatisticsCircleFootballBinding>inflateInternal(
        inflater, R.layout.item_potential_analysis_statistics_circle_football, null, false, component);
  }

  /**
   * Standard LayoutInflater rules apply. A non-null root with attachToRoot false is used only to
   * create the root view's LayoutParams. A true value also adds the inflated tree to root. With a
   * null root, the flag has no effect.
   */
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleFootballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, keeping root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisStatisticsCircleFootballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The same call as the two-argument path, except that the caller's parent and attach flag are
    // passed through instead of null and false.
    return ViewDataBinding.<ItemPotentialAnalysisStatisticsCircleFootballBinding>inflateInternal(
        inflater, R.layout.item_potential_analysis_statistics_circle_football, root, attachToRoot, component);
  }

  public static ItemPotentialAnalysisStatisticsCircleFootballBinding bind(@NonNull View view) {
    // Forwards with the default component, in the same way as the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisStatisticsCircleFootballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding library match the view tree to this layout's binding.
    // The returned ViewDataBinding is cast to this class.
    return (ItemPotentialAnalysisStatisticsCircleFootballBinding)bind(component, view, R.layout.item_potential_analysis_statistics_circle_football);
  }
}
