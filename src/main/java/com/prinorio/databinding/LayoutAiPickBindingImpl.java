/*
 * Fills LayoutAiPickBinding from an inflated layout_ai_pick tree. Ten view ids get slots 1 to 10,
 * and mapBindings collects them into an 11-slot array. The private constructor passes them to the
 * base class in its parameter order and keeps slot 0 as the root ConstraintLayout. No variables
 * exist, so the dirty flag only records whether a rebind was requested since the last
 * executeBindings.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutAiPickBindingImpl extends LayoutAiPickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id takes a distinct slot. The slot number, not the order of the put calls, decides
        // where the view lands in the bindings array.
        sViewsWithIds.put(R.id.aiPickContainer, 1);
        sViewsWithIds.put(R.id.aiPickRound, 2);
        sViewsWithIds.put(R.id.aiPickDate, 3);
        sViewsWithIds.put(R.id.aiPickTitle, 4);
        sViewsWithIds.put(R.id.aiPickGameCount, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.aiPickRate, 7);
        sViewsWithIds.put(R.id.aiPickDotted, 8);
        sViewsWithIds.put(R.id.aiPickGameContainer, 9);
        sViewsWithIds.put(R.id.aiPickLogo, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutAiPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root at 0 plus the ten ids; for example, aiPickLogo is slot 10, so
        // bindings[10] becomes the aiPickLogo ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutAiPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view types; a mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, then requestRebind schedules a pass of
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flag, and
            // again after each invalidateAll.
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
