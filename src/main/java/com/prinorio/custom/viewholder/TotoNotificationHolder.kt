/*
 * Fills one toto notice row from a TotoCarryInfoUiModel, choosing between two header formats by
 * whether the game is a carry-over. A carry-over game shows roundInfo and gameInfo as plain
 * strings. Any other game gets a category label plus round and game suffixes. Both branches then
 * decide separately whether the carry-over count (with its back bar) and the expected money (with
 * its caption) are shown.
 */
package com.prinorio.custom.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.LayoutTotoMessageBinding
import com.prinorio.network.respone.proto.TotoCarryInfoUiModel

class TotoNotificationHolder(val binding: LayoutTotoMessageBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * isTotoCarryOver is compared with true, so a null flag takes the non-carry-over branch.
     */
    fun bind(totoCarryInfo: TotoCarryInfoUiModel) {
        if (totoCarryInfo.isTotoCarryOver == true) {
            // 이월 경기
            binding.totoRound.text = totoCarryInfo.roundInfo.toString()
            binding.totoGameNo.text = totoCarryInfo.gameInfo.toString()

            // Both visibility states are set explicitly because a recycled holder may still show
            // views that an earlier item made visible or hid. An empty or null count hides the
            // count and its bar together.
            if (totoCarryInfo.carryOverCount.isNullOrEmpty()) {
                binding.carryCount.visibility = View.GONE
                binding.backBar.visibility = View.GONE
            } else {
                binding.carryCount.visibility = View.VISIBLE
                binding.backBar.visibility = View.VISIBLE
                binding.carryCount.text = totoCarryInfo.carryOverCount.toString()
            }

            // Label and amount are shown or hidden as a pair, so a caption never appears without
            // its amount.
            if (totoCarryInfo.expectMoney.isNullOrEmpty()) {
                binding.expectMoneyTxt.visibility = View.GONE
                binding.expectMoney.visibility = View.GONE
            } else {
                binding.expectMoneyTxt.visibility = View.VISIBLE
                binding.expectMoney.visibility = View.VISIBLE
                binding.expectMoney.text = totoCarryInfo.expectMoney.toString()
            }
        } else {
            // 이월 경기 X
            val gameCate = when (totoCarryInfo.category) {
                "sc1" -> "승무패"
                "bs1" -> "승1패"
                "bk1" -> "승5패"
                else -> "승무패"
            }
            // The label comes from category, and any unknown value falls back to the "sc1" label.
            // For example, "bk1" with roundInfo 7 and gameInfo 3 gives "승5패 7회차" and "3번 경기".
            binding.totoRound.text = gameCate + " ${totoCarryInfo.roundInfo}회차"
            binding.totoGameNo.text = "${totoCarryInfo.gameInfo}번 경기"

            if (totoCarryInfo.carryOverCount.isNullOrEmpty()) {
                binding.carryCount.visibility = View.GONE
                binding.backBar.visibility = View.GONE
            } else {
                binding.carryCount.visibility = View.VISIBLE
                binding.backBar.visibility = View.VISIBLE
                binding.carryCount.text = totoCarryInfo.carryOverCount.toString()
            }

            if (totoCarryInfo.expectMoney.isNullOrEmpty()) {
                binding.expectMoneyTxt.visibility = View.GONE
                binding.expectMoney.visibility = View.GONE
            } else {
                binding.expectMoneyTxt.visibility = View.VISIBLE
                binding.expectMoney.visibility = View.VISIBLE
                binding.expectMoney.text = totoCarryInfo.expectMoney.toString()
            }
        }
    }
}
