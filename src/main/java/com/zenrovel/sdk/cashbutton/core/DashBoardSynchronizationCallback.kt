/*
 * Handles the dashboard offer-wall reply. On success it stores the raw offer walls and the current
 * date in PrefRepository.DashBoard, removes each offer wall already participated in, and then
 * calls the lambda with false. Failures are only logged, and the lambda is not called for them.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.dashboard.ResDashboardOfferWall
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import org.joda.time.DateTime

internal class DashBoardSynchronizationCallback(private val callback: (Boolean) -> Unit) : IEnvelopeCallback<ResDashboardOfferWall> {

    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.e(message = DashBoardFailureLog(failure = failure))
    }

    override fun onSuccess(success: ResDashboardOfferWall) {
        PrefRepository.DashBoard.also {
            it.offerWalls = success.rawValue
            // The date is stored as a yyyyMMdd string, taken from the device's current time in
            // Joda's default zone.
            it.offerWallShowDay = DateTime().toString("yyyyMMdd").toString()

            val participateOfferWalls = it.participateOfferWalls
            // This runs after offerWalls is replaced, so entries already participated in are
            // stripped from the newly stored list rather than from the old one.
            for (index in 0 until participateOfferWalls.length()) {
                PrefRepository.DashBoard.removeOfferWalls(participateOfferWalls.get(index).toString())
            }
        }
        callback.invoke(false)
    }
}
