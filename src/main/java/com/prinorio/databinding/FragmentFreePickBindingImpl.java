/*
 * Implements the free-pick fragment binding. It locates the layout's views, keeps a dirty mask in
 * mDirtyFlags, and pushes LiveData values from the two view models into four views through
 * CommonBindingAdapter. Setting either model ORs bit 4 or 5 into the mask, and a change in one of
 * four observed LiveData sources sets bits 0 to 3; each of these requests a rebind.
 * executeBindings then takes and clears the mask, re-reads and re-registers only the sources whose
 * bits are set, and applies the results. Bit 6 forces a full pass. Every read or write of the mask
 * happens inside synchronized(this), so bits set from other threads are not lost between passes.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class FragmentFreePickBindingImpl extends FragmentFreePickBinding {

    /**
     * No included layouts, so this stays null and mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, covering slots 5 to 34. Slots 0 to 4
        // are not listed; they are the root and the four views whose tags the constructor clears
        // and which executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topAppbar, 5);
        sViewsWithIds.put(R.id.topContainer, 6);
        sViewsWithIds.put(R.id.titleRoot, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.menuContainer, 9);
        sViewsWithIds.put(R.id.alertOffMenuRoot, 10);
        sViewsWithIds.put(R.id.shareMenuRoot, 11);
        sViewsWithIds.put(R.id.shareMenu, 12);
        sViewsWithIds.put(R.id.rankMenuRoot, 13);
        sViewsWithIds.put(R.id.rankMenu, 14);
        sViewsWithIds.put(R.id.infoMenuRoot, 15);
        sViewsWithIds.put(R.id.infoMenu, 16);
        sViewsWithIds.put(R.id.freepickMenuTalkContainer, 17);
        sViewsWithIds.put(R.id.freepickMenuTalk, 18);
        sViewsWithIds.put(R.id.oddsMenuMyPageContainer, 19);
        sViewsWithIds.put(R.id.appbar, 20);
        sViewsWithIds.put(R.id.tabLayout, 21);
        sViewsWithIds.put(R.id.freepickViewPager, 22);
        sViewsWithIds.put(R.id.bottomCalculatorRoot, 23);
        sViewsWithIds.put(R.id.resetBtn, 24);
        sViewsWithIds.put(R.id.resetBtnTxt, 25);
        sViewsWithIds.put(R.id.gameCountTxt, 26);
        sViewsWithIds.put(R.id.rateTxt, 27);
        sViewsWithIds.put(R.id.gameCount, 28);
        sViewsWithIds.put(R.id.rate, 29);
        sViewsWithIds.put(R.id.saveBtn, 30);
        sViewsWithIds.put(R.id.guidePopupRoot, 31);
        sViewsWithIds.put(R.id.guidePopup, 32);
        sViewsWithIds.put(R.id.bubbleText, 33);
        sViewsWithIds.put(R.id.guideCloseBtn, 34);
    }
    /**
     * Root ConstraintLayout taken from bindings[0]. Only its tag is touched here, and the parent
     * class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for a 35-entry array: slot 0 for the root plus slots 1 to 34, which matches
     * the highest index in sViewsWithIds.
     */
    public FragmentFreePickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings entry into the parent's constructor order. The literal 4 reserves one
     * LiveData registration slot for each local field id 0 to 3 handled in onFieldChange and
     * executeBindings.
     */
    private FragmentFreePickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (com.prinorio.custom.view.ProfileImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the tags on the views at slots 0 to 4, the ones mapBindings did not locate
        // through sViewsWithIds.
        this.alertOffMenu.setTag(null);
        this.freepickMenuTalkNewPoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oddsMenuMyPage.setTag(null);
        this.oddsMenuMyPageNewPoint.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Forces a complete first pass; the all-ones initial value of mDirtyFlags is replaced here
        // with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone yields a full pass because every mask tested in executeBindings
                // (0x5d, 0x51, 0x54, 0x58, 0x62) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        // Only schedules the pass; executeBindings consumes the flags later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a LiveData change that has
            // not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 2 goes to the activity model and 32 to the fragment model. Any
        // other id returns false, so the caller learns this layout has no such variable. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setActivityViewModel((com.prinorio.ui.main.MainViewModel) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.prinorio.ui.main.freepick.FreePickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable com.prinorio.ui.main.MainViewModel ActivityViewModel) {
        // The field is stored before bit 4 is set, so a pass that sees the bit also sees the new
        // model. Bit 4 is part of masks 0x51, 0x54 and 0x58, so all three activity LiveData
        // sources are re-read and re-registered.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners on this binding with id 2, then requests the rebind that
        // applies the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prinorio.ui.main.freepick.FreePickViewModel ViewModel) {
        // Bit 5 appears only in mask 0x62, so a new fragment model refreshes just pushLive. For
        // example, 0x20 & 0x5d is 0, which skips the whole activity block.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelNewPointLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPushLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelProfileLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActivityViewModelIsShowFriendNewLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelNewPointLive(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelNewPointLive, int fieldId) {
        // LiveData changes are reported with fieldId 0. Any other id is ignored and returns false
        // without touching the mask.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Setting bit 0 and returning true lets the base class request a rebind. Bit 0 is
            // tested only in mask 0x51, so only newPointLive and freepickMenuTalkNewPoint are
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelPushLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPushLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 1 is tested only in mask 0x62, which re-reads pushLive and updates alertOffMenu.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeActivityViewModelProfileLive(androidx.lifecycle.LiveData<java.lang.String> ActivityViewModelProfileLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 2 is tested only in mask 0x54, which re-reads profileLive and updates
            // oddsMenuMyPage.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeActivityViewModelIsShowFriendNewLive(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelIsShowFriendNewLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 3 is tested only in mask 0x58, which re-reads isShowFriendNewLive and updates
            // oddsMenuMyPageNewPoint.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        com.prinorio.ui.main.MainViewModel activityViewModel = mActivityViewModel;
        com.prinorio.ui.main.freepick.FreePickViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelNewPointLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPushLive = null;
        androidx.lifecycle.LiveData<java.lang.String> activityViewModelProfileLive = null;
        java.lang.String profileLiveVal = null;
        boolean safeBooleanVal = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsShowFriendNewLive = null;
        boolean safeUnboxShowFriendNewVal = false;
        boolean safeUnboxViewModelPushLiveGetVal = false;
        java.lang.Boolean viewModelPushLiveGetVal = null;
        java.lang.Boolean activityViewModelNewPointLiveGetVal = null;
        java.lang.Boolean activityViewModelIsShowFriendNewLiveGetVal = null;

        // 0x5d is the union of the three activity masks (0x51, 0x54 and 0x58). When only bits 1 or
        // 5 are set, the whole activity block is skipped.
        if ((dirtyFlags & 0x5dL) != 0) {


            // Example: after a newPointLive change the mask is 0x1. 0x1 & 0x51 is nonzero, while
            // 0x1 & 0x54 and 0x1 & 0x58 are 0, so only this branch runs.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.newPointLive
                        activityViewModelNewPointLive = activityViewModel.getNewPointLive();
                    }
                    // Re-points slot 0 at the current LiveData. When the model is null, null is
                    // passed, which drops the previous observer so an old model stops driving the
                    // view.
                    updateLiveDataRegistration(0, activityViewModelNewPointLive);


                    // A missing LiveData or a null value leaves the Boolean null, and safeUnbox
                    // turns that into false.
                    if (activityViewModelNewPointLive != null) {
                        // read activityViewModel.newPointLive.getValue()
                        activityViewModelNewPointLiveGetVal = activityViewModelNewPointLive.getValue();
                    }


                    // read safeUnbox(activityViewModel.newPointLive.getValue())
                    safeBooleanVal = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelNewPointLiveGetVal);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.profileLive
                        activityViewModelProfileLive = activityViewModel.getProfileLive();
                    }
                    // Re-registers slot 2 in the same way as slot 0.
                    updateLiveDataRegistration(2, activityViewModelProfileLive);


                    // Unlike the Boolean sources, the String is not unboxed. A missing model or
                    // value passes null straight to setMainProfile.
                    if (activityViewModelProfileLive != null) {
                        // read activityViewModel.profileLive.getValue()
                        profileLiveVal = activityViewModelProfileLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.isShowFriendNewLive
                        activityViewModelIsShowFriendNewLive = activityViewModel.isShowFriendNewLive();
                    }
                    // Re-registers slot 3; a null model or a null value again becomes false after
                    // safeUnbox.
                    updateLiveDataRegistration(3, activityViewModelIsShowFriendNewLive);


                    if (activityViewModelIsShowFriendNewLive != null) {
                        // read activityViewModel.isShowFriendNewLive.getValue()
                        activityViewModelIsShowFriendNewLiveGetVal = activityViewModelIsShowFriendNewLive.getValue();
                    }


                    // read safeUnbox(activityViewModel.isShowFriendNewLive.getValue())
                    safeUnboxShowFriendNewVal = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsShowFriendNewLiveGetVal);
            }
        }
        // The fragment-model branch is independent of the activity block, so it still runs when
        // activityViewModel is null.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pushLive
                    viewModelPushLive = viewModel.getPushLive();
                }
                // Re-registers slot 1 on the current pushLive, or drops the observer when the
                // fragment model is null.
                updateLiveDataRegistration(1, viewModelPushLive);


                if (viewModelPushLive != null) {
                    // read viewModel.pushLive.getValue()
                    viewModelPushLiveGetVal = viewModelPushLive.getValue();
                }


                // read safeUnbox(viewModel.pushLive.getValue())
                safeUnboxViewModelPushLiveGetVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPushLiveGetVal);
        }
        // Each apply step reuses the mask of its read step. A view is touched only when its inputs
        // were re-read in this pass, because the locals otherwise still hold their false or null
        // defaults; read and apply masks must stay matched.
        if ((dirtyFlags & 0x62L) != 0) {

            // The selected state of alertOffMenu follows pushLive, and is false when the model or
            // its value is missing.
            com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.alertOffMenu, safeUnboxViewModelPushLiveGetVal);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The visibility input for freepickMenuTalkNewPoint comes from newPointLive, with a
            // null value treated as false.
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.freepickMenuTalkNewPoint, safeBooleanVal);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Passes the profile String, possibly null, to oddsMenuMyPage.
            com.prinorio.custom.adapter.CommonBindingAdapter.setMainProfile(this.oddsMenuMyPage, profileLiveVal);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The visibility input for oddsMenuMyPageNewPoint comes from isShowFriendNewLive, with
            // a null value treated as false.
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.oddsMenuMyPageNewPoint, safeUnboxShowFriendNewVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.newPointLive
        flag 1 (0x2L): viewModel.pushLive
        flag 2 (0x4L): activityViewModel.profileLive
        flag 3 (0x8L): activityViewModel.isShowFriendNewLive
        flag 4 (0x10L): activityViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
