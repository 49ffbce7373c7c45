/*
 * Gives typed access to the twelve views of the winner_list_row_skeleton layout and the static
 * methods that inflate that layout or attach to it. Five fields are OutlinedTextView, four are
 * plain View, two are ConstraintLayout and one is a TextView. Every inflate and bind overload
 * resolves through ViewDataBinding with the same layout id. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.OutlinedTextView;

public abstract class WinnerListRowSkeletonBinding extends ViewDataBinding {
    @NonNull
    public final OutlinedTextView awayTeamName;
    @NonNull
    public final OutlinedTextView awayTeamScore;
    /**
     * boader, gameDate, gameState and leagueName are typed as plain View, so only View methods are
     * available without a cast.
     */
    @NonNull
    public final View boader;
    /**
     * dataRoot and scoreRoot are both ConstraintLayout fields. A caller holding one can reach
     * child views through it as well as through the direct fields.
     */
    @NonNull
    public final ConstraintLayout dataRoot;
    @NonNull
    public final View gameDate;
    @NonNull
    public final View gameState;
    @NonNull
    public final OutlinedTextView homeTeamName;
    @NonNull
    public final OutlinedTextView homeTeamScore;
    @NonNull
    public final View leagueName;
    @NonNull
    public final ConstraintLayout scoreRoot;
    @NonNull
    public final OutlinedTextView totoListLowOdds;
    @NonNull
    public final TextView tvVs;

    /**
     * The twelve view parameters follow _localFieldCount in alphabetical field order, and a
     * subclass must pass its mapped views in exactly this order. Neighbouring parameters of the
     * same type, such as awayTeamName and awayTeamScore, can be swapped without any compile error.
     */
    public WinnerListRowSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OutlinedTextView awayTeamName
        , OutlinedTextView awayTeamScore
        , View boader
        , ConstraintLayout dataRoot
        , View gameDate
        , View gameState
        , OutlinedTextView homeTeamName
        , OutlinedTextView homeTeamScore
        , View leagueName
        , ConstraintLayout scoreRoot
        , OutlinedTextView totoListLowOdds
        , TextView tvVs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayTeamName = awayTeamName;
        this.awayTeamScore = awayTeamScore;
        this.boader = boader;
        this.dataRoot = dataRoot;
        this.gameDate = gameDate;
        this.gameState = gameState;
        this.homeTeamName = homeTeamName;
        this.homeTeamScore = homeTeamScore;
        this.leagueName = leagueName;
        this.scoreRoot = scoreRoot;
        this.totoListLowOdds = totoListLowOdds;
        this.tvVs = tvVs;
    }

    @NonNull
    public static WinnerListRowSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WinnerListRowSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if winner_list_row_skeleton resolves to this binding type. Otherwise
        // it throws at runtime.
        return (WinnerListRowSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.winner_list_row_skeleton, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WinnerListRowSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WinnerListRowSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller decides where the row is added.
        return (WinnerListRowSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.winner_list_row_skeleton, null, false, bindingComponent);
    }
    public static WinnerListRowSkeletonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WinnerListRowSkeletonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from winner_list_row_skeleton. A view from another layout
        // makes the cast fail.
        return (WinnerListRowSkeletonBinding)bind(bindingComponent, view, R.layout.winner_list_row_skeleton);
    }
}
