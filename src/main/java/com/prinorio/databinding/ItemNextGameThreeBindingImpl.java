/*
 * Concrete binding for item_next_game_three that locates its 25 id-bearing views once, in the
 * constructor, and hands them to the parent's fields. A static table from view id to slot index
 * drives ViewDataBinding.mapBindings, which fills an array whose slot 0 is the root
 * ConstraintLayout and whose slots 1 to 25 hold the named views. The private constructor then
 * casts each slot to its field type. The class declares no variables and observes nothing, so its
 * rebind cycle only moves a dirty flag: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ItemNextGameThreeBindingImpl extends ItemNextGameThreeBinding  {

    /**
     * Left null because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Indexes start at 1 because slot 0 is
     * taken by the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeOneAwayL, 1);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeOneAwayR, 2);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeOneAwayRankL, 3);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeOneAwayRankR, 4);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeOneAwayTitle, 5);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeOneAwayVs, 6);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeOneHomeL, 7);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeOneHomeR, 8);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeOneHomeRankL, 9);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeOneHomeRankR, 10);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeOneHomeTitle, 11);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeOneHomeVs, 12);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeTwoAwayL, 13);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeTwoAwayR, 14);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeTwoAwayRankL, 15);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeTwoAwayRankR, 16);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeTwoAwayTitle, 17);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeTwoAwayVs, 18);
        // Slot 19 is the one slot cast to ConstraintLayout in the constructor, matching
        // nextGameThreeTwoContainer; every other numbered slot is cast to TextView.
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeTwoContainer, 19);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeTwoHomeL, 20);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeTwoHomeR, 21);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeTwoHomeRankL, 22);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeTwoHomeRankR, 23);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeTwoHomeTitle, 24);
        sViewsWithIds.put(com.prinorio.R.id.nextGameThreeTwoHomeVs, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemNextGameThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: the root in slot 0 plus the 25 entries above, whose largest
        // index is 25. A smaller length would leave no slot for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemNextGameThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, then slots 1 to 25 in the
        // parent constructor's order. A view whose real type differs from its cast fails here with
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the inflated root and must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root. setRootTag then records this binding on the root so the
        // binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Resets the dirty flag and schedules a rebind. The constructor calls this, so every new
     * instance starts with a rebind pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in. Flag 0 is the only flag defined, so 0x1 is the whole
                // dirty set, and it replaces the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs. For example, after invalidateAll
     * the flags are 0x1, which is non-zero, so this returns true; after executeBindings they are
     * 0, so it returns false.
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
     * No variables are declared, so true comes back for any id and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With 0 local fields there is no observed object, so no field change can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so a concurrent invalidateAll lands either
        // before the read or after the reset, and is never lost in between. No view is written
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
