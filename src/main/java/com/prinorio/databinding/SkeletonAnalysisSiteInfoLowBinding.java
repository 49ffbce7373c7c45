/*
 * Wraps the skeleton_analysis_site_info_low layout, whose views are exposed as two fields: a root
 * ConstraintLayout and a bubble placeholder. The inflate overloads create a new tree from the
 * layout resource, and bind attaches to one that already exists. Each path ends in the data
 * binding library, which builds the concrete subclass for this layout id, and that subclass passes
 * both views to the constructor.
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

public abstract class SkeletonAnalysisSiteInfoLowBinding extends ViewDataBinding {

    /**
     * skeletonBubble comes before skeletonLowContainer because parameters are ordered by field
     * name.
     */
    public SkeletonAnalysisSiteInfoLowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View skeletonBubble, ConstraintLayout skeletonLowContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonBubble = skeletonBubble;
        this.skeletonLowContainer = skeletonLowContainer;
    }

    @NonNull
    public final View skeletonBubble;

    @NonNull
    public final ConstraintLayout skeletonLowContainer;

    @NonNull
    public static SkeletonAnalysisSiteInfoLowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SkeletonAnalysisSiteInfoLowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when present, provides layout params. The tree is attached to it only if
        // attachToRoot is true.
        return ViewDataBinding.<SkeletonAnalysisSiteInfoLowBinding>inflateInternal(inflater, R.layout.skeleton_analysis_site_info_low, root, attachToRoot, component);
    }

    @NonNull
    public static SkeletonAnalysisSiteInfoLowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SkeletonAnalysisSiteInfoLowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the result has no parent and no container layout
        // params.
        return ViewDataBinding.<SkeletonAnalysisSiteInfoLowBinding>inflateInternal(inflater, R.layout.skeleton_analysis_site_info_low, null, false, component);
    }

    public static SkeletonAnalysisSiteInfoLowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkeletonAnalysisSiteInfoLowBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a skeleton_analysis_site_info_low tree for the cast to
        // hold.
        return (SkeletonAnalysisSiteInfoLowBinding)bind(component, view, R.layout.skeleton_analysis_site_info_low);
    }
}
