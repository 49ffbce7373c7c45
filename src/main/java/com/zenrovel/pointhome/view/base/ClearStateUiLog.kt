/*
 * Supplies the fixed log text for a clearStateUIIfVisible call, shared through one INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class ClearStateUiLog private constructor() : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] clearStateUIIfVisible called"

    companion object {
        @JvmField
        val INSTANCE = ClearStateUiLog()
    }
}
