/*
 * Supplies the fixed log text for a reconnect that cancelled a pending loss check, shared through
 * INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class NetworkReconnectLog private constructor() : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> NetworkCallback:: reconnect"

    companion object {
        @JvmField
        val INSTANCE = NetworkReconnectLog()
    }
}
