/*
 * Holds typed references to the views of the item_potential_analysis_statistics_circle_base_off
 * layout and provides static factories that produce them through the androidx data binding
 * library. The inflate overloads build a new view tree from the layout resource, while the bind
 * overloads attach to a tree that already exists. Every path ends in a ViewDataBinding call that
 * uses this fixed layout id, and the result is cast to this type. The constructor receives every
 * view reference at once and stores each one in a public final field, so callers reach views
 * directly instead of looking them up by id. Overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent().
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
 * The class is abstract, so callers get instances through the static bind and inflate methods,
 * which cast what ViewDataBinding returns. It declares no bindable variables of its own, only view
 * fields, and each field is assigned once in the constructor and never reassigned.
 */
public abstract class ItemPotentialAnalysisStatisticsCircleBaseOffBinding extends ViewDataBinding {
    /**
     * These three are typed only as View. Using anything beyond View's own API needs a cast at the
     * call site.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    /**
     * Title labels are held in away and home pairs for the nrbi and rbi figures. Within each pair,
     * away comes before home in both the fields and the constructor parameters.
     */
    @NonNull
    public final TextView nrbiAwayTitle;
    @NonNull
    public final TextView nrbiHomeTitle;
    @NonNull
    public final TextView rbiAwayTitle;
    @NonNull
    public final TextView rbiHomeTitle;
    /**
     * In the Avg group, each side (away and home) has four references: a Bar and a Container as
     * plain View, a MaxLine ImageView and a Title TextView. The BatAvg, Gidp, Hbp, Hr, Obp, Sb and
     * So groups below repeat this same eight-field shape.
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
    /**
     * BatAvg copies the Avg shape exactly. Like Avg and Obp, it has no extra TextView field
     * outside its two sides.
     */
    @NonNull
    public final View statisticsBatAvgAwayBar;
    @NonNull
    public final View statisticsBatAvgAwayContainer;
    @NonNull
    public final ImageView statisticsBatAvgAwayMaxLine;
    @NonNull
    public final TextView statisticsBatAvgAwayTitle;
    @NonNull
    public final View statisticsBatAvgHomeBar;
    @NonNull
    public final View statisticsBatAvgHomeContainer;
    @NonNull
    public final ImageView statisticsBatAvgHomeMaxLine;
    @NonNull
    public final TextView statisticsBatAvgHomeTitle;
    /**
     * Typed as ConstraintLayout rather than View, so callers can use constraint-specific APIs on
     * it without casting.
     */
    @NonNull
    public final ConstraintLayout statisticsCircleBaseContainer;
    /**
     * These are two PieChart views from the MPAndroidChart library, one per side. This class only
     * stores them, so chart data, styling and refresh calls are left to whoever holds the binding.
     */
    @NonNull
    public final PieChart statisticsCircleBasePieChartAway;
    @NonNull
    public final PieChart statisticsCircleBasePieChartHome;
    /**
     * The Gidp group has the same eight per-side references as Avg, plus one
     * statisticsGidpTextView that is not split into away and home.
     */
    @NonNull
    public final View statisticsGidpAwayBar;
    @NonNull
    public final View statisticsGidpAwayContainer;
    @NonNull
    public final ImageView statisticsGidpAwayMaxLine;
    @NonNull
    public final TextView statisticsGidpAwayTitle;
    @NonNull
    public final View statisticsGidpHomeBar;
    @NonNull
    public final View statisticsGidpHomeContainer;
    @NonNull
    public final ImageView statisticsGidpHomeMaxLine;
    @NonNull
    public final TextView statisticsGidpHomeTitle;
    @NonNull
    public final TextView statisticsGidpTextView;
    /**
     * A second ConstraintLayout container, kept separate from statisticsCircleBaseContainer and
     * statisticsInfoBaseContainer.
     */
    @NonNull
    public final ConstraintLayout statisticsGraphContainer;
    /**
     * The Hbp group follows the Gidp shape: eight per-side references plus one shared
     * statisticsHbpTextView.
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
     * The Hr group also follows the Gidp shape, with statisticsHrTextView as its one unsided
     * label.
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
     * A third ConstraintLayout container, likewise exposed with its concrete type.
     */
    @NonNull
    public final ConstraintLayout statisticsInfoBaseContainer;
    /**
     * Guideline is a ConstraintLayout helper that only positions constraints and is not drawn.
     * Holding a reference lets a caller read or move it at runtime, which shifts every view
     * constrained to it.
     */
    @NonNull
    public final Guideline statisticsLeftGuideLine;
    /**
     * The left nrbi and rbi lines are plain View references and mirror statisticsRightNrbiLine and
     * statisticsRightRbiLine further down.
     */
    @NonNull
    public final View statisticsLeftNrbiLine;
    @NonNull
    public final View statisticsLeftRbiLine;
    /**
     * The Obp group has the eight per-side references but, unlike Gidp, Hbp, Hr, Sb and So, no
     * shared TextView.
     */
    @NonNull
    public final View statisticsObpAwayBar;
    @NonNull
    public final View statisticsObpAwayContainer;
    @NonNull
    public final ImageView statisticsObpAwayMaxLine;
    @NonNull
    public final TextView statisticsObpAwayTitle;
    @NonNull
    public final View statisticsObpHomeBar;
    @NonNull
    public final View statisticsObpHomeContainer;
    @NonNull
    public final ImageView statisticsObpHomeMaxLine;
    @NonNull
    public final TextView statisticsObpHomeTitle;
    /**
     * The right counterpart of statisticsLeftGuideLine. Moving one without the other changes the
     * layout on only one side.
     */
    @NonNull
    public final Guideline statisticsRightGuideLine;
    @NonNull
    public final View statisticsRightNrbiLine;
    @NonNull
    public final View statisticsRightRbiLine;
    /**
     * The Sb group follows the Gidp shape, with statisticsSbTextView as its shared label.
     */
    @NonNull
    public final View statisticsSbAwayBar;
    @NonNull
    public final View statisticsSbAwayContainer;
    @NonNull
    public final ImageView statisticsSbAwayMaxLine;
    @NonNull
    public final TextView statisticsSbAwayTitle;
    @NonNull
    public final View statisticsSbHomeBar;
    @NonNull
    public final View statisticsSbHomeContainer;
    @NonNull
    public final ImageView statisticsSbHomeMaxLine;
    @NonNull
    public final TextView statisticsSbHomeTitle;
    @NonNull
    public final TextView statisticsSbTextView;
    /**
     * The So group is the last statistic group and follows the Gidp shape, with
     * statisticsSoTextView as its shared label.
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
     * These five TextViews are named only by number. Nothing here ties them to a statistic or
     * side, so their role has to be read from the layout resource.
     */
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView34;

