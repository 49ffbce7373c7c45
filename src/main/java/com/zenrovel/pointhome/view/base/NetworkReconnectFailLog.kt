/*
 * Supplies the fixed log text for a loss check that ran without reconnection, shared through one
 * INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class NetworkReconnectFailLog private constructor() : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] -> NetworkCallback:: networkReconnect Fail"

    companion object {
        @JvmField
        val INSTANCE = NetworkReconnectFailLog()
    }
}
