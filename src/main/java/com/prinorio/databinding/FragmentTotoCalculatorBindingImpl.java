/*
 * Binds the fragment_toto_calculator layout, which has no variables and no binding expressions. It
 * maps the view tree into fourteen slots, slot 0 for the root and slots 1 to 13 for views with
 * ids, and passes them to the FragmentTotoCalculatorBinding constructor. Its binding cycle only
 * tracks one invalidate-all bit: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it without touching any view.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentTotoCalculatorBindingImpl extends FragmentTotoCalculatorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null here and uses only the
        // id mapping.
        sIncludes = null;
        // Each id gets a fixed slot that the constructor casts by index, so these numbers must
        // match the cast order there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.appbar, 1);
        sViewsWithIds.put(com.prinorio.R.id.toolbarContainer, 2);
        sViewsWithIds.put(com.prinorio.R.id.toolbarCloseBtn, 3);
        sViewsWithIds.put(com.prinorio.R.id.toolbarCloseImage, 4);
        sViewsWithIds.put(com.prinorio.R.id.toolbarTitle, 5);
        sViewsWithIds.put(com.prinorio.R.id.toolbarMenuContainer, 6);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorBoxMenuContainer, 7);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorBoxMenu, 8);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorBoxMenuNewPoint, 9);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorAppBar, 10);
        sViewsWithIds.put(com.prinorio.R.id.gameSelectorView, 11);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorContentsFragmentContainer, 12);
        sViewsWithIds.put(com.prinorio.R.id.totoExpectedCasesBottomSheet, 13);
    }

    public FragmentTotoCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest index, 13, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTotoCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, so onFieldChange never has a
        // field to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.prinorio.custom.view.RoundSelectorView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (com.prinorio.custom.view.TotoExpectedCasesView) bindings[13]
            );
        // The root sits in slot 0 and is exposed as rootId, and its tag is cleared before
        // setRootTag attaches this binding to root.
        this.rootId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with bit 0x1, so the initial all-ones value is
                // overwritten when the constructor calls this method.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id while storing nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. With no expressions nothing else runs, so
        // hasPendingBindings returns false afterwards until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
