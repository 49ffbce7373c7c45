/*
 * Routes a list item click to one of three static handlers on DividendStatisticsActivity, passing
 * the activity and the click arguments through unchanged. The kind fixed in the constructor picks
 * the handler: 0 for onRateChangeSelected, 1 for onGameResultSelected, any other value for
 * onGameTypeSelected.
 */
package com.prinorio.ui.detail.oddsStatistics;

import android.view.View;
import android.widget.AdapterView;

public final class DividendStatisticsClickListener implements AdapterView.OnItemClickListener {

    public final int kind;
    public final DividendStatisticsActivity activity;

    public DividendStatisticsClickListener(DividendStatisticsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int p, long j) {
        // kind is final, so each instance always calls the same handler.
        switch (kind) {
            case 0:
                DividendStatisticsActivity.onRateChangeSelected(this.activity, adapterView, view, p, j);
                return;
            case 1:
                DividendStatisticsActivity.onGameResultSelected(this.activity, adapterView, view, p, j);
                return;
            default:
                DividendStatisticsActivity.onGameTypeSelected(this.activity, adapterView, view, p, j);
                return;
        }
    }
}
