/*
 * Concrete binding for activity_analysis_in_game_detail. A fixed table assigns each id'd view a
 * slot, ViewDataBinding.mapBindings walks the inflated tree to fill a ten-slot array, and the
 * constructor hands the slots to the abstract parent. With no variables or observed fields, the
 * only state is a dirty-flag word guarded by the instance lock. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ActivityAnalysisInGameDetailBindingImpl extends ActivityAnalysisInGameDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout, so view ids start at slot 1; the count passed to mapBindings
        // must be one more than the highest slot, here 9 + 1 = 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.analysisInGameDetailTopContainer, 2);
        sViewsWithIds.put(R.id.analysisInGameDetailTabContainer, 3);
        sViewsWithIds.put(R.id.analysisInGameDetailSiteInfoBtn, 4);
        sViewsWithIds.put(R.id.analysisInGameDetailMatchAnalysisBtn, 5);
        sViewsWithIds.put(R.id.analysisInGameDetailBettingLineBtn, 6);
        sViewsWithIds.put(R.id.analysisInGameDetailTotoBtn, 7);
        sViewsWithIds.put(R.id.analysisInGameDetailFragmentContainer, 8);
        sViewsWithIds.put(R.id.adMobBanner, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so a fresh binding reports pending work; invalidateAll
     * narrows it to the single bit 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityAnalysisInGameDetailBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAnalysisInGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: adMobBanner comes first
        // but sits in slot 9, and toolbar comes last from slot 1.
        super(bindingComponent, root, 0
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass, which sets no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No observable fields are registered, since the local field count is 0, so there is no
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
