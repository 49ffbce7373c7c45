/*
 * Keeps three text views and a history list in step with a FreeRechargeViewModel for the free
 * recharge layout. The constructor maps the inflated views into a 25-slot array, hands them to the
 * parent and marks everything dirty. Changes arrive in two ways: through setViewModel, or through
 * onFieldChange for the view model's haveBall, rewardPoint and listItems observables. Each sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads only the affected values, re-registers the observables and
 * pushes the values into the views through FreeRechargeBindingAdapter.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ui.etc.freeRecharge.FreeRechargeBindingAdapter;

public class FragmentFreeRechargeBindingImpl extends FragmentFreeRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed slot in the bindings array. Slots 6 to 24 hold views
        // looked up by id. Slots 0 to 5 are not listed here and are filled by mapBindings from the
        // root and the bound views, so the constructor's casts depend on these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutUpper, 6);
        sViewsWithIds.put(R.id.havePointLayout, 7);
        sViewsWithIds.put(R.id.tvHavePoint1, 8);
        sViewsWithIds.put(R.id.ivHavePoint, 9);
        sViewsWithIds.put(R.id.tvHavePoint2, 10);
        sViewsWithIds.put(R.id.pointInfo, 11);
        sViewsWithIds.put(R.id.exchangeLayout, 12);
        sViewsWithIds.put(R.id.pointTextLayout, 13);
        sViewsWithIds.put(R.id.tvAvailablePoint, 14);
        sViewsWithIds.put(R.id.missionButton, 15);
        sViewsWithIds.put(R.id.videoButton, 16);
        sViewsWithIds.put(R.id.tvPointTerms1, 17);
        sViewsWithIds.put(R.id.tvPointTerms2, 18);
        sViewsWithIds.put(R.id.under_line, 19);
        sViewsWithIds.put(R.id.historyTitle, 20);
        sViewsWithIds.put(R.id.recyclerViewLayout, 21);
        sViewsWithIds.put(R.id.layoutEmptyMsg, 22);
        sViewsWithIds.put(R.id.tvAllHistory, 23);
        sViewsWithIds.put(R.id.indicator, 24);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is held so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFreeRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array and must exceed the highest slot index, 24, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentFreeRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding registers, matching slots 0, 1 and 2 passed
        // to updateRegistration for haveBall, rewardPoint and listItems. Each cast index must
        // match the view's slot; for example, exchangeLayout is read from slot 12 because
        // sViewsWithIds put R.id.exchangeLayout at 12.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // Views located through their tags have the tag cleared once they are mapped.
        this.availableBallTextView.setTag(null);
        this.availablePointTextView.setTag(null);
        this.currentPoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myFreeballTextView.setTag(null);
        this.pointHistoryRecyclerView.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10, so the first
        // executeBindings runs every update branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks used in executeBindings (0x19, 0x1a, 0x1c), so this
                // bit alone refreshes every view; overwriting instead of OR-ing drops other
                // pending bits, which are covered anyway.
                mDirtyFlags = 0x10L;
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
        // Only variable id 32 is accepted and routed to setViewModel, which reports changes under
        // the same id; any other id returns false so the caller knows this binding has no such
        // variable.
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.etc.freeRecharge.FreeRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinorio.ui.etc.freeRecharge.FreeRechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three masks, so a new view model, including null, causes
            // haveBall, rewardPoint and listItems to be re-read and re-registered against the new
            // object.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear about the new view model before the rebind is scheduled.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for haveBall, 1 for rewardPoint
        // and 2 for listItems. A true result makes ViewDataBinding request a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHaveBall((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRewardPoint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelListItems((androidx.databinding.ObservableArrayList<com.prinorio.network.respone.payment.Reward>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the haveBall bit 0x1 and returns true; any other id is ignored. The two
     * methods below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelHaveBall(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHaveBall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardPoint(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRewardPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.databinding.ObservableArrayList<com.prinorio.network.respone.payment.Reward> ViewModelListItems, int fieldId) {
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
        // Copying and zeroing mDirtyFlags inside the lock means a change that arrives while views
        // are being updated sets fresh bits, which the next pass handles instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelHaveBallGet = null;
        // The view model is read once into a local, so the whole pass uses one reference even if
        // setViewModel runs meanwhile.
        com.prinorio.ui.etc.freeRecharge.FreeRechargeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.prinorio.network.respone.payment.Reward> viewModelListItems = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRewardPoint = null;
        int viewModelHaveBall = 0;
        java.lang.Integer viewModelRewardPointGet = null;
        int viewModelRewardPoint1 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelHaveBall = null;

        // 0x1f is the union of all five bits. When none is set, the reads are skipped, and the
        // view updates below are skipped too because their masks are subsets.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is haveBall (0x1), view model (0x8) and invalidate-all (0x10). For example, a
            // haveBall change alone gives dirtyFlags 0x1, which passes this test but not 0x1a or
            // 0x1c, so only the free ball text view is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.haveBall
                        ViewModelHaveBall = viewModel.getHaveBall();
                    }
                    // Registering even a null observable keeps slot 0 current: the listener moves
                    // to the present haveBall field or is removed when there is none.
                    updateRegistration(0, ViewModelHaveBall);


                    // safeUnbox turns a missing view model, a missing field or a null value into
                    // 0, so the adapter always receives a plain int.
                    if (ViewModelHaveBall != null) {
                        // read ViewModel.haveBall.get()
                        viewModelHaveBallGet = ViewModelHaveBall.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.haveBall.get())
                    viewModelHaveBall = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHaveBallGet);
            }
            // 0x1a covers rewardPoint, the view model and invalidate-all; rewardPoint is
            // registered in slot 1 and unboxed to 0 when absent.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.rewardPoint
                        viewModelRewardPoint = viewModel.getRewardPoint();
                    }
                    updateRegistration(1, viewModelRewardPoint);


                    if (viewModelRewardPoint != null) {
                        // read ViewModel.rewardPoint.get()
                        viewModelRewardPointGet = viewModelRewardPoint.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.rewardPoint.get())
                    viewModelRewardPoint1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRewardPointGet);
            }
            // 0x1c covers listItems, the view model and invalidate-all; the list is not unboxed,
            // so a null list goes straight to the adapter after slot 2 is re-registered.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.listItems
                        viewModelListItems = viewModel.getListItems();
                    }
                    updateRegistration(2, viewModelListItems);
            }
        }
        // One rewardPoint value drives three text views, so the three always refresh together.
        if ((dirtyFlags & 0x1aL) != 0) {
            FreeRechargeBindingAdapter.setAvailableBall(this.availableBallTextView, viewModelRewardPoint1);
            FreeRechargeBindingAdapter.setAvailablePoint(this.availablePointTextView, viewModelRewardPoint1);
            FreeRechargeBindingAdapter.setCurrentPoint(this.currentPoint, viewModelRewardPoint1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            FreeRechargeBindingAdapter.setCurrentBall(this.myFreeballTextView, viewModelHaveBall);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The list and the literal 3 are handed to the adapter for the history RecyclerView
            // whenever the list, the view model or everything is invalidated.
            FreeRechargeBindingAdapter.setRechargeHistoryListItemsMax(this.pointHistoryRecyclerView, viewModelListItems, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.haveBall
        flag 1 (0x2L): viewModel.rewardPoint
        flag 2 (0x4L): viewModel.listItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
