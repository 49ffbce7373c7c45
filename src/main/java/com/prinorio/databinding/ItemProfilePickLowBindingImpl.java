/*
 * Builds the concrete binding for a layout with a ConstraintLayout root and twelve id-carrying
 * child views, collecting them in one pass and handing them to ItemProfilePickLowBinding's
 * constructor. mDirtyFlags is the only state, and it is read and written only under
 * synchronized(this), so invalidateAll, hasPendingBindings and executeBindings see one consistent
 * value. No variables or observed fields exist, so a rebind only resets the flag.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ItemProfilePickLowBindingImpl extends ItemProfilePickLowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 12 in the bindings array; slot 0 is reserved for the root
        // view.
        sViewsWithIds.put(R.id.mTvHomeName, 1);
        sViewsWithIds.put(R.id.textView17, 2);
        sViewsWithIds.put(R.id.mTvAwatName, 3);
        sViewsWithIds.put(R.id.mTvDate, 4);
        sViewsWithIds.put(R.id.profilePickLowTitleContainer, 5);
        sViewsWithIds.put(R.id.item_profile_pick_low_title, 6);
        sViewsWithIds.put(R.id.item_profile_pick_low_linear_container, 7);
        sViewsWithIds.put(R.id.item_profile_pick_low_text_container, 8);
        sViewsWithIds.put(R.id.mTvContent, 9);
        sViewsWithIds.put(R.id.chargeBallContainer, 10);
        sViewsWithIds.put(R.id.chargeBallText, 11);
        sViewsWithIds.put(R.id.cover, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemProfilePickLowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 13 is the root slot plus the twelve mapped ids; mapBindings fills each slot
        // with the view whose id matches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemProfilePickLowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, which are in name order, not slot order: slot
        // 10 (chargeBallContainer) comes first and slot 2 (textView17) last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings is true
        // until that pass runs.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
