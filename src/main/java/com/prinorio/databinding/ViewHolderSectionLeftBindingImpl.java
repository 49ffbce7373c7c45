/*
 * Binds the section-left layout. mapBindings fills a two-slot array with the root ConstraintLayout
 * at slot 0 and the title at slot 1. The root is kept in its own private field because the parent
 * class has no field for it. No variables are declared, so a rebind only clears the dirty flag.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ViewHolderSectionLeftBindingImpl extends ViewHolderSectionLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout boundRootLayout;

    static {
        // Slot 1 must agree with the cast of bindings[1] in the constructor and with the size 2
        // passed to mapBindings.
        sViewsWithIds.put(R.id.viewHolderSectionLeftTitle, 1);
    }

    public ViewHolderSectionLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the single id'd view plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHolderSectionLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root, so a later lookup
        // from the view finds it.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because there are no variables.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written. Clearing the flags just ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll lowers the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
