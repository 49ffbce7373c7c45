/*
 * Produces the onActivityStarted log line, naming the activity by its simple class name.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity

internal class ActivityStartedLog(private val appActivity: Activity) : () -> String {
    override fun invoke(): String {
        // foregroundCount is read at invocation rather than construction, so it shows the count at
        // logging time.
        return "ZenrovelSDK -> registerActivityLifecycleCallbacks -> ${appActivity.javaClass.simpleName} -> onActivityStarted ${ZenrovelSDK.foregroundCount} "
    }
}
