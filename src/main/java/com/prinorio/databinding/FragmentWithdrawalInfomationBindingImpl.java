/*
 * Binds the withdrawal-information layout's views to the fields of
 * FragmentWithdrawalInfomationBinding, and on each binding pass enables two of them. The public
 * constructor walks the root once with mapBindings into an 11-slot array. The private constructor
 * passes those slots to the superclass in its parameter order. A single dirty-flag word, guarded
 * by this object's lock, links the steps: invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings consumes that bit to call CommonBindingAdapter.isEnable with true.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class FragmentWithdrawalInfomationBindingImpl extends FragmentWithdrawalInfomationBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragmentWithdrawalInformationTitle, 3);
        sViewsWithIds.put(R.id.fragmentWithdrawalInformationDate, 4);
        sViewsWithIds.put(R.id.fragmentWithdrawalInformationSighUpDateContainer, 5);
        sViewsWithIds.put(R.id.fragmentWithdrawalInformationSighUpDateTitle, 6);
        sViewsWithIds.put(R.id.fragmentWithdrawalInformationSighUpDate, 7);
        sViewsWithIds.put(R.id.fragmentWithdrawalInformationQuestion, 8);
        sViewsWithIds.put(R.id.fragmentWithdrawalInformationBtnContainer, 9);
        sViewsWithIds.put(R.id.fragmentWithdrawalInformationCancelBtn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWithdrawalInfomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalInfomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields to track. Each cast must match the view's
        // real class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that were used during mapping, so later getTag() calls on these
        // views return null.
        this.fragmentWithdrawalInformationNextBtn.setTag(null);
        this.fragmentWithdrawalInformationNextTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups on that view return this object.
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
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are read and zeroed under the lock, so an invalidateAll that arrives during
        // the pass sets a new bit instead of being lost. For example, after construction bit 0x1
        // is set, so both views get isEnable(true). A repeat call with no new invalidation then
        // does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.prinorio.custom.adapter.CommonBindingAdapter.isEnable(this.fragmentWithdrawalInformationNextBtn, true);
            com.prinorio.custom.adapter.CommonBindingAdapter.isEnable(this.fragmentWithdrawalInformationNextTitle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
