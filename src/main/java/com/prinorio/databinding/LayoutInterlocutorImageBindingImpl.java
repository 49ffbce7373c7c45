/*
 * Binds the interlocutor image layout to fixed view references. The static id table tells
 * mapBindings which views to collect, and the private constructor casts each array slot into the
 * field the parent class expects. The layout has no variables or observables, so the dirty flag
 * only records whether a rebind is pending. The constructor calls invalidateAll, which sets one
 * bit and requests a rebind. executeBindings later clears the flag without touching any view.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutInterlocutorImageBindingImpl extends LayoutInterlocutorImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; the constructor reads slot 0 as the root,
        // so the date text goes to slot 1 and the comment container to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.interlocutorImageDate, 1);
        sViewsWithIds.put(R.id.interlocutorImageCommentContainer, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutInterlocutorImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the array: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutInterlocutorImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; slot 2 is passed as the image view
        // and slot 1 as the date text, matching the id table above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding in the pending state, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here; any nonzero value counts as pending, including
                // the all-ones starting value.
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
        // Accepts every variable id and stores nothing, returning true for any input, null
        // included.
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
            // Only clears the pending state; no expressions exist, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
