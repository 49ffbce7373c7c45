/*
 * Concrete binding for the max-score layout. A static table gives each view with an id a slot
 * number, and mapBindings fills a 22-entry array by walking the inflated tree. The private
 * constructor then casts those slots into the parent's fields. Dirty flags follow the
 * ViewDataBinding cycle, but the class holds no variables and observes no fields, so
 * executeBindings only clears the flags. Construction ends with invalidateAll, which schedules one
 * rebind pass.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ItemPotentialAnalysisMaxScoreBindingImpl extends ItemPotentialAnalysisMaxScoreBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slot 0 is kept for
        // the root, so the indexes run from 1 to 21 and the array size is 22. Adding a view needs
        // a new entry here, a larger count in mapBindings and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mContainer, 1);
        sViewsWithIds.put(R.id.mTvTitle, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.mViewHomeScore, 4);
        sViewsWithIds.put(R.id.mViewHomeScoreBar, 5);
        sViewsWithIds.put(R.id.mViewVisitScore, 6);
        sViewsWithIds.put(R.id.mViewVisitScoreBar, 7);
        sViewsWithIds.put(R.id.mViewHomeRuns, 8);
        sViewsWithIds.put(R.id.mViewHomeRunsBar, 9);
        sViewsWithIds.put(R.id.mViewVisitRuns, 10);
        sViewsWithIds.put(R.id.mViewVisitRunsBar, 11);
        sViewsWithIds.put(R.id.mTvHomeScore, 12);
        sViewsWithIds.put(R.id.mTvVisitScore, 13);
        sViewsWithIds.put(R.id.mTvHomeRuns, 14);
        sViewsWithIds.put(R.id.mTvVisitRuns, 15);
        sViewsWithIds.put(R.id.mHomeScoreMax, 16);
        sViewsWithIds.put(R.id.mVisitScoreMax, 17);
        sViewsWithIds.put(R.id.mHomeRunsMax, 18);
        sViewsWithIds.put(R.id.mVisitRunsMax, 19);
        sViewsWithIds.put(R.id.mGlTopL, 20);
        sViewsWithIds.put(R.id.mGlTopR, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPotentialAnalysisMaxScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemPotentialAnalysisMaxScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. Each cast uses the slot from
        // the table: mContainer is slot 1, so bindings[1] becomes a ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding used to recognise the root, then setRootTag records
        // this binding on the root so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to track per variable; any nonzero
                // value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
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
        // Returns true for any id without storing the value, since this class keeps no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
