/*
 * Gives typed access to the views of the game_selector_popup layout: each public final field holds
 * one view found during binding. The static bind and inflate factories build an instance through
 * the ViewDataBinding helpers, using that layout id. The short overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take an explicit component. Every
 * path therefore ends in either bind(component, view, layoutId) or inflateInternal, and the result
 * is cast to this abstract type.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class GameSelectorPopupBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout closeBtn;

    @NonNull
    public final RecyclerView gameRoundRecycler;

    @NonNull
    public final ImageView gameSelectorClose;

    @NonNull
    public final RecyclerView gameYearRecycler;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar roundProgressBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final ProgressBar yearProgressBar;

    /**
     * Stores the views exactly as the caller located them; the count of observed local fields goes
     * to the ViewDataBinding constructor.
     */
    public GameSelectorPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout closeBtn, RecyclerView gameRoundRecycler, ImageView gameSelectorClose,
            RecyclerView gameYearRecycler, ConstraintLayout rootView, ProgressBar roundProgressBar,
            TextView title, ProgressBar yearProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.gameRoundRecycler = gameRoundRecycler;
        this.gameSelectorClose = gameSelectorClose;
        this.gameYearRecycler = gameYearRecycler;
        this.rootView = rootView;
        this.roundProgressBar = roundProgressBar;
        this.title = title;
        this.yearProgressBar = yearProgressBar;
    }

    /**
     * Binds a view tree that is already inflated, using the component currently set as the default
     * in DataBindingUtil.
     */
    public static GameSelectorPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameSelectorPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so a parent can be given for layout params while
        // attachToRoot decides whether the root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameSelectorPopupBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on R.layout.game_selector_popup mapping to a subclass of this type. A
        // non-null component supplies binding adapter instances.
        return ((GameSelectorPopupBinding)bind(component, view, R.layout.game_selector_popup));
    }

    @Deprecated
    @NonNull
    public static GameSelectorPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((GameSelectorPopupBinding)inflateInternal(inflater, R.layout.game_selector_popup, root, attachToRoot, component));
    }

    @NonNull
    public static GameSelectorPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent: a null root and attachToRoot false. The root's XML
        // layout params are therefore not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameSelectorPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same layout id as the other factories, so every overload yields the same kind of
        // binding.
        return ((GameSelectorPopupBinding)inflateInternal(inflater, R.layout.game_selector_popup, null, false, component));
    }
}
