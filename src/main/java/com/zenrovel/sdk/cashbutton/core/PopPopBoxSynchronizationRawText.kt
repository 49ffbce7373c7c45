/*
 * Builds the text for a successful PopPopBox user fetch, but only when invoked. It appends the
 * response's full raw value rather than a single field.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.poppopbox.ResPopPopBoxUser

internal class PopPopBoxSynchronizationRawText(private val success: ResPopPopBoxUser) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#PopPopBox -> synchronization -> getPopPopBoxUser -> onSuccess -> ${success.rawValue}"
    }
}
