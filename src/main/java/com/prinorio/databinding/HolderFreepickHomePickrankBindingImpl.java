/*
 * Fills the pick-rank layout from three PickRank items and uses a bit mask so that only the views
 * affected by a change are rewritten. Each setter stores its item, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the mask, then writes each row's nick
 * name where that row's bit or the full-pass bit 0x8 is set. The three row titles are written only
 * when 0x8 is set, which happens on construction and on invalidateAll. mDirtyFlags is read and
 * written only inside synchronized(this) blocks.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class HolderFreepickHomePickrankBindingImpl extends HolderFreepickHomePickrankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array. Slots 1 to 6, the title and nick text views, are absent here and are the ones
        // whose tags the constructor clears; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hitRankRoot, 7);
        sViewsWithIds.put(R.id.hitRankIcon, 8);
        sViewsWithIds.put(R.id.hitRankProfile, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.resultRankRoot, 11);
        sViewsWithIds.put(R.id.resultRankIcon, 12);
        sViewsWithIds.put(R.id.resultRankProfile, 13);
        sViewsWithIds.put(R.id.divider2, 14);
        sViewsWithIds.put(R.id.likeRankRoot, 15);
        sViewsWithIds.put(R.id.likeRankIcon, 16);
        sViewsWithIds.put(R.id.likeRankProfile, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HolderFreepickHomePickrankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 18-slot array, indexes 0 to 17, which
        // matches the highest slot (17) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HolderFreepickHomePickrankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero local fields means no observable is watched, which is why onFieldChange
        // returns false. Each cast must match the view at that slot; for example, slot 7 is
        // hitRankRoot and slot 1 is hitRankTitle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that marked these views during mapBindings so they do not stay on the
        // views.
        this.hitRankNick.setTag(null);
        this.hitRankTitle.setTag(null);
        this.likeRankNick.setTag(null);
        this.likeRankTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultRankNick.setTag(null);
        this.resultRankTitle.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a full first pass so the titles and all three nicks are written on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, because 0x8 alone already passes every
                // mask tested in executeBindings (0x9, 0xa, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this includes the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by property id, using the same ids each setter passes to notifyPropertyChanged.
        // An unknown id returns false and changes nothing, and a value that is not a PickRank
        // throws ClassCastException.
        if (26 == variableId) {
            setResultItem((com.prinorio.model.PickRank) variable);
        }
        else if (10 == variableId) {
            setHitItem((com.prinorio.model.PickRank) variable);
        }
        else if (15 == variableId) {
            setLikeItem((com.prinorio.model.PickRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultItem(@Nullable com.prinorio.model.PickRank Item) {
        // Null is accepted; it later writes a null nick name into resultRankNick.
        this.mResultItem = Item;
        synchronized(this) {
            // Bit 0 marks only the result row for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first; requestRebind then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHitItem(@Nullable com.prinorio.model.PickRank Item) {
        this.mHitItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLikeItem(@Nullable com.prinorio.model.PickRank Item) {
        this.mLikeItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask in one locked step. A setter that runs during this pass sets
        // fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinorio.model.PickRank resultItem = mResultItem;
        com.prinorio.model.PickRank hitItem = mHitItem;
        com.prinorio.model.PickRank likeItem = mLikeItem;

        java.lang.String resultItemNickName = null;
        java.lang.String likeItemNickName = null;
        java.lang.String hitItemNickName = null;

        // 0x9 is the result bit 0x1 plus the full-pass bit 0x8. For example, after only setHitItem
        // the mask is 0x2; 0x2 & 0x9 is 0, so the result nick is neither read nor written, while
        // 0x2 & 0xa passes.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves the nick name null, which clears the text view further down.
                if (resultItem != null) {
                    // read resultItem.nickName
                    resultItemNickName = resultItem.getNickName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (hitItem != null) {
                    // read hitItem.nickName
                    hitItemNickName = hitItem.getNickName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (likeItem != null) {
                    // read likeItem.nickName
                    likeItemNickName = likeItem.getNickName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hitRankNick, hitItemNickName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Each title formats the same string resource with a different fixed word and renders
            // the result through Html.fromHtml. The titles depend on no item, so only the
            // full-pass bit triggers them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hitRankTitle, android.text.Html.fromHtml(this.hitRankTitle.getResources().getString(R.string.week_pick_rank_hit, "적중")));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeRankTitle, android.text.Html.fromHtml(this.likeRankTitle.getResources().getString(R.string.week_pick_rank_hit, "인기")));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultRankTitle, android.text.Html.fromHtml(this.resultRankTitle.getResources().getString(R.string.week_pick_rank_hit, "수익")));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeRankNick, likeItemNickName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultRankNick, resultItemNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultItem
        flag 1 (0x2L): hitItem
        flag 2 (0x4L): likeItem
        flag 3 (0x8L): null
    flag mapping end*/
}
