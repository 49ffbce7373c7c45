/*
 * Implements the analyst-profile binding for a layout with no variables. Unlike the other skeleton
 * bindings, its root is a separate ConstraintLayout held in the private field mboundView0, and
 * skeletonLowContainer is a child found by id. The public constructor maps views once, and the
 * private constructor distributes the array slots. It then clears the root tag, registers the
 * binding and requests a rebind. Pending state is the synchronized mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class SkeletonAnalystProfileBindingImpl extends SkeletonAnalystProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four ids take slots 1 to 4. Slot 0 is the untagged root, so skeletonLowContainer
        // lands in slot 1 here, not in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeletonLowContainer, 1);
        sViewsWithIds.put(R.id.skeletonRateProfileContainer, 2);
        sViewsWithIds.put(R.id.skeletonRateNickName, 3);
        sViewsWithIds.put(R.id.skeletonRateComment, 4);
    }
    // root view of the layout
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SkeletonAnalystProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 5 is the root slot plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SkeletonAnalystProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, skeletonRateComment comes from slot 4 and skeletonRateProfileContainer from
        // slot 2, matching the id map above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Keeps the root from slot 0, since no public field holds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root, not on skeletonLowContainer, because here the root is
        // the view mapBindings found by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding dirty until executeBindings runs.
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
        // No variable fields exist in this binding. Every id is accepted, and nothing is stored.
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
            // Clearing the flag completes the rebind, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
