/*
 * Connects the expected-hit-amount layout to its four TextView fields and tracks pending rebinds.
 * mapBindings fills a five-slot array: slot 0 is the ConstraintLayout root and slots 1 to 4 come
 * from the id table. The constructor passes them on, tags the root with this binding and
 * invalidates once. The shared mDirtyFlags word is set by invalidateAll and cleared by
 * executeBindings, both under the object lock.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutTotoExpectedHitAmountBindingImpl extends LayoutTotoExpectedHitAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // totalSalesAmountAndVote is slot 1, expectedHitAmount 2, amountCarriedForward 3,
        // searchDate 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totalSalesAmountAndVote, 1);
        sViewsWithIds.put(R.id.expectedHitAmount, 2);
        sViewsWithIds.put(R.id.amountCarriedForward, 3);
        sViewsWithIds.put(R.id.searchDate, 4);
    }
    /**
     * Begins at all bits set; nonzero means hasPendingBindings returns true.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutTotoExpectedHitAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 is the root slot plus four id slots, the highest being 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTotoExpectedHitAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 3 (amountCarriedForward) first and slot 1
        // (totalSalesAmountAndVote) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tag cleared before this binding is stored on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind runs later, not inside this call.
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
            // Accepts any variable id as set, storing nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags change; the views keep whatever they already show.
            mDirtyFlags = 0;
        }
    }
}
