/*
 * Routes one Function1 call to one of six static SportsLotteryFragment handlers, chosen by the
 * index fixed at construction, and always passes the held fragment first. Index 0 takes a Boolean,
 * 1 a message string, and 2 to 4 view clicks; every other value reaches the fourth click handler.
 */
package com.prinorio.ui.main.jp.sportslottery;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SportsLotteryFragmentInvoker implements Function1 {
    public final int index;
    public final SportsLotteryFragment fragment;

    public SportsLotteryFragmentInvoker(SportsLotteryFragment sportsLotteryFragment, int index) {
        this.index = index;
        this.fragment = sportsLotteryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts the argument to its own type, so a caller must pair each index with
        // the right input or invoke throws ClassCastException.
        switch (this.index) {
            case 0:
                return SportsLotteryFragment.onBooleanChanged(this.fragment, (Boolean) obj);
            case 1:
                return SportsLotteryFragment.handleMessage(this.fragment, (String) obj);
            case 2:
                return SportsLotteryFragment.onFirstViewClick(this.fragment, (View) obj);
            case 3:
                return SportsLotteryFragment.onSecondViewClick(this.fragment, (View) obj);
            case 4:
                return SportsLotteryFragment.onThirdViewClick(this.fragment, (View) obj);
            default:
                return SportsLotteryFragment.onFourthViewClick(this.fragment, (View) obj);
        }
    }
}
