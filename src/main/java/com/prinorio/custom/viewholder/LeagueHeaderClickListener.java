/*
 * Forwards clicks on a league header row to the GlobalOddsAdapter.OnClickListener through
 * HeaderLeagueViewHolder's static handlers. The LeagueHeaderModel is captured at construction, and
 * the int code chooses between a league click and removal.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

import com.prinorio.custom.adapter.GlobalOddsAdapter;
import com.prinorio.model.LeagueHeaderModel;

public final class LeagueHeaderClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    public LeagueHeaderClickListener(GlobalOddsAdapter.OnClickListener onClickListener, LeagueHeaderModel leagueHeaderModel, int i) {
        this.type = i;
        this.onClickListener = onClickListener;
        this.leagueHeaderModel = leagueHeaderModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        LeagueHeaderModel leagueHeaderModel = this.leagueHeaderModel;
        GlobalOddsAdapter.OnClickListener onClickListener = this.onClickListener;
        // Code 0 calls handleLeagueClick and any other code calls handleRemoveLeague, so a
        // listener built with 1 or any other non-zero value removes the league.
        switch (i) {
            case 0:
                HeaderLeagueViewHolder.handleLeagueClick(onClickListener, leagueHeaderModel, view);
                return;
            default:
                HeaderLeagueViewHolder.handleRemoveLeague(onClickListener, leagueHeaderModel, view);
                return;
        }
    }

    public final GlobalOddsAdapter.OnClickListener onClickListener;

    /**
     * Final, so the header passed in is the one every click reports.
     */
    public final LeagueHeaderModel leagueHeaderModel;
}
