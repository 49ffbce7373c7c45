/*
 * Builds the concrete binding for layout_bat_button_view by mapping the inflated tree into an
 * array of eight slots and passing seven of them to the parent's fields. The root ConstraintLayout
 * stays private in mboundView0. With no variables or observable fields, the binding lifecycle only
 * toggles mDirtyFlags between pending (1) and done (0).
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutBatButtonViewBindingImpl extends LayoutBatButtonViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 7 in layout order, and slot 0 is kept for the root, which is why
        // mapBindings gets a size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.batRoot, 1);
        sViewsWithIds.put(R.id.batBtnTitle, 2);
        sViewsWithIds.put(R.id.batBtnRate, 3);
        sViewsWithIds.put(R.id.batBtnChangeImg, 4);
        sViewsWithIds.put(R.id.batBtnCover, 5);
        sViewsWithIds.put(R.id.batBtnHit, 6);
        sViewsWithIds.put(R.id.offLockImg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBatButtonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBatButtonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the parent's alphabetical parameters. For example,
        // batBtnChangeImg is slot 4 but comes first, and batRoot is slot 1 but comes sixth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.prinorio.custom.view.StrikeTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removing the root's layout tag after mapping lets setRootTag attach this binding to root
        // in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned. It resets the all-ones initial flags to 1
        // and requests a rebind.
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
        boolean variableSet = true;
            // The value is ignored and true is returned for any variableId, since this layout
            // binds no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told there are zero local fields, so nothing is observed and the result
        // is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view properties depend on
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
