/*
 * Fills the fields of FriendListRowBinding from an inflated friend_list_row hierarchy and keeps a
 * dirty flag that records whether a rebind is pending. The public constructor walks the root once
 * through mapBindings into a seven-slot array indexed by the static id table, hands the slots to
 * the parent constructor and marks the binding dirty. No variables or observed fields are bound,
 * so executeBindings only clears the flag.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class FriendListRowBindingImpl extends FriendListRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets the slot mapBindings fills for it; slot 0 is the root, so ids run 1 to
        // 6 and seven slots are requested. Example: R.id.nick_name maps to 4, and bindings[4] is
        // cast to TextView and passed as nickName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_contain, 1);
        sViewsWithIds.put(R.id.profile, 2);
        sViewsWithIds.put(R.id.profile_mask, 3);
        sViewsWithIds.put(R.id.nick_name, 4);
        sViewsWithIds.put(R.id.btn_friend_state_reject, 5);
        sViewsWithIds.put(R.id.btn_friend_state, 6);
    }

    public FriendListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FriendListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinorio.custom.view.FriendStateView) bindings[6]
            , (com.prinorio.custom.view.FriendStateView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the root's tag once mapping has read it, then setRootTag records this binding on
        // the root so the view can be traced back to it.
        this.friendListContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser has set every dirty bit, narrowing them to bit 0 before
        // requesting the first rebind.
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
            // Checked under the same lock that invalidateAll and executeBindings use, so a flag
            // set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId, so no call here changes what
        // executeBindings does.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so there is no observed field whose change could
        // call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
