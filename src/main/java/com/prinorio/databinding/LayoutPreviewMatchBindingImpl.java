/*
 * Concrete binding for the match preview layout, which exposes thirty-five views found by id. The
 * public constructor has mapBindings fill a 36-slot array; the private one casts each slot to its
 * view type, passes slots 1 to 35 in order to the superclass, keeps slot 0 as the root
 * ConstraintLayout, and then schedules a first bind. No variables or observed fields exist, so the
 * dirty flag only records whether a bind is pending and executeBindings just clears it.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutPreviewMatchBindingImpl extends LayoutPreviewMatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot, for example R.id.cover to 22, so mapBindings stores that
        // view in bindings[22] and the constructor casts it to View. Slots run 1 to 35 without
        // gaps because slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeBarLeft, 1);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeBarRight, 2);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeContainer, 3);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeEarningEmptyMsg, 4);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeEarningImg, 5);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeEarningRate, 6);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeEarningStarRate, 7);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeEarningTitle, 8);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeEmptyMsg, 9);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeFavorEmptyMsg, 10);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeFavorImg, 11);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeFavorRate, 12);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeFavorStarRate, 13);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeFavorTitle, 14);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeHitEmptyMsg, 15);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeHitImg, 16);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeHitRate, 17);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeHitStarRate, 18);
        sViewsWithIds.put(com.prinorio.R.id.analysisGradeHitTitle, 19);
        sViewsWithIds.put(com.prinorio.R.id.chargeBallContainer, 20);
        sViewsWithIds.put(com.prinorio.R.id.chargeBallText, 21);
        sViewsWithIds.put(com.prinorio.R.id.cover, 22);
        sViewsWithIds.put(com.prinorio.R.id.ivHandi, 23);
        sViewsWithIds.put(com.prinorio.R.id.ivNormal, 24);
        sViewsWithIds.put(com.prinorio.R.id.ivUnderOver, 25);
        sViewsWithIds.put(com.prinorio.R.id.mConstraintSpotInfo, 26);
        sViewsWithIds.put(com.prinorio.R.id.mImgProfile, 27);
        sViewsWithIds.put(com.prinorio.R.id.mLinearBubble, 28);
        sViewsWithIds.put(com.prinorio.R.id.mTvContent, 29);
        sViewsWithIds.put(com.prinorio.R.id.mTvMore, 30);
        sViewsWithIds.put(com.prinorio.R.id.mTvName, 31);
        sViewsWithIds.put(com.prinorio.R.id.pickTypeContainer, 32);
        sViewsWithIds.put(com.prinorio.R.id.tvHandi, 33);
        sViewsWithIds.put(com.prinorio.R.id.tvNormal, 34);
        sViewsWithIds.put(com.prinorio.R.id.tvUnderOver, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutPreviewMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the root slot plus the 35 id slots; adding an id to the table means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private LayoutPreviewMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives the views in slot order, so each cast's position here
        // must match both the table above and the parameter order; a mismatch either puts a view
        // in the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        // Slot 0 is the root view, which is not in sViewsWithIds and so is taken apart from the id
        // views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the view is found, leaving it free for other uses.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so the root view can later be mapped back to it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x1, replacing the all-bits-set start value; the value is nonzero
                // either way, so a bind stays pending until executeBindings runs.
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
        // Returns true for any variable id and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since there are no observed fields, matching the local field count 0
        // passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one lock so an invalidateAll between the two steps is
            // not lost; there is nothing else to bind.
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
