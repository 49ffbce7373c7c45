/*
 * Connects one inflated hockey statistics item layout to typed view fields. A static table gives
 * each view id a slot number, mapBindings fills a 156-slot array from the root view, and the
 * private constructor casts each slot and passes it to the superclass in a fixed order, keeping
 * slot 0, the root ConstraintLayout, for itself. The layout has no bound variables, so setVariable
 * stores nothing, onFieldChange never asks for a rebind and executeBindings only clears the dirty
 * flags. invalidateAll marks the binding dirty and requests a rebind, and hasPendingBindings
 * reports true until executeBindings clears the flags again.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

/**
 * Concrete binding for the statistics layout. It adds no view field beyond the root, because every
 * other view reference goes to the superclass, and its only mutable state is the dirty-flag word.
 */
public class ItemPotentialAnalysisStatisticsCircleHockeyBindingImpl extends ItemPotentialAnalysisStatisticsCircleHockeyBinding {

    /**
     * Null tells mapBindings that this hierarchy has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to the slot in the bindings array where mapBindings places the view
     * carrying that id. It is filled once in the static block and only read afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run from 1 upward without gaps. Slot 0 is left out of the table because it
        // belongs to the root view, which the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the circle section: its container, then the home pie chart at 2 and
        // the away pie chart at 3. The constructor casts slots 2 and 3 to PieChart, so these ids
        // must stay on PieChart views.
        sViewsWithIds.put(R.id.statisticsCircleHockeyContainer, 1);
        sViewsWithIds.put(R.id.statisticsCircleHockeyPieChartHome, 2);
        sViewsWithIds.put(R.id.statisticsCircleHockeyPieChartAway, 3);
        sViewsWithIds.put(R.id.statisticsInfoHockeyContainer, 4);
        sViewsWithIds.put(R.id.statisticsLeftHFieldLine, 5);
        sViewsWithIds.put(R.id.statisticsRightHFieldLine, 6);
        sViewsWithIds.put(R.id.statisticsHFieldTitle, 7);
        sViewsWithIds.put(R.id.hFieldHomeTitle, 8);
        sViewsWithIds.put(R.id.hFieldAwayTitle, 9);
        sViewsWithIds.put(R.id.statisticsLeftPowerPlayLine, 10);
        sViewsWithIds.put(R.id.statisticsRightPowerPlayLine, 11);
        sViewsWithIds.put(R.id.statisticsPowerPlayTitle, 12);
        sViewsWithIds.put(R.id.powerPlayHomeTitle, 13);
        sViewsWithIds.put(R.id.powerPlayAwayTitle, 14);
        sViewsWithIds.put(R.id.statisticsLeftPenaltyLine, 15);
        sViewsWithIds.put(R.id.statisticsRightPenaltyLine, 16);
        sViewsWithIds.put(R.id.statisticsPenaltyTitle, 17);
        sViewsWithIds.put(R.id.penaltyHomeTitle, 18);
        sViewsWithIds.put(R.id.penaltyAwayTitle, 19);
        // Slots 20, 64, 93 and 142 go to the four views named line1 to line4. The constructor
        // passes them as plain View references, so their exact view class does not matter to this
        // binding.
        sViewsWithIds.put(R.id.line1, 20);
        // From slot 21 onward each statistic follows one pattern: home title, container, bar, an
        // optional record text and a max line, then the same set for away, then a section title.
        // For example, field home uses 31 to 35 and field away uses 36 to 40. The constructor
        // casts each max-line slot to ImageView and each title or record slot to TextView.
        sViewsWithIds.put(R.id.statisticsGraphHockeyContainer, 21);
        sViewsWithIds.put(R.id.statisticsAvgHomeTitle, 22);
        sViewsWithIds.put(R.id.statisticsAvgHomeContainer, 23);
        sViewsWithIds.put(R.id.statisticsAvgHomeBar, 24);
        sViewsWithIds.put(R.id.statisticsAvgHomeMaxLine, 25);
        sViewsWithIds.put(R.id.statisticsAvgAwayTitle, 26);
        sViewsWithIds.put(R.id.statisticsAvgAwayContainer, 27);
        sViewsWithIds.put(R.id.statisticsAvgAwayBar, 28);
        sViewsWithIds.put(R.id.statisticsAvgAwayMaxLine, 29);
        sViewsWithIds.put(R.id.statisticsAvgTitle, 30);
        sViewsWithIds.put(R.id.statisticsFieldHomeTitle, 31);
        sViewsWithIds.put(R.id.statisticsFieldHomeContainer, 32);
        sViewsWithIds.put(R.id.statisticsFieldHomeBar, 33);
        sViewsWithIds.put(R.id.statisticsFieldHomeRecord, 34);
        sViewsWithIds.put(R.id.statisticsFieldHomeMaxLine, 35);
        sViewsWithIds.put(R.id.statisticsFieldAwayTitle, 36);
        sViewsWithIds.put(R.id.statisticsFieldAwayContainer, 37);
        sViewsWithIds.put(R.id.statisticsFieldAwayBar, 38);
        sViewsWithIds.put(R.id.statisticsFieldAwayRecord, 39);
        sViewsWithIds.put(R.id.statisticsFieldAwayMaxLine, 40);
        sViewsWithIds.put(R.id.statisticsDetailFieldTitle, 41);
        sViewsWithIds.put(R.id.statisticsPowerPlayHomeTitle, 42);
        sViewsWithIds.put(R.id.statisticsPowerPlayHomeContainer, 43);
        sViewsWithIds.put(R.id.statisticsPowerPlayHomeBar, 44);
        sViewsWithIds.put(R.id.statisticsPowerPlayHomeRecord, 45);
        sViewsWithIds.put(R.id.statisticsPowerPlayHomeMaxLine, 46);
        sViewsWithIds.put(R.id.statisticsPowerPlayAwayTitle, 47);
        sViewsWithIds.put(R.id.statisticsPowerPlayAwayContainer, 48);
        sViewsWithIds.put(R.id.statisticsPowerPlayAwayBar, 49);
        sViewsWithIds.put(R.id.statisticsPowerPlayAwayRecord, 50);
        sViewsWithIds.put(R.id.statisticsPowerPlayAwayMaxLine, 51);
        sViewsWithIds.put(R.id.statisticsDetailPowerPlayTitle, 52);
        sViewsWithIds.put(R.id.statisticsPenaltyHomeTitle, 53);
        sViewsWithIds.put(R.id.statisticsPenaltyHomeContainer, 54);
        sViewsWithIds.put(R.id.statisticsPenaltyHomeBar, 55);
        sViewsWithIds.put(R.id.statisticsPenaltyHomeRecord, 56);
        sViewsWithIds.put(R.id.statisticsPenaltyHomeMaxLine, 57);
        sViewsWithIds.put(R.id.statisticsPenaltyAwayTitle, 58);
        sViewsWithIds.put(R.id.statisticsPenaltyAwayContainer, 59);
        sViewsWithIds.put(R.id.statisticsPenaltyAwayBar, 60);
        sViewsWithIds.put(R.id.statisticsPenaltyAwayRecord, 61);
        sViewsWithIds.put(R.id.statisticsPenaltyAwayMaxLine, 62);
        sViewsWithIds.put(R.id.statisticsDetailPenaltyTitle, 63);
        sViewsWithIds.put(R.id.line2, 64);
        // Slots 65 and 105 open the offence and defence blocks. Together with 1, 4 and 21, they
        // are the containers the constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.statisticsHockeyOffContainer, 65);
        sViewsWithIds.put(R.id.statisticsShootingHomeTitle, 66);
        sViewsWithIds.put(R.id.statisticsShootingHomeContainer, 67);
        sViewsWithIds.put(R.id.statisticsShootingHomeBar, 68);
        sViewsWithIds.put(R.id.statisticsShootingHomeMaxLine, 69);
        sViewsWithIds.put(R.id.statisticsShootingAwayTitle, 70);
        sViewsWithIds.put(R.id.statisticsShootingAwayContainer, 71);
        sViewsWithIds.put(R.id.statisticsShootingAwayBar, 72);
        sViewsWithIds.put(R.id.statisticsShootingAwayMaxLine, 73);
        sViewsWithIds.put(R.id.statisticsShootingTitle, 74);
        sViewsWithIds.put(R.id.statisticsAssistHomeTitle, 75);
        sViewsWithIds.put(R.id.statisticsAssistHomeContainer, 76);
        sViewsWithIds.put(R.id.statisticsAssistHomeBar, 77);
        sViewsWithIds.put(R.id.statisticsAssistHomeMaxLine, 78);
        sViewsWithIds.put(R.id.statisticsAssistAwayTitle, 79);
        sViewsWithIds.put(R.id.statisticsAssistAwayContainer, 80);
        sViewsWithIds.put(R.id.statisticsAssistAwayBar, 81);
        sViewsWithIds.put(R.id.statisticsAssistAwayMaxLine, 82);
        sViewsWithIds.put(R.id.statisticsAssistTitle, 83);
        sViewsWithIds.put(R.id.statisticsFaceOfHomeTitle, 84);
        sViewsWithIds.put(R.id.statisticsFaceOfHomeContainer, 85);
        sViewsWithIds.put(R.id.statisticsFaceOfHomeBar, 86);
        sViewsWithIds.put(R.id.statisticsFaceOfHomeMaxLine, 87);
        sViewsWithIds.put(R.id.statisticsFaceOfAwayTitle, 88);
        sViewsWithIds.put(R.id.statisticsFaceOfAwayContainer, 89);
        sViewsWithIds.put(R.id.statisticsFaceOfAwayBar, 90);
        sViewsWithIds.put(R.id.statisticsFaceOfAwayMaxLine, 91);
        sViewsWithIds.put(R.id.statisticsFaceOfTitle, 92);
        sViewsWithIds.put(R.id.line3, 93);
        sViewsWithIds.put(R.id.statisticsGwHomeTitle, 94);
        sViewsWithIds.put(R.id.statisticsGwHomeContainer, 95);
        sViewsWithIds.put(R.id.statisticsGwHomeBar, 96);
        sViewsWithIds.put(R.id.statisticsGwHomeMaxLine, 97);
        sViewsWithIds.put(R.id.statisticsGwAwayTitle, 98);
        sViewsWithIds.put(R.id.statisticsGwAwayContainer, 99);
        sViewsWithIds.put(R.id.statisticsGwAwayBar, 100);
        sViewsWithIds.put(R.id.statisticsGwAwayMaxLine, 101);
        sViewsWithIds.put(R.id.statisticsGwTitle, 102);
        // Slots 103 and 104, like 152 to 155 further down, are cast to Guideline in the
        // constructor, so these ids must stay on Guideline views.
        sViewsWithIds.put(R.id.statisticsOffLeftGuideLine, 103);
        sViewsWithIds.put(R.id.statisticsOffRightGuideLine, 104);
        sViewsWithIds.put(R.id.statisticsHockeyDefContainer, 105);
        sViewsWithIds.put(R.id.statisticsShootingBlockHomeTitle, 106);
        sViewsWithIds.put(R.id.statisticsShootingBlockHomeContainer, 107);
        sViewsWithIds.put(R.id.statisticsShootingBlockHomeBar, 108);
        sViewsWithIds.put(R.id.statisticsShootingBlockHomeMaxLine, 109);
        sViewsWithIds.put(R.id.statisticsShootingBlockAwayTitle, 110);
        sViewsWithIds.put(R.id.statisticsShootingBlockAwayContainer, 111);
        sViewsWithIds.put(R.id.statisticsShootingBlockAwayBar, 112);
        sViewsWithIds.put(R.id.statisticsShootingBlockAwayMaxLine, 113);
        sViewsWithIds.put(R.id.statisticsShootingBlockTitle, 114);
        sViewsWithIds.put(R.id.statisticsSaveHomeTitle, 115);
        sViewsWithIds.put(R.id.statisticsSaveHomeContainer, 116);
        sViewsWithIds.put(R.id.statisticsSaveHomeBar, 117);
        sViewsWithIds.put(R.id.statisticsSaveHomeMaxLine, 118);
        sViewsWithIds.put(R.id.statisticsSaveAwayTitle, 119);
        sViewsWithIds.put(R.id.statisticsSaveAwayContainer, 120);
        sViewsWithIds.put(R.id.statisticsSaveAwayBar, 121);
        sViewsWithIds.put(R.id.statisticsSaveAwayMaxLine, 122);
        sViewsWithIds.put(R.id.statisticsSaveTitle, 123);
        sViewsWithIds.put(R.id.statisticsBodyCheckHomeTitle, 124);
        sViewsWithIds.put(R.id.statisticsBodyCheckHomeContainer, 125);
        sViewsWithIds.put(R.id.statisticsBodyCheckHomeBar, 126);
        sViewsWithIds.put(R.id.statisticsBodyCheckHomeMaxLine, 127);
        sViewsWithIds.put(R.id.statisticsBodyCheckAwayTitle, 128);
        sViewsWithIds.put(R.id.statisticsBodyCheckAwayContainer, 129);
        sViewsWithIds.put(R.id.statisticsBodyCheckAwayBar, 130);
        sViewsWithIds.put(R.id.statisticsBodyCheckAwayMaxLine, 131);
        sViewsWithIds.put(R.id.statisticsBodyCheckTitle, 132);
        sViewsWithIds.put(R.id.statisticsStealHomeTitle, 133);
        sViewsWithIds.put(R.id.statisticsStealHomeContainer, 134);
        sViewsWithIds.put(R.id.statisticsStealHomeBar, 135);
        sViewsWithIds.put(R.id.statisticsStealHomeMaxLine, 136);
        sViewsWithIds.put(R.id.statisticsStealAwayTitle, 137);
        sViewsWithIds.put(R.id.statisticsStealAwayContainer, 138);
        sViewsWithIds.put(R.id.statisticsStealAwayBar, 139);
        sViewsWithIds.put(R.id.statisticsStealAwayMaxLine, 140);
        sViewsWithIds.put(R.id.statisticsStealTitle, 141);
        sViewsWithIds.put(R.id.line4, 142);
        sViewsWithIds.put(R.id.statisticsFoulHomeTitle, 143);
        sViewsWithIds.put(R.id.statisticsFoulHomeContainer, 144);
        sViewsWithIds.put(R.id.statisticsFoulHomeBar, 145);
        sViewsWithIds.put(R.id.statisticsFoulHomeMaxLine, 146);
        sViewsWithIds.put(R.id.statisticsFoulAwayTitle, 147);
        sViewsWithIds.put(R.id.statisticsFoulAwayContainer, 148);
        sViewsWithIds.put(R.id.statisticsFoulAwayBar, 149);
        sViewsWithIds.put(R.id.statisticsFoulAwayMaxLine, 150);
        sViewsWithIds.put(R.id.statisticsFoulTitle, 151);
        sViewsWithIds.put(R.id.statisticsDefLeftGuideLine, 152);
        sViewsWithIds.put(R.id.statisticsDefRightGuideLine, 153);
        sViewsWithIds.put(R.id.statisticsLeftGuideLine, 154);
        // The highest index is 155, which is why the constructor asks mapBindings for 156 slots. A
        // new entry here needs the next free index and a matching increase of that count.
        sViewsWithIds.put(R.id.statisticsRightGuideLine, 155);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the view tree under root, puts each view whose id
     * appears in sViewsWithIds into the slot the table gives it, and returns the array that the
     * private constructor unpacks.
     */
    public ItemPotentialAnalysisStatisticsCircleHockeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 156 is the largest slot index, 155, plus one. The array must have room for
        // every index the table uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 156, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array once per instance. The array is a local here, so once this returns
     * every view is held either by the superclass or by mboundView0.
     */
    private ItemPotentialAnalysisStatisticsCircleHockeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which fits onFieldChange
        // having none to handle. Argument order follows the superclass constructor's parameter
        // list, not the slot numbers. The first argument is slot 9, and the away pie chart at slot
        // 3 comes before the home chart at slot 2. Swapping two arguments of the same type would
        // still compile but would wire a field to the wrong view. Each cast must match the view's
        // class in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[142]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[80]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.TextView) bindings[79]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[76]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[83]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[130]
            , (android.view.View) bindings[129]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.TextView) bindings[128]
            , (android.view.View) bindings[126]
            , (android.view.View) bindings[125]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[132]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[152]
            , (androidx.constraintlayout.widget.Guideline) bindings[153]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[89]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.TextView) bindings[88]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[85]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[92]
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
            , (android.view.View) bindings[149]
            , (android.view.View) bindings[148]
            , (android.widget.ImageView) bindings[150]
            , (android.widget.TextView) bindings[147]
            , (android.view.View) bindings[145]
            , (android.view.View) bindings[144]
            , (android.widget.ImageView) bindings[146]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[151]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[100]
            , (android.view.View) bindings[99]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.TextView) bindings[98]
            , (android.view.View) bindings[96]
            , (android.view.View) bindings[95]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[154]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[103]
            , (androidx.constraintlayout.widget.Guideline) bindings[104]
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
            , (androidx.constraintlayout.widget.Guideline) bindings[155]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[121]
            , (android.view.View) bindings[120]
            , (android.widget.ImageView) bindings[122]
            , (android.widget.TextView) bindings[119]
            , (android.view.View) bindings[117]
            , (android.view.View) bindings[116]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[123]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[71]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.TextView) bindings[70]
            , (android.view.View) bindings[112]
            , (android.view.View) bindings[111]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.TextView) bindings[110]
            , (android.view.View) bindings[108]
            , (android.view.View) bindings[107]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[114]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[67]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[74]
            , (android.view.View) bindings[139]
            , (android.view.View) bindings[138]
            , (android.widget.ImageView) bindings[140]
            , (android.widget.TextView) bindings[137]
            , (android.view.View) bindings[135]
            , (android.view.View) bindings[134]
            , (android.widget.ImageView) bindings[136]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[141]
            );
        // Slot 0 is the root layout itself. It is the only view this class keeps in its own field
        // rather than passing it up.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root view's plain tag to null. setRootTag on the next line then attaches this
        // binding to root, so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. hasPendingBindings therefore
        // returns true until executeBindings has run once.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x1L in place of the all-ones start value. Either value is nonzero, and
     * nonzero is all that hasPendingBindings checks.
     */
    @Override
    public void invalidateAll() {
        // Java does not guarantee that a plain long write is atomic. Reading and writing
        // mDirtyFlags under the same instance lock in all three methods keeps a reader from seeing
        // a half-written value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. The flag is already set by then, so the rebind it
        // schedules finds work pending.
        requestRebind();
    }

    /**
     * Answers from the dirty-flag word alone, since there are no included bindings to ask. Trace:
     * right after construction the flags are 0x1, so it returns true; after executeBindings sets
     * them to 0, it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so 0x1 and the initial all-ones value both mean a rebind
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are 0, which happens only after executeBindings has cleared
        // them.
        return false;
    }

    /**
     * The layout declares no variables, so no id is matched and nothing is stored. The method
     * still returns true for every id and every value, including null, so a caller cannot tell
     * from the result whether the id belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so no field change ever marks this binding dirty. This
     * matches the 0 observable fields passed to the superclass constructor.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no expressions, so there are no views to update and running the bindings only
     * resets the flags. Afterwards hasPendingBindings returns false until invalidateAll sets the
     * flag again.
     */
    @Override
    public void executeBindings() {
        // Uses the same instance lock as invalidateAll, so a clear and an invalidate that overlap
        // leave either 0 or 0x1, never a mix of the two.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
