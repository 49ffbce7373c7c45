/*
 * Concrete binding for the score layout. mapBindings walks the inflated tree into an 11-slot array
 * using the id table. The private constructor hands those slots to the parent, with the root in
 * slot 0 becoming mContainerParentScore. The dirty-flag methods only track whether a pass is
 * pending, because the class has no variables or observed fields.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ItemPotentialAnalysisScoreBindingImpl extends ItemPotentialAnalysisScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root has no entry here; it always occupies slot 0, so the mapped views take slots 1
        // to 10 and the array needs 11 entries.
        sViewsWithIds.put(R.id.mContainerScore, 1);
        sViewsWithIds.put(R.id.mTvScoreDate, 2);
        sViewsWithIds.put(R.id.mTvScoreLeague, 3);
        sViewsWithIds.put(R.id.mImgScore, 4);
        sViewsWithIds.put(R.id.mTvScoreVisit, 5);
        sViewsWithIds.put(R.id.mTvScoreVisitScore, 6);
        sViewsWithIds.put(R.id.textView8, 7);
        sViewsWithIds.put(R.id.mTvScoreHomeScore, 8);
        sViewsWithIds.put(R.id.mTvScoreHome, 9);
        sViewsWithIds.put(R.id.itemPotentialAnalysisScoreGuideline, 10);
    }

    public ItemPotentialAnalysisScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPotentialAnalysisScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, passed as mContainerParentScore; the other casts follow the
        // table, for example mImgScore is slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's data-binding tag through the field that holds the root, then
        // setRootTag records this binding on it.
        this.mContainerParentScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending; a single bit is used because no
                // per-variable state exists.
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
        // Accepts any id and stores nothing, since no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags is all a pass does, so hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
