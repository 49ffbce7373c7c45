/*
 * Renders the AI pick notification row: a two-row grid of schedule columns and a push toggle
 * button. bind clears the grid, then adds a numbered header cell to row 0 and the schedule text to
 * row 1 for each schedule. The toggle's title and selected state follow the item's isChecked flag.
 * Clicks go to the listener that setListener supplies.
 */
package com.prinorio.ui.main.freepick.ai

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.databinding.HolderAiNotificationBinding
import com.prinorio.extension.toResString
import com.prinorio.model.AiPickUI

class AIPickNotificationHolder(val binding: HolderAiNotificationBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Must be set through setListener before the button is tapped; an uninitialized lateinit
     * property throws on access.
     */
    lateinit var clickListener: OnRecyclerItemClick

    fun setListener(listener: OnRecyclerItemClick) {
        this.clickListener = listener
    }

    fun bind(item: AiPickUI.AiNotification?) {

        if (item == null) return

        val pushState = item.isChecked
        val scheduleList = item.scheduleList

        with(binding) {

            // Cells are created anew on every bind, so old ones must be removed first or a
            // recycled holder would stack duplicate columns.
            aiScheduleContainer.removeAllViews()

            scheduleList.forEachIndexed { index, schedule ->

                val headerTextView = TextView(root.context)

                headerTextView.gravity = Gravity.CENTER
                // Column numbers start at one: index 0 formats the title with "1".
                headerTextView.text = root.context.getString(R.string.ai_schedule_column_title, (index + 1).toString())
                headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                headerTextView.setTextColor(ContextCompat.getColor(root.context, R.color.primary_color))
                headerTextView.setBackgroundResource(R.drawable.column_c8c8c8_boader_dedede_bg)
                headerTextView.setTypeface(Typeface.DEFAULT_BOLD)
                // Row 0 at the schedule's column, each spec weighted 1f; with three schedules the
                // cells split the width into thirds.
                val param = GridLayout.LayoutParams(
                    GridLayout.spec(0, 1f),
                    GridLayout.spec(index, 1f)
                )
                headerTextView.layoutParams = param
                aiScheduleContainer.addView(headerTextView)
            }

            scheduleList.forEachIndexed { index, schedule ->

                val headerTextView = TextView(root.context)

                headerTextView.gravity = Gravity.CENTER
                headerTextView.text = schedule
                headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                headerTextView.setTextColor(ContextCompat.getColor(root.context, R.color.pick_share_text_color))
                headerTextView.setBackgroundResource(R.drawable.boader_gray_rect_bottom)
                val param = GridLayout.LayoutParams(
                    GridLayout.spec(1, 1f),
                    GridLayout.spec(index, 1f)
                )
                headerTextView.layoutParams = param
                aiScheduleContainer.addView(headerTextView)
            }

            val title =
                toResString(if (pushState) R.string.ai_push_title_on else R.string.ai_push_title_off)

            aiAlertBtnTitle.text = title

            with(aiAlertBtn) {
                isSelected = pushState
                // Reports the button's current selected state, which is the existing push state;
                // the holder does not flip it itself.
                setOnClickListener { view ->
                    clickListener.onItemClick(view, 0, view.isSelected)
                }
            }
        }
    }
}
