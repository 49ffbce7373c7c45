/*
 * Binds the item_lounge_home_news layout. It exposes five views as fields: date and title text, a
 * thumbnail image and two constraint layouts. It has no data variable, so callers set content
 * directly on these fields. The static factories inflate R.layout.item_lounge_home_news or bind an
 * existing view, using the default component unless one is passed.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemLoungeHomeNewsBinding extends ViewDataBinding {
    @NonNull
    public final TextView newsDate;

    @NonNull
    public final ConstraintLayout newsRootBtn;

    @NonNull
    public final ImageView newsThumb;

    @NonNull
    public final ConstraintLayout newsThumbRoot;

    @NonNull
    public final TextView titleTxt;

    /**
     * Takes the views already located in the inflated hierarchy, in a fixed parameter order.
     */
    public ItemLoungeHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView newsDate, ConstraintLayout newsRootBtn, ImageView newsThumb, ConstraintLayout newsThumbRoot,
            TextView titleTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsDate = newsDate;
        this.newsRootBtn = newsRootBtn;
        this.newsThumb = newsThumb;
        this.newsThumbRoot = newsThumbRoot;
        this.titleTxt = titleTxt;
    }

    @NonNull
    public static ItemLoungeHomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoungeHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLoungeHomeNewsBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLoungeHomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the fixed layout id.
        return ViewDataBinding.<ItemLoungeHomeNewsBinding>inflateInternal(inflater, R.layout.item_lounge_home_news, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLoungeHomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false gives a root view with no parent layout parameters.
        return ViewDataBinding.<ItemLoungeHomeNewsBinding>inflateInternal(inflater, R.layout.item_lounge_home_news, null, false, component);
    }

    @Deprecated
    public static ItemLoungeHomeNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view and casts the result to this binding type for
        // R.layout.item_lounge_home_news.
        return (ItemLoungeHomeNewsBinding)bind(component, view, R.layout.item_lounge_home_news);
    }
}
