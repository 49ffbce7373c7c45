/*
 * Wraps static GameMainFragment callbacks as Kotlin one-argument functions, so observers of UI
 * state, boolean flags and a crop result can each be given a small object. caseIndex selects the
 * callback, and the value is cast to the type that callback takes.
 */
package com.prinorio.ui.detail;

import android.net.Uri;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class GameMainStateFunction implements Function1 {

    public final int caseIndex;
    public final GameMainFragment fragment;

    public GameMainStateFunction(GameMainFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Indices 1 and 10 expect a Boolean, the default expects a Uri, and every other listed
        // index expects a UiState. Another type throws ClassCastException at the cast, while null
        // passes any of these casts.
        switch (caseIndex) {
            case 0:
                return GameMainFragment.onUiStateChanged(fragment, (UiState) value);
            case 1:
                return GameMainFragment.subscribeFlag(fragment, (Boolean) value);
            case 2:
                return GameMainFragment.onUiStateLineupUpdate(fragment, (UiState) value);
            case 3:
                return GameMainFragment.onUiStateLoaded(fragment, (UiState) value);
            case 4:
                return GameMainFragment.onUiStateGameUpdate(fragment, (UiState) value);
            case 5:
                return GameMainFragment.subscribeUiState(fragment, (UiState) value);
            case 6:
                return GameMainFragment.onUiStateScheduleUpdate(fragment, (UiState) value);
            case 7:
                return GameMainFragment.onUiStateVoteUpdate(fragment, (UiState) value);
            case 8:
                return GameMainFragment.onUiStateCheerUpdate(fragment, (UiState) value);
            case 9:
                return GameMainFragment.handleUiState(fragment, (UiState) value);
            case 10:
                return GameMainFragment.onBooleanUpdated(fragment, (Boolean) value);
            // Reached by index 11 and by any index not listed.
            default:
                return GameMainFragment.onInitViewCropResult(fragment, (Uri) value);
        }
    }
}
