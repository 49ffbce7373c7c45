/*
 * Drives the community fragment's profile image and friend-new indicator from two LiveData values
 * of a MainViewModel. setActivityViewModel stores the model and raises a dirty bit.
 * executeBindings then fetches both LiveData, registers them as observed slots 0 and 1, and pushes
 * their current values into two unnamed views through CommonBindingAdapter. When either LiveData
 * emits, onFieldChange raises that source's own bit, so the next pass refreshes only the view it
 * feeds. The dirty bits are 0x1 for profile, 0x2 for friend-new, 0x4 for the view model and 0x8
 * for full invalidation.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3 because slots 1 and 2 hold the two bound views, which are found
        // without ids.
        sViewsWithIds.put(com.prinorio.R.id.appbar, 3);
        sViewsWithIds.put(com.prinorio.R.id.fragmentCommunityContentsContainer, 4);
        sViewsWithIds.put(com.prinorio.R.id.fragmentCommunityMenuMyPageContainer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.prinorio.custom.view.ProfileImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: the root, the two bound views, then the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed fields, matching LiveData slots 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView1 = (com.prinorio.custom.view.ProfileImageView) bindings[1];
        // Bound views lose their tags once captured. The root does the same below, and setRootTag
        // then stores this binding on it.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which both masks in executeBindings include, so every
                // expression is evaluated again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id for activityViewModel; any other id returns false.
        if (2 == variableId) {
            setActivityViewModel((com.prinorio.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable com.prinorio.ui.main.MainViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 2 is in both masks, so a new view model refreshes both LiveData registrations
            // and both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and returning true asks
        // the library to rebind. LiveData emissions arrive here only while a lifecycle owner is
        // set on the binding.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelProfileLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelIsShowFriendNewLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelProfileLive(androidx.lifecycle.LiveData<java.lang.String> ActivityViewModelProfileLive, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsShowFriendNewLive(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelIsShowFriendNewLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinorio.ui.main.MainViewModel activityViewModel = mActivityViewModel;
        androidx.lifecycle.LiveData<java.lang.String> activityViewModelProfileLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsShowFriendNewLive = null;

        // 0xd covers bits 0, 2 and 3. Example: if only the friend-new LiveData emits, the flags
        // are 0x2. Then 0x2 & 0xd is zero, so the profile registration and view are left alone,
        // while 0x2 & 0xe is nonzero.
        if ((dirtyFlags & 0xdL) != 0) {
            if (activityViewModel != null) {
                activityViewModelProfileLive = activityViewModel.getProfileLive();
            }
            // Points slot 0 at the current LiveData, replacing the previous source. With a null
            // view model the slot is given null and observes nothing.
            updateLiveDataRegistration(0, activityViewModelProfileLive);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            if (activityViewModel != null) {
                activityViewModelIsShowFriendNewLive = activityViewModel.isShowFriendNewLive();
            }
            updateLiveDataRegistration(1, activityViewModelIsShowFriendNewLive);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when there is no LiveData; otherwise passes its current value, which may
            // itself be null.
            com.prinorio.custom.adapter.CommonBindingAdapter.setMainProfile(this.mboundView1, activityViewModelProfileLive != null ? activityViewModelProfileLive.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a missing or null Boolean into false, so isVisible receives false
            // when there is no view model or no value yet.
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsShowFriendNewLive != null ? activityViewModelIsShowFriendNewLive.getValue() : null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModelProfileLive
        flag 1 (0x2L): activityViewModelIsShowFriendNewLive
        flag 2 (0x4L): activityViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
