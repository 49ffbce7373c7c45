/*
 * Turns an inflated baseball comment layout into a binding. mapBindings gathers the root into slot
 * 0 and the two id-mapped text views into slots 1 and 2. The private constructor passes those
 * views to the parent and keeps the root in mboundView0. There are no variables or observed
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, report and clear one
 * dirty flag.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutLiveCommentBaseballBindingImpl extends LayoutLiveCommentBaseballBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The history text takes slot 1 and the count text slot 2; slot 0 is left for the root.
        sViewsWithIds.put(R.id.tvHitterHistory, 1);
        sViewsWithIds.put(R.id.tvHitterCount, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutLiveCommentBaseballBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLiveCommentBaseballBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the count view first, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts pending, so hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the all-ones starting value also reads as pending.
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
        // Any variable id is accepted and discarded, with true returned.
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
            // Resets to zero; with nothing bound, no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
