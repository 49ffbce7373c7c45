/*
 * Keeps the pick share home holder, a BestPickAdapter, an untyped item and an integer type. On
 * click it passes them with the clicked view to one of two static forwarding methods on
 * FreepickHomeAdapter.PickShareHomeHolder.
 */
package com.prinorio.custom.adapter;

import android.view.View;

// Shared click listener for the pick share home section; the type selects the handler.
public final class PickShareHomeClickListener implements View.OnClickListener
{
    public final int type;
    public final FreepickHomeAdapter.PickShareHomeHolder holder;
    public final BestPickAdapter adapter;
    public final Object item;

    public PickShareHomeClickListener(FreepickHomeAdapter.PickShareHomeHolder pickShareHomeHolder, BestPickAdapter bestPickAdapter, Object item, int type)
    {
        this.type = type;
        this.holder = pickShareHomeHolder;
        this.adapter = bestPickAdapter;
        this.item = item;
    }


    @Override
    public final void onClick(View view) {

        // Only type 0 reaches slot 0. Every other value goes to slot 1, and the item is passed on
        // uncast in both.
        switch (this.type)
        {
            case 0:
                FreepickHomeAdapter.PickShareHomeHolder.forwardPickShareClickSlot0(
                        this.holder,
                        this.adapter,
                        this.item,
                        view
                );
                break;

            default:
                FreepickHomeAdapter.PickShareHomeHolder.forwardPickShareClickSlot1(
                        this.holder,
                        this.adapter,
                        this.item,
                        view
                );
                break;
        }
    }
}
