/*
 * Click listener that carries a GameTypeInfo and forwards each click, with that info and the
 * clicked view, to one of two static GlobalOddsActivity handlers picked by a kind code.
 */
package com.prinorio.ui.globalodd.globalodds;

import android.view.View;

import com.prinorio.ui.globalodd.model.GameTypeInfo;

public final class GameTypeClickListener implements View.OnClickListener {

    public final int kind;
    public final GlobalOddsActivity activity;
    public final GameTypeInfo info;

    public GameTypeClickListener(GlobalOddsActivity activity, GameTypeInfo info, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches onGameTypeClick; any other value, including negatives, goes to
        // onGameTypeSecondClick.
        switch (kind) {
            case 0:
                GlobalOddsActivity.onGameTypeClick(activity, info, view);
                break;
            default:
                GlobalOddsActivity.onGameTypeSecondClick(activity, info, view);
                break;
        }
    }
}
