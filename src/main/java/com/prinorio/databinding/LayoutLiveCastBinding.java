/*
 * Declares typed references to the seven views of the live cast layout and the static entry points
 * that create its binding. They cover a web view, a progress bar, two image buttons and three
 * containers. The overloads without a component argument pass the library's default component on
 * to the deprecated ones. Those inflate R.layout.layout_live_cast through inflateInternal, or bind
 * an existing view through the library's bind. In each case the library constructs the concrete
 * binding, and its constructor fills the final fields. The web view field uses the app's own
 * BaseWebView type, so the layout must declare that class for the cast in the subclass to succeed.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.base.BaseWebView;

public abstract class LayoutLiveCastBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnVideoStart;
    @NonNull
    public final ConstraintLayout liveCastContainer;
    @NonNull
    public final ConstraintLayout liveCastErrorContainer;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final ConstraintLayout videoStartContainer;
    @NonNull
    public final ImageView wiseCenterVideoSoundBtn;
    @NonNull
    public final BaseWebView wiseCenterWebView;

    /**
     * The concrete subclass passes views already resolved from the tree; all seven fields are
     * final and assigned only here.
     */
    public LayoutLiveCastBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnVideoStart, ConstraintLayout liveCastContainer, ConstraintLayout liveCastErrorContainer, ProgressBar progressbar, ConstraintLayout videoStartContainer, ImageView wiseCenterVideoSoundBtn, BaseWebView wiseCenterWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVideoStart = btnVideoStart;
        this.liveCastContainer = liveCastContainer;
        this.liveCastErrorContainer = liveCastErrorContainer;
        this.progressbar = progressbar;
        this.videoStartContainer = videoStartContainer;
        this.wiseCenterVideoSoundBtn = wiseCenterVideoSoundBtn;
        this.wiseCenterWebView = wiseCenterWebView;
    }

    @NonNull
    public static LayoutLiveCastBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveCastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout params and is attached to only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLiveCastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_live_cast and returns its binding typed as this class.
        return ViewDataBinding.<LayoutLiveCastBinding>inflateInternal(inflater, R.layout.layout_live_cast, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutLiveCastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned view is never attached.
        return ViewDataBinding.<LayoutLiveCastBinding>inflateInternal(inflater, R.layout.layout_live_cast, null, false, component);
    }

    public static LayoutLiveCastBinding bind(@NonNull View view) {
        // Chains to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLiveCastBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from layout_live_cast.
        return (LayoutLiveCastBinding)bind(component, view, R.layout.layout_live_cast);
    }
}
