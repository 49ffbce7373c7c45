/*
 * Fills in the potential-analysis binding. It finds 22 views by index, including an item_header
 * layout nested inside layoutScore, and keeps that child binding in step with this one. Since the
 * layout binds no variables of its own, the dirty-flag mask only records a full rebind or a change
 * reported by the child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass the call on to the child binding so that it behaves as part of this one.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ActivityPotentialAnalysisBindingImpl extends ActivityPotentialAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares the include inside slot 1, the layoutScore LinearLayout, and binds its
        // item_header content into slot 2. The 22 is the full slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1
            , new String[] {"item_header"}
            , new int[] {2}
            , new int[] {R.layout.item_header});
        // The ids start at slot 3 because slot 0 is the root, slot 1 the include container and
        // slot 2 the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarPotentialAnalysis, 3);
        sViewsWithIds.put(R.id.activity_potential_analysis_gap_view, 4);
        sViewsWithIds.put(R.id.potentialListContainer, 5);
        sViewsWithIds.put(R.id.potentialAppbar, 6);
        sViewsWithIds.put(R.id.potentialTapMenu, 7);
        sViewsWithIds.put(R.id.headToHeadBtn, 8);
        sViewsWithIds.put(R.id.latestMatchBtn, 9);
        sViewsWithIds.put(R.id.recordStatisticsBtn, 10);
        sViewsWithIds.put(R.id.activityPotentialAnalysisFilterContainer, 11);
        sViewsWithIds.put(R.id.matchFilter, 12);
        sViewsWithIds.put(R.id.matchFilterTitle, 13);
        sViewsWithIds.put(R.id.matchFilterImg, 14);
        sViewsWithIds.put(R.id.leagueFilter, 15);
        sViewsWithIds.put(R.id.leagueFilterTitle, 16);
        sViewsWithIds.put(R.id.leagueFilterImg, 17);
        sViewsWithIds.put(R.id.homeAndAwayCheckBox, 18);
        sViewsWithIds.put(R.id.potentialRecycler, 19);
        sViewsWithIds.put(R.id.potentialTopMove, 20);
        sViewsWithIds.put(R.id.adMobBanner, 21);
    }
    /**
     * The root ConstraintLayout has no public field in the superclass, so it is kept here to clear
     * its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPotentialAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 22 covers indexes 0 to 21, the highest being adMobBanner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPotentialAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the included header local slot 0. Slot 2 already holds an ItemHeaderBinding
        // object, not a view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.prinorio.databinding.ItemHeaderBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the binding tags used to find these views during mapping.
        this.layoutScore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a child in local slot 0, so that changes it reports come back
        // through onFieldChange.
        setContainedBinding(this.potentialScoreBoard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, and then also invalidates the child so that both
                // sides redraw on the next pass.
                mDirtyFlags = 0x2L;
        }
        // Without this, the header would keep its old values after a full rebind of the parent.
        potentialScoreBoard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the whole screen, even when this
        // binding's own mask is zero.
        if (potentialScoreBoard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so no value is stored for any id, yet every call reports
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData bound inside the header is observed with the same
        // lifecycle.
        potentialScoreBoard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only tracked child, the header registered by setContainedBinding.
                return onChangePotentialScoreBoard((com.prinorio.databinding.ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePotentialScoreBoard(com.prinorio.databinding.ItemHeaderBinding PotentialScoreBoard, int fieldId) {
        // Only field 0 of the child marks this binding dirty and causes a rebind request.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the mask under the lock. No expressions of its own depend on it, so nothing else
        // is read here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings straight away, so the parent and child finish the
        // pass together.
        executeBindingsOn(potentialScoreBoard);
    }
    // dirty flags: 0x1L potentialScoreBoard, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
