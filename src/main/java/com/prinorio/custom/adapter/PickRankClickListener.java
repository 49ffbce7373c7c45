/*
 * Keeps a pick rank holder, the row position, its PickRank entry and an integer type, all fixed at
 * construction. On click it forwards all three with the clicked view to one of three static
 * forwarding methods on FreepickHomeAdapter.PickRankHolder. This lets one class serve several
 * tappable parts of the same row.
 */
package com.prinorio.custom.adapter;

import android.view.View;

import com.prinorio.model.PickRank;

// Shared click listener for pick rank rows; the type selects the handler.
public final class PickRankClickListener implements View.OnClickListener
{
    public final int type;
    public final FreepickHomeAdapter.PickRankHolder holder;
    public final int position;
    public final PickRank rank;

    public PickRankClickListener(FreepickHomeAdapter.PickRankHolder pickRankHolder, int position, PickRank pickRank, int type)
    {
        this.type = type;
        this.holder = pickRankHolder;
        this.position = position;
        this.rank = pickRank;
    }


    @Override
    public final void onClick(View view)
    {
        // Types 0 and 1 select their own slots. Any other value, including a negative one, goes to
        // slot 2, so adding a fourth target needs a new explicit case.
        switch (this.type)
        {
            case 0:
                FreepickHomeAdapter.PickRankHolder.forwardPickRankClickSlot0(
                        this.holder,
                        this.position,
                        this.rank,
                        view
                );
                break;

            case 1:
                FreepickHomeAdapter.PickRankHolder.forwardPickRankClickSlot1(
                        this.holder,
                        this.position,
                        this.rank,
                        view
                );
                break;

            default:
                FreepickHomeAdapter.PickRankHolder.forwardPickRankClickSlot2(
                        this.holder,
                        this.position,
                        this.rank,
                        view
                );
                break;
        }
    }
}
