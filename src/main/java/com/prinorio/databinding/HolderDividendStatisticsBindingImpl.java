/*
 * Concrete binding for holder_dividend_statistics: mapBindings walks the inflated tree once, the
 * fifteen id-bearing views are cast to their widget types and passed to the parent constructor,
 * and the root ConstraintLayout is kept privately. No variables are declared, so binding only
 * cycles the dirty flag. The constructor's invalidateAll sets 0x1 and requests a rebind, and
 * hasPendingBindings reports true until executeBindings clears the flag. No view content is set
 * here.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class HolderDividendStatisticsBindingImpl extends HolderDividendStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot that the private constructor reads, 1 to 15; slot 0 holds
        // the root and is not listed.
        sViewsWithIds.put(com.prinorio.R.id.awayTeamName, 1);
        sViewsWithIds.put(com.prinorio.R.id.awayTeamScore, 2);
        sViewsWithIds.put(com.prinorio.R.id.baseBallHalf, 3);
        sViewsWithIds.put(com.prinorio.R.id.gameDate, 4);
        sViewsWithIds.put(com.prinorio.R.id.gameDrawDividend, 5);
        sViewsWithIds.put(com.prinorio.R.id.gameHandiScore, 6);
        sViewsWithIds.put(com.prinorio.R.id.gameLeague, 7);
        sViewsWithIds.put(com.prinorio.R.id.gameLoseDividend, 8);
        sViewsWithIds.put(com.prinorio.R.id.gameState, 9);
        sViewsWithIds.put(com.prinorio.R.id.gameVs, 10);
        sViewsWithIds.put(com.prinorio.R.id.gameWinDividend, 11);
        sViewsWithIds.put(com.prinorio.R.id.homeTeamName, 12);
        sViewsWithIds.put(com.prinorio.R.id.homeTeamScore, 13);
        sViewsWithIds.put(com.prinorio.R.id.tvGameName, 14);
        sViewsWithIds.put(com.prinorio.R.id.underOverScore, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HolderDividendStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers the root plus the fifteen listed views; a new view in the layout
        // needs both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HolderDividendStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.prinorio.custom.view.UnderlineTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.prinorio.custom.view.UnderlineTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (com.prinorio.custom.view.UnderlineTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.prinorio.custom.view.ScoreTextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, so any earlier bits, including the all-ones
                // start value, collapse to the single invalidate bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use, so a
        // check never sees a half-written long.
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
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a flag set by another
        // thread is either included or kept for the next pass; with no expressions, the snapshot
        // is not used afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
