/*
 * Exposes typed references to the three views of the empty-state item layout, a container, an
 * image and a title, along with static entry points to bind an existing view or inflate the
 * layout. Each overload without a component argument fills in the data binding library's default
 * component and delegates to the deprecated overload. That overload calls bind or inflateInternal
 * with R.layout.item_potential_analysis_empty and casts the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemPotentialAnalysisEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout emptyLeagueContainer;
    @NonNull
    public final ImageView emptyLeagueImg;
    @NonNull
    public final TextView emptyTitle;

    /**
     * The subclass supplies the views found in the layout and passes 0 for _localFieldCount, since
     * nothing in the layout is observed.
     */
    public ItemPotentialAnalysisEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout emptyLeagueContainer, ImageView emptyLeagueImg, TextView emptyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLeagueContainer = emptyLeagueContainer;
        this.emptyLeagueImg = emptyLeagueImg;
        this.emptyTitle = emptyTitle;
    }

    public static ItemPotentialAnalysisEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPotentialAnalysisEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPotentialAnalysisEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting succeeds only when the view is the root of this layout, because the library
        // picks the binding class from the layout id.
        return (ItemPotentialAnalysisEmptyBinding) bind(component, view, R.layout.item_potential_analysis_empty);
    }

    @Deprecated
    @NonNull
    public static ItemPotentialAnalysisEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned view itself.
        return (ItemPotentialAnalysisEmptyBinding) inflateInternal(inflater, R.layout.item_potential_analysis_empty,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemPotentialAnalysisEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPotentialAnalysisEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemPotentialAnalysisEmptyBinding) inflateInternal(inflater, R.layout.item_potential_analysis_empty,
                null, false, component);
    }
}
