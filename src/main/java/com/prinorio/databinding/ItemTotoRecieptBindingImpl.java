/*
 * Binds the toto receipt item layout. It finds the root ConstraintLayout, a divider, two text
 * views and fourteen row text views in one pass and hands them to the superclass as typed fields.
 * The layout has no variables or observed fields, so the flag methods only track whether a rebind
 * is pending.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ItemTotoRecieptBindingImpl extends ItemTotoRecieptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so these ids take slots 1 to 17; for example, R.id.row14
        // lands in slot 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personnel, 1);
        sViewsWithIds.put(R.id.divider1, 2);
        sViewsWithIds.put(R.id.expectedWinnings, 3);
        sViewsWithIds.put(R.id.row1, 4);
        sViewsWithIds.put(R.id.row2, 5);
        sViewsWithIds.put(R.id.row3, 6);
        sViewsWithIds.put(R.id.row4, 7);
        sViewsWithIds.put(R.id.row5, 8);
        sViewsWithIds.put(R.id.row6, 9);
        sViewsWithIds.put(R.id.row7, 10);
        sViewsWithIds.put(R.id.row8, 11);
        sViewsWithIds.put(R.id.row9, 12);
        sViewsWithIds.put(R.id.row10, 13);
        sViewsWithIds.put(R.id.row11, 14);
        sViewsWithIds.put(R.id.row12, 15);
        sViewsWithIds.put(R.id.row13, 16);
        sViewsWithIds.put(R.id.row14, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTotoRecieptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the 17 ids above, all filled by mapBindings in one
        // walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemTotoRecieptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slots 2, 3 and 1 come
        // first, then row1 (4), row10 to row14 (13 to 17) and row2 to row9 (5 to 12).
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, after the root's old tag was cleared above.
        setRootTag(root);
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
        // Returns true for any id and stores nothing, because this class has no variable field to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, since the superclass was given a field count of 0, so there is
        // never a change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view values to write; clearing the flags lets hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