    public ItemPotentialAnalysisStatisticsCircleBaseOffBinding(Object _bindingComponent, View _root,
                                                                  int _localFieldCount, View line1, View line2, View line3, TextView nrbiAwayTitle, TextView nrbiHomeTitle,
                                                                  TextView rbiAwayTitle, TextView rbiHomeTitle, View statisticsAvgAwayBar,
                                                                  View statisticsAvgAwayContainer, ImageView statisticsAvgAwayMaxLine,
                                                                  TextView statisticsAvgAwayTitle, View statisticsAvgHomeBar, View statisticsAvgHomeContainer,
                                                                  ImageView statisticsAvgHomeMaxLine, TextView statisticsAvgHomeTitle,
                                                                  View statisticsBatAvgAwayBar, View statisticsBatAvgAwayContainer,
                                                                  ImageView statisticsBatAvgAwayMaxLine, TextView statisticsBatAvgAwayTitle,
                                                                  View statisticsBatAvgHomeBar, View statisticsBatAvgHomeContainer,
                                                                  ImageView statisticsBatAvgHomeMaxLine, TextView statisticsBatAvgHomeTitle,
                                                                  ConstraintLayout statisticsCircleBaseContainer,
                                                                  PieChart statisticsCircleBasePieChartAway,
                                                                  PieChart statisticsCircleBasePieChartHome, View statisticsGidpAwayBar,
                                                                  View statisticsGidpAwayContainer, ImageView statisticsGidpAwayMaxLine,
                                                                  TextView statisticsGidpAwayTitle, View statisticsGidpHomeBar,
                                                                  View statisticsGidpHomeContainer, ImageView statisticsGidpHomeMaxLine,
                                                                  TextView statisticsGidpHomeTitle, TextView statisticsGidpTextView,
                                                                  ConstraintLayout statisticsGraphContainer, View statisticsHbpAwayBar,
                                                                  View statisticsHbpAwayContainer, ImageView statisticsHbpAwayMaxLine,
                                                                  TextView statisticsHbpAwayTitle, View statisticsHbpHomeBar,
                                                                  View statisticsHbpHomeContainer, ImageView statisticsHbpHomeMaxLine,
                                                                  TextView statisticsHbpHomeTitle, TextView statisticsHbpTextView, View statisticsHrAwayBar,
                                                                  View statisticsHrAwayContainer, ImageView statisticsHrAwayMaxLine,
                                                                  TextView statisticsHrAwayTitle, View statisticsHrHomeBar, View statisticsHrHomeContainer,
                                                                  ImageView statisticsHrHomeMaxLine, TextView statisticsHrHomeTitle,
                                                                  TextView statisticsHrTextView,
                                                                  ConstraintLayout statisticsInfoBaseContainer, Guideline statisticsLeftGuideLine,
                                                                  View statisticsLeftNrbiLine, View statisticsLeftRbiLine, View statisticsObpAwayBar,
                                                                  View statisticsObpAwayContainer, ImageView statisticsObpAwayMaxLine,
                                                                  TextView statisticsObpAwayTitle, View statisticsObpHomeBar, View statisticsObpHomeContainer,
                                                                  ImageView statisticsObpHomeMaxLine, TextView statisticsObpHomeTitle,
                                                                  Guideline statisticsRightGuideLine, View statisticsRightNrbiLine,
                                                                  View statisticsRightRbiLine, View statisticsSbAwayBar, View statisticsSbAwayContainer,
                                                                  ImageView statisticsSbAwayMaxLine, TextView statisticsSbAwayTitle, View statisticsSbHomeBar,
                                                                  View statisticsSbHomeContainer, ImageView statisticsSbHomeMaxLine,
                                                                  TextView statisticsSbHomeTitle, TextView statisticsSbTextView, View statisticsSoAwayBar,
                                                                  View statisticsSoAwayContainer, ImageView statisticsSoAwayMaxLine,
                                                                  TextView statisticsSoAwayTitle, View statisticsSoHomeBar, View statisticsSoHomeContainer,
                                                                  ImageView statisticsSoHomeMaxLine, TextView statisticsSoHomeTitle,
                                                                  TextView statisticsSoTextView, TextView textView22, TextView textView23, TextView textView30,
                                                                  TextView textView31, TextView textView34) {
        // The super call must come first, as Java requires. It hands the binding component, root
        // view and _localFieldCount to ViewDataBinding, which sizes its per-field observer storage
        // from that count.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the field declaration order. Each group is listed away side first,
        // then home side, then any shared TextView.
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.nrbiAwayTitle = nrbiAwayTitle;
        this.nrbiHomeTitle = nrbiHomeTitle;
        this.rbiAwayTitle = rbiAwayTitle;
        this.rbiHomeTitle = rbiHomeTitle;
        this.statisticsAvgAwayBar = statisticsAvgAwayBar;
        this.statisticsAvgAwayContainer = statisticsAvgAwayContainer;
        this.statisticsAvgAwayMaxLine = statisticsAvgAwayMaxLine;
        this.statisticsAvgAwayTitle = statisticsAvgAwayTitle;
        this.statisticsAvgHomeBar = statisticsAvgHomeBar;
        this.statisticsAvgHomeContainer = statisticsAvgHomeContainer;
        this.statisticsAvgHomeMaxLine = statisticsAvgHomeMaxLine;
        this.statisticsAvgHomeTitle = statisticsAvgHomeTitle;
        this.statisticsBatAvgAwayBar = statisticsBatAvgAwayBar;
        this.statisticsBatAvgAwayContainer = statisticsBatAvgAwayContainer;
        this.statisticsBatAvgAwayMaxLine = statisticsBatAvgAwayMaxLine;
        this.statisticsBatAvgAwayTitle = statisticsBatAvgAwayTitle;
        this.statisticsBatAvgHomeBar = statisticsBatAvgHomeBar;
        this.statisticsBatAvgHomeContainer = statisticsBatAvgHomeContainer;
        this.statisticsBatAvgHomeMaxLine = statisticsBatAvgHomeMaxLine;
        this.statisticsBatAvgHomeTitle = statisticsBatAvgHomeTitle;
        // The three ConstraintLayout containers and the two pie charts are stored the same way as
        // the simple views, with no setup applied.
        this.statisticsCircleBaseContainer = statisticsCircleBaseContainer;
        this.statisticsCircleBasePieChartAway = statisticsCircleBasePieChartAway;
        this.statisticsCircleBasePieChartHome = statisticsCircleBasePieChartHome;
        this.statisticsGidpAwayBar = statisticsGidpAwayBar;
        this.statisticsGidpAwayContainer = statisticsGidpAwayContainer;
        this.statisticsGidpAwayMaxLine = statisticsGidpAwayMaxLine;
        this.statisticsGidpAwayTitle = statisticsGidpAwayTitle;
        this.statisticsGidpHomeBar = statisticsGidpHomeBar;
        this.statisticsGidpHomeContainer = statisticsGidpHomeContainer;
        this.statisticsGidpHomeMaxLine = statisticsGidpHomeMaxLine;
        this.statisticsGidpHomeTitle = statisticsGidpHomeTitle;
        this.statisticsGidpTextView = statisticsGidpTextView;
        this.statisticsGraphContainer = statisticsGraphContainer;
        this.statisticsHbpAwayBar = statisticsHbpAwayBar;
        this.statisticsHbpAwayContainer = statisticsHbpAwayContainer;
        this.statisticsHbpAwayMaxLine = statisticsHbpAwayMaxLine;
        this.statisticsHbpAwayTitle = statisticsHbpAwayTitle;
        this.statisticsHbpHomeBar = statisticsHbpHomeBar;
        this.statisticsHbpHomeContainer = statisticsHbpHomeContainer;
        this.statisticsHbpHomeMaxLine = statisticsHbpHomeMaxLine;
        this.statisticsHbpHomeTitle = statisticsHbpHomeTitle;
        this.statisticsHbpTextView = statisticsHbpTextView;
        this.statisticsHrAwayBar = statisticsHrAwayBar;
        this.statisticsHrAwayContainer = statisticsHrAwayContainer;
        this.statisticsHrAwayMaxLine = statisticsHrAwayMaxLine;
        this.statisticsHrAwayTitle = statisticsHrAwayTitle;
        this.statisticsHrHomeBar = statisticsHrHomeBar;
        this.statisticsHrHomeContainer = statisticsHrHomeContainer;
        this.statisticsHrHomeMaxLine = statisticsHrHomeMaxLine;
        this.statisticsHrHomeTitle = statisticsHrHomeTitle;
        this.statisticsHrTextView = statisticsHrTextView;
        this.statisticsInfoBaseContainer = statisticsInfoBaseContainer;
        this.statisticsLeftGuideLine = statisticsLeftGuideLine;
        this.statisticsLeftNrbiLine = statisticsLeftNrbiLine;
        this.statisticsLeftRbiLine = statisticsLeftRbiLine;
        this.statisticsObpAwayBar = statisticsObpAwayBar;
        this.statisticsObpAwayContainer = statisticsObpAwayContainer;
        this.statisticsObpAwayMaxLine = statisticsObpAwayMaxLine;
        this.statisticsObpAwayTitle = statisticsObpAwayTitle;
        this.statisticsObpHomeBar = statisticsObpHomeBar;
        this.statisticsObpHomeContainer = statisticsObpHomeContainer;
        this.statisticsObpHomeMaxLine = statisticsObpHomeMaxLine;
        this.statisticsObpHomeTitle = statisticsObpHomeTitle;
        this.statisticsRightGuideLine = statisticsRightGuideLine;
        this.statisticsRightNrbiLine = statisticsRightNrbiLine;
        this.statisticsRightRbiLine = statisticsRightRbiLine;
        this.statisticsSbAwayBar = statisticsSbAwayBar;
        this.statisticsSbAwayContainer = statisticsSbAwayContainer;
        this.statisticsSbAwayMaxLine = statisticsSbAwayMaxLine;
        this.statisticsSbAwayTitle = statisticsSbAwayTitle;
        this.statisticsSbHomeBar = statisticsSbHomeBar;
        this.statisticsSbHomeContainer = statisticsSbHomeContainer;
        this.statisticsSbHomeMaxLine = statisticsSbHomeMaxLine;
        this.statisticsSbHomeTitle = statisticsSbHomeTitle;
        this.statisticsSbTextView = statisticsSbTextView;
        this.statisticsSoAwayBar = statisticsSoAwayBar;
        this.statisticsSoAwayContainer = statisticsSoAwayContainer;
        this.statisticsSoAwayMaxLine = statisticsSoAwayMaxLine;
        this.statisticsSoAwayTitle = statisticsSoAwayTitle;
        this.statisticsSoHomeBar = statisticsSoHomeBar;
        this.statisticsSoHomeContainer = statisticsSoHomeContainer;
        this.statisticsSoHomeMaxLine = statisticsSoHomeMaxLine;
        this.statisticsSoHomeTitle = statisticsSoHomeTitle;
        this.statisticsSoTextView = statisticsSoTextView;
        // The number-named TextViews come last, matching the final five constructor parameters.
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView34 = textView34;
    }

