/*
 * Concrete binding for the save-list layout. mapBindings fills a 14-slot array from the id table,
 * and the constructor passes slots 1 to 13 to the parent while keeping the root ConstraintLayout
 * from slot 0 privately. There are no includes, setVariable stores nothing and no fields are
 * observed. As a result, invalidation, the pending check and executeBindings only set, read or
 * clear a single dirty flag.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTotoCalculatorSaveListBindingImpl extends FragmentTotoCalculatorSaveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives a null include table.
        sIncludes = null;
        // Ids take slots 1 to 13, and slot 0 is left for the root. That gives 13 + 1 = 14 slots,
        // the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.appbar, 1);
        sViewsWithIds.put(com.prinorio.R.id.toolbarContainer, 2);
        sViewsWithIds.put(com.prinorio.R.id.toolbarCloseBtn, 3);
        sViewsWithIds.put(com.prinorio.R.id.toolbarCloseImage, 4);
        sViewsWithIds.put(com.prinorio.R.id.toolbarTitle, 5);
        sViewsWithIds.put(com.prinorio.R.id.toolbarMenuContainer, 6);
        sViewsWithIds.put(com.prinorio.R.id.gameSelectorView, 7);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorSaveListManagerContainer, 8);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorSaveListTotalBtn, 9);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorSaveListDeleteBtn, 10);
        sViewsWithIds.put(com.prinorio.R.id.totoExpectedCasesGapLine, 11);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorSaveListRecyclerView, 12);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorSaveListEmptyView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTotoCalculatorSaveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTotoCalculatorSaveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not the slot order. For example,
        // gameSelectorView is the second view parameter but comes from slot 7.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.prinorio.custom.view.RoundSelectorView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Slot 0 is the root view. It is kept only so that its tag can be cleared before
        // setRootTag stores this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind. Here the rebind only clears that flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no nested bindings, pending work means only a non-zero flag. The flag is read under the
     * same lock that writes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because the parent was given 0 local fields and nothing is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; no view property is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
