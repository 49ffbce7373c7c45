/*
 * Lets one listener class serve six PickShareRankFragment click targets, each instance bound at
 * construction to a branch that selects one of the static fragment methods.
 */
package com.prinorio.ui.user.memberRank;

import android.view.View;

// Forwards clicks to the fragment callback selected by branch.
public final class PickShareRankClickListener implements View.OnClickListener {
    public final int branch;
    public final PickShareRankFragment fragment;

    public PickShareRankClickListener(PickShareRankFragment pickShareRankFragment, int i) {
        this.branch = i;
        this.fragment = pickShareRankFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Branches 0 to 4 select the first to fifth handlers. Any other value, such as 5, 9 or -1,
        // falls to the sixth handler, so an out-of-range branch still runs a handler instead of
        // doing nothing.
        switch (this.branch) {
            case 0:
                PickShareRankFragment.onFirstClick(fragment, view);
                return;
            case 1:
                PickShareRankFragment.onSecondClick(fragment, view);
                return;
            case 2:
                PickShareRankFragment.onThirdClick(fragment, view);
                return;
            case 3:
                PickShareRankFragment.onFourthClick(fragment, view);
                return;
            case 4:
                PickShareRankFragment.onFifthClick(fragment, view);
                return;
            default:
                PickShareRankFragment.onSixthClick(fragment, view);
                return;
        }
    }
}
