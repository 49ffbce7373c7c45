/*
 * Concrete binding for list_item_badge that copies a BadgeInfo's name and image into two views
 * whenever the item changes or everything is invalidated. setBadgeItem, or setVariable with id 6,
 * stores the item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then writes both views whenever
 * either bit was set. Only ivCheck is located by id; the other views are the ones that receive
 * bound values.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.network.respone.user.BadgeListResponse;

public class ListItemBadgeBindingImpl extends ListItemBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // badgeName (slot 2), ivBadge (slot 1) and the root (slot 0) carry bound values and are
        // placed by mapBindings without an entry here, so only ivCheck needs one.
        sViewsWithIds.put(R.id.ivCheck, 3);
    }

    public ListItemBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, ivBadge, badgeName and ivCheck.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The three views that mapBindings found without an id have their tags reset to null here.
        this.badgeName.setTag(null);
        this.ivBadge.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept separate from 0x1 so that a badge change and
                // a full refresh are both recorded.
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
        // Only id 6 is accepted; any other id returns false and leaves the stored item unchanged.
        if (6 == variableId) {
            setBadgeItem((BadgeListResponse.BadgeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeItem(@Nullable BadgeListResponse.BadgeInfo BadgeItem) {
        this.mBadgeItem = BadgeItem;
        synchronized(this) {
            // The OR keeps any bit already pending; for example, 0x2 from invalidateAll becomes
            // 0x3, and either way the next rebind updates the views.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 6 that setVariable checks, so listeners watching this property hear the
        // change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setBadgeItem arriving
            // afterwards sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badgeItemName = null;
        com.prinorio.network.respone.user.BadgeListResponse.BadgeInfo badgeItem = mBadgeItem;
        java.lang.String badgeItemImg = null;

        // 0x3 matches either bit; for example, flags of 0x1 after setBadgeItem give 0x1 & 0x3 = 1,
        // so the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both values null, and the adapters then receive null for the
                // name and the image.
                if (badgeItem != null) {
                    // read badgeItem.name
                    badgeItemName = badgeItem.getName();
                    // read badgeItem.img
                    badgeItemImg = badgeItem.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are always written together, because one dirty bit covers both the name
            // and the image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeName, badgeItemName);
            com.prinorio.custom.adapter.CommonBindingAdapter.setImage(this.ivBadge, badgeItemImg);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
