/*
 * Supplies the fixed log text for a network-lost callback, shared through one INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class NetworkLostLog private constructor() : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> NetworkCallback:: networkLost"

    companion object {
        @JvmField
        val INSTANCE = NetworkLostLog()
    }
}
