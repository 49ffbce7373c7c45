/*
 * One Function1 class that serves as nineteen separate callbacks on CalculatorOfProtoActivity. The
 * type code given at construction chooses which static activity routine receives the argument,
 * after casting the argument to the type that routine expects. Each instance stays tied to one
 * routine, so an instance built with code 8 always updates the betting price text and one built
 * with code 17 always handles the previous-round click.
 */
package com.prinorio.ui.calculator.proto;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CalculatorOfProtoActivityCallback implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final CalculatorOfProtoActivity activity;

    /**
     * The position is the branch selector, not a list index; it is stored unchanged and never
     * checked against the range of codes.
     */
    public CalculatorOfProtoActivityCallback(CalculatorOfProtoActivity activity, int position) {
        type = position;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // Nothing is type-checked at construction. A value of the wrong type for the chosen code
        // fails here with ClassCastException, while null passes the cast and reaches the routine
        // as null.
        switch (type) {
            case 0: {
                return CalculatorOfProtoActivity.updateGameSelectorTitle(activity, (String) p1);
            }
            case 1: {
                return CalculatorOfProtoActivity.createReceiptIfRequested(activity, (Boolean) p1);
            }
            case 2: {
                return CalculatorOfProtoActivity.showToastMessage(activity, (Integer) p1);
            }
            case 3: {
                return CalculatorOfProtoActivity.updatePagerPages(activity, (ArrayList) p1);
            }
            case 4: {
                return CalculatorOfProtoActivity.handleRemovePage(activity, (Integer) p1);
            }
            case 5: {
                return CalculatorOfProtoActivity.expandAppBarIfTrue(activity, (Boolean) p1);
            }
            case 6: {
                return CalculatorOfProtoActivity.updateLoadingDialog(activity, (Boolean) p1);
            }
            case 7: {
                return CalculatorOfProtoActivity.updateDateEnabled(activity, (Boolean) p1);
            }
            case 8: {
                return CalculatorOfProtoActivity.updateBettingPriceText(activity, (String) p1);
            }
            case 9: {
                return CalculatorOfProtoActivity.shareScreenIfTrue(activity, (Boolean) p1);
            }
            case 10: {
                return CalculatorOfProtoActivity.updateSharePickVisibility(activity, (Boolean) p1);
            }
            case 11: {
                return CalculatorOfProtoActivity.updateSaleDate(activity, (String) p1);
            }
            case 12: {
                return CalculatorOfProtoActivity.updateGameCount(activity, (Integer) p1);
            }
            case 13: {
                return CalculatorOfProtoActivity.updateEstimatedRate(activity, (Double) p1);
            }
            case 14: {
                return CalculatorOfProtoActivity.updateHitPercent(activity, (Long) p1);
            }
            case 15: {
                return CalculatorOfProtoActivity.updateHitPrice(activity, (Long) p1);
            }
            case 16: {
                return CalculatorOfProtoActivity.openTutorial(activity, (Long) p1);
            }
            case 17: {
                return CalculatorOfProtoActivity.movePrevRoundClick(activity, (View) p1);
            }
            // Every code above 17, and any negative code, lands here and treats the argument as
            // the View clicked to move to the next round.
            default: {
                return CalculatorOfProtoActivity.moveNextRoundClick(activity, (View) p1);
            }
        }
    }
}
