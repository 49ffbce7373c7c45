/*
 * Builds BottomSheetAnalysisFilterBinding by walking the inflated bottom_sheet_analysis_filter
 * tree once into a slot array, then casting each slot into the superclass constructor. It keeps
 * the root view in a private field. It also tracks one dirty flag that invalidateAll sets and
 * executeBindings clears; the layout declares no variables to bind.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class BottomSheetAnalysisFilterBindingImpl extends BottomSheetAnalysisFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id gets a slot from 1 to 14, and slot 0 is kept for the root. mapBindings
        // therefore needs 15 slots.
        sViewsWithIds.put(R.id.analysisFilterContainer, 1);
        sViewsWithIds.put(R.id.analysisFilterSportsContainer, 2);
        sViewsWithIds.put(R.id.analysisFilterSportsTitle, 3);
        sViewsWithIds.put(R.id.analysisFilterSportsRecyclerView, 4);
        sViewsWithIds.put(R.id.analysisFilterLeagueContainer, 5);
        sViewsWithIds.put(R.id.analysisFilterLeagueTitle, 6);
        sViewsWithIds.put(R.id.analysisFilterLeagueRecyclerView, 7);
        sViewsWithIds.put(R.id.analysisFilterCategoryContainer, 8);
        sViewsWithIds.put(R.id.analysisFilterCategoryTitle, 9);
        sViewsWithIds.put(R.id.analysisFilterCategoryRecyclerView, 10);
        sViewsWithIds.put(R.id.analysisFilterResetBtn, 11);
        sViewsWithIds.put(R.id.analysisFilterResetTitle, 12);
        sViewsWithIds.put(R.id.analysisFilterConfirmBtn, 13);
        sViewsWithIds.put(R.id.analysisFilterTopIcon, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetAnalysisFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 mapped views plus the root. Any new table entry must raise it so that its
        // slot exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetAnalysisFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order. For example,
        // analysisFilterCategoryContainer comes first and is bindings[8], because the table maps
        // R.id.analysisFilterCategoryContainer to 8. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            );
        // Slot 0 is the root view. It has no matching superclass field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, so the next line can store the
        // binding there.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that lookups starting from that view can find
        // it.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind. hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }
    /**
     * Starts at -1 before the constructor body runs, and invalidateAll then sets it to 1. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    // The layout declares no variables, so there is nothing to bind.
    @Override
    public void executeBindings() {
        // Clears the flag under the same monitor used by invalidateAll and hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and any value, and stores nothing.
        return true;
    }
}
