/*
 * Gives typed access to the views of the layout_toto_hit_amount_history layout: a text view, the
 * ConstraintLayout around it and an underline view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload instead wraps a view
 * that is already inflated. The concrete subclass finds the views and passes them to the
 * constructor, and callers then read the public final fields.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * The fields are final and are set once, in the constructor. LayoutTotoHitAmountHistoryBindingImpl
 * supplies the views after looking them up in the inflated tree.
 */
public abstract class LayoutTotoHitAmountHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView totoHitAmountHistoryInfo;

    @NonNull
    public final ConstraintLayout totoHitAmountHistoryInfoContainer;

    @NonNull
    public final View underLine;

    /**
     * _localFieldCount goes to ViewDataBinding to size its slots for observed fields. The Impl
     * subclass passes 0 because nothing here is observed.
     */
    public LayoutTotoHitAmountHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView totoHitAmountHistoryInfo, ConstraintLayout totoHitAmountHistoryInfoContainer,
            View underLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totoHitAmountHistoryInfo = totoHitAmountHistoryInfo;
        this.totoHitAmountHistoryInfoContainer = totoHitAmountHistoryInfoContainer;
        this.underLine = underLine;
    }

    /**
     * Inflates with no parent and without attaching, by way of the component overload with the
     * default component.
     */
    @NonNull
    public static LayoutTotoHitAmountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters for the inflated view, and with attachToRoot true it also
     * becomes that view's parent.
     */
    @NonNull
    public static LayoutTotoHitAmountHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An explicit component replaces the default one that the non-deprecated overloads pass.
     */
    @NonNull
    @Deprecated
    public static LayoutTotoHitAmountHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTotoHitAmountHistoryBinding>inflateInternal(inflater, R.layout.layout_toto_hit_amount_history, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutTotoHitAmountHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutTotoHitAmountHistoryBinding>inflateInternal(inflater, R.layout.layout_toto_hit_amount_history, null, false, component);
    }

    /**
     * The view should be the root of layout_toto_hit_amount_history, because binding is resolved
     * against that layout id.
     */
    public static LayoutTotoHitAmountHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of ViewDataBinding.bind is cast to this type, so it relies on the layout id
     * naming this layout.
     */
    @Deprecated
    public static LayoutTotoHitAmountHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTotoHitAmountHistoryBinding)bind(component, view, R.layout.layout_toto_hit_amount_history);
    }
}
