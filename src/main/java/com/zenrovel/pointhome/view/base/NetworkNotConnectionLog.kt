/*
 * Supplies fixed text for a no-network-connection state error, through one shared companion
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class NetworkNotConnectionLog : () -> String {
    companion object {
        val instance = NetworkNotConnectionLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] -> NetworkStateError -> NetworkNotConnection"
}
