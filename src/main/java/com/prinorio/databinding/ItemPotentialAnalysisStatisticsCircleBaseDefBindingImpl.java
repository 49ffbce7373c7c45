/*
 * Connects one inflated list-item layout to typed view references through the data-binding
 * runtime, with no bound expressions. The public constructor has mapBindings walk the view tree
 * and fill a 108-slot array: each view whose resource id appears in the static id table goes to
 * its mapped index, and the root goes to slot 0. The private constructor then casts those slots
 * and passes them to the superclass. A single long of dirty flags, read and written under the
 * instance lock, tracks whether a rebind is pending; invalidateAll sets it and executeBindings
 * clears it without touching any view.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

/**
 * Holds only the root reference and the dirty flags itself; every other view found in the layout
 * is handed to the superclass constructor and not kept here.
 */
public class ItemPotentialAnalysisStatisticsCircleBaseDefBindingImpl
        extends ItemPotentialAnalysisStatisticsCircleBaseDefBinding {
    /**
     * Null because the layout embeds no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the array built by mapBindings; indices run from 1
     * to 107 with no gaps, and slot 0 is kept for the root, which is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, before any instance maps its views. Each index must
        // match the position read back in the private constructor:
        // statisticsCircleBaseDefPieChartHome goes to slot 2, and slot 2 is cast to PieChart
        // there, so moving an entry without updating the cast yields the wrong view or a
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statisticsCircleBaseDefContainer, 1);
        sViewsWithIds.put(R.id.statisticsCircleBaseDefPieChartHome, 2);
        sViewsWithIds.put(R.id.statisticsCircleBaseDefPieChartAway, 3);
        sViewsWithIds.put(R.id.statisticsInfoBaseDefContainer, 4);
        sViewsWithIds.put(R.id.statisticsLeftStartLine, 5);
        sViewsWithIds.put(R.id.statisticsRightStartLine, 6);
        sViewsWithIds.put(R.id.textView23, 7);
        sViewsWithIds.put(R.id.startHomeTitle, 8);
        sViewsWithIds.put(R.id.startAwayTitle, 9);
        sViewsWithIds.put(R.id.statisticsLeftNstartLine, 10);
        sViewsWithIds.put(R.id.statisticsRightNstartLine, 11);
        sViewsWithIds.put(R.id.textView22, 12);
        sViewsWithIds.put(R.id.nstartHomeTitle, 13);
        sViewsWithIds.put(R.id.nstartAwayTitle, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.statisticsGraphContainer, 16);
        sViewsWithIds.put(R.id.statisticsLoseAvgHomeTitle, 17);
        sViewsWithIds.put(R.id.statisticsLoseAvgHomeContainer, 18);
        sViewsWithIds.put(R.id.statisticsLoseAvgHomeBar, 19);
        sViewsWithIds.put(R.id.statisticsLoseAvgHomeMaxLine, 20);
        sViewsWithIds.put(R.id.statisticsLoseAvgAwayTitle, 21);
        sViewsWithIds.put(R.id.statisticsLoseAvgAwayContainer, 22);
        sViewsWithIds.put(R.id.statisticsLoseAvgAwayBar, 23);
        sViewsWithIds.put(R.id.statisticsLoseAvgAwayMaxLine, 24);
        sViewsWithIds.put(R.id.statisticsLoseAvgTextView, 25);
        sViewsWithIds.put(R.id.statisticsEraAvgHomeTitle, 26);
        sViewsWithIds.put(R.id.statisticsEraAvgHomeContainer, 27);
        sViewsWithIds.put(R.id.statisticsEraAvgHomeBar, 28);
        sViewsWithIds.put(R.id.statisticsEraAvgHomeMaxLine, 29);
        sViewsWithIds.put(R.id.statisticsEraAvgAwayTitle, 30);
        sViewsWithIds.put(R.id.statisticsEraAvgAwayContainer, 31);
        sViewsWithIds.put(R.id.statisticsEraAvgAwayBar, 32);
        sViewsWithIds.put(R.id.statisticsEraAvgAwayMaxLine, 33);
        sViewsWithIds.put(R.id.statisticsEraAvgTextView, 34);
        sViewsWithIds.put(R.id.statisticsEraStartHomeTitle, 35);
        sViewsWithIds.put(R.id.statisticsEraStartAwayTitle, 36);
        sViewsWithIds.put(R.id.textView32, 37);
        sViewsWithIds.put(R.id.statisticsEraNStartHomeTitle, 38);
        sViewsWithIds.put(R.id.statisticsEraNStartAwayTitle, 39);
        sViewsWithIds.put(R.id.textView33, 40);
        sViewsWithIds.put(R.id.line2, 41);
        sViewsWithIds.put(R.id.statisticsHoldHomeTitle, 42);
        sViewsWithIds.put(R.id.statisticsHoldHomeContainer, 43);
        sViewsWithIds.put(R.id.statisticsHoldHomeBar, 44);
        sViewsWithIds.put(R.id.statisticsHoldHomeMaxLine, 45);
        sViewsWithIds.put(R.id.statisticsHoldAwayTitle, 46);
        sViewsWithIds.put(R.id.statisticsHoldAwayContainer, 47);
        sViewsWithIds.put(R.id.statisticsHoldAwayBar, 48);
        sViewsWithIds.put(R.id.statisticsHoldAwayMaxLine, 49);
        sViewsWithIds.put(R.id.statisticsHoldTextView, 50);
        sViewsWithIds.put(R.id.statisticsSaveHomeTitle, 51);
        sViewsWithIds.put(R.id.statisticsSaveHomeContainer, 52);
        sViewsWithIds.put(R.id.statisticsSaveHomeBar, 53);
        sViewsWithIds.put(R.id.statisticsSaveHomeMaxLine, 54);
        sViewsWithIds.put(R.id.statisticsSaveAwayTitle, 55);
        sViewsWithIds.put(R.id.statisticsSaveAwayContainer, 56);
        sViewsWithIds.put(R.id.statisticsSaveAwayBar, 57);
        sViewsWithIds.put(R.id.statisticsSaveAwayMaxLine, 58);
        sViewsWithIds.put(R.id.statisticsSaveTextView, 59);
        sViewsWithIds.put(R.id.statisticsSoHomeTitle, 60);
        sViewsWithIds.put(R.id.statisticsSoHomeContainer, 61);
        sViewsWithIds.put(R.id.statisticsSoHomeBar, 62);
        sViewsWithIds.put(R.id.statisticsSoHomeMaxLine, 63);
        sViewsWithIds.put(R.id.statisticsSoAwayTitle, 64);
        sViewsWithIds.put(R.id.statisticsSoAwayContainer, 65);
        sViewsWithIds.put(R.id.statisticsSoAwayBar, 66);
        sViewsWithIds.put(R.id.statisticsSoAwayMaxLine, 67);
        sViewsWithIds.put(R.id.statisticsSoTextView, 68);
        sViewsWithIds.put(R.id.line3, 69);
        sViewsWithIds.put(R.id.statisticsHHomeTitle, 70);
        sViewsWithIds.put(R.id.statisticsHHomeContainer, 71);
        sViewsWithIds.put(R.id.statisticsHHomeBar, 72);
        sViewsWithIds.put(R.id.statisticsHHomeMaxLine, 73);
        sViewsWithIds.put(R.id.statisticsHAwayTitle, 74);
        sViewsWithIds.put(R.id.statisticsHAwayContainer, 75);
        sViewsWithIds.put(R.id.statisticsHAwayBar, 76);
        sViewsWithIds.put(R.id.statisticsHAwayMaxLine, 77);
        sViewsWithIds.put(R.id.statisticsHTextView, 78);
        sViewsWithIds.put(R.id.statisticsHrHomeTitle, 79);
        sViewsWithIds.put(R.id.statisticsHrHomeContainer, 80);
        sViewsWithIds.put(R.id.statisticsHrHomeBar, 81);
        sViewsWithIds.put(R.id.statisticsHrHomeMaxLine, 82);
        sViewsWithIds.put(R.id.statisticsHrAwayTitle, 83);
        sViewsWithIds.put(R.id.statisticsHrAwayContainer, 84);
        sViewsWithIds.put(R.id.statisticsHrAwayBar, 85);
        sViewsWithIds.put(R.id.statisticsHrAwayMaxLine, 86);
        sViewsWithIds.put(R.id.statisticsHrTextView, 87);
        sViewsWithIds.put(R.id.statisticsHbpHomeTitle, 88);
        sViewsWithIds.put(R.id.statisticsHbpHomeContainer, 89);
        sViewsWithIds.put(R.id.statisticsHbpHomeBar, 90);
        sViewsWithIds.put(R.id.statisticsHbpHomeMaxLine, 91);
        sViewsWithIds.put(R.id.statisticsHbpAwayTitle, 92);
        sViewsWithIds.put(R.id.statisticsHbpAwayContainer, 93);
        sViewsWithIds.put(R.id.statisticsHbpAwayBar, 94);
        sViewsWithIds.put(R.id.statisticsHbpAwayMaxLine, 95);
        sViewsWithIds.put(R.id.statisticsHbpTextView, 96);
        sViewsWithIds.put(R.id.statisticsEHomeTitle, 97);
        sViewsWithIds.put(R.id.statisticsEHomeContainer, 98);
        sViewsWithIds.put(R.id.statisticsEHomeBar, 99);
        sViewsWithIds.put(R.id.statisticsEHomeMaxLine, 100);
        sViewsWithIds.put(R.id.statisticsEAwayTitle, 101);
        sViewsWithIds.put(R.id.statisticsEAwayContainer, 102);
        sViewsWithIds.put(R.id.statisticsEAwayBar, 103);
        sViewsWithIds.put(R.id.statisticsEAwayMaxLine, 104);
        sViewsWithIds.put(R.id.statisticsETextView, 105);
        // The two guidelines take the last slots, 106 and 107, which the constructor casts to
        // Guideline; the highest index here sets the array size of 108 passed to mapBindings.
        sViewsWithIds.put(R.id.statisticsLeftGuideLine, 106);
        sViewsWithIds.put(R.id.statisticsRightGuideLine, 107);
    }
    /**
     * Starts at -1L, all bits set, so a fresh instance counts as having pending bindings even
     * before the constructor's invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout taken from slot 0; it has no entry in sViewsWithIds, so mapBindings
     * places it by its position as the root rather than by id.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Entry point used when inflating or binding an existing view; root must be the top of this
     * layout's view tree for the id lookups to find their views.
     */
    public ItemPotentialAnalysisStatisticsCircleBaseDefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 108 is the slot count: the root at 0 plus the 107 id-mapped views. Slots for views not
        // found in the tree stay null, and the casts below pass null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 108, sIncludes, sViewsWithIds));
    }
    /**
     * Converts the filled array into typed references; the argument order must match the
     * superclass constructor's parameter list exactly, because slots are matched by position, not
     * by name.
     */
    private ItemPotentialAnalysisStatisticsCircleBaseDefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none registered, onFieldChange
        // returning false is consistent.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[69]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[2]
            , (android.view.View) bindings[103]
            , (android.view.View) bindings[102]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.TextView) bindings[101]
            , (android.view.View) bindings[99]
            , (android.view.View) bindings[98]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[105]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[75]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.TextView) bindings[74]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[71]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[78]
            , (android.view.View) bindings[94]
            , (android.view.View) bindings[93]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.TextView) bindings[92]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[89]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[96]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[84]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.TextView) bindings[83]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[80]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[106]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[107]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[56]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[52]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[65]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[61]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            );
        // The root is the only view kept in this class; this cast fails if the layout's top
        // element is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        // Links the binding to the root view so it can later be recovered from that view.
        setRootTag(root);
        // Runs last so the rebind it requests sees a fully built object with every reference
        // already set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class holds the instance lock, so a flag change here
        // cannot interleave with the clear in executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag used; plain assignment is enough with one bit, and it
                // also replaces the initial all-bits value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks the runtime to schedule executeBindings rather than
        // binding immediately.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed; once executeBindings has run the
            // flags are 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and value, stores nothing, and reports true; the class keeps no
        // variable fields to assign.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is reported and no rebind is requested from
        // here.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate and no view is written,
            // so views keep whatever state other code gives them.
            mDirtyFlags = 0;
        }
    }
}
