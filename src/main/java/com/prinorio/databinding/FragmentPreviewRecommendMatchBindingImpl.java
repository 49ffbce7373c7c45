/*
 * Wires the fragment_preview_recommend_match view tree into one binding with two sections, each
 * holding three included skeleton layouts. mapBindings walks the inflated root once and fills a
 * 39-slot array with every tagged view, id'd view and included binding, guided by sIncludes and
 * sViewsWithIds. The private constructor hands the id'd views to the superclass and keeps the root
 * ScrollView and the six included bindings itself. The binding has no variables or observed
 * fields, so mDirtyFlags is its only state: invalidateAll raises it and requests a rebind, and
 * executeBindings clears it and then rebinds each included binding. Lifecycle owner and
 * pending-binding checks are likewise forwarded to all six includes.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class FragmentPreviewRecommendMatchBindingImpl extends FragmentPreviewRecommendMatchBinding {

    /**
     * Slot layout for includes: the tagged view in slot 1 holds three betting-line skeleton
     * bindings in slots 3 to 5, and the view in slot 2 holds three site-info skeleton bindings in
     * slots 6 to 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; ids fill slots 9 to 38, so with tagged
     * views at 0 to 2 and includes at 3 to 8, each of the 39 slots is claimed exactly once.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 39 slots that mapBindings uses; setIncludes stores each entry under
        // the index of the containing view, here 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The names, slot indexes and layout ids are parallel arrays, so position k of each
        // describes the same include and all three must change together.
        sIncludes.setIncludes(1, 
            new String[] {"skeleton_analysis_betting_line_low", "skeleton_analysis_betting_line_low", "skeleton_analysis_betting_line_low"},
            new int[] {3, 4, 5},
            new int[] {com.prinorio.R.layout.skeleton_analysis_betting_line_low,
                com.prinorio.R.layout.skeleton_analysis_betting_line_low,
                com.prinorio.R.layout.skeleton_analysis_betting_line_low});
        sIncludes.setIncludes(2, 
            new String[] {"skeleton_analysis_site_info_low", "skeleton_analysis_site_info_low", "skeleton_analysis_site_info_low"},
            new int[] {6, 7, 8},
            new int[] {com.prinorio.R.layout.skeleton_analysis_site_info_low,
                com.prinorio.R.layout.skeleton_analysis_site_info_low,
                com.prinorio.R.layout.skeleton_analysis_site_info_low});
        // Each put pairs an R.id with a slot number; putting an id a second time replaces its
        // earlier slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recommendMatchBettingLineContainer, 9);
        sViewsWithIds.put(R.id.recommendMatchBettingLineTitleContainer, 10);
        sViewsWithIds.put(R.id.recommendMatchBettingLineTitle, 11);
        sViewsWithIds.put(R.id.recommendMatchBettingLineRecyclerView, 12);
        sViewsWithIds.put(R.id.recommendMatchBettingLineFirstContent, 13);
        sViewsWithIds.put(R.id.recommendMatchBettingLineSecondContent, 14);
        sViewsWithIds.put(R.id.recommendMatchBettingLineThirdContent, 15);
        sViewsWithIds.put(R.id.recommendMatchBettingLineNextBtn, 16);
        sViewsWithIds.put(R.id.recommendMatchBettingLineNextImg, 17);
        sViewsWithIds.put(R.id.recommendMatchBettingLineNextText1, 18);
        sViewsWithIds.put(R.id.recommendMatchBettingLineNextText2, 19);
        sViewsWithIds.put(R.id.recommendMatchBettingLineNextText3, 20);
        sViewsWithIds.put(R.id.recommendMatchBettingLineNextPage, 21);
        sViewsWithIds.put(R.id.recommendMatchBettingLineNextText4, 22);
        sViewsWithIds.put(R.id.recommendMatchBettingLineNextMaxPage, 23);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoContainer, 24);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoTitleContainer, 25);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoTitle, 26);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoRecyclerView, 27);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoFirstContent, 28);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoSecondContent, 29);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoThirdContent, 30);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoNextBtn, 31);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoNextImg, 32);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoNextText1, 33);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoNextText2, 34);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoNextText3, 35);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoNextPage, 36);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoNextText4, 37);
        sViewsWithIds.put(R.id.recommendMatchSiteInfoNextMaxPage, 38);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The six included bindings: mboundView1, 11 and 12 come from slots 3, 4 and 5 inside slot 1,
     * and mboundView2, 21 and 22 come from slots 6, 7 and 8 inside slot 2. All must be assigned
     * before the constructor's invalidateAll, which calls each of them.
     */
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisBettingLineLowBinding mboundView1;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisBettingLineLowBinding mboundView11;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisBettingLineLowBinding mboundView12;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisSiteInfoLowBinding mboundView2;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisSiteInfoLowBinding mboundView21;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisSiteInfoLowBinding mboundView22;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x1, and any
     * non-zero value keeps hasPendingBindings true until executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings builds the 39-element array from the root before the private constructor runs,
     * so all views are located in a single pass.
     */
    public FragmentPreviewRecommendMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewRecommendMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must stay lined up with its parameter: the first takes slot 9, which sViewsWithIds
        // assigns to R.id.recommendMatchBettingLineContainer. The 0 is the count of observable
        // local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.prinorio.custom.view.BettingLineContentView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (com.prinorio.custom.view.BettingLineContentView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.prinorio.custom.view.BettingLineContentView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.prinorio.custom.view.SiteInfoContentView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[27]
            , (com.prinorio.custom.view.SiteInfoContentView) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (com.prinorio.custom.view.SiteInfoContentView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            );
        // Clears the binding tag that mapBindings read to place the root in slot 0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is cast from its slot and registered with setContainedBinding, so a rebind
        // requested by the child is routed to this binding. The casts must match the layout ids
        // listed for slots 3 to 8 in sIncludes.
        this.mboundView1 = (com.prinorio.databinding.SkeletonAnalysisBettingLineLowBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.prinorio.databinding.SkeletonAnalysisBettingLineLowBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinorio.databinding.SkeletonAnalysisBettingLineLowBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (com.prinorio.databinding.SkeletonAnalysisSiteInfoLowBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.prinorio.databinding.SkeletonAnalysisSiteInfoLowBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.prinorio.databinding.SkeletonAnalysisSiteInfoLowBinding) bindings[8];
        setContainedBinding(this.mboundView22);
        // Clears the binding tags on the two skeleton containers, reached through the fields the
        // superclass constructor set.
        this.recommendMatchBettingLineSkeletonContainer.setTag(null);
        this.recommendMatchSiteInfoSkeletonContainer.setTag(null);
        // Links the root view to this binding so that DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        // Must stay last, because it calls into all six includes, which are only assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same monitor that hasPendingBindings and executeBindings use; Java
        // does not guarantee atomic writes of a non-volatile long.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The includes are invalidated outside the lock. requestRebind then schedules one
        // executeBindings for this binding, which rebinds each include in turn.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each include in declaration order, and returns at the
        // first one that still has work; the result is false only when all seven are clean.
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
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored for any variableId; the method returns true whatever id or value is
     * passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no field is observed, no
        // localFieldId can match, and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Sets the owner on this binding first, then pushes the same owner into all six includes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // This binding has no expressions of its own, so a rebind clears the flags and then runs
        // executeBindingsOn for each include in order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
}
