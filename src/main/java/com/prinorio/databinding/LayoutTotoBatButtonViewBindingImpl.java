/*
 * Concrete binding for the button layout, which has no variables and no bound expressions. It only
 * resolves five views by id into the base fields, and its dirty flag exists to complete the rebind
 * cycle, with executeBindings simply clearing it.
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

public class LayoutTotoBatButtonViewBindingImpl extends LayoutTotoBatButtonViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1, and the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Indices 1 to 5 of the bindings array come from these ids; index 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.totoBatBtnContainer, 1);
        sparseIntArray.put(R.id.totoBatTitle, 2);
        sparseIntArray.put(R.id.totoBatPercent, 3);
        sparseIntArray.put(R.id.totoBatCount, 4);
        sparseIntArray.put(R.id.batBtnHit, 5);
    }

    public LayoutTotoBatButtonViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Six slots: the root plus the five id-mapped views.
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing is observed (localFieldCount is 0), so no change is ever handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // The layout declares no variables; any id is reported as accepted and nothing is stored.
        return true;
    }

    /**
     * Only the root carries a binding tag to clear; the other five views were found by id.
     */
    private LayoutTotoBatButtonViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (View) bindings[5], (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
