/*
 * A coin-balance button for display inside a popup, styled "on" when the balance is positive and
 * "off" otherwise. Attaching to a window registers a forever observer under NAME, and coin-update
 * events re-read the balance from AppDataStore.Coin. Detaching clears that observer. Callers use
 * action() to sync coins, install the click handler and do the first read. The coin setter drives
 * allowAcquisition, whose setter restyles every view.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.common.NotifyHelper
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentCashpopCashbuttonBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toLocale
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

class CashButtonInCashPop(context: Context, attrs: AttributeSet? = null) : BaseFrameLayout<AvtcbLyComponentCashpopCashbuttonBinding>(context, attrs) {

    companion object {
        /**
         * Key used both to add and to clear the forever observer, so both calls must pass the same
         * string.
         */
        const val NAME: String = "CashButtonInCashPop"
    }

    /**
     * Any value above zero enables acquisition; zero or a negative value disables it, e.g. 5 gives
     * the on style and 0 the off style.
     */
    var coin: Int = 0
        private set(value) {
            field = value
            // Assigned on every set, even when unchanged, so setButtonStateBind reruns on each
            // balance update.
            this.allowAcquisition = when (value > 0) {
                true -> true
                false -> false
            }

            this.binding?.avtCpCcclTvCoin?.text = value.toLocale
        }
    /**
     * Set by createObserver and checked by clearObserver, so a detach without a prior attach skips
     * the cleanup calls.
     */
    private var isRegisterObserver: Boolean = false
    /**
     * Starts true, but the views are not styled until the first assignment through the coin
     * setter.
     */
    private var allowAcquisition: Boolean = true
        set(value) {
            field = value
            this.setButtonStateBind()
        }

    /**
     * Only coin-update events are acted on; every other action falls through to the empty branch.
     */
    private val eventListener: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_COIN_UPDATE -> {
                    LogTracer.i { "CashButtonInCashPop -> FlowerAction.ACTION_NAME_COIN_UPDATE" }
                    this@CashButtonInCashPop.update()
                }
                else -> {
                }
            }
        }
    }

    private fun handleActionClick(view: View) {
        // The dashboard-landing pending intent is sent first, then a CLOSE_BOX broadcast
        // restricted to this app's package.
        NotifyHelper.getPendingBroadCastIntent(context, FlowerBroadcast.ACTION_NAME_DASH_BOARD_LANDING).send()
        context.sendBroadcast(Intent().setPackage(context.packageName).setAction(LandingHelper.Broadcaster.CLOSE_BOX))
    }

    private fun setButtonStateBind() {
        // Restores full opacity. Both branches show the same three views and differ only in
        // drawables and fill colors.
        this.alpha = 1.0f
        when (this.allowAcquisition) {
            true -> {
                this.binding?.avtCpCcclCashpopCashButtonFrame?.setBackgroundResource(R.drawable.avtcb_vd_cashbutton_frame_on)
                this.binding?.avtCpCcclCashbuttonHole?.setImageResource(R.drawable.avtcb_vd_in_cashpop_cashbutton_hole_on)
                this.binding?.avtCpCcclCashbuttonCoverFrame?.setImageResource(R.drawable.avtcb_vd_notify_coin_on_cover_frame)
                binding?.avtCpCcclCashbuttonCoin?.let { it.setFillPointIcon(R.color.avt_theme_FFFFFF, R.color.avt_theme_0091EA) }
                binding?.avtCpCcclTvCoin?.toVisible(true)
                binding?.avtCpCcclCashbuttonHole?.toVisible(true)
                binding?.avtCpCcclCashbuttonCoin?.toVisible(true)
            }
            false -> {
                this.binding?.avtCpCcclCashpopCashButtonFrame?.setBackgroundResource(R.drawable.avtcb_vd_cashbutton_frame_off)
                this.binding?.avtCpCcclCashbuttonHole?.setImageResource(R.drawable.avtcb_vd_in_cashpop_cashbutton_hole_off)
                this.binding?.avtCpCcclCashbuttonCoverFrame?.setImageResource(R.drawable.avtcb_vd_notify_coin_off_cover_frame)
                binding?.avtCpCcclCashbuttonCoin?.let { it.setFillPointIcon(R.color.avt_theme_F8F8F8, R.color.avt_theme_99A6B6) }
                binding?.avtCpCcclTvCoin?.toVisible(true)
                binding?.avtCpCcclCashbuttonHole?.toVisible(true)
                binding?.avtCpCcclCashbuttonCoin?.toVisible(true)
            }
        }
    }

    private fun clearObserver() {
        LogTracer.i { "CashButtonInCashPop -> unregisterReceivers" }

        if (this.isRegisterObserver) {
            // If the notification refresh throws, clearForeverObserver is skipped; the exception
            // is logged and swallowed so detaching does not propagate it.
            try {
                NotifyHelper.updateServiceNotification(context)
                FlowerEventObserver.clearForeverObserver(NAME)
            } catch (e: Exception) {
                LogTracer.e { "CashButtonInCashPop -> unregisterReceivers -> exception: $e" }
            }
        }
    }

    private fun createObserver() {
        LogTracer.i { "CashButtonInCashPop -> registerReceivers" }

        FlowerEventObserver.addForeverObserver(NAME, this.eventListener)
        this.isRegisterObserver = true
    }

    internal fun action() {
        // Requests a coin sync, then reads the balance at once through update(); later changes
        // reach the view through coin-update events.
        AppDataStore.Coin.synchronization()
        setOnClickListener(::handleActionClick)

        this.update()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.createObserver()
        LogTracer.i { "CashButtonInCashPop -> onAttachedToWindow" }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.clearObserver()
        LogTracer.i { "CashButtonInCashPop -> onDetachedFromWindow" }
    }

    /**
     * Reads the stored balance and lets the coin setter update the text and the on/off styling;
     * called from action() and from the event listener.
     */
    fun update() {
        this.coin = AppDataStore.Coin.balance
    }
}
