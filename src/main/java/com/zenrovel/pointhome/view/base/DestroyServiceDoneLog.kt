/*
 * Supplies the fixed log text marking destroyService completion, shared through one INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class DestroyServiceDoneLog private constructor() : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] -> destroyService() 완료"

    companion object {
        @JvmField
        val INSTANCE = DestroyServiceDoneLog()
    }
}
