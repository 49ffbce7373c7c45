/*
 * Builds LayoutAiTitleLowBinding from an inflated layout_ai_title_low tree. Seven view ids map to
 * slots 1 to 7, and mapBindings fills an 8-slot array. The base class receives slots 1 to 7, and
 * slot 0 becomes the root ConstraintLayout. With no variables or expressions, the rebind cycle
 * only sets and clears one dirty flag.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutAiTitleLowBindingImpl extends LayoutAiTitleLowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay unique and below the array size given to mapBindings.
        sViewsWithIds.put(R.id.aiPickTopBlock, 1);
        sViewsWithIds.put(R.id.aiPickRound, 2);
        sViewsWithIds.put(R.id.aiPickTitle, 3);
        sViewsWithIds.put(R.id.aiPickRate, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.aiPickGameCount, 6);
        sViewsWithIds.put(R.id.aiPickBottomBlock, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutAiTitleLowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is seven ids plus the root; for example, aiPickTopBlock maps to 1 and reaches the base
        // class as bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAiTitleLowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 7, aiPickBottomBlock, comes
        // first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind pass and replaces the flag's all-ones starting value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and requestRebind then schedules executeBindings to
                // clear it.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
