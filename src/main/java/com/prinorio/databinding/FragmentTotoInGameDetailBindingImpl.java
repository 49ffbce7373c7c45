/*
 * Binds the in-game detail layout. A static table maps its 14 view slots, mapBindings fills them
 * from the inflated tree, and the private constructor hands five views to the superclass. It keeps
 * the root and eight included skeleton bindings for itself. No variable or observed field is
 * bound, so all the work cascades to the included bindings: invalidateAll marks them and schedules
 * a rebind, hasPendingBindings asks them, setLifecycleOwner passes the owner on, and
 * executeBindings clears the flag and runs each in turn.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class FragmentTotoInGameDetailBindingImpl extends FragmentTotoInGameDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 13, and the includes sit inside the container at slot 1. One header
        // skeleton takes slot 2 and seven match-row skeletons take slots 3 to 9. The name, slot
        // and layout arrays must stay aligned.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1
                , new String[] {"skeleton_analysis_bettingline_toto_header", "skeleton_analysis_match_low", "skeleton_analysis_match_low", "skeleton_analysis_match_low", "skeleton_analysis_match_low", "skeleton_analysis_match_low", "skeleton_analysis_match_low", "skeleton_analysis_match_low"}
                , new int[] {2, 3, 4, 5, 6, 7, 8, 9}
                , new int[] {R.layout.skeleton_analysis_bettingline_toto_header, R.layout.skeleton_analysis_match_low, R.layout.skeleton_analysis_match_low, R.layout.skeleton_analysis_match_low, R.layout.skeleton_analysis_match_low, R.layout.skeleton_analysis_match_low, R.layout.skeleton_analysis_match_low, R.layout.skeleton_analysis_match_low});
        // Views found only by id take slots 10 to 13; for example, emptyViewImage is in slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.analysisInGameDetailGapLine, 10);
        sViewsWithIds.put(R.id.analysisInGameDetailRecyclerView, 11);
        sViewsWithIds.put(R.id.emptyView, 12);
        sViewsWithIds.put(R.id.emptyViewImage, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the header skeleton binding from slot 2; the seven fields after it hold the match-row
     * bindings from slots 3 to 9.
     */
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisBettinglineTotoHeaderBinding mboundView1;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView11;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView12;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView13;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView14;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView15;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView16;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView17;

    public FragmentTotoInGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 14-slot array whose order the private constructor depends on when
        // it casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTotoInGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, so skeletonViewContainer
        // is passed last even though it sits in slot 1. The observed-field count is 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinorio.databinding.SkeletonAnalysisBettinglineTotoHeaderBinding) bindings[2];
        // Each included binding is registered as a contained child of this one; the same step
        // repeats for every include.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        // Clearing the tags that marked these views for mapBindings frees them. This runs after
        // all fields are set, so invalidateAll below can reach every included binding.
        this.skeletonViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; it replaces the all-ones start value of the flag word.
                mDirtyFlags = 0x1L;
        }
        // Children are marked before requestRebind so the one scheduled pass covers them too.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any of the eight children makes the answer true;
            // the search stops at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner, so its observation follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expression of its own to update, the flag is simply reset first, so an
        // invalidation during the pass sets it again rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header skeleton runs first, then the seven match rows in field order.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
