/*
 * Concrete binding for layout_variable_button_view, where the root LinearLayout is itself the only
 * bound view. With no id table, mapBindings fills a one-slot array holding just the root, which
 * becomes btnContentContainer. No data is bound; the dirty flag is set at construction and cleared
 * by executeBindings.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutVariableButtonViewBindingImpl extends LayoutVariableButtonViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // No view besides the root is looked up, so there is no id-to-slot table.
        sViewsWithIds = null;
    }
    public LayoutVariableButtonViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 is slot 0 alone, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutVariableButtonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // btnContentContainer is the root itself, so this clears the root's plain tag before
        // setRootTag records the binding.
        this.btnContentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, stores nothing and returns true.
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
            // Clearing the flag is the entire bind step.
            mDirtyFlags = 0;
        }
    }
}
