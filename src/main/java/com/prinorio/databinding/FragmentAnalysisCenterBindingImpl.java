/*
 * Drives three views of the analysis-center screen from MainViewModel LiveData. newPointLive shows
 * or hides the talk badge, profileLive feeds the my-page ProfileImageView, and isShowFriendNewLive
 * shows or hides the my-page badge. Each LiveData has its own dirty bit (0x1, 0x2, 0x4), a new
 * activity view model sets 0x8, and a full invalidation sets 0x20. executeBindings tests each
 * view's mask, so a single LiveData change re-reads and updates only its own view.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class FragmentAnalysisCenterBindingImpl extends FragmentAnalysisCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the ids of the views that have no bound values to slots 4 to 15 of the bindings
        // array; the three bound views and the root take slots 0 to 3.
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.topContainer, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.oddsMenuContainer, 7);
        sViewsWithIds.put(R.id.analysisInfoContainer, 8);
        sViewsWithIds.put(R.id.anaysisMenuTalkContainer, 9);
        sViewsWithIds.put(R.id.anaysisMenuTalk, 10);
        sViewsWithIds.put(R.id.oddsMenuMyPageContainer, 11);
        sViewsWithIds.put(R.id.analysisCenterContentsContainer, 12);
        sViewsWithIds.put(R.id.analysisCenterAppbarLayout, 13);
        sViewsWithIds.put(R.id.allPreviewTab, 14);
        sViewsWithIds.put(R.id.pager_all_preview, 15);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAnalysisCenterBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentAnalysisCenterBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 3 local fields, slots 0, 1 and 2, hold the newPointLive, profileLive and
        // isShowFriendNewLive observers.
        super(bindingComponent, root, 3
                , (com.google.android.material.tabs.TabLayout) bindings[14]
                , (com.google.android.material.appbar.AppBarLayout) bindings[13]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (com.prinorio.custom.view.ProfileImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        this.anaysisMenuTalkNewPoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oddsMenuMyPage.setTag(null);
        this.oddsMenuMyPageNewPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside all three masks (0x29, 0x2a and 0x2c), so the pass after
            // invalidation binds every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the activity view model and 32 the id of the view model; other ids return
        // false.
        if (2 == variableId) {
            setActivityViewModel((com.prinorio.ui.main.MainViewModel) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.prinorio.ui.main.analysis.AnalysisCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable com.prinorio.ui.main.MainViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized (this) {
            // 0x8 lies inside all three masks, so a new activity view model causes all three
            // LiveData to be read again and their observers moved to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prinorio.ui.main.analysis.AnalysisCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelNewPointLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelProfileLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelIsShowFriendNewLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelNewPointLive(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelNewPointLive, int fieldId) {
        // Each handler sets only its own slot's bit, and only when the field id is 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelProfileLive(androidx.lifecycle.LiveData<java.lang.String> ActivityViewModelProfileLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsShowFriendNewLive(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelIsShowFriendNewLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so changes flagged during this pass
            // wait for the next one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ActivityViewModelProfileLiveGetValue = null;
        java.lang.Boolean ActivityViewModelNewPointLiveGetValue = null;
        java.lang.Boolean ActivityViewModelIsShowFriendNewLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ActivityViewModelProfileLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelIsShowFriendNewLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelNewPointLive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityViewModelNewPointLiveGetValue = false;
        com.prinorio.ui.main.MainViewModel activityViewModel = mActivityViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsShowFriendNewLiveGetValue1 = false;

        // 0x2f is the union of the three view masks: the bits 0x1, 0x2, 0x4, 0x8 and 0x20.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x20, 0x8 and 0x1. For example, if only newPointLive emits, the flags are
            // 0x1, which matches this mask but neither 0x2a nor 0x2c, so only the talk badge is
            // recomputed.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (activityViewModel != null) {
                        // read ActivityViewModel.newPointLive
                        ActivityViewModelNewPointLive = activityViewModel.getNewPointLive();
                    }
                updateLiveDataRegistration(0, ActivityViewModelNewPointLive);

                if (ActivityViewModelNewPointLive != null) {
                    // read ActivityViewModel.newPointLive.getValue()
                    ActivityViewModelNewPointLiveGetValue = ActivityViewModelNewPointLive.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // passes false to isVisible.
                androidxDatabindingViewDataBindingSafeUnboxActivityViewModelNewPointLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ActivityViewModelNewPointLiveGetValue);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (activityViewModel != null) {
                        // read ActivityViewModel.profileLive
                        ActivityViewModelProfileLive = activityViewModel.getProfileLive();
                    }
                // The profile string is not unboxed, so null reaches setMainProfile as it is when
                // there is no model or no value.
                updateLiveDataRegistration(1, ActivityViewModelProfileLive);

                if (ActivityViewModelProfileLive != null) {
                    // read ActivityViewModel.profileLive.getValue()
                    ActivityViewModelProfileLiveGetValue = ActivityViewModelProfileLive.getValue();
                }
            }
            // 0x2c is 0x20, 0x8 and 0x4, the bit set when isShowFriendNewLive changes.
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (activityViewModel != null) {
                        // read ActivityViewModel.isShowFriendNewLive
                        ActivityViewModelIsShowFriendNewLive = activityViewModel.isShowFriendNewLive();
                    }
                updateLiveDataRegistration(2, ActivityViewModelIsShowFriendNewLive);

                if (ActivityViewModelIsShowFriendNewLive != null) {
                    // read ActivityViewModel.isShowFriendNewLive.getValue()
                    ActivityViewModelIsShowFriendNewLiveGetValue = ActivityViewModelIsShowFriendNewLive.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsShowFriendNewLiveGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ActivityViewModelIsShowFriendNewLiveGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.anaysisMenuTalkNewPoint, androidxDatabindingViewDataBindingSafeUnboxActivityViewModelNewPointLiveGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            com.prinorio.custom.adapter.CommonBindingAdapter.setMainProfile(this.oddsMenuMyPage, ActivityViewModelProfileLiveGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.oddsMenuMyPageNewPoint, androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsShowFriendNewLiveGetValue1);
        }
    }
}