    /**
     * Attaches to a view tree that was already inflated from this layout. It delegates to the
     * two-argument overload with the process-wide default component, so both calls behave the same
     * when that default is what the caller wants.
     */
    public static ItemPotentialAnalysisStatisticsCircleBaseOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPotentialAnalysisStatisticsCircleBaseOffBinding bind(@NonNull View view,
                                                                           @Nullable Object component) {
        // Passes the fixed layout id along with the view. The cast assumes the binding returned
        // for that id is of this type, so the view must be the root of this layout.
        return (ItemPotentialAnalysisStatisticsCircleBaseOffBinding) ViewDataBinding.bind(component, view, R.layout.item_potential_analysis_statistics_circle_base_off);
    }

    /**
     * Inflates with no parent and without attaching, by way of the component-taking overload. As
     * with LayoutInflater and a null root, the root element's layout_ attributes have no parent to
     * resolve against, so the caller supplies layout params when adding the view.
     */
    @NonNull
    public static ItemPotentialAnalysisStatisticsCircleBaseOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass the future parent as root with attachToRoot false to get layout params built for that
     * parent while leaving the actual add to the caller. With attachToRoot true, the tree is added
     * to root during inflation.
     */
    @NonNull
    public static ItemPotentialAnalysisStatisticsCircleBaseOffBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is one of the two paths that reach ViewDataBinding.inflateInternal, the other being the
     * component-only overload below. Both use the same layout id, and the cast to this type
     * depends on that id.
     */
    @Deprecated
    @NonNull
    public static ItemPotentialAnalysisStatisticsCircleBaseOffBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root and attachToRoot go through unchanged, so a null root with attachToRoot true has no
        // parent to attach to.
        return (ItemPotentialAnalysisStatisticsCircleBaseOffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_potential_analysis_statistics_circle_base_off, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument overload with root null and attachToRoot false, so the
     * returned binding's root view starts without a parent.
     */
    @Deprecated
    @NonNull
    public static ItemPotentialAnalysisStatisticsCircleBaseOffBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPotentialAnalysisStatisticsCircleBaseOffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_potential_analysis_statistics_circle_base_off, null, false, component);
    }
}
