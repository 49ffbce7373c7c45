/*
 * Builds the log text for onActivityPaused, naming the activity's simple class name.
 */
package com.zenrovel.sdk.cashbutton.core

import android.app.Activity

internal class OnActivityPausedLog(private val activity: Activity) : () -> String {
    override fun invoke(): String = "CashButtonLifecycleStore -> onActivityPaused::${activity::class.java.simpleName}"
}
