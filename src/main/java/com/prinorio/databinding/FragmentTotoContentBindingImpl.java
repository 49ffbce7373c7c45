/*
 * Connects the fragment_toto_content hierarchy to its view fields and to ten nested skeleton
 * bindings, and keeps all of them in step. The constructor has mapBindings walk the view tree into
 * a 19-slot array, using sIncludes for the included skeleton layouts and sViewsWithIds for views
 * found by id, and then casts each slot into a field. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each handle this binding's own state first, then forward
 * to the ten nested bindings in declaration order. A binding pass here only clears the flags and
 * runs the nested passes.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTotoContentBindingImpl extends FragmentTotoContentBinding {

    /**
     * Slot 1, the skeleton container, holds ten includes stored in slots 2 through 11, which
     * alternate header and match_low skeletons; the size 19 covers slots 0 to 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"skeleton_analysis_bettingline_toto_header", "skeleton_analysis_match_low", "skeleton_analysis_bettingline_toto_header", "skeleton_analysis_match_low", "skeleton_analysis_bettingline_toto_header", "skeleton_analysis_match_low", "skeleton_analysis_bettingline_toto_header", "skeleton_analysis_match_low", "skeleton_analysis_bettingline_toto_header", "skeleton_analysis_match_low"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.prinorio.R.layout.skeleton_analysis_bettingline_toto_header, com.prinorio.R.layout.skeleton_analysis_match_low, com.prinorio.R.layout.skeleton_analysis_bettingline_toto_header, com.prinorio.R.layout.skeleton_analysis_match_low, com.prinorio.R.layout.skeleton_analysis_bettingline_toto_header, com.prinorio.R.layout.skeleton_analysis_match_low, com.prinorio.R.layout.skeleton_analysis_bettingline_toto_header, com.prinorio.R.layout.skeleton_analysis_match_low, com.prinorio.R.layout.skeleton_analysis_bettingline_toto_header, com.prinorio.R.layout.skeleton_analysis_match_low});
        // Maps view ids to slots 12 to 18 for views that mapBindings finds by id. For example,
        // emptyView lands in slot 17 and reaches the superclass as bindings[17].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.totoContentChipFilterContainer, 12);
        sViewsWithIds.put(com.prinorio.R.id.totoContentFilterChipSports, 13);
        sViewsWithIds.put(com.prinorio.R.id.totoContentFilterChipGameType, 14);
        sViewsWithIds.put(com.prinorio.R.id.totoContentGapLine, 15);
        sViewsWithIds.put(com.prinorio.R.id.totoContentRecyclerView, 16);
        sViewsWithIds.put(com.prinorio.R.id.emptyView, 17);
        sViewsWithIds.put(com.prinorio.R.id.emptyViewImage, 18);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The nested bindings read slots 2 to 11, but the field suffixes differ from the slot numbers
     * (mboundView11 reads slot 3, mboundView19 reads slot 11), so the constructor casts show which
     * include each field holds.
     */
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisBettinglineTotoHeaderBinding mboundView1;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView11;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisBettinglineTotoHeaderBinding mboundView12;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView13;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisBettinglineTotoHeaderBinding mboundView14;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView15;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisBettinglineTotoHeaderBinding mboundView16;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView17;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisBettinglineTotoHeaderBinding mboundView18;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisMatchLowBinding mboundView19;

    /**
     * mapBindings fills a 19-element array from root, and the private constructor unpacks that
     * array.
     */
    public FragmentTotoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTotoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so the indices
        // jump: 17, 18, 1, 12, 14, 13, 15, 16. The 0 means this binding tracks no observable local
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings locates tagged views such as the root and the container through their tags;
        // clearing the tag afterwards frees it for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinorio.databinding.SkeletonAnalysisBettinglineTotoHeaderBinding) bindings[2];
        // Registers each include as a child of this binding, so it is handled together with this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinorio.databinding.SkeletonAnalysisBettinglineTotoHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.prinorio.databinding.SkeletonAnalysisBettinglineTotoHeaderBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.prinorio.databinding.SkeletonAnalysisBettinglineTotoHeaderBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.prinorio.databinding.SkeletonAnalysisBettinglineTotoHeaderBinding) bindings[10];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.prinorio.databinding.SkeletonAnalysisMatchLowBinding) bindings[11];
        setContainedBinding(this.mboundView19);
        this.skeletonViewContainer.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view, such as
        // DataBindingUtil.getBinding, returns this instance.
        setRootTag(root);
        // Must come after every field assignment, because invalidateAll dereferences all ten
        // nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is guarded by this object's monitor, the same monitor hasPendingBindings and
        // executeBindings use. Setting 0x1 marks this binding as needing a pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        // Schedules a pass rather than running one immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the nested passes run, so a change requested during those
        // passes sets them again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work, in field declaration order.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    mboundView14.setLifecycleOwner(lifecycleOwner);
    mboundView15.setLifecycleOwner(lifecycleOwner);
    mboundView16.setLifecycleOwner(lifecycleOwner);
    mboundView17.setLifecycleOwner(lifecycleOwner);
    mboundView18.setLifecycleOwner(lifecycleOwner);
    mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x1
     * before the instance is returned; executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
