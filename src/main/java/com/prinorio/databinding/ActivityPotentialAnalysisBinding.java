/*
 * Holds the views of the activity_potential_analysis layout: a toolbar, an app bar with three tab
 * buttons, match and league filters, a home-and-away checkbox, a recycler list, a scroll-to-top
 * view, an ad banner and an included header binding. It declares no bindable variables, so it only
 * gives typed access to the views. Instances come from the inflate or bind factories, which
 * resolve the concrete subclass through the data binding library.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;

/**
 * The fields are fixed once construction ends, and the included header is exposed as its own
 * binding rather than as a view.
 */
public abstract class ActivityPotentialAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout activityPotentialAnalysisFilterContainer;
    @NonNull
    public final View activityPotentialAnalysisGapView;
    @NonNull
    public final AdmobBannerView adMobBanner;
    @NonNull
    public final TextView headToHeadBtn;
    @NonNull
    public final CheckBox homeAndAwayCheckBox;
    @NonNull
    public final TextView latestMatchBtn;
    @NonNull
    public final LinearLayout layoutScore;
    @NonNull
    public final LinearLayout leagueFilter;
    @NonNull
    public final ImageView leagueFilterImg;
    @NonNull
    public final TextView leagueFilterTitle;
    @NonNull
    public final LinearLayout matchFilter;
    @NonNull
    public final ImageView matchFilterImg;
    @NonNull
    public final TextView matchFilterTitle;
    @NonNull
    public final AppBarLayout potentialAppbar;
    @NonNull
    public final CoordinatorLayout potentialListContainer;
    @NonNull
    public final RecyclerView potentialRecycler;
    /**
     * The binding of the included item_header layout. Its views and variables are reached through
     * this object, and the subclass keeps it in step with this binding's lifecycle and rebinds.
     */
    @NonNull
    public final ItemHeaderBinding potentialScoreBoard;
    @NonNull
    public final ConstraintLayout potentialTapMenu;
    @NonNull
    public final View potentialTopMove;
    @NonNull
    public final TextView recordStatisticsBtn;
    @NonNull
    public final Toolbar toolbarPotentialAnalysis;

    /**
     * Takes views that the subclass has already located by index. The local field count passed on
     * tells the base class how many observed children or values to track, which for this layout is
     * the included header.
     */
    public ActivityPotentialAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout activityPotentialAnalysisFilterContainer, View activityPotentialAnalysisGapView, AdmobBannerView adMobBanner, TextView headToHeadBtn, CheckBox homeAndAwayCheckBox, TextView latestMatchBtn, LinearLayout layoutScore, LinearLayout leagueFilter, ImageView leagueFilterImg, TextView leagueFilterTitle, LinearLayout matchFilter, ImageView matchFilterImg, TextView matchFilterTitle, AppBarLayout potentialAppbar, CoordinatorLayout potentialListContainer, RecyclerView potentialRecycler, ItemHeaderBinding potentialScoreBoard, ConstraintLayout potentialTapMenu, View potentialTopMove, TextView recordStatisticsBtn, Toolbar toolbarPotentialAnalysis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPotentialAnalysisFilterContainer = activityPotentialAnalysisFilterContainer;
        this.activityPotentialAnalysisGapView = activityPotentialAnalysisGapView;
        this.adMobBanner = adMobBanner;
        this.headToHeadBtn = headToHeadBtn;
        this.homeAndAwayCheckBox = homeAndAwayCheckBox;
        this.latestMatchBtn = latestMatchBtn;
        this.layoutScore = layoutScore;
        this.leagueFilter = leagueFilter;
        this.leagueFilterImg = leagueFilterImg;
        this.leagueFilterTitle = leagueFilterTitle;
        this.matchFilter = matchFilter;
        this.matchFilterImg = matchFilterImg;
        this.matchFilterTitle = matchFilterTitle;
        this.potentialAppbar = potentialAppbar;
        this.potentialListContainer = potentialListContainer;
        this.potentialRecycler = potentialRecycler;
        this.potentialScoreBoard = potentialScoreBoard;
        this.potentialTapMenu = potentialTapMenu;
        this.potentialTopMove = potentialTopMove;
        this.recordStatisticsBtn = recordStatisticsBtn;
        this.toolbarPotentialAnalysis = toolbarPotentialAnalysis;
    }

    @NonNull
    public static ActivityPotentialAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component, leaving component handling to the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPotentialAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_potential_analysis under root. Root supplies layout params, and the
        // new tree is added to it only when attachToRoot is true.
        return ViewDataBinding.<ActivityPotentialAnalysisBinding>inflateInternal(inflater, R.layout.activity_potential_analysis, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPotentialAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPotentialAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the tree gets no parent layout params from this call.
        return ViewDataBinding.<ActivityPotentialAnalysisBinding>inflateInternal(inflater, R.layout.activity_potential_analysis, null, false, component);
    }

    public static ActivityPotentialAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPotentialAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing view of this layout and casts it. The view
        // must come from activity_potential_analysis.
        return (ActivityPotentialAnalysisBinding)bind(component, view, R.layout.activity_potential_analysis);
    }
}
