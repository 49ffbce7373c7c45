/*
 * Builds a binding over an inflated view tree by finding the root and nine views with ids, then
 * passes those nine to LayoutTotoMessageBinding. The static id-to-slot table drives mapBindings,
 * which fills a ten-slot array that the private constructor unpacks by cast. No variables or
 * observed fields are declared, so the dirty flag is the only state. Construction marks it dirty
 * and requests a rebind, and executeBindings only clears the flag.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutTotoMessageBindingImpl extends LayoutTotoMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 0x1, where it
     * stays until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id. Slot 0 is the root, so numbering starts at 1.
        sViewsWithIds.put(R.id.frontTotoInfo, 1);
        sViewsWithIds.put(R.id.totoRound, 2);
        sViewsWithIds.put(R.id.frontBar, 3);
        sViewsWithIds.put(R.id.totoGameNo, 4);
        sViewsWithIds.put(R.id.backTotoInfo, 5);
        sViewsWithIds.put(R.id.carryCount, 6);
        sViewsWithIds.put(R.id.backBar, 7);
        sViewsWithIds.put(R.id.expectMoneyTxt, 8);
        sViewsWithIds.put(R.id.expectMoney, 9);
    }
    public LayoutTotoMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is slot 0 plus the nine slots in sViewsWithIds, and it must be larger than
        // the highest slot value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTotoMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the view type found at that slot. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done, before setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
        // Reads the flag under the same lock its writers use. After construction this returns true
        // until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
