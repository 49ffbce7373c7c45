/*
 * Binds a "more" row that shows a count and, when tapped, opens the analysis detail screen. bind
 * writes the count text and sets a click listener that passes the row's arguments to the companion
 * handler. The handler picks the launch arguments according to whether a category is present.
 */
package com.prinorio.custom.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.databinding.LayoutAnalysisMoreBinding
import com.prinorio.extension.getActivity
import com.prinorio.network.respone.CategoryData
import com.prinorio.util.ActivityUtil

class AnalysisMoreViewHolder(val binding: LayoutAnalysisMoreBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * A null category launches with scheduleSeq and listType. A non-null category launches
         * with listType plus its game_category, game_year and game_round, and scheduleSeq is not
         * passed.
         */
        private fun onAnalysisMoreClick(data: CategoryData?, holder: AnalysisMoreViewHolder, scheduleSeq: String?, listType: String?, view: View) {
            if (data == null) {
                ActivityUtil.startAnalysisDetailActivity(holder.binding.root.context.getActivity(), scheduleSeq = scheduleSeq, listType = listType)
            } else {
                ActivityUtil.startAnalysisDetailActivity(holder.binding.root.context.getActivity(), listType = listType, gameCategory = data.game_category, gameYear = data.game_year, gameRound = data.game_round)
            }
        }
    }

    fun bind(scheduleInfoSeq: String?, listType: String?, category: CategoryData?, count: String?) {
        // A null count shows as "-" inside the R.string.count format.
        binding.analysisMoreNumber.text = binding.root.context.getString(R.string.count, count ?: "-")
        // The listener is replaced on every bind, so a recycled holder launches with the current
        // row's arguments.
        binding.analysisMoreContainer.setOnClickListener {
            onAnalysisMoreClick(category, this, scheduleInfoSeq, listType, it)
        }
    }
}
