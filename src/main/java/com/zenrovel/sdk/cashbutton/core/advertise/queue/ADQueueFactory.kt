/*
 * Builds ADQueue instances preloaded with a fixed fallback order of ad loaders for each
 * ADQueueType. Each private make function returns a fresh list of (loader type, placement ID)
 * pairs, reading placement IDs from Setting.Advertise.placement at call time. createADQueue picks
 * the list by type and adds it to a new ADQueue. Entries are only added when
 * PrefRepository.Account.ageVerified is true. Otherwise the returned queue is empty and its first
 * requestAD reports failure straight away.
 */
package com.zenrovel.sdk.cashbutton.core.advertise.queue

import android.app.Activity
import com.zenrovel.sdk.cashbutton.core.AppConstants.Setting
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderType
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

object ADQueueFactory {

    /**
     * One value per ad moment, in OPEN and CLOSE pairs; each value maps to exactly one make
     * function in createADQueue.
     */
    enum class ADQueueType {
        TICKET_OPEN,
        TICKET_CLOSE,
        RV_TICKET_OPEN,
        RV_TICKET_CLOSE,
        CASH_BOX_OPEN,
        CASH_BOX_CLOSE,
        POP_POP_BOX_OPEN,
        POP_POP_BOX_CLOSE,
        ATTENDANCE_BOX_OPEN,
        ATTENDANCE_BOX_CLOSE
    }

    /**
     * List order is the order ADQueue tries the loaders: reward video first, then SSP
     * interstitial, native, and backfill last.
     */
    private fun makeQueueVideoTicketOpen() = listOf(
        Pair(first = ADLoaderType.REWARD_VIDEO, second = Setting.Advertise.placement.rvTicket.interstitialOpenVideo),
        Pair(first = ADLoaderType.INTERSTITIAL, second = Setting.Advertise.placement.rvTicket.interstitialOpenSSP),
        Pair(first = ADLoaderType.INTERSTITIAL_NATIVE, second = Setting.Advertise.placement.rvTicket.interstitialOpenNative),
        Pair(first = ADLoaderType.INTERSTITIAL_BACKFILL, second = Setting.Advertise.placement.rvTicket.interstitialOpenBackfill)
    )

    /**
     * Close lists hold only two entries, SSP interstitial then native, so at most two loaders are
     * tried before callback.onFailed().
     */
    private fun makeQueueVideoTicketClose() = listOf(
        Pair(first = ADLoaderType.INTERSTITIAL, second = Setting.Advertise.placement.rvTicket.interstitialCloseSSP),
        Pair(first = ADLoaderType.INTERSTITIAL_NATIVE, second = Setting.Advertise.placement.rvTicket.interstitialCloseNative)
    )

    /**
     * The touch ticket opens with an interstitial video rather than a reward video; the rest of
     * the chain follows the same order as the reward-video ticket.
     */
    private fun makeQueueTouchTicketOpen() = listOf(
        Pair(first = ADLoaderType.INTERSTITIAL_VIDEO, second = Setting.Advertise.placement.cashTicket.interstitialOpenVideo),
        Pair(first = ADLoaderType.INTERSTITIAL, second = Setting.Advertise.placement.cashTicket.interstitialOpenSSP),
        Pair(first = ADLoaderType.INTERSTITIAL_NATIVE, second = Setting.Advertise.placement.cashTicket.interstitialOpenNative),
        Pair(first = ADLoaderType.INTERSTITIAL_BACKFILL, second = Setting.Advertise.placement.cashTicket.interstitialOpenBackfill)
    )

    /**
     * Same two-step close chain as the other close lists, using the cashTicket placements.
     */
    private fun makeQueueTouchTicketClose() = listOf(
        Pair(
            first = ADLoaderType.INTERSTITIAL,
            second = Setting.Advertise.placement.cashTicket.interstitialCloseSSP
        ),
        Pair(first = ADLoaderType.INTERSTITIAL_NATIVE, second = Setting.Advertise.placement.cashTicket.interstitialCloseNative)
    )

    /**
     * Cash box open follows the four-step order interstitial video, SSP, native, backfill, using
     * cashBox placements.
     */
    private fun makeQueueCashBoxOpen() = listOf(
        Pair(first = ADLoaderType.INTERSTITIAL_VIDEO, second = Setting.Advertise.placement.cashBox.interstitialOpenVideo),
        Pair(first = ADLoaderType.INTERSTITIAL, second = Setting.Advertise.placement.cashBox.interstitialOpenSSP),
        Pair(first = ADLoaderType.INTERSTITIAL_NATIVE, second = Setting.Advertise.placement.cashBox.interstitialOpenNative),
        Pair(first = ADLoaderType.INTERSTITIAL_BACKFILL, second = Setting.Advertise.placement.cashBox.interstitialOpenBackfill)
    )

