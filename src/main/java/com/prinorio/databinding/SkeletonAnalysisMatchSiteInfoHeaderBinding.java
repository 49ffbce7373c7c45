/*
 * Exposes the fifteen views of the skeleton_analysis_match_site_info_header layout as public final
 * fields. Two of them, skeletonRateContainer and skeletonRateRoundContainer, are typed as
 * ConstraintLayout, and the other thirteen are plain View placeholders. The static inflate methods
 * create the tree from the layout resource, and bind attaches to a tree that already exists. In
 * both cases the data binding library builds the concrete subclass, which collects the views by id
 * and hands them to the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class SkeletonAnalysisMatchSiteInfoHeaderBinding extends ViewDataBinding {

    /**
     * Parameters follow alphabetical order of field name, not their order in the layout. A
     * subclass must pass views in exactly this sequence. Most of the parameters share the type
     * View, so a swapped pair would still compile and would just leave two fields pointing at each
     * other's views.
     */
    public SkeletonAnalysisMatchSiteInfoHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View skeletonRateAwayTeam, ConstraintLayout skeletonRateContainer,
            View skeletonRateDate, View skeletonRateHomeTeam, ConstraintLayout skeletonRateRoundContainer,
            View skeletonRateRoundGameNo, View skeletonRateRoundGameNoThree, View skeletonRateRoundGameNoTwo,
            View skeletonRateRoundImg, View skeletonRateRoundRateContainer,
            View skeletonRateRoundRateThreeContainer, View skeletonRateRoundRateTwoContainer,
            View skeletonRateRoundTitle, View skeletonRateSportsImg, View skeletonRateVs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonRateAwayTeam = skeletonRateAwayTeam;
        this.skeletonRateContainer = skeletonRateContainer;
        this.skeletonRateDate = skeletonRateDate;
        this.skeletonRateHomeTeam = skeletonRateHomeTeam;
        this.skeletonRateRoundContainer = skeletonRateRoundContainer;
        this.skeletonRateRoundGameNo = skeletonRateRoundGameNo;
        this.skeletonRateRoundGameNoThree = skeletonRateRoundGameNoThree;
        this.skeletonRateRoundGameNoTwo = skeletonRateRoundGameNoTwo;
        this.skeletonRateRoundImg = skeletonRateRoundImg;
        this.skeletonRateRoundRateContainer = skeletonRateRoundRateContainer;
        this.skeletonRateRoundRateThreeContainer = skeletonRateRoundRateThreeContainer;
        this.skeletonRateRoundRateTwoContainer = skeletonRateRoundRateTwoContainer;
        this.skeletonRateRoundTitle = skeletonRateRoundTitle;
        this.skeletonRateSportsImg = skeletonRateSportsImg;
        this.skeletonRateVs = skeletonRateVs;
    }

    @NonNull
    public final View skeletonRateAwayTeam;

    /**
     * Filled from slot 0 of the binding array, so it is the outer view of the whole header.
     */
    @NonNull
    public final ConstraintLayout skeletonRateContainer;

    @NonNull
    public final View skeletonRateDate;

    @NonNull
    public final View skeletonRateHomeTeam;

    /**
     * Typed as ConstraintLayout, so callers can use ConstraintLayout methods on it without a cast.
     */
    @NonNull
    public final ConstraintLayout skeletonRateRoundContainer;

    @NonNull
    public final View skeletonRateRoundGameNo;

    @NonNull
    public final View skeletonRateRoundGameNoThree;

    @NonNull
    public final View skeletonRateRoundGameNoTwo;

    @NonNull
    public final View skeletonRateRoundImg;

    @NonNull
    public final View skeletonRateRoundRateContainer;

    @NonNull
    public final View skeletonRateRoundRateThreeContainer;

    @NonNull
    public final View skeletonRateRoundRateTwoContainer;

    @NonNull
    public final View skeletonRateRoundTitle;

    @NonNull
    public final View skeletonRateSportsImg;

    @NonNull
    public final View skeletonRateVs;

    @NonNull
    public static SkeletonAnalysisMatchSiteInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered on DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SkeletonAnalysisMatchSiteInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the inflated root view. The tree is added to
        // root only when attachToRoot is true.
        return ViewDataBinding.<SkeletonAnalysisMatchSiteInfoHeaderBinding>inflateInternal(inflater, R.layout.skeleton_analysis_match_site_info_header, root, attachToRoot, component);
    }

    @NonNull
    public static SkeletonAnalysisMatchSiteInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null root and false, so the result is a detached header.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SkeletonAnalysisMatchSiteInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<SkeletonAnalysisMatchSiteInfoHeaderBinding>inflateInternal(inflater, R.layout.skeleton_analysis_match_site_info_header, null, false, component);
    }

    public static SkeletonAnalysisMatchSiteInfoHeaderBinding bind(@NonNull View view) {
        // Wraps a header tree that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkeletonAnalysisMatchSiteInfoHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a skeleton_analysis_match_site_info_header tree. The
        // library chooses the binding class from this layout id, and that choice is what makes the
        // downcast valid.
        return (SkeletonAnalysisMatchSiteInfoHeaderBinding)bind(component, view, R.layout.skeleton_analysis_match_site_info_header);
    }
}
