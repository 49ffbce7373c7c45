/*
 * Concrete binding for activity_calculator_of_proto. Its static tables tell the library's
 * mapBindings which of 40 array slots each view and the included guide layout belong in, and the
 * constructor passes those slots into the parent's fields. No variables or expressions are bound,
 * so the dirty flags track only a change in the guide binding (bit 0) and a full refresh (bit 1).
 * Invalidation, pending checks and the lifecycle owner are passed on to layoutGuide, which keeps
 * the outer and included layouts in step.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCalculatorOfProtoBindingImpl extends ActivityCalculatorOfProtoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 40 is the total slot count, the same number the constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            40);
        // Records that the root view, slot 0, contains an include of layout_calculator_guide whose
        // binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_calculator_guide"},
            new int[] {2},
            new int[] {com.prinorio.R.layout.layout_calculator_guide});
        // Maps view ids to slots 1 and 3 through 39; with slot 0 for the root and slot 2 for the
        // include, every index from 0 to 39 is filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.receipt, 1);
        sViewsWithIds.put(com.prinorio.R.id.toolbar, 3);
        sViewsWithIds.put(com.prinorio.R.id.appBar, 4);
        sViewsWithIds.put(com.prinorio.R.id.htab_collapse_toolbar, 5);
        sViewsWithIds.put(com.prinorio.R.id.calculateDateContainer, 6);
        sViewsWithIds.put(com.prinorio.R.id.motionContainer, 7);
        sViewsWithIds.put(com.prinorio.R.id.backgroundSwitchContainer, 8);
        sViewsWithIds.put(com.prinorio.R.id.emptyCombinationTxt, 9);
        sViewsWithIds.put(com.prinorio.R.id.emptySingleTxt, 10);
        sViewsWithIds.put(com.prinorio.R.id.motionSwitchContainer, 11);
        sViewsWithIds.put(com.prinorio.R.id.switchButton, 12);
        sViewsWithIds.put(com.prinorio.R.id.emptyView, 13);
        sViewsWithIds.put(com.prinorio.R.id.prevGame, 14);
        sViewsWithIds.put(com.prinorio.R.id.gameSelector, 15);
        sViewsWithIds.put(com.prinorio.R.id.nextGame, 16);
        sViewsWithIds.put(com.prinorio.R.id.calculateTabLayout, 17);
        sViewsWithIds.put(com.prinorio.R.id.calculateHeaderContainer, 18);
        sViewsWithIds.put(com.prinorio.R.id.gameSaleDate, 19);
        sViewsWithIds.put(com.prinorio.R.id.viewPagerCalculate, 20);
        sViewsWithIds.put(com.prinorio.R.id.calculateResultContainer, 21);
        sViewsWithIds.put(com.prinorio.R.id.calculateGuideLine, 22);
        sViewsWithIds.put(com.prinorio.R.id.calculateGameCountTitle, 23);
        sViewsWithIds.put(com.prinorio.R.id.calculateGameCount, 24);
        sViewsWithIds.put(com.prinorio.R.id.calculateEstimatedRateTitle, 25);
        sViewsWithIds.put(com.prinorio.R.id.calculateEstimatedRate, 26);
        sViewsWithIds.put(com.prinorio.R.id.calculateBattingPriceTitle, 27);
        sViewsWithIds.put(com.prinorio.R.id.calculateBattingPriceContainer, 28);
        sViewsWithIds.put(com.prinorio.R.id.calculateBettingPrice, 29);
        sViewsWithIds.put(com.prinorio.R.id.wonText, 30);
        sViewsWithIds.put(com.prinorio.R.id.calculateHitPercentTitle, 31);
        sViewsWithIds.put(com.prinorio.R.id.calculateHitPercent, 32);
        sViewsWithIds.put(com.prinorio.R.id.calculateHitPriceTitle, 33);
        sViewsWithIds.put(com.prinorio.R.id.calculateHitPrice, 34);
        sViewsWithIds.put(com.prinorio.R.id.calculateBtnContainer, 35);
        sViewsWithIds.put(com.prinorio.R.id.calculateResetBtn, 36);
        sViewsWithIds.put(com.prinorio.R.id.calculateResetTitle, 37);
        sViewsWithIds.put(com.prinorio.R.id.calculateSharePickBtn, 38);
        sViewsWithIds.put(com.prinorio.R.id.adMobBanner, 39);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCalculatorOfProtoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array where each view sits at
        // the slot given by the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityCalculatorOfProtoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the parent's parameter order; for example slot 39 comes first
        // because adMobBanner is the first view parameter. The 1 is the local field count: the
        // guide binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[39]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.prinorio.library.EditTextBackEvent) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[38]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.prinorio.databinding.LayoutCalculatorGuideBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[11]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (android.widget.TextView) bindings[30]
            );
        // Registers layoutGuide as contained in this binding, so changes in it arrive at
        // onFieldChange as local field 0.
        setContainedBinding(layoutGuide);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view; setRootTag then stores this binding on the root
        // so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with a full refresh and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1, the full-refresh flag, is set; bit 0 for the guide is not needed
                // because the next line invalidates the guide binding directly.
                mDirtyFlags = 0x2L;
        }
        layoutGuide.invalidateAll();
        // Schedules executeBindings to run later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this level has dirty bits or if the included guide still has
        // work, so callers do not skip a guide update.
        if (layoutGuide.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        layoutGuide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, the guide binding; any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGuide((com.prinorio.databinding.LayoutCalculatorGuideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGuide(com.prinorio.databinding.LayoutCalculatorGuideBinding LayoutGuide, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 under the lock; returning true tells the library to schedule a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives while
            // bindings run sets new bits and causes another pass.
            mDirtyFlags = 0;
        }
        // Runs the guide binding's pending work now, straight after this level.
        executeBindingsOn(layoutGuide);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGuide
        flag 1 (0x2L): null
    flag mapping end*/
}
