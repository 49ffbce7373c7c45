/*
 * Gives typed access to the twelve views of layout_preview_history_list and the static ways to
 * obtain them. Inflate overloads end in ViewDataBinding.inflateInternal with that layout, bind
 * overloads wrap an existing tree, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores each view once in a final field.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutPreviewHistoryListBinding extends ViewDataBinding {

    /**
     * All fields are final and non-null, assigned once in the constructor.
     */
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutTeam;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final LinearLayout layoutTitleEnd;
    /**
     * Fully qualified because ConstraintLayout is not imported here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleContainer;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLeage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTeam;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View underLine3;

    /**
     * Arguments follow field order; a subclass that swaps two of the six TextViews still compiles
     * but puts text in the wrong view.
     */
    public LayoutPreviewHistoryListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layoutContent, LinearLayout layoutTeam,
            LinearLayout layoutTitle, LinearLayout layoutTitleEnd,
            androidx.constraintlayout.widget.ConstraintLayout titleContainer, TextView tvDate,
            TextView tvLeage, TextView tvName, TextView tvTeam, TextView tvTitle, TextView tvType,
            View underLine3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.layoutTeam = layoutTeam;
        this.layoutTitle = layoutTitle;
        this.layoutTitleEnd = layoutTitleEnd;
        this.titleContainer = titleContainer;
        this.tvDate = tvDate;
        this.tvLeage = tvLeage;
        this.tvName = tvName;
        this.tvTeam = tvTeam;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.underLine3 = underLine3;
    }

    @NonNull
    public static LayoutPreviewHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPreviewHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPreviewHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPreviewHistoryListBinding>inflateInternal(inflater, R.layout.layout_preview_history_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPreviewHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the result has no parent and no parent-based layout
        // parameters.
        return ViewDataBinding.<LayoutPreviewHistoryListBinding>inflateInternal(inflater, R.layout.layout_preview_history_list, null, false, component);
    }

    public static LayoutPreviewHistoryListBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated layout_preview_history_list tree;
        // nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPreviewHistoryListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the general binding the helper returns; a different binding type would throw
        // ClassCastException.
        return (LayoutPreviewHistoryListBinding)bind(component, view, R.layout.layout_preview_history_list);
    }
}
