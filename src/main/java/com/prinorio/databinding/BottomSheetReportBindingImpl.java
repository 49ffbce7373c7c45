/*
 * Concrete binding for bottom_sheet_report that gathers eleven views plus the root
 * ConstraintLayout and tracks pending rebinds. The static sViewsWithIds table maps each view id to
 * a slot from 1 to 11, and mapBindings fills a 12-slot array in one walk of the tree. The private
 * constructor casts those slots in the parent constructor's parameter order. mDirtyFlags is shared
 * by invalidateAll, hasPendingBindings and executeBindings, and each reads or writes it under the
 * instance lock.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class BottomSheetReportBindingImpl extends BottomSheetReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers decide where each view lands. rbAbuse is read from bindings[1], and
        // reportConfirmBtn is read from bindings[11].
        sViewsWithIds.put(com.prinorio.R.id.rbAbuse, 1);
        sViewsWithIds.put(com.prinorio.R.id.rbCopyright, 2);
        sViewsWithIds.put(com.prinorio.R.id.rbFraud, 3);
        sViewsWithIds.put(com.prinorio.R.id.rbLegalAd, 4);
        sViewsWithIds.put(com.prinorio.R.id.rbObscene, 5);
        sViewsWithIds.put(com.prinorio.R.id.rbOther, 6);
        sViewsWithIds.put(com.prinorio.R.id.rbPrivacy, 7);
        sViewsWithIds.put(com.prinorio.R.id.rbSpam, 8);
        sViewsWithIds.put(com.prinorio.R.id.rbViolation, 9);
        // Slots 10 and 11 hold the non-radio controls, and they are cast to ImageView and
        // TextView.
        sViewsWithIds.put(com.prinorio.R.id.reportCloseBtn, 10);
        sViewsWithIds.put(com.prinorio.R.id.reportConfirmBtn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are one root plus eleven views with ids, so the last index used is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 9 are cast to RadioButton in the same order as the parent's parameters. A
        // mismatched view type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is always the root, found without an id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only mapped flag, so a full invalidation is just 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor
            // invalidates.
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
        // No fields are observed, so no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock keeps an invalidation from
            // being lost between the read and the reset.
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
