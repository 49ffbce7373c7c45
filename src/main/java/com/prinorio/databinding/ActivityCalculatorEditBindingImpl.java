/*
 * Builds the calculator edit binding from a ConstraintLayout root. mapBindings walks the inflated
 * tree once and returns a 28-slot array, with the root at slot 0 and each of the 27 ids at the
 * slot sViewsWithIds gives it. The private constructor casts each slot, passes the views up in the
 * parent's parameter order, keeps the root, tags it with this binding and marks everything dirty.
 * With no variables or observed fields, the lock-guarded dirty flag only tells whether a scheduled
 * executeBindings pass is still due.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ActivityCalculatorEditBindingImpl extends ActivityCalculatorEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means mapBindings treats no child layout as an included binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered 1 to 27 because slot 0 belongs to the root; an id missing from the
        // layout leaves its slot null.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mAppBar, 2);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 3);
        sViewsWithIds.put(R.id.calculateDateContainer, 4);
        sViewsWithIds.put(R.id.motionContainer, 5);
        sViewsWithIds.put(R.id.backgroundSwitchContainer, 6);
        sViewsWithIds.put(R.id.motionSwitchContainer, 7);
        sViewsWithIds.put(R.id.switchButton, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
        sViewsWithIds.put(R.id.calculateHeaderContainer, 10);
        sViewsWithIds.put(R.id.gameSaleDate, 11);
        sViewsWithIds.put(R.id.fragmentContainer, 12);
        sViewsWithIds.put(R.id.calculateResultContainer, 13);
        sViewsWithIds.put(R.id.calculateGuideLine, 14);
        sViewsWithIds.put(R.id.calculateGameCountTitle, 15);
        sViewsWithIds.put(R.id.calculateGameCount, 16);
        sViewsWithIds.put(R.id.calculateEstimatedRateTitle, 17);
        sViewsWithIds.put(R.id.calculateEstimatedRate, 18);
        sViewsWithIds.put(R.id.calculateBattingPriceTitle, 19);
        sViewsWithIds.put(R.id.calculateBattingPriceContainer, 20);
        sViewsWithIds.put(R.id.calculateBettingPrice, 21);
        sViewsWithIds.put(R.id.wonText, 22);
        sViewsWithIds.put(R.id.calculateHitPercentTitle, 23);
        sViewsWithIds.put(R.id.calculateHitPercent, 24);
        sViewsWithIds.put(R.id.calculateHitPriceTitle, 25);
        sViewsWithIds.put(R.id.calculateHitPrice, 26);
        sViewsWithIds.put(R.id.adMobBanner, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCalculatorEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot, 27, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCalculatorEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's name order: adMobBanner comes first and is slot 27,
        // backgroundSwitchContainer is slot 6, then calculateBattingPriceContainer is slot 20. A
        // slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.prinorio.library.EditTextBackEvent) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, so the root ends with no tag of its
        // own.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it narrows the flag to
        // the single bit 0x1 and schedules a pass.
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
        // The lock makes this 64-bit read agree with writes from invalidateAll and executeBindings
        // on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and object without storing them, and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag and writes no view, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set so a fresh binding counts as pending; only bit 0x1 is ever set afterwards.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
