/*
 * Concrete binding for the pick-rank layout. The table below gives fourteen slots, and the
 * constructor casts them into the parent's fields. The binding carries no expressions, so a pass
 * only clears its dirty flag. invalidateAll sets the one flag bit and requests a rebind, and
 * executeBindings resets the flags under the same lock.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class FragmentMyPickRankBindingImpl extends FragmentMyPickRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 13 come from view ids. Slot 0 has no entry here and is the root
        // ConstraintLayout read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterContainer, 1);
        sViewsWithIds.put(R.id.weekFilterContainerBtn, 2);
        sViewsWithIds.put(R.id.weekFilterTitle, 3);
        sViewsWithIds.put(R.id.weekFilterImg, 4);
        sViewsWithIds.put(R.id.btnInfo, 5);
        sViewsWithIds.put(R.id.filterGapView, 6);
        sViewsWithIds.put(R.id.layoutTitle, 7);
        sViewsWithIds.put(R.id.tvRankTitle, 8);
        sViewsWithIds.put(R.id.tvNickTitle, 9);
        sViewsWithIds.put(R.id.tvRateTitle, 10);
        sViewsWithIds.put(R.id.tvPointTitle, 11);
        sViewsWithIds.put(R.id.rankRecyclerView, 12);
        sViewsWithIds.put(R.id.emptyView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyPickRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyPickRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0). The argument order follows the parent
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass runs, though that pass sets no view values.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, the pass only clears the flags, so hasPendingBindings
        // turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
