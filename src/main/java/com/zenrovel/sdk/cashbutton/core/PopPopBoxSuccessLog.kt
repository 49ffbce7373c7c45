/*
 * A lambda that builds the PopPopBox user-request success log text from the response's rawValue,
 * on each call.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.poppopbox.ResPopPopBoxUser

internal class PopPopBoxSuccessLog(private val user: ResPopPopBoxUser) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#PopPopBox -> synchronization -> getPopPopBoxUser -> onSuccess -> ${user.rawValue}"
    }
}
