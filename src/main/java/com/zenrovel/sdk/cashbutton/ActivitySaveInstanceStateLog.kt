/*
 * Produces the onActivitySaveInstanceState log line with the activity's simple class name,
 * computed on each invocation.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity

internal class ActivitySaveInstanceStateLog(private val appActivity: Activity): () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> registerActivityLifecycleCallbacks -> ${appActivity.javaClass.simpleName} -> onActivitySaveInstanceState"
    }
}
