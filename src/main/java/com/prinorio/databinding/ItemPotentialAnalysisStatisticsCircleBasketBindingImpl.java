/*
 * Turns one inflated layout into typed view references: two pie charts, paired home and away bar
 * rows with titles, records and max lines, separator views and guidelines. A static table maps
 * each view id to a slot in the array that mapBindings fills. The private constructor passes those
 * slots, cast to their widget types, to the parent binding. The layout has no binding variables or
 * observed fields, so the only state is mDirtyFlags. The constructor calls invalidateAll, which
 * sets the flag and requests a rebind, and executeBindings later just clears it.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

/**
 * The abstract parent holds the view fields. This class fills them from the mapped array and does
 * the dirty-flag bookkeeping that the data binding runtime calls into.
 */
public class ItemPotentialAnalysisStatisticsCircleBasketBindingImpl extends ItemPotentialAnalysisStatisticsCircleBasketBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind, so only ids in
     * sViewsWithIds are collected.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are indexes into the bindings array. When mapBindings meets
     * a view whose id is in this table, it stores that view at the mapped index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 120 with no gaps or repeats. Slot 0 is left for the root view, which
        // is why the public constructor asks mapBindings for 121 entries (120 ids plus the root).
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match a bindings[...] index in the private constructor. For
        // example, this container lands in slot 1 and is passed on as a ConstraintLayout.
        sViewsWithIds.put(R.id.statisticsCircleBasketContainer, 1);
        // The home chart takes slot 2 and the away chart slot 3. The super call passes bindings[3]
        // before bindings[2], so the argument order follows the parent's parameter order, not slot
        // order.
        sViewsWithIds.put(R.id.statisticsCircleBasketPieChartHome, 2);
        sViewsWithIds.put(R.id.statisticsCircleBasketPieChartAway, 3);
        sViewsWithIds.put(R.id.statisticsInfoBasketContainer, 4);
        sViewsWithIds.put(R.id.statisticsLeftTwoPointLine, 5);
        sViewsWithIds.put(R.id.statisticsRightTwoPointLine, 6);
        sViewsWithIds.put(R.id.statisticsTwoPointTitle, 7);
        sViewsWithIds.put(R.id.twoPointHomeTitle, 8);
        sViewsWithIds.put(R.id.twoPointAwayTitle, 9);
        sViewsWithIds.put(R.id.statisticsLeftThreePointLine, 10);
        sViewsWithIds.put(R.id.statisticsRightThreePointLine, 11);
        sViewsWithIds.put(R.id.statisticsThreePointTitle, 12);
        sViewsWithIds.put(R.id.threePointHomeTitle, 13);
        sViewsWithIds.put(R.id.threePointAwayTitle, 14);
        sViewsWithIds.put(R.id.statisticsLeftFreeThrowLine, 15);
        sViewsWithIds.put(R.id.statisticsRightFreeThrowLine, 16);
        sViewsWithIds.put(R.id.statisticsFreeThrowTitle, 17);
        sViewsWithIds.put(R.id.freeThrowHomeTitle, 18);
        sViewsWithIds.put(R.id.freeThrowAwayTitle, 19);
        // line1, line2 and line3 (slots 20, 64 and 86) are cast to plain View in the constructor,
        // so any view class in the layout works for them.
        sViewsWithIds.put(R.id.line1, 20);
        sViewsWithIds.put(R.id.statisticsGraphBasketContainer, 21);
        sViewsWithIds.put(R.id.statisticsAvgHomeTitle, 22);
        sViewsWithIds.put(R.id.statisticsAvgHomeContainer, 23);
        // Each bar row keeps the same slot pattern: title, container, bar and max line. Rows that
        // also show a record add one more slot, as the two-point rows from slot 31 do.
        sViewsWithIds.put(R.id.statisticsAvgHomeBar, 24);
        sViewsWithIds.put(R.id.statisticsAvgHomeMaxLine, 25);
        sViewsWithIds.put(R.id.statisticsAvgAwayTitle, 26);
        sViewsWithIds.put(R.id.statisticsAvgAwayContainer, 27);
        sViewsWithIds.put(R.id.statisticsAvgAwayBar, 28);
        sViewsWithIds.put(R.id.statisticsAvgAwayMaxLine, 29);
        sViewsWithIds.put(R.id.statisticsAvgTitle, 30);
        sViewsWithIds.put(R.id.statisticsTwoPointHomeTitle, 31);
        sViewsWithIds.put(R.id.statisticsTwoPointHomeContainer, 32);
        sViewsWithIds.put(R.id.statisticsTwoPointHomeBar, 33);
        // The free-throw detail rows (slots 53 to 63) follow the five-slot pattern of the
        // two-point and three-point rows: title, container, bar, record and max line.
        sViewsWithIds.put(R.id.statisticsTwoPointHomeRecord, 34);
        sViewsWithIds.put(R.id.statisticsTwoPointHomeMaxLine, 35);
        sViewsWithIds.put(R.id.statisticsTwoPointAwayTitle, 36);
        sViewsWithIds.put(R.id.statisticsTwoPointAwayContainer, 37);
        sViewsWithIds.put(R.id.statisticsTwoPointAwayBar, 38);
        sViewsWithIds.put(R.id.statisticsTwoPointAwayRecord, 39);
        sViewsWithIds.put(R.id.statisticsTwoPointAwayMaxLine, 40);
        sViewsWithIds.put(R.id.statisticsDetailTwoPointTitle, 41);
        sViewsWithIds.put(R.id.statisticsThreePointHomeTitle, 42);
        sViewsWithIds.put(R.id.statisticsThreePointHomeContainer, 43);
        sViewsWithIds.put(R.id.statisticsThreePointHomeBar, 44);
        sViewsWithIds.put(R.id.statisticsThreePointHomeRecord, 45);
        sViewsWithIds.put(R.id.statisticsThreePointHomeMaxLine, 46);
        sViewsWithIds.put(R.id.statisticsThreePointAwayTitle, 47);
        sViewsWithIds.put(R.id.statisticsThreePointAwayContainer, 48);
        sViewsWithIds.put(R.id.statisticsThreePointAwayBar, 49);
        sViewsWithIds.put(R.id.statisticsThreePointAwayRecord, 50);
        sViewsWithIds.put(R.id.statisticsThreePointAwayMaxLine, 51);
        sViewsWithIds.put(R.id.statisticsDetailThreePointTitle, 52);
        sViewsWithIds.put(R.id.statisticsFreePointHomeTitle, 53);
        sViewsWithIds.put(R.id.statisticsFreePointHomeContainer, 54);
        sViewsWithIds.put(R.id.statisticsFreePointHomeBar, 55);
        sViewsWithIds.put(R.id.statisticsFreePointHomeRecord, 56);
        sViewsWithIds.put(R.id.statisticsFreePointHomeMaxLine, 57);
        sViewsWithIds.put(R.id.statisticsFreePointAwayTitle, 58);
        sViewsWithIds.put(R.id.statisticsFreePointAwayContainer, 59);
        sViewsWithIds.put(R.id.statisticsFreePointAwayBar, 60);
        sViewsWithIds.put(R.id.statisticsFreePointAwayRecord, 61);
        sViewsWithIds.put(R.id.statisticsFreePointAwayMaxLine, 62);
        sViewsWithIds.put(R.id.statisticsDetailFreePointTitle, 63);
        sViewsWithIds.put(R.id.line2, 64);
        sViewsWithIds.put(R.id.statisticsReboundHomeTitle, 65);
        sViewsWithIds.put(R.id.statisticsReboundHomeContainer, 66);
        sViewsWithIds.put(R.id.statisticsReboundHomeBar, 67);
        sViewsWithIds.put(R.id.statisticsReboundHomeRecord, 68);
        sViewsWithIds.put(R.id.statisticsReboundHomeMaxLine, 69);
        sViewsWithIds.put(R.id.statisticsReboundAwayTitle, 70);
        sViewsWithIds.put(R.id.statisticsReboundAwayContainer, 71);
        sViewsWithIds.put(R.id.statisticsReboundAwayBar, 72);
        sViewsWithIds.put(R.id.statisticsReboundAwayRecord, 73);
        sViewsWithIds.put(R.id.statisticsReboundAwayMaxLine, 74);
        sViewsWithIds.put(R.id.statisticsDetailReboundTitle, 75);
        // The off and def containers (slots 76 and 98) are cast to ConstraintLayout, so the views
        // under those ids must be ConstraintLayout or a subclass.
        sViewsWithIds.put(R.id.statisticsBasketOffContainer, 76);
        sViewsWithIds.put(R.id.statisticsAssistHomeTitle, 77);
        sViewsWithIds.put(R.id.statisticsAssistHomeContainer, 78);
        sViewsWithIds.put(R.id.statisticsAssistHomeBar, 79);
        sViewsWithIds.put(R.id.statisticsAssistHomeMaxLine, 80);
        sViewsWithIds.put(R.id.statisticsAssistAwayTitle, 81);
        sViewsWithIds.put(R.id.statisticsAssistAwayContainer, 82);
        sViewsWithIds.put(R.id.statisticsAssistAwayBar, 83);
        sViewsWithIds.put(R.id.statisticsAssistAwayMaxLine, 84);
        sViewsWithIds.put(R.id.statisticsDetailAssistTitle, 85);
        sViewsWithIds.put(R.id.line3, 86);
        sViewsWithIds.put(R.id.statisticsTurnoverHomeTitle, 87);
        sViewsWithIds.put(R.id.statisticsTurnoverHomeContainer, 88);
        sViewsWithIds.put(R.id.statisticsTurnoverHomeBar, 89);
        sViewsWithIds.put(R.id.statisticsTurnoverHomeMaxLine, 90);
        sViewsWithIds.put(R.id.statisticsTurnoverAwayTitle, 91);
        sViewsWithIds.put(R.id.statisticsTurnoverAwayContainer, 92);
        sViewsWithIds.put(R.id.statisticsTurnoverAwayBar, 93);
        sViewsWithIds.put(R.id.statisticsTurnoverAwayMaxLine, 94);
        sViewsWithIds.put(R.id.statisticsDetailTurnoverTitle, 95);
        // Guideline slots 96, 97, 117, 118, 119 and 120 are cast to androidx Guideline in the
        // constructor. Changing one of these ids to another widget type would throw
        // ClassCastException at bind time.
        sViewsWithIds.put(R.id.statisticsOffLeftGuideLine, 96);
        sViewsWithIds.put(R.id.statisticsOffRightGuideLine, 97);
        sViewsWithIds.put(R.id.statisticsBasketDefContainer, 98);
        sViewsWithIds.put(R.id.statisticsStealHomeTitle, 99);
        sViewsWithIds.put(R.id.statisticsStealHomeContainer, 100);
        sViewsWithIds.put(R.id.statisticsStealHomeBar, 101);
        sViewsWithIds.put(R.id.statisticsStealHomeMaxLine, 102);
        sViewsWithIds.put(R.id.statisticsStealAwayTitle, 103);
        sViewsWithIds.put(R.id.statisticsStealAwayContainer, 104);
        sViewsWithIds.put(R.id.statisticsStealAwayBar, 105);
        sViewsWithIds.put(R.id.statisticsStealAwayMaxLine, 106);
        sViewsWithIds.put(R.id.statisticsStealTitle, 107);
        sViewsWithIds.put(R.id.statisticsBlockHomeTitle, 108);
        sViewsWithIds.put(R.id.statisticsBlockHomeContainer, 109);
        sViewsWithIds.put(R.id.statisticsBlockHomeBar, 110);
        sViewsWithIds.put(R.id.statisticsBlockHomeMaxLine, 111);
        sViewsWithIds.put(R.id.statisticsBlockAwayTitle, 112);
        sViewsWithIds.put(R.id.statisticsBlockAwayContainer, 113);
        sViewsWithIds.put(R.id.statisticsBlockAwayBar, 114);
        sViewsWithIds.put(R.id.statisticsBlockAwayMaxLine, 115);
        sViewsWithIds.put(R.id.statisticsBlockTitle, 116);
        sViewsWithIds.put(R.id.statisticsDefLeftGuideLine, 117);
        sViewsWithIds.put(R.id.statisticsDefRightGuideLine, 118);
        // The last entry sets the table's highest slot, 120. Adding an id means giving it slot 121
        // and raising the 121 passed to mapBindings to match.
        sViewsWithIds.put(R.id.statisticsLeftGuideLine, 119);
        sViewsWithIds.put(R.id.statisticsRightGuideLine, 120);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * This is the entry point used when a layout view is already inflated. mapBindings walks the
     * tree under root and returns the filled array, which the private constructor consumes.
     */
    public ItemPotentialAnalysisStatisticsCircleBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 121 sizes the array to cover index 0 for the root plus the highest mapped slot,
        // 120.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 121, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array built by mapBindings. It must run before any field access, because every
     * parent view field is set from this array in the super call.
     */
    private ItemPotentialAnalysisStatisticsCircleBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so no field listeners are registered and
        // onFieldChange never has work. Each cast must fit the real view class, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[82]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.TextView) bindings[81]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[78]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.TextView) bindings[77]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.view.View) bindings[114]
            , (android.view.View) bindings[113]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.TextView) bindings[112]
            , (android.view.View) bindings[110]
            , (android.view.View) bindings[109]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[116]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[117]
            , (androidx.constraintlayout.widget.Guideline) bindings[118]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[59]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[54]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[119]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[96]
            , (androidx.constraintlayout.widget.Guideline) bindings[97]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[71]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[70]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[66]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[65]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[120]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[105]
            , (android.view.View) bindings[104]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.TextView) bindings[103]
            , (android.view.View) bindings[101]
            , (android.view.View) bindings[100]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[107]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[48]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[43]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[92]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.TextView) bindings[91]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[88]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.TextView) bindings[87]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the layout's root ConstraintLayout. It is kept privately rather than
        // exposed through the parent's fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's own tag, so the view carries no tag value once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding(root) can later
        // return this instance.
        setRootTag(root);
        // Runs last, after all fields are assigned, because it schedules a rebind that may touch
        // the binding.
        invalidateAll();
    }

    /**
     * Marks the whole binding as needing a rebind. With no variables or fields, a single bit (0x1)
     * is enough to say everything is dirty.
     */
    @Override
    public void invalidateAll() {
        // Locks on this because hasPendingBindings and executeBindings read and reset mDirtyFlags
        // under the same lock, possibly from other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The runtime then schedules executeBindings, which clears the
        // flag set just above.
        requestRebind();
    }

    /**
     * Reports whether mDirtyFlags is non-zero. The flag starts as all ones, becomes 0x1 after
     * invalidateAll, and drops to 0 once executeBindings runs, so this turns false after the first
     * bind pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Only one bit is ever set by invalidateAll here, so
            // the check is a simple non-zero test.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored for any variableId and mDirtyFlags is
     * left as it was.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The result is true whatever variableId or variable is passed. A null variable is
        // accepted too, since it is never read.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gets no callbacks that need handling, since the constructor registered zero observed fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the runtime that no rebind is needed after a field change.
        return false;
    }

    /**
     * No expressions are bound, so the only work is to clear the dirty state. Views are changed
     * only by code that uses the parent's fields directly.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock makes hasPendingBindings return false until the next
            // invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