    private fun makeQueueCashBoxClose() = listOf(
        Pair(first = ADLoaderType.INTERSTITIAL, second = Setting.Advertise.placement.cashBox.interstitialCloseSSP),
        Pair(first = ADLoaderType.INTERSTITIAL_NATIVE, second = Setting.Advertise.placement.cashBox.interstitialCloseNative)
    )

    /**
     * Same four-step open order, using poppopBox placements.
     */
    private fun makeQueuePopPopBoxOpen() = listOf(
        Pair(first = ADLoaderType.INTERSTITIAL_VIDEO, second = Setting.Advertise.placement.poppopBox.interstitialOpenVideo),
        Pair(first = ADLoaderType.INTERSTITIAL, second = Setting.Advertise.placement.poppopBox.interstitialOpenSSP),
        Pair(first = ADLoaderType.INTERSTITIAL_NATIVE, second = Setting.Advertise.placement.poppopBox.interstitialOpenNative),
        Pair(first = ADLoaderType.INTERSTITIAL_BACKFILL, second = Setting.Advertise.placement.poppopBox.interstitialOpenBackfill)
    )

    private fun makeQueuePopPopBoxClose() = listOf(
        Pair(first = ADLoaderType.INTERSTITIAL, second = Setting.Advertise.placement.poppopBox.interstitialCloseSSP),
        Pair(first = ADLoaderType.INTERSTITIAL_NATIVE, second = Setting.Advertise.placement.poppopBox.interstitialCloseNative)
    )

    /**
     * Same four-step open order, using attendanceBox placements.
     */
    private fun makeQueueAttendanceBoxOpen() = listOf(
        Pair(first = ADLoaderType.INTERSTITIAL_VIDEO, second = Setting.Advertise.placement.attendanceBox.interstitialOpenVideo),
        Pair(first = ADLoaderType.INTERSTITIAL, second = Setting.Advertise.placement.attendanceBox.interstitialOpenSSP),
        Pair(first = ADLoaderType.INTERSTITIAL_NATIVE, second = Setting.Advertise.placement.attendanceBox.interstitialOpenNative),
        Pair(first = ADLoaderType.INTERSTITIAL_BACKFILL, second = Setting.Advertise.placement.attendanceBox.interstitialOpenBackfill)
    )

    /**
     * Same two-step close order, using attendanceBox placements.
     */
    private fun makeQueueAttendanceBoxClose() = listOf(
        Pair(first = ADLoaderType.INTERSTITIAL, second = Setting.Advertise.placement.attendanceBox.interstitialCloseSSP),
        Pair(first = ADLoaderType.INTERSTITIAL_NATIVE, second = Setting.Advertise.placement.attendanceBox.interstitialCloseNative)
    )

    /**
     * Read on every createADQueue call, so a change to the stored flag affects the next queue
     * built.
     */
    private fun isVerified() = PrefRepository.Account.ageVerified

    /**
     * The queue is returned without being started; nothing loads until the caller invokes
     * requestAD.
     */
    fun createADQueue(
        activity: Activity,
        adQueueType: ADQueueType,
        callback: IADQueueCallback
    ): ADQueue = ADQueue(
        activity = activity,
        callback = callback
    ).apply {
        // When the flag is false, no entries are added, so the first requestAD goes straight to
        // callback.onFailed().
        if (isVerified()) {
            add(
                items = when (adQueueType) {
                    ADQueueType.TICKET_OPEN -> makeQueueTouchTicketOpen()
                    ADQueueType.TICKET_CLOSE -> makeQueueTouchTicketClose()
                    ADQueueType.RV_TICKET_OPEN -> makeQueueVideoTicketOpen()
                    ADQueueType.RV_TICKET_CLOSE -> makeQueueVideoTicketClose()
                    ADQueueType.CASH_BOX_OPEN -> makeQueueCashBoxOpen()
                    ADQueueType.CASH_BOX_CLOSE -> makeQueueCashBoxClose()
                    ADQueueType.POP_POP_BOX_OPEN -> makeQueuePopPopBoxOpen()
                    ADQueueType.POP_POP_BOX_CLOSE -> makeQueuePopPopBoxClose()
                    ADQueueType.ATTENDANCE_BOX_OPEN -> makeQueueAttendanceBoxOpen()
                    ADQueueType.ATTENDANCE_BOX_CLOSE -> makeQueueAttendanceBoxClose()
                }
            )
        }
    }
}
