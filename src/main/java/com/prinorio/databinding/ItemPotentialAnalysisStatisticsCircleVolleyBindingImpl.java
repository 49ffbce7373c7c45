/*
 * Binds a volleyball statistics item layout to typed view references. A static table maps each
 * view id to a slot in a 93-entry array, mapBindings fills that array from the inflated tree, and
 * the constructor passes the slots to the superclass as typed fields. The layout declares no
 * variables or observable fields, so the binding holds only view references and one dirty-flag
 * word. invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings reports
 * that mark, and executeBindings clears it without writing to any view. Every read or write of the
 * flag word happens under the instance lock.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ItemPotentialAnalysisStatisticsCircleVolleyBindingImpl extends ItemPotentialAnalysisStatisticsCircleVolleyBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the slot number, not the order of the
     * put calls, decides where a view lands.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent from this table because it belongs to the root ConstraintLayout, which
        // the constructor reads from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 92 with no gaps or repeats, which together with slot 0 gives the
        // array length of 93 passed to mapBindings; adding a view needs a new slot and a higher
        // count. For example, statisticsCircleVolleyPieChartHome goes to slot 2 and reaches the
        // superclass as the PieChart cast from bindings[2].
        sViewsWithIds.put(R.id.statisticsCircleVolleyContainer, 1);
        sViewsWithIds.put(R.id.statisticsCircleVolleyPieChartHome, 2);
        sViewsWithIds.put(R.id.statisticsCircleVolleyPieChartAway, 3);
        sViewsWithIds.put(R.id.statisticsInfoVolleyContainer, 4);
        sViewsWithIds.put(R.id.statisticsLeftAttackLine, 5);
        sViewsWithIds.put(R.id.statisticsRightAttackLine, 6);
        sViewsWithIds.put(R.id.statisticsAttackTitle, 7);
        sViewsWithIds.put(R.id.attackHomeTitle, 8);
        sViewsWithIds.put(R.id.attackAwayTitle, 9);
        sViewsWithIds.put(R.id.statisticsLeftServeLine, 10);
        sViewsWithIds.put(R.id.statisticsRightServeLine, 11);
        sViewsWithIds.put(R.id.statisticsServeTitle, 12);
        sViewsWithIds.put(R.id.serveHomeTitle, 13);
        sViewsWithIds.put(R.id.serveAwayTitle, 14);
        sViewsWithIds.put(R.id.statisticsLeftBlockLine, 15);
        sViewsWithIds.put(R.id.statisticsRightBlockLine, 16);
        sViewsWithIds.put(R.id.statisticsBlockTitle, 17);
        sViewsWithIds.put(R.id.blockHomeTitle, 18);
        sViewsWithIds.put(R.id.blockAwayTitle, 19);
        sViewsWithIds.put(R.id.statisticsLeftErrorLine, 20);
        sViewsWithIds.put(R.id.statisticsRightErrorLine, 21);
        sViewsWithIds.put(R.id.statisticsErrorTitle, 22);
        sViewsWithIds.put(R.id.errorHomeTitle, 23);
        sViewsWithIds.put(R.id.errorAwayTitle, 24);
        sViewsWithIds.put(R.id.line1, 25);
        sViewsWithIds.put(R.id.statisticsGraphVolleyContainer, 26);
        sViewsWithIds.put(R.id.statisticsGraphVolleyTitle, 27);
        sViewsWithIds.put(R.id.statisticsAvgHomeTitle, 28);
        sViewsWithIds.put(R.id.statisticsAvgHomeContainer, 29);
        sViewsWithIds.put(R.id.statisticsAvgHomeBar, 30);
        sViewsWithIds.put(R.id.statisticsAvgHomeMaxLine, 31);
        sViewsWithIds.put(R.id.statisticsAvgAwayTitle, 32);
        sViewsWithIds.put(R.id.statisticsAvgAwayContainer, 33);
        sViewsWithIds.put(R.id.statisticsAvgAwayBar, 34);
        sViewsWithIds.put(R.id.statisticsAvgAwayMaxLine, 35);
        sViewsWithIds.put(R.id.statisticsAvgTitle, 36);
        sViewsWithIds.put(R.id.statisticsAttackHomeTitle, 37);
        sViewsWithIds.put(R.id.statisticsAttackHomeContainer, 38);
        sViewsWithIds.put(R.id.statisticsAttackHomeBar, 39);
        sViewsWithIds.put(R.id.statisticsAttackHomeRecord, 40);
        sViewsWithIds.put(R.id.statisticsAttackHomeMaxLine, 41);
        sViewsWithIds.put(R.id.statisticsAttackAwayTitle, 42);
        sViewsWithIds.put(R.id.statisticsAttackAwayContainer, 43);
        sViewsWithIds.put(R.id.statisticsAttackAwayBar, 44);
        sViewsWithIds.put(R.id.statisticsAttackAwayRecord, 45);
        sViewsWithIds.put(R.id.statisticsAttackAwayMaxLine, 46);
        sViewsWithIds.put(R.id.statisticsDetailAttackTitle, 47);
        sViewsWithIds.put(R.id.statisticsServeHomeTitle, 48);
        sViewsWithIds.put(R.id.statisticsServeHomeContainer, 49);
        sViewsWithIds.put(R.id.statisticsServeHomeBar, 50);
        sViewsWithIds.put(R.id.statisticsServeHomeRecord, 51);
        sViewsWithIds.put(R.id.statisticsServeHomeMaxLine, 52);
        sViewsWithIds.put(R.id.statisticsServeAwayTitle, 53);
        sViewsWithIds.put(R.id.statisticsServeAwayContainer, 54);
        sViewsWithIds.put(R.id.statisticsServeAwayBar, 55);
        sViewsWithIds.put(R.id.statisticsServeAwayRecord, 56);
        sViewsWithIds.put(R.id.statisticsServeAwayMaxLine, 57);
        sViewsWithIds.put(R.id.statisticsDetailServeTitle, 58);
        sViewsWithIds.put(R.id.statisticsBlockHomeTitle, 59);
        sViewsWithIds.put(R.id.statisticsBlockHomeContainer, 60);
        sViewsWithIds.put(R.id.statisticsBlockHomeBar, 61);
        sViewsWithIds.put(R.id.statisticsBlockHomeRecord, 62);
        sViewsWithIds.put(R.id.statisticsBlockHomeMaxLine, 63);
        sViewsWithIds.put(R.id.statisticsBlockAwayTitle, 64);
        sViewsWithIds.put(R.id.statisticsBlockAwayContainer, 65);
        sViewsWithIds.put(R.id.statisticsBlockAwayBar, 66);
        sViewsWithIds.put(R.id.statisticsBlockAwayRecord, 67);
        sViewsWithIds.put(R.id.statisticsBlockAwayMaxLine, 68);
        sViewsWithIds.put(R.id.statisticsDetailBlockTitle, 69);
        sViewsWithIds.put(R.id.statisticsErrorHomeTitle, 70);
        sViewsWithIds.put(R.id.statisticsErrorHomeContainer, 71);
        // The two Guideline entries take the last slots, 91 and 92, and the constructor casts them
        // to Guideline rather than to View.
        sViewsWithIds.put(R.id.statisticsErrorHomeBar, 72);
        sViewsWithIds.put(R.id.statisticsErrorHomeMaxLine, 73);
        sViewsWithIds.put(R.id.statisticsErrorAwayTitle, 74);
        sViewsWithIds.put(R.id.statisticsErrorAwayContainer, 75);
        sViewsWithIds.put(R.id.statisticsErrorAwayBar, 76);
        sViewsWithIds.put(R.id.statisticsErrorAwayMaxLine, 77);
        sViewsWithIds.put(R.id.statisticsDetailErrorTitle, 78);
        sViewsWithIds.put(R.id.line2, 79);
        sViewsWithIds.put(R.id.statisticsSetHomeTitle, 80);
        sViewsWithIds.put(R.id.statisticsSetHomeContainer, 81);
        sViewsWithIds.put(R.id.statisticsSetHomeBar, 82);
        sViewsWithIds.put(R.id.statisticsSetHomeRecord, 83);
        sViewsWithIds.put(R.id.statisticsSetHomeMaxLine, 84);
        sViewsWithIds.put(R.id.statisticsSetAwayTitle, 85);
        sViewsWithIds.put(R.id.statisticsSetAwayContainer, 86);
        sViewsWithIds.put(R.id.statisticsSetAwayBar, 87);
        sViewsWithIds.put(R.id.statisticsSetAwayRecord, 88);
        sViewsWithIds.put(R.id.statisticsSetAwayMaxLine, 89);
        sViewsWithIds.put(R.id.statisticsDetailSetTitle, 90);
        sViewsWithIds.put(R.id.statisticsLeftGuideLine, 91);
        sViewsWithIds.put(R.id.statisticsRightGuideLine, 92);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view tree once and returns a 93-slot Object array filled using
     * sViewsWithIds, with no included layouts to expand; that array is handed straight to the
     * private constructor.
     */
    public ItemPotentialAnalysisStatisticsCircleVolleyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped slots so the view lookup happens exactly once, before any field is
     * assigned.
     */
    private ItemPotentialAnalysisStatisticsCircleVolleyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order, so each index and
        // cast must match the parameter at that position. A wrong index would assign a view to the
        // wrong field or throw ClassCastException during construction. The 0 is the number of
        // observable local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[79]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[43]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[65]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[60]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[2]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[90]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[75]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.TextView) bindings[74]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[71]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[91]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[92]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[54]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[86]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[85]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[81]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[80]
            );
        // Slot 0, the root ConstraintLayout, is kept only in this class rather than in the
        // superclass; its tag is reset to null before the binding attaches itself to the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Moves the flags from their all-ones initial value to 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with hasPendingBindings and executeBindings, which read or clear the same
        // flag word from possibly different threads.
        synchronized(this) {
                // Bit 0 is the only flag used, since there are no variables or fields that would
                // need bits of their own; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so
        // hasPendingBindings stays true until that scheduled pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and true again after each later
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returned after the lock is released; only a flag value of exactly 0 reaches this line.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored; every variableId, including unknown
        // ones, reports true and the variable argument is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field can change, so this never requests a
        // rebind and always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; there are no binding expressions to evaluate, so no view is
        // written and every view keeps whatever state the caller sets on it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
