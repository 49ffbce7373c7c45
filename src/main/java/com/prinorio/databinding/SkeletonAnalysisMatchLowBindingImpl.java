/*
 * Implements the match-low binding for a layout with no bound variables or expressions, so its
 * work is limited to finding views and keeping a dirty flag. The public constructor runs
 * mapBindings once over the tree. The private constructor then takes the typed views from the
 * resulting array, clears the root's marker tag, registers itself on the root and schedules a
 * first rebind that does nothing. mDirtyFlags is the only mutable state, and every read or write
 * of it takes the binding's own lock.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class SkeletonAnalysisMatchLowBindingImpl extends SkeletonAnalysisMatchLowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is kept for the root, which
        // mapBindings finds by its layout tag and not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeletonRateProfileContainer, 1);
        sViewsWithIds.put(R.id.skeletonRateNickName, 2);
        sViewsWithIds.put(R.id.skeletonRateComment, 3);
        sViewsWithIds.put(R.id.matchAnalysisBubble, 4);
    }

    public SkeletonAnalysisMatchLowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 5 is one root slot plus the four ids above. A view with a listed id lands in
        // its mapped slot; for example, skeletonRateComment always lands in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SkeletonAnalysisMatchLowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Runs after the super call has assigned the field. It removes the layout marker tag that
        // mapBindings used to identify the root.
        this.skeletonLowContainer.setTag(null);
        setRootTag(root);
        // Comes last so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, so hasPendingBindings reports true until executeBindings clears
                // it.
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
        // No fields are observed, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the only effect of this method.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
