/*
 * Adapts GlobalOddsFragment's static handlers to Kotlin Function1, so a single class can be passed
 * wherever a one-argument lambda is expected. The index fixed at construction picks one of fifteen
 * handlers. invoke casts its untyped argument to what that handler takes: a View, a UiState, a
 * List, an Integer, a Boolean or a String. The handler's return value goes back to the caller
 * unchanged.
 */
package com.prinorio.ui.main.globalodds;

import android.view.View;

import com.prinorio.custom.state.UiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards a callback value to the fragment handler chosen by index.
public final class GlobalOddsFragmentCallback implements Function1 {
    public final int index;
    public final GlobalOddsFragment fragment;

    @Override
    public final Object invoke(Object obj) {

        // The caller must pair each index with the right argument type, for example index 5 with
        // an Integer; a mismatch throws ClassCastException inside invoke.
        switch (index) {
            case  0: {
                return GlobalOddsFragment.onFirstViewAction(
            fragment, (View) obj
        );
            }
            case  1: {
                return GlobalOddsFragment.onSecondViewAction(
            fragment, (View) obj
        );
            }
            case  2: {
                return GlobalOddsFragment.onThirdViewAction(
            fragment, (View) obj
        );
            }
            case  3: {
                return GlobalOddsFragment.onFirstUiState(
            fragment, (UiState) obj
        );
            }
            // The list is passed as a raw List, so its element types are not checked here.
            case  4: {
                return GlobalOddsFragment.onListChanged(
            fragment, (List) obj
        );
            }
            case  5: {
                // A null argument passes the cast and reaches the handler as null.
                return GlobalOddsFragment.onNumberChanged(
            fragment, (Integer) obj
        );
            }
            case  6: {
                return GlobalOddsFragment.onSecondUiState(
            fragment, (UiState) obj
        );
            }
            case  7: {
                return GlobalOddsFragment.onThirdUiState(
            fragment, (UiState) obj
        );
            }
            case  8: {
                return GlobalOddsFragment.onFirstFlagChanged(
            fragment, (Boolean) obj
        );
            }
            case  9: {
                return GlobalOddsFragment.onTextChanged(
            fragment, (String) obj
        );
            }
            case  10: {
                return GlobalOddsFragment.onSecondFlagChanged(
            fragment, (Boolean) obj
        );
            }
            case  11: {
                return GlobalOddsFragment.onThirdFlagChanged(
            fragment, (Boolean) obj
        );
            }
            case  12: {
                return GlobalOddsFragment.onFourthViewAction(
            fragment, (View) obj
        );
            }
            case  13: {
                return GlobalOddsFragment.onFifthViewAction(
            fragment, (View) obj
        );
            }
            // Indexes above 13 or below 0 all reach onSixthViewAction, so their argument must be a
            // View.
            default: {
                return GlobalOddsFragment.onSixthViewAction(
            fragment, (View) obj
        );
            }
        }
     }

    public GlobalOddsFragmentCallback(GlobalOddsFragment fragment, int index) {
    
        this.index = index;
        this.fragment = fragment;
    }
}
