/*
 * Concrete binding for activity_analyst that also manages one nested binding for an included
 * skeleton_analyst_profile layout. A static include table and an id table tell
 * ViewDataBinding.mapBindings how to fill a 31-slot array. The constructor casts the slots into
 * the parent's fields and keeps the nested binding in mboundView1. This binding has no variables
 * of its own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding's own part, such as its dirty flags, and then forward to the nested binding.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ActivityAnalystBindingImpl extends ActivityAnalystBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 31 slots are 0 for the root, 1 for the skeleton container, 2 for the included
        // binding, and 3 to 30 for the remaining id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The view in slot 1 contains one include of skeleton_analyst_profile; that include's
        // binding, not a view, goes into slot 2, which is why the id table below skips 2.
        sIncludes.setIncludes(1, 
            new String[] {"skeleton_analyst_profile"},
            new int[] {2},
            new int[] { R.layout.skeleton_analyst_profile});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the bindings indexes read in the constructor; for example
        // analystName at slot 8 becomes the sixth constructor argument.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.analystAppbar, 4);
        sViewsWithIds.put(R.id.analystProfileContainer, 5);
        sViewsWithIds.put(R.id.analystProfileDetailContainer, 6);
        sViewsWithIds.put(R.id.analystProfileImg, 7);
        sViewsWithIds.put(R.id.analystName, 8);
        sViewsWithIds.put(R.id.analystHitRank, 9);
        sViewsWithIds.put(R.id.analystSalesRnk, 10);
        sViewsWithIds.put(R.id.analystBadge1, 11);
        sViewsWithIds.put(R.id.analystBadge2, 12);
        sViewsWithIds.put(R.id.analystSports, 13);
        sViewsWithIds.put(R.id.analystFeedback, 14);
        sViewsWithIds.put(R.id.analystProfileHistory, 15);
        sViewsWithIds.put(R.id.analystProfileIntroduction, 16);
        sViewsWithIds.put(R.id.analystProfileBaseLine, 17);
        sViewsWithIds.put(R.id.analystProfileHistoryProtoImg, 18);
        sViewsWithIds.put(R.id.analystProfileHistoryProtoText, 19);
        sViewsWithIds.put(R.id.analystProfileHistorySportsContainer, 20);
        sViewsWithIds.put(R.id.analystProfileHistoryCareerContainer, 21);
        sViewsWithIds.put(R.id.analystProfileHistoryCareerImg, 22);
        sViewsWithIds.put(R.id.analystProfileHistoryCareerText, 23);
        sViewsWithIds.put(R.id.matchAnalysisGapLine, 24);
        sViewsWithIds.put(R.id.analystPreviewTopContainer, 25);
        sViewsWithIds.put(R.id.analystPreviewTabContainer, 26);
        sViewsWithIds.put(R.id.analystPreviewMatchAnalysisBtn, 27);
        sViewsWithIds.put(R.id.analystPreviewMatchBettingLineBtn, 28);
        sViewsWithIds.put(R.id.analystPreviewMatchTotoBtn, 29);
        sViewsWithIds.put(R.id.analystPreviewInfoContainer, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding for the included skeleton layout; there is no public field for it, so outside code
     * reaches those views only through the skeletonAnalystProfile container.
     */
    @Nullable
    private final com.prinorio.databinding.SkeletonAnalystProfileBinding mboundView1;

    /**
     * Starts at -1 so a new binding reports pending work; invalidateAll sets 0x1 and
     * executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityAnalystBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAnalystBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order while indexes follow the tables:
        // analystAppbar comes from slot 4, skeletonAnalystProfile from slot 1 and toolbar from
        // slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds the included layout's binding object, not a view, as set up by setIncludes.
        this.mboundView1 = (com.prinorio.databinding.SkeletonAnalystProfileBinding) bindings[2];
        // Registers mboundView1 as contained in this binding, tying the nested binding's rebinds
        // to this one.
        setContainedBinding(this.mboundView1);
        // Clears the container's tag, as is done for the root layout.
        this.skeletonAnalystProfile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the nested binding before scheduling, so the single pass requested next also
        // covers its views.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, so a parent whose own flags are clear
        // still reports true while the skeleton binding is dirty.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass after this binding's flags are cleared; this
        // binding sets no views itself.
        executeBindingsOn(mboundView1);
    }
}
