/*
 * Copies a Cheer into a notice row: the mention text, the formatted date, and the league view's
 * visibility, sports and match text. setItem and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under a lock, reads the item's fields
 * once, and passes them to UserNoticeBindingAdapter and LeagueStateView. A null item is bound as
 * date 0, null texts and a visible league view.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class UserNoticeListRowBindingImpl extends UserNoticeListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The profile container and the more icon are found by id, in slots 4 and 5. Slots 0 to 3
        // (root, league view, content, date) are found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userNoticeProfileContainer, 4);
        sViewsWithIds.put(R.id.ivMore, 5);
    }

    public UserNoticeListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the six casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserNoticeListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.prinorio.custom.view.LeagueStateView) bindings[1]
            , (com.prinorio.custom.view.CheerProfileView) bindings[4]
            );
        // Tags are cleared only for the four tagged views; the two id-mapped views are not
        // touched.
        this.root.setTag(null);
        this.userNoticeContent.setTag(null);
        this.userNoticeDate.setTag(null);
        this.userNoticeLeagueInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next pass to rebind even if setItem is never called.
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
        if (14 == variableId) {
            setItem((com.prinorio.model.cheer.Cheer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinorio.model.cheer.Cheer Item) {
        // The item is stored before the bit is set, so a pass that sees the bit also reads this
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 14 is the id that setVariable routes to setItem.
        notifyPropertyChanged(14);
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
            // Reading and clearing happen in one locked step, so the bit from a concurrent setItem
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinorio.model.cheer.Cheer item = mItem;
        // These defaults are what a null item binds: date 0, null strings and false. The inversion
        // below turns that false into a visible league view.
        java.lang.String itemSports = null;
        boolean itemWriteAllCheer = false;
        java.lang.String itemMatchInfo = null;
        long itemDate = 0L;

        // Either bit passes the 0x3 mask: 0x1 from setItem or 0x2 from invalidateAll. For example,
        // an item whose isWriteAllCheer is true leads to setLeagueVisible(false).
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemDate = item.getDate();
                    itemSports = item.getSports();
                    itemMatchInfo = item.getMatchInfo();
                    itemWriteAllCheer = item.isWriteAllCheer();
                }

                // the league info is shown only when the cheer was not written to all
                itemWriteAllCheer = !itemWriteAllCheer;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setMention receives the whole item rather than a single field, while itemDate is
            // passed to setUserNoticeDate unchanged as a long.
            com.prinorio.ui.user.refer.UserNoticeBindingAdapter.setMention(this.userNoticeContent, item);
            com.prinorio.ui.user.refer.UserNoticeBindingAdapter.setUserNoticeDate(this.userNoticeDate, itemDate);
            this.userNoticeLeagueInfo.setLeagueVisible(itemWriteAllCheer);
            this.userNoticeLeagueInfo.setSports(itemSports);
            this.userNoticeLeagueInfo.setText(itemMatchInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
