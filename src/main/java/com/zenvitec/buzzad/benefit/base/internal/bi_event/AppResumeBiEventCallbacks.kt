package com.zenvitec.buzzad.benefit.base.internal.bi_event

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AppResumeBiEventCallbacks : Application.ActivityLifecycleCallbacks {
    var startedActivityCount: Int = 0
    private var isActivityChangingConfigurations: Boolean = false

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // First started activity means the app came to the foreground
        if (startedActivityCount == 0 && !isActivityChangingConfigurations) GeneralEventTracker.trackEventTypeAppResumeNameAppOpen()
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Stopping balances each start, so the count is back at zero once no activity is started,
        // and the next start is reported as a new app resume unless the stop was a configuration change.
        isActivityChangingConfigurations = activity.isChangingConfigurations
        startedActivityCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
