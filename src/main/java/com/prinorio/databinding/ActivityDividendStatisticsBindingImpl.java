/*
 * Concrete binding for activity_dividend_statistics. mapBindings fills a 10-slot array in one pass
 * over the inflated tree, with the root at slot 0 and nine id-bearing views at slots 1 to 9, and
 * the private constructor casts those slots into the parent's fields. There are no included
 * layouts, variables or observed fields, so the dirty flag only records that a rebind is owed, and
 * executeBindings updates no view.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDividendStatisticsBindingImpl extends ActivityDividendStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are declared; every view is found by id below.
        sIncludes = null;
        // Slot order differs from parameter order. For example, tv_sort_rate_dividend is slot 5
        // but the last constructor argument, while tv_sort_league_dividend is slot 6 and the
        // second to last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.toolbar, 1);
        sViewsWithIds.put(com.prinorio.R.id.filter_contain, 2);
        sViewsWithIds.put(com.prinorio.R.id.tv_sort_game_result_dividend, 3);
        sViewsWithIds.put(com.prinorio.R.id.tv_sort_game_type_dividend, 4);
        sViewsWithIds.put(com.prinorio.R.id.tv_sort_rate_dividend, 5);
        sViewsWithIds.put(com.prinorio.R.id.tv_sort_league_dividend, 6);
        sViewsWithIds.put(com.prinorio.R.id.lv_dividend_statistics, 7);
        sViewsWithIds.put(com.prinorio.R.id.adMobBanner, 8);
        sViewsWithIds.put(com.prinorio.R.id.error_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only bit 0x1 is used. The starting value -1 counts as dirty until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityDividendStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers the root plus the nine mapped ids, so the highest index is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDividendStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag now that mapping is done.
        this.rootLayout.setTag(null);
        // Tags the root with this binding, so that a binding lookup on the root view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag and asks for a rebind, which later runs executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
