/*
 * Connects the native ad layout's views to LayoutAiNativeAdBinding without variables or
 * expressions. The static map gives seven view ids slots 1 to 7, and mapBindings fills an 8-slot
 * array with the root at slot 0. The private constructor passes all eight slots to the base class,
 * with the root as adContainer. invalidateAll sets bit 0 of the dirty flag and requests a rebind,
 * and executeBindings clears it.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutAiNativeAdBindingImpl extends LayoutAiNativeAdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adIconIdContainer, 1);
        sViewsWithIds.put(R.id.adIconId, 2);
        sViewsWithIds.put(R.id.titleId, 3);
        sViewsWithIds.put(R.id.mediaContainerId, 4);
        sViewsWithIds.put(R.id.sponsoredText, 5);
        sViewsWithIds.put(R.id.adChoicesContainerId, 6);
        sViewsWithIds.put(R.id.callToActionId, 7);
    }

    public LayoutAiNativeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven mapped ids plus the root slot; for example, callToActionId maps to 7 and
        // arrives as bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAiNativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout is itself a named view, so slot 0 goes to the base class as
        // adContainer instead of to a separate root field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag through the base-class field, which holds the same object as
        // bindings[0].
        this.adContainer.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, because the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears only the flag, because there are no view values to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
