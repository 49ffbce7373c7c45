/*
 * Exposes the thirteen views of the layout_winner_jp layout as typed public fields, and provides
 * static helpers that inflate that layout or attach to an existing view of it. The three-argument
 * and single-argument inflate overloads delegate to deprecated variants that take an explicit
 * component; those variants call ViewDataBinding.inflateInternal with R.layout.layout_winner_jp.
 * The bind overloads go through ViewDataBinding.bind with the same id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), so callers normally need no component of
 * their own.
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
import com.prinorio.custom.view.GameStateView;
import com.prinorio.custom.view.ScoreTextView;

public abstract class LayoutWinnerJpBinding extends ViewDataBinding {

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
    public final TextView jwNo;

    @NonNull
    public final TextView jwRate;

    @NonNull
    public final TextView jwTitle;

    @NonNull
    public final TextView leagueName;

    @NonNull
    public final ConstraintLayout scoreRoot;

    @NonNull
    public final TextView tvVs;

    /**
     * Parameters arrive in alphabetical field order, not layout order; a subclass must pass each
     * view in the matching position, since the types alone do not catch a swap between two
     * TextViews.
     */
    public LayoutWinnerJpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView awayTeamName, ScoreTextView awayTeamScore, ConstraintLayout dataRoot,
            TextView gameDate, GameStateView gameState, TextView homeTeamName,
            ScoreTextView homeTeamScore, TextView jwNo, TextView jwRate, TextView jwTitle,
            TextView leagueName, ConstraintLayout scoreRoot, TextView tvVs) {
        // The local field count is forwarded as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.awayTeamName = awayTeamName;
        this.awayTeamScore = awayTeamScore;
        this.dataRoot = dataRoot;
        this.gameDate = gameDate;
        this.gameState = gameState;
        this.homeTeamName = homeTeamName;
        this.homeTeamScore = homeTeamScore;
        this.jwNo = jwNo;
        this.jwRate = jwRate;
        this.jwTitle = jwTitle;
        this.leagueName = leagueName;
        this.scoreRoot = scoreRoot;
        this.tvVs = tvVs;
    }

    @NonNull
    public static LayoutWinnerJpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root; the binding is returned in
        // either case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutWinnerJpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWinnerJpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutWinnerJpBinding>inflateInternal(inflater, R.layout.layout_winner_jp, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutWinnerJpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which in turn inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWinnerJpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The inflated root is not attached to any parent, and no parent layout params are applied
        // to it.
        return ViewDataBinding.<LayoutWinnerJpBinding>inflateInternal(inflater, R.layout.layout_winner_jp, null, false, component);
    }

    @Deprecated
    public static LayoutWinnerJpBinding bind(@NonNull View view, @Nullable Object component) {
        // bind expects view to be the root of a layout_winner_jp inflation; the cast to
        // LayoutWinnerJpBinding depends on the library resolving that layout id to this binding
        // type.
        return (LayoutWinnerJpBinding)bind(component, view, R.layout.layout_winner_jp);
    }
}
