/*
 * Gives typed access to the seven views of the layout_video_content layout, along with the static
 * entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_video_content. Every bind overload ends in
 * ViewDataBinding.bind with that same layout id, so the concrete object returned is whichever
 * binding the data binding library maps to this layout. The overloads that take no component
 * argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutVideoContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView videoContentCategory;

    @NonNull
    public final TextView videoContentDate;

    @NonNull
    public final TextView videoContentDivider;

    @NonNull
    public final ImageView videoContentImg;

    @NonNull
    public final TextView videoContentReplyCount;

    @NonNull
    public final ImageView videoContentReplyImg;

    @NonNull
    public final TextView videoContentTitle;

    /**
     * Subclasses pass the located views in this exact parameter order, and each one is stored
     * as-is; _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public LayoutVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView videoContentCategory, TextView videoContentDate, TextView videoContentDivider,
            ImageView videoContentImg, TextView videoContentReplyCount, ImageView videoContentReplyImg,
            TextView videoContentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoContentCategory = videoContentCategory;
        this.videoContentDate = videoContentDate;
        this.videoContentDivider = videoContentDivider;
        this.videoContentImg = videoContentImg;
        this.videoContentReplyCount = videoContentReplyCount;
        this.videoContentReplyImg = videoContentReplyImg;
        this.videoContentTitle = videoContentTitle;
    }

    @NonNull
    public static LayoutVideoContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; it is forwarded together with attachToRoot, so whether the inflated
        // view is added to root follows the usual LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutVideoContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVideoContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutVideoContentBinding>inflateInternal(inflater, R.layout.layout_video_content, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached and the caller must add
        // it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVideoContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, layout params declared on the layout's root
        // are not applied by the inflater.
        return ViewDataBinding.<LayoutVideoContentBinding>inflateInternal(inflater, R.layout.layout_video_content, null, false, component);
    }

    @Deprecated
    public static LayoutVideoContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of a layout_video_content inflation,
        // because the library chooses the binding class by the layout id passed here.
        return (LayoutVideoContentBinding)bind(component, view, R.layout.layout_video_content);
    }
}
