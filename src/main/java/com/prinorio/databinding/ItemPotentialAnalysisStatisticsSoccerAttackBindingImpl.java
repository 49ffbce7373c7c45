/*
 * Concrete binding for the soccer attack statistics layout: it finds the layout's views once,
 * through a fixed table of view ids, and hands them to the abstract binding's constructor. The
 * static block maps 76 view ids to slots 1 to 76. mapBindings walks the root's view tree and fills
 * a 77-slot array, with slot 0 holding the root ConstraintLayout. The binding has no variables or
 * observable fields, so its lifecycle only tracks a dirty flag: the constructor calls
 * invalidateAll, and executeBindings clears the flag without writing to any view.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

/**
 * Instances come from the public constructor. The private one exists so mapBindings can run before
 * the superclass constructor, because Java only allows that work as an argument to this(...).
 */
public class ItemPotentialAnalysisStatisticsSoccerAttackBindingImpl extends ItemPotentialAnalysisStatisticsSoccerAttackBinding  {

    /**
     * Kept null, so mapBindings gets no included layouts to resolve; every slot holds a plain
     * view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slot indexes in the array mapBindings returns. For
     * example, R.id.homeScoreAvgMax maps to 25, and the private constructor casts bindings[25] to
     * ImageView for the homeScoreAvgMax argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay in step with the casts in the private constructor and with the
        // count 77 passed to mapBindings. Adding a view needs a new slot, a larger count and a new
        // constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ballPossessionContainer, 1);
        sViewsWithIds.put(R.id.ballPossessionTitle, 2);
        sViewsWithIds.put(R.id.homeBallPossessionGraphBg, 3);
        sViewsWithIds.put(R.id.homeBallPossessionGraphBar, 4);
        sViewsWithIds.put(R.id.awayBallPossessionGraphBg, 5);
        sViewsWithIds.put(R.id.awayBallPossessionGraphBar, 6);
        sViewsWithIds.put(R.id.ballPossessionAvgLTitle, 7);
        sViewsWithIds.put(R.id.ballPossessionAvgRTitle, 8);
        sViewsWithIds.put(R.id.homeBallPossessionAvg, 9);
        sViewsWithIds.put(R.id.awayBallPossessionAvg, 10);
        sViewsWithIds.put(R.id.glBallPossession, 11);
        sViewsWithIds.put(R.id.grBallPossession, 12);
        sViewsWithIds.put(R.id.scoreContainer, 13);
        sViewsWithIds.put(R.id.scoreTitle, 14);
        sViewsWithIds.put(R.id.homeScoreGraphBg, 15);
        sViewsWithIds.put(R.id.homeScoreGraphBar, 16);
        sViewsWithIds.put(R.id.awayScoreGraphBg, 17);
        sViewsWithIds.put(R.id.awayScoreGraphBar, 18);
        sViewsWithIds.put(R.id.mPerGameLScore, 19);
        sViewsWithIds.put(R.id.mPerGameRScore, 20);
        sViewsWithIds.put(R.id.homeAvgScore, 21);
        sViewsWithIds.put(R.id.awayAvgScore, 22);
        sViewsWithIds.put(R.id.homeScoreAvgFormula, 23);
        sViewsWithIds.put(R.id.awayScoreAvgFormula, 24);
        sViewsWithIds.put(R.id.homeScoreAvgMax, 25);
        sViewsWithIds.put(R.id.awayScoreAvgMax, 26);
        sViewsWithIds.put(R.id.glScore, 27);
        sViewsWithIds.put(R.id.grScore, 28);
        sViewsWithIds.put(R.id.shootingContainer, 29);
        sViewsWithIds.put(R.id.shootingTitle, 30);
        sViewsWithIds.put(R.id.homeShootingGraphBg, 31);
        sViewsWithIds.put(R.id.homeShootingGraphBar, 32);
        sViewsWithIds.put(R.id.awayShootingGraphBg, 33);
        sViewsWithIds.put(R.id.awayShootingGraphBar, 34);
        sViewsWithIds.put(R.id.mPerGameLShooting, 35);
        sViewsWithIds.put(R.id.mPerGameRShooting, 36);
        sViewsWithIds.put(R.id.homeAvgShooting, 37);
        sViewsWithIds.put(R.id.awayAvgShooting, 38);
        sViewsWithIds.put(R.id.homeShootingAvgFormula, 39);
        sViewsWithIds.put(R.id.awayShootingAvgFormula, 40);
        sViewsWithIds.put(R.id.homeShootingAvgMax, 41);
        sViewsWithIds.put(R.id.awayShootingAvgMax, 42);
        sViewsWithIds.put(R.id.glShooting, 43);
        sViewsWithIds.put(R.id.grShooting, 44);
        sViewsWithIds.put(R.id.freeKickContainer, 45);
        sViewsWithIds.put(R.id.freeKickTitle, 46);
        sViewsWithIds.put(R.id.homeFreeKickGraphBg, 47);
        sViewsWithIds.put(R.id.homeFreeKickGraphBar, 48);
        sViewsWithIds.put(R.id.awayFreeKickGraphBg, 49);
        sViewsWithIds.put(R.id.awayFreeKickGraphBar, 50);
        sViewsWithIds.put(R.id.mPerGameLFreeKick, 51);
        sViewsWithIds.put(R.id.mPerGameRFreeKick, 52);
        sViewsWithIds.put(R.id.homeAvgFreeKick, 53);
        sViewsWithIds.put(R.id.awayAvgFreeKick, 54);
        sViewsWithIds.put(R.id.homeFreeKickAvgFormula, 55);
        sViewsWithIds.put(R.id.awayFreeKickAvgFormula, 56);
        sViewsWithIds.put(R.id.homeFreeKickAvgMax, 57);
        sViewsWithIds.put(R.id.awayFreeKickAvgMax, 58);
        sViewsWithIds.put(R.id.glFreeKick, 59);
        sViewsWithIds.put(R.id.grFreeKick, 60);
        sViewsWithIds.put(R.id.cornerKickContainer, 61);
        sViewsWithIds.put(R.id.cornerKickTitle, 62);
        sViewsWithIds.put(R.id.homeCornerKickGraphBg, 63);
        sViewsWithIds.put(R.id.homeCornerKickGraphBar, 64);
        sViewsWithIds.put(R.id.awayCornerKickGraphBg, 65);
        sViewsWithIds.put(R.id.awayCornerKickGraphBar, 66);
        sViewsWithIds.put(R.id.mPerGameLCornerKick, 67);
        sViewsWithIds.put(R.id.mPerGameRCornerKick, 68);
        sViewsWithIds.put(R.id.homeAvgCornerKick, 69);
        sViewsWithIds.put(R.id.awayAvgCornerKick, 70);
        sViewsWithIds.put(R.id.homeCornerKickAvgFormula, 71);
        sViewsWithIds.put(R.id.awayCornerKickAvgFormula, 72);
        sViewsWithIds.put(R.id.homeCornerKickAvgMax, 73);
        sViewsWithIds.put(R.id.awayCornerKickAvgMax, 74);
        sViewsWithIds.put(R.id.glCornerKick, 75);
        sViewsWithIds.put(R.id.grCornerKick, 76);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // status
    private long mDirtyFlags = -1L;
    /**
     * Has no expressions to evaluate, so it only resets mDirtyFlags to 0. That makes
     * hasPendingBindings return false, and no view changes.
     */
    @Override
    public void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, so writes to mDirtyFlags
        // from one thread are seen by the others.
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction, because mDirtyFlags starts at -1 with every bit set, until
     * the first executeBindings. It returns true again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag before calling requestRebind, so the pass the base class schedules finds work
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Accepts any variableId and returns true without storing the object, because this binding
     * declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so the base class has no observable field of this binding to
     * watch; returning false reports that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 77 is the slot count: slot 0 for the root plus slots 1 to 76 from sViewsWithIds.
     */
    public ItemPotentialAnalysisStatisticsSoccerAttackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is indexed by slot, not by argument order. The arguments follow the abstract
     * constructor's name order, so the first is bindings[70] (awayAvgCornerKick) and the last is
     * bindings[30] (shootingTitle).
     */
    private ItemPotentialAnalysisStatisticsSoccerAttackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange having no field to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[74]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[65]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[58]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[49]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[75]
            , (androidx.constraintlayout.widget.Guideline) bindings[59]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[76]
            , (androidx.constraintlayout.widget.Guideline) bindings[60]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[71]
            , (android.widget.ImageView) bindings[73]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[63]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[57]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 holds the root view that mapBindings was given, cast here to the layout's root
        // type.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag, which mapBindings has already read while finding the bound
        // views.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, so every field and the root tag are in place before the first rebind is
        // requested.
        invalidateAll();
    }
}
