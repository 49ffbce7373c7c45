/*
 * Keeps this service in the foreground with a status notification while the SDK is initialized and
 * an account is logged in, and clears itself when either is lost. Each start command wires three
 * inputs: a forever observer on flow events, a broadcast receiver for time, screen and landing
 * actions, and the foreground notification. onDestroy removes the receiver and the observer.
 * Minute ticks with the screen on ask FlowEventDispatcher for a notify action, and flow events
 * other than forbidden or unauthorized schedule a debounced notification update on a main-thread
 * handler. Landing broadcasts keep a landing string for five seconds so that a later landing-check
 * broadcast can forward it. Companion start and stop enqueue WorkManager jobs instead of touching
 * the service directly.
 */
package com.zenrovel.sdk.cashbutton.core.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.common.NotifyHelper
import com.zenrovel.sdk.cashbutton.core.flow.FlowEventDispatcher
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.worker.ServiceStartWorkerManager
import com.zenrovel.sdk.cashbutton.core.worker.ServiceStopWorkerManager
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

class CashNotifyService : Service() {

    /**
     * Cached screen state. It starts false and is set by SCREEN_ON and SCREEN_OFF. While it is
     * false, a tick asks PowerManager directly, so a service started with the screen already on
     * catches up on its first tick.
     */
    private var isScreenOn: Boolean = false
    /**
     * True only after registerReceiver succeeded. It prevents calling unregisterReceiver on a
     * receiver that is not registered, which Android rejects with IllegalArgumentException.
     */
    private var isRegisterReceiver: Boolean = false

