/*
 * Builds the log text for onActivityResumed, naming the activity's simple class name.
 */
package com.zenrovel.sdk.cashbutton.core

import android.app.Activity

internal class OnActivityResumedLog(private val activity: Activity) : () -> String {
    override fun invoke(): String = "CashButtonLifecycleStore -> onActivityResumed::${activity::class.java.simpleName}"
}
