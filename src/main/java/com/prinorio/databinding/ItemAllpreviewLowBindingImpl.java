/*
 * Fills the fields of ItemAllpreviewLowBinding from an inflated item_allpreview_low hierarchy and
 * keeps a dirty flag for pending rebinds. The public constructor runs mapBindings once over the
 * root into a thirty-slot array whose indices come from the static id table, passes twenty-nine
 * slots to the parent constructor in its parameter order and keeps slot 0, the root, in a private
 * field. No variables or observed fields exist, so a rebind only clears the flag.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ItemAllpreviewLowBindingImpl extends ItemAllpreviewLowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the ids in this table, 1 to 29, and slot 0 is kept for the
        // root. Example: R.id.mTvName maps to 5, so bindings[5] is cast to TextView and becomes
        // mTvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mConstraintSpotInfo, 1);
        sViewsWithIds.put(R.id.mImgProfile, 2);
        sViewsWithIds.put(R.id.chargeBallContainer, 3);
        sViewsWithIds.put(R.id.chargeBallText, 4);
        sViewsWithIds.put(R.id.mTvName, 5);
        sViewsWithIds.put(R.id.mLinearBubble, 6);
        sViewsWithIds.put(R.id.mTvContent, 7);
        sViewsWithIds.put(R.id.mTvMore, 8);
        sViewsWithIds.put(R.id.analysisGradeContainer, 9);
        sViewsWithIds.put(R.id.analysisGradeFavorRate, 10);
        sViewsWithIds.put(R.id.analysisGradeFavorTitle, 11);
        sViewsWithIds.put(R.id.analysisGradeFavorImg, 12);
        sViewsWithIds.put(R.id.analysisGradeFavorStarRate, 13);
        sViewsWithIds.put(R.id.analysisGradeFavorEmptyMsg, 14);
        sViewsWithIds.put(R.id.analysisGradeBarLeft, 15);
        sViewsWithIds.put(R.id.analysisGradeEarningRate, 16);
        sViewsWithIds.put(R.id.analysisGradeEarningTitle, 17);
        sViewsWithIds.put(R.id.analysisGradeEarningImg, 18);
        sViewsWithIds.put(R.id.analysisGradeEarningStarRate, 19);
        sViewsWithIds.put(R.id.analysisGradeEarningEmptyMsg, 20);
        sViewsWithIds.put(R.id.analysisGradeBarRight, 21);
        sViewsWithIds.put(R.id.analysisGradeHitRate, 22);
        sViewsWithIds.put(R.id.analysisGradeHitTitle, 23);
        sViewsWithIds.put(R.id.analysisGradeHitImg, 24);
        sViewsWithIds.put(R.id.analysisGradeHitStarRate, 25);
        sViewsWithIds.put(R.id.analysisGradeHitEmptyMsg, 26);
        sViewsWithIds.put(R.id.analysisGradeEmptyMsg, 27);
        sViewsWithIds.put(R.id.pickView, 28);
        sViewsWithIds.put(R.id.cover, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAllpreviewLowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root slot plus the twenty-nine ids in the table; a new id needs both a table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemAllpreviewLowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order, so indices jump around: the
        // first argument, analysisGradeBarLeft, takes slot 15, the slot given to
        // R.id.analysisGradeBarLeft above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.prinorio.custom.view.AnalysisPickView) bindings[28]
            );
        // The root lives in slot 0 and the parent has no public field for it, so it is held here
        // as a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping lets setRootTag record this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones value from the field initialiser with bit 0 and requests the
        // first rebind.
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
            // Read under the same lock that the writers use, so a flag set on another thread is
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports success for every id, leaving executeBindings unaffected.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the parent, so no observed change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing bindings only resets the flag, which
            // makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
