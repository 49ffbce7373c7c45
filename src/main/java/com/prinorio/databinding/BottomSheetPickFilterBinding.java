/*
 * Typed view holder for the bottom_sheet_pick_filter layout: it keeps ten of the layout's views as
 * final fields. They are two RecyclerViews, five ConstraintLayouts, two TextViews and an
 * ImageView. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_pick_filter, and the bind overloads end in ViewDataBinding.bind with the
 * same id. Either way the data binding library builds the concrete binding, which passes the views
 * to this constructor to store once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class BottomSheetPickFilterBinding extends ViewDataBinding {

    /**
     * Final and marked non-null, so callers can read the view fields without null checks once the
     * binding exists.
     */
    @NonNull
    public final TextView analysisFilterResetTitle;

    @NonNull
    public final ConstraintLayout btnRoot;

    /**
     * Kept as RecyclerView, so adapters can be attached through this field without a cast.
     */
    @NonNull
    public final RecyclerView gameStateRecycler;

    /**
     * Kept as ConstraintLayout rather than a button type, so click handling for this control goes
     * on the layout itself.
     */
    @NonNull
    public final ConstraintLayout pickFilterConfirmBtn;

    @NonNull
    public final ConstraintLayout pickFilterResetBtn;

    @NonNull
    public final ConstraintLayout stateRoot;

    @NonNull
    public final RecyclerView tagRecycler;

    @NonNull
    public final ConstraintLayout tagRoot;

    @NonNull
    public final TextView tagTitle;

    @NonNull
    public final ImageView topIcon;

    /**
     * Parameters follow field-name order. The five ConstraintLayouts, the two RecyclerViews and
     * the two TextViews each share a type, so an argument swap in a subclass would compile and put
     * the wrong view in a field. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public BottomSheetPickFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView analysisFilterResetTitle,
                                          ConstraintLayout btnRoot,
                                          RecyclerView gameStateRecycler,
                                          ConstraintLayout pickFilterConfirmBtn,
                                          ConstraintLayout pickFilterResetBtn,
                                          ConstraintLayout stateRoot,
                                          RecyclerView tagRecycler,
                                          ConstraintLayout tagRoot,
                                          TextView tagTitle,
                                          ImageView topIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisFilterResetTitle = analysisFilterResetTitle;
        this.btnRoot = btnRoot;
        this.gameStateRecycler = gameStateRecycler;
        this.pickFilterConfirmBtn = pickFilterConfirmBtn;
        this.pickFilterResetBtn = pickFilterResetBtn;
        this.stateRoot = stateRoot;
        this.tagRecycler = tagRecycler;
        this.tagRoot = tagRoot;
        this.tagTitle = tagTitle;
        this.topIcon = topIcon;
    }

    @NonNull
    public static BottomSheetPickFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent, so the returned root is detached
        // and has no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetPickFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetPickFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetPickFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_filter, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BottomSheetPickFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // A null parent with false means the caller must attach getRoot() to a container, such as
        // a bottom sheet dialog, before it is shown.
        return ViewDataBinding.<BottomSheetPickFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_filter, null, false, component);
    }

    public static BottomSheetPickFilterBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetPickFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
        return (BottomSheetPickFilterBinding)bind(component, view, R.layout.bottom_sheet_pick_filter);
    }
}
