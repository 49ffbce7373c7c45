/*
 * Concrete binding for activity_favorites. mapBindings fills a 12-slot array in one pass over the
 * inflated tree, with the root at slot 0 and eleven id-bearing views at slots 1 to 11, and the
 * private constructor casts those slots into the parent's fields. No layouts are included and no
 * variables or fields are observed, so mDirtyFlags only records that a rebind is owed and
 * executeBindings updates no view.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFavoritesBindingImpl extends ActivityFavoritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are declared; every view is found by id below.
        sIncludes = null;
        // The constructor casts by these slot numbers, so the table and the casts must change
        // together. For example, previousDate is slot 3 and nextDate is slot 5, while
        // favoritesRound sits between them in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.favoritesToolbar, 1);
        sViewsWithIds.put(com.prinorio.R.id.favoritesDateContainer, 2);
        sViewsWithIds.put(com.prinorio.R.id.previousDate, 3);
        sViewsWithIds.put(com.prinorio.R.id.favoritesRound, 4);
        sViewsWithIds.put(com.prinorio.R.id.nextDate, 5);
        sViewsWithIds.put(com.prinorio.R.id.dateRecyclerView, 6);
        sViewsWithIds.put(com.prinorio.R.id.favoritesTotoRecyclerView, 7);
        sViewsWithIds.put(com.prinorio.R.id.adMobBanner, 8);
        sViewsWithIds.put(com.prinorio.R.id.favoritesGuideContainer, 9);
        sViewsWithIds.put(com.prinorio.R.id.favoritesGuideTitle, 10);
        sViewsWithIds.put(com.prinorio.R.id.favoritesGuideImg, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only bit 0x1 is used. The starting value -1 counts as dirty until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the root plus the eleven mapped ids, so the highest index is 11, the
        // guide image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false.
        // Arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag once mapping is finished.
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
        // Only resets the flag, so that hasPendingBindings turns false; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
