/*
 * Concrete binding for list_item_uo_toto. It walks the inflated tree once, collects the views into
 * an array by slot, hands them to the parent constructor and then schedules a first rebind.
 * sViewsWithIds tells that walk which slot each view id goes to, and slot 0 is kept for the tagged
 * root LinearLayout. The layout has no variables or observed fields, so the rebind cycle only
 * tracks mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it without touching any view. Each access to the flag is synchronized on this.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ListItemUoTotoBindingImpl extends ListItemUoTotoBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. For example, R.id.away_team_logo goes to slot 8,
        // and the constructor passes bindings[8] as awayTeamLogo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index_contain, 1);
        sViewsWithIds.put(R.id.uo_number, 2);
        sViewsWithIds.put(R.id.protoListRowLeagueNameContainer, 3);
        sViewsWithIds.put(R.id.game_type, 4);
        sViewsWithIds.put(R.id.game_league, 5);
        sViewsWithIds.put(R.id.game_date, 6);
        sViewsWithIds.put(R.id.home_team_logo, 7);
        sViewsWithIds.put(R.id.away_team_logo, 8);
        sViewsWithIds.put(R.id.state_parent, 9);
        sViewsWithIds.put(R.id.game_state, 10);
        sViewsWithIds.put(R.id.uo_result_home_list_item_uo_toto, 11);
        sViewsWithIds.put(R.id.uo_result_away_list_item_uo_toto, 12);
        sViewsWithIds.put(R.id.center_info, 13);
        sViewsWithIds.put(R.id.home_team_name, 14);
        sViewsWithIds.put(R.id.score_parent, 15);
        sViewsWithIds.put(R.id.tv_vs, 16);
        sViewsWithIds.put(R.id.home_team_score, 17);
        sViewsWithIds.put(R.id.away_team_score, 18);
        sViewsWithIds.put(R.id.away_team_name, 19);
        sViewsWithIds.put(R.id.uo_value_list_item_uo_toto, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * 21 is the array size: the root in slot 0 plus the 20 id-mapped views in slots 1 to 20. A new
     * view id needs both a new slot and a larger count.
     */
    public ListItemUoTotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order, not slot order; a view of
     * another type under one of these ids fails here with ClassCastException.
     */
    private ListItemUoTotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (com.prinorio.custom.view.ScoreTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.prinorio.custom.view.GameStateView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.prinorio.custom.view.ScoreTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 has no id entry; the walk finds the root by its layout tag instead.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag marks the root as mapped; setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run after super, so this write of 0x1 is not
        // overwritten.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the work for later rather than running it now;
        // executePendingBindings forces it sooner.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
