/*
 * Supplies the fixed log text for a resetScope call, shared through one INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class ResetScopeLog private constructor() : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] resetScope called"

    companion object {
        @JvmField
        val INSTANCE = ResetScopeLog()
    }
}
