/*
 * Concrete binding for bottom_sheet_betting_line_sort: mapBindings walks the view tree into a
 * five-slot array using the id table below, and the private constructor passes the slots to the
 * parent in parameter order. invalidateAll sets a dirty bit and schedules a rebind,
 * hasPendingBindings reports the bit, and executeBindings clears it without writing to any view.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class BottomSheetBettingLineSortBindingImpl extends BottomSheetBettingLineSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 hold the four ids and slot 0 is the root, which is why mapBindings is given
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bettingLineSortLatestBtn, 1);
        sViewsWithIds.put(R.id.bettingLineSortBaseLine, 2);
        sViewsWithIds.put(R.id.bettingLineSortHitRateBtn, 3);
        sViewsWithIds.put(R.id.bettingLineSortTopIcon, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomSheetBettingLineSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Parameter order differs from slot order: the base line is slot 2 but the first argument, and
     * the latest button, slot 1, is third.
     */
    private BottomSheetBettingLineSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the root's layout tag, then records this binding on the root so
        // DataBindingUtil.getBinding can find it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1 under the lock; requestRebind then
                // schedules executeBindings.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, matching the 0 local field count passed to the
        // parent.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings becomes false; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
