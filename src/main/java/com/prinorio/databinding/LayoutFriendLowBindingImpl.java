/*
 * Binds a FriendBlockItem and a click listener to a friend row. setItem and setListener each store
 * their value, OR their own dirty bit (0x1 item, 0x2 listener), notify observers and request a
 * rebind. The rebind runs executeBindings, which takes the flags and refreshes only the views tied
 * to the bits that are set, with 0x4 forcing everything. The item feeds the profile image through
 * FriendBindingAdapter and the nickname text, and the listener goes to both btnFriendState and
 * profileContain.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutFriendLowBindingImpl extends LayoutFriendLowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four child views carry binding tags, which the
        // constructor clears after mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutFriendLowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, btnFriendState 1, profileContain 2, the image 3 and the nickname
        // text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFriendLowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // All mapped views get their binding tags cleared once the array holds their references.
        this.btnFriendState.setTag(null);
        this.profileContain.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the 'null' bit; it lies inside both masks 0x6 and 0x5 in executeBindings,
                // so the first pass sets the listener and the item views.
                mDirtyFlags = 0x4L;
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
        // 14 is item and 16 is listener; any other id returns false so the caller knows this
        // layout lacks that variable.
        if (14 == variableId) {
            setItem((com.prinorio.model.FriendBlockItem) variable);
        }
        else if (16 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinorio.model.FriendBlockItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps the other bits, so an item and a listener set before the same pass are both
            // applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 touches only the click handlers, not the image or nickname.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
        // Both values are read once after taking the flags, so the pass uses a consistent pair
        // even if a setter runs meanwhile.
        com.prinorio.model.FriendBlockItem item = mItem;
        android.view.View.OnClickListener listener = mListener;
        // Mask 0x6 means a listener change or a full refresh; for example setListener alone leaves
        // flags 0x2, so 0x2 & 0x6 is nonzero while 0x2 & 0x5 is zero, and the image and text are
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener is passed straight through, so both views lose their previous click
            // handler.
            this.btnFriendState.setOnClickListener(listener);
            this.profileContain.setOnClickListener(listener);
        }
        // Mask 0x5 means an item change or a full refresh; setItem alone gives flags 0x1, and 0x1
        // & 0x6 is zero, so the listeners are not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {

            // With no item, a null URL goes to the adapter and the nickname text is set to null,
            // clearing any earlier friend's data.
            com.prinorio.ui.user.friend.FriendBindingAdapter.setFriendListProfileImg(this.mboundView3, item != null ? item.getProfileUrl() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getNickName() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