    override fun onCreate() {
        LogTracer.i { "CashNotifyService -> onCreate" }
        super.onCreate()
        // The notification is promoted here and again on every start command. A failure is only
        // logged, and creation continues.
        try {
            registerNotification()
        } catch (error: Throwable) {
            LogTracer.e { "$NAME -> onCreate -> exception: $error" }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogTracer.i { "CashNotifyService -> onStartCommand" }
        // Runs on every start command. The observer and receiver registrations each drop their
        // earlier registration first, so repeated starts leave one of each.
        registerObserver()
        registerReceivers()
        registerNotification()
        // START_STICKY lets the system recreate the service after it is killed. The intent may
        // then be null, and this method does not read it.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        LogTracer.i { "CashNotifyService -> onBind" }
        // Binding is not offered, so a null binder is returned.
        return null
    }

    override fun onRebind(intent: Intent?) {
        LogTracer.i { "CashNotifyService -> onRebind" }
        super.onRebind(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LogTracer.i { "CashNotifyService -> onUnbind" }
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        LogTracer.i { "CashNotifyService -> onDestroy" }
        // Teardown mirrors onStartCommand. The receiver is removed before the observer, and both
        // are removed before super.onDestroy.
        unregisterReceivers()
        unRegisterObserver()
        super.onDestroy()
    }

    /**
     * Maps flow events to service actions. FORBIDDEN only clears the service, UNAUTHORIZED also
     * stops the dispatcher and wipes accounts, and any other action debounces a notification
     * refresh.
     */
    private val eventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_FORBIDDEN -> {
                    LogTracer.i { "CashNotifyService -> FlowerAction.ACTION_NAME_FORBIDDEN" }
                    requestClearService()
                }
                FlowerAction.ACTION_NAME_UNAUTHORIZED -> {
                    LogTracer.i { "CashNotifyService -> FlowerAction.ACTION_NAME_UNAUTHORIZED" }
                    requestUnauthorized()
                }
                else -> requestUpdateHandler()
            }
        }
    }

    /**
     * A main-looper handler shared by the update debounce and the landing-flag expiry. It runs on
     * the same thread as this receiver's onReceive, because registerReceiver is called without a
     * handler.
     */
    private val onExecuteHandler = Handler(Looper.getMainLooper())
    private val onExecuteRunnable = Runnable {
        LogTracer.i { "CashNotifyService -> onExecuteRunnable" }
        updateNotification()
    }

    private val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null context drops the broadcast.
            context?.run {
                PlatformExtension.run {
                    val cashService = this@CashNotifyService
                    // Built from the receiver's context on every broadcast, before the gate checks
                    // below run.
                    PrefRepository.makeInstance(context)
                    LogTracer.i {
                        """
                                CashNotifyService -> onReceive {
                                    isInitialized: ${CashButtonSetting.isInitialized()},
                                    isLogin: ${AppConstants.Account.isLogin()},
                                    action: ${intent?.action},
                                }
                                """.trimIndent()
                    }

                    // The gates apply to every action, screen changes included. Without
                    // initialization the service is cleared, and without a login the accounts are
                    // also wiped. In either case the broadcast is not handled.
                    if (!CashButtonSetting.isInitialized()) {
                        cashService.requestClearService()
                        return@onReceive
                    } else if (!AppConstants.Account.isLogin()) {
                        cashService.requestUnauthorized()
                        return@onReceive
                    }

                    intent?.run {
                        when (action) {
                            // Ticks arrive once a minute. A notify action is requested only while
                            // the screen is known or found to be on.
                            Intent.ACTION_TIME_TICK -> {
                                if (cashService.isScreenOn) {
                                    FlowEventDispatcher.requestNotifyAction()
                                } else {
                                    // The screen came on without a SCREEN_ON being seen, so the
                                    // cached state is corrected before requesting.
                                    if (isScreenOn(context)) {
                                        cashService.isScreenOn = true
                                        FlowEventDispatcher.requestNotifyAction()
                                    }
                                }
                            }
                            Intent.ACTION_SCREEN_ON -> {
                                cashService.isScreenOn = true
                            }
                            Intent.ACTION_SCREEN_OFF -> {
                                cashService.isScreenOn = false
                            }
                            else -> {
                                when (action) {
                                    // Forwards a pending landing once and then empties the flag,
                                    // so a second check within the five seconds does nothing. An
                                    // empty flag is ignored.
                                    FlowerBroadcast.ACTION_NAME_REQUEST_LANDING_CHECK -> {
                                        if (0 < cashService.appLandingFlag.length) {
                                            LogTracer.i { "CashNotifyService -> onReceive { action: ${intent.action}, landing: ${cashService.appLandingFlag} }" }
                                            FlowerBroadcast.landingFromNotification(cashService.appLandingFlag)
                                            cashService.setAppLandingFlag("")
                                        }
                                    }
                                    // LandingHelper handles the landing and passes back a string.
                                    // Storing it through setAppLandingFlag arms the five-second
                                    // expiry.
                                    FlowerBroadcast.ACTION_NAME_TICKET_LANDING,
                                    FlowerBroadcast.ACTION_NAME_CASH_POP_LANDING,
                                    FlowerBroadcast.ACTION_NAME_CASH_BOX_LANDING,
                                    FlowerBroadcast.ACTION_NAME_DASH_BOARD_LANDING -> {
                                        LandingHelper.landingFromService(context, action) {
                                            cashService.setAppLandingFlag(it)
                                            LogTracer.i { "CashNotifyService -> onReceive { action: ${intent.action}, landing: ${cashService.appLandingFlag} }" }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty string means no landing is pending.
     */
    private var appLandingFlag: String = ""
    private val landingClearRunnable = Runnable { appLandingFlag = "" }

    /**
     * Any earlier expiry is cancelled first. A non-empty value gets a fresh 5000 ms timer; for
     * example, if the flag is set at 0 s, a check at 3 s forwards it, while at 6 s the flag is
     * already empty. Passing "" cancels the timer and leaves the flag empty.
     */
    private fun setAppLandingFlag(landing: String) {
        this.appLandingFlag = landing
        onExecuteHandler.removeCallbacks(landingClearRunnable)
        if (0 < this.appLandingFlag.length) {
            onExecuteHandler.postDelayed(landingClearRunnable, 5000)
        }
    }

    /**
     * Clearing and adding sit in separate try blocks, so a failed clear does not prevent the
     * listener from being added.
     */
    private fun registerObserver() {
        try {
            FlowerEventObserver.clearForeverObserver(this)
            LogTracer.i { "CashNotifyService -> registerObserver::FlowerEventObserver.clearForeverObserver #Success" }
        } catch (error: Throwable) {
            LogTracer.e { "$NAME -> registerObserver::FlowerEventObserver.clearForeverObserver #Exception: $error" }
        }

        try {
            FlowerEventObserver.addForeverObserver(this, eventListener)
            LogTracer.i { "CashNotifyService -> registerObserver::FlowerEventObserver.addForeverObserver #Success" }
        } catch (error: Throwable) {
            LogTracer.e { "$NAME -> registerObserver::FlowerEventObserver.addForeverObserver #Exception: $error" }
        }
    }

    /**
     * The same clear call that registerObserver makes first.
     */
    private fun unRegisterObserver() {
        FlowerEventObserver.clearForeverObserver(this)
    }

    private fun registerReceivers() {
        // A receiver left from an earlier start command is removed before registering again.
        if (this.isRegisterReceiver) {
            try {
                unregisterReceiver(this.actionReceiver)
                this.isRegisterReceiver = false
                LogTracer.i { "CashNotifyService -> registerReceivers::unregisterReceiver #Success" }
            } catch (error: Throwable) {
                LogTracer.e { "$NAME -> registerReceivers::unregisterReceiver #Exception: $error" }
            }
        }
        try {
            // Time-tick and screen on/off broadcasts reach only receivers registered at runtime,
            // not manifest receivers, so all actions go through one dynamic filter.
            registerReceiver(this.actionReceiver, IntentFilter().apply {
                addAction(Intent.ACTION_TIME_TICK)
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(FlowerBroadcast.ACTION_NAME_REQUEST_LANDING_CHECK)
                addAction(FlowerBroadcast.ACTION_NAME_CASH_POP_LANDING)
                addAction(FlowerBroadcast.ACTION_NAME_TICKET_LANDING)
                addAction(FlowerBroadcast.ACTION_NAME_DASH_BOARD_LANDING)
                addAction(FlowerBroadcast.ACTION_NAME_CASH_BOX_LANDING)
            })
            // Set only after registration succeeded. On failure the flag stays false.
            this.isRegisterReceiver = true
            LogTracer.i { "CashNotifyService -> registerReceivers #Success" }
        } catch (error: Throwable) {
            LogTracer.e { "$NAME -> registerReceivers #Exception: $error" }
        }
    }

    private fun unregisterReceivers() {
        LogTracer.i { "CashNotifyService -> unregisterReceivers" }
        // When unregistration fails, the flag stays true.
        if (this.isRegisterReceiver) {
            try {
                unregisterReceiver(this.actionReceiver)
                this.isRegisterReceiver = false
            } catch (error: Throwable) {
                LogTracer.e { "$NAME -> unregisterReceivers -> exception: $error" }
                CashPopControlService.landingCashPop()
            }
        }
    }

    private fun registerNotification() {
        LogTracer.i { "CashNotifyService -> registerNotification" }
        try {
            // The notification ID comes from NotifyHelper, so each call reuses the same foreground
            // notification instead of adding another.
            startForeground(
                NotifyHelper.serviceNotifyID,
                NotifyHelper.getServiceNotification(this).build()
            )
        } catch (error: Throwable) {
            LogTracer.e { "$NAME -> registerNotification -> exception: $error" }
        }
    }

    /**
     * Runs only from onExecuteRunnable, after the 1.5 s debounce.
     */
    private fun updateNotification() {
        LogTracer.i { "CashNotifyService -> updateNotification" }
        NotifyHelper.updateServiceNotification(this)
    }

    /**
     * Each call restarts the 1500 ms delay. For example, events at 0 s, 1.0 s and 2.0 s produce a
     * single update at 3.5 s.
     */
    private fun requestUpdateHandler() {
        onExecuteHandler.removeCallbacks(onExecuteRunnable)
        onExecuteHandler.postDelayed(onExecuteRunnable, 1500)

        LogTracer.i { "CashNotifyService -> onExecuteHandler -> postDelayed" }
    }

    private fun requestClearService() {
        LogTracer.i { "CashNotifyService -> clearService" }
        try {
            when {
                // On API 26 and up, stopForeground(true) removes the notification and leaves
                // foreground state but does not stop the service. Below API 26, stopSelf ends the
                // service.
                Build.VERSION_CODES.O <= Build.VERSION.SDK_INT -> {
                    stopForeground(true)
                }
                else -> {
                    stopSelf()
                }
            }
        } catch (error: Throwable) {
            LogTracer.e { "$NAME -> clearService -> exception: $error" }
        }
    }

    /**
     * One try block covers all three steps, so a failure skips the later ones. If
     * PrefRepository.instance is null, the account wipe is skipped.
     */
    private fun requestUnauthorized() {
        LogTracer.i { "CashNotifyService -> requestUnauthorized" }
        try {
            requestClearService()
            FlowEventDispatcher.stop()
            PrefRepository.instance?.clearAccounts()
        } catch (error: Throwable) {
            LogTracer.e { "$NAME -> requestUnauthorized -> exception: $error" }
        }
    }

    companion object {
        /**
         * isInteractive reports whether the device is ready for user interaction, which is the
         * case when the screen is on.
         */
        private fun isScreenOn(context: Context): Boolean =
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

        const val NAME: String = "CashNotifyService"

        /**
         * A null context is ignored. The actual start happens later in ServiceStartWorkerManager.
         */
        fun start(context: Context?) {
            context?.run {
                PlatformExtension.run {
                    requestNotifyService(context, true)
                }
            }
        }

        /**
         * A null context is ignored, in which case the guide date is also left unchanged.
         */
        fun stop(context: Context?) {
            context?.run {
                PlatformExtension.run {
                    requestNotifyService(context, false)
                }
            }
        }

        /**
         * Both branches enqueue one-time work, so starting or stopping the service happens
         * asynchronously, and each branch tags its request differently. Only the stop branch also
         * records the guide show date, and it does so right after enqueueing.
         */
        private fun requestNotifyService(context: Context, isStart: Boolean) {
            if (isStart) {
                OneTimeWorkRequest.Builder(ServiceStartWorkerManager::class.java)
                    .addTag("ServiceWorkerManager")
                    .build().also {
                        WorkManager.getInstance(context).enqueue(it)
                    }
            } else {
                OneTimeWorkRequest.Builder(ServiceStopWorkerManager::class.java)
                    .addTag("ServiceStopWorkerManager")
                    .build().also {
                        WorkManager.getInstance(context).enqueue(it)
                    }.run {
                        NotifyHelper.setGuideShowDate(context)
                    }
            }
        }
    }
}
