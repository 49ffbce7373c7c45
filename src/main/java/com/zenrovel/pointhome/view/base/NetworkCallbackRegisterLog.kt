/*
 * Supplies the fixed log text marking network callback registration, shared through one singleton
 * INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class NetworkCallbackRegisterLog private constructor() : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> NetworkCallback:: register"

    companion object {
        @JvmField
        val INSTANCE = NetworkCallbackRegisterLog()
    }
}
