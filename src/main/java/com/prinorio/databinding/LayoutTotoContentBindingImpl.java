/*
 * Links the views of a ConstraintLayout-rooted tree to the binding's fields and tracks whether a
 * rebind is pending. The static id table tells mapBindings which array slot each identified view
 * goes into. The private constructor then casts those slots, passes them to the superclass, clears
 * the root's tag, stores this binding on the root and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings share the single mDirtyFlags word under this object's
 * lock, and executing the bindings only clears that word.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutTotoContentBindingImpl extends LayoutTotoContentBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * these run from 1 to 19. Slots are not in declaration order: totoContentGradeContentThree is
     * 12 and Two is 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totoContentContainer, 1);
        sViewsWithIds.put(R.id.totoContentProfile, 2);
        sViewsWithIds.put(R.id.totoContentName, 3);
        sViewsWithIds.put(R.id.totoContentMainSports, 4);
        sViewsWithIds.put(R.id.totoContentHitRank, 5);
        sViewsWithIds.put(R.id.totoContentSalesRnk, 6);
        sViewsWithIds.put(R.id.totoContentBadge1, 7);
        sViewsWithIds.put(R.id.totoContentBadge2, 8);
        sViewsWithIds.put(R.id.totoContentGradeContainer, 9);
        sViewsWithIds.put(R.id.totoContentGradeContentOne, 10);
        sViewsWithIds.put(R.id.totoContentGradeContentThree, 12);
        sViewsWithIds.put(R.id.totoContentGradeContentTwo, 11);
        sViewsWithIds.put(R.id.totoContentGradeEmptyMsg, 16);
        sViewsWithIds.put(R.id.totoContentBubble, 13);
        sViewsWithIds.put(R.id.totoContentBubbleContent, 14);
        sViewsWithIds.put(R.id.totoContentBubbleBallCount, 15);
        sViewsWithIds.put(R.id.totoContentResult, 17);
        sViewsWithIds.put(R.id.totoContentCover, 18);
        sViewsWithIds.put(R.id.totoContentGapLine, 19);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutTotoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 20 must exceed the highest slot in sViewsWithIds, which is 19, or
        // that view would have no place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutTotoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched. The superclass takes the views
        // in its own order, not slot order: its first argument is slot 7 (totoContentBadge1) and
        // its last is slot 6 (totoContentSalesRnk).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag before setRootTag stores this binding on the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Without this first invalidation, executeBindings would not be scheduled for the new
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, which read and clear the
        // same word from possibly different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here.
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
            // Returns true for every variable id and stores nothing, since this binding declares
            // no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flags makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
