/*
 * Binds the video content layout to thirteen view slots: twelve found by id plus the root. The
 * static id table gives each view its slot. The constructor casts each slot to its type and passes
 * them in the superclass's field order, then registers itself on the root and queues a first
 * rebind. The layout has no variables or observable fields, so rebinding only sets and clears one
 * dirty flag.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ActivityVideoContentBindingImpl extends ActivityVideoContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, not the superclass's parameter order. For example, adMobBanner
        // is slot 12 yet the first argument passed up.
        sViewsWithIds.put(R.id.videoContentToolbar, 1);
        sViewsWithIds.put(R.id.videoContentDateContainer, 2);
        sViewsWithIds.put(R.id.previousDate, 3);
        sViewsWithIds.put(R.id.dateRecyclerView, 4);
        sViewsWithIds.put(R.id.nextDate, 5);
        sViewsWithIds.put(R.id.calendar, 6);
        sViewsWithIds.put(R.id.videoRecyclerView, 7);
        sViewsWithIds.put(R.id.videoTopBtn, 8);
        sViewsWithIds.put(R.id.videoEmptyView, 9);
        sViewsWithIds.put(R.id.videoEmptyImg, 10);
        sViewsWithIds.put(R.id.videoEmptyTitle, 11);
        sViewsWithIds.put(R.id.adMobBanner, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve ids take slots 1 to 12 and the root takes slot 0, giving 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVideoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. For example, videoTopBtn is registered
        // as slot 8 and is passed last as an ImageView, because it is the last superclass
        // parameter.
        super(bindingComponent, root, 0
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // The root layout is held only here. Its tag is cleared before setRootTag records this
        // binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked. requestRebind later runs
                // executeBindings, which resets the flags to zero.
                mDirtyFlags = 0x1L;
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
        // No variable id is recognised and the value is dropped; the call still reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout has no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
