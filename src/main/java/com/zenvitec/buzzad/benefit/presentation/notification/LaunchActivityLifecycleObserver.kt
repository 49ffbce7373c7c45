/*
 * Tracks whether the app's launcher activity is resumed and emits that activity on publishSubject
 * each time it resumes. Only the activity that matches the package's launch-intent component
 * changes state. A pause clears the flag, and a resume sets it before emitting, so subscribers see
 * isResumed as true. The object must be registered as the Application's lifecycle callback to
 * receive events.
 */
package com.zenvitec.buzzad.benefit.presentation.notification

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenvitec.lib.BuzzLog
import io.reactivex.subjects.PublishSubject

internal object LaunchActivityLifecycleObserver: Application.ActivityLifecycleCallbacks {
    const val TAG = "LaunchActivityLifecycleObserver"
    val publishSubject = PublishSubject.create<Activity>()
    var isResumed = false


    override fun onActivityPaused(activity: Activity) {
        BuzzLog.d(TAG, "BuzzAdPush onActivityPaused. ${activity.componentName} ${hashCode()}")
        // Pausing any other activity leaves the flag unchanged.
        isResumed = if (activity.isLaunchActivity()) {
            false
        } else {
            isResumed
        }
    }

    override fun onActivityResumed(activity: Activity) {
        BuzzLog.d(TAG, "BuzzAdPush onActivityResumed. ${activity.componentName} ${hashCode()}")
        if (activity.isLaunchActivity()) {
            isResumed = true
            publishSubject.onNext(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    private fun Activity.isLaunchActivity(): Boolean {
        val componentName = this.componentName.className
        val packageName = this.packageName
        // If the package has no launch intent, this is null and no activity matches.
        val defaultComponent = this.packageManager.getLaunchIntentForPackage(packageName)?.component?.className
        return componentName == defaultComponent
    }
}
