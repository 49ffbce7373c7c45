/*
 * Gives typed, named access to the views of the item_potential_analysis_statistics_circle_hockey
 * layout, so other code can fill them without looking each view up by id. The abstract class
 * declares one final field per view, and its constructor stores them after handing the binding
 * component, root view and local field count to ViewDataBinding. The static inflate methods create
 * the view tree from the layout resource, and the bind methods wrap a view tree that already
 * exists. Both paths go through ViewDataBinding, which returns the concrete binding for this
 * layout id. Every field is set once, when the binding is built, and never reassigned.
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
 * Holds only view references and exposes no variables or setters, so any text, chart data or sizes
 * shown on screen must be set from outside through these fields. Being abstract, it is never
 * created directly; instances come from the inflate or bind methods below.
 */
public abstract class ItemPotentialAnalysisStatisticsCircleHockeyBinding extends ViewDataBinding {
  /**
   * The hFieldAwayTitle and hFieldHomeTitle pair are the away and home text labels of the HField
   * group. The other HField views are statisticsHFieldTitle and the left and right HField lines
   * further down.
   */
  @NonNull
  public final TextView hFieldAwayTitle;

  @NonNull
  public final TextView hFieldHomeTitle;

  /**
   * The four views line1 to line4 are plain View references with no data of their own, so their
   * look comes wholly from the layout file. Code can only change them through View methods such as
   * setVisibility.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * The titles from penaltyAwayTitle to powerPlayHomeTitle are the away and home text labels of
   * the penalty and power play groups. They are separate from the statisticsPenalty and
   * statisticsPowerPlay title and record fields declared later.
   */
  @NonNull
  public final TextView penaltyAwayTitle;

  @NonNull
  public final TextView penaltyHomeTitle;

  @NonNull
  public final TextView powerPlayAwayTitle;

  @NonNull
  public final TextView powerPlayHomeTitle;

  /**
   * The Assist fields set the pattern most statistic groups follow: an away and a home side, each
   * with a Bar, a Container, a MaxLine image and a Title, plus one shared group Title. Bar and
   * Container are typed as plain View, so only View methods are available on them without a cast.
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
  public final TextView statisticsAssistTitle;

  /**
   * The Avg group repeats the Assist layout of away and home Bar, Container, MaxLine and Title
   * with one shared title. Keeping the same names and types lets the code that fills one group
   * handle another the same way.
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
   * The BodyCheck group follows the same nine-field pattern as Assist and Avg. Its away side is
   * declared first and its home side second, which matches the order of the constructor
   * parameters.
   */
  @NonNull
  public final View statisticsBodyCheckAwayBar;

  @NonNull
  public final View statisticsBodyCheckAwayContainer;

  @NonNull
  public final ImageView statisticsBodyCheckAwayMaxLine;

  @NonNull
  public final TextView statisticsBodyCheckAwayTitle;

  @NonNull
  public final View statisticsBodyCheckHomeBar;

  @NonNull
  public final View statisticsBodyCheckHomeContainer;

  @NonNull
  public final ImageView statisticsBodyCheckHomeMaxLine;

  @NonNull
  public final TextView statisticsBodyCheckHomeTitle;

  @NonNull
  public final TextView statisticsBodyCheckTitle;

  /**
   * This is the ConstraintLayout that holds the two pie charts below. Hiding or showing it hides
   * or shows both charts at once, because it is their parent in the layout.
   */
  @NonNull
  public final ConstraintLayout statisticsCircleHockeyContainer;

  /**
   * The away and home PieChart views come from the charting library and start with no data. A
   * caller gives each one data through the library, for example setData followed by invalidate,
   * before anything is drawn.
   */
  @NonNull
  public final PieChart statisticsCircleHockeyPieChartAway;

  @NonNull
  public final PieChart statisticsCircleHockeyPieChartHome;

  /**
   * The Def left and right Guideline views are invisible ConstraintLayout helpers that other views
   * are constrained to. Moving one at runtime, for example with setGuidelinePercent, shifts every
   * view attached to it.
   */
  @NonNull
  public final Guideline statisticsDefLeftGuideLine;

  @NonNull
  public final Guideline statisticsDefRightGuideLine;

  /**
   * The three detail titles, for field, penalty and power play, are plain TextViews. They are
   * distinct from the per-group statisticsFieldTitle-style labels, and this binding never sets
   * their text.
   */
  @NonNull
  public final TextView statisticsDetailFieldTitle;

  @NonNull
  public final TextView statisticsDetailPenaltyTitle;

  @NonNull
  public final TextView statisticsDetailPowerPlayTitle;

