/*
 * Binds the views of the AI game row layout to the fields of LayoutAiGameLowBinding, with no bound
 * variables or expressions. The static block gives each view id a slot. The public constructor has
 * mapBindings fill a 32-slot array from the inflated tree. The private constructor hands 31 of
 * those slots to the base class and keeps slot 0 as the root ConstraintLayout. A single dirty flag
 * drives the rebind cycle: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutAiGameLowBindingImpl extends LayoutAiGameLowBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 31 with no gaps or repeats. Slot 0 stays free for the root view,
        // which is why mapBindings is asked for 32 slots. Adding a view id means taking slot 32
        // and raising that count and the constructor casts together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aiGameContainer, 1);
        sViewsWithIds.put(R.id.aiGameNo, 2);
        sViewsWithIds.put(R.id.aiGameBar, 3);
        sViewsWithIds.put(R.id.aiGameBettingType, 4);
        sViewsWithIds.put(R.id.aiGameTypeImage, 5);
        sViewsWithIds.put(R.id.aiGameDate, 6);
        sViewsWithIds.put(R.id.saveCheck, 7);
        sViewsWithIds.put(R.id.aiGameScoreInfo, 8);
        sViewsWithIds.put(R.id.home_team_name, 9);
        sViewsWithIds.put(R.id.score_parent, 10);
        sViewsWithIds.put(R.id.layoutVs, 11);
        sViewsWithIds.put(R.id.tv_vs, 12);
        sViewsWithIds.put(R.id.under_over_score, 13);
        sViewsWithIds.put(R.id.home_team_score, 14);
        sViewsWithIds.put(R.id.away_team_score, 15);
        sViewsWithIds.put(R.id.aiGameDeadlineImminent, 16);
        sViewsWithIds.put(R.id.aiGameReleaseDeadline, 17);
        sViewsWithIds.put(R.id.away_team_name, 18);
        sViewsWithIds.put(R.id.aiGameNormal, 19);
        sViewsWithIds.put(R.id.aiGameWinContainer, 20);
        sViewsWithIds.put(R.id.aiGameWinRate, 21);
        sViewsWithIds.put(R.id.aiGameDrawContainer, 22);
        sViewsWithIds.put(R.id.aiGameDrawRate, 23);
        sViewsWithIds.put(R.id.aiGameLoseContainer, 24);
        sViewsWithIds.put(R.id.aiGameLoseRate, 25);
        sViewsWithIds.put(R.id.aiGameUnderOver, 26);
        sViewsWithIds.put(R.id.aiGameUnderContainer, 27);
        sViewsWithIds.put(R.id.aiGameUnderRate, 28);
        sViewsWithIds.put(R.id.aiGameOverContainer, 29);
        sViewsWithIds.put(R.id.aiGameOverRate, 30);
        sViewsWithIds.put(R.id.aiGameHit, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutAiGameLowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and stores each view found under its mapped slot; for example,
        // the view with id aiGameBar maps to 3 and so ends up in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LayoutAiGameLowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the LayoutAiGameLowBinding constructor, not slot
        // order. Each cast must match the view type in the layout, or a ClassCastException is
        // thrown here. The 0 is the number of observed local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.prinorio.custom.view.StrikeTextView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.prinorio.custom.view.StrikeTextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.prinorio.custom.view.StrikeTextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (com.prinorio.custom.view.StrikeTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.prinorio.custom.view.StrikeTextView) bindings[21]
            , (com.prinorio.custom.view.StrikeTextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.prinorio.custom.view.StrikeTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag now that mapping has read the tree.
        this.rootLayout.setTag(null);
        // Links this binding to root, so later lookups from that view return this instance.
        setRootTag(root);
        // Marks the binding dirty and queues the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so flag
        // reads and writes do not interleave.
        synchronized(this) {
                // Bit 0 is the only flag in use. This call from the constructor also replaces the
                // field's all-ones initial value, which field initialisers set just before.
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
