/*
 * Holds typed references to every view of a statistics item layout, built from one pass over the
 * inflated view tree. A static table maps each view id to a numbered slot. The public constructor
 * fills a 148-slot array from the root view, and the private constructor casts those slots into
 * the parent class's constructor. No variables or observed fields are bound, so no method here
 * writes a value into any view. The only shared state is the mDirtyFlags bitmask, guarded by a
 * lock on this: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

/**
 * Adds binding bookkeeping to the parent class, which receives the views. Nothing here reads or
 * writes a view's contents after construction.
 */
public class ItemPotentialAnalysisStatisticsCircleFootballBindingImpl extends ItemPotentialAnalysisStatisticsCircleFootballBinding {

    /**
     * Stays null because this layout maps no included layouts; it is passed straight through to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to the array slot that mapBindings fills with the matching view;
     * built once in the static block and shared by all instances.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include table, mapBindings resolves views only by the id table below and the
        // root slot.
        sIncludes = null;
        // Slots run from 1 to 147, each used once; slot 0 is left for the root view, which is why
        // the array size passed to mapBindings is 148, one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // The containers, pie charts and title rows come first; the construction casts depend only
        // on these slot numbers, not on the order of the put calls.
        sViewsWithIds.put(R.id.statisticsCircleFootballContainer, 1);
        // Example: mapBindings stores the view with this id in bindings[2], and the private
        // constructor passes bindings[2] to its parent as a PieChart.
        sViewsWithIds.put(R.id.statisticsCircleFootballPieChartHome, 2);
        sViewsWithIds.put(R.id.statisticsCircleFootballPieChartAway, 3);
        sViewsWithIds.put(R.id.statisticsInfoFootballContainer, 4);
        // The three comparison rows each take five slots: left line, right line, row title, home
        // title, away title, e.g. 5 through 9 for this row.
        sViewsWithIds.put(R.id.statisticsLeftTdsLine, 5);
        sViewsWithIds.put(R.id.statisticsRightTdsLine, 6);
        sViewsWithIds.put(R.id.statisticsTdsTitle, 7);
        sViewsWithIds.put(R.id.tdsHomeTitle, 8);
        sViewsWithIds.put(R.id.tdsAwayTitle, 9);
        sViewsWithIds.put(R.id.statisticsLeftFieldLine, 10);
        sViewsWithIds.put(R.id.statisticsRightFieldLine, 11);
        sViewsWithIds.put(R.id.statisticsFieldTitle, 12);
        sViewsWithIds.put(R.id.fieldHomeTitle, 13);
        sViewsWithIds.put(R.id.fieldAwayTitle, 14);
        sViewsWithIds.put(R.id.statisticsLeftExtraLine, 15);
        sViewsWithIds.put(R.id.statisticsRightExtraLine, 16);
        sViewsWithIds.put(R.id.statisticsExtraTitle, 17);
        sViewsWithIds.put(R.id.extraHomeTitle, 18);
        sViewsWithIds.put(R.id.extraAwayTitle, 19);
        // Each bar statistic takes nine consecutive slots in this order: home title, home
        // container, home bar, home max line, away title, away container, away bar, away max line,
        // statistic title; here 31 through 39.
        sViewsWithIds.put(R.id.line1, 20);
        sViewsWithIds.put(R.id.statisticsGraphFootballContainer, 21);
        sViewsWithIds.put(R.id.statisticsAvgHomeTitle, 22);
        sViewsWithIds.put(R.id.statisticsAvgHomeContainer, 23);
        sViewsWithIds.put(R.id.statisticsAvgHomeBar, 24);
        sViewsWithIds.put(R.id.statisticsAvgHomeMaxLine, 25);
        sViewsWithIds.put(R.id.statisticsAvgAwayTitle, 26);
        sViewsWithIds.put(R.id.statisticsAvgAwayContainer, 27);
        sViewsWithIds.put(R.id.statisticsAvgAwayBar, 28);
        sViewsWithIds.put(R.id.statisticsAvgAwayMaxLine, 29);
        sViewsWithIds.put(R.id.statisticsAvgTitle, 30);
        sViewsWithIds.put(R.id.statisticsTouchHomeTitle, 31);
        sViewsWithIds.put(R.id.statisticsTouchHomeContainer, 32);
        sViewsWithIds.put(R.id.statisticsTouchHomeBar, 33);
        sViewsWithIds.put(R.id.statisticsTouchHomeMaxLine, 34);
        sViewsWithIds.put(R.id.statisticsTouchAwayTitle, 35);
        sViewsWithIds.put(R.id.statisticsTouchAwayContainer, 36);
        sViewsWithIds.put(R.id.statisticsTouchAwayBar, 37);
        sViewsWithIds.put(R.id.statisticsTouchAwayMaxLine, 38);
        sViewsWithIds.put(R.id.statisticsTouchTitle, 39);
        sViewsWithIds.put(R.id.statisticsPassHomeTitle, 40);
        sViewsWithIds.put(R.id.statisticsPassHomeContainer, 41);
        sViewsWithIds.put(R.id.statisticsPassHomeBar, 42);
        sViewsWithIds.put(R.id.statisticsPassHomeMaxLine, 43);
        sViewsWithIds.put(R.id.statisticsPassAwayTitle, 44);
        sViewsWithIds.put(R.id.statisticsPassAwayContainer, 45);
        sViewsWithIds.put(R.id.statisticsPassAwayBar, 46);
        sViewsWithIds.put(R.id.statisticsPassAwayMaxLine, 47);
        sViewsWithIds.put(R.id.statisticsPassTitle, 48);
        sViewsWithIds.put(R.id.statisticsDashHomeTitle, 49);
        sViewsWithIds.put(R.id.statisticsDashHomeContainer, 50);
        sViewsWithIds.put(R.id.statisticsDashHomeBar, 51);
        sViewsWithIds.put(R.id.statisticsDashHomeMaxLine, 52);
        sViewsWithIds.put(R.id.statisticsDashAwayTitle, 53);
        sViewsWithIds.put(R.id.statisticsDashAwayContainer, 54);
        sViewsWithIds.put(R.id.statisticsDashAwayBar, 55);
        sViewsWithIds.put(R.id.statisticsDashAwayMaxLine, 56);
        sViewsWithIds.put(R.id.statisticsDashTitle, 57);
        sViewsWithIds.put(R.id.statisticsCounterHomeTitle, 58);
        sViewsWithIds.put(R.id.statisticsCounterHomeContainer, 59);
        sViewsWithIds.put(R.id.statisticsCounterHomeBar, 60);
        sViewsWithIds.put(R.id.statisticsCounterHomeMaxLine, 61);
        sViewsWithIds.put(R.id.statisticsCounterAwayTitle, 62);
        sViewsWithIds.put(R.id.statisticsCounterAwayContainer, 63);
        sViewsWithIds.put(R.id.statisticsCounterAwayBar, 64);
        sViewsWithIds.put(R.id.statisticsCounterAwayMaxLine, 65);
        sViewsWithIds.put(R.id.statisticsCounterTitle, 66);
        sViewsWithIds.put(R.id.statisticsFieldHomeTitle, 67);
        sViewsWithIds.put(R.id.statisticsFieldHomeContainer, 68);
        sViewsWithIds.put(R.id.statisticsFieldHomeBar, 69);
        sViewsWithIds.put(R.id.statisticsFieldHomeMaxLine, 70);
        sViewsWithIds.put(R.id.statisticsFieldAwayTitle, 71);
        sViewsWithIds.put(R.id.statisticsFieldAwayContainer, 72);
        sViewsWithIds.put(R.id.statisticsFieldAwayBar, 73);
        sViewsWithIds.put(R.id.statisticsFieldAwayMaxLine, 74);
        sViewsWithIds.put(R.id.statisticsFieldAvgTitle, 75);
        sViewsWithIds.put(R.id.statisticsExtraHomeTitle, 76);
        sViewsWithIds.put(R.id.statisticsExtraHomeContainer, 77);
        sViewsWithIds.put(R.id.statisticsExtraHomeBar, 78);
        sViewsWithIds.put(R.id.statisticsExtraHomeMaxLine, 79);
        sViewsWithIds.put(R.id.statisticsExtraAwayTitle, 80);
        sViewsWithIds.put(R.id.statisticsExtraAwayContainer, 81);
        sViewsWithIds.put(R.id.statisticsExtraAwayBar, 82);
        sViewsWithIds.put(R.id.statisticsExtraAwayMaxLine, 83);
        sViewsWithIds.put(R.id.statisticsExtraAvgTitle, 84);
        // A statistic added to this layout needs fresh slots here, a larger array size in the
        // public constructor, and a matching cast in the private one.
        sViewsWithIds.put(R.id.line2, 85);
        sViewsWithIds.put(R.id.statisticsOffFootballContainer, 86);
        sViewsWithIds.put(R.id.statisticsPassFailHomeTitle, 87);
        sViewsWithIds.put(R.id.statisticsPassFailHomeContainer, 88);
        sViewsWithIds.put(R.id.statisticsPassFailHomeBar, 89);
        sViewsWithIds.put(R.id.statisticsPassFailHomeMaxLine, 90);
        sViewsWithIds.put(R.id.statisticsPassFailAwayTitle, 91);
        sViewsWithIds.put(R.id.statisticsPassFailAwayContainer, 92);
        sViewsWithIds.put(R.id.statisticsPassFailAwayBar, 93);
        sViewsWithIds.put(R.id.statisticsPassFailAwayMaxLine, 94);
        sViewsWithIds.put(R.id.statisticsPassFailTitle, 95);
        sViewsWithIds.put(R.id.statisticsFumbleHomeTitle, 96);
        sViewsWithIds.put(R.id.statisticsFumbleHomeContainer, 97);
        sViewsWithIds.put(R.id.statisticsFumbleHomeBar, 98);
        sViewsWithIds.put(R.id.statisticsFumbleHomeMaxLine, 99);
        sViewsWithIds.put(R.id.statisticsFumbleAwayTitle, 100);
        sViewsWithIds.put(R.id.statisticsFumbleAwayContainer, 101);
        sViewsWithIds.put(R.id.statisticsFumbleAwayBar, 102);
        sViewsWithIds.put(R.id.statisticsFumbleAwayMaxLine, 103);
        sViewsWithIds.put(R.id.statisticsFumbleTitle, 104);
        sViewsWithIds.put(R.id.statisticsDashFailHomeTitle, 105);
        sViewsWithIds.put(R.id.statisticsDashFailHomeContainer, 106);
        sViewsWithIds.put(R.id.statisticsDashFailHomeBar, 107);
        sViewsWithIds.put(R.id.statisticsDashFailHomeMaxLine, 108);
        sViewsWithIds.put(R.id.statisticsDashFailAwayTitle, 109);
        sViewsWithIds.put(R.id.statisticsDashFailAwayContainer, 110);
        sViewsWithIds.put(R.id.statisticsDashFailAwayBar, 111);
        sViewsWithIds.put(R.id.statisticsDashFailAwayMaxLine, 112);
        sViewsWithIds.put(R.id.statisticsDashFailTitle, 113);
        sViewsWithIds.put(R.id.statisticsOffLeftGuideLine, 114);
        sViewsWithIds.put(R.id.statisticsOffRightGuideLine, 115);
        sViewsWithIds.put(R.id.statisticsDefFootballContainer, 116);
        sViewsWithIds.put(R.id.statisticsStealHomeTitle, 117);
        sViewsWithIds.put(R.id.statisticsStealHomeContainer, 118);
        sViewsWithIds.put(R.id.statisticsStealHomeBar, 119);
        sViewsWithIds.put(R.id.statisticsStealHomeMaxLine, 120);
        sViewsWithIds.put(R.id.statisticsStealAwayTitle, 121);
        sViewsWithIds.put(R.id.statisticsStealAwayContainer, 122);
        sViewsWithIds.put(R.id.statisticsStealAwayBar, 123);
        sViewsWithIds.put(R.id.statisticsStealAwayMaxLine, 124);
        sViewsWithIds.put(R.id.statisticsStealTitle, 125);
        sViewsWithIds.put(R.id.statisticsFumbleDefHomeTitle, 126);
        // Guidelines keep their own slots so the parent receives them with their Guideline type.
        sViewsWithIds.put(R.id.statisticsFumbleDefHomeContainer, 127);
        sViewsWithIds.put(R.id.statisticsFumbleDefHomeBar, 128);
        sViewsWithIds.put(R.id.statisticsFumbleDefHomeMaxLine, 129);
        sViewsWithIds.put(R.id.statisticsFumbleDefAwayTitle, 130);
        sViewsWithIds.put(R.id.statisticsFumbleDefAwayContainer, 131);
        sViewsWithIds.put(R.id.statisticsFumbleDefAwayBar, 132);
        sViewsWithIds.put(R.id.statisticsFumbleDefAwayMaxLine, 133);
        sViewsWithIds.put(R.id.statisticsFumbleDefTitle, 134);
        sViewsWithIds.put(R.id.statisticsDashBlockHomeTitle, 135);
        sViewsWithIds.put(R.id.statisticsDashBlockHomeContainer, 136);
        sViewsWithIds.put(R.id.statisticsDashBlockHomeBar, 137);
        sViewsWithIds.put(R.id.statisticsDashBlockHomeMaxLine, 138);
        sViewsWithIds.put(R.id.statisticsDashBlockAwayTitle, 139);
        sViewsWithIds.put(R.id.statisticsDashBlockAwayContainer, 140);
        sViewsWithIds.put(R.id.statisticsDashBlockAwayBar, 141);
        sViewsWithIds.put(R.id.statisticsDashBlockAwayMaxLine, 142);
        sViewsWithIds.put(R.id.statisticsDashBlockTitle, 143);
        sViewsWithIds.put(R.id.statisticsDefLeftGuideLine, 144);
        sViewsWithIds.put(R.id.statisticsDefRightGuideLine, 145);
        sViewsWithIds.put(R.id.statisticsLeftGuideLine, 146);
        sViewsWithIds.put(R.id.statisticsRightGuideLine, 147);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point for an already inflated root view; the id table must be complete before this
     * runs, which the static block guarantees.
     */
    public ItemPotentialAnalysisStatisticsCircleFootballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 148 entries indexed by
        // slot; a slot whose id is absent from the layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 148, sIncludes, sViewsWithIds));
    }
    /**
     * Does the casting and bookkeeping once the array exists; it is private so every instance goes
     * through the array-building path above.
     */
    private ItemPotentialAnalysisStatisticsCircleFootballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change. The casts follow the parent constructor's parameter order, not slot
        // order. For example, bindings[3] (the away pie chart) comes before bindings[2] (the home
        // one). A view whose class does not fit its cast throws ClassCastException here, while a
        // null slot passes null because casting null never throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[2]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[63]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[62]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[66]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[141]
            , (android.view.View) bindings[140]
            , (android.widget.ImageView) bindings[142]
            , (android.widget.TextView) bindings[139]
            , (android.view.View) bindings[137]
            , (android.view.View) bindings[136]
            , (android.widget.ImageView) bindings[138]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[143]
            , (android.view.View) bindings[111]
            , (android.view.View) bindings[110]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.TextView) bindings[109]
            , (android.view.View) bindings[107]
            , (android.view.View) bindings[106]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[113]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (androidx.constraintlayout.widget.Guideline) bindings[144]
            , (androidx.constraintlayout.widget.Guideline) bindings[145]
            , (android.widget.TextView) bindings[84]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[81]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.TextView) bindings[80]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[77]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[75]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[72]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.TextView) bindings[71]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[68]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[102]
            , (android.view.View) bindings[101]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.TextView) bindings[100]
            , (android.view.View) bindings[132]
            , (android.view.View) bindings[131]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.TextView) bindings[130]
            , (android.view.View) bindings[128]
            , (android.view.View) bindings[127]
            , (android.widget.ImageView) bindings[129]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[134]
            , (android.view.View) bindings[98]
            , (android.view.View) bindings[97]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[104]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[146]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.Guideline) bindings[114]
            , (androidx.constraintlayout.widget.Guideline) bindings[115]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[92]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.TextView) bindings[91]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[88]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[95]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[147]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[123]
            , (android.view.View) bindings[122]
            , (android.widget.ImageView) bindings[124]
            , (android.widget.TextView) bindings[121]
            , (android.view.View) bindings[119]
            , (android.view.View) bindings[118]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the layout's top ConstraintLayout; it is kept here because the parent
        // constructor takes no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find this view, so the tag is free again
        // once the view is bound.
        this.mboundView0.setTag(null);
        // Records this binding against the root view so it can later be looked up from that view;
        // this happens after all slots are read.
        setRootTag(root);
        // Must come last, once every field is set, so the first requested rebind sees a fully
        // built object; it turns the all-ones starting mask into the single bit 0x1.
        invalidateAll();
    }


    /**
     * Marks the whole binding as needing a refresh and asks for executeBindings to run later
     * rather than running it now.
     */
    @Override
    public void invalidateAll() {
        // Locks on this, as do hasPendingBindings and executeBindings, so the flag update cannot
        // interleave with a read or a clear on another thread.
        synchronized(this) {
                // This is an assignment, not an OR, because 0x1 is the only bit any code path uses
                // after construction.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling a rebind never waits while the flag lock is held.
        requestRebind();
    }

    /**
     * Reports true from the moment the field is initialised to all ones until executeBindings has
     * cleared it; example: after the constructor the mask is 0x1, so this returns true until the
     * first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so the all-ones starting value and the 0x1 from
            // invalidateAll give the same answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the mask is zero, which happens only after executeBindings.
        return false;
    }

    /**
     * Accepts any variable id and value and reports true without storing either, so setting a
     * variable on this binding changes no view and no flag.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and nothing changes it, so every call returns true whatever variableId or
        // variable holds, null included.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed fields declared in the constructor, no field change can dirty this
     * binding; the result is always false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller that the change needs no rebind.
        return false;
    }

    /**
     * The work step of a rebind: with no expressions to evaluate, it only marks the binding clean,
     * so the next hasPendingBindings call returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        // The same lock as invalidateAll; an invalidateAll that takes the lock after this block
        // leaves the mask at 0x1 and requests another rebind.
        synchronized(this) {
            // Clearing every bit at once also drops the all-ones starting value if this runs
            // before the constructor's invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
