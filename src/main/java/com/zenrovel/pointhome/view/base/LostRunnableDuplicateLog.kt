/*
 * Supplies the fixed log text for an onLost call that found a loss check already scheduled, shared
 * through one INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class LostRunnableDuplicateLog private constructor() : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] -> NetworkCallback:: lostRunnable already scheduled, skipping duplicate registration"

    companion object {
        @JvmField
        val INSTANCE = LostRunnableDuplicateLog()
    }
}
