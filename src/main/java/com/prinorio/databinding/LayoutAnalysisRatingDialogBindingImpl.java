/*
 * Concrete binding for a layout with a ConstraintLayout root and fourteen id-carrying child views,
 * found once by mapBindings and passed to LayoutAnalysisRatingDialogBinding's constructor. The
 * layout has no variables or observed fields, so mDirtyFlags is the only state. Construction sets
 * it and schedules a rebind, and executeBindings clears it without touching any view. All access
 * to the flag is under synchronized(this).
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutAnalysisRatingDialogBindingImpl extends LayoutAnalysisRatingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot from 1 to 14; slot 0 is the root, so the array passed to
        // mapBindings has length 15.
        sViewsWithIds.put(R.id.analysisRatingProfileImg, 1);
        sViewsWithIds.put(R.id.analysisRatingProfileTitle, 2);
        sViewsWithIds.put(R.id.analysisRatingContentContainer, 3);
        sViewsWithIds.put(R.id.analysisRatingContentTitle, 4);
        sViewsWithIds.put(R.id.analysisRatingPickView, 5);
        sViewsWithIds.put(R.id.analysisRatingLine, 6);
        sViewsWithIds.put(R.id.analysisRatingTitle, 7);
        sViewsWithIds.put(R.id.analysisRatingStarBar, 8);
        sViewsWithIds.put(R.id.analysisRatingStartContent, 9);
        sViewsWithIds.put(R.id.analysisRatingEditText, 10);
        sViewsWithIds.put(R.id.analysisRatingTextCount, 11);
        sViewsWithIds.put(R.id.analysisRatingBtnContainer, 12);
        sViewsWithIds.put(R.id.analysisRatingCancelBtn, 13);
        sViewsWithIds.put(R.id.analysisRatingSummitBtn, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutAnalysisRatingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutAnalysisRatingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name-ordered parameters, not slot order: slot 12
        // (analysisRatingBtnContainer) goes first and slot 7 (analysisRatingTitle) last. A view
        // whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[6]
            , (com.prinorio.custom.view.AnalysisPickView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on root so it can be
        // found from the view.
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
