/*
 * Keeps pastTypeBtn in step with the bound PopularAnalysis. setItem stores the item and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. Each bind pass that finds either bit writes the item's
 * past name as the button text and its select flag as the selected state. setVariable is the
 * generic entry point and routes variable id 14 to setItem.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ItemAnalysisTitleBindingImpl extends ItemAnalysisTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. pastTypeBtn carries a binding expression, so mapBindings finds
        // it by its binding tag and puts it at slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAnalysisTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAnalysisTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag that let mapBindings locate this view.
        this.pastTypeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        // 14 is the same id that setItem passes to notifyPropertyChanged. Any other id is not
        // handled, and false tells the caller the value was not applied.
        if (14 == variableId) {
            setItem((com.prinorio.model.PopularAnalysis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinorio.model.PopularAnalysis Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
        com.prinorio.model.PopularAnalysis item = mItem;
        // The mask 0x3 covers both the item bit and the invalidate-all bit. For example, after
        // setItem(a) the flags are 0x1, and 0x1 & 0x3 = 1, so both properties are written.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the text becomes null and the view is unselected, so no value from
            // an earlier item remains.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastTypeBtn, item != null ? item.getPastName() : null);
            this.pastTypeBtn.setSelected(item != null && item.isSelect());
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
