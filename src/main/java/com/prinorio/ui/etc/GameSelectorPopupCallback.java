/*
 * Lets one GameSelectorPopup act as three one-argument Kotlin callbacks. The selector set in the
 * constructor picks which static popup handler gets the argument, and that handler's return value
 * is passed back.
 */
package com.prinorio.ui.etc;

import android.view.View;

import com.prinorio.network.respone.SportsLotteryResponse;

import kotlin.jvm.functions.Function1;

// Routes to one of the popup's callbacks, picked by selector.
public final class GameSelectorPopupCallback implements Function1 {
    public final int selector;
    public final GameSelectorPopup popup;

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 casts the argument to SportsLotteryResponse and 1 casts it to View. Any other
        // value, such as 2 or -1, goes to the secondary click handler.
        switch (this.selector) {
            case 0:
                return GameSelectorPopup.onSportsLotteryLoaded(this.popup, (SportsLotteryResponse) obj);
            case 1:
                return GameSelectorPopup.onPrimaryClick(this.popup, (View) obj);
            default:
                return GameSelectorPopup.onSecondaryClick(this.popup, (View) obj);
        }
    }

    public GameSelectorPopupCallback(GameSelectorPopup gameSelectorPopup, int i) {
        this.selector = i;
        this.popup = gameSelectorPopup;
    }
}
