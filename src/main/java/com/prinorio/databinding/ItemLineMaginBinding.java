/*
 * Binds the item_line_magin layout, which exposes no views or variables beyond its root. The
 * static factories either inflate R.layout.item_line_magin or bind an existing view, passing the
 * default binding component unless one is given.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemLineMaginBinding extends ViewDataBinding {
    /**
     * Has no view fields to assign, so it only forwards to ViewDataBinding.
     */
    public ItemLineMaginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemLineMaginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLineMaginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLineMaginBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLineMaginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the fixed layout id.
        return ViewDataBinding.<ItemLineMaginBinding>inflateInternal(inflater, R.layout.item_line_magin, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLineMaginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLineMaginBinding>inflateInternal(inflater, R.layout.item_line_magin, null, false, component);
    }

    @Deprecated
    public static ItemLineMaginBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view and casts the result to this binding type for R.layout.item_line_magin.
        return (ItemLineMaginBinding)bind(component, view, R.layout.item_line_magin);
    }
}
