/*
 * Concrete binding for the section-base layout. A static id table lets mapBindings fill an 8-slot
 * array from the inflated tree, with the root ConstraintLayout in slot 0, kept privately as
 * mboundView0. The constructor casts the other slots into the parent's fields. With no variables
 * or observed fields, the dirty-flag methods only record whether a pass is pending.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ItemPotentialAnalysisSectionBaseBindingImpl extends ItemPotentialAnalysisSectionBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the seven mapped views use slots 1 to 7 and mapBindings
        // is sized 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionBaseView, 1);
        sViewsWithIds.put(R.id.sectionBaseWin, 2);
        sViewsWithIds.put(R.id.sectionBaseDraw, 3);
        sViewsWithIds.put(R.id.sectionBaseLose, 4);
        sViewsWithIds.put(R.id.sectionBaseTitle, 5);
        sViewsWithIds.put(R.id.sectionBaseTeamName, 6);
        sViewsWithIds.put(R.id.sectionBaseTextBase, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPotentialAnalysisSectionBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPotentialAnalysisSectionBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: sectionBaseDraw is slot 3, and sectionBaseView is slot 1,
        // cast to a plain View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's data-binding tag, then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag makes hasPendingBindings true until executeBindings runs.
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
        // Returns true for any id and keeps nothing, because no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the entire pass; there are no values to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
