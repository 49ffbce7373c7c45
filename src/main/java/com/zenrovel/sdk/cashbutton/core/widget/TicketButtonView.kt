/*
 * Shows a ticket button whose badge is the sum of receivable cash and RV tickets, with on or off
 * artwork depending on whether that sum is above zero. The init block computes the sum once and
 * hides the view when ticket use is off. update recomputes the sum, and action attaches a
 * debounced click that runs only while ticket use is on.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseButtonView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentTicketButtonBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toLocale
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setOnClickWithDebounce
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

class TicketButtonView(
    context: Context,
    attrs: AttributeSet? = null
) : BaseButtonView<AvtcbLyComponentTicketButtonBinding>(context, attrs) {

    /**
     * Holds the last sum passed to setCount; getCount returns it.
     */
    private var count = 0

    init {
        var count = AppDataStore.TicketCondition.receivableCount

        count += AppDataStore.RvTicketCondition.receivableCount

        setCount(count)

        // Visibility is set only here and update never changes it, so toggling ticket use later
        // leaves the view as it was built.
        if (PrefRepository.Ticket.use) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }

    }

    private fun setCount(count: Int) {
        this.count = count

        if (count > 0) {
            binding?.avtCpCtblTicketButtonIcon?.setImageResource(R.drawable.avtcb_vd_ticket_button_on)
            binding?.avtCpCtblTicketButtonFrame?.setBackgroundResource(R.drawable.avtcb_vd_ticket_button_frame_on)

        } else {
            binding?.avtCpCtblTicketButtonIcon?.setImageResource(R.drawable.avtcb_vd_ticket_button_off)
            binding?.avtCpCtblTicketButtonFrame?.setBackgroundResource(R.drawable.avtcb_vd_ticket_button_frame_off)
        }

        binding?.avtCpCtblTicketButtonAmount?.text = this.count.toLocale
    }

    fun update() {
        // While ticket use is off, the previous count and artwork stay as they are.
        if (!PrefRepository.Ticket.use) {
            return
        }

        var count = AppDataStore.TicketCondition.receivableCount
        count += AppDataStore.RvTicketCondition.receivableCount

        setCount(count)

        LogTracer.i(message = { "TicketButtonView -> update() -> receivableCount:${this.count}" })
    }

    fun action(callback: () -> Unit) {
        // GuardedAction checks ticket use again on each click, so the callback is skipped whenever
        // use is off at that moment.
        this.setOnClickWithDebounce(action = GuardedAction(callback = callback))
    }

    fun getCount(): Int {
        return count
    }

    companion object {
        const val NAME = "TicketButtonView"
    }
}
