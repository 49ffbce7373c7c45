/*
 * Ties the settings layout to the view model. Three LiveData values (version, language,
 * scoreAnimationLive) feed a private text view, languageType and ScoreAnimationSwitch, and a
 * change of that switch is passed back to the view model. A SparseIntArray maps view ids to slots
 * in the array that mapBindings fills, and the constructor hands those slots to the base class.
 * All state shared between threads sits in the mDirtyFlags bitmask. setViewModel and the LiveData
 * change handlers set bits under a lock, and requestRebind later leads to executeBindings.
 * executeBindings takes the mask, clears it, and updates only the views whose bits were set. The
 * constructor ends with invalidateAll, so the first pass binds every view and attaches the switch
 * listener.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

/**
 * Implementing Listener lets the OnCheckedChangeListener wrapper, created with source id 1, call
 * _internalCallbackOnCheckedChanged on this object.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.prinorio.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout has no included layouts to bind.
        sIncludes = null;
        // Maps each view id to its slot in the 56-entry bindings array, for example
        // R.id.tvFontSize to 12, which the constructor then passes as tvFontSize. Slots 0 to 3 are
        // absent. They hold the four views the constructor clears tags on, which are the views
        // that carry bound values. A new view with an id needs a fresh slot here and a matching
        // increase of the 56 count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.convertAppVersionContainer, 4);
        sViewsWithIds.put(R.id.convertAppVersionTitleContainer, 5);
        sViewsWithIds.put(R.id.convertAppVersionTitleGap, 6);
        sViewsWithIds.put(R.id.etcContainer, 7);
        sViewsWithIds.put(R.id.languageContainer, 8);
        sViewsWithIds.put(R.id.languageBtn, 9);
        sViewsWithIds.put(R.id.languageArrow, 10);
        sViewsWithIds.put(R.id.fontSizeContainer, 11);
        sViewsWithIds.put(R.id.tvFontSize, 12);
        sViewsWithIds.put(R.id.fontSizeArrow, 13);
        sViewsWithIds.put(R.id.leagueContainer, 14);
        sViewsWithIds.put(R.id.leagueArrow, 15);
        sViewsWithIds.put(R.id.scoreAnimationContainer, 16);
        sViewsWithIds.put(R.id.cashButtonContainer, 17);
        sViewsWithIds.put(R.id.cashButtonArrow, 18);
        sViewsWithIds.put(R.id.pushContainer, 19);
        sViewsWithIds.put(R.id.pushTitleContainer, 20);
        sViewsWithIds.put(R.id.pushTitleGap, 21);
        sViewsWithIds.put(R.id.noticeContainer, 22);
        sViewsWithIds.put(R.id.noticeArrow, 23);
        sViewsWithIds.put(R.id.gameContainer, 24);
        sViewsWithIds.put(R.id.gameSwitch, 25);
        sViewsWithIds.put(R.id.userContainer, 26);
        sViewsWithIds.put(R.id.userTitleContainer, 27);
        sViewsWithIds.put(R.id.userTitleGap, 28);
        sViewsWithIds.put(R.id.blockUserContainer, 29);
        sViewsWithIds.put(R.id.blockUSerArrow, 30);
        sViewsWithIds.put(R.id.asContainer, 31);
        sViewsWithIds.put(R.id.asTitleContainer, 32);
        sViewsWithIds.put(R.id.asTitleGap, 33);
        sViewsWithIds.put(R.id.privacyPolicyContainer, 34);
        sViewsWithIds.put(R.id.privacyPolicyArrow, 35);
        sViewsWithIds.put(R.id.termsOfUseContainer, 36);
        sViewsWithIds.put(R.id.termsOfUseArrow, 37);
        sViewsWithIds.put(R.id.youthProtectionContainer, 38);
        sViewsWithIds.put(R.id.youthProtectionArrow, 39);
        sViewsWithIds.put(R.id.licenseContainer, 40);
        sViewsWithIds.put(R.id.licenseArrow, 41);
        sViewsWithIds.put(R.id.appVersionContainer, 42);
        sViewsWithIds.put(R.id.appManagerContainer, 43);
        sViewsWithIds.put(R.id.appManagerTitleContainer, 44);
        sViewsWithIds.put(R.id.appManagerTitleGap, 45);
        sViewsWithIds.put(R.id.cacheContainer, 46);
        sViewsWithIds.put(R.id.cacheBtn, 47);
        sViewsWithIds.put(R.id.cacheArrow, 48);
        sViewsWithIds.put(R.id.endContainer, 49);
        sViewsWithIds.put(R.id.endTitleContainer, 50);
        sViewsWithIds.put(R.id.endTitleGap, 51);
        sViewsWithIds.put(R.id.logoutContainer, 52);
        sViewsWithIds.put(R.id.logoutArrow, 53);
        sViewsWithIds.put(R.id.leaveMember, 54);
        sViewsWithIds.put(R.id.developerMode, 55);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback27;

    /**
     * mapBindings walks the root view and fills an array of 56 slots, indices 0 to 55, using
     * sViewsWithIds. The private constructor then reads that array.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of LiveData slots, 0 to 2, used by
     * updateLiveDataRegistration and onFieldChange. The casts follow the base constructor's
     * parameter order, not slot order. For example, ScoreAnimationSwitch is slot 2 and
     * settingsScrollView is slot 0.
     */
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.view.View) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.view.View) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            );
        // Clears the view tags on the four views in slots 0 to 3 once they have been located.
        this.ScoreAnimationSwitch.setTag(null);
        this.languageType.setTag(null);
        // Slot 3 has no field in the base class, so it is kept privately here as the target for
        // the version text.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.settingsScrollView.setTag(null);
        // Records this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.prinorio.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any earlier bits. Every mask checked in executeBindings
                // includes 0x10, so this one bit runs every branch; for example, 0x10 & 0x19 =
                // 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending while any bit is set, whether it came from a LiveData change, a
            // new view model, or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false for any id other than 32 tells the caller that the variable does not
        // belong to this layout. A value that is not a SettingFragmentViewModel makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        // 32 is the generated id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.user.settings.SettingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinorio.ui.user.settings.SettingFragmentViewModel ViewModel) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // model. Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so all three LiveData values are
        // re-read. Bit 0x10 is not set, so the switch listener is not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 32 changed. The rebind request follows.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values 0, 1 and 2 match the slots given to updateLiveDataRegistration
        // in executeBindings. A true result asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLanguage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelScoreAnimationLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.lifecycle.LiveData<java.lang.String> ViewModelVersion, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change. Any other fieldId returns false and
        // leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguage(androidx.lifecycle.LiveData<java.lang.String> ViewModelLanguage, int fieldId) {
        // Same pattern as above, setting the language bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreAnimationLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelScoreAnimationLive, int fieldId) {
        // Same pattern as above, setting the scoreAnimationLive bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and clearing it under the lock means a change that arrives while views
        // are updating sets fresh bits and leads to another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or a LiveData is null. The text views
        // then get null text and the switch is unchecked.
        java.lang.String viewModelLanguageGetValue = null;
        java.lang.String viewModelVersionGetValue = null;
        com.prinorio.ui.user.settings.SettingFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLanguage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVersion = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelScoreAnimationLive = null;
        java.lang.Boolean viewModelScoreAnimationLiveGetValue = null;
        boolean viewModelScoreAnimationLiveChecked = false;

        // Mask 0x1f covers all five flags. The view-model reads below run only if at least one
        // flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is the version bit 0x1 plus the view-model bit 0x8 plus the full-pass bit
            // 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.getVersion();
                    }
                    // This is called even when viewModelVersion is null, so slot 0 stops observing
                    // the LiveData of a previous view model.
                    updateLiveDataRegistration(0, viewModelVersion);


                    if (viewModelVersion != null) {
                        // read viewModel.version.getValue()
                        viewModelVersionGetValue = viewModelVersion.getValue();
                    }
            }
            // Mask 0x1a is the language bit 0x2 plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.language
                        viewModelLanguage = viewModel.getLanguage();
                    }
                    // Slot 1 is re-registered here, including with null, to match the language
                    // LiveData currently in use.
                    updateLiveDataRegistration(1, viewModelLanguage);


                    if (viewModelLanguage != null) {
                        // read viewModel.language.getValue()
                        viewModelLanguageGetValue = viewModelLanguage.getValue();
                    }
            }
            // Mask 0x1c is the scoreAnimationLive bit 0x4 plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreAnimationLive
                        viewModelScoreAnimationLive = viewModel.getScoreAnimationLive();
                    }
                    // Slot 2 follows the same re-registration rule as slots 0 and 1.
                    updateLiveDataRegistration(2, viewModelScoreAnimationLive);


                    if (viewModelScoreAnimationLive != null) {
                        // read viewModel.scoreAnimationLive.getValue()
                        viewModelScoreAnimationLiveGetValue = viewModelScoreAnimationLive.getValue();
                    }


                    // read safeUnbox(viewModel.scoreAnimationLive.getValue())
                    viewModelScoreAnimationLiveChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreAnimationLiveGetValue);
            }
        }
        // CompoundButtonBindingAdapter.setChecked changes the switch only when the value differs.
        // A change it does make still fires the checked listener, with isPressed false.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ScoreAnimationSwitch, viewModelScoreAnimationLiveChecked);
        }
        // The listener is attached only on a pass that carries 0x10, which invalidateAll sets. The
        // null InverseBindingListener means there is no two-way binding: changes reach the view
        // model only through the callback.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ScoreAnimationSwitch, mCallback27, (androidx.databinding.InverseBindingListener)null);
        }
        // Shares mask 0x1a with the read above, so viewModelLanguageGetValue has already been set
        // for this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageType, viewModelLanguageGetValue);
        }
        // The version string goes to the private slot-3 text view, which the base class does not
        // expose.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVersionGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prinorio.ui.user.settings.SettingFragmentViewModel viewModel = mViewModel;
        // callbackArg_0.isPressed()
        boolean callbackArg_0IsPressed = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



            // The pressed state is passed along so the view model can tell a user toggle from a
            // programmatic setChecked made by this binding. The update is skipped when either the
            // view model or the button is null.
            callbackArg_0IsPressed = callbackArg_0.isPressed();
            // sourceId is not checked because this binding creates only one callback, with id 1.
            // callbackArg_1 is the new checked state.
            viewModel.updateScoreAnimationPushState(callbackArg_0IsPressed, callbackArg_1);
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel.language
        flag 2 (0x4L): viewModel.scoreAnimationLive
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
