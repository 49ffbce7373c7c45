/*
 * Gives the item_sort layout a binding type with one TextView, sortBtn, and a bindable String
 * title. It also offers static bind and inflate entry points that pass the default component on to
 * deprecated overloads. Setting the title is left to a subclass through the abstract setTitle, and
 * getTitle reads the protected field back.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemSortBinding extends ViewDataBinding {
    @NonNull
    public final TextView sortBtn;
    @Bindable
    protected String mTitle;

    public ItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView sortBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortBtn = sortBtn;
    }

    public static ItemSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSortBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's inherited static bind(Object, View, int), since no
        // overload here takes three arguments.
        return (ItemSortBinding)bind(component, view, R.layout.item_sort);
    }

    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sort, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemSortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sort, null, false, component);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
