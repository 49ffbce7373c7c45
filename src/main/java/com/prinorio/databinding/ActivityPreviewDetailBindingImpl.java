/*
 * Concrete binding for the preview-detail layout: it locates every view once through mapBindings
 * and hands them to the parent constructor. It also keeps a dirty-flag word for the base class's
 * rebind cycle. The layout declares no variables or expressions, so 0x1 from invalidateAll is the
 * only flag set, and executeBindings just clears it. The root ConstraintLayout is kept in
 * mboundView0 and the binding is stored on the root view.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ActivityPreviewDetailBindingImpl extends ActivityPreviewDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array; slot 0 is the root, so the ids use 1
        // to 15 and mapBindings is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.svNested, 2);
        sViewsWithIds.put(R.id.wvPreviewDetail, 3);
        sViewsWithIds.put(R.id.previewDetailAnalystContainer, 4);
        sViewsWithIds.put(R.id.previewDetailAnalystProfile, 5);
        sViewsWithIds.put(R.id.previewDetailAnalystName, 6);
        sViewsWithIds.put(R.id.previewDetailAnalystGradeContainer, 7);
        sViewsWithIds.put(R.id.previewDetailAnalystGradeContentOne, 8);
        sViewsWithIds.put(R.id.previewDetailAnalystGradeContentTwo, 9);
        sViewsWithIds.put(R.id.previewDetailAnalystGradeContentThree, 10);
        sViewsWithIds.put(R.id.previewDetailAnalystGradeEmptyMsg, 11);
        sViewsWithIds.put(R.id.previewDetailAnalystPushBtn, 12);
        sViewsWithIds.put(R.id.previewDetailAnalystPushTitle, 13);
        sViewsWithIds.put(R.id.totoContentGapLine, 14);
        sViewsWithIds.put(R.id.previewDetailRecommendContainer, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreviewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered. Slots are reordered to the
        // parent's name order: GradeContentThree in slot 10 is passed fourth, ahead of
        // GradeContentTwo in slot 9, so renumbering an id means checking both the table and this
        // list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[14]
            , (com.prinorio.base.BaseWebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the inflated root carried so the tag is free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance instead of mapping it again.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag this binding has; assigning it replaces whatever value was
                // there.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, because invalidateAll leaves
            // 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
