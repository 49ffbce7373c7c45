/*
 * Concrete binding for layout_under_over_row. In one walk of the tree it finds the root
 * LinearLayout and nineteen views by id, then hands those nineteen to LayoutUnderOverRowBinding
 * without binding any data. mapBindings fills a twenty-slot array from the static id-to-slot
 * table, and the private constructor casts each slot into the superclass's parameter order. The
 * only state is the dirty flag: construction sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutUnderOverRowBindingImpl extends LayoutUnderOverRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * All ones here, then 0x1 after the constructor's invalidateAll, and 0 once executeBindings
     * has run.
     */
    private long mDirtyFlags = -1;
    /**
     * The root is a LinearLayout here, unlike the ConstraintLayout root of the toto row. Slot 0 is
     * cast to match.
     */
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array, starting at 1 because slot 0 is the root. They
        // follow the order mapBindings is given, not field order.
        sViewsWithIds.put(R.id.index_contain, 1);
        sViewsWithIds.put(R.id.uo_number, 2);
        sViewsWithIds.put(R.id.protoListRowLeagueNameContainer, 3);
        sViewsWithIds.put(R.id.game_type, 4);
        sViewsWithIds.put(R.id.game_league, 5);
        sViewsWithIds.put(R.id.game_date, 6);
        sViewsWithIds.put(R.id.state_parent, 7);
        sViewsWithIds.put(R.id.game_state, 8);
        sViewsWithIds.put(R.id.uo_result_home_list_item_uo_toto, 9);
        sViewsWithIds.put(R.id.uo_result_away_list_item_uo_toto, 10);
        sViewsWithIds.put(R.id.home_team_logo, 11);
        sViewsWithIds.put(R.id.away_team_logo, 12);
        sViewsWithIds.put(R.id.home_team_name, 13);
        sViewsWithIds.put(R.id.away_team_name, 14);
        sViewsWithIds.put(R.id.center_info, 15);
        sViewsWithIds.put(R.id.tv_vs, 16);
        sViewsWithIds.put(R.id.home_team_score, 17);
        sViewsWithIds.put(R.id.away_team_score, 18);
        sViewsWithIds.put(R.id.uo_value_list_item_uo_toto, 19);
    }
    public LayoutUnderOverRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is slot 0 plus slots 1 through 19. It must grow if a view with a higher slot is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutUnderOverRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's field order. For example, bindings[1] holds
        // index_contain and is the twelfth argument, which becomes indexContain. bindings[10] and
        // bindings[9] pass the away and home results in that order. Each cast must match the
        // layout's view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[14]
            , (com.prinorio.custom.view.ScoreTextView) bindings[18]
            , (ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.prinorio.custom.view.GameStateView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[13]
            , (com.prinorio.custom.view.ScoreTextView) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Begins the first bind cycle by setting the flag and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after construction and false once executeBindings has cleared the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the bind; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
