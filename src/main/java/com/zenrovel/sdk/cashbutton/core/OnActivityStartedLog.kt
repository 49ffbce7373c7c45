/*
 * Builds the onActivityStarted log text; it adds one to the stored count because the message is
 * created before the increment.
 */
package com.zenrovel.sdk.cashbutton.core

import android.app.Activity

internal class OnActivityStartedLog(private val activity: Activity) : () -> String {
    override fun invoke(): String = "CashButtonLifecycleStore -> onActivityStarted::${activity::class.java.simpleName} { foregroundCount: ${CashButtonLifecycleStore.foregroundCount + 1} }"
}