  /**
   * The FaceOf group uses the same away and home Bar, Container, MaxLine and Title layout plus a
   * shared title. The name is used here exactly as the layout id defines it.
   */
  @NonNull
  public final View statisticsFaceOfAwayBar;

  @NonNull
  public final View statisticsFaceOfAwayContainer;

  @NonNull
  public final ImageView statisticsFaceOfAwayMaxLine;

  @NonNull
  public final TextView statisticsFaceOfAwayTitle;

  @NonNull
  public final View statisticsFaceOfHomeBar;

  @NonNull
  public final View statisticsFaceOfHomeContainer;

  @NonNull
  public final ImageView statisticsFaceOfHomeMaxLine;

  @NonNull
  public final TextView statisticsFaceOfHomeTitle;

  @NonNull
  public final TextView statisticsFaceOfTitle;

  /**
   * The Field group adds a Record TextView on each side next to the usual Bar, Container, MaxLine
   * and Title. It is one of only three groups, with Penalty and PowerPlay, that carry Record
   * fields, so code written for the plain groups will not fill those record labels.
   */
  @NonNull
  public final View statisticsFieldAwayBar;

  @NonNull
  public final View statisticsFieldAwayContainer;

  @NonNull
  public final ImageView statisticsFieldAwayMaxLine;

  @NonNull
  public final TextView statisticsFieldAwayRecord;

  @NonNull
  public final TextView statisticsFieldAwayTitle;

  @NonNull
  public final View statisticsFieldHomeBar;

  @NonNull
  public final View statisticsFieldHomeContainer;

  @NonNull
  public final ImageView statisticsFieldHomeMaxLine;

  @NonNull
  public final TextView statisticsFieldHomeRecord;

  @NonNull
  public final TextView statisticsFieldHomeTitle;

  /**
   * The Foul group follows the standard pattern: away Bar, Container, MaxLine and Title, the same
   * four for home, and one group title.
   */
  @NonNull
  public final View statisticsFoulAwayBar;

  @NonNull
  public final View statisticsFoulAwayContainer;

  @NonNull
  public final ImageView statisticsFoulAwayMaxLine;

  @NonNull
  public final TextView statisticsFoulAwayTitle;

  @NonNull
  public final View statisticsFoulHomeBar;

  @NonNull
  public final View statisticsFoulHomeContainer;

  @NonNull
  public final ImageView statisticsFoulHomeMaxLine;

  @NonNull
  public final TextView statisticsFoulHomeTitle;

  @NonNull
  public final TextView statisticsFoulTitle;

  /**
   * This is the ConstraintLayout that holds the graph part of the item. It is kept separate from
   * the circle container above, so each part can be shown or hidden on its own.
   */
  @NonNull
  public final ConstraintLayout statisticsGraphHockeyContainer;

  /**
   * The Gw group follows the standard away and home Bar, Container, MaxLine and Title pattern with
   * a shared title. The name is used here as the layout id defines it.
   */
  @NonNull
  public final View statisticsGwAwayBar;

  @NonNull
  public final View statisticsGwAwayContainer;

  @NonNull
  public final ImageView statisticsGwAwayMaxLine;

  @NonNull
  public final TextView statisticsGwAwayTitle;

  @NonNull
  public final View statisticsGwHomeBar;

  @NonNull
  public final View statisticsGwHomeContainer;

  @NonNull
  public final ImageView statisticsGwHomeMaxLine;

  @NonNull
  public final TextView statisticsGwHomeTitle;

  @NonNull
  public final TextView statisticsGwTitle;

  /**
   * This is the heading TextView of the HField group. It pairs with hFieldAwayTitle and
   * hFieldHomeTitle declared at the top and with the left and right HField line views.
   */
  @NonNull
  public final TextView statisticsHFieldTitle;

  /**
   * The Def, Off and Info ConstraintLayouts are separate sections of the item. Each can be shown
   * or hidden as a unit through setVisibility without touching the views inside it.
   */
  @NonNull
  public final ConstraintLayout statisticsHockeyDefContainer;

  @NonNull
  public final ConstraintLayout statisticsHockeyOffContainer;

  @NonNull
  public final ConstraintLayout statisticsInfoHockeyContainer;

  /**
   * The left Guideline, like the right one declared later, is a layout anchor rather than visible
   * content. Changing it moves whatever the layout constrains to it.
   */
  @NonNull
  public final Guideline statisticsLeftGuideLine;

  /**
   * The left HField, Penalty and PowerPlay lines are plain Views, matched by the right-side lines
   * declared later. They carry no data and only Viewmethods apply to them.
   */
  @NonNull
  public final View statisticsLeftHFieldLine;

  @NonNull
  public final View statisticsLeftPenaltyLine;

