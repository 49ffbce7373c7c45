/*
 * Fills the send binding's five view fields from an inflated layout_friend_send tree and keeps the
 * library's dirty-flag cycle, even though the layout binds no data. mapBindings collects the root
 * and the five views into a six-slot array. The private constructor passes them on, tags the root
 * and calls invalidateAll, and executeBindings later resets the flag.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutFriendSendBindingImpl extends LayoutFriendSendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.friendProfileContain, 1);
        sViewsWithIds.put(R.id.nick_name, 2);
        sViewsWithIds.put(R.id.friendManagerImg, 3);
        sViewsWithIds.put(R.id.friendStateContainer, 4);
        sViewsWithIds.put(R.id.friendStateTitle, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * 0x1. Any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public LayoutFriendSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFriendSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.prinorio.custom.view.CheerProfileView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root itself. It is kept only in this private field because no superclass
        // parameter takes it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Stores nothing and returns true for any id, whatever variable is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given zero local fields, so there is no
        // observed field whose change could be reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no variables, so there is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
