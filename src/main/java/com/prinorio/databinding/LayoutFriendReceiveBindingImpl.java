/*
 * Fills the receive binding's view fields from an inflated layout_friend_receive tree and keeps
 * the library's dirty-flag cycle, even though the layout binds no data. The public constructor has
 * mapBindings collect the views into an eight-slot array keyed by sViewsWithIds. The private
 * constructor hands those slots to the superclass, tags the root and calls invalidateAll. That
 * call sets the flag and requests a rebind; executeBindings later clears it, and
 * hasPendingBindings reports only whether the flag is nonzero.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutFriendReceiveBindingImpl extends LayoutFriendReceiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 holds the root layout, so the seven ids take slots 1 to 7, one per view field.
        sViewsWithIds.put(R.id.friendProfileContain, 1);
        sViewsWithIds.put(R.id.nick_name, 2);
        sViewsWithIds.put(R.id.friendManagerImg, 3);
        sViewsWithIds.put(R.id.friendStateAcceptContainer, 4);
        sViewsWithIds.put(R.id.friendStateAcceptTitle, 5);
        sViewsWithIds.put(R.id.friendStateDeclineContainer, 6);
        sViewsWithIds.put(R.id.friendStateDeclineTitle, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts nonzero so the binding reads as pending until the constructor's invalidateAll sets it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutFriendReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots in the superclass's parameter order, not in slot order. For example,
     * R.id.nick_name sits in slot 2, so bindings[2] becomes the last argument, nickName.
     */
    private LayoutFriendReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.prinorio.custom.view.CheerProfileView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
