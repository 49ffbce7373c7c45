/*
 * Produces the onActivityStopped log line, naming the activity by its simple class name when
 * invoked.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity

internal class ActivityStoppedLog(private val appActivity: Activity) : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> registerActivityLifecycleCallbacks -> ${appActivity.javaClass.simpleName} -> onActivityStopped"
    }
}
