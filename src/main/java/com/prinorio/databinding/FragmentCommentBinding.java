/*
 * Exposes the views of the comment layout: two tab buttons, two ConstraintLayout tab containers, a
 * gap line and a FrameLayout container. Static bind and inflate overloads are the ways to get an
 * instance. Each overload routes through ViewDataBinding with R.layout.fragment_comment, and the
 * library builds the concrete subclass for that layout, which is what makes the cast valid.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class FragmentCommentBinding extends ViewDataBinding {

    @NonNull
    public final TextView fragmentCommentCommunityBtn;

    @NonNull
    public final FrameLayout fragmentCommentFrameContainer;

    @NonNull
    public final TextView fragmentCommentGameDetailBtn;

    @NonNull
    public final View fragmentCommentGapLine;

    @NonNull
    public final ConstraintLayout fragmentCommentTabBgContainer;

    @NonNull
    public final ConstraintLayout fragmentCommentTabContainer;

    /**
     * Subclasses pass views already located in the layout; the argument order decides which view
     * ends up in which field, so it must match the subclass's call.
     */
    public FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView fragmentCommentCommunityBtn, FrameLayout fragmentCommentFrameContainer,
        TextView fragmentCommentGameDetailBtn, View fragmentCommentGapLine,
        ConstraintLayout fragmentCommentTabBgContainer,
        ConstraintLayout fragmentCommentTabContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentCommentCommunityBtn = fragmentCommentCommunityBtn;
        this.fragmentCommentFrameContainer = fragmentCommentFrameContainer;
        this.fragmentCommentGameDetailBtn = fragmentCommentGameDetailBtn;
        this.fragmentCommentGapLine = fragmentCommentGapLine;
        this.fragmentCommentTabBgContainer = fragmentCommentTabBgContainer;
        this.fragmentCommentTabContainer = fragmentCommentTabContainer;
    }

    /**
     * The view must be the root of a fragment_comment hierarchy; a view from another layout would
     * not yield this type.
     */
    public static FragmentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that never set one follow the same
        // inflateInternal path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
    }

    @Deprecated
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the root is added to the parent at once; when false the parent
        // only supplies layout params.
        return (FragmentCommentBinding)inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attach false, the returned root has no container layout params
        // and must be attached by the caller.
        return (FragmentCommentBinding)inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
    }
}
