/*
 * Exposes the one TextView of the item_section_center layout as mTvTitle and offers static ways to
 * get a binding for it. bind wraps a view that is already inflated, and inflate creates the views
 * first. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which does the work through ViewDataBinding.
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

public abstract class ItemSectionCenterBinding extends ViewDataBinding {
    @NonNull
    public final TextView mTvTitle;

    /**
     * Only subclasses call this, passing the TextView they found; the field is final, so it stays
     * fixed for the binding's life.
     */
    public ItemSectionCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView mTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvTitle = mTvTitle;
    }

    public static ItemSectionCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSectionCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_section_center, and the result is cast to this abstract
        // type.
        return (ItemSectionCenterBinding)ViewDataBinding.bind(component, view, R.layout.item_section_center);
    }

    @NonNull
    public static ItemSectionCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the views are added to root; otherwise root only supplies layout
        // parameters.
        return (ItemSectionCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_section_center, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSectionCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the views are not attached and get no layout parameters from a
        // container.
        return (ItemSectionCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_section_center, null, false, component);
    }
}
