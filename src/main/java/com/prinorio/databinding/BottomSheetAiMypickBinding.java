/*
 * Gives fixed references to the views of the bottom_sheet_ai_mypick layout, and static entry
 * points that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument gets the default component from
 * DataBindingUtil. It then hands that component to the overload that takes one, which calls the
 * superclass with the layout id. BottomSheetAiMypickBindingImpl below finds each view in the
 * inflated tree and passes it to the constructor here. Because of that, every field is set once
 * and never changes.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Abstract because finding the views and running the binding lifecycle happen in
 * BottomSheetAiMypickBindingImpl. Callers get an instance only through inflate or bind, never by
 * constructing one directly.
 */
public abstract class BottomSheetAiMypickBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aiCloseBtn;
    @NonNull
    public final android.widget.TextView aiDescription;
    @NonNull
    public final android.widget.TextView aiSubTitle;
    @NonNull
    public final android.widget.TextView aiTitle;
    /**
     * Root of the layout. The Impl fills it from bindings[0], the slot kept for the root view,
     * rather than from one of the children listed in its id table.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnRoot;
    @NonNull
    public final android.widget.TextView gameRateTitle;
    @NonNull
    public final android.widget.TextView gameRateTxt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gameTypeRecycler;
    @NonNull
    public final android.widget.TextView gameTypeTitle;
    @NonNull
    public final android.widget.TextView highRateBtn;
    @NonNull
    public final android.widget.TextView lowRateBtn;
    @NonNull
    public final android.widget.TextView middleRateBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout myPickConfirmBtn;
    @NonNull
    public final com.google.android.material.slider.RangeSlider rangeBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rangeBarRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resetBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sportsRecycler;
    @NonNull
    public final android.widget.TextView sportsTitle;
    @NonNull
    public final android.widget.TextView temp1;
    @NonNull
    public final android.widget.TextView temp2;
    @NonNull
    public final android.widget.TextView temp3;
    @NonNull
    public final android.widget.TextView temp4;
    @NonNull
    public final android.view.View underLine;

    /**
     * The view parameters come in alphabetical order of field name, not in layout order, so each
     * argument must line up with the field of the same name. Two swapped views of the same type,
     * such as two TextViews, still compile but leave the fields pointing at the wrong views.
     */
    public BottomSheetAiMypickBinding(Object _bindingComponent, View _root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout aiCloseBtn, android.widget.TextView aiDescription, android.widget.TextView aiSubTitle, android.widget.TextView aiTitle, androidx.constraintlayout.widget.ConstraintLayout bottomSheetRoot, androidx.constraintlayout.widget.ConstraintLayout btnRoot, android.widget.TextView gameRateTitle, android.widget.TextView gameRateTxt, androidx.recyclerview.widget.RecyclerView gameTypeRecycler, android.widget.TextView gameTypeTitle, android.widget.TextView highRateBtn, android.widget.TextView lowRateBtn, android.widget.TextView middleRateBtn, androidx.constraintlayout.widget.ConstraintLayout myPickConfirmBtn, com.google.android.material.slider.RangeSlider rangeBar, androidx.constraintlayout.widget.ConstraintLayout rangeBarRoot, androidx.constraintlayout.widget.ConstraintLayout resetBtn, androidx.recyclerview.widget.RecyclerView sportsRecycler, android.widget.TextView sportsTitle, android.widget.TextView temp1, android.widget.TextView temp2, android.widget.TextView temp3, android.widget.TextView temp4, android.view.View underLine) {
        // localFieldCount is how many observable fields the superclass watches for changes.
        // BottomSheetAiMypickBindingImpl passes 0.
        super(_bindingComponent, _root, localFieldCount);
        this.aiCloseBtn = aiCloseBtn;
        this.aiDescription = aiDescription;
        this.aiSubTitle = aiSubTitle;
        this.aiTitle = aiTitle;
        this.bottomSheetRoot = bottomSheetRoot;
        this.btnRoot = btnRoot;
        this.gameRateTitle = gameRateTitle;
        this.gameRateTxt = gameRateTxt;
        this.gameTypeRecycler = gameTypeRecycler;
        this.gameTypeTitle = gameTypeTitle;
        this.highRateBtn = highRateBtn;
        this.lowRateBtn = lowRateBtn;
        this.middleRateBtn = middleRateBtn;
        this.myPickConfirmBtn = myPickConfirmBtn;
        this.rangeBar = rangeBar;
        this.rangeBarRoot = rangeBarRoot;
        this.resetBtn = resetBtn;
        this.sportsRecycler = sportsRecycler;
        this.sportsTitle = sportsTitle;
        this.temp1 = temp1;
        this.temp2 = temp2;
        this.temp3 = temp3;
        this.temp4 = temp4;
        this.underLine = underLine;
    }

    @NonNull
    public static BottomSheetAiMypickBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as calling the two-argument overload with DataBindingUtil.getDefaultComponent().
        // The result is not attached to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetAiMypickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater returns the layout's top view
        // detached. The layout params declared on that view only take effect once the caller adds
        // it to a container.
        return androidx.databinding.ViewDataBinding.<BottomSheetAiMypickBinding>inflateInternal(inflater, R.layout.bottom_sheet_ai_mypick, null, false, component);
    }

    @NonNull
    public static BottomSheetAiMypickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so it behaves like the four-argument overload
        // below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetAiMypickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout params for
        // the top view, which is returned detached. When attachToRoot is true, the top view is
        // also added to root.
        return androidx.databinding.ViewDataBinding.<BottomSheetAiMypickBinding>inflateInternal(inflater, R.layout.bottom_sheet_ai_mypick, root, attachToRoot, component);
    }

    public static BottomSheetAiMypickBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from bottom_sheet_ai_mypick, such as one created by a plain
        // LayoutInflater call. The default component is used.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetAiMypickBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the superclass which binding class to build for the view. The cast
        // expects that class to be this type, so view must come from this layout.
        return (BottomSheetAiMypickBinding)bind(component, view, R.layout.bottom_sheet_ai_mypick);
    }
}
