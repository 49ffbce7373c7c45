/*
 * Locates the nine views of skeleton_analysis_betting_line_low in one pass over the root and
 * passes them to the abstract parent in its parameter order. No separate root field is kept here:
 * slot 0 becomes skeletonLowContainer. With no variables, binding work reduces to setting and
 * clearing a one-bit dirty flag under the instance lock.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class SkeletonAnalysisBettingLineLowBindingImpl extends SkeletonAnalysisBettingLineLowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids use slots 1 to 8, with slot 0 reserved for the root, which matches the size 9
        // passed to mapBindings.
        sViewsWithIds.put(R.id.skeletonRateProfileContainer, 1);
        sViewsWithIds.put(R.id.skeletonRateNickName, 2);
        sViewsWithIds.put(R.id.skeletonRateComment, 3);
        sViewsWithIds.put(R.id.skeletonBubble, 4);
        sViewsWithIds.put(R.id.skeletonRateType, 5);
        sViewsWithIds.put(R.id.skeletonNormal, 6);
        sViewsWithIds.put(R.id.skeletonHandi, 7);
        sViewsWithIds.put(R.id.skeletonUnderOver, 8);
    }

    public SkeletonAnalysisBettingLineLowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SkeletonAnalysisBettingLineLowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as skeletonLowContainer, and the other slots are taken in
        // field-name order; for example, skeletonBubble comes from slot 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The root's tag is reset through the parent's field, since the root has no field of its
        // own in this class.
        this.skeletonLowContainer.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag with 0x1 and schedules the first rebind.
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
        // It accepts any id and value without storing them.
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
            // Nothing is bound, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
