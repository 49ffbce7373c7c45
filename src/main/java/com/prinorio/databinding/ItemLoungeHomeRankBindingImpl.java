/*
 * Binds one rank item to a single text button. setItem or setVariable stores the RankItem, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings takes and clears the flags under a lock, then reads sportsName and isClick from
 * the item when either bit is set. It writes the name as the button text and picks one of two
 * drawables as its background. Both views are found through their layout tags, because no id table
 * exists.
 */
package com.prinorio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prinorio.R;
import com.prinorio.network.respone.RankResponse;

public class ItemLoungeHomeRankBindingImpl extends ItemLoungeHomeRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds the root and the button only through their binding
        // tags.
        sViewsWithIds = null;
    }

    public ItemLoungeHomeRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLoungeHomeRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Both views are cleared of their binding tags once located.
        this.rankRoot.setTag(null);
        this.soccerRankBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from the item bit 0x1; either one passes
                // the 0x3 test in executeBindings.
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
        // 14 is the same id that setItem announces through notifyPropertyChanged; any other id
        // leaves the item alone and returns false.
        if (14 == variableId) {
            setItem((RankResponse.RankItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RankResponse.RankItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full refresh: flags 0x2 become 0x3, and one pass then serves
            // both.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the item changed before the rebind is scheduled.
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
            // The flags are copied and reset under one lock, so a setItem racing with this pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankResponse.RankItem item = mItem;
        String itemSportsName = null;
        boolean itemIsClick = false;
        Drawable statusBtnBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null and isClick false, so the button shows no text
                // and the stroke background.
                if (item != null) {
                    // read item.sportsName
                    itemSportsName = item.getSportsName();
                    // read item.isClick
                    itemIsClick = item.isClick();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsClick) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Example: an item with isClick true gives the solide_dbdbdb_radius_4dp drawable;
                // isClick false or a null item gives stroke_dbdbdb_radius_4dp, each resolved
                // against the button's context.
                statusBtnBackground = itemIsClick ? AppCompatResources.getDrawable(soccerRankBtn.getContext(), R.drawable.solide_dbdbdb_radius_4dp) : AppCompatResources.getDrawable(soccerRankBtn.getContext(), R.drawable.stroke_dbdbdb_radius_4dp);
        }
        // Views are written only when bit 0x1 or 0x2 was set; for example flags 0x1 give 0x1 & 0x3
        // = 1, so the text and background are written.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.soccerRankBtn, itemSportsName);
            ViewBindingAdapter.setBackground(this.soccerRankBtn, statusBtnBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
