/*
 * Abstract binding for a layout with one titled TextView, exposed as a public final field. Its
 * static inflate methods inflate R.layout.view_holder_section_left, and bind wraps a view already
 * inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants that take one.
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

public abstract class ViewHolderSectionLeftBinding extends ViewDataBinding {
    @NonNull
    public final TextView viewHolderSectionLeftTitle;

    public ViewHolderSectionLeftBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView viewHolderSectionLeftTitle) {
        // The local field count sets how many observed fields ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewHolderSectionLeftTitle = viewHolderSectionLeftTitle;
    }

    @NonNull
    public static ViewHolderSectionLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, the parent is still used to resolve the root's layout_
        // attributes.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderSectionLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderSectionLeftBinding>inflateInternal(inflater, R.layout.view_holder_section_left, parent, attachToParent, component);
    }
    @NonNull
    public static ViewHolderSectionLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderSectionLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root's layout_ attributes are dropped, so the caller must give
        // the view layout params when adding it.
        return ViewDataBinding.<ViewHolderSectionLeftBinding>inflateInternal(inflater, R.layout.view_holder_section_left, null, false, component);
    }
    public static ViewHolderSectionLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderSectionLeftBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so this cast assumes the view was inflated
        // from view_holder_section_left.
        return (ViewHolderSectionLeftBinding)bind(component, view, R.layout.view_holder_section_left);
    }
}
