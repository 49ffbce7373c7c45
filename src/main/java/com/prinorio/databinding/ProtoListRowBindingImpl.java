/*
 * Concrete binding for proto_list_row. It walks the inflated tree once into a 22-slot array, casts
 * each slot to its widget type for the parent constructor, tags the root with this binding and
 * schedules a first rebind. sViewsWithIds maps 21 view ids to slots 1 to 21, and slot 0 is kept
 * for the tagged root ConstraintLayout. With no variables or observed fields, mDirtyFlags is the
 * only state: it is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings, always while synchronized on this.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ProtoListRowBindingImpl extends ProtoListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.dividendText goes to slot 3, which the constructor casts to ImageView
        // and passes as dividendText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index_contain, 1);
        sViewsWithIds.put(R.id.uo_number, 2);
        sViewsWithIds.put(R.id.dividendText, 3);
        sViewsWithIds.put(R.id.contents_contain, 4);
        sViewsWithIds.put(R.id.protoListRowLeagueNameContainer, 5);
        sViewsWithIds.put(R.id.game_type, 6);
        sViewsWithIds.put(R.id.game_league, 7);
        sViewsWithIds.put(R.id.game_handi_score, 8);
        sViewsWithIds.put(R.id.game_date, 9);
        sViewsWithIds.put(R.id.home_team_logo, 10);
        sViewsWithIds.put(R.id.away_team_logo, 11);
        sViewsWithIds.put(R.id.game_state, 12);
        sViewsWithIds.put(R.id.center_info, 13);
        sViewsWithIds.put(R.id.home_team_name, 14);
        sViewsWithIds.put(R.id.score_parent, 15);
        sViewsWithIds.put(R.id.under_over_score, 16);
        sViewsWithIds.put(R.id.tv_vs, 17);
        sViewsWithIds.put(R.id.home_team_score, 18);
        sViewsWithIds.put(R.id.away_team_score, 19);
        sViewsWithIds.put(R.id.away_team_name, 20);
        sViewsWithIds.put(R.id.protoListLowOdds, 21);
    }

    public ProtoListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root in slot 0 plus 21 id-mapped views. A new view id needs a new slot and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProtoListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parent parameter order: the 18th argument, rootView, takes slot 0 and
        // the last, uoNumber, takes slot 2. A view of another type under one of these ids fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.prinorio.custom.view.ScoreTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.prinorio.custom.view.GameStateView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.prinorio.custom.view.ScoreTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.prinorio.custom.view.OddsStateView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.prinorio.custom.view.ScoreTextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag now that the root is mapped; setRootTag then stores this binding
        // on the root for later lookup.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, so the flag ends as 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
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
        // No variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound to views, so clearing the flag is the whole rebind, and
        // hasPendingBindings reads false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
