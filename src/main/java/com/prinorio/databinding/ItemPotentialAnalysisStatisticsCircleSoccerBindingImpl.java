/*
 * Builds the concrete binding for this layout. A static table gives each view id a slot in the
 * array that mapBindings fills, and the constructor passes those slots, cast to their view types,
 * to the parent constructor in its parameter order. With no variables or observable fields, the
 * binding cycle comes down to one dirty flag: construction calls invalidateAll, which sets the
 * flag and requests a rebind, and executeBindings only clears it. hasPendingBindings reports
 * whether the flag is still set. Each method that touches the flag does so under the instance
 * lock.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Built through the public constructor from an existing view tree. Slot 0 of the bindings array is
 * the root ConstraintLayout, which is kept privately as mboundView0 rather than exposed as a
 * field.
 */
public class ItemPotentialAnalysisStatisticsCircleSoccerBindingImpl extends ItemPotentialAnalysisStatisticsCircleSoccerBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its index in the bindings array. Slots 1 to 65 are listed here, and slot 0
     * is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the bindings[...] index read back in the private constructor.
        // For example, statisticsCircleContainer is put at 1 and read back as bindings[1], so
        // renumbering only one side moves a view into the wrong field.
        sViewsWithIds.put(R.id.statisticsCircleContainer, 1);
        sViewsWithIds.put(R.id.statisticsCirclePieChartHome, 2);
        sViewsWithIds.put(R.id.statisticsCirclePieChartAway, 3);
        sViewsWithIds.put(R.id.statisticsInfoContainer, 4);
        sViewsWithIds.put(R.id.statisticsLeftFgLine, 5);
        sViewsWithIds.put(R.id.statisticsRightFgLine, 6);
        sViewsWithIds.put(R.id.textView23, 7);
        sViewsWithIds.put(R.id.fgHomeTitle, 8);
        sViewsWithIds.put(R.id.fgAwayTitle, 9);
        sViewsWithIds.put(R.id.statisticsLeftPgLine, 10);
        sViewsWithIds.put(R.id.statisticsRightPgLine, 11);
        sViewsWithIds.put(R.id.textView21, 12);
        sViewsWithIds.put(R.id.pgHomeTitle, 13);
        sViewsWithIds.put(R.id.pgAwayTitle, 14);
        sViewsWithIds.put(R.id.statisticsLeftOgLine, 15);
        sViewsWithIds.put(R.id.statisticsRightOgLine, 16);
        sViewsWithIds.put(R.id.textView22, 17);
        sViewsWithIds.put(R.id.ogHomeTitle, 18);
        sViewsWithIds.put(R.id.ogAwayTitle, 19);
        sViewsWithIds.put(R.id.line1, 20);
        sViewsWithIds.put(R.id.statisticsGraphContainer, 21);
        sViewsWithIds.put(R.id.statisticsAvgHomeTitle, 22);
        sViewsWithIds.put(R.id.statisticsAvgHomeContainer, 23);
        sViewsWithIds.put(R.id.statisticsAvgHomeBar, 24);
        sViewsWithIds.put(R.id.statisticsAvgHomeMaxLine, 25);
        sViewsWithIds.put(R.id.statisticsAvgAwayTitle, 26);
        sViewsWithIds.put(R.id.statisticsAvgAwayContainer, 27);
        sViewsWithIds.put(R.id.statisticsAvgAwayBar, 28);
        sViewsWithIds.put(R.id.statisticsAvgAwayMaxLine, 29);
        sViewsWithIds.put(R.id.statisticsAvgTitle, 30);
        sViewsWithIds.put(R.id.statisticsFgHomeTitle, 31);
        sViewsWithIds.put(R.id.statisticsFgHomeContainer, 32);
        sViewsWithIds.put(R.id.statisticsFgHomeBar, 33);
        sViewsWithIds.put(R.id.statisticsFgHomeMaxLine, 34);
        sViewsWithIds.put(R.id.statisticsFgAwayTitle, 35);
        sViewsWithIds.put(R.id.statisticsFgAwayContainer, 36);
        sViewsWithIds.put(R.id.statisticsFgAwayBar, 37);
        sViewsWithIds.put(R.id.statisticsFgAwayMaxLine, 38);
        sViewsWithIds.put(R.id.textView31, 39);
        sViewsWithIds.put(R.id.statisticsSgHomeTitle, 40);
        sViewsWithIds.put(R.id.statisticsSgAwayTitle, 41);
        sViewsWithIds.put(R.id.textView32, 42);
        sViewsWithIds.put(R.id.statisticsHgHomeTitle, 43);
        sViewsWithIds.put(R.id.statisticsHgAwayTitle, 44);
        sViewsWithIds.put(R.id.textView33, 45);
        sViewsWithIds.put(R.id.statisticsPgHomeTitle, 46);
        sViewsWithIds.put(R.id.statisticsPgHomeContainer, 47);
        sViewsWithIds.put(R.id.statisticsPgHomeBar, 48);
        sViewsWithIds.put(R.id.statisticsPgHomeMaxLine, 49);
        sViewsWithIds.put(R.id.statisticsPgAwayTitle, 50);
        sViewsWithIds.put(R.id.statisticsPgAwayContainer, 51);
        sViewsWithIds.put(R.id.statisticsPgAwayBar, 52);
        sViewsWithIds.put(R.id.statisticsPgAwayMaxLine, 53);
        sViewsWithIds.put(R.id.textView34, 54);
        sViewsWithIds.put(R.id.statisticsOgHomeTitle, 55);
        sViewsWithIds.put(R.id.statisticsOgHomeContainer, 56);
        sViewsWithIds.put(R.id.statisticsOgHomeBar, 57);
        sViewsWithIds.put(R.id.statisticsOgHomeMaxLine, 58);
        sViewsWithIds.put(R.id.statisticsOgAwayTitle, 59);
        sViewsWithIds.put(R.id.statisticsOgAwayContainer, 60);
        sViewsWithIds.put(R.id.statisticsOgAwayBar, 61);
        sViewsWithIds.put(R.id.statisticsOgAwayMaxLine, 62);
        sViewsWithIds.put(R.id.soccerOwnTitle, 63);
        sViewsWithIds.put(R.id.statisticsLeftGuideLine, 64);
        // 65 is the highest slot, which is why mapBindings is asked for 66 entries.
        sViewsWithIds.put(R.id.statisticsRightGuideLine, 65);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root's view tree and fills a 66-element array, 65 id slots from
     * sViewsWithIds plus slot 0 for the root, before the private constructor unpacks it.
     */
    public ItemPotentialAnalysisStatisticsCircleSoccerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ItemPotentialAnalysisStatisticsCircleSoccerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // never reports a change. Each cast must agree with the view class actually in the layout,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[63]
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
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[64]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[60]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[56]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[51]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[65]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[54]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain view tag is cleared. setRootTag then attaches this binding to root, so
        // a later binding lookup from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer, which runs before this
        // constructor body. invalidateAll replaces that value with 0x1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then calls requestRebind after releasing it,
     * so the lock is not held while the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit of mDirtyFlags is set, which is after construction and after any
     * invalidateAll, until executeBindings runs. Example: invalidateAll leaves 0x1 and this
     * returns true; executeBindings then resets the flags to 0 and this returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and value and returns true without storing anything, since this
     * binding has no variable fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: with a local field count of 0 no observable field is registered, so no field
     * change can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so this pass only clears the dirty flags under
     * the lock. hasPendingBindings then reports false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
