/*
 * Builds text for a PopPopBox user response, but only when invoked. It shows just the response's
 * isAvailable flag, using "-->" separators instead of "->".
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.poppopbox.ResPopPopBoxUser

internal class PopPopBoxSynchronizationAvailableText(private val success: ResPopPopBoxUser) : () -> String {
    override fun invoke(): String {
        return "AppDataStore --> PopPopBox --> synchronization --> ${success.isAvailable}"
    }
}
