/*
 * Periodic check that keeps the push service consistent with the pop and lock screen services. It
 * resolves the service class from the input data, then starts or stops that class through
 * PushServiceUseCase.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenvitec.buzzad.benefit.presentation.notification.PushConfig
import com.zenvitec.lib.BuzzLog

internal class PushServiceUpdateWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    companion object {
        const val KEY_PUSH_SERVICE_CLASS_NAME = "com.zenvitec.buzzad.benefit.presentation.notification.service.PushServiceUpdateWorker.KEY_PUSH_SERVICE_CLASS_NAME"

        private const val TAG = "PushServiceUpdateWorker"
    }

    override fun doWork(): Result {
        val pushServiceClass: Class<out PushService> = try {
            // A missing key hitting the !! or an unknown class name is logged, and the default
            // push service class is used instead.
            Class.forName(inputData.getString(KEY_PUSH_SERVICE_CLASS_NAME)!!) as Class<out PushService>
        } catch (t: Throwable) {
            BuzzLog.d(TAG, t)
            PushConfig.DEFAULT_PUSH_SERVICE_CLASS
        }

        val pushServiceUseCase = PushServiceUseCase(pushServiceClass)
        // The start and stop conditions exclude each other because one needs the service stopped
        // and the other needs it running. At most one branch runs, and when neither holds the
        // service is left as it is.
        if (pushServiceUseCase.isServiceStartNeeded(applicationContext)) {
            pushServiceUseCase.startService(applicationContext)
        } else if (pushServiceUseCase.isServiceStopNeeded(applicationContext)) {
            pushServiceUseCase.stopService(applicationContext)
        }
        return Result.success()
    }
}
