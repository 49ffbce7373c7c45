/*
 * Binds the mypick activity layout, which includes an item_header layout with its own
 * ItemHeaderBinding alongside nine views found by id. The root, the nested binding and the views
 * are mapped into an 11-slot array and cast into the parent's fields. The nested binding is
 * registered as a contained binding and observed as local field 0. Invalidation, the pending
 * check, the lifecycle owner and executeBindings all forward to the nested binding, so the header
 * is refreshed together with this layout.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ActivityMypickBindingImpl extends ActivityMypickBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root in 0, the included header in 1, and the nine id views in 2 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits under the root (slot 0). mapBindings places the binding for layout
        // item_header, tagged "item_header", in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_header"},
            new int[] {1},
            new int[] {com.prinorio.R.layout.item_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.adMobBanner, 2);
        sViewsWithIds.put(com.prinorio.R.id.draw_vote, 3);
        sViewsWithIds.put(com.prinorio.R.id.fragment, 4);
        sViewsWithIds.put(com.prinorio.R.id.lose_vote, 5);
        sViewsWithIds.put(com.prinorio.R.id.mConstraintAlpha, 6);
        sViewsWithIds.put(com.prinorio.R.id.mImgVoteInfo, 7);
        sViewsWithIds.put(com.prinorio.R.id.mypickProgress, 8);
        sViewsWithIds.put(com.prinorio.R.id.toolbar, 9);
        sViewsWithIds.put(com.prinorio.R.id.win_vote, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMypickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMypickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the header binding. Arguments follow the
        // parent constructor's order, not slot order, so slot 1 (the header) is passed seventh.
        super(bindingComponent, root, 1
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[2]
            , (com.prinorio.ui.detail.view.VoteView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.prinorio.ui.detail.view.VoteView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.prinorio.databinding.ItemHeaderBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.prinorio.ui.detail.view.VoteView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a child, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.mItemHeader);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the all-bindings bit, and drops any pending 0x1 bit; the header is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        mItemHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts as pending when only the header has work, even if this binding's flags are
        // clear.
        if (mItemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same lifecycle owner as this binding.
        mItemHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding registered in the constructor.
                return onChangeMItemHeader((com.prinorio.databinding.ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMItemHeader(com.prinorio.databinding.ItemHeaderBinding MItemHeader, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true, which asks the base class to rebind. Any
        // other id returns false and changes nothing.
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
            // Reads and clears the flags in one locked step, so a header change flagged during the
            // rebind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's flags are cleared, so both are
        // current when executeBindings returns.
        executeBindingsOn(mItemHeader);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
