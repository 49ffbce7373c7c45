/*
 * Supplies the fixed back-key-pressed log text as a Function0, shared through one INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class BackKeyPressedLog private constructor() : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] Back key pressed - handling back press"

    companion object {
        @JvmField
        val INSTANCE = BackKeyPressedLog()
    }
}
