/*
 * Implements the admin cheer row binding: it maps the inflated views into a five-slot array, keeps
 * a bindable Cheer, and writes that Cheer's comment and date into two TextViews through
 * CheerBindingAdapter. Changes are tracked in a dirty-flag mask guarded by synchronized(this).
 * setAdminItem sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the mask
 * before it reads the Cheer. Each setter and each invalidation calls requestRebind, so the views
 * update on the next binding pass rather than at once.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutAllCheerAdminListBindingImpl extends LayoutAllCheerAdminListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id and placed in fixed slots 3 and 4.
        // Slots 0 to 2 hold the root and the two bound TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CheerAdaminProfile, 3);
        sViewsWithIds.put(R.id.CheerAdaminNickName, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutAllCheerAdminListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the date text, the comment text, the profile image and the
        // nick-name image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAllCheerAdminListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags used to locate these views once they have been mapped.
        this.CheerAdaminComment.setTag(null);
        this.CheerAdaminDate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass runs even if no Cheer is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 bit. This is harmless
                // because 0x2 alone still passes the 0x3 mask in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated variable id of adminItem
        if (3 == variableId) {
            setAdminItem((com.prinorio.model.cheer.Cheer) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdminItem(@Nullable com.prinorio.model.cheer.Cheer AdminItem) {
        // The Cheer is stored before the dirty bit is set, so a pass triggered by this call reads
        // the new value.
        this.mAdminItem = AdminItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 3, the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so a field change never
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock. A setter that runs during the pass
            // therefore sets a fresh bit and schedules another pass, instead of its change being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinorio.model.cheer.Cheer adminItem = mAdminItem;
        java.lang.String adminItemComment = null;
        long adminItemDate = 0;

        // 0x3 covers both the variable bit and the invalidate-all bit. Example: after construction
        // the mask is 0x2, and 0x2 & 0x3 = 2, so the views are bound even though adminItem is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Cheer, the defaults null and 0 are passed on unchanged.
                if (adminItem != null) {
                    // read adminItem.comment
                    adminItemComment = adminItem.getComment();
                    // read adminItem.date
                    adminItemDate = adminItem.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text formatting is left to CheerBindingAdapter. Neither image view is written here.
            com.prinorio.custom.adapter.CheerBindingAdapter.setAdminCheerText(this.CheerAdaminComment, adminItemComment);
            com.prinorio.custom.adapter.CheerBindingAdapter.setDate(this.CheerAdaminDate, adminItemDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adminItem
        flag 1 (0x2L): null
    flag mapping end*/
}
