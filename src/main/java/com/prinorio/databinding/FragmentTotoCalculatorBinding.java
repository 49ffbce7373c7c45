/*
 * Holds direct references to the fourteen views of the fragment_toto_calculator layout and offers
 * static factories that inflate or bind that layout. The constructor stores each view as given,
 * and the inflate and bind methods delegate to ViewDataBinding with that layout id. Callers then
 * reach the views through the public fields, and factories without a component argument use
 * DataBindingUtil's default component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.custom.view.RoundSelectorView;
import com.prinorio.custom.view.TotoExpectedCasesView;

public abstract class FragmentTotoCalculatorBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final RoundSelectorView gameSelectorView;

    @NonNull
    public final ConstraintLayout rootId;

    @NonNull
    public final ConstraintLayout toolbarCloseBtn;

    @NonNull
    public final ImageView toolbarCloseImage;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    @NonNull
    public final LinearLayout toolbarMenuContainer;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final AppBarLayout totoCalculatorAppBar;

    @NonNull
    public final ImageView totoCalculatorBoxMenu;

    @NonNull
    public final ConstraintLayout totoCalculatorBoxMenuContainer;

    @NonNull
    public final TextView totoCalculatorBoxMenuNewPoint;

    @NonNull
    public final FragmentContainerView totoCalculatorContentsFragmentContainer;

    @NonNull
    public final TotoExpectedCasesView totoExpectedCasesBottomSheet;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields a subclass can
     * register. The views are stored under their matching parameter names, so a subclass must pass
     * them in this exact order.
     */
    public FragmentTotoCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, RoundSelectorView gameSelectorView, ConstraintLayout rootId,
            ConstraintLayout toolbarCloseBtn, ImageView toolbarCloseImage, ConstraintLayout toolbarContainer,
            LinearLayout toolbarMenuContainer, TextView toolbarTitle, AppBarLayout totoCalculatorAppBar,
            ImageView totoCalculatorBoxMenu, ConstraintLayout totoCalculatorBoxMenuContainer,
            TextView totoCalculatorBoxMenuNewPoint,
            FragmentContainerView totoCalculatorContentsFragmentContainer,
            TotoExpectedCasesView totoExpectedCasesBottomSheet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.gameSelectorView = gameSelectorView;
        this.rootId = rootId;
        this.toolbarCloseBtn = toolbarCloseBtn;
        this.toolbarCloseImage = toolbarCloseImage;
        this.toolbarContainer = toolbarContainer;
        this.toolbarMenuContainer = toolbarMenuContainer;
        this.toolbarTitle = toolbarTitle;
        this.totoCalculatorAppBar = totoCalculatorAppBar;
        this.totoCalculatorBoxMenu = totoCalculatorBoxMenu;
        this.totoCalculatorBoxMenuContainer = totoCalculatorBoxMenuContainer;
        this.totoCalculatorBoxMenuNewPoint = totoCalculatorBoxMenuNewPoint;
        this.totoCalculatorContentsFragmentContainer = totoCalculatorContentsFragmentContainer;
        this.totoExpectedCasesBottomSheet = totoExpectedCasesBottomSheet;
    }

    @NonNull
    public static FragmentTotoCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTotoCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller has to add the returned root
        // to a view hierarchy itself.
        return ViewDataBinding.<FragmentTotoCalculatorBinding>inflateInternal(inflater, R.layout.fragment_toto_calculator, null, false, component);
    }

    @NonNull
    public static FragmentTotoCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to the given parent, and when it is
        // false the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTotoCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTotoCalculatorBinding>inflateInternal(inflater, R.layout.fragment_toto_calculator, root, attachToRoot, component);
    }

    public static FragmentTotoCalculatorBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTotoCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from fragment_toto_calculator, because the lookup is
        // made by that layout id.
        return (FragmentTotoCalculatorBinding)bind(component, view, R.layout.fragment_toto_calculator);
    }
}
