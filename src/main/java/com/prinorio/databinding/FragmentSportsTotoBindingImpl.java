/*
 * Binds the sports toto fragment layout to two view models: a MainViewModel held as the activity
 * view model, and a SportsTotoViewModel. The setters and the LiveData change callbacks only set
 * bits in mDirtyFlags under the instance lock and then ask for a rebind. executeBindings later
 * takes and clears those bits, re-reads and re-registers just the LiveData whose bit or owning
 * view model changed, and then pushes the values to views through CommonBindingAdapter. Bits 0–6
 * stand for the seven observed LiveData slots, bit 7 for the activity view model, bit 8 for the
 * view model and bit 9 for a full rebind. Clicks on the survey close button come back through
 * _internalCallbackOnClick, which calls hideSurvey on the current activity view model.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

/**
 * Implements the callback Listener so that the click listener created in the constructor can route
 * its clicks back to _internalCallbackOnClick.
 */
public class FragmentSportsTotoBindingImpl extends FragmentSportsTotoBinding implements com.prinorio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag are placed at indices 9–18 of the
        // bindings array. Indices 0–8 hold the root and the tagged views that the bindings write
        // to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.oddsTopContainer, 10);
        sViewsWithIds.put(R.id.oddsToggle, 11);
        sViewsWithIds.put(R.id.oddsMenuCarriedOver, 12);
        sViewsWithIds.put(R.id.oddsMenuContainer, 13);
        sViewsWithIds.put(R.id.oddsMenuCalculator, 14);
        sViewsWithIds.put(R.id.oddsMenuTalkContainer, 15);
        sViewsWithIds.put(R.id.oddsMenuTalk, 16);
        sViewsWithIds.put(R.id.oddsMenuMyPageContainer, 17);
        sViewsWithIds.put(R.id.sportsTotoFragmentContainer, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public FragmentSportsTotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, with one slot for each index from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSportsTotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding watches, localFieldId 0–6 in
        // onFieldChange. Each array entry is cast to the view type the base class stores for it.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.prinorio.custom.view.ProfileImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.prinorio.custom.view.OddsToggleView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views, so those tags no longer
        // carry binding markers.
        this.mboundView0.setTag(null);
        this.oddsMenuCalculatorContainer.setTag(null);
        this.oddsMenuFilter.setTag(null);
        this.oddsMenuFilterContainer.setTag(null);
        this.oddsMenuMyPage.setTag(null);
        this.oddsMenuMyPageNewPoint.setTag(null);
        this.oddsMenuTalkNewPoint.setTag(null);
        this.surveyBtn.setTag(null);
        this.surveyCloseBtn.setTag(null);
        // Links the root view to this binding, so a later bind lookup on the root can find it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.prinorio.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x200 and schedules the first executeBindings.
        // Every mask in executeBindings contains 0x200, so that first pass runs every read and
        // write block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any other pending bits. Nothing is lost,
                // because bit 0x200 alone passes every mask test in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the two setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setActivityViewModel((com.prinorio.ui.main.MainViewModel) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.prinorio.ui.main.sportstoto.SportsTotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable com.prinorio.ui.main.MainViewModel ActivityViewModel) {
        // The field is written before the flag is set, and executeBindings reads
        // mActivityViewModel only after taking the flags, so the pass sees the new model. Bit 0x80
        // is part of all four activity masks (0x282, 0x284, 0x290, 0x2c0), so all four LiveData
        // are fetched again from the new model.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prinorio.ui.main.sportstoto.SportsTotoViewModel ViewModel) {
        // Bit 0x100 is part of the three SportsTotoViewModel masks 0x301, 0x308 and 0x320.
        // Replacing the model therefore re-reads and re-registers show-filter, show-calculator and
        // refresh-menu together.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each case sets bit 1 << localFieldId. For example, slot 3 sets 0x8. An unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFilterLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelNewPointLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelProfileLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowCalculatorLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeActivityViewModelIsShowFriendNewLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRefreshMenuLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeActivityViewModelSurveyLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowFilterLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFilterLive, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData registration reports, marks the slot
        // dirty. Returning true makes ViewDataBinding schedule a rebind, and the other six
        // handlers follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelNewPointLive(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelNewPointLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelProfileLive(androidx.lifecycle.LiveData<java.lang.String> ActivityViewModelProfileLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCalculatorLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCalculatorLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsShowFriendNewLive(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelIsShowFriendNewLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshMenuLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshMenuLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelSurveyLive(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelSurveyLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change arriving during
        // this pass then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFilterLive = null;
        java.lang.Boolean activityViewModelNewPointLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> activityViewModelProfileLive = null;
        boolean activityViewModelNewPointLiveGetValueBoolean = false;
        java.lang.Boolean activityViewModelIsShowFriendNewLiveGetValue = null;
        boolean isShowFriendNewLiveGetValueBoolean = false;
        java.lang.Boolean viewModelShowFilterLiveGetValue = null;
        java.lang.Boolean viewModelShowCalculatorLiveGetValue = null;
        boolean viewModelShowCalculatorLiveGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCalculatorLive = null;
        java.lang.Boolean surveyLiveGetValue = null;
        boolean surveyLiveGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelNewPointLive = null;
        // Local copies keep one view model for the whole pass, even if a setter runs on another
        // thread at the same time.
        com.prinorio.ui.main.MainViewModel activityViewModel = mActivityViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsShowFriendNewLive = null;
        java.lang.String activityViewModelProfileLiveGetValue = null;
        java.lang.Boolean refreshMenuLiveGetValue = null;
        boolean refreshMenuLiveGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelSurveyLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> refreshMenuLive = null;
        com.prinorio.ui.main.sportstoto.SportsTotoViewModel viewModel = mViewModel;
        boolean viewModelShowFilterLiveGetValueBoolean = false;

        // 0x2d6 is the union of the four activity masks: bits 1, 2, 4 and 6, plus 0x80 and 0x200.
        // For example, after only setViewModel (0x100) this test fails, and the activity LiveData
        // keep their existing registrations and view values.
        if ((dirtyFlags & 0x2d6L) != 0) {


            if ((dirtyFlags & 0x282L) != 0) {
                    // read activityViewModel.newPointLive
                    activityViewModelNewPointLive = null;
                if ((dirtyFlags & 0x282L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.getNewPointLive()
                        activityViewModelNewPointLive = activityViewModel.getNewPointLive();
                    }
                    // Moves the slot 1 observer to the current LiveData, so that its later changes
                    // reach onChangeActivityViewModelNewPointLive. Without this, LiveData from a
                    // replaced view model would never trigger a rebind.
                    updateLiveDataRegistration(1, activityViewModelNewPointLive);


                    // With no view model or no value, the Boolean stays null. safeUnbox then turns
                    // null into false, so isVisible receives false for the talk new-point view.
                    if (activityViewModelNewPointLive != null) {
                        // read activityViewModel.newPointLive.getValue()
                        activityViewModelNewPointLiveGetValue = activityViewModelNewPointLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.newPointLive.getValue())
                    activityViewModelNewPointLiveGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelNewPointLiveGetValue);
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    // read activityViewModel.profileLive
                    activityViewModelProfileLive = null;
                if ((dirtyFlags & 0x284L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.getProfileLive()
                        activityViewModelProfileLive = activityViewModel.getProfileLive();
                    }
                    // Slot 2 registration. The profile string is not unboxed, so a missing model
                    // or value passes null on to setMainProfile.
                    updateLiveDataRegistration(2, activityViewModelProfileLive);


                    if (activityViewModelProfileLive != null) {
                        // read activityViewModel.profileLive.getValue()
                        activityViewModelProfileLiveGetValue = activityViewModelProfileLive.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                    // read activityViewModel.isShowFriendNewLive
                    activityViewModelIsShowFriendNewLive = null;
                if ((dirtyFlags & 0x290L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.isShowFriendNewLive()
                        activityViewModelIsShowFriendNewLive = activityViewModel.isShowFriendNewLive();
                    }
                    // Slot 4 registration. Its unboxed value drives the my-page new-point view,
                    // not a view named after friends.
                    updateLiveDataRegistration(4, activityViewModelIsShowFriendNewLive);


                    if (activityViewModelIsShowFriendNewLive != null) {
                        // read activityViewModel.isShowFriendNewLive.getValue()
                        activityViewModelIsShowFriendNewLiveGetValue = activityViewModelIsShowFriendNewLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isShowFriendNewLive.getValue())
                    isShowFriendNewLiveGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsShowFriendNewLiveGetValue);
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                    // read activityViewModel.surveyLive
                    activityViewModelSurveyLive = null;
                if ((dirtyFlags & 0x2c0L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.getSurveyLive()
                        activityViewModelSurveyLive = activityViewModel.getSurveyLive();
                    }
                    // Slot 6 registration. A null survey value ends up as false for surveyBtn.
                    updateLiveDataRegistration(6, activityViewModelSurveyLive);


                    if (activityViewModelSurveyLive != null) {
                        // read activityViewModel.surveyLive.getValue()
                        surveyLiveGetValue = activityViewModelSurveyLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.surveyLive.getValue())
                    surveyLiveGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(surveyLiveGetValue);
                }
            }
        }
        // 0x329 is the union of the SportsTotoViewModel masks: bits 0, 3 and 5, plus 0x100 and
        // 0x200.
        if ((dirtyFlags & 0x329L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.showFilterLive
                    viewModelShowFilterLive = null;
                if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowFilterLive()
                        viewModelShowFilterLive = viewModel.getShowFilterLive();
                    }
                    // Slot 0 registration. Its changes set bit 0x1 through
                    // onChangeViewModelShowFilterLive.
                    updateLiveDataRegistration(0, viewModelShowFilterLive);


                    if (viewModelShowFilterLive != null) {
                        // read viewModel.showFilterLive.getValue()
                        viewModelShowFilterLiveGetValue = viewModelShowFilterLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFilterLive.getValue())
                    viewModelShowFilterLiveGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFilterLiveGetValue);
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.showCalculatorLive
                    viewModelShowCalculatorLive = null;
                if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowCalculatorLive()
                        viewModelShowCalculatorLive = viewModel.getShowCalculatorLive();
                    }
                    // Slot 3 registration. Its changes set bit 0x8 through
                    // onChangeViewModelShowCalculatorLive.
                    updateLiveDataRegistration(3, viewModelShowCalculatorLive);


                    if (viewModelShowCalculatorLive != null) {
                        // read viewModel.showCalculatorLive.getValue()
                        viewModelShowCalculatorLiveGetValue = viewModelShowCalculatorLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCalculatorLive.getValue())
                    viewModelShowCalculatorLiveGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCalculatorLiveGetValue);
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.refreshMenuLive
                    refreshMenuLive = null;
                if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRefreshMenuLive()
                        refreshMenuLive = viewModel.getRefreshMenuLive();
                    }
                    // Slot 5 registration. Its changes set bit 0x20 through
                    // onChangeViewModelRefreshMenuLive.
                    updateLiveDataRegistration(5, refreshMenuLive);


                    if (refreshMenuLive != null) {
                        // read viewModel.refreshMenuLive.getValue()
                        refreshMenuLiveGetValue = refreshMenuLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshMenuLive.getValue())
                    refreshMenuLiveGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(refreshMenuLiveGetValue);
                }
            }
        }
        // Views are written only after all reads are done, and each write uses the same mask as
        // its read. A view is therefore rewritten only when its value was just read. For example,
        // a change on showCalculatorLive sets 0x8, so only the calculator read and this write run.
        if ((dirtyFlags & 0x308L) != 0) {

            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.oddsMenuCalculatorContainer, viewModelShowCalculatorLiveGetValueBoolean);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // refreshMenuLive drives isSelected on the filter icon, not visibility.
            com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.oddsMenuFilter, refreshMenuLiveGetValueBoolean);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.oddsMenuFilterContainer, viewModelShowFilterLiveGetValueBoolean);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // The profile string, possibly null, is passed unchanged to setMainProfile for the
            // my-page image.
            com.prinorio.custom.adapter.CommonBindingAdapter.setMainProfile(this.oddsMenuMyPage, activityViewModelProfileLiveGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.oddsMenuMyPageNewPoint, isShowFriendNewLiveGetValueBoolean);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.oddsMenuTalkNewPoint, activityViewModelNewPointLiveGetValueBoolean);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.surveyBtn, surveyLiveGetValueBoolean);
        }
        // The listener depends on no variable, so it is attached only on a full invalidation. It
        // still reaches a view model set later, because the callback reads mActivityViewModel at
        // click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.surveyCloseBtn.setOnClickListener(mCallback39);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prinorio.ui.main.MainViewModel activityViewModel = mActivityViewModel;
        // activityViewModel != null
        boolean activityViewModelJavaLangObjectNull = false;



        // Clicks before setActivityViewModel, or after it is set to null, do nothing.
        activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
        if (activityViewModelJavaLangObjectNull) {


            activityViewModel.hideSurvey();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showFilterLive
        flag 1 (0x2L): activityViewModel.newPointLive
        flag 2 (0x4L): activityViewModel.profileLive
        flag 3 (0x8L): viewModel.showCalculatorLive
        flag 4 (0x10L): activityViewModel.isShowFriendNewLive
        flag 5 (0x20L): viewModel.refreshMenuLive
        flag 6 (0x40L): activityViewModel.surveyLive
        flag 7 (0x80L): activityViewModel
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
