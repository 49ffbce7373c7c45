/*
 * Gives typed access to the nine views of the layout_toto_message layout. Two LinearLayout groups,
 * frontTotoInfo and backTotoInfo, sit among TextViews for the bars, round, game number, carry
 * count and expected money. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload wraps a view tree that already exists. A concrete
 * subclass looks up the views and passes them to the constructor. Callers read the public final
 * fields.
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

/**
 * All fields are final and set once. Which view each one refers to depends on the subclass passing
 * them in the constructor's order.
 */
public abstract class LayoutTotoMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView backBar;

    @NonNull
    public final LinearLayout backTotoInfo;

    @NonNull
    public final TextView carryCount;

    @NonNull
    public final TextView expectMoney;

    @NonNull
    public final TextView expectMoneyTxt;

    @NonNull
    public final TextView frontBar;

    @NonNull
    public final LinearLayout frontTotoInfo;

    @NonNull
    public final TextView totoGameNo;

    @NonNull
    public final TextView totoRound;

    /**
     * Parameters follow alphabetical field order and mix two types: backTotoInfo and frontTotoInfo
     * are LinearLayouts, and the rest are TextViews.
     */
    public LayoutTotoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView backBar, LinearLayout backTotoInfo, TextView carryCount, TextView expectMoney,
            TextView expectMoneyTxt, TextView frontBar, LinearLayout frontTotoInfo,
            TextView totoGameNo, TextView totoRound) {
        // _localFieldCount is handed to ViewDataBinding to size its slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBar = backBar;
        this.backTotoInfo = backTotoInfo;
        this.carryCount = carryCount;
        this.expectMoney = expectMoney;
        this.expectMoneyTxt = expectMoneyTxt;
        this.frontBar = frontBar;
        this.frontTotoInfo = frontTotoInfo;
        this.totoGameNo = totoGameNo;
        this.totoRound = totoRound;
    }

    /**
     * Inflates with no parent and no attachment, through the component overload with the default
     * component.
     */
    @NonNull
    public static LayoutTotoMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and with attachToRoot true it also becomes the parent of
     * the inflated view.
     */
    @NonNull
    public static LayoutTotoMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An explicit component takes the place of DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static LayoutTotoMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTotoMessageBinding>inflateInternal(inflater, R.layout.layout_toto_message, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument form with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static LayoutTotoMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutTotoMessageBinding>inflateInternal(inflater, R.layout.layout_toto_message, null, false, component);
    }

    /**
     * view should be the root of a layout_toto_message tree, because binding is resolved through
     * that layout id.
     */
    public static LayoutTotoMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind to this type.
     */
    @Deprecated
    public static LayoutTotoMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTotoMessageBinding)bind(component, view, R.layout.layout_toto_message);
    }
}
