/*
 * Lets one click listener serve either the sports chips or the game-type chips of
 * TotoContentFragment, as chosen by the constructor's int.
 */
package com.prinorio.ui.main.analysis.contents;

import android.view.View;

public final class TotoContentClickListener implements View.OnClickListener {
    public final int classId;
    public final TotoContentFragment fragment;

    public TotoContentClickListener(TotoContentFragment totoContentFragment, int i) {
        this.classId = i;
        this.fragment = totoContentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any id besides 0 falls to the game-type handler.
        switch (this.classId) {
            case 0:
                TotoContentFragment.onSportsChipClick(this.fragment, view);
                return;
            default:
                TotoContentFragment.onGameTypeChipClick(this.fragment, view);
                return;
        }
    }
}
