/*
 * Fills the purchase-status panel from a RateInfo response and a RateInfoViewModel by calling
 * RateBindingAdapters. Views come from a 16-slot array: slots 1–8 are not listed in sViewsWithIds,
 * and slots 9–15 are found by ID. setResponse and setViewModel set dirty bits and schedule a
 * rebind, while the view model's rateType LiveData is observed as local field 0. executeBindings
 * then tests the dirty bits against masks so that only adapter calls whose inputs changed are run
 * again.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutOddsPurchaseStatusBindingImpl extends LayoutOddsPurchaseStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // IDs begin at 9 because slots 1–8 are reserved for views that have binding expressions
        // and are not in this table.
        sViewsWithIds.put(R.id.purchaseStatusTitleContainer, 9);
        sViewsWithIds.put(R.id.purchaseStatusTitle, 10);
        sViewsWithIds.put(R.id.purchaseStatusWinBar, 11);
        sViewsWithIds.put(R.id.purchaseStatusDrawBar, 12);
        sViewsWithIds.put(R.id.purchaseStatusLoseBar, 13);
        sViewsWithIds.put(R.id.purchaseStatusGap, 14);
        sViewsWithIds.put(R.id.view12, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView scoreTextView;

    public LayoutOddsPurchaseStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutOddsPurchaseStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the rateType LiveData, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The parent has no field for slot 1, so it is kept here; it receives setHandiColor.
        this.scoreTextView = (android.widget.TextView) bindings[1];
        this.scoreTextView.setTag(null);
        // Each view that has an expression has its tag cleared once mapping has read it.
        this.purchaseStatusContentContainer.setTag(null);
        this.purchaseStatusDrawData.setTag(null);
        this.purchaseStatusDrawTitle.setTag(null);
        this.purchaseStatusLoseData.setTag(null);
        this.purchaseStatusLoseTitle.setTag(null);
        this.purchaseStatusWinData.setTag(null);
        this.purchaseStatusWinTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and it lies inside masks 0xa, 0xd and 0xf, so the next
                // executeBindings runs every adapter call.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a rateType change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 25 and 32 are the variable ids for response and viewModel; any other id returns
            // false and the value is ignored.
            if (25 == variableId) {
                setResponse((com.prinorio.ui.globalodd.model.RateInfo) variable);
            }
            else if (32 == variableId) {
                setViewModel((com.prinorio.ui.globalodd.globalodds.RateInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.prinorio.ui.globalodd.model.RateInfo Response) {
        // The value is stored before the bit is set, so the rebind reads it. Flag 1 (0x2) lies in
        // 0xf and 0xa but not in 0xd, so a new response reruns the purchase and score adapters but
        // not setResultTitle.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prinorio.ui.globalodd.globalodds.RateInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in 0xf and 0xd but not in 0xa: after setViewModel alone, 0x4 & 0xa
            // is 0, so only setHandiColor and the result titles rerun.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRateType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRateType(androidx.lifecycle.LiveData<java.lang.String> ViewModelRateType, int fieldId) {
        // fieldId 0 means the LiveData value changed. Flag 0 (0x1) lies in 0xf and 0xd, so the
        // handicap colour and the titles refresh. Returning true lets the library request a
        // rebind.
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
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinorio.ui.globalodd.model.RateInfo response = mResponse;
        com.prinorio.ui.globalodd.globalodds.RateInfoViewModel viewModel = mViewModel;
        java.lang.String responseKrHandicapScore = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRateType = null;
        java.lang.String viewModelRateTypeGetValue = null;
        com.prinorio.ui.globalodd.model.Rate responseKr = null;

        // Inputs are read whenever any bit is set; a null response or view model leaves the
        // derived values null, and the adapters receive null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (response != null) {
                    // read response.kr
                    responseKr = response.getKr();
                }
                if (viewModel != null) {
                    // read viewModel.rateType
                    viewModelRateType = viewModel.getRateType();
                }

                // Registering on every pass moves the observer to the current view model's
                // rateType, or drops it when that is null.
                updateLiveDataRegistration(0, viewModelRateType);


                if (responseKr != null) {
                    // read response.kr.handicapScore
                    responseKrHandicapScore = responseKr.getHandicap_score();
                }
                if (viewModelRateType != null) {
                    // read viewModel.rateType.getValue()
                    viewModelRateTypeGetValue = viewModelRateType.getValue();
                }
        }
        // 0xa is flags 1 and 3: the purchase adapters read only response, so a rateType change
        // (0x1) or a new view model (0x4) skips them.
        if ((dirtyFlags & 0xaL) != 0) {

            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.showPurchaseStatus(this.rootLayout, response);
            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.setPurchaseWeight(this.purchaseStatusContentContainer, response);
            // The trailing int picks the outcome for the view being filled: 0 for win, 1 for draw,
            // 2 for lose.
            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.setPurchasePercent(this.purchaseStatusDrawData, response, 1);
            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.setPurchasePercent(this.purchaseStatusLoseData, response, 2);
            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.setPurchasePercent(this.purchaseStatusWinData, response, 0);
        }
        // setHandiColor reads both rateType and response.kr, so any of the four flags reruns it.
        if ((dirtyFlags & 0xfL) != 0) {

            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.setHandiColor(this.scoreTextView, viewModelRateTypeGetValue, responseKrHandicapScore);
        }
        // 0xd is flags 0, 2 and 3: the titles read only rateType, so a setResponse alone (0x2)
        // leaves them as they are.
        if ((dirtyFlags & 0xdL) != 0) {

            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.setResultTitle(this.purchaseStatusDrawTitle, viewModelRateTypeGetValue, 1);
            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.setResultTitle(this.purchaseStatusLoseTitle, viewModelRateTypeGetValue, 2);
            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.setResultTitle(this.purchaseStatusWinTitle, viewModelRateTypeGetValue, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rateType
        flag 1 (0x2L): response
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
