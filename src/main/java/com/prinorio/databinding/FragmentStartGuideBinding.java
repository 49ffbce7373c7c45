/*
 * Declares the binding type for the start guide layout, exposing its one RecyclerView, with static
 * factories that inflate the layout or bind to an existing view.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentStartGuideBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView startGuideRecyclerView;

    public FragmentStartGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView startGuideRecyclerView) {
        // _localFieldCount tells ViewDataBinding how many observable slots the concrete binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideRecyclerView = startGuideRecyclerView;
    }

    @NonNull
    public static FragmentStartGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component set in DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStartGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStartGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_start_guide into the optional parent and
        // returns the binding created for it.
        return ViewDataBinding.<FragmentStartGuideBinding>inflateInternal(inflater, R.layout.fragment_start_guide, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentStartGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentStartGuideBinding>inflateInternal(inflater, R.layout.fragment_start_guide, null, false, component);
    }

    public static FragmentStartGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStartGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of fragment_start_guide so that the lookup returns a binding
        // of this type for the cast.
        return (FragmentStartGuideBinding)bind(component, view, R.layout.fragment_start_guide);
    }
}
