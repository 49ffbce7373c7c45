/*
 * Holds typed references to the id-bearing views of the list_item_uo_toto layout, so callers can
 * reach them without findViewById. It also offers static factories that either inflate that layout
 * or wrap a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.list_item_uo_toto, and the library then constructs
 * ListItemUoTotoBindingImpl, which fills the fields from the inflated tree. The fields are final
 * and set once in the constructor, so a binding stays tied to one view tree for its whole life.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.GameStateView;
import com.prinorio.custom.view.ScoreTextView;

/**
 * Abstract so the fields and factories live here, while the subclass does the view lookup and the
 * rebind cycle.
 */
public abstract class ListItemUoTotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView awayTeamLogo;
    @NonNull
    public final TextView awayTeamName;
    @NonNull
    public final ScoreTextView awayTeamScore;
    @NonNull
    public final LinearLayout centerInfo;
    @NonNull
    public final TextView gameDate;
    @NonNull
    public final TextView gameLeague;
    @NonNull
    public final GameStateView gameState;
    @NonNull
    public final ImageView gameType;
    @NonNull
    public final ImageView homeTeamLogo;
    @NonNull
    public final TextView homeTeamName;
    @NonNull
    public final ScoreTextView homeTeamScore;
    @NonNull
    public final ConstraintLayout indexContain;
    @NonNull
    public final ConstraintLayout protoListRowLeagueNameContainer;
    @NonNull
    public final RelativeLayout scoreParent;
    @NonNull
    public final LinearLayout stateParent;
    @NonNull
    public final TextView tvVs;
    @NonNull
    public final TextView uoNumber;
    @NonNull
    public final TextView uoResultAwayListItemUoToto;
    @NonNull
    public final TextView uoResultHomeListItemUoToto;
    @NonNull
    public final TextView uoValueListItemUoToto;

    /**
     * _localFieldCount is the number of observed fields, and the subclass passes 0. The view
     * arguments come in alphabetical field order, not layout order, so adding a view needs a
     * matching parameter here and a matching cast in the subclass call.
     */
    protected ListItemUoTotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView awayTeamLogo, TextView awayTeamName, ScoreTextView awayTeamScore,
            LinearLayout centerInfo, TextView gameDate, TextView gameLeague,
            GameStateView gameState, ImageView gameType, ImageView homeTeamLogo,
            TextView homeTeamName, ScoreTextView homeTeamScore, ConstraintLayout indexContain,
            ConstraintLayout protoListRowLeagueNameContainer, RelativeLayout scoreParent,
            LinearLayout stateParent, TextView tvVs, TextView uoNumber,
            TextView uoResultAwayListItemUoToto, TextView uoResultHomeListItemUoToto,
            TextView uoValueListItemUoToto) {
        // Java requires super first; it stores the root view and component that the rebind
        // machinery uses later.
        super(_bindingComponent, _root, _localFieldCount);
        this.awayTeamLogo = awayTeamLogo;
        this.awayTeamName = awayTeamName;
        this.awayTeamScore = awayTeamScore;
        this.centerInfo = centerInfo;
        this.gameDate = gameDate;
        this.gameLeague = gameLeague;
        this.gameState = gameState;
        this.gameType = gameType;
        this.homeTeamLogo = homeTeamLogo;
        this.homeTeamName = homeTeamName;
        this.homeTeamScore = homeTeamScore;
        this.indexContain = indexContain;
        this.protoListRowLeagueNameContainer = protoListRowLeagueNameContainer;
        this.scoreParent = scoreParent;
        this.stateParent = stateParent;
        this.tvVs = tvVs;
        this.uoNumber = uoNumber;
        this.uoResultAwayListItemUoToto = uoResultAwayListItemUoToto;
        this.uoResultHomeListItemUoToto = uoResultHomeListItemUoToto;
        this.uoValueListItemUoToto = uoValueListItemUoToto;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, which is null unless the app
     * sets one.
     */
    @NonNull
    public static ListItemUoTotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemUoTotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // returned view itself, as a list adapter must.
        return ViewDataBinding.<ListItemUoTotoBinding>inflateInternal(inflater, R.layout.list_item_uo_toto, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent-derived layout params.
     */
    @NonNull
    public static ListItemUoTotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemUoTotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false gives the same result as the three-argument form called without a
        // parent.
        return ViewDataBinding.<ListItemUoTotoBinding>inflateInternal(inflater, R.layout.list_item_uo_toto, null, false, component);
    }

    /**
     * Wraps a view already inflated from list_item_uo_toto instead of inflating a new one.
     */
    public static ListItemUoTotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemUoTotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the implementation registered for this layout
        // id.
        return (ListItemUoTotoBinding)bind(component, view, R.layout.list_item_uo_toto);
    }
}
