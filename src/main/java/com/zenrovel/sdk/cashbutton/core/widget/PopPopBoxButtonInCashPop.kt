/*
 * Shows a box button inside the cash pop whose icon and quantity (1 or 0) follow whether
 * AppDataStore reports a box as available. The view refreshes once at construction, again each
 * time action() is called, and whenever the event bus delivers ACTION_NAME_POP_POP_BOX_AVAILABLE
 * while it is attached. Attaching to a window registers a forever observer under the tag NAME, and
 * detaching clears that tag, so the listener only reacts between those two callbacks. The host
 * must call action() to wire the click, which either opens the box screen and broadcasts a landing
 * event or shows a snackbar.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.common.NotifyHelper
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentPoppopBoxInCashpopBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setOnClickWithDebounce
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.poppopbox.PopPopBoxViewActivity

internal class PopPopBoxButtonInCashPop(
    context: Context, attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentPoppopBoxInCashpopBinding>(
    context = context, attr = attrs
) {

    companion object {
        /**
         * Serves both as the log prefix and as the observer tag, so registering and clearing refer
         * to the same entry.
         */
        const val NAME: String = "PopPopBoxButtonInCashPop"
    }

    /**
     * Set once registration has been requested; clearObserver skips all work while it is false.
     */
    private var isRegisterObserver: Boolean = false
    private val eventListener: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                // Other actions are ignored; this one re-reads availability, so the icon can
                // switch to on while the view is showing.
                FlowerAction.ACTION_NAME_POP_POP_BOX_AVAILABLE -> {
                    LogTracer.i { "$NAME -> FlowerAction.ACTION_NAME_POP_POP_BOX_AVAILABLE" }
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
            // The service notification is refreshed before the observer tag is removed, and a
            // throw from either step is logged instead of escaping onDetachedFromWindow.
            NotifyHelper.updateServiceNotification(context = context)
            FlowerEventObserver.clearForeverObserver(tag = NAME)
        } catch (e: Exception) {
            LogTracer.e { "$NAME-> unregisterReceivers -> exception: $e" }
        }
    }


    private fun createObserver() {
        LogTracer.i { "$NAME -> registerReceivers" }
        FlowerEventObserver.addForeverObserver(tag = NAME, eventListener = this.eventListener)
        this.isRegisterObserver = true
    }


    init {
        this.update()
    }

    private fun update() {
        this.binding?.avtCpCpbticlPoppopBoxIcon?.setImageResource(
            if (AppDataStore.PopPopBox.isAvailable())
                R.drawable.avtcb_vd_poppop_box_button_on
            else
                R.drawable.avtcb_vd_poppop_box_button_off
        )
        // Quantity is binary: an available box shows 1 and anything else shows 0, never a larger
        // count.
        this.binding?.avtCpCpbticlPopPopBoxQuantity?.text =
            if (AppDataStore.PopPopBox.isAvailable()) "1" else "0"
    }

    internal fun action() {
        this.setOnClickWithDebounce {
            // The handler casts the view's context, so the view must be created with an Activity
            // context.
            val activity = this.context as Activity
            if (AppDataStore.PopPopBox.isAvailable()) {
                PopPopBoxViewActivity.start(
                    activity = activity,
                    multiTaskingEnabled = false
                )
                // setPackage limits the landing broadcast to receivers in this app's own package.
                val intent = Intent().apply {
                    this.setPackage(context.packageName)
                    this.action = LandingHelper.Broadcaster.LANDING_LAUNCHED_POP_POP_BOX
                }
                context.sendBroadcast(intent)
            } else {
                activity.showSnackBar(
                    messageResourceID = R.string.zenrovel_string_poppop_box_toast_is_not_available_info_message_in_pop
                )
            }
        }
        // Runs when action() is called, not on each click, so the icon is current at the moment
        // the listener is wired.
        update()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.createObserver()
        LogTracer.i { "$NAME-> onAttachedToWindow" }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.clearObserver()
        LogTracer.i { "$NAME-> onDetachedFromWindow" }
    }
}
