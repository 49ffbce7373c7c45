/*
 * Decides when the push service should run and drives it, for the one service class given at
 * construction. enqueueServiceUpdateWork schedules PushServiceUpdateWorker, which checks
 * isServiceStartNeeded and isServiceStopNeeded and then calls startService or stopService.
 * cancelServiceUpdateWork removes that schedule through the same unique name. The push service is
 * meant to run only while neither the pop service nor the lock screen service is running.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zenvitec.buzzad.benefit.core.utils.PlatformUtils
import com.zenvitec.buzzad.benefit.presentation.notification.service.utils.ServiceUtils
import com.zenvitec.lib.BuzzLog
import java.util.concurrent.TimeUnit

internal class PushServiceUseCase(private val pushServiceClass: Class<out PushService>) {
    companion object {
        private val TAG = PushServiceUseCase::class.java.simpleName

        /**
         * Enqueue and cancel share this name, so only one periodic job exists at a time whatever
         * service class is passed in.
         */
        private val UNIQUE_WORK_NAME = com.zenvitec.buzzad.benefit.presentation.notification.service.PushServiceUseCase::class.java.name
    }

    fun cancelServiceUpdateWork(context: Context) {
        BuzzLog.d(TAG, "Cancelling Push service update work")
        WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_WORK_NAME)
    }

    fun enqueueServiceUpdateWork(context: Context) {
        BuzzLog.d(TAG, "Enqueueing Push service update work")
        val workManager = WorkManager.getInstance(context)
        // 15 minutes is the shortest interval WorkManager accepts for periodic work. The class
        // travels as its name because Data holds only simple values.
        val pushServiceUpdateWorkRequest = PeriodicWorkRequest.Builder(PushServiceUpdateWorker::class.java, 15L, TimeUnit.MINUTES)
                .setInputData(Data.Builder()
                        .putString(PushServiceUpdateWorker.KEY_PUSH_SERVICE_CLASS_NAME, pushServiceClass.name)
                        .build())
                .build()
        // REPLACE cancels any scheduled job and installs this one, so a changed service class name
        // takes effect at once.
        workManager.enqueueUniquePeriodicWork(UNIQUE_WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, pushServiceUpdateWorkRequest)
    }

    fun isServiceStartNeeded(context: Context): Boolean {
        // True only when none of the three services runs. For example, if push, pop and lock
        // screen are all stopped, the result is true, and any one of them running gives false.
        if (!isServiceRunning(context) && !ServiceUtils.isPopServiceRunning(context) && !ServiceUtils.isLockScreenServiceRunning(context)) {
            return true
        }
        return false
    }

    fun isServiceStopNeeded(context: Context): Boolean {
        // The push service yields: if it runs alongside the pop service or the lock screen
        // service, it should stop.
        if (isServiceRunning(context) && (ServiceUtils.isPopServiceRunning(context) || ServiceUtils.isLockScreenServiceRunning(context))) {
            return true
        }
        return false
    }

    fun startService(context: Context) {
        try {
            val intent = Intent(context, pushServiceClass)
            ContextCompat.startForegroundService(context, intent)
        } catch (t: Throwable) {
            // Starting from the background may be refused; hand the start over to WorkManager instead
            val workManager = WorkManager.getInstance(context)
            // Marked expedited so it runs soon. When the expedited quota is used up, it runs as
            // ordinary work instead of failing.
            val backgroundWorkRequest = OneTimeWorkRequest.Builder(BackgroundServiceStartWorker::class.java)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .setInputData(Data.Builder()
                            .putString(BackgroundServiceStartWorker.KEY_SERVICE_CLASS_NAME, pushServiceClass.name)
                            .build())
                    .build()
            workManager.enqueue(backgroundWorkRequest)
        }
    }

    fun stopService(context: Context) {
        val intent = Intent(context, pushServiceClass)
        context.stopService(intent)
    }

    fun isServiceRunning(context: Context): Boolean {
        return PlatformUtils.isServiceRunning(context, pushServiceClass.name)
    }
}
