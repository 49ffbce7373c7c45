/*
 * A WorkManager job that starts CashNotifyService, but only while AppConstants.Account.isLogin()
 * reports a signed-in account. On Android O and later it uses startForegroundService, which
 * requires the service to promote itself to the foreground soon after it starts. Earlier versions
 * use a plain startService. Any failure is logged, and the job still reports success, so
 * WorkManager never retries it.
 */
package com.zenrovel.sdk.cashbutton.core.worker

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.service.CashNotifyService
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class ServiceStartWorkerManager(
    private val context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        try {
            // When no account is logged in, the service is left alone and the job still succeeds.
            if (AppConstants.Account.isLogin()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(Intent(context, CashNotifyService::class.java))
                } else {
                    context.startService(Intent(context, CashNotifyService::class.java))
                }
            }
        } catch (e: Throwable) {
            LogTracer.e { "$TAG -> doWork -> exception: $e" }
        }
        return Result.success()
    }

    companion object {
        const val TAG = "ServiceWorkerManager"
    }
}
