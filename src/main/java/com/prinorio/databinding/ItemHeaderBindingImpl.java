/*
 * Binds the header item layout to typed view references. A static map gives each of eleven view
 * ids a slot, mapBindings fills a twelve-slot array with slot 0 for the root, and the private
 * constructor casts each slot into a superclass field. No variables or observable fields are
 * bound, so the rebind cycle only moves the dirty flag: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.ScoreTextView;
import com.prinorio.custom.view.StrokeTextView;

public class ItemHeaderBindingImpl extends ItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings reserves slot 0 for the root view, so the array
        // size passed below must exceed the highest slot here, which is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvHeaderVS, 1);
        sViewsWithIds.put(R.id.mTvHeaderHomeScore, 2);
        sViewsWithIds.put(R.id.mTvHeaderVisitScore, 3);
        sViewsWithIds.put(R.id.ps_data, 4);
        sViewsWithIds.put(R.id.mImgHeaderHome, 5);
        sViewsWithIds.put(R.id.mImgHeaderVisit, 6);
        sViewsWithIds.put(R.id.homeNameGuide, 7);
        sViewsWithIds.put(R.id.awayNameGuide, 8);
        sViewsWithIds.put(R.id.mTvHomeName, 9);
        sViewsWithIds.put(R.id.mTvVisitName, 10);
        sViewsWithIds.put(R.id.mTvBeforeState, 11);
    }

    public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example
        // awayNameGuide comes first and reads slot 8, and bindings[0], the root ConstraintLayout,
        // becomes mItemHeader.
        super(bindingComponent, root, 0
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[11]
            , (ScoreTextView) bindings[2]
            , (TextView) bindings[1]
            , (ScoreTextView) bindings[3]
            , (StrokeTextView) bindings[9]
            , (StrokeTextView) bindings[10]
            , (TextView) bindings[4]
            );
        // The root's tag is cleared before setRootTag links this binding to the root view, and
        // invalidateAll then schedules the first pass.
        this.mItemHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones start value, so hasPendingBindings returns
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the superclass was given a local field count of
        // zero and no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flag is the whole pass and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
