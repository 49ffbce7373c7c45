/*
 * Binds a highlight event row. It shows the minute text, then hands the item to a HighlightEvent
 * that fills the left and right containers. When the item has a value from getmHomeAwayTypeV, the
 * event is drawn twice: once as given and once after swap(), with the containers cleared only
 * before the first pass.
 */
package com.prinorio.custom.viewholder

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.databinding.ItemEventBinding
import com.prinorio.model.detailrecord.ItemHighlight
import com.prinorio.ui.detail.detailrecord.HighlightEvent

class InnerHighlightHolder(
    private val binding: ItemEventBinding,
    private val sport: String
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ItemHighlight) {
        // An extra minute of "0" shows the main minute, such as "45'"; any other value shows only
        // the extra part, such as "+3'".
        if (item.getmMinuteExtraH() == "0") {
            binding.mTvCenterTime.text = item.getmMinuteH() + "'"
        } else {
            binding.mTvCenterTime.text = "+" + item.getmMinuteExtraH() + "'"
        }
        if (item.getmHomeAwayTypeV().isEmpty()) {
            checkEventTypeInitLow(item, true, sport)
            return
        } else {
            checkEventTypeInitLow(item, true, sport)
            // swap() changes the item itself, so the second pass draws from the swapped data.
            item.swap()
            checkEventTypeInitLow(item, false, sport)
        }
    }

    /**
     * flag true marks the first pass: it clears both containers so a recycled row drops earlier
     * event views. false appends to what the first pass drew.
     */
    private fun checkEventTypeInitLow(item: ItemHighlight, flag: Boolean, sport: String) {
        val layoutInflater: LayoutInflater =
            itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (flag) {
            binding.mConstraintL.removeAllViews()
            binding.mConstraintR.removeAllViews()
        }
        // A new HighlightEvent is built on every call, and its three steps run in order: load the
        // data, apply the sport, then add the views.
        val highlightEvent =
            HighlightEvent(
                binding.root.context,
                layoutInflater,
                binding.mConstraintL,
                binding.mConstraintR
            )

        highlightEvent.run {
            primaryData(item, sport)
            checkSport()
            addView()
        }
    }
}
