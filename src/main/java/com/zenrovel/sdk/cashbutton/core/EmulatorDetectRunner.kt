/*
 * Runs emulator detection with the shared application context and the configured detector version,
 * then invokes the given callback. Implementing a no-argument function lets an instance be passed
 * wherever a plain action is expected.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.CashButtonContextor
import com.zenrovel.sdk.cashbutton.core.common.EmulatorDetectHelper

internal class EmulatorDetectRunner(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        runEmulatorDetect()
    }

    private fun runEmulatorDetect() {
        // failures of the detection are swallowed; the callback always runs
        runCatching {
            // A null application context skips detection entirely.
            CashButtonContextor.applicationContext?.also { context ->
                EmulatorDetectHelper().startEmulatorDetect(
                    context,
                    AppConstants.Setting.AppInfo.emulatorDetectorVersion,
                )
            }
        }
        callback.invoke()
    }
}
