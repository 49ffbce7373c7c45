/*
 * Holds the two buttons of the layout_odds_toggle layout and provides static inflate and bind
 * entry points that return this type. The constructor sets the fields once from views that the
 * subclass locates. The short inflate and bind forms pass DataBindingUtil's default component to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_odds_toggle and cast the result.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutOddsToggleBinding extends ViewDataBinding {

    @NonNull
    public final Button protoBtn;

    @NonNull
    public final Button totoBtn;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it. Both
     * buttons must be non-null to honour the field annotations.
     */
    public LayoutOddsToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button protoBtn, Button totoBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.protoBtn = protoBtn;
        this.totoBtn = totoBtn;
    }

    @NonNull
    public static LayoutOddsToggleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOddsToggleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutOddsToggleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_odds_toggle, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOddsToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOddsToggleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the returned root view has not yet been added to any
        // hierarchy.
        return (LayoutOddsToggleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_odds_toggle, null, false, component);
    }
    public static LayoutOddsToggleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOddsToggleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets DataBindingUtil create or return the binding for a view inflated from
        // layout_odds_toggle.
        return (LayoutOddsToggleBinding)bind(component, view, R.layout.layout_odds_toggle);
    }
}
