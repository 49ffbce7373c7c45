/*
 * Builds the holder_ai_mygame_footer binding. A static table gives the four views with IDs slots 1
 * to 4, and the public constructor maps the tree into five slots. The private constructor passes
 * slots 3, 4, 1 and 2 to the parent in its parameter order and keeps slot 0, the root, in a
 * private field. No variables exist, so the rebind cycle only sets and clears a dirty flag.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class HolderAiMygameFooterBindingImpl extends HolderAiMygameFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root has no entry here; it always lands in slot 0.
        sViewsWithIds.put(R.id.footerDescription, 1);
        sViewsWithIds.put(R.id.myPickBtn, 2);
        sViewsWithIds.put(R.id.btnIcn, 3);
        sViewsWithIds.put(R.id.btnTitle, 4);
    }
    /**
     * Held only here, because the parent declares no field for the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout footerRoot;

    public HolderAiMygameFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HolderAiMygameFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnIcn takes slot 3 and btnTitle slot 4, following the table above rather than the
        // declaration order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.footerRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root view.
        this.footerRoot.setTag(null);

        setRootTag(root);
        // Overwrites the all-ones initial dirty value with 0x1 and requests the first rebind.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so every change report is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The entire rebind: no view is touched, and only the flags are reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
