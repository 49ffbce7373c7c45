/*
 * Background WorkManager job that starts the notification service when the account is logged in.
 * On Android O and newer it uses a foreground-service start, and before that a plain start. Any
 * exception from the check or the start is logged, and the job still reports success.
 */
package com.zenrovel.sdk.cashbutton.core.worker

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.core.service.CashNotifyService

internal class ServiceWorkerManager(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        runCatching {
            if (AppConstants.Account.isLogin()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(Intent(context, CashNotifyService::class.java))
                } else {
                    context.startService(Intent(context, CashNotifyService::class.java))
                }
            }
        }.onFailure { LogTracer.e { "$TAG -> doWork -> exception: $it" } }

        // Returned even after a failure, so WorkManager does not retry this run.
        return Result.success()
    }

    companion object {
        const val TAG = "ServiceWorkerManager"
    }
}
