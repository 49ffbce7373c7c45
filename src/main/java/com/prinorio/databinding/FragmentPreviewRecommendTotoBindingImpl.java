/*
 * Fills the toto preview binding from an inflated fragment_preview_recommend_toto tree, in which
 * one tagged container holds three included match-skeleton layouts. mapBindings walks the root
 * once and places the root, the container, the three included bindings and fifteen id'd views into
 * a 20-slot array. The private constructor hands the id'd views and the container to the
 * superclass and keeps the root and the includes itself. mDirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it before rebinding each
 * include. Lifecycle owner and pending-binding checks are forwarded to all three includes.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class FragmentPreviewRecommendTotoBindingImpl extends FragmentPreviewRecommendTotoBinding {

    /**
     * Records that the view in slot 1 contains three includes of skeleton_analysis_match_low,
     * bound into slots 2, 3 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 matches the slot count given to mapBindings: slot 0 is the root, 1 the container, 2
        // to 4 the includes, and 5 to 19 the id'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The three arrays are read position by position, so the name, slot and layout id of one
        // include share an index.
        sIncludes.setIncludes(1, 
            new String[] {"skeleton_analysis_match_low", "skeleton_analysis_match_low", "skeleton_analysis_match_low"},
            new int[] {2, 3, 4},
            new int[] {com.prinorio.R.layout.skeleton_analysis_match_low,
                com.prinorio.R.layout.skeleton_analysis_match_low,
                com.prinorio.R.layout.skeleton_analysis_match_low});
        // Fifteen ids take slots 5 to 19; a new id'd view needs its own slot and a larger count in
        // both places that say 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recommendTotoMatchContainer, 5);
        sViewsWithIds.put(R.id.recommendTotoMatchTitleContainer, 6);
        sViewsWithIds.put(R.id.recommendTotoMatchTitle, 7);
        sViewsWithIds.put(R.id.recommendTotoMatchRecyclerView, 8);
        sViewsWithIds.put(R.id.recommendTotoMatchAnalysisFirstContent, 9);
        sViewsWithIds.put(R.id.recommendTotoMatchAnalysisSecondContent, 10);
        sViewsWithIds.put(R.id.recommendTotoMatchAnalysisThirdContent, 11);
        sViewsWithIds.put(R.id.recommendTotoMatchNextBtn, 12);
        sViewsWithIds.put(R.id.recommendTotoMatchNextImg, 13);
        sViewsWithIds.put(R.id.recommendTotoMatchNextText1, 14);
        sViewsWithIds.put(R.id.recommendTotoMatchNextText2, 15);
        sViewsWithIds.put(R.id.recommendTotoMatchNextText3, 16);
        sViewsWithIds.put(R.id.recommendTotoMatchNextPage, 17);
        sViewsWithIds.put(R.id.recommendTotoMatchNextText4, 18);
        sViewsWithIds.put(R.id.recommendTotoMatchNextMaxPage, 19);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView1;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView11;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView12;
    /**
     * Starts with all bits set; the constructor's invalidateAll resets it to 0x1, and it stays
     * non-zero until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPreviewRecommendTotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewRecommendTotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, which are alphabetical, not slot
        // order. For example, the fourth argument, recommendTotoMatchContainer, is slot 5, and the
        // fourteenth, recommendTotoMatchSkeletonContainer, is slot 1, the tagged view that holds
        // the includes.
        super(bindingComponent, root, 0
            , (com.prinorio.custom.view.TotoContentView) bindings[9]
            , (com.prinorio.custom.view.TotoContentView) bindings[10]
            , (com.prinorio.custom.view.TotoContentView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the binding tag on the root that mapBindings read to place it in slot 0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is cast from its slot and registered with setContainedBinding, so its
        // rebind requests go through this binding.
        this.mboundView1 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        // The container from slot 1 is reached through the inherited field, and its binding tag is
        // cleared the same way as the root's.
        this.recommendTotoMatchSkeletonContainer.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view later.
        setRootTag(root);
        // Runs after all three includes are assigned, since invalidateAll calls each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long is written under the monitor shared with hasPendingBindings and
        // executeBindings, since Java does not guarantee atomic writes of a non-volatile long.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each include in order; the first one with work returns
        // true, and false means all four are clean.
        synchronized(this) {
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
        return false;
    }

    /**
     * Nothing is stored for any variableId; true is returned for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to the superclass, so no field is observed, no case
        // exists, and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Sets the owner on this binding first, then on each of the three includes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // No expressions live on this binding itself, so a rebind clears the flags and then
        // executes each include in turn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
}
