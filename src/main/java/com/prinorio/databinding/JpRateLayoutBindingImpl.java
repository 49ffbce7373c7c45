/*
 * Builds a JpRateLayoutBinding from an inflated jp_rate_layout tree by mapping view ids to slots
 * of an array, then passing each slot, cast to its view type, to the parent constructor. It holds
 * no variables and observes no fields, so its binding cycle only tracks a dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class JpRateLayoutBindingImpl extends JpRateLayoutBinding {

    /**
     * The layout has no included sub-layouts, so null is what mapBindings receives here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, which needs no id entry, so the 29 ids fill slots
        // 1 to 29. For example, R.id.jwRate maps to 5, so bindings[5] is cast to TextView and
        // becomes the jwRate field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.winnerRateRoot, 1);
        sViewsWithIds.put(R.id.winnerJWRoot, 2);
        sViewsWithIds.put(R.id.jwNo, 3);
        sViewsWithIds.put(R.id.jwTitle, 4);
        sViewsWithIds.put(R.id.jwRate, 5);
        sViewsWithIds.put(R.id.lotteryInfoTxt, 6);
        sViewsWithIds.put(R.id.totoGoalRoot, 7);
        sViewsWithIds.put(R.id.HomeRowRoot, 8);
        sViewsWithIds.put(R.id.homeTeamRow, 9);
        sViewsWithIds.put(R.id.hTRow1, 10);
        sViewsWithIds.put(R.id.hTRow2, 11);
        sViewsWithIds.put(R.id.hTRow3, 12);
        sViewsWithIds.put(R.id.hTRow4, 13);
        sViewsWithIds.put(R.id.awayRowRoot, 14);
        sViewsWithIds.put(R.id.awayTeamRow, 15);
        sViewsWithIds.put(R.id.aTRow1, 16);
        sViewsWithIds.put(R.id.aTRow2, 17);
        sViewsWithIds.put(R.id.aTRow3, 18);
        sViewsWithIds.put(R.id.aTRow4, 19);
        sViewsWithIds.put(R.id.totoBigRoot, 20);
        sViewsWithIds.put(R.id.tbRow1, 21);
        sViewsWithIds.put(R.id.tbRow2, 22);
        sViewsWithIds.put(R.id.tbRow3, 23);
        sViewsWithIds.put(R.id.bigMegaRoot, 24);
        sViewsWithIds.put(R.id.bmRow1, 25);
        sViewsWithIds.put(R.id.bmRow2, 26);
        sViewsWithIds.put(R.id.bmRow3, 27);
        sViewsWithIds.put(R.id.bmRow4, 28);
        sViewsWithIds.put(R.id.japanLiveOdds, 29);
    }

    public JpRateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: the root at slot 0 plus the 29 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private JpRateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked. The casts must follow
        // the parent constructor's parameter order, and a view whose real type differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.prinorio.custom.view.StrikeTextView) bindings[16]
            , (com.prinorio.custom.view.StrikeTextView) bindings[17]
            , (com.prinorio.custom.view.StrikeTextView) bindings[18]
            , (com.prinorio.custom.view.StrikeTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.prinorio.custom.view.StrikeTextView) bindings[25]
            , (com.prinorio.custom.view.StrikeTextView) bindings[26]
            , (com.prinorio.custom.view.StrikeTextView) bindings[27]
            , (com.prinorio.custom.view.StrikeTextView) bindings[28]
            , (com.prinorio.custom.view.StrikeTextView) bindings[10]
            , (com.prinorio.custom.view.StrikeTextView) bindings[11]
            , (com.prinorio.custom.view.StrikeTextView) bindings[12]
            , (com.prinorio.custom.view.StrikeTextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.prinorio.custom.view.OddsStateView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.prinorio.custom.view.StrikeTextView) bindings[21]
            , (com.prinorio.custom.view.StrikeTextView) bindings[22]
            , (com.prinorio.custom.view.StrikeTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the plain tag on the root view. setRootTag then attaches this binding to root, so
        // later lookups from that view find this instance.
        this.jpOddsRoot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with the single flag and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are synchronized on this, so a flag set here is not lost against
        // executeBindings clearing it at the same time.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed. After executeBindings resets the flags
            // to 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there are no expressions to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
