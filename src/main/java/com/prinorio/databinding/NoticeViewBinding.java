/*
 * Exposes the views of the notice_view layout as final typed fields: a WebView, a ProgressBar, the
 * TextViews btnClose and btnTimeClose, and the top LinearLayout. It also offers static factories
 * that inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.notice_view, and
 * NoticeViewBindingImpl fills the fields from the inflated tree.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class NoticeViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView btnTimeClose;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final WebView mWebView;
    /**
     * The top LinearLayout is filled from slot 0, so it is the same view as getRoot().
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The view arguments are in alphabetical field order, and the subclass must pass the matching
     * array slot for each one.
     */
    protected NoticeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnClose, TextView btnTimeClose, ProgressBar mProgressBar, WebView mWebView,
            LinearLayout rootView) {
        // Java requires super first; it records the root and component before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnTimeClose = btnTimeClose;
        this.mProgressBar = mProgressBar;
        this.mWebView = mWebView;
        this.rootView = rootView;
    }

    @NonNull
    public static NoticeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // view.
        return ViewDataBinding.<NoticeViewBinding>inflateInternal(inflater, R.layout.notice_view, root, attachToRoot, component);
    }

    @NonNull
    public static NoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root gets no parent-derived layout params.
        return ViewDataBinding.<NoticeViewBinding>inflateInternal(inflater, R.layout.notice_view, null, false, component);
    }

    public static NoticeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the implementation registered for this layout
        // id.
        return (NoticeViewBinding)bind(component, view, R.layout.notice_view);
    }
}
