/*
 * Concrete binding for layout_toto_row. In one walk of the tree it finds the root and fifteen
 * views by id, stores those fifteen in the fields LayoutTotoRowBinding declares, and binds no data
 * to them. mapBindings fills a sixteen-slot array from the static id-to-slot table, and the
 * private constructor casts each slot to its view type. With no variables or observed fields, the
 * dirty flag is the only state: construction sets it and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutTotoRowBindingImpl extends LayoutTotoRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * All ones here, then 0x1 after the constructor's invalidateAll. A value of 0 means no rebind
     * is pending.
     */
    private long mDirtyFlags = -1;
    /**
     * The root ConstraintLayout from slot 0. It is kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are positions in the bindings array, not resource ids. They start at 1 because
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.uo_number, 1);
        sViewsWithIds.put(R.id.protoListRowLeagueNameContainer, 2);
        sViewsWithIds.put(R.id.game_type, 3);
        sViewsWithIds.put(R.id.game_league, 4);
        sViewsWithIds.put(R.id.game_date, 5);
        sViewsWithIds.put(R.id.game_state, 6);
        sViewsWithIds.put(R.id.home_team_logo, 7);
        sViewsWithIds.put(R.id.away_team_logo, 8);
        sViewsWithIds.put(R.id.home_team_name, 9);
        sViewsWithIds.put(R.id.away_team_name, 10);
        sViewsWithIds.put(R.id.center_info, 11);
        sViewsWithIds.put(R.id.home_team_score, 12);
        sViewsWithIds.put(R.id.tv_vs, 13);
        sViewsWithIds.put(R.id.away_team_score, 14);
        sViewsWithIds.put(R.id.totoListLowOdds, 15);
    }
    public LayoutTotoRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0 plus slots 1 through 15. Adding a view needs a new slot number and a larger
        // size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutTotoRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments land by position. The first, bindings[8], is the view with id away_team_logo
        // and becomes awayTeamLogo. bindings[1], uo_number, is passed last and becomes uoNumber.
        // Each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[10]
            , (com.prinorio.custom.view.ScoreTextView) bindings[14]
            , (ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.prinorio.custom.view.GameStateView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[9]
            , (com.prinorio.custom.view.ScoreTextView) bindings[12]
            , (ConstraintLayout) bindings[2]
            , (com.prinorio.custom.view.OddsStateView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's plain tag after mapping. setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // True from construction until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; no view is written.
            mDirtyFlags = 0;
        }
    }
}
