/*
 * Supplies the fixed log text for a network-connected callback, shared through one INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class NetworkConnectedLog private constructor() : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> NetworkCallback:: connected"

    companion object {
        @JvmField
        val INSTANCE = NetworkConnectedLog()
    }
}
