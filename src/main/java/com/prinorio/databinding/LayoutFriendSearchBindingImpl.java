/*
 * Fills the search binding's four view fields from an inflated layout_friend_search tree and keeps
 * the library's dirty-flag cycle, even though the layout binds no data. mapBindings collects the
 * root and the four views into a five-slot array. The private constructor passes them to the
 * superclass and calls invalidateAll, and executeBindings clears the flag that hasPendingBindings
 * reads.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutFriendSearchBindingImpl extends LayoutFriendSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These slot numbers index the mapBindings array. The root takes slot 0, so the count of 5
        // passed below is one more than the four ids.
        sViewsWithIds.put(R.id.friendProfileContain, 1);
        sViewsWithIds.put(R.id.nick_name, 2);
        sViewsWithIds.put(R.id.friendManagerImg, 3);
        sViewsWithIds.put(R.id.friendStateContainer, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LayoutFriendSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFriendSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's order. bindings[3], the image from
        // R.id.friendManagerImg, comes first even though its slot is later.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.prinorio.custom.view.CheerProfileView) bindings[1]
            , (com.prinorio.custom.view.FriendStateView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under the lock on this, because the rebind that clears
        // it may run later than the call that set it.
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
