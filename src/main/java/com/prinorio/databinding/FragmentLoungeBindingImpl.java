/*
 * Binds the lounge screen layout to two view models: a LoungeViewModel held as model and a
 * MainViewModel held as activityViewModel. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object's
 * lock, re-reads only the values whose bits are set, and then writes them into the views.
 * model.type decides which of three tab buttons is highlighted, and clicks on those buttons come
 * back through _internalCallbackOnClick, which writes a new type into the model. Three LiveData
 * values on the activity view model drive two badge views and a profile image.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

/**
 * Implementing Listener lets each click wrapper built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentLoungeBindingImpl extends FragmentLoungeBinding implements com.prinorio.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by every instance; maps a view id to its slot in the bindings array filled by
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 18 are views located by id. The lower slots hold the root and the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.topContainer, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.oddsMenuContainer, 13);
        sViewsWithIds.put(R.id.loungeMenuTalkContainer, 14);
        sViewsWithIds.put(R.id.loungeMenuTalk, 15);
        sViewsWithIds.put(R.id.oddsMenuMyPageContainer, 16);
        sViewsWithIds.put(R.id.tabRoot, 17);
        sViewsWithIds.put(R.id.container, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * mCallback18, mCallback19 and mCallback20 carry source ids 1, 2 and 3, which are attached to
     * homeBtn, freeBtn and allBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentLoungeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, one slot for each index 0 through 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLoungeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData registration slots, matching localFieldId 0 to 3 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, or a
        // view lands in the wrong field.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.prinorio.custom.view.ProfileImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // These tags served only to find the views during mapBindings, so they are cleared
        // afterwards.
        this.allBtn.setTag(null);
        this.allUnder.setTag(null);
        this.freeBtn.setTag(null);
        this.freeUnder.setTag(null);
        this.homeBtn.setTag(null);
        this.homeUnder.setTag(null);
        this.loungeMenuTalkNewPoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oddsMenuMyPage.setTag(null);
        this.oddsMenuMyPageNewPoint.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback19 = new com.prinorio.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.prinorio.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.prinorio.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without this call the views would show layout defaults
        // until some variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. Every mask tested in executeBindings (0x51, 0x6e, 0x62, 0x64,
                // 0x68, 0x40) contains it, so this single bit re-runs every read and every view
                // write.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. This layout has no included bindings whose pending state
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 routes to setModel and id 2 to setActivityViewModel. Any other id returns false so
        // the caller can tell the variable does not belong to this layout.
        if (18 == variableId) {
            setModel((com.prinorio.ui.main.lounge.LoungeViewModel) variable);
        }
        else if (2 == variableId) {
            setActivityViewModel((com.prinorio.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prinorio.ui.main.lounge.LoungeViewModel Model) {
        // The field is written outside the lock, but the 0x10 bit is set under it, so the next
        // executeBindings reads the new model and re-registers model.type.
        this.mModel = Model;
        synchronized(this) {
            // 0x10 falls inside mask 0x51 only, so swapping the model re-evaluates the tab styling
            // and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@Nullable com.prinorio.ui.main.MainViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // 0x20 falls inside masks 0x6e, 0x62, 0x64 and 0x68, so a new activity view model
            // re-reads all three of its LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // model.type, 1 newPointLive, 2 profileLive, 3 isShowFriendNewLive. Returning true tells
        // the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelNewPointLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelProfileLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActivityViewModelIsShowFriendNewLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelType(androidx.lifecycle.LiveData<java.lang.Integer> ModelType, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the flag; any other id is
        // ignored and returns false.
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
    private boolean onChangeActivityViewModelIsShowFriendNewLive(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelIsShowFriendNewLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change that arrives mid-bind
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinorio.ui.main.lounge.LoungeViewModel model = mModel;
        com.prinorio.ui.main.MainViewModel activityViewModel = mActivityViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> modelType = null;
        java.lang.Integer modelTypeGetValue = null;
        int modelTypeUnboxed = 0;
        int freeBtnTextColor = 0;
        int freeUnderVisibility = 0;
        int allBtnTextColor = 0;
        int allUnderVisibility = 0;
        int homeBtnTextColor = 0;
        int homeUnderVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelNewPointLive = null;
        java.lang.Boolean activityViewModelNewPointLiveGetValue = null;
        boolean activityViewModelNewPointLiveUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.String> activityViewModelProfileLive = null;
        java.lang.String activityViewModelProfileLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsShowFriendNewLive = null;
        java.lang.Boolean activityViewModelIsShowFriendNewLiveGetValue = null;
        boolean activityViewModelIsShowFriendNewLiveUnboxed = false;

        // 0x51 covers a change in model.type (0x1), a new model (0x10) or a full invalidate
        // (0x40).
        if ((dirtyFlags & 0x51L) != 0) {

                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                }
                // Points slot 0 at the current LiveData, or at nothing when model is null, so
                // observing follows a model swap instead of staying on the old one.
                updateLiveDataRegistration(0, modelType);

                if (modelType != null) {
                    // read model.type.getValue()
                    modelTypeGetValue = modelType.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.type.getValue())
                modelTypeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelTypeGetValue);

                // the selected tab gets a white label and a visible underline
                freeUnderVisibility = (modelTypeUnboxed == 0) ? View.VISIBLE : View.INVISIBLE;
                freeBtnTextColor = (modelTypeUnboxed == 0) ? getColorFromResource(freeBtn, R.color.white) : getColorFromResource(freeBtn, R.color.white_alpha50);
                // Example: type 4 gives allBtn white with allUnder VISIBLE, while freeBtn and
                // homeBtn get white_alpha50 and their underlines INVISIBLE. A type other than 0, 4
                // or 5 dims all three buttons and hides every underline.
                allBtnTextColor = (modelTypeUnboxed == 4) ? getColorFromResource(allBtn, R.color.white) : getColorFromResource(allBtn, R.color.white_alpha50);
                allUnderVisibility = (modelTypeUnboxed == 4) ? View.VISIBLE : View.INVISIBLE;
                homeBtnTextColor = (modelTypeUnboxed == 5) ? getColorFromResource(homeBtn, R.color.white) : getColorFromResource(homeBtn, R.color.white_alpha50);
                homeUnderVisibility = (modelTypeUnboxed == 5) ? View.VISIBLE : View.INVISIBLE;
            }

        // 0x6e is the union of the three inner masks, each of which pairs one LiveData bit with
        // 0x20 and 0x40.
        if ((dirtyFlags & 0x6eL) != 0) {

                if ((dirtyFlags & 0x62L) != 0) {

                        if (activityViewModel != null) {
                            // read activityViewModel.newPointLive
                            activityViewModelNewPointLive = activityViewModel.getNewPointLive();
                        }
                        // Re-registering here on every pass keeps slot 1 tied to the current
                        // activity view model's LiveData.
                        updateLiveDataRegistration(1, activityViewModelNewPointLive);

                        if (activityViewModelNewPointLive != null) {
                            // read activityViewModel.newPointLive.getValue()
                            activityViewModelNewPointLiveGetValue = activityViewModelNewPointLive.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.newPointLive.getValue())
                        activityViewModelNewPointLiveUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelNewPointLiveGetValue);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (activityViewModel != null) {
                            // read activityViewModel.profileLive
                            activityViewModelProfileLive = activityViewModel.getProfileLive();
                        }
                        // Unlike the two Boolean values, the profile string is not unboxed, so a
                        // null value is passed to setMainProfile as null.
                        updateLiveDataRegistration(2, activityViewModelProfileLive);

                        if (activityViewModelProfileLive != null) {
                            // read activityViewModel.profileLive.getValue()
                            activityViewModelProfileLiveGetValue = activityViewModelProfileLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (activityViewModel != null) {
                            // read activityViewModel.isShowFriendNewLive
                            activityViewModelIsShowFriendNewLive = activityViewModel.isShowFriendNewLive();
                        }
                        updateLiveDataRegistration(3, activityViewModelIsShowFriendNewLive);

                        if (activityViewModelIsShowFriendNewLive != null) {
                            // read activityViewModel.isShowFriendNewLive.getValue()
                            activityViewModelIsShowFriendNewLiveGetValue = activityViewModelIsShowFriendNewLive.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isShowFriendNewLive.getValue())
                        activityViewModelIsShowFriendNewLiveUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsShowFriendNewLiveGetValue);
                }

        }
        // View writes come only after all reads and use the same masks, so views whose inputs did
        // not change are not touched.
        if ((dirtyFlags & 0x51L) != 0) {

            this.allBtn.setTextColor(allBtnTextColor);
            this.allUnder.setVisibility(allUnderVisibility);
            this.freeBtn.setTextColor(freeBtnTextColor);
            this.freeUnder.setVisibility(freeUnderVisibility);
            this.homeBtn.setTextColor(homeBtnTextColor);
            this.homeUnder.setVisibility(homeUnderVisibility);
        }
        // The wrappers are final and never replaced, so attaching them on the full-invalidate bit
        // alone is enough.
        if ((dirtyFlags & 0x40L) != 0) {

            this.allBtn.setOnClickListener(mCallback20);
            this.freeBtn.setOnClickListener(mCallback19);
            this.homeBtn.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives the unboxed newPointLive value for the talk menu's badge view.
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.loungeMenuTalkNewPoint, activityViewModelNewPointLiveUnboxed);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.prinorio.custom.adapter.CommonBindingAdapter.setMainProfile(this.oddsMenuMyPage, activityViewModelProfileLiveGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives the unboxed isShowFriendNewLive value for the my-page badge view.
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.oddsMenuMyPageNewPoint, activityViewModelIsShowFriendNewLiveUnboxed);
        }
    }
    /**
     * sourceId comes from the click wrapper that fired. mModel is read once into a local, so a
     * concurrent setModel cannot swap it between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.prinorio.ui.main.lounge.LoungeViewModel model = mModel;



        // Source 2 (freeBtn) writes type 0, 3 (allBtn) writes 4 and 1 (homeBtn) writes 5, the same
        // values executeBindings tests to highlight each button. A null model makes any click a
        // no-op.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.setType(0);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.setType(4);
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.setType(5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.type
        flag 1 (0x2L): activityViewModel.newPointLive
        flag 2 (0x4L): activityViewModel.profileLive
        flag 3 (0x8L): activityViewModel.isShowFriendNewLive
        flag 4 (0x10L): model
        flag 5 (0x20L): activityViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
