/*
 * Binds a placeholder row layout whose twelve id-tagged views are handed to the generated base
 * binding as typed fields, with no variables or observable fields to update. The public
 * constructor has mapBindings fill a 13-slot array, using slot 0 for the root and sViewsWithIds
 * for the other views. The private constructor passes those slots to the superclass, tags the root
 * and calls invalidateAll. Rebinding then only clears mDirtyFlags under a lock on this, so
 * executeBindings changes no view.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class WinnerListRowSkeletonBindingImpl extends WinnerListRowSkeletonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so the slots used run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.totoListLowOdds, 11);
        sViewsWithIds.put(R.id.boader, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WinnerListRowSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped ids, so this count and the id table have to
        // change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WinnerListRowSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts must follow the superclass
        // parameter order, e.g. bindings[10] holds the view with id awayTeamName and goes first.
        super(bindingComponent, root, 0
            , (com.prinorio.custom.view.OutlinedTextView) bindings[10]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[9]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag so it can be found again from the view.
        setRootTag(root);
        // Sets a dirty bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // No variables are declared, so nothing is stored and the result is true whatever
        // variableId is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags is the whole rebind; the lock keeps this write
        // from racing invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
