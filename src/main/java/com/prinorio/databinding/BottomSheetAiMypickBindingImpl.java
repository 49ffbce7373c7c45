/*
 * Fills the abstract binding's fields by walking the inflated bottom_sheet_ai_mypick tree once,
 * and keeps a single dirty flag for the binding lifecycle. A static table maps each child view id
 * to a slot in an Object array. mapBindings fills that array with the root in slot 0, and the
 * private constructor casts each slot into the superclass constructor. The layout has no variables
 * and no observable fields, so the flag only records whether executeBindings has run since the
 * last invalidateAll.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class BottomSheetAiMypickBindingImpl extends BottomSheetAiMypickBinding  {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with a slot from 1 to 23. Slot 0 is kept for the root, which
        // is why the array built by mapBindings needs 24 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aiTitle, 1);
        sViewsWithIds.put(R.id.aiCloseBtn, 2);
        sViewsWithIds.put(R.id.aiSubTitle, 3);
        sViewsWithIds.put(R.id.aiDescription, 4);
        sViewsWithIds.put(R.id.lowRateBtn, 5);
        sViewsWithIds.put(R.id.middleRateBtn, 6);
        sViewsWithIds.put(R.id.highRateBtn, 7);
        sViewsWithIds.put(R.id.underLine, 8);
        sViewsWithIds.put(R.id.sportsTitle, 9);
        sViewsWithIds.put(R.id.sportsRecycler, 10);
        sViewsWithIds.put(R.id.gameTypeTitle, 11);
        sViewsWithIds.put(R.id.gameTypeRecycler, 12);
        sViewsWithIds.put(R.id.gameRateTitle, 13);
        sViewsWithIds.put(R.id.gameRateTxt, 14);
        sViewsWithIds.put(R.id.rangeBarRoot, 15);
        sViewsWithIds.put(R.id.rangeBar, 16);
        sViewsWithIds.put(R.id.temp1, 17);
        sViewsWithIds.put(R.id.temp2, 18);
        sViewsWithIds.put(R.id.temp3, 19);
        sViewsWithIds.put(R.id.temp4, 20);
        sViewsWithIds.put(R.id.btnRoot, 21);
        sViewsWithIds.put(R.id.resetBtn, 22);
        sViewsWithIds.put(R.id.myPickConfirmBtn, 23);
    }

    public BottomSheetAiMypickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 mapped views plus the root. A new entry in the table must raise this count
        // so that its slot exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomSheetAiMypickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so the slot numbers jump
        // around. For example, the table maps R.id.aiCloseBtn to 2, so the first view argument is
        // bindings[2], while bindings[0], the root, becomes bottomSheetRoot. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.slider.RangeSlider) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[8]
            );
        // Clears the tag that mapBindings read from the root view, so the tag is free for
        // setRootTag on the next line.
        this.bottomSheetRoot.setTag(null);
        // Records this binding on the root view, so that later lookups starting from that view can
        // find it.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind. hasPendingBindings then reports true until
        // executeBindings has run.
        invalidateAll();
    }
    /**
     * The initializer runs before the constructor body, so the flag starts as -1 (every bit set)
     * and invalidateAll then sets it to 1. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    // The layout declares no variables, so there is nothing to bind.
    @Override
    public void executeBindings() {
        // Clears the flag under the same monitor that invalidateAll and hasPendingBindings use.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the monitor, so a concurrent invalidateAll or executeBindings is
        // not seen halfway through.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and any value, and stores nothing.
        return true;
    }
}
