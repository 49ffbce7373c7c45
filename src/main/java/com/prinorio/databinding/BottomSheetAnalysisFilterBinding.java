/*
 * Gives fixed references to the views of the bottom_sheet_analysis_filter layout, plus static
 * inflate and bind entry points for that layout. Each overload without a component argument passes
 * DataBindingUtil's default component to its partner overload, which hands the layout id to the
 * superclass. BottomSheetAnalysisFilterBindingImpl below extracts every view from the inflated
 * tree and passes it to the constructor here, so each field is assigned exactly once. The root
 * view gets no public field; the Impl keeps it privately.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Abstract because finding the views and tracking the dirty flag happen in
 * BottomSheetAnalysisFilterBindingImpl. Instances come only from inflate or bind.
 */
public abstract class BottomSheetAnalysisFilterBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout analysisFilterCategoryContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView analysisFilterCategoryRecyclerView;
    @NonNull
    public final android.widget.TextView analysisFilterCategoryTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout analysisFilterConfirmBtn;
    /**
     * Despite being a container, this is not the layout root. The Impl fills it from bindings[1],
     * while the root in bindings[0] stays in a private Impl field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout analysisFilterContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout analysisFilterLeagueContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView analysisFilterLeagueRecyclerView;
    @NonNull
    public final android.widget.TextView analysisFilterLeagueTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout analysisFilterResetBtn;
    @NonNull
    public final android.widget.TextView analysisFilterResetTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout analysisFilterSportsContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView analysisFilterSportsRecyclerView;
    @NonNull
    public final android.widget.TextView analysisFilterSportsTitle;
    /**
     * The Impl maps R.id.analysisFilterTopIcon to the last slot, 14, but it is the last parameter
     * here only because the parameters are sorted by name.
     */
    @NonNull
    public final android.widget.ImageView analysisFilterTopIcon;

    /**
     * The view parameters are ordered alphabetically by field name. Each argument must match the
     * field of the same name, because two swapped views of the same type still compile.
     */
    public BottomSheetAnalysisFilterBinding(Object _bindingComponent, View _root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout analysisFilterCategoryContainer, androidx.recyclerview.widget.RecyclerView analysisFilterCategoryRecyclerView, android.widget.TextView analysisFilterCategoryTitle, androidx.constraintlayout.widget.ConstraintLayout analysisFilterConfirmBtn, androidx.constraintlayout.widget.ConstraintLayout analysisFilterContainer, androidx.constraintlayout.widget.ConstraintLayout analysisFilterLeagueContainer, androidx.recyclerview.widget.RecyclerView analysisFilterLeagueRecyclerView, android.widget.TextView analysisFilterLeagueTitle, androidx.constraintlayout.widget.ConstraintLayout analysisFilterResetBtn, android.widget.TextView analysisFilterResetTitle, androidx.constraintlayout.widget.ConstraintLayout analysisFilterSportsContainer, androidx.recyclerview.widget.RecyclerView analysisFilterSportsRecyclerView, android.widget.TextView analysisFilterSportsTitle, android.widget.ImageView analysisFilterTopIcon) {
        // localFieldCount is the number of observable fields the superclass watches.
        // BottomSheetAnalysisFilterBindingImpl passes 0.
        super(_bindingComponent, _root, localFieldCount);
        this.analysisFilterCategoryContainer = analysisFilterCategoryContainer;
        this.analysisFilterCategoryRecyclerView = analysisFilterCategoryRecyclerView;
        this.analysisFilterCategoryTitle = analysisFilterCategoryTitle;
        this.analysisFilterConfirmBtn = analysisFilterConfirmBtn;
        this.analysisFilterContainer = analysisFilterContainer;
        this.analysisFilterLeagueContainer = analysisFilterLeagueContainer;
        this.analysisFilterLeagueRecyclerView = analysisFilterLeagueRecyclerView;
        this.analysisFilterLeagueTitle = analysisFilterLeagueTitle;
        this.analysisFilterResetBtn = analysisFilterResetBtn;
        this.analysisFilterResetTitle = analysisFilterResetTitle;
        this.analysisFilterSportsContainer = analysisFilterSportsContainer;
        this.analysisFilterSportsRecyclerView = analysisFilterSportsRecyclerView;
        this.analysisFilterSportsTitle = analysisFilterSportsTitle;
        this.analysisFilterTopIcon = analysisFilterTopIcon;
    }

    @NonNull
    public static BottomSheetAnalysisFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Equivalent to the two-argument overload with the default component. The returned root
        // has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetAnalysisFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the top view detached. Its declared layout
        // params take effect only once it is added to a container.
        return androidx.databinding.ViewDataBinding.<BottomSheetAnalysisFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_analysis_filter, null, false, component);
    }

    @NonNull
    public static BottomSheetAnalysisFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetAnalysisFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout params. With attachToRoot
        // true, the top view is also added to root.
        return androidx.databinding.ViewDataBinding.<BottomSheetAnalysisFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_analysis_filter, root, attachToRoot, component);
    }

    public static BottomSheetAnalysisFilterBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from bottom_sheet_analysis_filter, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetAnalysisFilterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding class the superclass builds. The cast requires that
        // class to be this type, so the view must come from this layout.
        return (BottomSheetAnalysisFilterBinding)bind(component, view, R.layout.bottom_sheet_analysis_filter);
    }
}
