/*
 * Lets a single listener class serve two MyPickRankFragment buttons, using the branch fixed at
 * construction to choose the static fragment method.
 */
package com.prinorio.ui.user.memberRank;

import android.view.View;

// Forwards clicks to the fragment callback selected by branch.
public final class MyPickRankClickListener implements View.OnClickListener {
    public final int branch;
    public final MyPickRankFragment fragment;

    public MyPickRankClickListener(MyPickRankFragment myPickRankFragment, int i) {
        this.branch = i;
        this.fragment = myPickRankFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the week filter; every other value, negative ones included, goes to the
        // info handler.
        switch (this.branch) {
            case 0:
                MyPickRankFragment.onWeekFilterButtonClick(fragment, view);
                return;
            default:
                MyPickRankFragment.onInfoButtonClick(fragment, view);
                return;
        }
    }
}
