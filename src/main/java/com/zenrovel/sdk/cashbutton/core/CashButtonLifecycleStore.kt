/*
 * Receives Android activity lifecycle callbacks, logs each one with a message object, forwards it
 * to an optional shared ActivityLifeEventCallbacks, and for create, destroy, pause and resume then
 * passes the matching Lifecycle.Event to Flower.sendLifecycle. Started and stopped events instead
 * move a foreground counter whose setter starts or stops FlowEventDispatcher. Save-instance-state
 * is only logged and forwarded. The listener and the counter live in the companion, so every
 * instance of this class shares them.
 */
package com.zenrovel.sdk.cashbutton.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.Lifecycle

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.entity.miscellaneous.ActivityLifeEventCallbacks
import com.zenrovel.sdk.cashbutton.core.flow.FlowEventDispatcher
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

class CashButtonLifecycleStore : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(appActivity: Activity, bundle: Bundle?) {
        LogTracer.i(message = OnActivityCreatedLog(appActivity))
        activityEventCallbacks?.onActivityCreated(appActivity, bundle)

        Flower.sendLifecycle(appActivity, Lifecycle.Event.ON_CREATE)
    }

    override fun onActivityDestroyed(appActivity: Activity) {
        LogTracer.i(message = OnActivityDestroyedLog(appActivity))
        activityEventCallbacks?.onActivityDestroyed(appActivity)

        Flower.sendLifecycle(appActivity, Lifecycle.Event.ON_DESTROY)
    }

    override fun onActivityPaused(appActivity: Activity) {
        LogTracer.i(message = OnActivityPausedLog(appActivity))
        activityEventCallbacks?.onActivityPaused(appActivity)

        Flower.sendLifecycle(appActivity, Lifecycle.Event.ON_PAUSE)
    }

    override fun onActivityResumed(appActivity: Activity) {
        LogTracer.i(message = OnActivityResumedLog(appActivity))
        activityEventCallbacks?.onActivityResumed(appActivity)

        Flower.sendLifecycle(appActivity, Lifecycle.Event.ON_RESUME)
    }

    override fun onActivitySaveInstanceState(appActivity: Activity, outState: Bundle) {
        LogTracer.i(message = OnActivitySaveInstanceStateLog(appActivity))
        activityEventCallbacks?.onActivitySaveInstanceState(appActivity, outState)
    }

    override fun onActivityStarted(appActivity: Activity) {
        LogTracer.i(message = OnActivityStartedLog(appActivity))
        // The count changes before the listener runs, so the dispatcher is already started when
        // the forwarded onActivityStarted arrives; in onActivityStopped the dispatcher is likewise
        // stopped before the listener is told.
        foregroundCount += 1

        activityEventCallbacks?.onActivityStarted(appActivity)
    }

    override fun onActivityStopped(appActivity: Activity) {
        LogTracer.i(message = OnActivityStoppedLog(appActivity))
        foregroundCount -= 1

        activityEventCallbacks?.onActivityStopped(appActivity)
    }

    companion object {

        private const val sourceName: String = "CashButtonLifecycleStore"

        // The flow dispatcher runs only while at least one activity is started.
        internal var foregroundCount: Int = 0
            /**
             * Any positive value calls start, not only the step up from zero: with two started
             * activities, one stopping (2 to 1) calls start again, and reaching 0 calls stop. With
             * cashButtonStatus false the count still changes but the dispatcher is left alone.
             */
            private set(value) {
                if (CashButtonSetting.cashButtonStatus) {
                    if (value > 0) {
                        FlowEventDispatcher.start()
                    } else {
                        FlowEventDispatcher.stop()
                    }
                }
                // The new value is stored after the dispatcher call, so code run inside start or
                // stop still reads the old count.
                field = value
            }

        private var activityEventCallbacks: ActivityLifeEventCallbacks? = null

        /**
         * Calling with no argument clears the listener, and forwarding then stops.
         */
        fun updateActivityEventCallbacks(callbacks: ActivityLifeEventCallbacks? = null) {
            activityEventCallbacks = callbacks
        }
    }
}
