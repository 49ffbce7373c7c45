/*
 * Concrete binding for list_item_live_comment_bs. mapBindings places the root and seven views that
 * have ids into an eight-slot array, and the private constructor casts each slot and passes it to
 * the parent. With no variables or watched fields, the only binding work is on mDirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ListItemLiveCommentBsBindingImpl extends ListItemLiveCommentBsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives each view id its own slot from 1 to 7; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.layoutComment, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvComment, 3);
        sViewsWithIds.put(R.id.layoutHitter, 4);
        sViewsWithIds.put(R.id.ivHitter, 5);
        sViewsWithIds.put(R.id.tvHitter, 6);
        sViewsWithIds.put(R.id.layoutHitterHistory, 7);
    }

    public ListItemLiveCommentBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven ids above, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemLiveCommentBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order rather than slot order: ivHitter sits at slot 5 and
        // is passed first, and slot 7 is cast to LinearLayout for layoutHitterHistory.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // this.root is the field filled from bindings[0], while the bare root is the constructor
        // argument given to setRootTag.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flags are nonzero, and false after executeBindings has reset them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because no observable fields are registered, the field count being 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so this only resets the flags under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
