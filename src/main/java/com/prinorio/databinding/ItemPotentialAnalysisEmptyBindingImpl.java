/*
 * Concrete binding for the empty-state item layout: its constructor locates four views once
 * through mapBindings, passes three of them to the parent and keeps the root ConstraintLayout
 * privately. No variables or expressions are bound, so executeBindings only clears the dirty flags
 * that the constructor set.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.prinorio.R;

public class ItemPotentialAnalysisEmptyBindingImpl extends ItemPotentialAnalysisEmptyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Initialised to all bits set, so a pending binding is reported before the first
     * executeBindings; invalidateAll later sets only bit 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLeagueContainer, 1);
        sViewsWithIds.put(R.id.emptyLeagueImg, 2);
        sViewsWithIds.put(R.id.emptyTitle, 3);
    }

    public ItemPotentialAnalysisEmptyBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four slots are requested: slot 0 for the root plus the three ids registered in
        // sViewsWithIds.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change schedules
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ItemPotentialAnalysisEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the views and root tag are in place, so the first rebind request sees a
        // fully built binding.
        invalidateAll();
    }
}
