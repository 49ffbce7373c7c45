/*
 * Fills the fragment_all binding from an inflated view tree and tracks whether a rebind is
 * pending. sViewsWithIds maps thirteen R.id values to slots 1 through 13. mapBindings collects the
 * matching views into a 14-slot array with the root ConstraintLayout in slot 0, and the private
 * constructor casts each slot to the type the base constructor expects. The layout declares no
 * variables and no observed fields, so the only state is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class FragmentAllBindingImpl extends FragmentAllBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot number is the array index the private constructor reads. allEmptyView goes to
        // slot 1, so bindings[1] is cast to TextView; renumbering an entry here needs the same
        // change in the cast list.
        sViewsWithIds.put(com.prinorio.R.id.allEmptyView, 1);
        sViewsWithIds.put(com.prinorio.R.id.allRankAppBar, 2);
        sViewsWithIds.put(com.prinorio.R.id.allRankContainer, 3);
        sViewsWithIds.put(com.prinorio.R.id.allRankRecyclerView, 4);
        sViewsWithIds.put(com.prinorio.R.id.allRecyclerView, 5);
        sViewsWithIds.put(com.prinorio.R.id.allSwipeRefresh, 6);
        sViewsWithIds.put(com.prinorio.R.id.allTopBtn, 7);
        sViewsWithIds.put(com.prinorio.R.id.filterContainerBtn, 8);
        sViewsWithIds.put(com.prinorio.R.id.filterTitle, 9);
        sViewsWithIds.put(com.prinorio.R.id.leftAlpha, 10);
        sViewsWithIds.put(com.prinorio.R.id.rightAlpha, 11);
        sViewsWithIds.put(com.prinorio.R.id.weekFilterContainerBtn, 12);
        sViewsWithIds.put(com.prinorio.R.id.weekFilterTitle, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, meaning no observable objects are tracked; this is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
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
                // Setting only 0x1 is enough because flag 0 is the single flag this binding
                // defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with those in invalidateAll and executeBindings. Without it, a
        // non-volatile long write may not be atomic under the Java memory model, so a read here
        // could see a half-written value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
