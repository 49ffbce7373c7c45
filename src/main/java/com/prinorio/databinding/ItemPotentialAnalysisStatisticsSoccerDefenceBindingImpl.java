/*
 * Collects the 80 id-bearing views of a layout into typed references and hands them to the
 * superclass. The public constructor asks mapBindings to walk the root and place each view named
 * in sViewsWithIds into an array slot. The private constructor then casts each slot to its type
 * and passes it up. No variables or observable fields exist, so the rebind cycle only moves
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ItemPotentialAnalysisStatisticsSoccerDefenceBindingImpl extends ItemPotentialAnalysisStatisticsSoccerDefenceBinding  {

    /**
     * No other layouts are included, so mapBindings has no included bindings to create and every
     * slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the array slot that mapBindings fills. Slot 0 is kept for the root, so
     * the ids take 1 to 80 with no gaps or repeats. A changed number must also change the matching
     * cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come in five runs of 16, each in the same order: container, title, home graph
        // background and bar, away graph background and bar, mPerGame L and R, home and away
        // average, home and away formula, home and away max, then gl and gr. Conceded takes 1–16,
        // shots blocked 17–32, fouls 33–48, yellow cards 49–64 and red cards 65–80. A view's slot
        // is its run start plus its place in the run; for example, homeAvgFouls is 33 + 8 = 41.
        sViewsWithIds.put(R.id.concededContainer, 1);
        sViewsWithIds.put(R.id.concededTitle, 2);
        sViewsWithIds.put(R.id.homeConcededGraphBg, 3);
        sViewsWithIds.put(R.id.homeConcededGraphBar, 4);
        sViewsWithIds.put(R.id.awayConcededGraphBg, 5);
        sViewsWithIds.put(R.id.awayConcededGraphBar, 6);
        sViewsWithIds.put(R.id.mPerGameLConceded, 7);
        sViewsWithIds.put(R.id.mPerGameRConceded, 8);
        sViewsWithIds.put(R.id.homeAvgConceded, 9);
        sViewsWithIds.put(R.id.awayAvgConceded, 10);
        sViewsWithIds.put(R.id.homeConcededAvgFormula, 11);
        sViewsWithIds.put(R.id.awayConcededAvgFormula, 12);
        sViewsWithIds.put(R.id.homeConcededAvgMax, 13);
        sViewsWithIds.put(R.id.awayConcededAvgMax, 14);
        sViewsWithIds.put(R.id.glConceded, 15);
        sViewsWithIds.put(R.id.grConceded, 16);
        sViewsWithIds.put(R.id.shotsBlockedContainer, 17);
        sViewsWithIds.put(R.id.shotsBlockedTitle, 18);
        sViewsWithIds.put(R.id.homeShotsBlockedGraphBg, 19);
        sViewsWithIds.put(R.id.homeShotsBlockedGraphBar, 20);
        sViewsWithIds.put(R.id.awayShotsBlockedGraphBg, 21);
        sViewsWithIds.put(R.id.awayShotsBlockedGraphBar, 22);
        sViewsWithIds.put(R.id.mPerGameLShotsBlocked, 23);
        sViewsWithIds.put(R.id.mPerGameRShotsBlocked, 24);
        sViewsWithIds.put(R.id.homeAvgShotsBlocked, 25);
        sViewsWithIds.put(R.id.awayAvgShotsBlocked, 26);
        sViewsWithIds.put(R.id.homeShotsBlockedAvgFormula, 27);
        sViewsWithIds.put(R.id.awayShotsBlockedAvgFormula, 28);
        sViewsWithIds.put(R.id.homeShotsBlockedAvgMax, 29);
        sViewsWithIds.put(R.id.awayShotsBlockedAvgMax, 30);
        sViewsWithIds.put(R.id.glShotsBlocked, 31);
        sViewsWithIds.put(R.id.grShotsBlocked, 32);
        sViewsWithIds.put(R.id.foulsContainer, 33);
        sViewsWithIds.put(R.id.foulsTitle, 34);
        sViewsWithIds.put(R.id.homeFoulsGraphBg, 35);
        sViewsWithIds.put(R.id.homeFoulsGraphBar, 36);
        sViewsWithIds.put(R.id.awayFoulsGraphBg, 37);
        sViewsWithIds.put(R.id.awayFoulsGraphBar, 38);
        sViewsWithIds.put(R.id.mPerGameLFouls, 39);
        sViewsWithIds.put(R.id.mPerGameRFouls, 40);
        sViewsWithIds.put(R.id.homeAvgFouls, 41);
        sViewsWithIds.put(R.id.awayAvgFouls, 42);
        sViewsWithIds.put(R.id.homeFoulsAvgFormula, 43);
        sViewsWithIds.put(R.id.awayFoulsAvgFormula, 44);
        sViewsWithIds.put(R.id.homeFoulsAvgMax, 45);
        sViewsWithIds.put(R.id.awayFoulsAvgMax, 46);
        sViewsWithIds.put(R.id.glFouls, 47);
        sViewsWithIds.put(R.id.grFouls, 48);
        sViewsWithIds.put(R.id.yellowCardsContainer, 49);
        sViewsWithIds.put(R.id.yellowCardsTitle, 50);
        sViewsWithIds.put(R.id.homeYellowCardsGraphBg, 51);
        sViewsWithIds.put(R.id.homeYellowCardsGraphBar, 52);
        sViewsWithIds.put(R.id.awayYellowCardsGraphBg, 53);
        sViewsWithIds.put(R.id.awayYellowCardsGraphBar, 54);
        sViewsWithIds.put(R.id.mPerGameLYellowCards, 55);
        sViewsWithIds.put(R.id.mPerGameRYellowCards, 56);
        sViewsWithIds.put(R.id.homeAvgYellowCards, 57);
        sViewsWithIds.put(R.id.awayAvgYellowCards, 58);
        sViewsWithIds.put(R.id.homeYellowCardsAvgFormula, 59);
        sViewsWithIds.put(R.id.awayYellowCardsAvgFormula, 60);
        sViewsWithIds.put(R.id.homeYellowCardsAvgMax, 61);
        sViewsWithIds.put(R.id.awayYellowCardsAvgMax, 62);
        sViewsWithIds.put(R.id.glYellowCards, 63);
        sViewsWithIds.put(R.id.grYellowCards, 64);
        sViewsWithIds.put(R.id.redCardsContainer, 65);
        sViewsWithIds.put(R.id.redCardsTitle, 66);
        sViewsWithIds.put(R.id.homeRedCardsGraphBg, 67);
        sViewsWithIds.put(R.id.homeRedCardsGraphBar, 68);
        sViewsWithIds.put(R.id.awayRedCardsGraphBg, 69);
        sViewsWithIds.put(R.id.awayRedCardsGraphBar, 70);
        sViewsWithIds.put(R.id.mPerGameLRedCards, 71);
        sViewsWithIds.put(R.id.mPerGameRRedCards, 72);
        sViewsWithIds.put(R.id.homeAvgRedCards, 73);
        sViewsWithIds.put(R.id.awayAvgRedCards, 74);
        sViewsWithIds.put(R.id.homeRedCardsAvgFormula, 75);
        sViewsWithIds.put(R.id.awayRedCardsAvgFormula, 76);
        sViewsWithIds.put(R.id.homeRedCardsAvgMax, 77);
        sViewsWithIds.put(R.id.awayRedCardsAvgMax, 78);
        sViewsWithIds.put(R.id.glRedCards, 79);
        sViewsWithIds.put(R.id.grRedCards, 80);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only here because it is not among the views
     * handed to the superclass constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and returns 81 slots, one per mapped id plus slot
     * 0 for the root. The size must stay one more than the largest number in sViewsWithIds or that
     * index would not fit in the array.
     */
    public ItemPotentialAnalysisStatisticsSoccerDefenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot by position, in the order of the superclass constructor's parameters rather
     * than by id number, so bindings[10] (awayAvgConceded) comes first. A wrong index hands the
     * wrong view to a field. Where the types differ, such as a Guideline slot cast to TextView, it
     * throws ClassCastException instead.
     */
    private ItemPotentialAnalysisStatisticsSoccerDefenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable local fields are tracked, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[76]
            , (android.widget.ImageView) bindings[78]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[69]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[62]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[79]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[63]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[80]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[64]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[75]
            , (android.widget.ImageView) bindings[77]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[67]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[50]
            );
        // Drops the root's layout tag, which was only needed while mapping the views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single dirty bit and schedules
        // a first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Only one dirty bit is used because nothing is bound, and requestRebind schedules
     * executeBindings rather than running it here.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving when they
        // are called from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings clears the flag.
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
     * No variable fields exist in this class, so nothing is stored and every id is reported as
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, since the field count passed up is 0, so no change can
     * require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only resets mDirtyFlags to 0, which is what makes
     * hasPendingBindings return false afterwards.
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
