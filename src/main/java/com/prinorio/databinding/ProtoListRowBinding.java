/*
 * Holds typed references to the 22 views of proto_list_row, the root included, with the custom
 * GameStateView, OddsStateView and ScoreTextView widgets among them. It also offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.proto_list_row, and
 * ProtoListRowBindingImpl fills every field once. Many field names match ListItemUoTotoBinding,
 * but each class is tied to its own layout id, so the two are not interchangeable.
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
import com.prinorio.custom.view.OddsStateView;
import com.prinorio.custom.view.ScoreTextView;

/**
 * Abstract so the fields and factories live here, while the subclass does the view lookup and the
 * rebind cycle.
 */
public abstract class ProtoListRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView awayTeamLogo;
    @NonNull
    public final TextView awayTeamName;
    @NonNull
    public final ScoreTextView awayTeamScore;
    @NonNull
    public final LinearLayout centerInfo;
    @NonNull
    public final ConstraintLayout contentsContain;
    /**
     * This is an ImageView, not a TextView, despite its name.
     */
    @NonNull
    public final ImageView dividendText;
    @NonNull
    public final TextView gameDate;
    @NonNull
    public final TextView gameHandiScore;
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
    public final OddsStateView protoListLowOdds;
    @NonNull
    public final ConstraintLayout protoListRowLeagueNameContainer;
    /**
     * The subclass fills this from slot 0, so it is the same view as getRoot().
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RelativeLayout scoreParent;
    @NonNull
    public final TextView tvVs;
    @NonNull
    public final ScoreTextView underOverScore;
    @NonNull
    public final TextView uoNumber;

    /**
     * The view arguments follow alphabetical field order, not layout order, so adding a view needs
     * a new parameter here and a matching cast in the subclass.
     */
    protected ProtoListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView awayTeamLogo, TextView awayTeamName, ScoreTextView awayTeamScore,
            LinearLayout centerInfo, ConstraintLayout contentsContain, ImageView dividendText,
            TextView gameDate, TextView gameHandiScore, TextView gameLeague,
            GameStateView gameState, ImageView gameType, ImageView homeTeamLogo,
            TextView homeTeamName, ScoreTextView homeTeamScore, ConstraintLayout indexContain,
            OddsStateView protoListLowOdds, ConstraintLayout protoListRowLeagueNameContainer,
            ConstraintLayout rootView, RelativeLayout scoreParent, TextView tvVs,
            ScoreTextView underOverScore, TextView uoNumber) {
        // Java requires super first; it stores the root and component before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.awayTeamLogo = awayTeamLogo;
        this.awayTeamName = awayTeamName;
        this.awayTeamScore = awayTeamScore;
        this.centerInfo = centerInfo;
        this.contentsContain = contentsContain;
        this.dividendText = dividendText;
        this.gameDate = gameDate;
        this.gameHandiScore = gameHandiScore;
        this.gameLeague = gameLeague;
        this.gameState = gameState;
        this.gameType = gameType;
        this.homeTeamLogo = homeTeamLogo;
        this.homeTeamName = homeTeamName;
        this.homeTeamScore = homeTeamScore;
        this.indexContain = indexContain;
        this.protoListLowOdds = protoListLowOdds;
        this.protoListRowLeagueNameContainer = protoListRowLeagueNameContainer;
        this.rootView = rootView;
        this.scoreParent = scoreParent;
        this.tvVs = tvVs;
        this.underOverScore = underOverScore;
        this.uoNumber = uoNumber;
    }

    @NonNull
    public static ProtoListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProtoListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // view, as a list adapter must.
        return ViewDataBinding.<ProtoListRowBinding>inflateInternal(inflater, R.layout.proto_list_row, root, attachToRoot, component);
    }

    @NonNull
    public static ProtoListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProtoListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root gets no parent-derived layout params.
        return ViewDataBinding.<ProtoListRowBinding>inflateInternal(inflater, R.layout.proto_list_row, null, false, component);
    }

    public static ProtoListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProtoListRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the implementation registered for this layout
        // id.
        return (ProtoListRowBinding)bind(component, view, R.layout.proto_list_row);
    }
}
