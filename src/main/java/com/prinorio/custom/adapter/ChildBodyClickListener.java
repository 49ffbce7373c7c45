/*
 * Keeps a schedule row's view holder, its game info and an integer type, all fixed at
 * construction. On a click it passes the holder, the game info and the clicked view to one of two
 * static forwarding methods on LeagueScheduleAdapter.ChildBodyViewHolder.
 */
package com.prinorio.custom.adapter;

import android.view.View;

import com.prinorio.model.gamelist.MainOddListItem;

// Shared click listener for schedule rows; the type selects the handler.
public final class ChildBodyClickListener implements View.OnClickListener
{
    public final int type;
    public final LeagueScheduleAdapter.ChildBodyViewHolder holder;
    public final MainOddListItem.MainOddGameInfo gameInfo;

    public ChildBodyClickListener(LeagueScheduleAdapter.ChildBodyViewHolder childBodyViewHolder, MainOddListItem.MainOddGameInfo mainOddGameInfo, int type)
    {
        this.type = type;
        this.holder = childBodyViewHolder;
        this.gameInfo = mainOddGameInfo;
    }


    @Override
    public final void onClick(View view) {

        // Only type 0 reaches slot 0. Every other value, negative ones included, falls to slot 1,
        // so a third handler would need its own case ahead of default.
        switch (this.type) {
            case 0:
                LeagueScheduleAdapter.ChildBodyViewHolder.forwardGameClickSlot0(
                        this.holder, this.gameInfo,
                        view
                );
                break;
            default:
                LeagueScheduleAdapter.ChildBodyViewHolder.forwardGameClickSlot1(
                        this.holder, this.gameInfo,
                        view
                );
                break;
        }
    }
}
