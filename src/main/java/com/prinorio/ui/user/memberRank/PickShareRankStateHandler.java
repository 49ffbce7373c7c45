/*
 * Lets one Function1 class serve as three observers of PickShareRankFragment, each bound to a
 * branch that fixes which value type it expects and which static fragment handler it calls.
 */
package com.prinorio.ui.user.memberRank;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

// Forwards observed values to the fragment handler selected by branch.
public final class PickShareRankStateHandler implements Function1 {
    public final int branch;
    public final PickShareRankFragment fragment;

    public PickShareRankStateHandler(PickShareRankFragment pickShareRankFragment, int i) {
        this.branch = i;
        this.fragment = pickShareRankFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Branch 0 takes a UiState, branch 1 a Boolean loading flag, and any other branch a String
        // message. A value of the wrong type for the branch throws ClassCastException.
        switch (this.branch) {
            case 0:
                UiState uiState = (UiState) obj;
                return PickShareRankFragment.handleUiState(fragment, uiState);
            case 1:
                Boolean bool = (Boolean) obj;
                return PickShareRankFragment.handleLoadingState(fragment, bool);
            default:
                String str = (String) obj;
                return PickShareRankFragment.handleMessage(fragment, str);
        }
    }
}
