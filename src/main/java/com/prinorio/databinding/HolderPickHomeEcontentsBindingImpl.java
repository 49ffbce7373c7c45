/*
 * Pushes the fields of one EContents item into a card's five display views. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears both bits under the lock. If either bit was set, it reads
 * league name, game date, comment count, title and thumbnail from the item and writes them to the
 * views.
 */
package com.prinorio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinorio.R;
import com.prinorio.custom.adapter.CommonBindingAdapter;
import com.prinorio.model.EContents;

public class HolderPickHomeEcontentsBindingImpl extends HolderPickHomeEcontentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the reply icon is looked up by ID, in slot 6. Slots 0 to 5 hold the views with
        // bound expressions, which mapBindings locates by their binding tags.
        sViewsWithIds.put(R.id.videoContentReplyImg, 6);
    }

    public HolderPickHomeEcontentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root at 0, the five bound views at 1 to 5 and the reply icon at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HolderPickHomeEcontentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the binding tags on the tag-mapped views once they are found. The reply icon was
        // found by ID and is left alone.
        this.homeEContentsRoot.setTag(null);
        this.videoContentCategory.setTag(null);
        this.videoContentDate.setTag(null);
        this.videoContentImg.setTag(null);
        this.videoContentReplyCount.setTag(null);
        this.videoContentTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds even if setItem is never called; in that case the
        // views receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 14 is the item's property id, the same one setItem passes to notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false.
        if (14 == variableId) {
            setItem((EContents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable EContents Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both reasons survive until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 14 that the item changed, before the views are refreshed.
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
        String videoContentCategoryEContentsLeagueName = null;
        String videoContentDateGameDate = null;
        String videoContentThumb = null;
        String videoContentCommCntToString = null;
        Integer videoContentCommCnt = null;
        String videoContentTitleEContentsTitle = null;

        synchronized(this) {
            // Copying and zeroing under the lock means a setItem that arrives during the rest of
            // this method sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all five views come from the same item, even if mItem is
        // replaced meanwhile.
        EContents item = mItem;
        // 0x3 covers both the item bit and the full-invalidate bit, so a pass runs after either
        // setItem or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every value null, so the views get null text and a null
                // thumbnail.
                if (item != null) {
                    // read EContents.gameDate
                    videoContentDateGameDate = item.getGameDate();
                    // read EContents.commCnt
                    videoContentCommCnt = item.getCommCnt();
                    // read EContents.title
                    videoContentTitleEContentsTitle = item.getTitle();
                    // read EContents.leagueName
                    videoContentCategoryEContentsLeagueName = item.getLeagueName();
                    // read EContents.thumb
                    videoContentThumb = item.getThumb();
                }

                // read EContents.commCnt.toString()
                if (videoContentCommCnt != null) {
                    // The Integer count becomes decimal text, so 12 becomes "12". A null count
                    // stays null rather than becoming the text "null".
                    videoContentCommCntToString = videoContentCommCnt.toString();
                }
        }
        // Views are written only when something was dirty. For example, flags of 0x1 after setItem
        // pass the 0x3 test, and all five views are set together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.videoContentCategory, videoContentCategoryEContentsLeagueName);
            TextViewBindingAdapter.setText(this.videoContentDate, videoContentDateGameDate);
            // The thumbnail string goes to CommonBindingAdapter.setImage rather than straight onto
            // the ImageView.
            CommonBindingAdapter.setImage(this.videoContentImg, videoContentThumb);
            TextViewBindingAdapter.setText(this.videoContentReplyCount, videoContentCommCntToString);
            TextViewBindingAdapter.setText(this.videoContentTitle, videoContentTitleEContentsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
