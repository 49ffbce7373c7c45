/*
 * Gives typed access to the sixteen views of the layout_toto_jp layout: team names and scores, the
 * game state and date, the league name, three RecyclerViews, a few containers and an underline.
 * The static inflate overloads all end in ViewDataBinding.inflateInternal with that layout id. The
 * bind overloads wrap a view tree that was inflated earlier. LayoutTotoJpBindingImpl resolves the
 * views and passes them to the constructor in alphabetical order. The public final fields are then
 * the only way callers reach the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.custom.view.GameStateView;
import com.prinorio.custom.view.ScoreTextView;

/**
 * Each field is final and assigned once. A view type change in the layout has to be matched here,
 * in the constructor signature, and in the casts in LayoutTotoJpBindingImpl.
 */
public abstract class LayoutTotoJpBinding extends ViewDataBinding {

    @NonNull
    public final TextView awayTeamName;

    @NonNull
    public final ScoreTextView awayTeamScore;

    @NonNull
    public final ConstraintLayout dataRoot;

    @NonNull
    public final TextView gameDate;

    @NonNull
    public final GameStateView gameState;

    @NonNull
    public final TextView homeTeamName;

    @NonNull
    public final ScoreTextView homeTeamScore;

    @NonNull
    public final TextView leagueName;

    @NonNull
    public final ConstraintLayout row1Root;

    @NonNull
    public final ConstraintLayout scoreRoot;

    /**
     * toto1Recycler, toto2Recycler and toto3Recycler each get a horizontal divider from
     * LayoutTotoJpBindingImpl.executeBindings, not from code in this class.
     */
    @NonNull
    public final RecyclerView toto1Recycler;

    @NonNull
    public final RecyclerView toto2Recycler;

    @NonNull
    public final RecyclerView toto3Recycler;

    @NonNull
    public final TextView totoNo;

    @NonNull
    public final TextView tvVs;

    @NonNull
    public final View underLine;

    /**
     * The view parameters arrive in the same alphabetical order as the fields. The Impl subclass
     * has to pass its array slots in exactly this order, or a view lands in the wrong field or
     * fails its cast.
     */
    public LayoutTotoJpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView awayTeamName, ScoreTextView awayTeamScore, ConstraintLayout dataRoot,
            TextView gameDate, GameStateView gameState, TextView homeTeamName,
            ScoreTextView homeTeamScore, TextView leagueName, ConstraintLayout row1Root,
            ConstraintLayout scoreRoot, RecyclerView toto1Recycler, RecyclerView toto2Recycler,
            RecyclerView toto3Recycler, TextView totoNo, TextView tvVs, View underLine) {
        // _localFieldCount sizes ViewDataBinding's slots for observed fields. The Impl subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.awayTeamName = awayTeamName;
        this.awayTeamScore = awayTeamScore;
        this.dataRoot = dataRoot;
        this.gameDate = gameDate;
        this.gameState = gameState;
        this.homeTeamName = homeTeamName;
        this.homeTeamScore = homeTeamScore;
        this.leagueName = leagueName;
        this.row1Root = row1Root;
        this.scoreRoot = scoreRoot;
        this.toto1Recycler = toto1Recycler;
        this.toto2Recycler = toto2Recycler;
        this.toto3Recycler = toto3Recycler;
        this.totoNo = totoNo;
        this.tvVs = tvVs;
        this.underLine = underLine;
    }

    /**
     * Inflates without a parent or attachment, through the component overload with the default
     * component.
     */
    @NonNull
    public static LayoutTotoJpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root provides layout parameters, and with attachToRoot true it also receives the inflated
     * view as a child.
     */
    @NonNull
    public static LayoutTotoJpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component instead of DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static LayoutTotoJpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTotoJpBinding>inflateInternal(inflater, R.layout.layout_toto_jp, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static LayoutTotoJpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutTotoJpBinding>inflateInternal(inflater, R.layout.layout_toto_jp, null, false, component);
    }

    /**
     * view should be the root of a layout_toto_jp tree, because lookup goes through that layout
     * id.
     */
    public static LayoutTotoJpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind to this type.
     */
    @Deprecated
    public static LayoutTotoJpBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTotoJpBinding)bind(component, view, R.layout.layout_toto_jp);
    }
}
