/*
 * Declares typed references to the three views of the league state layout, plus the static entry
 * points that create a binding for it. The inflate overloads without a component argument pass the
 * library's default component on to the deprecated overloads. Those overloads inflate
 * R.layout.layout_league_state through inflateInternal. bind follows the same pattern for a view
 * that is already inflated. Every path ends in the library, which builds the concrete binding and
 * fills the final view fields through the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutLeagueStateBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout allCheerMatchContainer;
    @NonNull
    public final ConstraintLayout allCheerMatchOutLineContainer;
    @NonNull
    public final TextView allCheerMatchTitle;

    /**
     * Called by the concrete subclass with views it has already resolved; the fields are final, so
     * they are set only here and never reassigned.
     */
    public LayoutLeagueStateBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout allCheerMatchContainer, ConstraintLayout allCheerMatchOutLineContainer, TextView allCheerMatchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCheerMatchContainer = allCheerMatchContainer;
        this.allCheerMatchOutLineContainer = allCheerMatchOutLineContainer;
        this.allCheerMatchTitle = allCheerMatchTitle;
    }

    @NonNull
    public static LayoutLeagueStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLeagueStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // By LayoutInflater rules, root supplies layout params and is attached to only when
        // attachToRoot is true; with a null root the inflated view comes back detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLeagueStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding typed as this
        // class.
        return ViewDataBinding.<LayoutLeagueStateBinding>inflateInternal(inflater, R.layout.layout_league_state, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutLeagueStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is never attached anywhere.
        return ViewDataBinding.<LayoutLeagueStateBinding>inflateInternal(inflater, R.layout.layout_league_state, null, false, component);
    }

    public static LayoutLeagueStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLeagueStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_league_state.
        return (LayoutLeagueStateBinding)bind(component, view, R.layout.layout_league_state);
    }
}
