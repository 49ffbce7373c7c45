/*
 * Builds the log text for onActivityDestroyed, naming the activity's simple class name.
 */
package com.zenrovel.sdk.cashbutton.core

import android.app.Activity

internal class OnActivityDestroyedLog(private val activity: Activity) : () -> String {
    override fun invoke(): String = "CashButtonLifecycleStore -> onActivityDestroyed::${activity::class.java.simpleName}"
}
