/*
 * Shows pick statistics as tag chips in a RecyclerView. replaceAll copies the given tags into the
 * adapter's own list and redraws everything, and getItemCount reports that list's size. Each row
 * is inflated from LayoutPickTagBinding and filled by TagViewHolder.bind. In bind, the model's
 * titleStringRes decides which tag style is drawn, and its value string gives the number shown
 * inside the tag.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.prinorio.R
import com.prinorio.databinding.LayoutPickTagBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.model.PickTagModel

class PickTagFlexboxAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter keeps its own list, which only replaceAll refills, so adding to or removing from
     * the caller's list later does not change the rows shown.
     */
    private val items = ArrayList<PickTagModel>()

    class TagViewHolder(val binding: LayoutPickTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The style is chosen by titleStringRes. The two last-4-week tags are always visible, each
        // with its own background, and show value through percent_value. The consecutive_hit tag
        // is visible only when value reads as a number above 2: "3" is shown, while "2" hides the
        // container. Any other resource id leaves the views as they were inflated or last bound.
        fun bind(model: PickTagModel) {
            with(binding) {
                when (model.titleStringRes) {
                    R.string.last_4_week_hit -> {
                        // Each visible branch sets VISIBLE again because a recycled holder may
                        // still hold GONE from an earlier consecutive_hit row.
                        pickDetailHitDividendContainer.visibility = View.VISIBLE
                        pickDetailHitDividendContainer.setBackgroundResource(R.color.pick_hit_rate_tag_bg)
                        pickDetailHitDividendTitle.text = toResString(R.string.last_4_week_hit)
                        pickDetailHitDividendTitle.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.pick_tag_text_color
                            )
                        )
                        // An empty value shows a dash instead of a formatted percentage, so a
                        // missing statistic still fills the tag.
                        pickDetailHitDividend.text =
                            if (model.value.isNotEmpty()) root.context.resources.getString(
                                R.string.percent_value,
                                model.value
                            ) else "-"
                    }

                    R.string.last_4_week_revenue -> {
                        pickDetailHitDividendContainer.visibility = View.VISIBLE
                        pickDetailHitDividendContainer.setBackgroundResource(R.color.pick_return_rate_tag_bg)
                        pickDetailHitDividendTitle.text =
                            toResString(R.string.last_4_week_revenue)
                        pickDetailHitDividendTitle.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.pick_tag_text_color
                            )
                        )
                        pickDetailHitDividend.text =
                            if (model.value.isNotEmpty()) root.context.resources.getString(
                                R.string.percent_value,
                                model.value
                            ) else "-"
                    }

                    R.string.consecutive_hit -> {
                        if (model.value.toIntSafe() > 2) {
                            pickDetailHitDividendContainer.visibility = View.VISIBLE
                            pickDetailHitDividendContainer.setBackgroundResource(R.color.pick_hit_color)
                            pickDetailHitDividendTitle.text =
                                toResString(R.string.consecutive_hit)
                            // Unlike the two other tags, the streak tag uses white text on
                            // pick_hit_color instead of pick_tag_text_color.
                            pickDetailHitDividendTitle.setTextColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.white
                                )
                            )
                            pickDetailHitDividend.text =
                                if (model.value.isNotEmpty()) root.context.resources.getString(
                                    R.string.format_times,
                                    model.value
                                ) else "-"

                        } else {
                            // Short streaks are removed from the layout with GONE rather than
                            // hidden with INVISIBLE, so they leave no empty space.
                            pickDetailHitDividendContainer.visibility = View.GONE
                        }

                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is TagViewHolder -> holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return TagViewHolder(
            LayoutPickTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The whole list is replaced and every row is rebound. No item-level change events are sent,
     * so RecyclerView runs no change animations.
     */
    fun replaceAll(list: ArrayList<PickTagModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

}
