/*
 * Supplies the fixed unRegisterConnectivityManager log text as a Function0, shared through one
 * singleton INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class UnRegisterConnectivityLog private constructor() : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] -> unRegisterConnectivityManager()"

    companion object {
        @JvmField
        val INSTANCE = UnRegisterConnectivityLog()
    }
}
