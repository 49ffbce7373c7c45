/*
 * Keeps a lounge rank sector holder, a position, a raw list and an integer type. On click it
 * forwards all three with the clicked view to one of eight static forwarding methods on
 * LoungeHomeAdapter.RankSectorViewHolder, so many tappable parts of the sector can share this
 * class.
 */
package com.prinorio.custom.adapter;

import android.view.View;

import java.util.ArrayList;

// Shared click listener for the lounge rank sector; the type selects the handler.
public final class RankSectorClickListener implements View.OnClickListener
{
    public final int type;
    public final LoungeHomeAdapter.RankSectorViewHolder holder;
    public final int position;
    /**
     * Stores the reference to the list it was given, not a copy. Changes made to that list after
     * construction are what the handler sees at click time.
     */
    public final ArrayList items;

    public RankSectorClickListener(LoungeHomeAdapter.RankSectorViewHolder rankSectorViewHolder, int position, ArrayList arrayList, int type)
    {
        this.type = type;
        this.holder = rankSectorViewHolder;
        this.position = position;
        this.items = arrayList;
    }


    @Override
    public final void onClick(View view)
    {
        // Types 0 to 6 map one to one onto slots 0 to 6, and any other value goes to slot 7. Every
        // slot receives the same holder, position and list, so the type is the only thing that
        // tells them apart.
        switch (this.type)
        {
            case 0:
                LoungeHomeAdapter.RankSectorViewHolder.forwardRankClickSlot0(
                        this.holder,
                        this.position,
                        this.items,
                        view
                );
                break;

            case 1:
                LoungeHomeAdapter.RankSectorViewHolder.forwardRankClickSlot1(
                        this.holder,
                        this.position,
                        this.items,
                        view
                );
                break;

            case 2:
                LoungeHomeAdapter.RankSectorViewHolder.forwardRankClickSlot2(
                        this.holder,
                        this.position,
                        this.items,
                        view
                );
                break;

            case 3:
                LoungeHomeAdapter.RankSectorViewHolder.forwardRankClickSlot3(
                        this.holder,
                        this.position,
                        this.items,
                        view
                );
                break;

            case 4:
                LoungeHomeAdapter.RankSectorViewHolder.forwardRankClickSlot4(
                        this.holder,
                        this.position,
                        this.items,
                        view
                );
                break;

            case 5:
                LoungeHomeAdapter.RankSectorViewHolder.forwardRankClickSlot5(
                        this.holder,
                        this.position,
                        this.items,
                        view
                );
                break;

            case 6:
                LoungeHomeAdapter.RankSectorViewHolder.forwardRankClickSlot6(
                        this.holder,
                        this.position,
                        this.items,
                        view
                );

                break;
            // Slot 7 doubles as the fallback, so a mistyped value such as 9 silently triggers it
            // instead of failing.
            default:
                LoungeHomeAdapter.RankSectorViewHolder.forwardRankClickSlot7(
                        this.holder,
                        this.position,
                        this.items,
                        view
                );
        }
    }
}
