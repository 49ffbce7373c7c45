/*
 * Concrete binding for item_next_game. mapBindings fills a 17-slot array whose index 0 is the root
 * and whose indexes 1 to 16 hold the views with ids. The constructor casts those views and passes
 * them to the base class in the same order. No variables or expressions exist, so the dirty flags
 * carry only a refresh bit that invalidateAll sets and executeBindings clears, and this class
 * never writes to the views.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ItemNextGameBindingImpl extends ItemNextGameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the alphabetical order of the ids, which matches the argument order
        // of the base constructor; changing a slot here needs the same change in the cast list
        // below.
        sViewsWithIds.put(com.prinorio.R.id.nextAwayLogoL, 1);
        sViewsWithIds.put(com.prinorio.R.id.nextAwayLogoR, 2);
        sViewsWithIds.put(com.prinorio.R.id.nextAwayNameL, 3);
        sViewsWithIds.put(com.prinorio.R.id.nextAwayNameR, 4);
        sViewsWithIds.put(com.prinorio.R.id.nextAwayRankL, 5);
        sViewsWithIds.put(com.prinorio.R.id.nextAwayRankR, 6);
        sViewsWithIds.put(com.prinorio.R.id.nextGameDateL, 7);
        sViewsWithIds.put(com.prinorio.R.id.nextGameDateR, 8);
        sViewsWithIds.put(com.prinorio.R.id.nextHomeLogoL, 9);
        sViewsWithIds.put(com.prinorio.R.id.nextHomeLogoR, 10);
        sViewsWithIds.put(com.prinorio.R.id.nextHomeNameL, 11);
        sViewsWithIds.put(com.prinorio.R.id.nextHomeNameR, 12);
        sViewsWithIds.put(com.prinorio.R.id.nextHomeRankL, 13);
        sViewsWithIds.put(com.prinorio.R.id.nextHomeRankR, 14);
        sViewsWithIds.put(com.prinorio.R.id.vsL, 15);
        sViewsWithIds.put(com.prinorio.R.id.vsR, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemNextGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemNextGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // when the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value is replaced by this single bit, the only one in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between construction or invalidateAll and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There is no variable to set, so the id is ignored and true comes back.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was given, so no observable fields exist to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is all the pass does, since nothing is bound to these views.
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
