/*
 * Fills the pick sharing binding from an inflated tree and tracks its view model. Seven ids map to
 * slots 1 to 7 of the array from mapBindings, and slot 0 holds the root ConstraintLayout. The
 * private constructor casts those slots into the parent's fields, links the binding to the root
 * and calls invalidateAll. Later changes flow in through setVariable or setViewModel, which set
 * dirty bits and request a rebind. executeBindings then drains the bits under the lock and reads
 * the current model.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ActivityPickSharingBindingImpl extends ActivityPickSharingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner is slot 1 and its ad root is slot 2, so the order here differs from the order
        // of the parent's fields.
        sViewsWithIds.put(com.prinorio.R.id.bannerAdView, 1);
        sViewsWithIds.put(com.prinorio.R.id.adviewRoot, 2);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingCalculateBtn, 3);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingTabLayout, 4);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingViewPager, 5);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingWritingBtn, 6);
        sViewsWithIds.put(com.prinorio.R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPickSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and seven mapped views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPickSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, which is why bindings[2]
        // (adviewRoot) comes before bindings[1] (bannerAdView). Swapping them would make the casts
        // fail with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the whole-binding flag in the mapping below, and clears any 0x1
                // left from an earlier setViewModel.
                mDirtyFlags = 0x2L;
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
        // Id 32 is the only id handled, and it matches the id setViewModel notifies. Any other id
        // returns false.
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
        // Stores the model before the lock is taken, and the synchronized part only touches the
        // flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the view model bit: a pending 0x2 from invalidateAll becomes 0x3, and a later
            // invalidateAll would reset it to 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 32 hear about the change before the rebind is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing in one synchronized block means a setter running at the same time
            // either feeds this pass or starts a new pending one.
            mDirtyFlags = 0;
        }
        // The model is read after the flags are drained, so this pass sees the latest setViewModel
        // value.
        com.prinorio.ui.main.freepick.pickshare.PickListViewModel viewModel = mViewModel;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
