/*
 * Binds one video item to its title text. The constructor maps five views: the root and the title
 * through their binding tags, and three more through the id table. setItem or setVariable stores
 * the VideoList and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings clears the
 * flags under a lock, reads the item's title and category, and hands both to
 * CommonBindingAdapter.setVideoTitle for the title view. The thumbnail views are exposed but never
 * written here.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.adapter.CommonBindingAdapter;
import com.prinorio.network.respone.WChannelVedioListModel;

public class ItemLoungeHomeVideoBindingImpl extends ItemLoungeHomeVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this table; titleTxt fills it through its binding tag, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.videoThumbRoot, 2);
        sViewsWithIds.put(R.id.videoThumb, 3);
        sViewsWithIds.put(R.id.layoutTitle, 4);
    }

    public ItemLoungeHomeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is videoRoot, 1 is titleTxt, and 2 to 4 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLoungeHomeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order, so slot 4, layoutTitle, comes
        // first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            );
        // Only the two tag-found views carry binding tags, so only those are cleared.
        this.titleTxt.setTag(null);
        this.videoRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, distinct from the item bit 0x1.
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
        // Only id 14, the id setItem announces, is accepted; any other id returns false and stores
        // nothing.
        if (14 == variableId) {
            setItem((WChannelVedioListModel.Data.VideoList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WChannelVedioListModel.Data.VideoList Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending full refresh; flags 0x2 become 0x3 and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are taken and zeroed under one lock, so a setItem arriving during this
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WChannelVedioListModel.Data.VideoList item = mItem;
        String itemTitle = null;
        String itemCategory = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and are passed to the adapter as null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.category
                    itemCategory = item.getCategory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever bit 0x1 or 0x2 was set; the adapter gets the category first and the
            // title second.
            CommonBindingAdapter.setVideoTitle(this.titleTxt, itemCategory, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
