/*
 * Implements the site-info header binding for a layout with no variables. It does nothing beyond
 * locating fifteen views and keeping a pending-binding flag. The public constructor walks the tree
 * with mapBindings, and the private constructor takes the typed views from that array. It then
 * clears the root marker tag, stores itself on the root and requests one rebind. executeBindings
 * only clears mDirtyFlags, and every access to that flag is synchronized on the binding.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class SkeletonAnalysisMatchSiteInfoHeaderBindingImpl extends SkeletonAnalysisMatchSiteInfoHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 14. Slot 0 belongs to the root, which is found by
        // its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeletonRateSportsImg, 1);
        sViewsWithIds.put(R.id.skeletonRateHomeTeam, 2);
        sViewsWithIds.put(R.id.skeletonRateVs, 3);
        sViewsWithIds.put(R.id.skeletonRateAwayTeam, 4);
        sViewsWithIds.put(R.id.skeletonRateDate, 5);
        sViewsWithIds.put(R.id.skeletonRateRoundContainer, 6);
        sViewsWithIds.put(R.id.skeletonRateRoundImg, 7);
        sViewsWithIds.put(R.id.skeletonRateRoundTitle, 8);
        sViewsWithIds.put(R.id.skeletonRateRoundGameNo, 9);
        sViewsWithIds.put(R.id.skeletonRateRoundRateContainer, 10);
        sViewsWithIds.put(R.id.skeletonRateRoundGameNoTwo, 11);
        sViewsWithIds.put(R.id.skeletonRateRoundRateTwoContainer, 12);
        sViewsWithIds.put(R.id.skeletonRateRoundGameNoThree, 13);
        sViewsWithIds.put(R.id.skeletonRateRoundRateThreeContainer, 14);
    }

    public SkeletonAnalysisMatchSiteInfoHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 15 is the root slot plus the fourteen ids above. If a slot has no matching
        // view in the tree, its entry stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SkeletonAnalysisMatchSiteInfoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the super constructor's alphabetical order, not slot order. For
        // example, skeletonRateAwayTeam is passed first from slot 4, and skeletonRateContainer is
        // passed second from slot 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Must follow the super call, which assigns the field. It clears the tag mapBindings used
        // to identify the root.
        this.skeletonRateContainer.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as needed. requestRebind then schedules executeBindings instead
                // of running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings runs, since the flag
            // starts non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variable fields. Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding step, because the layout has no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
