/*
 * Supplies the fixed registerConnectivityManager log text as a Function0, shared through one
 * INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class RegisterConnectivityLog private constructor() : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> registerConnectivityManager()"

    companion object {
        @JvmField
        val INSTANCE = RegisterConnectivityLog()
    }
}
