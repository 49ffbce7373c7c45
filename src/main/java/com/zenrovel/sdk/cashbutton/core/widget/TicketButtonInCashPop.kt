/*
 * Shows a ticket button inside the cash pop whose icon, frame and localized amount reflect the sum
 * of receivable regular and Rv tickets. Construction synchronizes both ticket conditions, sets
 * visibility from the ticket preference and fills the UI once. After that, update() reruns
 * whenever the event bus delivers a ticket quantity or condition action while the view is
 * attached, with the observer registered on attach and cleared by tag on detach. Every UI change
 * goes through the count setter, which picks on or off drawables from the sum. A tap fires the
 * ticket landing pending intent and then broadcasts a close request.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.common.NotifyHelper
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentCashpopTicketButtonBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class TicketButtonInCashPop(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentCashpopTicketButtonBinding>(
    context = context,
    attr = attrs
) {
    companion object {
        /**
         * Log prefix and observer tag; clearObserver removes listeners registered under this tag.
         */
        const val NAME: String = "TicketButtonInCashPop"
    }

    @SuppressLint("WrongConstant")
    internal fun action() {
        this.setOnClickListener {
            // The landing goes out through the notification helper's pending broadcast first, then
            // CLOSE_BOX is sent only to receivers in this package.
            NotifyHelper.getPendingBroadCastIntent(
                context, FlowerBroadcast.ACTION_NAME_TICKET_LANDING
            ).send()
            val intent = Intent().apply {
                this.setPackage(context.packageName)
                this.action = LandingHelper.Broadcaster.CLOSE_BOX
            }
            this.context.sendBroadcast(intent)
        }
    }

    private var isRegisterObserver: Boolean = false
    /**
     * A quantity change and either condition change all recompute the full sum rather than
     * applying a delta.
     */
    private val eventListener: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_TICKET_QUANTITY,
                FlowerAction.ACTION_NAME_TICKET_CONDITION,
                FlowerAction.ACTION_NAME_RV_TICKET_CONDITION -> {
                    LogTracer.i { "$NAME -> FlowerAction : $action" }
                    update()
                }
                else -> {}
            }
        }
    }

    private fun clearObserver() {
        LogTracer.i { "$NAME -> unregisterReceivers" }
        if (this.isRegisterObserver.not()) return
        try {
            // Failures in the notification refresh or the tag removal are logged and swallowed, so
            // detaching never throws from here.
            NotifyHelper.updateServiceNotification(context = context)
            FlowerEventObserver.clearForeverObserver(tag = NAME)
        } catch (e: Exception) {
            LogTracer.e { "$NAME -> unregisterReceivers -> exception: $e" }
        }
    }


    private fun createObserver() {
        LogTracer.i { "$NAME -> registerReceivers" }
        FlowerEventObserver.addForeverObserver(tag = NAME, eventListener = this.eventListener)
        this.isRegisterObserver = true
    }

    init {
        // Both synchronizations run before update() reads receivableCount from the same two
        // objects.
        AppDataStore.TicketCondition.synchronization()
        AppDataStore.RvTicketCondition.synchronization()
        // update() never touches visibility, so it stays as set here for the view's lifetime.
        this.isVisible = PrefRepository.Ticket.use
        this.update()
        LogTracer.e {
            "$NAME --> init -->  count: ${PrefRepository.Ticket.receivableCount + PrefRepository.RvTicket.receivableCount}"
        }
    }

    var count = 0
        /**
         * The setter is private, so only update() drives it. For example, 2 regular plus 3 Rv
         * tickets gives 5, which selects the on drawables and shows 5 in locale format, while 0 or
         * a negative sum selects the off drawables.
         */
        private set(value) {
            field = value
            if (field > 0) {
                this.binding?.avtCpCctblCashpopTicketButtonIcon?.setImageResource(R.drawable.avtcb_vd_ticket_button_on)
                this.binding?.avtCpCctblCashpopTicketButtonFrame?.setBackgroundResource(R.drawable.avtcb_vd_ticket_button_frame_on)
            } else {
                this.binding?.avtCpCctblCashpopTicketButtonIcon?.setImageResource(R.drawable.avtcb_vd_ticket_button_off)
                this.binding?.avtCpCctblCashpopTicketButtonFrame?.setBackgroundResource(R.drawable.avtcb_vd_ticket_button_frame_off)
            }
            this.binding?.avtCpCctblCashpopTicketButtonAmount?.text =
                CommonExtension.getToLocale(count)
        }

    fun update() {
        this.count = AppDataStore.TicketCondition.receivableCount.plus(
            AppDataStore.RvTicketCondition.receivableCount
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.createObserver()
        LogTracer.i { "$NAME -> onAttachedToWindow" }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.clearObserver()
        LogTracer.i { "$NAME -> onDetachedFromWindow" }
    }
}
