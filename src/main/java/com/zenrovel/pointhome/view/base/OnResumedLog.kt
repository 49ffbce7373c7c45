/*
 * Supplies the fixed onResumed log text as a Function0, shared through one INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class OnResumedLog private constructor() : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> onResumed()"

    companion object {
        @JvmField
        val INSTANCE = OnResumedLog()
    }
}
