/*
 * Maps a list item's root ConstraintLayout and thirteen child views that carry ids into the fields
 * of its abstract superclass. mapBindings fills a fourteen-slot array from the root using
 * sViewsWithIds. The constructor casts each slot into the superclass in that class's parameter
 * order, then tags the root and schedules one rebind. Here the root is passed to the superclass as
 * one of its views rather than kept in a private field. The remaining methods only record whether
 * a rebind is pending.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ListItemPickOriginBindingImpl extends ListItemPickOriginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 13, and slot 0 is the root. A new view id needs an entry here, a
        // larger array size, and its slot passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.ivImage, 1);
        sViewsWithIds.put(com.prinorio.R.id.ivLike, 2);
        sViewsWithIds.put(com.prinorio.R.id.ivProfile, 3);
        sViewsWithIds.put(com.prinorio.R.id.ivReply, 4);
        sViewsWithIds.put(com.prinorio.R.id.ivView, 5);
        sViewsWithIds.put(com.prinorio.R.id.layoutProfile, 6);
        sViewsWithIds.put(com.prinorio.R.id.layoutcount, 7);
        sViewsWithIds.put(com.prinorio.R.id.tvComment, 8);
        sViewsWithIds.put(com.prinorio.R.id.tvContent, 9);
        sViewsWithIds.put(com.prinorio.R.id.tvLike, 10);
        sViewsWithIds.put(com.prinorio.R.id.tvNick, 11);
        sViewsWithIds.put(com.prinorio.R.id.tvTime, 12);
        sViewsWithIds.put(com.prinorio.R.id.tvView, 13);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemPickOriginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, for the root plus thirteen ids; the size must be larger than the largest
        // slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemPickOriginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: bindings[0], the
        // root, comes eighth, between slots 7 and 8. Reordering them would hand views to the wrong
        // fields or make a cast fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // this.root is an inherited field that holds bindings[0], not the constructor parameter;
        // its tag is cleared before setRootTag records the binding on the view passed in.
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 is defined, and setting it asks for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means work is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending state atomically; the captured value drives no view updates.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
