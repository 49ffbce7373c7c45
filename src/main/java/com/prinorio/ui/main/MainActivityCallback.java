/*
 * Turns one Function1 instance into any of four MainActivity callbacks, picked by caseIndex at
 * construction; invoke passes the activity and the cast argument to that static method and returns
 * its result.
 */
package com.prinorio.ui.main;

import com.prinorio.custom.state.MainScreenDisplayState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainActivityCallback implements Function1 {
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 expects a MainScreenDisplayState and the others a Unit. Any index other than 0
        // to 2 reaches the interstitial callback, and an argument of the wrong type throws
        // ClassCastException.
        switch (caseIndex) {
            case 0:
                return MainActivity.onDisplayStateChanged(activity, (MainScreenDisplayState) value);
            case 1:
                return MainActivity.onSwitchAdReady(activity, (Unit) value);
            case 2:
                return MainActivity.onPickShareAdReady(activity, (Unit) value);
            default:
                return MainActivity.onStartInterstitialReady(activity, (Unit) value);
        }
    }
}
