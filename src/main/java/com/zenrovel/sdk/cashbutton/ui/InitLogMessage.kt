/*
 * Builds a multi-line init log message from the overlay flag, the start position and the current
 * initialization state of CashButtonSetting.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.CashButtonSetting

internal class InitLogMessage(
    private val useOverlayButton: Boolean,
    private val startPositionX: Float,
    private val startPositionY: Float,
) : () -> String {
    /**
     * trimMargin strips the leading whitespace up to the '|' marker on the field lines, so each
     * field starts at the same indent.
     */
    override fun invoke(): String = """
                CashButtonLayout@init {
                |   versionName: 3.0.0.300,
                |   versionCode: 300,
                |   CashButtonConfig.isInitialized: ${CashButtonSetting.isInitialized()},
                |   init.useOverlayButton: $useOverlayButton,
                |   init.startPositionX: $startPositionX,
                |   init.startPositionY: $startPositionY
                }
                """.trimMargin()
}
