/*
 * Fills in the pick-writing binding. It finds the views by index, watches the view model's
 * isPrivate LiveData, and updates the text and start drawable of openBtn from it. State is a bit
 * mask of dirty flags guarded by the object monitor. setViewModel, invalidateAll and LiveData
 * changes (through onFieldChange) set bits and request a rebind. executeBindings then takes and
 * clears the mask and, if any relevant bit is set, recomputes the button's label and icon. Only
 * openBtn depends on data. Every other view is just looked up and handed to the superclass.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ActivityPickWritingBindingImpl extends ActivityPickWritingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array. Slots 0 and 1 are missing here because
        // the root and openBtn are found through their binding tags, not their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pickWritingToolbar, 2);
        sViewsWithIds.put(R.id.pickWritingTopContainer, 3);
        sViewsWithIds.put(R.id.pickImageContent, 4);
        sViewsWithIds.put(R.id.pickImageContentCaution, 5);
        sViewsWithIds.put(R.id.pickImageContentCaution2, 6);
        sViewsWithIds.put(R.id.attachReceiptImageView, 7);
        sViewsWithIds.put(R.id.view9, 8);
        sViewsWithIds.put(R.id.settingRoot, 9);
        sViewsWithIds.put(R.id.descript, 10);
        sViewsWithIds.put(R.id.view10, 11);
        sViewsWithIds.put(R.id.pickWritingAttachBtn, 12);
        sViewsWithIds.put(R.id.layout_guide_popup, 13);
        sViewsWithIds.put(R.id.layout_bubble, 14);
        sViewsWithIds.put(R.id.tvGuidePopup, 15);
        sViewsWithIds.put(R.id.attachImageView, 16);
    }

    public ActivityPickWritingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 slots, indexes 0 to 16, matching the largest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPickWritingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, for the isPrivate LiveData. Root goes in
        // slot 0 and openBtn in slot 1, which matches the order of the superclass parameters.
        super(bindingComponent, root, 1
            , (com.prinorio.custom.view.AttachImageView) bindings[16]
            , (com.prinorio.custom.view.AttachImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.prinorio.custom.view.FileAttachButtonView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that were used to find these two views, so they do not stay on the
        // widgets after mapping.
        this.openBtn.setTag(null);
        this.rootPickWrite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, replacing the all-ones value the field starts
                // with, so the first executeBindings recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set, even bits executeBindings
            // ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the only variable this layout accepts. Any other id leaves state unchanged and
        // returns false, so callers can tell the variable does not belong here.
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.main.freepick.pickshare.PickWriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prinorio.ui.main.freepick.pickshare.PickWriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed, then notifies property 32 so that observers of this
            // binding also see the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the isPrivate LiveData registered in executeBindings. No other
                // slot exists because the constructor reserves only one.
                return onChangeViewModelIsPrivate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPrivate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPrivate, int fieldId) {
        // Only a change in the LiveData's own value, field 0, marks it dirty. Returning true tells
        // the base class to schedule a rebind.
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
        // Copies and resets the mask under the lock, so a change that arrives during binding sets
        // a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinorio.ui.main.freepick.pickshare.PickWriteViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPrivate = null;
        java.lang.String openBtnAndroidStringOpenFriendsOpenBtnAndroidStringOpenPublic = null;
        android.graphics.drawable.Drawable openBtnAndroidDrawableIcnLockGreyOpenBtnGetDrawableAppCompatResourcesGetDrawableOpenBtnContextR_drawableIcnLockGrey = null;
        boolean viewModelIsPrivateGetValue = false;
        java.lang.Boolean viewModelIsPrivateValue = null;

        // 0x7 covers the isPrivate change, the view-model change and a full rebind, so any one of
        // them recomputes the button.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null ? viewModel.isPrivate() : null
                    viewModelIsPrivate = ((viewModel) != null) ? viewModel.isPrivate() : null;

                    // Re-registers slot 0 against the current LiveData, or against none when the
                    // model is null, so that later value changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsPrivate);

                    // read ViewModel.isPrivate().getValue()
                    viewModelIsPrivateValue = ((viewModelIsPrivate) != null) ? viewModelIsPrivate.getValue() : null;

                    // read safeUnbox(ViewModel.isPrivate().getValue())
                    viewModelIsPrivateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrivateValue);
            // The extra bits are added only to the local copy and are not read again in this
            // method.
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a missing model or a null value into false. For example, with no
                // view model the button shows open_public and has no icon.
                if(viewModelIsPrivateGetValue) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // read safeUnbox(ViewModel.isPrivate().getValue()) ? @string/open_friends : @string/open_public
                openBtnAndroidStringOpenFriendsOpenBtnAndroidStringOpenPublic = ((viewModelIsPrivateGetValue) ? (openBtn.getResources().getString(R.string.open_friends)) : (openBtn.getResources().getString(R.string.open_public)));

                // read safeUnbox(ViewModel.isPrivate().getValue()) ? @drawable/icn_lock_grey : null
                openBtnAndroidDrawableIcnLockGreyOpenBtnGetDrawableAppCompatResourcesGetDrawableOpenBtnContextR_drawableIcnLockGrey = ((viewModelIsPrivateGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(openBtn.getContext(), R.drawable.icn_lock_grey)) : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs only when the 0x7 mask matched, so a rebind with no relevant dirty bits leaves
            // the existing text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openBtn, openBtnAndroidStringOpenFriendsOpenBtnAndroidStringOpenPublic);
            // A null drawable in the public case clears any lock icon left from an earlier private
            // state.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.openBtn, openBtnAndroidDrawableIcnLockGreyOpenBtnGetDrawableAppCompatResourcesGetDrawableOpenBtnContextR_drawableIcnLockGrey);
        }
    }
    // dirty flags: 0x1L viewModel.isPrivate(), 0x2L viewModel, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
