/*
 * Binds one reward history entry to four text views of a recharge list row: number, title,
 * converted points and date. setRewardHistoryItem, or setVariable with id 27, stores the Reward,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then copies the entry's getters into
 * the views, or null when no entry is set. Bit 0x2 stands for the full invalidation done at
 * construction. titleContainer and underLine are located for the parent, but this class writes
 * nothing to them.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutFreeRechargeListBindingImpl extends LayoutFreeRechargeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are looked up by id, at slots 5 and 6; the four text views at slots
        // 1 to 4 are reached through the tags that the constructor later clears.
        sViewsWithIds.put(com.prinorio.R.id.titleContainer, 5);
        sViewsWithIds.put(com.prinorio.R.id.underLine, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutFreeRechargeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, the four text views 1 to 4, titleContainer 5 and underLine 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFreeRechargeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The tags of the bound text views are cleared after mapping, just like the root's, since
        // the array now holds the references.
        this.rechargeDate.setTag(null);
        this.rechargeHistory.setTag(null);
        this.rechargeNumber.setTag(null);
        this.rechargePoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 'null' bit 0x2 is set, but executeBindings tests mask 0x3, so this
                // alone still refreshes all four texts.
                mDirtyFlags = 0x2L;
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
        // 27 is rewardHistoryItem's variable id; any other id returns false so the caller knows
        // the variable is not part of this layout.
        if (27 == variableId) {
            setRewardHistoryItem((com.prinorio.network.respone.payment.Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardHistoryItem(@Nullable com.prinorio.network.respone.payment.Reward RewardHistoryItem) {
        // The field is assigned before the bit is set under the lock, so a pass that sees 0x1 also
        // reads this entry.
        this.mRewardHistoryItem = RewardHistoryItem;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a full refresh already queued is not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified of property 27 before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entry is read once after the flags are taken, so all four views get fields of the
        // same object even if the setter runs meanwhile.
        com.prinorio.network.respone.payment.Reward rewardHistoryItem = mRewardHistoryItem;
        // Mask 0x3 covers both bits: after construction the flags are 0x2, after a set they
        // include 0x1, and either case gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null entry sets all four texts to null, so the row clears instead of keeping the
            // previous entry's values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeNumber, rewardHistoryItem != null ? rewardHistoryItem.getNum() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeHistory, rewardHistoryItem != null ? rewardHistoryItem.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargePoint, rewardHistoryItem != null ? rewardHistoryItem.getConvertPoint() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeDate, rewardHistoryItem != null ? rewardHistoryItem.getDate() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardHistoryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
