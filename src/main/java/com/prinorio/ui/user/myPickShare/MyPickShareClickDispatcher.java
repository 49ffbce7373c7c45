/*
 * One View.OnClickListener type serves many click handlers of a fragment. Each instance holds a
 * fragment and a fixed caseId, and onClick passes the clicked view to the static
 * MyPickShareFragment method that the caseId picks.
 */
package com.prinorio.ui.user.myPickShare;

import android.view.View;

public final class MyPickShareClickDispatcher implements View.OnClickListener {
    /**
     * Set once in the constructor; it is the only input that decides which handler a click
     * reaches.
     */
    public final int caseId;

    public final MyPickShareFragment fragment;

    public MyPickShareClickDispatcher(MyPickShareFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    // Routes the click to the fragment handler selected by caseId.
    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                MyPickShareFragment.onGraphWeekClick(this.fragment, view);
                return;
            case 1:
                MyPickShareFragment.onMyTabClick(this.fragment, view);
                return;
            case 2:
                MyPickShareFragment.onReturnTabClick(this.fragment, view);
                return;
            case 3:
                MyPickShareFragment.onClassTabClick(this.fragment, view);
                return;
            case 4:
                MyPickShareFragment.onGraphFilterClick(this.fragment, view);
                return;
            case 5:
                MyPickShareFragment.onWeekFilterClick(this.fragment, view);
                return;
            case 6:
                MyPickShareFragment.onClassFilterClick(this.fragment, view);
                return;
            // Any caseId outside 0 to 6, such as 7 or -1, falls through to onMonthRateClick. A new
            // handler therefore needs its own case here, not just a new id.
            default:
                MyPickShareFragment.onMonthRateClick(this.fragment, view);
                return;
        }
    }
}
