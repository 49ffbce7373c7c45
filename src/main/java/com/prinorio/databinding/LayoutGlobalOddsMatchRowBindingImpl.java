/*
 * Connects the twenty id-bearing views of the match row layout and its ConstraintLayout root to
 * the fields of LayoutGlobalOddsMatchRowBinding; no variables or observable fields are bound. The
 * public constructor lets mapBindings fill a 21-slot array by matching view ids against
 * sViewsWithIds. The private constructor casts each slot to its view type and passes it to the
 * base constructor in parameter order. The root arrives as liveChildItemContainer, so no separate
 * root field exists. mDirtyFlags is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.prinorio.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutGlobalOddsMatchRowBindingImpl extends LayoutGlobalOddsMatchRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its array slot; slot 0 stays reserved for the root, so ids start at 1 and
     * the last, under_line, sits at 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemLivePickIndicator, 1);
        sViewsWithIds.put(R.id.tv_admin_br_indicator_rv_item_live, 2);
        sViewsWithIds.put(R.id.ll_event_indicator_rv_item_live, 3);
        sViewsWithIds.put(R.id.home_team_logo, 4);
        sViewsWithIds.put(R.id.home_team_name, 5);
        sViewsWithIds.put(R.id.game_state, 6);
        sViewsWithIds.put(R.id.rl_middle_live_item, 7);
        sViewsWithIds.put(R.id.tv_game_date_live_item, 8);
        sViewsWithIds.put(R.id.ll_score_container_live_item, 9);
        sViewsWithIds.put(R.id.ps_left_data, 10);
        sViewsWithIds.put(R.id.home_team_score, 11);
        sViewsWithIds.put(R.id.vs, 12);
        sViewsWithIds.put(R.id.away_team_score, 13);
        sViewsWithIds.put(R.id.ps_right_data, 14);
        sViewsWithIds.put(R.id.game_alaram_live_item, 15);
        sViewsWithIds.put(R.id.away_team_logo, 16);
        sViewsWithIds.put(R.id.away_team_name, 17);
        sViewsWithIds.put(R.id.list_item_live_child_body_odds_container, 18);
        sViewsWithIds.put(R.id.childBodyOdds, 19);
        sViewsWithIds.put(R.id.under_line, 20);
    }

        @SuppressLint("RestrictedApi")
    public LayoutGlobalOddsMatchRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one slot for the root plus twenty mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private LayoutGlobalOddsMatchRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to follow the base constructor's parameters: slot 16
        // (away_team_logo) comes first as awayTeamLogo, and slot 0 (the root) goes twelfth as
        // liveChildItemContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[17]
            , (com.prinorio.custom.view.ScoreTextView) bindings[13]
            , (com.prinorio.custom.view.OddsStateView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (com.prinorio.custom.view.GameStateView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[5]
            , (com.prinorio.custom.view.ScoreTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        this.liveChildItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 0x1 replaces the all-ones start value, and
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
