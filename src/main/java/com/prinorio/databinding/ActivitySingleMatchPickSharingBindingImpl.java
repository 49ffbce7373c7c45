/*
 * Builds the concrete binding for the pick-sharing screen. It maps the inflated tree into six
 * slots and wraps the included top score board as a child binding. It keeps three dirty bits: one
 * for that child, one for the view model and one for full invalidation. Invalidation, pending
 * checks, lifecycle owner changes and binding execution are all passed on to the child, so both
 * refresh together. mDirtyFlags is read and written only under the object's lock.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ActivitySingleMatchPickSharingBindingImpl extends ActivitySingleMatchPickSharingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The include is declared on slot 0, the root, so the included layout
        // sits directly inside the root view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include tagged layout_top_score_board goes into slot 1 and is bound as a
        // LayoutTopScoreBoardBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_score_board"},
            new int[] {1},
            new int[] {com.prinorio.R.layout.layout_top_score_board});
        // Plain id-mapped views take slots 2 to 5, after the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.adMobBanner, 2);
        sViewsWithIds.put(com.prinorio.R.id.container, 3);
        sViewsWithIds.put(com.prinorio.R.id.singleMatchPickSharingGuideText, 4);
        sViewsWithIds.put(com.prinorio.R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySingleMatchPickSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once; sIncludes lets mapBindings create the child binding for slot 1
        // during the same walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySingleMatchPickSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed in the position of singleMatchPickSharingTopScore, not first, because
        // the parent constructor's parameter order differs from the slot order.
        super(bindingComponent, root, 1
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.prinorio.databinding.LayoutTopScoreBoardBinding) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the child, so rebind requests from the child go
        // through this binding's pass.
        setContainedBinding(this.singleMatchPickSharingTopScore);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidation bit; 0x1L and 0x2L belong to the child and the
                // view model, as the flag mapping below lists.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well so a full rebind also refreshes the score board; its
        // request goes through this container.
        singleMatchPickSharingTopScore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the whole screen, even when this
        // binding's own flags are all clear.
        if (singleMatchPickSharingTopScore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id this layout uses for viewModel, the same number setViewModel
        // passes to notifyPropertyChanged.
        if (32 == variableId) {
            // Throws ClassCastException if an object of another type is passed under id 32.
            setViewModel((com.prinorio.ui.detail.picksharing.SingleMatchPickSharingViewModel) variable);
        }
        else {
            // Returns false for any other id so the caller can tell the variable was not taken
            // here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinorio.ui.detail.picksharing.SingleMatchPickSharingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the view-model bit and keeps any other pending bits.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property observers before the rebind is scheduled.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so LiveData it observes follows this screen's lifecycle.
        singleMatchPickSharingTopScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; changes in any other slot return false and
                // are ignored.
                return onChangeSingleMatchPickSharingTopScore((com.prinorio.databinding.LayoutTopScoreBoardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleMatchPickSharingTopScore(com.prinorio.databinding.LayoutTopScoreBoardBinding SingleMatchPickSharingTopScore, int fieldId) {
        // fieldId 0 means all properties changed. In that case the child bit is set and true is
        // returned so the base class schedules a rebind; a change to a single property returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copies and clears the flags under the lock; a bit set after this point starts
            // another pass.
            mDirtyFlags = 0;
        }
        com.prinorio.ui.detail.picksharing.SingleMatchPickSharingViewModel viewModel = mViewModel;
        // Brings the child binding up to date inside this same pass.
        executeBindingsOn(singleMatchPickSharingTopScore);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleMatchPickSharingTopScore
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
