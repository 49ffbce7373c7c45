/*
 * Lets the user earn a cash ticket by watching a rewarded video. onCreate syncs the receivable
 * count, and the acquire button is enabled only when that count is above zero. Tapping the button
 * shows the loading state, builds an RV_TICKET_OPEN ad queue and requests an ad. A completed video
 * posts the ticket through ApiInventory, then syncs the count again before leaving the loading
 * state. An ad failure shows a snackbar and a post failure shows the error dialog. The queue is
 * kept in openAdQueue so the activity's pause, resume and destroy are forwarded to it.
 */
package com.zenrovel.sdk.cashbutton.ui.common.ticket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.advertise.queue.ADQueue
import com.zenrovel.sdk.cashbutton.core.advertise.queue.ADQueueFactory
import com.zenrovel.sdk.cashbutton.core.advertise.queue.IADQueueCallback
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderBase
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiInventory
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyRvTicketAcquireActivityBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

/**
 * Gives a cash ticket for a watched rewarded video: the acquire button plays the video queue, and
 * a completed video posts the ticket (give type 2) and refreshes the receivable count.
 */
class RvTicketAcquireActivity : AppBaseActivity<AvtcbLyRvTicketAcquireActivityBinding>() {

    companion object {
        /**
         * The item ID sent with every ticket post from this screen.
         */
        private const val CASH_TICKET_ITEM_ID = "e1af96f44db641a2b718bfb1d558eba4"
        private const val GIVE_TYPE_REWARD_VIDEO = 2

        fun start(activity: Activity) {
            activity.start(
                Intent(activity, RvTicketAcquireActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                ActivityTransitionType.NONE.value
            )
        }
    }

    /**
     * Null until the first tap on the acquire button; each tap replaces it with a new queue.
     */
    private var openAdQueue: ADQueue? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.avtCpRtaaIvPageClose?.setOnClickListener { finish() }
        binding?.avtCpRtaaButtonAcquire?.setOnClickListener { requestRewardVideo() }
        // The screen starts with the acquire layout shown and the loading views hidden.
        showLoading(false)
        AppDataStore.RvTicketCondition.synchronization { receivableCount -> updateReceivable(receivableCount) }
    }

    override fun onPause() {
        super.onPause()
        openAdQueue?.onPause()
    }

    override fun onResume() {
        super.onResume()
        openAdQueue?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        openAdQueue?.release()
    }

    private fun updateReceivable(receivableCount: Int) {
        // Only a positive count enables the button: 0 disables it and 3 enables it. The check on
        // available matters because the sync can call back after the screen is gone.
        if (available) binding?.avtCpRtaaButtonAcquire?.isEnabled = receivableCount > 0
    }

    private fun showLoading(isLoading: Boolean) {
        binding?.avtCpRtaaTvLoadingProgress?.toVisible(isLoading)
        binding?.avtCpRtaaTvLoadingWait?.toVisible(isLoading)
        binding?.avtCpRtaaLyCashTicketAcquire?.toVisible(!isLoading)
    }

    private fun requestRewardVideo() {
        // Loading stays on through the whole ad and the ticket post. A failed ad, an unfinished
        // video or the ticket result each turn it off.
        showLoading(true)
        openAdQueue = ADQueueFactory.createADQueue(this, ADQueueFactory.ADQueueType.RV_TICKET_OPEN, object : IADQueueCallback {
            override fun onLoaded(loader: ADLoaderBase) {
                if (available) loader.show()
            }

            override fun onOpened() {
            }

            override fun onComplete(isSuccess: Boolean) {
                if (!available) return
                // A video that did not complete returns to the button without a ticket. A
                // completed one keeps the loading views up until the ticket post finishes.
                if (isSuccess) acquireTicket() else showLoading(false)
            }

            override fun onFailed(errorCode: Int) {
                if (!available) return
                showLoading(false)
                showSnackBar(R.string.zenrovel_string_cash_ticket_advertisement_is_insufficient)
            }
        }).also { it.requestAD() }
    }

    private fun acquireTicket() {
        ApiInventory.postTicket(CASH_TICKET_ITEM_ID, GIVE_TYPE_REWARD_VIDEO, object : IEnvelopeCallback<ResVoid> {
            override fun onSuccess(success: ResVoid) {
                // After the post the count is synced again and the screen is updated from it, so
                // the button turns off once no more tickets can be received.
                AppDataStore.RvTicketCondition.synchronizationUpdate { receivableCount ->
                    if (!available) return@synchronizationUpdate
                    showLoading(false)
                    updateReceivable(receivableCount)
                }
            }

            override fun onFailure(failure: EnvelopeFailure) {
                if (!available) return
                showLoading(false)
                failure.showDialog(this@RvTicketAcquireActivity)
            }
        })
    }
}
