/*
 * Concrete binding for the fragment_preview_recommend_betting_line layout. It maps the inflated
 * view tree into a 20-slot array, passes the typed views to the abstract parent, and keeps three
 * nested bindings for the skeleton layouts included inside the skeleton container. The layout has
 * no variables or expressions, so its own dirty flag is only bookkeeping. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the three nested
 * bindings so that they stay in step with this one.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class FragmentPreviewRecommendBettingLineBindingImpl extends FragmentPreviewRecommendBettingLineBinding {

    /**
     * Records which views hold include tags and where their bindings land in the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count. Slot 0 is the root, slot 1 the include host, slots 2–4 the
        // included bindings and slots 5–19 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The view in slot 1 includes the same skeleton layout three times. The bindings go to
        // slots 2, 3 and 4 in the order of the tags array.
        sIncludes.setIncludes(1, 
            new String[] {"skeleton_analysis_betting_line_low", "skeleton_analysis_betting_line_low", "skeleton_analysis_betting_line_low"},
            new int[] {2, 3, 4},
            new int[] {R.layout.skeleton_analysis_betting_line_low,
                R.layout.skeleton_analysis_betting_line_low,
                R.layout.skeleton_analysis_betting_line_low});
        // Views that have an id but no expression get fixed slots. While walking the tree,
        // mapBindings looks up each id here, so for example the title TextView lands in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recommendBettingLineAnalystContainer, 5);
        sViewsWithIds.put(R.id.recommendBettingLineAnalystTitleContainer, 6);
        sViewsWithIds.put(R.id.recommendBettingLineAnalystTitle, 7);
        sViewsWithIds.put(R.id.recommendBettingLineAnalystListContainer, 8);
        sViewsWithIds.put(R.id.recommendBettingLineAnalystFirstContent, 9);
        sViewsWithIds.put(R.id.recommendBettingLineAnalystSecondContent, 10);
        sViewsWithIds.put(R.id.recommendBettingLineAnalystThirdContent, 11);
        sViewsWithIds.put(R.id.recommendBettingLineAnalystNextBtn, 12);
        sViewsWithIds.put(R.id.recommendBettingLineAnalystNextImg, 13);
        sViewsWithIds.put(R.id.recommendBettingLineAnalystNextText1, 14);
        sViewsWithIds.put(R.id.recommendBettingLineAnalystNextText2, 15);
        sViewsWithIds.put(R.id.recommendBettingLineAnalystNextText3, 16);
        sViewsWithIds.put(R.id.recommendBettingLineAnalystNextPage, 17);
        sViewsWithIds.put(R.id.recommendBettingLineAnalystNextText4, 18);
        sViewsWithIds.put(R.id.recommendBettingLineAnalystNextMaxPage, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1, mboundView11 and mboundView12 hold the nested bindings from slots 2, 3 and 4.
     * The methods below call them without null checks, so all three includes must exist in the
     * layout.
     */
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisBettingLineLowBinding mboundView1;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisBettingLineLowBinding mboundView11;
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalysisBettingLineLowBinding mboundView12;

    /**
     * mapBindings walks root and fills an Object[20] using sIncludes and sViewsWithIds. The
     * private constructor then reads its slots.
     */
    public FragmentPreviewRecommendBettingLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed fields, then casts slots into the parent's parameter order, placing by
     * index and not by id order. For example, slot 19 becomes NextMaxPage, slot 17 becomes
     * NextPage and slot 1 becomes the skeleton container.
     */
    private FragmentPreviewRecommendBettingLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.prinorio.custom.view.BettingLineContentView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.prinorio.custom.view.BettingLineContentView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.prinorio.custom.view.BettingLineContentView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // The root is a ScrollView in slot 0. Clearing its tag removes the marker that mapBindings
        // used to find it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinorio.databinding.SkeletonAnalysisBettingLineLowBinding) bindings[2];
        // Makes this binding the container of the nested one, so that a rebind the child requests
        // is routed through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.prinorio.databinding.SkeletonAnalysisBettingLineLowBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinorio.databinding.SkeletonAnalysisBettingLineLowBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.recommendBettingLineAnalystSkeletonContainer.setTag(null);
        // Tags root with this binding, so DataBindingUtil.getBinding(root) returns it later.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested bindings are invalidated outside the lock. Each one marks its own state
        // dirty.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x1 set by invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the nested bindings in order and stops at the first that reports pending work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. Nothing is stored, and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner so that LiveData observers in the skeletons
        // follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields nothing can change, so false never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here. Clearing the flag marks this binding as up to
            // date.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work right away, within this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
