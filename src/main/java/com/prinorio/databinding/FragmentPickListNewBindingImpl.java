/*
 * Drives the pick list layout from a PickListViewModel by watching five LiveData<Boolean> values
 * on it. A new model or a LiveData change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the bits, re-reads only the LiveData whose group was
 * hit, re-registers their observers, and pushes checked state or visibility into six views. A
 * separate bit, 0x40, is set by invalidateAll and forces every group plus the RecyclerView divider
 * setup.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.prinorio.R;

public class FragmentPickListNewBindingImpl extends FragmentPickListNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression are looked up by id, in slots 7 to 16. Slots 1 to
        // 6 are the bound views, found through their layout tags instead, which is why exactly
        // slots 0 to 6 have their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterRoot, 7);
        sViewsWithIds.put(R.id.pickFilterChip, 8);
        sViewsWithIds.put(R.id.pickTagChip, 9);
        sViewsWithIds.put(R.id.pickSortChip, 10);
        sViewsWithIds.put(R.id.underLine, 11);
        sViewsWithIds.put(R.id.weekTitle, 12);
        sViewsWithIds.put(R.id.pickListSwipeRefresh, 13);
        sViewsWithIds.put(R.id.writeBtn, 14);
        sViewsWithIds.put(R.id.layoutGuidePopup, 15);
        sViewsWithIds.put(R.id.tvGuidePopup, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPickListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 is the root, 1 to 6 are tagged bound views, and 7 to 16 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPickListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots; it matches indices 0 to 4 used by
        // updateLiveDataRegistration and the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.prinorio.custom.view.CircleImageView) bindings[14]
            );
        this.lockCheck.setTag(null);
        this.lockRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickListEmptyContainer.setTag(null);
        this.pickListRecyclerView.setTag(null);
        this.pickListTopBtn.setTag(null);
        this.roundRoot.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // The constructor ends by scheduling the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass, because every group mask below includes
                // it. For example, 0x40 & 0x61 = 0x40, which is non-zero, so all five LiveData are
                // read and the divider is set.
                mDirtyFlags = 0x40L;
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
        // Returns false for any id other than 32, so a caller can tell the variable is not
        // declared by this layout.
        boolean variableSet = true;
        // 32 is the binding id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.main.freepick.pickshare.PickListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinorio.ui.main.freepick.pickshare.PickListViewModel ViewModel) {
        // Bit 0x20 is in every group mask (0x61, 0x62, 0x64, 0x68, 0x70). A new model, including
        // null, therefore re-reads all five LiveData and moves their observers to the new
        // instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        // requestRebind schedules executeBindings rather than running it inline.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isShowRoundSel, 1
        // isEmpty, 2 isCheck, 3 isShowLock, 4 isTop. Returning true tells the base class to
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowRoundSel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCheck((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowLock((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsTop((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelIsShowRoundSel(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowRoundSel, int fieldId) {
        // Bit 0x1 feeds only group mask 0x61, so only roundRoot is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each of these handlers differs only in its bit: 0x2 for isEmpty, 0x4 for isCheck, 0x8 for
     * isShowLock and 0x10 for isTop. Each bit is picked up by exactly one group mask.
     */
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLock(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTop(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written to views only when their group ran and found no model or no
        // value. The apply masks below equal the read masks, so an untouched group leaves its view
        // alone.
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        int viewModelIsShowRoundSelViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowRoundSel = null;
        boolean viewModelIsEmptyGetValueUnbox = false;
        com.prinorio.ui.main.freepick.pickshare.PickListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCheck = null;
        boolean viewModelIsTopGetValueUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsShowRoundSelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTop = null;
        boolean viewModelIsCheckGetValueUnbox = false;
        java.lang.Boolean viewModelIsShowLockGetValue = null;
        java.lang.Boolean viewModelIsTopGetValue = null;
        java.lang.Boolean viewModelIsCheckGetValue = null;
        boolean viewModelIsShowRoundSelGetValueUnbox = false;
        boolean viewModelIsShowLockGetValueUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowLock = null;
        int viewModelIsShowLockViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0 to 6, meaning any input change or the full-pass bit. If none is set,
        // every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1 combined. For instance, a change to isShowRoundSel alone
            // sets 0x1: 0x1 & 0x61 = 0x1 runs this group, while 0x1 & 0x62 = 0 skips the isEmpty
            // group.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowRoundSel
                        viewModelIsShowRoundSel = viewModel.isShowRoundSel();
                    }
                    // Registration runs on every pass of this group because the model may hand
                    // back a different LiveData. The observer follows the current instance, and a
                    // null value leaves slot 0 with nothing observed.
                    updateLiveDataRegistration(0, viewModelIsShowRoundSel);


                    // A null model or LiveData leaves the value null, and safeUnbox turns that
                    // into false, so roundRoot ends up GONE.
                    if (viewModelIsShowRoundSel != null) {
                        // read viewModel.isShowRoundSel.getValue()
                        viewModelIsShowRoundSelGetValue = viewModelIsShowRoundSel.getValue();
                    }


                    // read safeUnbox(viewModel.isShowRoundSel.getValue())
                    viewModelIsShowRoundSelGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowRoundSelGetValue);
                // The chosen branch of the visibility ternary is recorded in the local snapshot
                // only, as 0x100 for true or 0x80 for false. Both bits lie outside 0x7f and
                // outside every apply mask.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsShowRoundSelGetValueUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isShowRoundSel.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowRoundSelViewVISIBLEViewGONE = ((viewModelIsShowRoundSelGetValueUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Group for isEmpty: runs on a full pass, a new model, or bit 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                    }


                    // read safeUnbox(viewModel.isEmpty.getValue())
                    viewModelIsEmptyGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
            }
            // Group for isCheck: mask 0x64 is 0x40, 0x20 and 0x4 combined.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheck
                        viewModelIsCheck = viewModel.isCheck();
                    }
                    updateLiveDataRegistration(2, viewModelIsCheck);


                    if (viewModelIsCheck != null) {
                        // read viewModel.isCheck.getValue()
                        viewModelIsCheckGetValue = viewModelIsCheck.getValue();
                    }


                    // read safeUnbox(viewModel.isCheck.getValue())
                    viewModelIsCheckGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckGetValue);
            }
            // Group for isShowLock: mask 0x68. A null or false value gives GONE for lockRoot.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowLock
                        viewModelIsShowLock = viewModel.isShowLock();
                    }
                    updateLiveDataRegistration(3, viewModelIsShowLock);


                    if (viewModelIsShowLock != null) {
                        // read viewModel.isShowLock.getValue()
                        viewModelIsShowLockGetValue = viewModelIsShowLock.getValue();
                    }


                    // read safeUnbox(viewModel.isShowLock.getValue())
                    viewModelIsShowLockGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLockGetValue);
                // As above, records the branch locally as 0x400 for true or 0x200 for false.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsShowLockGetValueUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isShowLock.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowLockViewVISIBLEViewGONE = ((viewModelIsShowLockGetValueUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Group for isTop: mask 0x70 is 0x40, 0x20 and 0x10 combined.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTop
                        viewModelIsTop = viewModel.isTop();
                    }
                    updateLiveDataRegistration(4, viewModelIsTop);


                    // The value sent to the top button is the negation, so a false isTop, or a
                    // null one after safeUnbox, produces true.
                    if (viewModelIsTop != null) {
                        // read viewModel.isTop.getValue()
                        viewModelIsTopGetValue = viewModelIsTop.getValue();
                    }


                    // read !safeUnbox(viewModel.isTop.getValue())
                    viewModelIsTopGetValueUnbox = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTopGetValue);
            }
        }
        // Each view is written under the same mask as the group that computed its value, so it
        // only changes when that input was re-read.
        if ((dirtyFlags & 0x64L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.lockCheck, viewModelIsCheckGetValueUnbox);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.lockRoot.setVisibility(viewModelIsShowLockViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives the unboxed isEmpty value, false when the model or value is missing.
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.pickListEmptyContainer, viewModelIsEmptyGetValueUnbox);
        }
        // Bit 0x40 is set only by invalidateAll and by the initial all-ones value. The divider is
        // therefore applied on the first bind and after invalidateAll, never on a model or
        // LiveData change. Its arguments are the dp_1 and dp_0 dimensions and the grey010 colour.
        if ((dirtyFlags & 0x40L) != 0) {

            com.prinorio.base.BaseBindingAdapter.setDivider(this.pickListRecyclerView, this.pickListRecyclerView.getResources().getDimension(R.dimen.dp_1), this.pickListRecyclerView.getResources().getDimension(R.dimen.dp_0), getColorFromResource(this.pickListRecyclerView, R.color.grey010));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.pickListTopBtn, viewModelIsTopGetValueUnbox);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // roundRoot is VISIBLE only when isShowRoundSel holds true.
            this.roundRoot.setVisibility(viewModelIsShowRoundSelViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowRoundSel
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.isCheck
        flag 3 (0x8L): viewModel.isShowLock
        flag 4 (0x10L): viewModel.isTop
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isShowRoundSel.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isShowRoundSel.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isShowLock.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isShowLock.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
