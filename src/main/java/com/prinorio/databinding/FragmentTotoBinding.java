/*
 * Declares the binding type for the toto fragment layout. It exposes thirteen views as final
 * fields, a bindable TotoViewModel, and static factories that inflate fragment_toto or bind to an
 * existing view. The concrete subclass supplies setViewModel and the binding logic, while this
 * class holds the view references and the model field.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.custom.view.VariableButtonView;
import com.prinorio.ui.main.sportstoto.TotoViewModel;

public abstract class FragmentTotoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutSkeleton;
    @NonNull
    public final AppBarLayout totoAppBar;
    @NonNull
    public final ConstraintLayout totoBannerRoot;
    @NonNull
    public final TextView totoEmptyView;
    @NonNull
    public final ConstraintLayout totoFilterContainer;
    @NonNull
    public final Button totoFilterGameTypeBtn;
    @NonNull
    public final Button totoFilterRoundTypeBtn;
    @NonNull
    public final Button totoFilterTotoTypeBtn;
    @NonNull
    public final RecyclerView totoRecyclerView;
    @NonNull
    public final ImageButton totoRefreshBtn;
    @NonNull
    public final ImageButton totoScrollToBottomBtn;
    @NonNull
    public final ImageButton totoScrollToTopBtn;
    @NonNull
    public final VariableButtonView totoVariableBtnContainer;
    @Bindable
    protected TotoViewModel mViewModel;

    public FragmentTotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutSkeleton, AppBarLayout totoAppBar, ConstraintLayout totoBannerRoot,
            TextView totoEmptyView, ConstraintLayout totoFilterContainer, Button totoFilterGameTypeBtn,
            Button totoFilterRoundTypeBtn, Button totoFilterTotoTypeBtn, RecyclerView totoRecyclerView,
            ImageButton totoRefreshBtn, ImageButton totoScrollToBottomBtn,
            ImageButton totoScrollToTopBtn, VariableButtonView totoVariableBtnContainer) {
        // Passes the component, root and observable slot count to ViewDataBinding before storing
        // the view references. The views arrive already cast by the subclass and never change for
        // this binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSkeleton = layoutSkeleton;
        this.totoAppBar = totoAppBar;
        this.totoBannerRoot = totoBannerRoot;
        this.totoEmptyView = totoEmptyView;
        this.totoFilterContainer = totoFilterContainer;
        this.totoFilterGameTypeBtn = totoFilterGameTypeBtn;
        this.totoFilterRoundTypeBtn = totoFilterRoundTypeBtn;
        this.totoFilterTotoTypeBtn = totoFilterTotoTypeBtn;
        this.totoRecyclerView = totoRecyclerView;
        this.totoRefreshBtn = totoRefreshBtn;
        this.totoScrollToBottomBtn = totoScrollToBottomBtn;
        this.totoScrollToTopBtn = totoScrollToTopBtn;
        this.totoVariableBtnContainer = totoVariableBtnContainer;
    }

    @NonNull
    public static FragmentTotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null, and then delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_toto into the optional parent and returns the
        // binding created for that layout.
        return ViewDataBinding.<FragmentTotoBinding>inflateInternal(inflater, R.layout.fragment_toto, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root to a
        // view hierarchy itself.
        return ViewDataBinding.<FragmentTotoBinding>inflateInternal(inflater, R.layout.fragment_toto, null, false, component);
    }

    public static FragmentTotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of fragment_toto, so that the binding found for it can be
        // cast to this type.
        return (FragmentTotoBinding)bind(component, view, R.layout.fragment_toto);
    }

    @Nullable
    public TotoViewModel getViewModel() {
        // Returns null until a model has been set, or after null has been set.
        return mViewModel;
    }

    /**
     * The concrete subclass stores the model in mViewModel and decides which views must be rebound
     * when it changes.
     */
    public abstract void setViewModel(@Nullable TotoViewModel viewModel);
}
