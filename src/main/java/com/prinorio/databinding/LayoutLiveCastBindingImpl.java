/*
 * Resolves the live cast binding from an inflated view tree. The static table assigns seven view
 * ids to slots 1 through 7, and mapBindings fills an eight-slot array with the root in slot 0. The
 * private constructor reorders those slots into the parent's constructor arguments and keeps the
 * root in its own field. No variables or observed fields exist, so the remaining methods only
 * track whether a rebind is pending.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.base.BaseWebView;

public class LayoutLiveCastBindingImpl extends LayoutLiveCastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this table: for example, the web view is slot 2 and the error
        // container slot 7, which is why the constructor reads bindings[2] and bindings[7] for
        // them.
        sViewsWithIds.put(R.id.liveCastContainer, 1);
        sViewsWithIds.put(R.id.wiseCenterWebView, 2);
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.videoStartContainer, 4);
        sViewsWithIds.put(R.id.btnVideoStart, 5);
        sViewsWithIds.put(R.id.wiseCenterVideoSoundBtn, 6);
        sViewsWithIds.put(R.id.liveCastErrorContainer, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutLiveCastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root plus the seven ids above; it must stay one more than the
        // highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutLiveCastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order: the start button is slot
        // 5, the outer container slot 1, the error container slot 7, and so on.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ProgressBar) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[6]
            , (BaseWebView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value counts as pending.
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
        // Accepts any variable id and stores nothing, always returning true.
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
            // Clears the pending flag; no expressions exist, so no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
