/*
 * Gives typed access to the eight TextViews of the layout_toto_jp_expectedhit layout: sales,
 * count, carry-over, dividend, several dates and an update time. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a tree that is
 * already inflated. The concrete subclass looks up the views and hands them to the constructor.
 * Callers then set text on the public final fields directly, because the layout binds no data
 * itself.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Every field is a final TextView assigned once in the constructor. The root container is not
 * exposed here.
 */
public abstract class LayoutTotoJpExpectedhitBinding extends ViewDataBinding {

    @NonNull
    public final TextView reDate;

    @NonNull
    public final TextView reEndDate;

    @NonNull
    public final TextView totoJPCarryOver;

    @NonNull
    public final TextView totoJPCnt;

    @NonNull
    public final TextView totoJPDividend;

    @NonNull
    public final TextView totoJPResultDate;

    @NonNull
    public final TextView totoJPSales;

    @NonNull
    public final TextView totoJPUpdate;

    /**
     * The TextView parameters follow the alphabetical field order. The Impl subclass must pass its
     * array slots in that same order, because every parameter has the same type and a mix-up would
     * not be caught by any cast.
     */
    public LayoutTotoJpExpectedhitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView reDate, TextView reEndDate, TextView totoJPCarryOver, TextView totoJPCnt,
            TextView totoJPDividend, TextView totoJPResultDate, TextView totoJPSales,
            TextView totoJPUpdate) {
        // _localFieldCount sizes ViewDataBinding's slots for observed fields. The Impl subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.reDate = reDate;
        this.reEndDate = reEndDate;
        this.totoJPCarryOver = totoJPCarryOver;
        this.totoJPCnt = totoJPCnt;
        this.totoJPDividend = totoJPDividend;
        this.totoJPResultDate = totoJPResultDate;
        this.totoJPSales = totoJPSales;
        this.totoJPUpdate = totoJPUpdate;
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static LayoutTotoJpExpectedhitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root gives the layout parameters, and with attachToRoot true it also adopts the inflated
     * view.
     */
    @NonNull
    public static LayoutTotoJpExpectedhitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the component instead of the default.
     */
    @NonNull
    @Deprecated
    public static LayoutTotoJpExpectedhitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTotoJpExpectedhitBinding>inflateInternal(inflater, R.layout.layout_toto_jp_expectedhit, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static LayoutTotoJpExpectedhitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutTotoJpExpectedhitBinding>inflateInternal(inflater, R.layout.layout_toto_jp_expectedhit, null, false, component);
    }

    /**
     * view should be the root of a layout_toto_jp_expectedhit tree, because lookup uses that
     * layout id.
     */
    public static LayoutTotoJpExpectedhitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind to this type.
     */
    @Deprecated
    public static LayoutTotoJpExpectedhitBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTotoJpExpectedhitBinding)bind(component, view, R.layout.layout_toto_jp_expectedhit);
    }
}
