/*
 * This concrete binding for screen_baseball finds every tracked view once, by walking the root
 * view hierarchy, and hands them to the abstract parent. The static table maps each view id to a
 * slot in an array of 27 entries, with slot 0 holding the root. The private constructor casts each
 * slot to the type the parent constructor expects at that position. With no variables or observed
 * fields, the rebind cycle only manages the dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ScreenBaseballBindingImpl extends ScreenBaseballBinding  {

    /**
     * This is null because there are no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the 27 passed to mapBindings; numbering starts
        // at 1 because slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout19, 1);
        sViewsWithIds.put(R.id.mImgBaseballBg, 2);
        sViewsWithIds.put(R.id.mTvP, 3);
        sViewsWithIds.put(R.id.mTvC, 4);
        sViewsWithIds.put(R.id.mTvOneB, 5);
        sViewsWithIds.put(R.id.mTvTwoB, 6);
        sViewsWithIds.put(R.id.mTvThreeB, 7);
        sViewsWithIds.put(R.id.mTvSS, 8);
        sViewsWithIds.put(R.id.mTvLF, 9);
        sViewsWithIds.put(R.id.mTvCF, 10);
        sViewsWithIds.put(R.id.mTvRF, 11);
        sViewsWithIds.put(R.id.guideline25, 12);
        sViewsWithIds.put(R.id.guideline26, 13);
        sViewsWithIds.put(R.id.mTvHitter, 14);
        sViewsWithIds.put(R.id.mTvOneBPlayer, 15);
        sViewsWithIds.put(R.id.mTvTwoBPlayer, 16);
        sViewsWithIds.put(R.id.mTvThreeBPlayer, 17);
        sViewsWithIds.put(R.id.mTvOnDeck, 18);
        sViewsWithIds.put(R.id.mLinearOnDeck, 19);
        sViewsWithIds.put(R.id.guideline28, 20);
        sViewsWithIds.put(R.id.guideline29, 21);
        sViewsWithIds.put(R.id.bc_ball, 22);
        sViewsWithIds.put(R.id.bc_strike, 23);
        sViewsWithIds.put(R.id.bc_out, 24);
        sViewsWithIds.put(R.id.mConstraintLine, 25);
        sViewsWithIds.put(R.id.mViewLine, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScreenBaseballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so every view is
        // located in a single pass rather than by repeated lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ScreenBaseballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // bcOut takes bindings[24] because R.id.bc_out maps to 24, while bcStrike takes
        // bindings[23].
        super(bindingComponent, root, 0
            , (com.prinorio.custom.view.BallCount) bindings[22]
            , (com.prinorio.custom.view.BallCount) bindings[24]
            , (com.prinorio.custom.view.BallCount) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (com.prinorio.custom.view.StrokeTextView) bindings[4]
            , (com.prinorio.custom.view.StrokeTextView) bindings[10]
            , (com.prinorio.custom.view.StrokeTextView) bindings[14]
            , (com.prinorio.custom.view.StrokeTextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.prinorio.custom.view.StrokeTextView) bindings[5]
            , (com.prinorio.custom.view.StrokeTextView) bindings[15]
            , (com.prinorio.custom.view.StrokeTextView) bindings[3]
            , (com.prinorio.custom.view.StrokeTextView) bindings[11]
            , (com.prinorio.custom.view.StrokeTextView) bindings[8]
            , (com.prinorio.custom.view.StrokeTextView) bindings[7]
            , (com.prinorio.custom.view.StrokeTextView) bindings[17]
            , (com.prinorio.custom.view.StrokeTextView) bindings[6]
            , (com.prinorio.custom.view.StrokeTextView) bindings[16]
            , (View) bindings[26]
            );
        // Slot 0 of the mapped array is the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This resets the root's tag before setRootTag stores this binding on the root for later
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the flag
        // becomes 0x1 and the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used here; any nonzero value counts as a pending rebind.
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
        // This returns true for any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // It never asks for a rebind, which matches the zero local field count given to the
        // parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only marks the binding clean,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
