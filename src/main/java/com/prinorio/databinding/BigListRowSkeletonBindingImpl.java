/*
 * Binding for big_list_row_skeleton that only looks up views. mapBindings fills a 14-slot array,
 * with slots 1–13 found by view id through sViewsWithIds and slot 0 holding the root, and the
 * constructor passes these slots to the base class. With no variables or observable fields, the
 * dirty-flag cycle has a single bit, which invalidateAll sets and executeBindings clears without
 * touching any view.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;
import com.prinorio.custom.view.OutlinedTextView;

public class BigListRowSkeletonBindingImpl extends BigListRowSkeletonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor, e.g. awayTeamName is
        // slot 11 and totoListLowOdds is slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bigNo, 1);
        sViewsWithIds.put(R.id.leagueName, 2);
        sViewsWithIds.put(R.id.gameState, 3);
        sViewsWithIds.put(R.id.gameDate, 4);
        sViewsWithIds.put(R.id.dataRoot, 5);
        sViewsWithIds.put(R.id.scoreRoot, 6);
        sViewsWithIds.put(R.id.homeTeamScore, 7);
        sViewsWithIds.put(R.id.tvVs, 8);
        sViewsWithIds.put(R.id.awayTeamScore, 9);
        sViewsWithIds.put(R.id.homeTeamName, 10);
        sViewsWithIds.put(R.id.awayTeamName, 11);
        sViewsWithIds.put(R.id.totoListLowOdds, 12);
        sViewsWithIds.put(R.id.boader, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Combined Long value
    private long mDirtyFlags = -1L;

    public BigListRowSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BigListRowSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is ever registered, and onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0
            , (OutlinedTextView) bindings[11]
            , (OutlinedTextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (OutlinedTextView) bindings[10]
            , (OutlinedTextView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (OutlinedTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // The root has no id entry, so it is reached through slot 0, and its tag is cleared once
        // it has been mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x1 bit makes hasPendingBindings report true until the first
                // executeBindings runs.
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
        // No variables exist here, so the argument is ignored and true comes back for every id.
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
            // Clearing the flags is the whole pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
