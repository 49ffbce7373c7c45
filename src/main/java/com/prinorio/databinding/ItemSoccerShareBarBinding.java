/*
 * Holds the seven views of the item_soccer_share_bar layout and gives static bind and inflate
 * entry points. The root ConstraintLayout is exposed as containerShare, beside three TextViews and
 * three plain Views. The public overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins that take one. Those call into
 * ViewDataBinding with R.layout.item_soccer_share_bar and cast the result to this type.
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

public abstract class ItemSoccerShareBarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerShare;
    @NonNull
    public final TextView mTvHomeSharePer;
    @NonNull
    public final TextView mTvShareTitle;
    @NonNull
    public final TextView mTvVisitSharePer;
    @NonNull
    public final View mViewBar;
    @NonNull
    public final View mViewBarSe;
    @NonNull
    public final View mViewParentBar;

    /**
     * Parameters are stored in the order given, so a subclass must pass views in exactly this
     * order. mTvHomeSharePer, mTvShareTitle and mTvVisitSharePer are all TextViews, so swapping
     * two of them passes every type check and each reference ends up on the other view.
     */
    public ItemSoccerShareBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerShare, TextView mTvHomeSharePer, TextView mTvShareTitle,
            TextView mTvVisitSharePer, View mViewBar, View mViewBarSe, View mViewParentBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerShare = containerShare;
        this.mTvHomeSharePer = mTvHomeSharePer;
        this.mTvShareTitle = mTvShareTitle;
        this.mTvVisitSharePer = mTvVisitSharePer;
        this.mViewBar = mViewBar;
        this.mViewBarSe = mViewBarSe;
        this.mViewParentBar = mViewParentBar;
    }

    public static ItemSoccerShareBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSoccerShareBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified three-argument call resolves to ViewDataBinding's static bind(Object,
        // View, int), not to either overload here, since neither takes an int.
        return (ItemSoccerShareBarBinding)bind(component, view, R.layout.item_soccer_share_bar);
    }

    @NonNull
    public static ItemSoccerShareBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSoccerShareBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSoccerShareBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_soccer_share_bar, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSoccerShareBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSoccerShareBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the views are not attached and get no layout parameters from a
        // container.
        return (ItemSoccerShareBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_soccer_share_bar, null, false, component);
    }
}
