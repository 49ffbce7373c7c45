/*
 * Logs every Activity lifecycle callback with the activity's simple class name, and passes only
 * resumed, paused and destroyed on to the observers that PointHomeSDK returns for that activity.
 * Created, started, stopped and save-state callbacks just log. Instances receive nothing until
 * they are passed to Application.registerActivityLifecycleCallbacks. Observers are looked up again
 * on each forwarded callback rather than cached, so the set that gets an event is whatever
 * PointHomeSDK holds for that activity at that moment.
 */
package com.zenrovel.pointhome

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenrovel.pointhome.core.utils.LogTracer

internal class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private val TAG: String = "[ActivityLifecycleCallbacks]"

    override fun onActivityCreated(appActivity: Activity, savedInstanceState: Bundle?) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${appActivity::class.java.simpleName} -> onActivityCreated" }
    }

    override fun onActivityStarted(appActivity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${appActivity::class.java.simpleName} -> onActivityStarted" }
    }

    override fun onActivityResumed(appActivity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${appActivity::class.java.simpleName} -> onActivityResumed" }
        // Mapped to PointHomeSDK's own LifecycleEvent values, not androidx Lifecycle events; if
        // the lookup returns an empty collection, the callback only logs.
        PointHomeSDK.getSdkObservers(appActivity).forEach { it.onLifecycleEvent(PointHomeSDK.LifecycleEvent.ON_RESUMED) }
    }

    override fun onActivityPaused(appActivity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${appActivity::class.java.simpleName} -> onActivityPaused" }
        PointHomeSDK.getSdkObservers(appActivity).forEach { it.onLifecycleEvent(PointHomeSDK.LifecycleEvent.ON_PAUSED) }
    }

    override fun onActivityStopped(appActivity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${appActivity::class.java.simpleName} -> onActivityStopped" }
    }

    override fun onActivitySaveInstanceState(appActivity: Activity, outState: Bundle) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${appActivity::class.java.simpleName} -> onActivitySaveInstanceState" }
    }

    override fun onActivityDestroyed(appActivity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${appActivity::class.java.simpleName} -> onActivityDestroyed" }
        // This is the last event forwarded for an activity, so observers that hold activity-bound
        // resources get their final notice here.
        PointHomeSDK.getSdkObservers(appActivity).forEach { it.onLifecycleEvent(PointHomeSDK.LifecycleEvent.ON_DESTROYED) }
    }
}
