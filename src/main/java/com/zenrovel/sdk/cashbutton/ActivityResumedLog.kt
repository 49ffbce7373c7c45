/*
 * Produces the onActivityResumed log line, reading the activity's simple class name each time it
 * is invoked.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity

internal class ActivityResumedLog(private val appActivity: Activity) : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> registerActivityLifecycleCallbacks -> ${appActivity.javaClass.simpleName} -> onActivityResumed"
    }
}
