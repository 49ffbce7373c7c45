/*
 * Supplies the fixed log text for a newly posted loss-check runnable, shared through one INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class LostRunnablePostedLog private constructor() : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> NetworkCallback:: lostRunnable posted"

    companion object {
        @JvmField
        val INSTANCE = LostRunnablePostedLog()
    }
}
