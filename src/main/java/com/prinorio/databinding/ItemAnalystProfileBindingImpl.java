/*
 * Binds one MyAnalystList item to the analyst profile row: a profile image, a name text and a
 * second image whose visibility follows a flag. setItem and invalidateAll raise bits in
 * mDirtyFlags under the object lock and ask the base class to rebind. executeBindings later takes
 * and clears those bits and pushes values into the views. Bit 0x1 stands for the item and bit 0x2
 * for a full refresh, and either one rewrites all three views. The constructor ends with
 * invalidateAll, so the first pass fills the views even before any item is set.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ItemAnalystProfileBindingImpl extends ItemAnalystProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id analystRoot goes to slot 4 of the bindings array; slots 0 to 3 hold the
        // tagged bound views.
        sViewsWithIds.put(com.prinorio.R.id.analystRoot, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAnalystProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array: the root, the three bound views
        // and analystRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAnalystProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The tag only served to locate the view during mapBindings, and it is cleared once the
        // reference is held.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the refresh bit is covered by the mask in
                // executeBindings; it also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the same id that setItem passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (14 == variableId) {
            setItem((com.prinorio.model.MyAnalystList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinorio.model.MyAnalystList Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits from earlier calls; for example, invalidateAll followed by setItem
            // before a pass gives 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // Only schedules work; the views update when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base constructor was given a local field
        // count of 0, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a setter that runs during this pass leaves
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinorio.model.MyAnalystList item = mItem;
        // The 0x3 mask covers both the item bit and the refresh bit; for example, flags of 0x1
        // after setItem give 0x1 & 0x3 = 0x1, so all three views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the adapter receives a null image, and the fixed 100 is passed to
            // it unchanged.
            com.prinorio.base.BaseBindingAdapter.analystProfile(this.mboundView1, item != null ? item.getProfileImg() : null, 100);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getName() : null);
            // The adapter receives true only when an item exists and its isUpdate returns true; a
            // null item yields false.
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.mboundView3, item != null && item.isUpdate());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
