/*
 * Concrete binding for the pick sharing row that only locates views. mapBindings fills a 29-slot
 * array, the constructor hands the slots to the base class fields, and no values are bound to any
 * view. It declares no variables and observes nothing, so setVariable stores nothing,
 * onFieldChange reports no change and executeBindings only clears the dirty flags.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPickSharingNewLowBindingImpl extends LayoutPickSharingNewLowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Each child view listed here is found by id into slots 1 to 28, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowProfileContainer, 1);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowTotoGodPoint, 2);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowNickName, 3);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowManagerTitle, 4);
        sViewsWithIds.put(com.prinorio.R.id.layoutSubTitle, 5);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowRateReturnTitle, 6);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowRateReturn, 7);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowRateHitTitle, 8);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowRateHit, 9);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingRound, 10);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingRowGameCount, 11);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingRowRateContainer, 12);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingRowRateTitle, 13);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingRowRate, 14);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingRowContent, 15);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingRowImageContainer, 16);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingRowImage, 17);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingRowImageBg, 18);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingRowHit, 19);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowLikeImg, 20);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowLikeCount, 21);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowViewImg, 22);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowViewCount, 23);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowReplyImg, 24);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowReplyCount, 25);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowLine, 26);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowDate, 27);
        sViewsWithIds.put(com.prinorio.R.id.cover, 28);
    }
    /**
     * The root is not among the id-mapped views, so it is reached through slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPickSharingNewLowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots, made up of the root plus the 28 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutPickSharingNewLowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, which matches the empty onFieldChange. The slots are
        // reordered to the base constructor's parameter order; for example, cover is slot 28 but
        // the first view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.prinorio.custom.view.CheerProfileView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1 to mark a full refresh, which keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change callback asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, and clearing the flags ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared last but initialized before the constructor body runs, so the constructor's
     * invalidateAll then replaces the all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
