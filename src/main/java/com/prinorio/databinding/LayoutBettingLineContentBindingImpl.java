/*
 * Builds the concrete binding for layout_betting_line_content. A static table maps each view id to
 * a slot, mapBindings fills a 30-slot array from the inflated tree, and the constructor casts 29
 * slots into the parent's fields while keeping slot 0, the root ConstraintLayout, in mboundView0.
 * There are no variables or observables, so rebinding only clears the dirty flag that
 * invalidateAll sets.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutBettingLineContentBindingImpl extends LayoutBettingLineContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 29 follow the views' order in the layout. Adding a view to the layout means
        // adding an entry here, raising the array size passed to mapBindings, and inserting the
        // cast in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bettingLineContainer, 1);
        sViewsWithIds.put(R.id.bettingLineProfile, 2);
        sViewsWithIds.put(R.id.bettingLineName, 3);
        sViewsWithIds.put(R.id.bettingLineHitRank, 4);
        sViewsWithIds.put(R.id.bettingLineSalesRnk, 5);
        sViewsWithIds.put(R.id.bettingLineBadge1, 6);
        sViewsWithIds.put(R.id.bettingLineBadge2, 7);
        sViewsWithIds.put(R.id.bettingLineGradeContainer, 8);
        sViewsWithIds.put(R.id.bettingLineGradeSports, 9);
        sViewsWithIds.put(R.id.bettingLineGradeContents, 10);
        sViewsWithIds.put(R.id.bettingLineBubble, 11);
        sViewsWithIds.put(R.id.bettingLineBubbleContent, 12);
        sViewsWithIds.put(R.id.bettingLineBubbleBallCount, 13);
        sViewsWithIds.put(R.id.bettingLineGradeEmptyMsg, 14);
        sViewsWithIds.put(R.id.bettingLineType, 15);
        sViewsWithIds.put(R.id.bettingLineMainContainer, 16);
        sViewsWithIds.put(R.id.bettingLineMainTitle, 17);
        sViewsWithIds.put(R.id.bettingLineMainRate, 18);
        sViewsWithIds.put(R.id.bettingLineMainStamp, 19);
        sViewsWithIds.put(R.id.bettingLineSubContainer, 20);
        sViewsWithIds.put(R.id.bettingLineSubTitle, 21);
        sViewsWithIds.put(R.id.bettingLineSubRate, 22);
        sViewsWithIds.put(R.id.bettingLineSubStamp, 23);
        sViewsWithIds.put(R.id.bettingLineHighRateContainer, 24);
        sViewsWithIds.put(R.id.bettingLineHighRateTitle, 25);
        sViewsWithIds.put(R.id.bettingLineHighRateRate, 26);
        sViewsWithIds.put(R.id.bettingLineHighRateStamp, 27);
        sViewsWithIds.put(R.id.bettingLineCover, 28);
        sViewsWithIds.put(R.id.bettingLineGapLine, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBettingLineContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one root slot plus the 29 id entries. A slot index at or above this size would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutBettingLineContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot whose view matches the parent's next alphabetical parameter.
        // For example, bettingLineBadge1 is slot 6 and comes first, bettingLineContainer is slot 1
        // and comes sixth, and bettingLineType is slot 15 and comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Slot 0 always holds the root view, so it is cast to the root's ConstraintLayout type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag that identified the root during mapping, so the next call can store
        // the binding itself as the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set. It turns the all-ones initial mDirtyFlags into 1 and asks
        // for a rebind.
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
        // The read is done under the same lock that invalidateAll and executeBindings use to write
        // the flag.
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
            // Nothing is stored, and true is reported for every variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so a change notification never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 completes the rebind, because no view properties depend on binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
