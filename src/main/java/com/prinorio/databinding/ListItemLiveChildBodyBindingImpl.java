/*
 * Concrete binding for list_item_live_child_body. mapBindings places each view that has an id into
 * an array slot, and the private constructor hands those views to the parent constructor. The
 * static sViewsWithIds table decides which slot each view id takes, with slot 0 kept for the root.
 * The layout has no variables and no watched fields, so a rebind only changes mDirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ListItemLiveChildBodyBindingImpl extends ListItemLiveChildBodyBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns; the 21 ids
        // take the distinct slots 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.center_line, 20);
        sViewsWithIds.put(R.id.under_line, 21);
    }

    public ListItemLiveChildBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 for the root plus slots 1 to 21 from sViewsWithIds. It must
        // stay one more than the highest slot in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ListItemLiveChildBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field's type and passes them in the parent's parameter order,
        // which is not slot order. For example, away_team_logo maps to slot 16, so bindings[16]
        // goes first as awayTeamLogo, while bindings[0], the root, becomes liveChildItemContainer.
        // A wrong slot throws ClassCastException when the types differ, or silently misplaces a
        // view when they match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[17]
            , (com.prinorio.custom.view.ScoreTextView) bindings[13]
            , (android.view.View) bindings[20]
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
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's tag once mapping has finished; setRootTag then records this binding on
        // the root view.
        this.liveChildItemContainer.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit of mDirtyFlags after super returns; this call
        // replaces that value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Writes the flag while holding the lock, then asks the base class to schedule
     * executeBindings, with that request made outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, for example 0x1 after invalidateAll, and false once
     * executeBindings has reset the flags to 0.
     */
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the field count is 0), so no field change can require a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so this only clears the flags under the lock; no view
     * is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
