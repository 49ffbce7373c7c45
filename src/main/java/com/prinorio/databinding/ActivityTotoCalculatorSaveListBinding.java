/*
 * Declares the view handles for the toto calculator save list layout, an ad banner and a fragment
 * container, and the factory methods that create a binding for it. Each inflate or bind overload
 * without a component fills in DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin names the layout resource, so every path ends in inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ActivityTotoCalculatorSaveListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.prinorio.ad.admob.AdmobBannerView adMobBanner;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView totoCalculatorSaveListFragmentContainer;

    /**
     * The views arrive already located by the concrete subclass, and _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public ActivityTotoCalculatorSaveListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinorio.ad.admob.AdmobBannerView adMobBanner
        , androidx.fragment.app.FragmentContainerView totoCalculatorSaveListFragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adMobBanner = adMobBanner;
        this.totoCalculatorSaveListFragmentContainer = totoCalculatorSaveListFragmentContainer;
    }

    @NonNull
    public static ActivityTotoCalculatorSaveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTotoCalculatorSaveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, LayoutInflater ignores attachToRoot and the inflated view is left
        // without a parent.
        return androidx.databinding.ViewDataBinding.<ActivityTotoCalculatorSaveListBinding>inflateInternal(inflater, R.layout.activity_toto_calculator_save_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTotoCalculatorSaveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTotoCalculatorSaveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no parent layout params apply and the
        // caller must attach the root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityTotoCalculatorSaveListBinding>inflateInternal(inflater, R.layout.activity_toto_calculator_save_list, null, false, component);
    }
    public static ActivityTotoCalculatorSaveListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTotoCalculatorSaveListBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses or creates the binding for a view that is already inflated; the cast holds only
        // if the view came from this same layout.
        return (ActivityTotoCalculatorSaveListBinding)bind(component, view, R.layout.activity_toto_calculator_save_list);
    }

}
