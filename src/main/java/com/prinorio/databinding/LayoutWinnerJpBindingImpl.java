/*
 * Concrete binding for layout_winner_jp that maps its fourteen views into a slot array once, then
 * hands them to the parent constructor in the parent's parameter order. sViewsWithIds assigns
 * slots 1 to 13 by view id, and slot 0 holds the root ConstraintLayout, which is kept privately as
 * mboundView0. No variables are bound, so the dirty flag only tracks whether a rebind is pending;
 * executeBindings clears it and changes no view.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutWinnerJpBindingImpl extends LayoutWinnerJpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow layout order, while the super call reads them in field order;
        // for example, awayTeamName sits in slot 10 but is the first view argument.
        sViewsWithIds.put(R.id.leagueName, 1);
        sViewsWithIds.put(R.id.gameState, 2);
        sViewsWithIds.put(R.id.gameDate, 3);
        sViewsWithIds.put(R.id.dataRoot, 4);
        sViewsWithIds.put(R.id.scoreRoot, 5);
        sViewsWithIds.put(R.id.homeTeamScore, 6);
        sViewsWithIds.put(R.id.tvVs, 7);
        sViewsWithIds.put(R.id.awayTeamScore, 8);
        sViewsWithIds.put(R.id.homeTeamName, 9);
        sViewsWithIds.put(R.id.awayTeamName, 10);
        sViewsWithIds.put(R.id.jwNo, 11);
        sViewsWithIds.put(R.id.jwTitle, 12);
        sViewsWithIds.put(R.id.jwRate, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWinnerJpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 slots hold the root in slot 0 plus the thirteen id-mapped views in slots 1 to 13; a
        // new id added above would need this size raised to stay in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds));
    }
    private LayoutWinnerJpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Each cast must agree with the real view class in the layout; for instance, slot 8 must
        // be a ScoreTextView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.prinorio.custom.view.ScoreTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.prinorio.custom.view.GameStateView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.prinorio.custom.view.ScoreTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly one pending flag and requests a rebind; executeBindings will only clear
        // the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag bit in use, because the layout has no variables.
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
        // Always true, whatever variableId is, since there are no variables to check against.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (the local field count is 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view receives a value from this binding.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
