/*
 * Shows a horizontal row of DateInfo items as date chips in a RecyclerView and reports taps by
 * position through OnDateClickListener. The adapter owns a private copy of the list. The replace
 * and update methods overwrite that copy and then tell RecyclerView what changed. DateViewHolder
 * decides how a chip looks from three things: the item's selection flag, whether the date is
 * today, and whether it is the Date(0) entry. A tap also logs a click event through FBUtil.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.RvItemDateBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.DateInfo
import com.prinorio.util.CommonUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * listener is a var, so it can be set after construction. Holders receive it on each bind, so a
 * change reaches only rows bound after it.
 */
class DatePickerAdapter(var listener: OnDateClickListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by copying the caller's list, so later changes to that list show only after another
     * replace or update call.
     */
    private val items = ArrayList<DateInfo>()

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DateViewHolder -> {
                holder.bind(items[position], position, listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RvItemDateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DateViewHolder(binding)
    }

    /**
     * Swaps in the whole list and redraws every row.
     */
    fun replaceAll(list: ArrayList<DateInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Replaces the entire list but reports only one row as changed. The new list must have the
     * same size and differ from the old one only at that position, or the other rows stay stale.
     */
    fun updateItem(list: ArrayList<DateInfo>, position: Int) {
        items.clear()
        items.addAll(list)
        notifyItemChanged(position)
    }

    /**
     * Works the same way as replaceAll.
     */
    fun updateItemTemp(list: ArrayList<DateInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class DateViewHolder(val binding: RvItemDateBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * "E" gives the short weekday name in the device locale. The formatter belongs to each
         * holder and is reused across binds.
         */
        private val mDayOfWeekFormat = SimpleDateFormat("E", Locale.getDefault())

        fun bind(item: DateInfo, position: Int, listener: OnDateClickListener?) {
            // The selected state on both text views drives the colour and background selectors set
            // below.
            if (item.isSelect) {
                binding.tvDayOfWeekRvItemDate.isSelected = true
                binding.tvDisplayDateRvItemDate.isSelected = true
            } else {
                binding.tvDayOfWeekRvItemDate.isSelected = false
                binding.tvDisplayDateRvItemDate.isSelected = false
            }

            when {
                // Today is checked first, so a today date never falls into the other branches and
                // shows the "today" label instead of its weekday.
                CommonUtils.isToday(item.date) -> {
                    binding.tvDayOfWeekRvItemDate.setText(R.string.today)
                    binding.tvDayOfWeekRvItemDate.setTextColor(
                        ContextCompat.getColorStateList(
                            itemView.context,
                            R.color.selector_textcolor_calendar_item_day_of_week_today
                        )
                    )
                    binding.tvDisplayDateRvItemDate.setBackgroundResource(R.drawable.selector_bg_calendar_item_today)

                    binding.tvDisplayDateRvItemDate.setTextColor(
                        ContextCompat.getColorStateList(
                            itemView.context,
                            R.color.selector_textcolor_calendar_item_date_of_month_today
                        )
                    )
                }

                // Date equality compares milliseconds, so only the epoch instant matches here.
                // This entry shows formatDate in place of a weekday.
                item.date == Date(0) -> { // 날짜가 Date(0)인 항목
                    binding.tvDayOfWeekRvItemDate.text = item.formatDate
                    binding.tvDayOfWeekRvItemDate.setTextColor(
                        ContextCompat.getColorStateList(
                            itemView.context,
                            R.color.selector_textcolor_calendar_item_day_of_week_not_today
                        )
                    )
                    binding.tvDisplayDateRvItemDate.setBackgroundResource(R.drawable.selector_bg_calendar_item)

                    binding.tvDisplayDateRvItemDate.setTextColor(
                        ContextCompat.getColorStateList(
                            itemView.context,
                            R.color.selector_textcolor_calendar_item_date_of_month_not_today
                        )
                    )
                }

                else -> { // 오늘날짜도 아닌 일반 날짜인경우
                    // For example, a date falling on a Monday shows "Mon" in an English locale.
                    binding.tvDayOfWeekRvItemDate.text = mDayOfWeekFormat.format(item.date)
                    binding.tvDayOfWeekRvItemDate.setTextColor(
                        ContextCompat.getColorStateList(
                            itemView.context,
                            R.color.selector_textcolor_calendar_item_day_of_week_not_today
                        )
                    )
                    binding.tvDisplayDateRvItemDate.setBackgroundResource(R.drawable.selector_bg_calendar_item)

                    binding.tvDisplayDateRvItemDate.setTextColor(
                        ContextCompat.getColorStateList(
                            itemView.context,
                            R.color.selector_textcolor_calendar_item_date_of_month_not_today
                        )
                    )
                }
            }

            // item텍스트 설정
            binding.tvDisplayDateRvItemDate.text = item.displayDate

            // setting click
            binding.root.setOnClickListener {
                // The position is the one captured at bind time, so it is correct only if the row
                // has been rebound after any change to the list.
                listener?.onDateClick(position)
                FBUtil.createClickEventData(ScoreApp.applicationContext(), "날짜선택_즐겨찾기")
            }
        }
    }

    /**
     * Taps are reported only by adapter position, so the receiver has to look the item up in its
     * own list.
     */
    interface OnDateClickListener {
        fun onDateClick(position: Int)
    }
}
