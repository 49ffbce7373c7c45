/*
 * Supplies the fixed log text for a registerBackPress call, shared through one INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class RegisterBackPressLog private constructor() : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] registerBackPress called"

    companion object {
        @JvmField
        val INSTANCE = RegisterBackPressLog()
    }
}
