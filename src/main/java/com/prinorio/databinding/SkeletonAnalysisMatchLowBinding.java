/*
 * Gives typed access to the views of the skeleton_analysis_match_low layout: a root
 * ConstraintLayout and four plain View placeholders for a bubble, a comment, a nickname and a
 * profile container. The inflate methods build a new view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. In both cases the
 * data binding library returns the concrete binding registered for this layout id, and that
 * binding passes each matched view to the constructor here.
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

public abstract class SkeletonAnalysisMatchLowBinding extends ViewDataBinding {

    /**
     * Stores the matched views. _localFieldCount goes to ViewDataBinding, which sizes its table of
     * observed fields from it.
     */
    public SkeletonAnalysisMatchLowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View matchAnalysisBubble, ConstraintLayout skeletonLowContainer, View skeletonRateComment,
            View skeletonRateNickName, View skeletonRateProfileContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matchAnalysisBubble = matchAnalysisBubble;
        this.skeletonLowContainer = skeletonLowContainer;
        this.skeletonRateComment = skeletonRateComment;
        this.skeletonRateNickName = skeletonRateNickName;
        this.skeletonRateProfileContainer = skeletonRateProfileContainer;
    }

    @NonNull
    public final View matchAnalysisBubble;

    @NonNull
    public final ConstraintLayout skeletonLowContainer;

    @NonNull
    public final View skeletonRateComment;

    @NonNull
    public final View skeletonRateNickName;

    @NonNull
    public final View skeletonRateProfileContainer;

    @NonNull
    public static SkeletonAnalysisMatchLowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null when none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SkeletonAnalysisMatchLowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new tree is added to root. If it is false, a non-null root
        // still supplies layout params for the inflated root view.
        return ViewDataBinding.<SkeletonAnalysisMatchLowBinding>inflateInternal(inflater, R.layout.skeleton_analysis_match_low, root, attachToRoot, component);
    }

    @NonNull
    public static SkeletonAnalysisMatchLowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SkeletonAnalysisMatchLowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root has no container layout params until the
        // caller adds it somewhere.
        return ViewDataBinding.<SkeletonAnalysisMatchLowBinding>inflateInternal(inflater, R.layout.skeleton_analysis_match_low, null, false, component);
    }

    public static SkeletonAnalysisMatchLowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkeletonAnalysisMatchLowBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a skeleton_analysis_match_low tree. The cast holds because
        // the library resolves the binding class from this layout id.
        return (SkeletonAnalysisMatchLowBinding)bind(component, view, R.layout.skeleton_analysis_match_low);
    }
}
