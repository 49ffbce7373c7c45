/*
 * Declares typed references to the five views of the list_item_attach_image layout, plus static
 * helpers to inflate that layout or bind an existing view of it. Each helper without a component
 * argument adds DataBindingUtil.getDefaultComponent() and calls a deprecated overload. That
 * overload passes R.layout.list_item_attach_image to either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. rootAttachImage is the layout's own root view, not a child of it.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ListItemAttachImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAttachImage;

    @NonNull
    public final ConstraintLayout ivAttachImageBorder;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final ImageView ivRotate;

    @NonNull
    public final ConstraintLayout rootAttachImage;

    /**
     * Views must be passed in this parameter order; the two ConstraintLayouts and the three
     * ImageViews can each be swapped without a type error.
     */
    public ListItemAttachImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAttachImage, ConstraintLayout ivAttachImageBorder, ImageView ivRemove,
            ImageView ivRotate, ConstraintLayout rootAttachImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAttachImage = ivAttachImage;
        this.ivAttachImageBorder = ivAttachImageBorder;
        this.ivRemove = ivRemove;
        this.ivRotate = ivRotate;
        this.rootAttachImage = rootAttachImage;
    }

    @NonNull
    public static ListItemAttachImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot then determines nothing about a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemAttachImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAttachImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemAttachImageBinding>inflateInternal(inflater, R.layout.list_item_attach_image, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemAttachImageBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is supplied, and the result is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAttachImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller owns placing the returned
        // root view.
        return ViewDataBinding.<ListItemAttachImageBinding>inflateInternal(inflater, R.layout.list_item_attach_image, null, false, component);
    }

    @Deprecated
    public static ListItemAttachImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from list_item_attach_image, since the layout
        // id selects the binding type.
        return (ListItemAttachImageBinding)bind(component, view, R.layout.list_item_attach_image);
    }
}