  @NonNull
  public final View statisticsLeftPowerPlayLine;

  /**
   * The Off left and right Guidelines work like the Def pair. They belong to a separate set of
   * anchors, so moving one pair leaves the other section's views where they are.
   */
  @NonNull
  public final Guideline statisticsOffLeftGuideLine;

  @NonNull
  public final Guideline statisticsOffRightGuideLine;

  /**
   * Like Field, the Penalty group has a Record TextView on each side besides the Bar, Container,
   * MaxLine and Title. Its group heading is statisticsPenaltyTitle, which is separate from
   * penaltyAwayTitle and penaltyHomeTitle above.
   */
  @NonNull
  public final View statisticsPenaltyAwayBar;

  @NonNull
  public final View statisticsPenaltyAwayContainer;

  @NonNull
  public final ImageView statisticsPenaltyAwayMaxLine;

  @NonNull
  public final TextView statisticsPenaltyAwayRecord;

  @NonNull
  public final TextView statisticsPenaltyAwayTitle;

  @NonNull
  public final View statisticsPenaltyHomeBar;

  @NonNull
  public final View statisticsPenaltyHomeContainer;

  @NonNull
  public final ImageView statisticsPenaltyHomeMaxLine;

  @NonNull
  public final TextView statisticsPenaltyHomeRecord;

  @NonNull
  public final TextView statisticsPenaltyHomeTitle;

  @NonNull
  public final TextView statisticsPenaltyTitle;

  /**
   * The PowerPlay group also has Record TextViews on both sides. Together with Field and Penalty
   * it makes up the three groups whose record labels need filling along with their bars.
   */
  @NonNull
  public final View statisticsPowerPlayAwayBar;

  @NonNull
  public final View statisticsPowerPlayAwayContainer;

  @NonNull
  public final ImageView statisticsPowerPlayAwayMaxLine;

  @NonNull
  public final TextView statisticsPowerPlayAwayRecord;

  @NonNull
  public final TextView statisticsPowerPlayAwayTitle;

  @NonNull
  public final View statisticsPowerPlayHomeBar;

  @NonNull
  public final View statisticsPowerPlayHomeContainer;

  @NonNull
  public final ImageView statisticsPowerPlayHomeMaxLine;

  @NonNull
  public final TextView statisticsPowerPlayHomeRecord;

  @NonNull
  public final TextView statisticsPowerPlayHomeTitle;

  @NonNull
  public final TextView statisticsPowerPlayTitle;

  /**
   * This right Guideline is the counterpart of statisticsLeftGuideLine. The two are separate
   * objects, so moving one does not move the other.
   */
  @NonNull
  public final Guideline statisticsRightGuideLine;

  /**
   * The right HField, Penalty and PowerPlay lines mirror the left-side lines declared earlier.
   * They are plain Views.
   */
  @NonNull
  public final View statisticsRightHFieldLine;

  @NonNull
  public final View statisticsRightPenaltyLine;

  @NonNull
  public final View statisticsRightPowerPlayLine;

  /**
   * The Save group follows the standard pattern: away and home Bar, Container, MaxLine and Title,
   * plus one group title.
   */
  @NonNull
  public final View statisticsSaveAwayBar;

  @NonNull
  public final View statisticsSaveAwayContainer;

  @NonNull
  public final ImageView statisticsSaveAwayMaxLine;

  @NonNull
  public final TextView statisticsSaveAwayTitle;

  @NonNull
  public final View statisticsSaveHomeBar;

  @NonNull
  public final View statisticsSaveHomeContainer;

  @NonNull
  public final ImageView statisticsSaveHomeMaxLine;

  @NonNull
  public final TextView statisticsSaveHomeTitle;

  @NonNull
  public final TextView statisticsSaveTitle;

  /**
   * The Shooting group's away fields come first. Because fields sort by name, the ShootingBlock
   * group's fields sit between Shooting's away and home sides, and the Shooting home fields
   * continue further down.
   */
  @NonNull
  public final View statisticsShootingAwayBar;

  @NonNull
  public final View statisticsShootingAwayContainer;

  @NonNull
  public final ImageView statisticsShootingAwayMaxLine;

  @NonNull
  public final TextView statisticsShootingAwayTitle;

  /**
   * The ShootingBlock group is complete in itself: away and home Bar, Container, MaxLine and Title
   * plus statisticsShootingBlockTitle. It is separate from the Shooting fields that surround it.
   */
  @NonNull
  public final View statisticsShootingBlockAwayBar;

  @NonNull
  public final View statisticsShootingBlockAwayContainer;

  @NonNull
  public final ImageView statisticsShootingBlockAwayMaxLine;

