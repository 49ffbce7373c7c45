/*
 * Holds typed references to the views of the layout_odds_state layout and offers static ways to
 * create or attach a binding for it. The views form win, draw and lose groups, each with a
 * container, a StrikeTextView and an arrow image, plus three "off" images and a record button. The
 * constructor sets every field once. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has already been
 * inflated. The short forms pass DataBindingUtil's default component on to the deprecated
 * overloads that do the work.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.StrikeTextView;

/**
 * Abstract, because finding the views and tracking rebinds is left to a subclass. Every view field
 * is final and non-null, so callers can use the views right after inflate or bind without checks.
 */
public abstract class LayoutOddsStateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView drawOff;

    @NonNull
    public final ImageView loseOff;

    @NonNull
    public final ConstraintLayout oddsRecordBtn;

    @NonNull
    public final StrikeTextView oddsStateDraw;

    @NonNull
    public final ImageView oddsStateDrawArrow;

    @NonNull
    public final ConstraintLayout oddsStateDrawContainer;

    @NonNull
    public final StrikeTextView oddsStateLose;

    @NonNull
    public final ImageView oddsStateLoseArrow;

    @NonNull
    public final ConstraintLayout oddsStateLoseContainer;

    @NonNull
    public final LinearLayout oddsStateParentContainer;

    @NonNull
    public final StrikeTextView oddsStateWin;

    @NonNull
    public final ImageView oddsStateWinArrow;

    @NonNull
    public final ConstraintLayout oddsStateWinContainer;

    @NonNull
    public final ImageView winOff;

    /**
     * Views arrive in a fixed, alphabetical parameter order, and _localFieldCount is forwarded to
     * ViewDataBinding, which sizes its table of observed fields from it. Swapping two arguments of
     * the same type would still compile but would attach the wrong view to a field.
     */
    public LayoutOddsStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView drawOff, ImageView loseOff, ConstraintLayout oddsRecordBtn,
            StrikeTextView oddsStateDraw, ImageView oddsStateDrawArrow,
            ConstraintLayout oddsStateDrawContainer, StrikeTextView oddsStateLose,
            ImageView oddsStateLoseArrow, ConstraintLayout oddsStateLoseContainer,
            LinearLayout oddsStateParentContainer, StrikeTextView oddsStateWin,
            ImageView oddsStateWinArrow, ConstraintLayout oddsStateWinContainer,
            ImageView winOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawOff = drawOff;
        this.loseOff = loseOff;
        this.oddsRecordBtn = oddsRecordBtn;
        this.oddsStateDraw = oddsStateDraw;
        this.oddsStateDrawArrow = oddsStateDrawArrow;
        this.oddsStateDrawContainer = oddsStateDrawContainer;
        this.oddsStateLose = oddsStateLose;
        this.oddsStateLoseArrow = oddsStateLoseArrow;
        this.oddsStateLoseContainer = oddsStateLoseContainer;
        this.oddsStateParentContainer = oddsStateParentContainer;
        this.oddsStateWin = oddsStateWin;
        this.oddsStateWinArrow = oddsStateWinArrow;
        this.oddsStateWinContainer = oddsStateWinContainer;
        this.winOff = winOff;
    }

    @NonNull
    public static LayoutOddsStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload that takes a component, using DataBindingUtil's default, so
        // both paths share one inflation step.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOddsStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on R.layout.layout_odds_state mapping to this binding type. When
        // attachToRoot is true, the inflated tree is also added to root.
        return (LayoutOddsStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_odds_state, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOddsStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOddsStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view comes back detached for
        // the caller to add.
        return (LayoutOddsStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_odds_state, null, false, component);
    }
    public static LayoutOddsStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOddsStateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding to create for, or return from, a view
        // already inflated from layout_odds_state.
        return (LayoutOddsStateBinding)bind(component, view, R.layout.layout_odds_state);
    }
}
