/*
 * Gives typed access to the root ConstraintLayout of the mopub_native_layout resource. It also
 * offers static factories that inflate that layout or wrap a view already inflated from it. All of
 * them route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.mopub_native_layout, and MopubNativeLayoutBindingImpl then fills root.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class MopubNativeLayoutBinding extends ViewDataBinding {
    /**
     * Named root but separate from the inherited getRoot(); the subclass fills it from slot 0, the
     * inflated top view, so both refer to the same view.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Only one view is referenced, so the constructor takes root besides the base arguments.
     */
    protected MopubNativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @NonNull
    public static MopubNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MopubNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the caller adds the returned root itself.
        return ViewDataBinding.<MopubNativeLayoutBinding>inflateInternal(inflater, R.layout.mopub_native_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MopubNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MopubNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root gets no parent-derived layout params.
        return ViewDataBinding.<MopubNativeLayoutBinding>inflateInternal(inflater, R.layout.mopub_native_layout, null, false, component);
    }

    public static MopubNativeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MopubNativeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the implementation registered for this layout
        // id.
        return (MopubNativeLayoutBinding)bind(component, view, R.layout.mopub_native_layout);
    }
}