  @NonNull
  public final TextView statisticsShootingBlockAwayTitle;

  @NonNull
  public final View statisticsShootingBlockHomeBar;

  @NonNull
  public final View statisticsShootingBlockHomeContainer;

  @NonNull
  public final ImageView statisticsShootingBlockHomeMaxLine;

  @NonNull
  public final TextView statisticsShootingBlockHomeTitle;

  @NonNull
  public final TextView statisticsShootingBlockTitle;

  /**
   * These are the home side of the Shooting group, whose away side is declared before the
   * ShootingBlock fields. Its shared title is statisticsShootingTitle.
   */
  @NonNull
  public final View statisticsShootingHomeBar;

  @NonNull
  public final View statisticsShootingHomeContainer;

  @NonNull
  public final ImageView statisticsShootingHomeMaxLine;

  @NonNull
  public final TextView statisticsShootingHomeTitle;

  @NonNull
  public final TextView statisticsShootingTitle;

  /**
   * The Steal group is the last standard group, with away and home Bar, Container, MaxLine and
   * Title and one group title.
   */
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

  /**
   * Takes every view in the same alphabetical order as the fields. Many parameters share the type
   * View or TextView, so swapping two of them still compiles but wires the wrong view to a field.
   * Any subclass must pass the views in exactly this order.
   */
  public ItemPotentialAnalysisStatisticsCircleHockeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hFieldAwayTitle, TextView hFieldHomeTitle, View line1,
      View line2, View line3, View line4, TextView penaltyAwayTitle, TextView penaltyHomeTitle,
      TextView powerPlayAwayTitle, TextView powerPlayHomeTitle, View statisticsAssistAwayBar,
      View statisticsAssistAwayContainer, ImageView statisticsAssistAwayMaxLine,
      TextView statisticsAssistAwayTitle, View statisticsAssistHomeBar,
      View statisticsAssistHomeContainer, ImageView statisticsAssistHomeMaxLine,
      TextView statisticsAssistHomeTitle, TextView statisticsAssistTitle,
      View statisticsAvgAwayBar, View statisticsAvgAwayContainer, ImageView statisticsAvgAwayMaxLine,
      TextView statisticsAvgAwayTitle, View statisticsAvgHomeBar, View statisticsAvgHomeContainer,
      ImageView statisticsAvgHomeMaxLine, TextView statisticsAvgHomeTitle, TextView statisticsAvgTitle,
      View statisticsBodyCheckAwayBar, View statisticsBodyCheckAwayContainer,
      ImageView statisticsBodyCheckAwayMaxLine, TextView statisticsBodyCheckAwayTitle,
      View statisticsBodyCheckHomeBar, View statisticsBodyCheckHomeContainer,
      ImageView statisticsBodyCheckHomeMaxLine, TextView statisticsBodyCheckHomeTitle,
      TextView statisticsBodyCheckTitle, ConstraintLayout statisticsCircleHockeyContainer,
      PieChart statisticsCircleHockeyPieChartAway, PieChart statisticsCircleHockeyPieChartHome,
      Guideline statisticsDefLeftGuideLine, Guideline statisticsDefRightGuideLine,
      TextView statisticsDetailFieldTitle, TextView statisticsDetailPenaltyTitle,
      TextView statisticsDetailPowerPlayTitle, View statisticsFaceOfAwayBar,
      View statisticsFaceOfAwayContainer, ImageView statisticsFaceOfAwayMaxLine,
      TextView statisticsFaceOfAwayTitle, View statisticsFaceOfHomeBar,
      View statisticsFaceOfHomeContainer, ImageView statisticsFaceOfHomeMaxLine,
      TextView statisticsFaceOfHomeTitle, TextView statisticsFaceOfTitle,
      View statisticsFieldAwayBar, View statisticsFieldAwayContainer,
      ImageView statisticsFieldAwayMaxLine, TextView statisticsFieldAwayRecord,
      TextView statisticsFieldAwayTitle, View statisticsFieldHomeBar,
      View statisticsFieldHomeContainer, ImageView statisticsFieldHomeMaxLine,
      TextView statisticsFieldHomeRecord, TextView statisticsFieldHomeTitle,
      View statisticsFoulAwayBar, View statisticsFoulAwayContainer,
      ImageView statisticsFoulAwayMaxLine, TextView statisticsFoulAwayTitle,
      View statisticsFoulHomeBar, View statisticsFoulHomeContainer,
      ImageView statisticsFoulHomeMaxLine, TextView statisticsFoulHomeTitle,
      TextView statisticsFoulTitle, ConstraintLayout statisticsGraphHockeyContainer,
      View statisticsGwAwayBar, View statisticsGwAwayContainer, ImageView statisticsGwAwayMaxLine,
      TextView statisticsGwAwayTitle, View statisticsGwHomeBar, View statisticsGwHomeContainer,
      ImageView statisticsGwHomeMaxLine, TextView statisticsGwHomeTitle, TextView statisticsGwTitle,
      TextView statisticsHFieldTitle, ConstraintLayout statisticsHockeyDefContainer,
      ConstraintLayout statisticsHockeyOffContainer, ConstraintLayout statisticsInfoHockeyContainer,
      Guideline statisticsLeftGuideLine, View statisticsLeftHFieldLine,
      View statisticsLeftPenaltyLine, View statisticsLeftPowerPlayLine,
      Guideline statisticsOffLeftGuideLine, Guideline statisticsOffRightGuideLine,
      View statisticsPenaltyAwayBar, View statisticsPenaltyAwayContainer,
      ImageView statisticsPenaltyAwayMaxLine, TextView statisticsPenaltyAwayRecord,
      TextView statisticsPenaltyAwayTitle, View statisticsPenaltyHomeBar,
      View statisticsPenaltyHomeContainer, ImageView statisticsPenaltyHomeMaxLine,
      TextView statisticsPenaltyHomeRecord, TextView statisticsPenaltyHomeTitle,
      TextView statisticsPenaltyTitle, View statisticsPowerPlayAwayBar,
      View statisticsPowerPlayAwayContainer, ImageView statisticsPowerPlayAwayMaxLine,
      TextView statisticsPowerPlayAwayRecord, TextView statisticsPowerPlayAwayTitle,
      View statisticsPowerPlayHomeBar, View statisticsPowerPlayHomeContainer,
      ImageView statisticsPowerPlayHomeMaxLine, TextView statisticsPowerPlayHomeRecord,
      TextView statisticsPowerPlayHomeTitle, TextView statisticsPowerPlayTitle,
      Guideline statisticsRightGuideLine, View statisticsRightHFieldLine,
      View statisticsRightPenaltyLine, View statisticsRightPowerPlayLine,
      View statisticsSaveAwayBar, View statisticsSaveAwayContainer,
      ImageView statisticsSaveAwayMaxLine, TextView statisticsSaveAwayTitle,
      View statisticsSaveHomeBar, View statisticsSaveHomeContainer, ImageView statisticsSaveHomeMaxLine,
      TextView statisticsSaveHomeTitle, TextView statisticsSaveTitle,
      View statisticsShootingAwayBar, View statisticsShootingAwayContainer,
      ImageView statisticsShootingAwayMaxLine, TextView statisticsShootingAwayTitle,
      View statisticsShootingBlockAwayBar, View statisticsShootingBlockAwayContainer,
      ImageView statisticsShootingBlockAwayMaxLine, TextView statisticsShootingBlockAwayTitle,
      View statisticsShootingBlockHomeBar, View statisticsShootingBlockHomeContainer,
      ImageView statisticsShootingBlockHomeMaxLine, TextView statisticsShootingBlockHomeTitle,
      TextView statisticsShootingBlockTitle, View statisticsShootingHomeBar,
      View statisticsShootingHomeContainer, ImageView statisticsShootingHomeMaxLine,
      TextView statisticsShootingHomeTitle, TextView statisticsShootingTitle,
      View statisticsStealAwayBar, View statisticsStealAwayContainer,
      ImageView statisticsStealAwayMaxLine, TextView statisticsStealAwayTitle,
      View statisticsStealHomeBar, View statisticsStealHomeContainer,
      ImageView statisticsStealHomeMaxLine, TextView statisticsStealHomeTitle,
      TextView statisticsStealTitle) {
    // Java requires the superclass call first. ViewDataBinding keeps the root view and the count
    // of observed local fields, and the inflate and bind paths rely on that state.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be assigned exactly once here, or the class does not compile. The
    // views are stored without null checks, so the NonNull annotations act only as a contract for
    // callers and tools.
    this.hFieldAwayTitle = hFieldAwayTitle;
    this.hFieldHomeTitle = hFieldHomeTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.penaltyAwayTitle = penaltyAwayTitle;
    this.penaltyHomeTitle = penaltyHomeTitle;
    this.powerPlayAwayTitle = powerPlayAwayTitle;
    this.powerPlayHomeTitle = powerPlayHomeTitle;
    this.statisticsAssistAwayBar = statisticsAssistAwayBar;
    this.statisticsAssistAwayContainer = statisticsAssistAwayContainer;
    this.statisticsAssistAwayMaxLine = statisticsAssistAwayMaxLine;
    this.statisticsAssistAwayTitle = statisticsAssistAwayTitle;
    this.statisticsAssistHomeBar = statisticsAssistHomeBar;
    this.statisticsAssistHomeContainer = statisticsAssistHomeContainer;
    this.statisticsAssistHomeMaxLine = statisticsAssistHomeMaxLine;
    this.statisticsAssistHomeTitle = statisticsAssistHomeTitle;
    this.statisticsAssistTitle = statisticsAssistTitle;
    this.statisticsAvgAwayBar = statisticsAvgAwayBar;
    this.statisticsAvgAwayContainer = statisticsAvgAwayContainer;
    this.statisticsAvgAwayMaxLine = statisticsAvgAwayMaxLine;
    this.statisticsAvgAwayTitle = statisticsAvgAwayTitle;
    this.statisticsAvgHomeBar = statisticsAvgHomeBar;
    this.statisticsAvgHomeContainer = statisticsAvgHomeContainer;
    this.statisticsAvgHomeMaxLine = statisticsAvgHomeMaxLine;
    this.statisticsAvgHomeTitle = statisticsAvgHomeTitle;
    this.statisticsAvgTitle = statisticsAvgTitle;
    this.statisticsBodyCheckAwayBar = statisticsBodyCheckAwayBar;
    this.statisticsBodyCheckAwayContainer = statisticsBodyCheckAwayContainer;
    this.statisticsBodyCheckAwayMaxLine = statisticsBodyCheckAwayMaxLine;
    this.statisticsBodyCheckAwayTitle = statisticsBodyCheckAwayTitle;
    this.statisticsBodyCheckHomeBar = statisticsBodyCheckHomeBar;
    this.statisticsBodyCheckHomeContainer = statisticsBodyCheckHomeContainer;
    this.statisticsBodyCheckHomeMaxLine = statisticsBodyCheckHomeMaxLine;
    this.statisticsBodyCheckHomeTitle = statisticsBodyCheckHomeTitle;
    this.statisticsBodyCheckTitle = statisticsBodyCheckTitle;
    // The circle container and the two pie charts are stored like every other view. Chart setup is
    // left wholly to the code that uses this binding.
    this.statisticsCircleHockeyContainer = statisticsCircleHockeyContainer;
    this.statisticsCircleHockeyPieChartAway = statisticsCircleHockeyPieChartAway;
    this.statisticsCircleHockeyPieChartHome = statisticsCircleHockeyPieChartHome;
    this.statisticsDefLeftGuideLine = statisticsDefLeftGuideLine;
    this.statisticsDefRightGuideLine = statisticsDefRightGuideLine;
    this.statisticsDetailFieldTitle = statisticsDetailFieldTitle;
    this.statisticsDetailPenaltyTitle = statisticsDetailPenaltyTitle;
    this.statisticsDetailPowerPlayTitle = statisticsDetailPowerPlayTitle;
    this.statisticsFaceOfAwayBar = statisticsFaceOfAwayBar;
    this.statisticsFaceOfAwayContainer = statisticsFaceOfAwayContainer;
    this.statisticsFaceOfAwayMaxLine = statisticsFaceOfAwayMaxLine;
    this.statisticsFaceOfAwayTitle = statisticsFaceOfAwayTitle;
    this.statisticsFaceOfHomeBar = statisticsFaceOfHomeBar;
    this.statisticsFaceOfHomeContainer = statisticsFaceOfHomeContainer;
    this.statisticsFaceOfHomeMaxLine = statisticsFaceOfHomeMaxLine;
    this.statisticsFaceOfHomeTitle = statisticsFaceOfHomeTitle;
    this.statisticsFaceOfTitle = statisticsFaceOfTitle;
    this.statisticsFieldAwayBar = statisticsFieldAwayBar;
    this.statisticsFieldAwayContainer = statisticsFieldAwayContainer;
    this.statisticsFieldAwayMaxLine = statisticsFieldAwayMaxLine;
    this.statisticsFieldAwayRecord = statisticsFieldAwayRecord;
    this.statisticsFieldAwayTitle = statisticsFieldAwayTitle;
    this.statisticsFieldHomeBar = statisticsFieldHomeBar;
    this.statisticsFieldHomeContainer = statisticsFieldHomeContainer;
    this.statisticsFieldHomeMaxLine = statisticsFieldHomeMaxLine;
    this.statisticsFieldHomeRecord = statisticsFieldHomeRecord;
    this.statisticsFieldHomeTitle = statisticsFieldHomeTitle;
    this.statisticsFoulAwayBar = statisticsFoulAwayBar;
    this.statisticsFoulAwayContainer = statisticsFoulAwayContainer;
    this.statisticsFoulAwayMaxLine = statisticsFoulAwayMaxLine;
    this.statisticsFoulAwayTitle = statisticsFoulAwayTitle;
    this.statisticsFoulHomeBar = statisticsFoulHomeBar;
    this.statisticsFoulHomeContainer = statisticsFoulHomeContainer;
    this.statisticsFoulHomeMaxLine = statisticsFoulHomeMaxLine;
    this.statisticsFoulHomeTitle = statisticsFoulHomeTitle;
    this.statisticsFoulTitle = statisticsFoulTitle;
    this.statisticsGraphHockeyContainer = statisticsGraphHockeyContainer;
    this.statisticsGwAwayBar = statisticsGwAwayBar;
    this.statisticsGwAwayContainer = statisticsGwAwayContainer;
    this.statisticsGwAwayMaxLine = statisticsGwAwayMaxLine;
    this.statisticsGwAwayTitle = statisticsGwAwayTitle;
    this.statisticsGwHomeBar = statisticsGwHomeBar;
    this.statisticsGwHomeContainer = statisticsGwHomeContainer;
    this.statisticsGwHomeMaxLine = statisticsGwHomeMaxLine;
    this.statisticsGwHomeTitle = statisticsGwHomeTitle;
    this.statisticsGwTitle = statisticsGwTitle;
    this.statisticsHFieldTitle = statisticsHFieldTitle;
    this.statisticsHockeyDefContainer = statisticsHockeyDefContainer;
    this.statisticsHockeyOffContainer = statisticsHockeyOffContainer;
    this.statisticsInfoHockeyContainer = statisticsInfoHockeyContainer;
    this.statisticsLeftGuideLine = statisticsLeftGuideLine;
    this.statisticsLeftHFieldLine = statisticsLeftHFieldLine;
    this.statisticsLeftPenaltyLine = statisticsLeftPenaltyLine;
    this.statisticsLeftPowerPlayLine = statisticsLeftPowerPlayLine;
    this.statisticsOffLeftGuideLine = statisticsOffLeftGuideLine;
    this.statisticsOffRightGuideLine = statisticsOffRightGuideLine;
    this.statisticsPenaltyAwayBar = statisticsPenaltyAwayBar;
    this.statisticsPenaltyAwayContainer = statisticsPenaltyAwayContainer;
    this.statisticsPenaltyAwayMaxLine = statisticsPenaltyAwayMaxLine;
    this.statisticsPenaltyAwayRecord = statisticsPenaltyAwayRecord;
    this.statisticsPenaltyAwayTitle = statisticsPenaltyAwayTitle;
    this.statisticsPenaltyHomeBar = statisticsPenaltyHomeBar;
    this.statisticsPenaltyHomeContainer = statisticsPenaltyHomeContainer;
    this.statisticsPenaltyHomeMaxLine = statisticsPenaltyHomeMaxLine;
    this.statisticsPenaltyHomeRecord = statisticsPenaltyHomeRecord;
    this.statisticsPenaltyHomeTitle = statisticsPenaltyHomeTitle;
    this.statisticsPenaltyTitle = statisticsPenaltyTitle;
    this.statisticsPowerPlayAwayBar = statisticsPowerPlayAwayBar;
    this.statisticsPowerPlayAwayContainer = statisticsPowerPlayAwayContainer;
    this.statisticsPowerPlayAwayMaxLine = statisticsPowerPlayAwayMaxLine;
    this.statisticsPowerPlayAwayRecord = statisticsPowerPlayAwayRecord;
    this.statisticsPowerPlayAwayTitle = statisticsPowerPlayAwayTitle;
    this.statisticsPowerPlayHomeBar = statisticsPowerPlayHomeBar;
    this.statisticsPowerPlayHomeContainer = statisticsPowerPlayHomeContainer;
    this.statisticsPowerPlayHomeMaxLine = statisticsPowerPlayHomeMaxLine;
    this.statisticsPowerPlayHomeRecord = statisticsPowerPlayHomeRecord;
    this.statisticsPowerPlayHomeTitle = statisticsPowerPlayHomeTitle;
    this.statisticsPowerPlayTitle = statisticsPowerPlayTitle;
    this.statisticsRightGuideLine = statisticsRightGuideLine;
    this.statisticsRightHFieldLine = statisticsRightHFieldLine;
    this.statisticsRightPenaltyLine = statisticsRightPenaltyLine;
    this.statisticsRightPowerPlayLine = statisticsRightPowerPlayLine;
    this.statisticsSaveAwayBar = statisticsSaveAwayBar;
    this.statisticsSaveAwayContainer = statisticsSaveAwayContainer;
    this.statisticsSaveAwayMaxLine = statisticsSaveAwayMaxLine;
    this.statisticsSaveAwayTitle = statisticsSaveAwayTitle;
    this.statisticsSaveHomeBar = statisticsSaveHomeBar;
    this.statisticsSaveHomeContainer = statisticsSaveHomeContainer;
    this.statisticsSaveHomeMaxLine = statisticsSaveHomeMaxLine;
    this.statisticsSaveHomeTitle = statisticsSaveHomeTitle;
    this.statisticsSaveTitle = statisticsSaveTitle;
    this.statisticsShootingAwayBar = statisticsShootingAwayBar;
    this.statisticsShootingAwayContainer = statisticsShootingAwayContainer;
    this.statisticsShootingAwayMaxLine = statisticsShootingAwayMaxLine;
    this.statisticsShootingAwayTitle = statisticsShootingAwayTitle;
    this.statisticsShootingBlockAwayBar = statisticsShootingBlockAwayBar;
    this.statisticsShootingBlockAwayContainer = statisticsShootingBlockAwayContainer;
    this.statisticsShootingBlockAwayMaxLine = statisticsShootingBlockAwayMaxLine;
    this.statisticsShootingBlockAwayTitle = statisticsShootingBlockAwayTitle;
    this.statisticsShootingBlockHomeBar = statisticsShootingBlockHomeBar;
    this.statisticsShootingBlockHomeContainer = statisticsShootingBlockHomeContainer;
    this.statisticsShootingBlockHomeMaxLine = statisticsShootingBlockHomeMaxLine;
    this.statisticsShootingBlockHomeTitle = statisticsShootingBlockHomeTitle;
    this.statisticsShootingBlockTitle = statisticsShootingBlockTitle;
    this.statisticsShootingHomeBar = statisticsShootingHomeBar;
    this.statisticsShootingHomeContainer = statisticsShootingHomeContainer;
    this.statisticsShootingHomeMaxLine = statisticsShootingHomeMaxLine;
    this.statisticsShootingHomeTitle = statisticsShootingHomeTitle;
    this.statisticsShootingTitle = statisticsShootingTitle;
    this.statisticsStealAwayBar = statisticsStealAwayBar;
    this.statisticsStealAwayContainer = statisticsStealAwayContainer;
    this.statisticsStealAwayMaxLine = statisticsStealAwayMaxLine;
    this.statisticsStealAwayTitle = statisticsStealAwayTitle;
    this.statisticsStealHomeBar = statisticsStealHomeBar;
    this.statisticsStealHomeContainer = statisticsStealHomeContainer;
    this.statisticsStealHomeMaxLine = statisticsStealHomeMaxLine;
    this.statisticsStealHomeTitle = statisticsStealHomeTitle;
    // This is the last assignment. After it all fields are fixed for the life of the binding, so
    // replacing a view means building a new binding.
    this.statisticsStealTitle = statisticsStealTitle;
  }

  /**
   * With a non-null root and attachToRoot false, the root's layout parameters are applied to the
   * new item's top view, which is not yet added to the root. With attachToRoot true,
   * LayoutInflater also adds the view to the root.
   */
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleHockeyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set globally through
    // setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleHockeyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout by its resource id and returns the
    // binding for that layout, typed here through the explicit generic argument. The resource id
    // ties this class to that one layout file.
    return ViewDataBinding.<ItemPotentialAnalysisStatisticsCircleHockeyBinding>inflateInternal(inflater, R.layout.item_potential_analysis_statistics_circle_hockey, root, attachToRoot, component);
  }

  /**
   * This overload takes no parent, so the top view of the layout is created without a parent.
   * Layout attributes on the layout's root element are not resolved against any container.
   */
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleHockeyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the global default component, the same way the
    // three-argument inflate does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPotentialAnalysisStatisticsCircleHockeyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is passed as null and attachToRoot as false, so the returned view tree is never
    // attached to anything. The caller must add it to a parent itself.
    return ViewDataBinding.<ItemPotentialAnalysisStatisticsCircleHockeyBinding>inflateInternal(inflater, R.layout.item_potential_analysis_statistics_circle_hockey, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated instead of creating a new one. The view must
   * be the top view of this same layout. Unlike inflate, the return value carries no NonNull
   * annotation.
   */
  public static ItemPotentialAnalysisStatisticsCircleHockeyBinding bind(@NonNull View view) {
    // Uses the global default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPotentialAnalysisStatisticsCircleHockeyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given view and layout id. The cast narrows
    // the result, so handing in a view that is not from this layout will not give a usable binding
    // of this type.
    return (ItemPotentialAnalysisStatisticsCircleHockeyBinding)bind(component, view, R.layout.item_potential_analysis_statistics_circle_hockey);
  }
}
