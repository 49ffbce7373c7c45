/*
 * Concrete binding for layout_odds_state that finds its views by id once and stores them in the
 * parent's final fields. A static table maps each view id to a slot. mapBindings fills a 15-slot
 * array from the root view, with slot 0 holding the root itself, and the private constructor hands
 * the slots to the parent in its parameter order. No variables or observed fields exist, so the
 * dirty flag only records that a pass was requested, and executeBindings has nothing to write.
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

public class LayoutOddsStateBindingImpl extends LayoutOddsStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 come from the entries below. Slot 0 is kept for the root, so the array
        // needs 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oddsStateParentContainer, 1);
        sViewsWithIds.put(R.id.oddsStateWinContainer, 2);
        sViewsWithIds.put(R.id.oddsStateWin, 3);
        sViewsWithIds.put(R.id.oddsStateWinArrow, 4);
        sViewsWithIds.put(R.id.oddsStateDrawContainer, 5);
        sViewsWithIds.put(R.id.oddsStateDraw, 6);
        sViewsWithIds.put(R.id.oddsStateDrawArrow, 7);
        sViewsWithIds.put(R.id.oddsStateLoseContainer, 8);
        sViewsWithIds.put(R.id.oddsStateLose, 9);
        sViewsWithIds.put(R.id.oddsStateLoseArrow, 10);
        sViewsWithIds.put(R.id.winOff, 11);
        sViewsWithIds.put(R.id.drawOff, 12);
        sViewsWithIds.put(R.id.loseOff, 13);
        sViewsWithIds.put(R.id.oddsRecordBtn, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutOddsStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must be one more than the highest slot in sViewsWithIds; a smaller count would
        // make mapBindings index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutOddsStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero, because nothing is observed. Slots are read out of order to
        // match the parent's parameters: for example, drawOff takes slot 12 and oddsStateWin takes
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.prinorio.custom.view.StrikeTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.prinorio.custom.view.StrikeTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.prinorio.custom.view.StrikeTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's tag from the root before setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding on the root returns this instance.
        this.mboundView0.setTag(null);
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
            // True from construction until executeBindings clears the flag, because the field
            // starts with every bit set.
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
        // Always false: with a local field count of zero, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, since no view attribute depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
