/*
 * Concrete binding for list_item_live_comment. mapBindings gathers the root and six views that
 * have ids into a seven-slot array, and the private constructor casts each slot and passes it to
 * the parent. setVariable accepts a single variable id, 17, and forwards the value to
 * setLiveCommentItem, which stores it in mLiveCommentItem. mDirtyFlags tracks pending work:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ListItemLiveCommentBindingImpl extends ListItemLiveCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives each view id its own slot from 1 to 6, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.tvCommentTime, 1);
        sViewsWithIds.put(R.id.ivType, 2);
        sViewsWithIds.put(R.id.tvCommentTitle, 3);
        sViewsWithIds.put(R.id.tvTeamName, 4);
        sViewsWithIds.put(R.id.tvScore, 5);
        sViewsWithIds.put(R.id.tvComment, 6);
    }

    public ListItemLiveCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemLiveCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order: ivType is slot 2 and is passed first, while
        // the root is slot 0 and is passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // this.root is the field that holds bindings[0], while the bare root is the constructor
        // argument. The tag is cleared on the field, and setRootTag records the binding on the
        // argument.
        this.root.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set by its initializer; this call overwrites it with
        // 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending, so the 0x2 set by invalidateAll reports true.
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
     * For id 17, casts the value and returns true; a value of any other type under that id throws
     * ClassCastException. Any other id returns false and leaves the item unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setLiveCommentItem((com.prinorio.network.respone.detail.LiveCommentResponse.LiveCommentListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; mDirtyFlags is left as it is, so hasPendingBindings does not
     * change.
     */
    @Override
    public void setLiveCommentItem(@Nullable com.prinorio.network.respone.detail.LiveCommentResponse.LiveCommentListItem LiveCommentItem) {
        this.mLiveCommentItem = LiveCommentItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags without reading mLiveCommentItem, so no view content is set here.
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
