/*
 * Implements the site-info-low binding, which has one id view besides the root and no variables.
 * The public constructor gathers views with mapBindings, and the private constructor pulls the
 * bubble from slot 1 and the root container from slot 0. It then untags the root, registers the
 * binding and requests a first rebind. After that, only the synchronized mDirtyFlags changes:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class SkeletonAnalysisSiteInfoLowBindingImpl extends SkeletonAnalysisSiteInfoLowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only skeletonBubble needs an id entry. The root takes slot 0 through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeletonBubble, 1);
    }

    public SkeletonAnalysisSiteInfoLowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 2 covers the root slot and the single id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SkeletonAnalysisSiteInfoLowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Removes the root's layout marker tag once the field has been assigned by the super call.
        this.skeletonLowContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to report pending work, since there are no separate
                // expressions to track.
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
        // No observable fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings returns false. No views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
