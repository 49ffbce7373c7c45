/*
 * Wires one item layout's views to typed fields and keeps a minimal rebind state. A static table
 * gives each of 92 view ids a slot from 1 to 92, and mapBindings fills a 93-slot array where slot
 * 0 is the root ConstraintLayout. The private constructor casts the slots and hands them to the
 * superclass in its fixed parameter order, then stores the root, tags it and schedules a first
 * rebind. The class holds no variables or observed fields, so the long mDirtyFlags, read and
 * written under synchronized(this), only tracks whether a rebind is pending: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ItemPotentialAnalysisStatisticsCircleBaseOffBindingImpl extends ItemPotentialAnalysisStatisticsCircleBaseOffBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; slot 0 is absent from it because the
     * root view always takes that slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, so every instance shares the
        // same id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        // The indexes run without gaps from 1 up to 92, which is what lets the array size passed
        // to mapBindings be exactly 93.
        sViewsWithIds.put(R.id.statisticsCircleBaseContainer, 1);
        // The two PieChart slots are 2 for the home chart and 3 for the away chart; the
        // constructor passes slot 3 before slot 2.
        sViewsWithIds.put(R.id.statisticsCircleBasePieChartHome, 2);
        sViewsWithIds.put(R.id.statisticsCircleBasePieChartAway, 3);
        sViewsWithIds.put(R.id.statisticsInfoBaseContainer, 4);
        sViewsWithIds.put(R.id.statisticsLeftRbiLine, 5);
        sViewsWithIds.put(R.id.statisticsRightRbiLine, 6);
        sViewsWithIds.put(R.id.textView23, 7);
        sViewsWithIds.put(R.id.rbiHomeTitle, 8);
        sViewsWithIds.put(R.id.rbiAwayTitle, 9);
        sViewsWithIds.put(R.id.statisticsLeftNrbiLine, 10);
        sViewsWithIds.put(R.id.statisticsRightNrbiLine, 11);
        sViewsWithIds.put(R.id.textView22, 12);
        sViewsWithIds.put(R.id.nrbiHomeTitle, 13);
        sViewsWithIds.put(R.id.nrbiAwayTitle, 14);
        // Separator-style views take slots 15, 44 and 72, and these three are the first arguments
        // the constructor hands to the superclass.
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.statisticsGraphContainer, 16);
        sViewsWithIds.put(R.id.statisticsAvgHomeTitle, 17);
        sViewsWithIds.put(R.id.statisticsAvgHomeContainer, 18);
        sViewsWithIds.put(R.id.statisticsAvgHomeBar, 19);
        sViewsWithIds.put(R.id.statisticsAvgHomeMaxLine, 20);
        sViewsWithIds.put(R.id.statisticsAvgAwayTitle, 21);
        sViewsWithIds.put(R.id.statisticsAvgAwayContainer, 22);
        sViewsWithIds.put(R.id.statisticsAvgAwayBar, 23);
        sViewsWithIds.put(R.id.statisticsAvgAwayMaxLine, 24);
        sViewsWithIds.put(R.id.textView30, 25);
        sViewsWithIds.put(R.id.statisticsBatAvgHomeTitle, 26);
        sViewsWithIds.put(R.id.statisticsBatAvgHomeContainer, 27);
        sViewsWithIds.put(R.id.statisticsBatAvgHomeBar, 28);
        sViewsWithIds.put(R.id.statisticsBatAvgHomeMaxLine, 29);
        sViewsWithIds.put(R.id.statisticsBatAvgAwayTitle, 30);
        sViewsWithIds.put(R.id.statisticsBatAvgAwayContainer, 31);
        sViewsWithIds.put(R.id.statisticsBatAvgAwayBar, 32);
        sViewsWithIds.put(R.id.statisticsBatAvgAwayMaxLine, 33);
        sViewsWithIds.put(R.id.textView31, 34);
        sViewsWithIds.put(R.id.statisticsObpHomeTitle, 35);
        sViewsWithIds.put(R.id.statisticsObpHomeContainer, 36);
        sViewsWithIds.put(R.id.statisticsObpHomeBar, 37);
        sViewsWithIds.put(R.id.statisticsObpHomeMaxLine, 38);
        sViewsWithIds.put(R.id.statisticsObpAwayTitle, 39);
        sViewsWithIds.put(R.id.statisticsObpAwayContainer, 40);
        sViewsWithIds.put(R.id.statisticsObpAwayBar, 41);
        sViewsWithIds.put(R.id.statisticsObpAwayMaxLine, 42);
        sViewsWithIds.put(R.id.textView34, 43);
        sViewsWithIds.put(R.id.line2, 44);
        sViewsWithIds.put(R.id.statisticsHrHomeTitle, 45);
        sViewsWithIds.put(R.id.statisticsHrHomeContainer, 46);
        sViewsWithIds.put(R.id.statisticsHrHomeBar, 47);
        sViewsWithIds.put(R.id.statisticsHrHomeMaxLine, 48);
        sViewsWithIds.put(R.id.statisticsHrAwayTitle, 49);
        sViewsWithIds.put(R.id.statisticsHrAwayContainer, 50);
        sViewsWithIds.put(R.id.statisticsHrAwayBar, 51);
        sViewsWithIds.put(R.id.statisticsHrAwayMaxLine, 52);
        sViewsWithIds.put(R.id.statisticsHrTextView, 53);
        sViewsWithIds.put(R.id.statisticsSbHomeTitle, 54);
        sViewsWithIds.put(R.id.statisticsSbHomeContainer, 55);
        sViewsWithIds.put(R.id.statisticsSbHomeBar, 56);
        sViewsWithIds.put(R.id.statisticsSbHomeMaxLine, 57);
        sViewsWithIds.put(R.id.statisticsSbAwayTitle, 58);
        sViewsWithIds.put(R.id.statisticsSbAwayContainer, 59);
        sViewsWithIds.put(R.id.statisticsSbAwayBar, 60);
        sViewsWithIds.put(R.id.statisticsSbAwayMaxLine, 61);
        sViewsWithIds.put(R.id.statisticsSbTextView, 62);
        sViewsWithIds.put(R.id.statisticsHbpHomeTitle, 63);
        sViewsWithIds.put(R.id.statisticsHbpHomeContainer, 64);
        sViewsWithIds.put(R.id.statisticsHbpHomeBar, 65);
        sViewsWithIds.put(R.id.statisticsHbpHomeMaxLine, 66);
        sViewsWithIds.put(R.id.statisticsHbpAwayTitle, 67);
        sViewsWithIds.put(R.id.statisticsHbpAwayContainer, 68);
        sViewsWithIds.put(R.id.statisticsHbpAwayBar, 69);
        sViewsWithIds.put(R.id.statisticsHbpAwayMaxLine, 70);
        sViewsWithIds.put(R.id.statisticsHbpTextView, 71);
        sViewsWithIds.put(R.id.line3, 72);
        sViewsWithIds.put(R.id.statisticsSoHomeTitle, 73);
        sViewsWithIds.put(R.id.statisticsSoHomeContainer, 74);
        sViewsWithIds.put(R.id.statisticsSoHomeBar, 75);
        sViewsWithIds.put(R.id.statisticsSoHomeMaxLine, 76);
        sViewsWithIds.put(R.id.statisticsSoAwayTitle, 77);
        sViewsWithIds.put(R.id.statisticsSoAwayContainer, 78);
        sViewsWithIds.put(R.id.statisticsSoAwayBar, 79);
        sViewsWithIds.put(R.id.statisticsSoAwayMaxLine, 80);
        sViewsWithIds.put(R.id.statisticsSoTextView, 81);
        sViewsWithIds.put(R.id.statisticsGidpHomeTitle, 82);
        sViewsWithIds.put(R.id.statisticsGidpHomeContainer, 83);
        sViewsWithIds.put(R.id.statisticsGidpHomeBar, 84);
        sViewsWithIds.put(R.id.statisticsGidpHomeMaxLine, 85);
        sViewsWithIds.put(R.id.statisticsGidpAwayTitle, 86);
        sViewsWithIds.put(R.id.statisticsGidpAwayContainer, 87);
        sViewsWithIds.put(R.id.statisticsGidpAwayBar, 88);
        sViewsWithIds.put(R.id.statisticsGidpAwayMaxLine, 89);
        sViewsWithIds.put(R.id.statisticsGidpTextView, 90);
        // The two Guidelines take the last slots, 91 and 92, so a view added after them must use
        // 93 and the array size must grow to 94.
        sViewsWithIds.put(R.id.statisticsLeftGuideLine, 91);
        sViewsWithIds.put(R.id.statisticsRightGuideLine, 92);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the slot array from the root view, then delegates to the private constructor. The
     * size 93 must stay one more than the highest index in sViewsWithIds so every index fits in
     * the array.
     */
    public ItemPotentialAnalysisStatisticsCircleBaseOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array and passes each slot, cast to its view type, to the superclass.
     * Argument order follows the superclass parameters, not slot order: the first three are slots
     * 15, 44 and 72, and later slot 3 (away chart) comes before slot 2 (home chart). A slot whose
     * view does not match its cast throws ClassCastException here, at construction.
     */
    private ItemPotentialAnalysisStatisticsCircleBaseOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[72]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[2]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[87]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.TextView) bindings[86]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[83]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[68]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[67]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[64]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[71]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[91]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[92]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[55]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[62]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[78]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.TextView) bindings[77]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[74]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            );
        // The root comes from slot 0 rather than from the id table, and is kept as the only view
        // this class holds itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has finished with it, so no leftover layout tag
        // remains on the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must run after the fields are set: it marks the binding dirty and requests the first
        // rebind.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale and asks for a rebind; callers use it to force executeBindings
     * to run again.
     */
    @Override
    public void invalidateAll() {
        // The write is locked so it cannot interleave with the read in hasPendingBindings or the
        // clear in executeBindings on another thread.
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately; this
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while this
        // object's monitor is held.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, e.g. 0x1L after invalidateAll, and false only
     * after executeBindings has set the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked inside the lock so it sees the latest value written by invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and the passed object is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, including unknown ones, so a caller setting a
        // variable gets no sign that it was not used.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so a field change never marks the binding dirty or triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, for any localFieldId or fieldId.
        return false;
    }

    /**
     * With no variables or expressions there are no view writes to perform; the rebind only
     * consumes the pending state.
     */
    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, so hasPendingBindings returns false
        // until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
