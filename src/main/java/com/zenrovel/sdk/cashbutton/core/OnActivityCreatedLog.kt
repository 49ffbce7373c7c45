/*
 * Builds the log text for onActivityCreated, naming the activity's simple class name.
 */
package com.zenrovel.sdk.cashbutton.core

import android.app.Activity

internal class OnActivityCreatedLog(private val activity: Activity) : () -> String {
    override fun invoke(): String = "CashButtonLifecycleStore -> onActivityCreated::${activity::class.java.simpleName}"
}
