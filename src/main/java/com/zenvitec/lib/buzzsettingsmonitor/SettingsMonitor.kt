/*
 * Polls a setting until it is on, then brings an activity back to the front. run starts an RxJava
 * interval that ticks every 200 ms for at most 300 ticks. Each tick calls the subclass's hasSet
 * with the weakly held activity. On the first true, it sets a shared flag that stops later checks
 * and starts the post activity with the result extras.
 */
package com.zenvitec.lib.buzzsettingsmonitor

import android.app.Activity
import android.content.Intent
import com.zenvitec.lib.BuzzLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

abstract class SettingsMonitor(
    activity: Activity,
    private val postActivityClass: Class<*>?,
    private val requestCode: Int
) {
    /**
     * Held weakly so that polling does not keep a finished activity alive; once it has been
     * collected, each tick completes without checking.
     */
    private val wrActivity: WeakReference<Activity> = WeakReference(activity)

    private val compositeDisposable = CompositeDisposable()

    abstract fun hasSet(activity: Activity): Boolean

    // Polls periodically until the setting is applied, then brings the app back to the foreground.
    fun run() {
        // Shared by all ticks; once set, takeWhile ends the stream at the next tick, so
        // startActivity runs at most once per run call.
        val workFinished = Ref.BooleanRef()
        val pollDisposable = Observable.interval(DEFAULT_TRY_PERIOD_MILLIS, DEFAULT_TRY_PERIOD_MILLIS, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .take(MAX_TRY_COUNT)
            .takeWhile { !workFinished.element }
            .flatMap {
                Observable.create<Boolean> {
                    val activity = wrActivity.get()
                    if (activity != null) {
                        if (hasSet(activity)) {
                            workFinished.element = true
                            startActivity(activity)

                            if (!it.isDisposed) {
                                it.onNext(workFinished.element)
                            }
                        }
                    }
                    if (!it.isDisposed) {
                        it.onComplete()
                    }
                }
            }
            .subscribe({
            }, {
                BuzzLog.e(TAG, it)
            })
        compositeDisposable.add(pollDisposable)
    }

    private fun startActivity(activity: Activity) {
        // With no post activity class, the activity's own launching intent is reused to reopen it.
        val intent = postActivityClass?.let { Intent(activity, it) } ?: activity.intent
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // The receiving activity reads these extras to learn that the monitor finished and which
        // requestCode it was started with.
        intent.putExtra(KEY_SETTINGS_RESULT, true)
        intent.putExtra(KEY_SETTINGS_REQUEST_CODE, requestCode)
        activity.startActivity(intent)
    }

    companion object {
        private val TAG = "SettingsMonitor"

        const val KEY_SETTINGS_RESULT =
                "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_RESULT"
        const val KEY_SETTINGS_REQUEST_CODE =
                "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_REQUEST_CODE"

        private val DEFAULT_TRY_PERIOD_MILLIS = 200L
        /**
         * With the 200 ms period, 300 ticks stop polling after about 60 seconds even if the
         * setting never turns on.
         */
        private val MAX_TRY_COUNT = 300L
    }
}
