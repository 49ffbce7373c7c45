/*
 * Forwards a list item click to a static handler chosen by kind, casting the stored target and arg
 * to the types that handler takes. Kind 0 expects a LeagueInfoAdapter and a
 * DividendStatisticsActivity for onLeagueItemSelected. Any other kind expects a
 * WalletHistoryActivity and an ArrayList for onSortItemSelected.
 */
package com.prinorio.ui.detail.oddsStatistics;

import android.view.View;
import android.widget.AdapterView;

import com.prinorio.ui.etc.WalletHistoryActivity;

import java.util.ArrayList;

public final class ItemClickRouter implements AdapterView.OnItemClickListener {

    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * The kind comes last in the arguments, after target and arg.
     */
    public ItemClickRouter(Object target, Object arg, int i) {
        this.kind = i;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int p, long j) {
        switch (kind) {
            case 0:
                DividendStatisticsActivity.onLeagueItemSelected((DividendStatisticsActivity.LeagueInfoAdapter)target, (DividendStatisticsActivity)arg, adapterView, view, p, j);
                return;
            default:
                WalletHistoryActivity.onSortItemSelected((WalletHistoryActivity)target, (ArrayList)arg, adapterView, view, p, j);
                return;
        }
    }
}
