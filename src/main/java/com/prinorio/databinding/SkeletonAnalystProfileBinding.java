/*
 * Gives typed access to the four id views of the skeleton_analyst_profile layout: a
 * ConstraintLayout container and three View placeholders for a comment, a nickname and a profile
 * container. The inflate overloads build the tree from the layout resource, and bind wraps an
 * existing one. Both routes return the concrete binding the library registers for this layout id,
 * and that binding fills these fields through the constructor.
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

public abstract class SkeletonAnalystProfileBinding extends ViewDataBinding {

    /**
     * Parameters are ordered by field name. A subclass must match this order, because three of
     * them share the type View and a mix-up would still compile.
     */
    public SkeletonAnalystProfileBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout skeletonLowContainer, View skeletonRateComment,
            View skeletonRateNickName, View skeletonRateProfileContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonLowContainer = skeletonLowContainer;
        this.skeletonRateComment = skeletonRateComment;
        this.skeletonRateNickName = skeletonRateNickName;
        this.skeletonRateProfileContainer = skeletonRateProfileContainer;
    }

    /**
     * Found by its id, not as the root. The root ConstraintLayout of this layout is a separate
     * view that these fields do not expose.
     */
    @NonNull
    public final ConstraintLayout skeletonLowContainer;

    @NonNull
    public final View skeletonRateComment;

    @NonNull
    public final View skeletonRateNickName;

    @NonNull
    public final View skeletonRateProfileContainer;

    @NonNull
    public static SkeletonAnalystProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SkeletonAnalystProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree is added to root only when attachToRoot is true. Otherwise root, if non-null,
        // just supplies layout params.
        return ViewDataBinding.<SkeletonAnalystProfileBinding>inflateInternal(inflater, R.layout.skeleton_analyst_profile, root, attachToRoot, component);
    }

    @NonNull
    public static SkeletonAnalystProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SkeletonAnalystProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation: no parent is given, so no container layout params are applied.
        return ViewDataBinding.<SkeletonAnalystProfileBinding>inflateInternal(inflater, R.layout.skeleton_analyst_profile, null, false, component);
    }

    public static SkeletonAnalystProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkeletonAnalystProfileBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Succeeds only for the root of a skeleton_analyst_profile tree, since the library picks
        // the binding class by this layout id.
        return (SkeletonAnalystProfileBinding)bind(component, view, R.layout.skeleton_analyst_profile);
    }
}
