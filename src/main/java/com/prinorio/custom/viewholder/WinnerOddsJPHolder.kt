/*
 * Binds one odds row. Rows alternate between two grey backgrounds by position, a selected row is
 * painted skin-colored with bold text, and null rate fields show "-".
 */
package com.prinorio.custom.viewholder

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.HolderWinnerOddsJpBinding
import com.prinorio.model.WinnerOddsJPUI

class WinnerOddsJPHolder(
    val binding: HolderWinnerOddsJpBinding,
    private val regularTypeface: Typeface?,
    private val boldTypeface: Typeface?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: WinnerOddsJPUI.WinnerOddsJP?, position: Int) {
        item?.let {
            binding.apply {
                // Parity stripes the list: position 0 gets grey005, position 1 gets grey000, and
                // so on.
                if (position % 2 == 0) {
                    rateRoot.setBackgroundResource(R.color.grey005)
                } else {
                    rateRoot.setBackgroundResource(R.color.grey000)
                }

                // Comparing with true treats a null selectItem as unselected. The selected
                // background is set after the stripe, so it replaces the stripe.
                if (item.oddsJP.selectItem == true) {
                    rateRoot.setBackgroundResource(R.color.skin)
                    rateNo.setTypeface(boldTypeface)
                    rateTitle.setTypeface(boldTypeface)
                    rate.setTypeface(boldTypeface)
                } else {
                    // The regular typeface is set explicitly so that a recycled row that was
                    // selected before does not stay bold.
                    rateNo.setTypeface(regularTypeface)
                    rateTitle.setTypeface(regularTypeface)
                    rate.setTypeface(regularTypeface)
                }

                rateNo.text = item.oddsJP.rateNo?:"-"
                rateTitle.text = item.oddsJP.rateTitle?:"-"
                rate.text = item.oddsJP.rate?:"-"
            }
        }
    }
}
