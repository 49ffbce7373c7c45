/*
 * Activity lifecycle callback that records one event each time any activity resumes, naming the
 * activity by its fully qualified class name. Only onActivityResumed does work, and the other
 * callbacks are empty.
 */
package com.zenvitec.buzzad.benefit.core.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenvitec.lib.BuzzLog

class DailyActiveUserCollector(
    private val applicationEventTracker: ApplicationEventTracker = ApplicationEventTracker()
) : Application.ActivityLifecycleCallbacks {

    private val tag = "DailyActiveUserCollector"
    private val packagePrefix = "com.zenvitec.buzzad.benefit"

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        try {
            val source = activity.javaClass.name
            // Classes under the package prefix count as BUZZAD and all others as PUBLISHERAPP, so
            // com.example.MainActivity is sent as a publisher-app event.
            val eventType = if (source.startsWith(packagePrefix)) {
                ApplicationEventTracker.EventType.BUZZAD
            } else {
                ApplicationEventTracker.EventType.PUBLISHERAPP
            }
            applicationEventTracker.trackEvent(eventType, source)
        } catch (e: Exception) {
            BuzzLog.e(tag, e)
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
