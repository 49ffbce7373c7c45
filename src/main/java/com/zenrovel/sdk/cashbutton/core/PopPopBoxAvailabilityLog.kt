/*
 * A lambda that builds a log line holding only the user's isAvailable value, on each call.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.poppopbox.ResPopPopBoxUser

internal class PopPopBoxAvailabilityLog(private val user: ResPopPopBoxUser) : () -> String {
    override fun invoke(): String {
        return "AppDataStore --> PopPopBox --> synchronization --> ${user.isAvailable}"
    }
}
