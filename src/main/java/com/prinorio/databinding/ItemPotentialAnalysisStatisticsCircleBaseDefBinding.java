/*
 * Holds typed, final references to the views of one statistics item layout: two PieChart views,
 * several ConstraintLayout containers, two Guidelines and repeated home/away groups of bar,
 * container, max-line image and title views. Instances come from static factories. The inflate
 * overloads build a new view tree from
 * R.layout.item_potential_analysis_statistics_circle_base_def, and the bind overloads attach to a
 * tree that already exists. Both paths go through the data binding library, which picks the
 * concrete binding for that layout id and calls the constructor with the views it found. Each
 * shorter overload forwards to a longer one, adding DataBindingUtil's default component and, for
 * one-argument inflate, a null parent with attachToRoot false.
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
 * The class is abstract, so callers never use new; they get instances from bind or inflate below,
 * and the data binding library supplies the subclass registered for the layout id.
 */
public abstract class ItemPotentialAnalysisStatisticsCircleBaseDefBinding extends ViewDataBinding {
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    /**
     * The nstart and start titles form a home/away set of four TextViews. They are separate from
     * the Era start and n-start titles declared further down, so updating one set leaves the other
     * untouched.
     */
    @NonNull
    public final TextView nstartAwayTitle;
    @NonNull
    public final TextView nstartHomeTitle;
    @NonNull
    public final TextView startAwayTitle;
    @NonNull
    public final TextView startHomeTitle;
    /**
     * Containers are typed as ConstraintLayout rather than View, so callers can change children,
     * constraints or visibility of the whole block without casting.
     */
    @NonNull
    public final ConstraintLayout statisticsCircleBaseDefContainer;
    /**
     * Each side has its own PieChart instance, so data, styling and refresh calls have to be
     * applied to each chart separately; changing the home chart does not affect the away chart.
     */
    @NonNull
    public final PieChart statisticsCircleBaseDefPieChartAway;
    @NonNull
    public final PieChart statisticsCircleBaseDefPieChartHome;
    /**
     * The E group sets the shape that the Era Avg, H, Hbp, Hold, Hr, Lose Avg, Save and So groups
     * repeat. Each side has a bar View, a container View, a max-line ImageView and a title
     * TextView, and one more TextView is shared by both sides. That is nine fields per group and
     * 81 across the nine groups.
     */
    @NonNull
    public final View statisticsEAwayBar;
    @NonNull
    public final View statisticsEAwayContainer;
    @NonNull
    public final ImageView statisticsEAwayMaxLine;
    @NonNull
    public final TextView statisticsEAwayTitle;
    @NonNull
    public final View statisticsEHomeBar;
    @NonNull
    public final View statisticsEHomeContainer;
    @NonNull
    public final ImageView statisticsEHomeMaxLine;
    @NonNull
    public final TextView statisticsEHomeTitle;
    @NonNull
    public final TextView statisticsETextView;
    /**
     * The Era Avg group has the same nine-field shape as E. Its bars and titles are distinct
     * objects from the Era start and n-start titles that follow.
     */
    @NonNull
    public final View statisticsEraAvgAwayBar;
    @NonNull
    public final View statisticsEraAvgAwayContainer;
    @NonNull
    public final ImageView statisticsEraAvgAwayMaxLine;
    @NonNull
    public final TextView statisticsEraAvgAwayTitle;
    @NonNull
    public final View statisticsEraAvgHomeBar;
    @NonNull
    public final View statisticsEraAvgHomeContainer;
    @NonNull
    public final ImageView statisticsEraAvgHomeMaxLine;
    @NonNull
    public final TextView statisticsEraAvgHomeTitle;
    @NonNull
    public final TextView statisticsEraAvgTextView;
    /**
     * The Era NStart and Era Start titles form a second home/away set of four TextViews. They are
     * not part of the nine-field Era Avg group, so code that walks the groups by prefix has to
     * handle them on their own.
     */
    @NonNull
    public final TextView statisticsEraNStartAwayTitle;
    @NonNull
    public final TextView statisticsEraNStartHomeTitle;
    @NonNull
    public final TextView statisticsEraStartAwayTitle;
    @NonNull
    public final TextView statisticsEraStartHomeTitle;
    /**
     * statisticsGraphContainer is one of three ConstraintLayout containers, alongside the circle
     * and info containers. Hiding one of them leaves the others visible.
     */
    @NonNull
    public final ConstraintLayout statisticsGraphContainer;
    /**
     * Fields named statisticsH followed directly by Away, Home or TextView make up the H group.
     * The Hbp, Hold and Hr groups are separate even though their names also start with H.
     */
    @NonNull
    public final View statisticsHAwayBar;
    @NonNull
    public final View statisticsHAwayContainer;
    @NonNull
    public final ImageView statisticsHAwayMaxLine;
    @NonNull
    public final TextView statisticsHAwayTitle;
    @NonNull
    public final View statisticsHHomeBar;
    @NonNull
    public final View statisticsHHomeContainer;
    @NonNull
    public final ImageView statisticsHHomeMaxLine;
    @NonNull
    public final TextView statisticsHHomeTitle;
    @NonNull
    public final TextView statisticsHTextView;
    /**
     * The Hbp group has the same nine-field shape as the E group.
     */
    @NonNull
    public final View statisticsHbpAwayBar;
    @NonNull
    public final View statisticsHbpAwayContainer;
    @NonNull
    public final ImageView statisticsHbpAwayMaxLine;
    @NonNull
    public final TextView statisticsHbpAwayTitle;
    @NonNull
    public final View statisticsHbpHomeBar;
    @NonNull
    public final View statisticsHbpHomeContainer;
    @NonNull
    public final ImageView statisticsHbpHomeMaxLine;
    @NonNull
    public final TextView statisticsHbpHomeTitle;
    @NonNull
    public final TextView statisticsHbpTextView;
    /**
     * The Hold group has the same nine-field shape as the E group.
     */
    @NonNull
    public final View statisticsHoldAwayBar;
    @NonNull
    public final View statisticsHoldAwayContainer;
    @NonNull
    public final ImageView statisticsHoldAwayMaxLine;
    @NonNull
    public final TextView statisticsHoldAwayTitle;
    @NonNull
    public final View statisticsHoldHomeBar;
    @NonNull
    public final View statisticsHoldHomeContainer;
    @NonNull
    public final ImageView statisticsHoldHomeMaxLine;
    @NonNull
    public final TextView statisticsHoldHomeTitle;
    @NonNull
    public final TextView statisticsHoldTextView;
    /**
     * The Hr group has the same nine-field shape as the E group.
     */
    @NonNull
    public final View statisticsHrAwayBar;
    @NonNull
    public final View statisticsHrAwayContainer;
    @NonNull
    public final ImageView statisticsHrAwayMaxLine;
    @NonNull
    public final TextView statisticsHrAwayTitle;
    @NonNull
    public final View statisticsHrHomeBar;
    @NonNull
    public final View statisticsHrHomeContainer;
    @NonNull
    public final ImageView statisticsHrHomeMaxLine;
    @NonNull
    public final TextView statisticsHrHomeTitle;
    @NonNull
    public final TextView statisticsHrTextView;
    /**
     * The info container is a separate ConstraintLayout from the circle and graph containers.
     */
    @NonNull
    public final ConstraintLayout statisticsInfoBaseDefContainer;
    /**
     * Guidelines are typed as Guideline, so callers can move them, for example with
     * setGuidelinePercent. Moving one repositions every view that is constrained to it.
     */
    @NonNull
    public final Guideline statisticsLeftGuideLine;
    /**
     * The left start and n-start lines are plain Views that pair with the right-side lines
     * declared after the right guideline.
     */
    @NonNull
    public final View statisticsLeftNstartLine;
    @NonNull
    public final View statisticsLeftStartLine;
    /**
     * The Lose Avg group has the same nine-field shape as the E group.
     */
    @NonNull
    public final View statisticsLoseAvgAwayBar;
    @NonNull
    public final View statisticsLoseAvgAwayContainer;
    @NonNull
    public final ImageView statisticsLoseAvgAwayMaxLine;
    @NonNull
    public final TextView statisticsLoseAvgAwayTitle;
    @NonNull
    public final View statisticsLoseAvgHomeBar;
    @NonNull
    public final View statisticsLoseAvgHomeContainer;
    @NonNull
    public final ImageView statisticsLoseAvgHomeMaxLine;
    @NonNull
    public final TextView statisticsLoseAvgHomeTitle;
    @NonNull
    public final TextView statisticsLoseAvgTextView;
    /**
     * The right guideline mirrors the left one. Moving only one of them makes the two sides
     * asymmetric.
     */
    @NonNull
    public final Guideline statisticsRightGuideLine;
    @NonNull
    public final View statisticsRightNstartLine;
    @NonNull
    public final View statisticsRightStartLine;
    /**
     * The Save group has the same nine-field shape as the E group.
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
    public final TextView statisticsSaveTextView;
    /**
     * The So group has the same nine-field shape as the E group.
     */
    @NonNull
    public final View statisticsSoAwayBar;
    @NonNull
    public final View statisticsSoAwayContainer;
    @NonNull
    public final ImageView statisticsSoAwayMaxLine;
    @NonNull
    public final TextView statisticsSoAwayTitle;
    @NonNull
    public final View statisticsSoHomeBar;
    @NonNull
    public final View statisticsSoHomeContainer;
    @NonNull
    public final ImageView statisticsSoHomeMaxLine;
    @NonNull
    public final TextView statisticsSoHomeTitle;
    @NonNull
    public final TextView statisticsSoTextView;
    /**
     * Four TextViews keep numeric-suffix names. Check their ids in the layout before giving them a
     * role in code.
     */
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    /**
     * After the binding component, root view and local field count, the constructor takes one
     * argument per field, in the same order as the field declarations, which are sorted by name.
     * Many neighbouring parameters share a type (View, TextView, ImageView), so passing arguments
     * in the wrong order still compiles and silently swaps views between fields.
     */
    public ItemPotentialAnalysisStatisticsCircleBaseDefBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View line1, View line2, View line3, TextView nstartAwayTitle, TextView nstartHomeTitle,
        TextView startAwayTitle, TextView startHomeTitle,
        ConstraintLayout statisticsCircleBaseDefContainer, PieChart statisticsCircleBaseDefPieChartAway,
        PieChart statisticsCircleBaseDefPieChartHome, View statisticsEAwayBar, View statisticsEAwayContainer,
        ImageView statisticsEAwayMaxLine, TextView statisticsEAwayTitle, View statisticsEHomeBar,
        View statisticsEHomeContainer, ImageView statisticsEHomeMaxLine, TextView statisticsEHomeTitle,
        TextView statisticsETextView, View statisticsEraAvgAwayBar, View statisticsEraAvgAwayContainer,
        ImageView statisticsEraAvgAwayMaxLine, TextView statisticsEraAvgAwayTitle,
        View statisticsEraAvgHomeBar, View statisticsEraAvgHomeContainer,
        ImageView statisticsEraAvgHomeMaxLine, TextView statisticsEraAvgHomeTitle,
        TextView statisticsEraAvgTextView, TextView statisticsEraNStartAwayTitle,
        TextView statisticsEraNStartHomeTitle, TextView statisticsEraStartAwayTitle,
        TextView statisticsEraStartHomeTitle, ConstraintLayout statisticsGraphContainer,
        View statisticsHAwayBar, View statisticsHAwayContainer, ImageView statisticsHAwayMaxLine,
        TextView statisticsHAwayTitle, View statisticsHHomeBar, View statisticsHHomeContainer,
        ImageView statisticsHHomeMaxLine, TextView statisticsHHomeTitle, TextView statisticsHTextView,
        View statisticsHbpAwayBar, View statisticsHbpAwayContainer, ImageView statisticsHbpAwayMaxLine,
        TextView statisticsHbpAwayTitle, View statisticsHbpHomeBar, View statisticsHbpHomeContainer,
        ImageView statisticsHbpHomeMaxLine, TextView statisticsHbpHomeTitle,
        TextView statisticsHbpTextView, View statisticsHoldAwayBar, View statisticsHoldAwayContainer,
        ImageView statisticsHoldAwayMaxLine, TextView statisticsHoldAwayTitle,
        View statisticsHoldHomeBar, View statisticsHoldHomeContainer,
        ImageView statisticsHoldHomeMaxLine, TextView statisticsHoldHomeTitle,
        TextView statisticsHoldTextView, View statisticsHrAwayBar, View statisticsHrAwayContainer,
        ImageView statisticsHrAwayMaxLine, TextView statisticsHrAwayTitle, View statisticsHrHomeBar,
        View statisticsHrHomeContainer, ImageView statisticsHrHomeMaxLine,
        TextView statisticsHrHomeTitle, TextView statisticsHrTextView,
        ConstraintLayout statisticsInfoBaseDefContainer, Guideline statisticsLeftGuideLine,
        View statisticsLeftNstartLine, View statisticsLeftStartLine, View statisticsLoseAvgAwayBar,
        View statisticsLoseAvgAwayContainer, ImageView statisticsLoseAvgAwayMaxLine,
        TextView statisticsLoseAvgAwayTitle, View statisticsLoseAvgHomeBar,
        View statisticsLoseAvgHomeContainer, ImageView statisticsLoseAvgHomeMaxLine,
        TextView statisticsLoseAvgHomeTitle, TextView statisticsLoseAvgTextView,
        Guideline statisticsRightGuideLine, View statisticsRightNstartLine,
        View statisticsRightStartLine, View statisticsSaveAwayBar, View statisticsSaveAwayContainer,
        ImageView statisticsSaveAwayMaxLine, TextView statisticsSaveAwayTitle,
        View statisticsSaveHomeBar, View statisticsSaveHomeContainer,
        ImageView statisticsSaveHomeMaxLine, TextView statisticsSaveHomeTitle,
        TextView statisticsSaveTextView, View statisticsSoAwayBar, View statisticsSoAwayContainer,
        ImageView statisticsSoAwayMaxLine, TextView statisticsSoAwayTitle, View statisticsSoHomeBar,
        View statisticsSoHomeContainer, ImageView statisticsSoHomeMaxLine,
        TextView statisticsSoHomeTitle, TextView statisticsSoTextView, TextView textView22,
        TextView textView23, TextView textView32, TextView textView33) {
        // Java requires the super call first. ViewDataBinding keeps the root and component, and
        // _localFieldCount sizes its tracking of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each remaining line copies one argument into its final field. Because the fields are
        // final, these assignments are the only writes, and a view reference cannot be swapped
        // later.
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.nstartAwayTitle = nstartAwayTitle;
        this.nstartHomeTitle = nstartHomeTitle;
        this.startAwayTitle = startAwayTitle;
        this.startHomeTitle = startHomeTitle;
        this.statisticsCircleBaseDefContainer = statisticsCircleBaseDefContainer;
        this.statisticsCircleBaseDefPieChartAway = statisticsCircleBaseDefPieChartAway;
        this.statisticsCircleBaseDefPieChartHome = statisticsCircleBaseDefPieChartHome;
        this.statisticsEAwayBar = statisticsEAwayBar;
        this.statisticsEAwayContainer = statisticsEAwayContainer;
        this.statisticsEAwayMaxLine = statisticsEAwayMaxLine;
        this.statisticsEAwayTitle = statisticsEAwayTitle;
        this.statisticsEHomeBar = statisticsEHomeBar;
        this.statisticsEHomeContainer = statisticsEHomeContainer;
        this.statisticsEHomeMaxLine = statisticsEHomeMaxLine;
        this.statisticsEHomeTitle = statisticsEHomeTitle;
        this.statisticsETextView = statisticsETextView;
        this.statisticsEraAvgAwayBar = statisticsEraAvgAwayBar;
        this.statisticsEraAvgAwayContainer = statisticsEraAvgAwayContainer;
        this.statisticsEraAvgAwayMaxLine = statisticsEraAvgAwayMaxLine;
        this.statisticsEraAvgAwayTitle = statisticsEraAvgAwayTitle;
        this.statisticsEraAvgHomeBar = statisticsEraAvgHomeBar;
        this.statisticsEraAvgHomeContainer = statisticsEraAvgHomeContainer;
        this.statisticsEraAvgHomeMaxLine = statisticsEraAvgHomeMaxLine;
        this.statisticsEraAvgHomeTitle = statisticsEraAvgHomeTitle;
        this.statisticsEraAvgTextView = statisticsEraAvgTextView;
        this.statisticsEraNStartAwayTitle = statisticsEraNStartAwayTitle;
        this.statisticsEraNStartHomeTitle = statisticsEraNStartHomeTitle;
        this.statisticsEraStartAwayTitle = statisticsEraStartAwayTitle;
        this.statisticsEraStartHomeTitle = statisticsEraStartHomeTitle;
        this.statisticsGraphContainer = statisticsGraphContainer;
        this.statisticsHAwayBar = statisticsHAwayBar;
        this.statisticsHAwayContainer = statisticsHAwayContainer;
        this.statisticsHAwayMaxLine = statisticsHAwayMaxLine;
        this.statisticsHAwayTitle = statisticsHAwayTitle;
        this.statisticsHHomeBar = statisticsHHomeBar;
        this.statisticsHHomeContainer = statisticsHHomeContainer;
        this.statisticsHHomeMaxLine = statisticsHHomeMaxLine;
        this.statisticsHHomeTitle = statisticsHHomeTitle;
        this.statisticsHTextView = statisticsHTextView;
        this.statisticsHbpAwayBar = statisticsHbpAwayBar;
        this.statisticsHbpAwayContainer = statisticsHbpAwayContainer;
        this.statisticsHbpAwayMaxLine = statisticsHbpAwayMaxLine;
        this.statisticsHbpAwayTitle = statisticsHbpAwayTitle;
        this.statisticsHbpHomeBar = statisticsHbpHomeBar;
        this.statisticsHbpHomeContainer = statisticsHbpHomeContainer;
        this.statisticsHbpHomeMaxLine = statisticsHbpHomeMaxLine;
        this.statisticsHbpHomeTitle = statisticsHbpHomeTitle;
        this.statisticsHbpTextView = statisticsHbpTextView;
        this.statisticsHoldAwayBar = statisticsHoldAwayBar;
        this.statisticsHoldAwayContainer = statisticsHoldAwayContainer;
        this.statisticsHoldAwayMaxLine = statisticsHoldAwayMaxLine;
        this.statisticsHoldAwayTitle = statisticsHoldAwayTitle;
        this.statisticsHoldHomeBar = statisticsHoldHomeBar;
        this.statisticsHoldHomeContainer = statisticsHoldHomeContainer;
        this.statisticsHoldHomeMaxLine = statisticsHoldHomeMaxLine;
        this.statisticsHoldHomeTitle = statisticsHoldHomeTitle;
        this.statisticsHoldTextView = statisticsHoldTextView;
        this.statisticsHrAwayBar = statisticsHrAwayBar;
        this.statisticsHrAwayContainer = statisticsHrAwayContainer;
        this.statisticsHrAwayMaxLine = statisticsHrAwayMaxLine;
        this.statisticsHrAwayTitle = statisticsHrAwayTitle;
        this.statisticsHrHomeBar = statisticsHrHomeBar;
        this.statisticsHrHomeContainer = statisticsHrHomeContainer;
        this.statisticsHrHomeMaxLine = statisticsHrHomeMaxLine;
        this.statisticsHrHomeTitle = statisticsHrHomeTitle;
        this.statisticsHrTextView = statisticsHrTextView;
        this.statisticsInfoBaseDefContainer = statisticsInfoBaseDefContainer;
        this.statisticsLeftGuideLine = statisticsLeftGuideLine;
        this.statisticsLeftNstartLine = statisticsLeftNstartLine;
        this.statisticsLeftStartLine = statisticsLeftStartLine;
        this.statisticsLoseAvgAwayBar = statisticsLoseAvgAwayBar;
        this.statisticsLoseAvgAwayContainer = statisticsLoseAvgAwayContainer;
        this.statisticsLoseAvgAwayMaxLine = statisticsLoseAvgAwayMaxLine;
        this.statisticsLoseAvgAwayTitle = statisticsLoseAvgAwayTitle;
        this.statisticsLoseAvgHomeBar = statisticsLoseAvgHomeBar;
        this.statisticsLoseAvgHomeContainer = statisticsLoseAvgHomeContainer;
        this.statisticsLoseAvgHomeMaxLine = statisticsLoseAvgHomeMaxLine;
        this.statisticsLoseAvgHomeTitle = statisticsLoseAvgHomeTitle;
        this.statisticsLoseAvgTextView = statisticsLoseAvgTextView;
        this.statisticsRightGuideLine = statisticsRightGuideLine;
        this.statisticsRightNstartLine = statisticsRightNstartLine;
        this.statisticsRightStartLine = statisticsRightStartLine;
        this.statisticsSaveAwayBar = statisticsSaveAwayBar;
        this.statisticsSaveAwayContainer = statisticsSaveAwayContainer;
        this.statisticsSaveAwayMaxLine = statisticsSaveAwayMaxLine;
        this.statisticsSaveAwayTitle = statisticsSaveAwayTitle;
        this.statisticsSaveHomeBar = statisticsSaveHomeBar;
        this.statisticsSaveHomeContainer = statisticsSaveHomeContainer;
        this.statisticsSaveHomeMaxLine = statisticsSaveHomeMaxLine;
        this.statisticsSaveHomeTitle = statisticsSaveHomeTitle;
        this.statisticsSaveTextView = statisticsSaveTextView;
        this.statisticsSoAwayBar = statisticsSoAwayBar;
        this.statisticsSoAwayContainer = statisticsSoAwayContainer;
        this.statisticsSoAwayMaxLine = statisticsSoAwayMaxLine;
        this.statisticsSoAwayTitle = statisticsSoAwayTitle;
        this.statisticsSoHomeBar = statisticsSoHomeBar;
        this.statisticsSoHomeContainer = statisticsSoHomeContainer;
        this.statisticsSoHomeMaxLine = statisticsSoHomeMaxLine;
        this.statisticsSoHomeTitle = statisticsSoHomeTitle;
        this.statisticsSoTextView = statisticsSoTextView;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView32 = textView32;
        this.textView33 = textView33;
    }

    /**
     * DataBindingUtil.getDefaultComponent returns the component set with setDefaultComponent, or
     * null if none was set. The two-argument bind handles either value.
     */
    public static ItemPotentialAnalysisStatisticsCircleBaseDefBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload accepts an explicit component; the one-argument bind calls it with
     * the default component.
     */
    @Deprecated
    public static ItemPotentialAnalysisStatisticsCircleBaseDefBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding's static bind is given this layout id so the library can look up the
        // binding registered for it. The result is typed as ViewDataBinding, so the cast narrows
        // it to this class.
        return (ItemPotentialAnalysisStatisticsCircleBaseDefBinding)bind(component, view, R.layout.item_potential_analysis_statistics_circle_base_def);
    }

    /**
     * Passing the parent as root with attachToRoot false lets LayoutInflater build LayoutParams
     * for that parent type from the layout's root attributes without adding the new view to the
     * parent.
     */
    @NonNull
    public static ItemPotentialAnalysisStatisticsCircleBaseDefBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload takes an explicit component; the three-argument inflate reaches it
     * with the default component.
     */
    @Deprecated
    @NonNull
    public static ItemPotentialAnalysisStatisticsCircleBaseDefBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id under root, honoring attachToRoot, and returns
        // the binding for the inflated views. With attachToRoot true the tree is added to root as
        // part of the call.
        return (ItemPotentialAnalysisStatisticsCircleBaseDefBinding)inflateInternal(inflater, R.layout.item_potential_analysis_statistics_circle_base_def, root, attachToRoot, component);
    }

    /**
     * The one-argument inflate has no parent. The root's layout_width, layout_height and other
     * layout_* attributes are therefore not turned into LayoutParams, so set params before adding
     * the view, or use the overload that takes root.
     */
    @NonNull
    public static ItemPotentialAnalysisStatisticsCircleBaseDefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload takes an explicit component and is the path the one-argument
     * inflate uses.
     */
    @Deprecated
    @NonNull
    public static ItemPotentialAnalysisStatisticsCircleBaseDefBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root together with false means the view is neither attached nor given
        // parent-derived LayoutParams; the caller owns adding it to a hierarchy.
        return (ItemPotentialAnalysisStatisticsCircleBaseDefBinding)inflateInternal(inflater, R.layout.item_potential_analysis_statistics_circle_base_def, null, false, component);
    }
}
