/*
 * Builds ItemSoccerShareBarBinding from an inflated root. mapBindings fills seven slots, the root
 * at 0 and the ids at 1 to 6, and the private constructor casts them in the superclass's parameter
 * order. Nothing is bound, so mDirtyFlags is the only state: set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.prinorio.R;

public class ItemSoccerShareBarBindingImpl extends com.prinorio.databinding.ItemSoccerShareBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers differ from the constructor order: mTvShareTitle is slot 1 but the third
        // view passed, and mViewParentBar is slot 4 but passed last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTvShareTitle, 1);
        sViewsWithIds.put(R.id.mTvHomeSharePer, 2);
        sViewsWithIds.put(R.id.mTvVisitSharePer, 3);
        sViewsWithIds.put(R.id.mViewParentBar, 4);
        sViewsWithIds.put(R.id.mViewBar, 5);
        sViewsWithIds.put(R.id.mViewBarSe, 6);
    }

    public ItemSoccerShareBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSoccerShareBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes up as containerShare instead of into a private field, so its tag
        // is cleared through containerShare below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.containerShare.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with one dirty bit and schedules the first pass.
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
        // No variables are held, so every id is reported as set without storing anything.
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
