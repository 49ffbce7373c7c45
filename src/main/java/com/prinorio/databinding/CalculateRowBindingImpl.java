/*
 * Fills the 23 view fields of the calculate row binding from the inflated tree. A static table
 * assigns each view id a slot, and mapBindings walks the root and stores the root at slot 0 and
 * each listed view at its slot in an array of 24. The private constructor casts each slot to its
 * view type and passes the views to the parent in the parent's parameter order. The layout
 * declares no variables, so the dirty flag is the only binding state: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class CalculateRowBindingImpl extends CalculateRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order below, not the parent's parameter order, so each cast in the
        // private constructor must be looked up here. For example, away_team_name takes slot 15,
        // and bindings[15] is the first view passed to the parent, which becomes awayTeamName.
        sViewsWithIds.put(R.id.calculateNumberContainer, 1);
        sViewsWithIds.put(R.id.ivSingleBet, 2);
        sViewsWithIds.put(R.id.game_number, 3);
        sViewsWithIds.put(R.id.dividend_text, 4);
        sViewsWithIds.put(R.id.baseBallHalf, 5);
        sViewsWithIds.put(R.id.game_handi_score, 6);
        sViewsWithIds.put(R.id.center_info, 7);
        sViewsWithIds.put(R.id.home_team_name, 8);
        sViewsWithIds.put(R.id.score_parent, 9);
        sViewsWithIds.put(R.id.layoutVs, 10);
        sViewsWithIds.put(R.id.tv_vs, 11);
        sViewsWithIds.put(R.id.under_over_score, 12);
        sViewsWithIds.put(R.id.home_team_score, 13);
        sViewsWithIds.put(R.id.away_team_score, 14);
        sViewsWithIds.put(R.id.away_team_name, 15);
        sViewsWithIds.put(R.id.batBtnContainer, 16);
        sViewsWithIds.put(R.id.batWinBtn, 17);
        sViewsWithIds.put(R.id.batDrawBtn, 18);
        sViewsWithIds.put(R.id.batLoseBtn, 19);
        sViewsWithIds.put(R.id.batUnderBtn, 20);
        sViewsWithIds.put(R.id.batOverBtn, 21);
        sViewsWithIds.put(R.id.batOddBtn, 22);
        sViewsWithIds.put(R.id.batEvenBtn, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalculateRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers the root at slot 0 plus slots 1 to 23 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CalculateRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (com.prinorio.custom.view.ScoreTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.prinorio.custom.view.BatButtonView) bindings[18]
            , (com.prinorio.custom.view.BatButtonView) bindings[23]
            , (com.prinorio.custom.view.BatButtonView) bindings[19]
            , (com.prinorio.custom.view.BatButtonView) bindings[22]
            , (com.prinorio.custom.view.BatButtonView) bindings[21]
            , (com.prinorio.custom.view.BatButtonView) bindings[20]
            , (com.prinorio.custom.view.BatButtonView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.prinorio.custom.view.ScoreTextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.prinorio.custom.view.ScoreTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The outer ConstraintLayout at slot 0 is the root and is not one of the named fields; its
        // plain tag is cleared before setRootTag stores this binding on the root view.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, though the value is not kept anywhere.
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
