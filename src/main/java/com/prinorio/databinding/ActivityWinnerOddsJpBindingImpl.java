/*
 * Concrete binding for the winner odds layout whose only bound expression styles the dividers of
 * the refund list. The constructor maps the views into five slots, passes them to the parent,
 * clears the tags on the root and the list, and sets the single dirty bit. executeBindings takes
 * and clears the flags under the lock, then, if bit 0x1 was set, calls
 * BaseBindingAdapter.setDivider with values read from resources.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;
import com.prinorio.base.BaseBindingAdapter;

public class ActivityWinnerOddsJpBindingImpl extends ActivityWinnerOddsJpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is absent from this id table; the list fills it through its layout tag, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.adMobBanner, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityWinnerOddsJpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root, 1 for the list, and 2 to 4 for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWinnerOddsJpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The list is the only child view whose tag is cleared here, matching its use as the one
        // view with a bound expression.
        this.refundRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it guards the divider call in executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means an invalidateAll that arrives during
            // binding sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flag is 0x1, so the divider is applied once; a later pass with no
        // new invalidateAll sees 0 and skips the call.
        if ((dirtyFlags & 0x1L) != 0) {
            // The two dimensions are resolved to pixels and the color is resolved through the
            // list's own resources, so the values follow that view's current configuration.
            BaseBindingAdapter.setDivider(this.refundRecycler, this.refundRecycler.getResources().getDimension(com.prinorio.R.dimen.dp_1), this.refundRecycler.getResources().getDimension(com.prinorio.R.dimen.dp_0), getColorFromResource(this.refundRecycler, com.prinorio.R.color.grey010));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
