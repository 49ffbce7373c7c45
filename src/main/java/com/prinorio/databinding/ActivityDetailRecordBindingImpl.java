/*
 * Concrete binding for activity_detail_record that finds every referenced view in one pass over
 * the inflated tree and forwards rebind work to the three included layouts. The static tables tell
 * mapBindings which array slot each view goes to. Slot 0 is the root, slots 1 and 2 are the
 * parents of included layouts, slots 3 to 5 hold the included bindings, and slots 6 to 14 hold
 * views with ids. The private constructor casts these slots into the parent's fields, then
 * invalidateAll marks everything dirty and requests a rebind. mDirtyFlags keeps one bit per
 * included binding plus one bit for a full invalidation.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDetailRecordBindingImpl extends ActivityDetailRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 15 slots, the same count handed to mapBindings. Slot 1, the container
        // LinearLayout, receives item_header into slot 3, and slot 2 receives screen_baseball into
        // slot 4 and item_soccer_share_bar into slot 5. Names, slots and layout ids are paired by
        // array position.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_header"},
            new int[] {3},
            new int[] {com.prinorio.R.layout.item_header});
        sIncludes.setIncludes(2, 
            new String[] {"screen_baseball", "item_soccer_share_bar"},
            new int[] {4, 5},
            new int[] {com.prinorio.R.layout.screen_baseball,
                com.prinorio.R.layout.item_soccer_share_bar});
        // Views found by resource id. For example, the view with id mRecycler lands in slot 12,
        // which the constructor then casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.mToolbarDetailRecord, 6);
        sViewsWithIds.put(com.prinorio.R.id.mCoordi, 7);
        sViewsWithIds.put(com.prinorio.R.id.mAppBar, 8);
        sViewsWithIds.put(com.prinorio.R.id.boxscore_view, 9);
        sViewsWithIds.put(com.prinorio.R.id.mBeforeMsg, 10);
        sViewsWithIds.put(com.prinorio.R.id.mLinear, 11);
        sViewsWithIds.put(com.prinorio.R.id.mRecycler, 12);
        sViewsWithIds.put(com.prinorio.R.id.mTopMove, 13);
        sViewsWithIds.put(com.prinorio.R.id.adMobBanner, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    /**
     * Bit 0x1 stands for the soccer share bar, 0x2 for the header, 0x4 for the baseball screen and
     * 0x8 for a full invalidation. The starting value -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x8. Every later read and write happens under this binding's
     * monitor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns the 15-slot array that the private
     * constructor consumes.
     */
    public ActivityDetailRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDetailRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the count of local observable fields, matching ids 0 to 2 in
        // onFieldChange. Arguments follow the parent's parameter order, not slot order; for
        // example, the slot 14 banner comes second.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[14]
            , (com.prinorio.ui.detail.view.BoxScoreView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.prinorio.databinding.ItemHeaderBinding) bindings[3]
            , (com.prinorio.databinding.ItemSoccerShareBarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.prinorio.databinding.ScreenBaseballBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[13]
            );
        // Clears the marker tags that mapBindings used to find these views, now that mapping is
        // finished.
        this.activityDetailRecordContainer.setTag(null);
        // Links each included binding to this one, so that their rebind requests go through this
        // binding's requestRebind.
        setContainedBinding(this.mItemHeader);
        setContainedBinding(this.mItemSoccerShareBar);
        setContainedBinding(this.mScreenBaseball);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        // Tags the root with this binding, so that a binding lookup on the root view returns this
        // instance.
        setRootTag(root);
        // This must come after the fields are set, because invalidateAll touches the three
        // included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough to make hasPendingBindings true. The included
                // bindings are invalidated as well, and then a single rebind is requested.
                mDirtyFlags = 0x8L;
        }
        mItemHeader.invalidateAll();
        mScreenBaseball.invalidateAll();
        mItemSoccerShareBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mItemHeader.hasPendingBindings()) {
            return true;
        }
        if (mScreenBaseball.hasPendingBindings()) {
            return true;
        }
        if (mItemSoccerShareBar.hasPendingBindings()) {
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
        mItemHeader.setLifecycleOwner(lifecycleOwner);
        mScreenBaseball.setLifecycleOwner(lifecycleOwner);
        mItemSoccerShareBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMItemSoccerShareBar((com.prinorio.databinding.ItemSoccerShareBarBinding) object, fieldId);
            case 1 :
                return onChangeMItemHeader((com.prinorio.databinding.ItemHeaderBinding) object, fieldId);
            case 2 :
                return onChangeMScreenBaseball((com.prinorio.databinding.ScreenBaseballBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other field ids leave the flags alone and
     * return false.
     */
    private boolean onChangeMItemSoccerShareBar(com.prinorio.databinding.ItemSoccerShareBarBinding MItemSoccerShareBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the share bar, using bit 0x2.
     */
    private boolean onChangeMItemHeader(com.prinorio.databinding.ItemHeaderBinding MItemHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, using bit 0x4.
     */
    private boolean onChangeMScreenBaseball(com.prinorio.databinding.ScreenBaseballBinding MScreenBaseball, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mItemHeader);
        executeBindingsOn(mScreenBaseball);
        executeBindingsOn(mItemSoccerShareBar);
    }
}
