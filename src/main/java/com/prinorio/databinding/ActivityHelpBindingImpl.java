/*
 * Maps the inflated help views into the base fields and has no variables or observed fields, so
 * its binding pass only clears the dirty mask. mapBindings fills five slots: the root
 * ConstraintLayout at 0 and the four id-tagged views at 1 to 4.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.prinorio.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.helpTabLayout, 2);
        sViewsWithIds.put(R.id.helpViewPager, 3);
        sViewsWithIds.put(R.id.adMobBanner, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so hasPendingBindings reports work until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed local fields, so nothing is ever routed to onFieldChange.
        super(bindingComponent, root, 0
                , (com.prinorio.ad.admob.AdmobBannerView) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's binding tag was needed only for mapping and is cleared once the field holds
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing here depends on data; any nonzero value only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the mask is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
