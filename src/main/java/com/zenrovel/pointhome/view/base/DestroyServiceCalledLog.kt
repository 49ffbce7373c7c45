/*
 * Supplies the fixed log text marking a destroyService call, shared through one INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class DestroyServiceCalledLog private constructor() : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] -> destroyService() called"

    companion object {
        @JvmField
        val INSTANCE = DestroyServiceCalledLog()
    }
}
