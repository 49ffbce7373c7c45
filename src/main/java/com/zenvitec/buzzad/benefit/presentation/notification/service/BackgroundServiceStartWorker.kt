/*
 * Starts a foreground service from WorkManager. PushServiceUseCase.startService hands the start
 * here when a direct start fails. doWork reads a service class name from the input data and
 * resolves it by reflection. When no class of that name exists, it falls back to
 * PushConfig.DEFAULT_PUSH_SERVICE_CLASS.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenvitec.buzzad.benefit.presentation.notification.PushConfig

internal class BackgroundServiceStartWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    companion object {
        const val TAG = "BackgroundServiceStartWorker"
        /**
         * Input-data key that PushServiceUseCase.startService fills with the push service class
         * name.
         */
        const val KEY_SERVICE_CLASS_NAME = "com.zenvitec.buzzad.benefit.presentation.notification.service.BackgroundServiceStartWorker.KEY_SERVICE_CLASS_NAME"
    }

    override fun doWork(): Result {
        val serviceClassName = inputData.getString(KEY_SERVICE_CLASS_NAME)
        val serviceClass: Class<*> = try {
            Class.forName(serviceClassName)
        } catch (e: ClassNotFoundException) {
            PushConfig.DEFAULT_PUSH_SERVICE_CLASS
        }

        val serviceIntent = Intent(applicationContext, serviceClass)
        ContextCompat.startForegroundService(applicationContext, serviceIntent)
        return Result.success()
    }
}
