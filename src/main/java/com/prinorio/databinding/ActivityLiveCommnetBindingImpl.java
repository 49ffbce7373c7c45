/*
 * Keeps two views of activity_live_commnet in step with a LiveCommentViewModel. The RecyclerView
 * receives the list items through LiveCommentBindingAdapter. The TextView is visible only while
 * the isEmptyList LiveData holds true. setViewModel and the two change callbacks OR bits into
 * mDirtyFlags, and executeBindings reads and clears them under the lock, re-registers the
 * observables it fetched, and updates only the views whose bits were set. Local field 0 watches
 * the ObservableArrayList and field 1 the LiveData, so a change in either returns through
 * onFieldChange as a new dirty bit.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ActivityLiveCommnetBindingImpl extends ActivityLiveCommnetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 go to the RecyclerView and TextView that carry bound values, so the id
        // views start at 3.
        sViewsWithIds.put(com.prinorio.R.id.adMobBanner, 3);
        sViewsWithIds.put(com.prinorio.R.id.tabLiveComment, 4);
        sViewsWithIds.put(com.prinorio.R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLiveCommnetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two bound views and the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLiveCommnetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots used by updateRegistration(0, …)
        // and updateLiveDataRegistration(1, …).
        super(bindingComponent, root, 2
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
                // 0x8 is the full-rebind bit. Both masks in executeBindings (0xd and 0xe) contain
                // it, so this refreshes both views.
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
        // Accepts only id 32, the id setViewModel announces. Any other id returns false.
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.detail.liveComment.LiveCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinorio.ui.detail.liveComment.LiveCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit 0x4. Both 0xd and 0xe contain it, so a new model
            // refreshes the list and the empty-state text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for the list items, 1 for the
        // empty-list LiveData. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListItems((androidx.databinding.ObservableArrayList<com.prinorio.network.respone.detail.LiveCommentResponse.LiveCommentListItem>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.databinding.ObservableArrayList<com.prinorio.network.respone.detail.LiveCommentResponse.LiveCommentListItem> ViewModelListItems, int fieldId) {
        // Only field id 0 sets the list bit 0x1 and reports a change. Other ids return false and
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyList(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmptyList, int fieldId) {
        // Same rule for the LiveData, except it sets bit 0x2.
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
        com.prinorio.ui.detail.liveComment.LiveCommentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.prinorio.network.respone.detail.LiveCommentResponse.LiveCommentListItem> viewModelListItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmptyList = null;

        // 0xd is 0x1 | 0x4 | 0x8: the list changed, the model changed, or a full rebind was
        // requested.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelListItems = viewModel.getListItems();
            }
            // Called even when the list is null, so slot 0 follows whatever list the current model
            // gives, including none.
            updateRegistration(0, viewModelListItems);
        }

        // 0xe is 0x2 | 0x4 | 0x8: the LiveData changed, the model changed, or a full rebind was
        // requested.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelIsEmptyList = viewModel.isEmptyList();
            }
            updateLiveDataRegistration(1, viewModelIsEmptyList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: with a model set and only 0x2 dirty, 0x2 & 0xd is 0, so the adapter is
            // skipped and the list keeps its items while the text visibility updates.
            com.prinorio.ui.detail.liveComment.LiveCommentBindingAdapter.setLiveCommentListItems(this.mboundView1, viewModelListItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null LiveData or a null value into false, so the text stays GONE
            // until the LiveData holds true.
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyList != null ? viewModelIsEmptyList.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelListItems
        flag 1 (0x2L): viewModelIsEmptyList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
