/*
 * A WorkManager job that removes the service's notification through NotifyHelper and then stops
 * CashNotifyService. Exceptions from either step are logged, and the job always returns success,
 * so WorkManager does not reschedule it.
 */
package com.zenrovel.sdk.cashbutton.core.worker

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenrovel.sdk.cashbutton.core.common.NotifyHelper
import com.zenrovel.sdk.cashbutton.core.service.CashNotifyService
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class ServiceStopWorkerManager(
    private val context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        try {
            // The notification is cancelled first, so it is cleared even if stopping the service
            // throws.
            NotifyHelper.cancelServiceNotification(context)
            context.stopService(Intent(context, CashNotifyService::class.java))
        } catch (e: Throwable) {
            LogTracer.e { "$TAG -> doWork -> exception: $e" }
        }
        return Result.success()
    }

    companion object {
        const val TAG = "ServiceStopWorkerManager"
    }
}
