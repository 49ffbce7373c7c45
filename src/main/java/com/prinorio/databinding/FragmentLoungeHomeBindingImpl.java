/*
 * Binds fragment_lounge_home. The constructor maps the root, the recycler and the swipe layout
 * into a three-slot array, clears the recycler's and root's lookup tags, and schedules a first
 * bind. That bind runs only when the 0x2 flag is set, and it applies a divider to the recycler
 * using dimensions and a colour from its resources. No LiveData is observed, so change callbacks
 * never request a rebind.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;
import com.prinorio.base.BaseBindingAdapter;

public class FragmentLoungeHomeBindingImpl extends FragmentLoungeHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // loungeSwipe is found by id in slot 2. Slot 0 (root) and slot 1 (recycler) are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.loungeSwipe, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoungeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array length, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLoungeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is registered for observation, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.loungeRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this bit alone re-applies the
                // divider.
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
        // Id 18 is the same variable id the lounge binding routes to its model; other ids return
        // false.
        if (18 == variableId) {
            setModel((com.prinorio.ui.main.lounge.LoungeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prinorio.ui.main.lounge.LoungeViewModel Model) {
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them under the lock before any view work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Both dimensions and the colour are resolved from the recycler's own resources each
            // time the 0x2 bit is set, which happens after invalidateAll.
            BaseBindingAdapter.setDivider(this.loungeRecycler, this.loungeRecycler.getResources().getDimension(R.dimen.dp_1), this.loungeRecycler.getResources().getDimension(R.dimen.dp_0), getColorFromResource(this.loungeRecycler, R.color.grey010));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
