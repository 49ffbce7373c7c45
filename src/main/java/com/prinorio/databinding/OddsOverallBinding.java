/*
 * Declares the binding for the odds_overall layout: a root LinearLayout holding eight
 * OddsOverallRowBinding rows exposed as public fields, plus bindable book and model variables
 * whose setters a concrete subclass implements. The static inflate and bind methods resolve this
 * layout and return the concrete binding. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ui.globalodd.globalodds.RateInfoViewModel;
import com.prinorio.ui.globalodd.model.RateInfo;

public abstract class OddsOverallBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bookListRoot;
    @NonNull
    public final OddsOverallRowBinding bookTest;
    @NonNull
    public final OddsOverallRowBinding bookTest2;
    @NonNull
    public final OddsOverallRowBinding bookTest3;
    @NonNull
    public final OddsOverallRowBinding bookTest4;
    @NonNull
    public final OddsOverallRowBinding bookTest5;
    @NonNull
    public final OddsOverallRowBinding bookTest6;
    @NonNull
    public final OddsOverallRowBinding bookTest7;
    @NonNull
    public final OddsOverallRowBinding bookTest8;
    /**
     * Written by the subclass setters and read back by the getters below.
     */
    @Bindable
    protected RateInfo mBook;
    @Bindable
    protected RateInfoViewModel mModel;

    public OddsOverallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bookListRoot
        , OddsOverallRowBinding bookTest
        , OddsOverallRowBinding bookTest2
        , OddsOverallRowBinding bookTest3
        , OddsOverallRowBinding bookTest4
        , OddsOverallRowBinding bookTest5
        , OddsOverallRowBinding bookTest6
        , OddsOverallRowBinding bookTest7
        , OddsOverallRowBinding bookTest8
    ) {
        // _localFieldCount is the number of observable fields the concrete subclass tracks for
        // change notifications.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookListRoot = bookListRoot;
        this.bookTest = bookTest;
        this.bookTest2 = bookTest2;
        this.bookTest3 = bookTest3;
        this.bookTest4 = bookTest4;
        this.bookTest5 = bookTest5;
        this.bookTest6 = bookTest6;
        this.bookTest7 = bookTest7;
        this.bookTest8 = bookTest8;
    }

    public abstract void setBook(@Nullable RateInfo Book);

    @Nullable
    public RateInfo getBook() {
        return mBook;
    }

    public abstract void setModel(@Nullable RateInfoViewModel Model);

    @Nullable
    public RateInfoViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static OddsOverallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OddsOverallBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OddsOverallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns the views unattached, so the caller adds the
        // root view itself.
        return ViewDataBinding.<OddsOverallBinding>inflateInternal(inflater, R.layout.odds_overall, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static OddsOverallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<OddsOverallBinding>inflateInternal(inflater, R.layout.odds_overall, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds views that already exist, without inflating; the default component is used.
     */
    public static OddsOverallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OddsOverallBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view is expected to be the root of an
        // odds_overall layout.
        return (OddsOverallBinding)bind(component, view, R.layout.odds_overall);
    }
}
