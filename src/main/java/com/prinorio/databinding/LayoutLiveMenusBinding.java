/*
 * Declares references to the six views of the live menus layout and the static entry points that
 * create its binding. Four of the views are linear layouts, one is an image view and one is a text
 * view. The overloads without a component argument pass the library's default component on to the
 * deprecated ones. Those inflate R.layout.layout_live_menus through inflateInternal, or bind an
 * existing view through the library's bind. The concrete binding the library builds passes the
 * resolved views to this constructor, which sets each final field once.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutLiveMenusBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout menuAnalysisCenter;
    @NonNull
    public final LinearLayout menuLounge;
    @NonNull
    public final LinearLayout menuStandard;
    @NonNull
    public final ImageView menuVideoCenter;
    @NonNull
    public final LinearLayout menuWChannel;
    @NonNull
    public final TextView topDebug;

    /**
     * Invoked by the concrete subclass with views already resolved; none of the six final fields
     * is reassigned after this.
     */
    public LayoutLiveMenusBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout menuAnalysisCenter, LinearLayout menuLounge, LinearLayout menuStandard, ImageView menuVideoCenter, LinearLayout menuWChannel, TextView topDebug) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuAnalysisCenter = menuAnalysisCenter;
        this.menuLounge = menuLounge;
        this.menuStandard = menuStandard;
        this.menuVideoCenter = menuVideoCenter;
        this.menuWChannel = menuWChannel;
        this.topDebug = topDebug;
    }

    @NonNull
    public static LayoutLiveMenusBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveMenusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout params and is attached to only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLiveMenusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_live_menus and returns its binding typed as this class.
        return ViewDataBinding.<LayoutLiveMenusBinding>inflateInternal(inflater, R.layout.layout_live_menus, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutLiveMenusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is never attached.
        return ViewDataBinding.<LayoutLiveMenusBinding>inflateInternal(inflater, R.layout.layout_live_menus, null, false, component);
    }

    public static LayoutLiveMenusBinding bind(@NonNull View view) {
        // Chains to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLiveMenusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from layout_live_menus.
        return (LayoutLiveMenusBinding)bind(component, view, R.layout.layout_live_menus);
    }
}
