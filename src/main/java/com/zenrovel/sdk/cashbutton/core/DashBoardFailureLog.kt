/*
 * A lambda that builds the dashboard offer-wall failure log text, including the failure's string
 * form, on each call.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class DashBoardFailureLog(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String {
        return "AppDataStore -> DashBoard.synchronization:getDashboardOfferWall::onFailure # $failure #"
    }
}
