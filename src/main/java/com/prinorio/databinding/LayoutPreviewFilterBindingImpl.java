/*
 * Builds the filter binding from an inflated tree: mapBindings fills a 13-slot array, slot 0 with
 * the root ConstraintLayout and slots 1 to 12 with the views sViewsWithIds lists, and the private
 * constructor casts those slots into the superclass fields. Nothing is read from variables or
 * observed fields, so invalidateAll and executeBindings only set and clear mDirtyFlags.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutPreviewFilterBindingImpl extends LayoutPreviewFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewFilterRadioGroup, 1);
        sViewsWithIds.put(R.id.previewFilterRadioProtoBtn, 2);
        sViewsWithIds.put(R.id.previewFilterRadioGlobalBtn, 3);
        sViewsWithIds.put(R.id.previewFilterSportsBtn, 4);
        sViewsWithIds.put(R.id.previewFilterSportsTitle, 5);
        sViewsWithIds.put(R.id.previewFilterSportsImg, 6);
        sViewsWithIds.put(R.id.previewFilterLeagueBtn, 7);
        sViewsWithIds.put(R.id.previewFilterLeagueTitle, 8);
        sViewsWithIds.put(R.id.previewFilterLeagueImg, 9);
        sViewsWithIds.put(R.id.previewFilterGameBtn, 10);
        sViewsWithIds.put(R.id.previewFilterGameTitle, 11);
        sViewsWithIds.put(R.id.previewFilterGame, 12);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPreviewFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutPreviewFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in field order, not slot order: previewFilterGame comes first but reads
        // slot 12; a wrong index gives a ClassCastException or a miswired view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag from the layout, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use, so
                // none of them sees a half-updated long.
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
        // Accepts any id and stores nothing; executeBindings reads no variable.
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
}
