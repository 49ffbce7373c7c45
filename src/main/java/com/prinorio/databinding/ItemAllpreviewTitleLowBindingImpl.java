/*
 * Turns an inflated item_allpreview_title_low hierarchy into a binding. mapBindings collects the
 * root and thirteen id views into a fourteen-slot array, and each slot is then cast to the type
 * the base constructor expects. The binding has no variables or observed fields, so its only state
 * is mDirtyFlags. invalidateAll sets one bit and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ItemAllpreviewTitleLowBindingImpl extends ItemAllpreviewTitleLowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are the indexes read back in the private constructor. For example,
        // mLinearContainer is put at 3 and read as bindings[3] cast to LinearLayout, and
        // mTvTotoRound takes the last slot, 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.carryOver, 1);
        sViewsWithIds.put(com.prinorio.R.id.mConstraintTop, 2);
        sViewsWithIds.put(com.prinorio.R.id.mLinearContainer, 3);
        sViewsWithIds.put(com.prinorio.R.id.mTvAwayDividend, 4);
        sViewsWithIds.put(com.prinorio.R.id.mTvAwayName, 5);
        sViewsWithIds.put(com.prinorio.R.id.mTvCenterDividend, 6);
        sViewsWithIds.put(com.prinorio.R.id.mTvDate, 7);
        sViewsWithIds.put(com.prinorio.R.id.mTvHomeDividend, 8);
        sViewsWithIds.put(com.prinorio.R.id.mTvHomeName, 9);
        sViewsWithIds.put(com.prinorio.R.id.mTvLowTitle, 10);
        sViewsWithIds.put(com.prinorio.R.id.mTvNumber, 11);
        sViewsWithIds.put(com.prinorio.R.id.mTvPlusData, 12);
        sViewsWithIds.put(com.prinorio.R.id.mTvTotoRound, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAllpreviewTitleLowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: index 0 for the root plus indexes 1 to 13 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAllpreviewTitleLowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is registered, which is why onFieldChange
        // below returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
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
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root keeps no layout tag after mapping; setRootTag records this binding on it
        // instead. The constructor then ends by queuing the first bind pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under the same lock that invalidateAll uses. A bit set
        // after this block stays in mDirtyFlags for the next pass instead of being cleared unseen.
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
