/*
 * Runs the cash pop as a PopControlService subclass that keeps one service notification current.
 * onCreate may initialize the helper, publishes the instance in the companion's service field and
 * caches a pop pending intent. A start command with an intent registers an event listener under
 * NAME, which refreshes the notification whenever the total-reward action arrives. onDestroy
 * clears the static reference and removes that listener. The isRegisterObserver flag links these
 * steps, so listener cleanup only runs after a start command has registered one.
 */
package com.zenrovel.sdk.cashbutton.core.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import com.zenrovel.sdk.cashbutton.core.common.ZenviTecHelper
import com.zenrovel.sdk.cashbutton.core.common.NotifyHelper
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.pop.PopControlService
import com.zenvitec.buzzad.benefit.pop.PopNotificationConfig

@Suppress("DEPRECATION")
internal class CashPopControlService : PopControlService() {

    private var popNotificationConfig: PopNotificationConfig? = null
    /**
     * Set by createObserver so that clearObserver only refreshes the notification and unregisters
     * after a listener was added.
     */
    private var isRegisterObserver: Boolean = false
    /**
     * The notification is refreshed before the listener keyed by NAME is removed. Any failure is
     * logged and swallowed, so onDestroy still finishes.
     */
    private fun clearObserver() {
        if (isRegisterObserver.not()) return
        try {
            NotifyHelper.updateServiceNotification(this)
            FlowerEventObserver.clearForeverObserver(NAME)
        } catch (throwable: Throwable) {
            LogTracer.e { "$NAME-> clearObserver -> unregisterReceivers::exception: # $throwable #" }
        }
    }

    /**
     * The flag is set before the notification update, so a failing update still leaves the
     * listener marked for cleanup.
     */
    private fun createObserver() {
        FlowerEventObserver.addForeverObserver(NAME, eventListener)
        isRegisterObserver = true
        try {
            NotifyHelper.updateServiceNotification(this)
        } catch (throwable: Throwable) {
            LogTracer.e { "$NAME-> createObserver::exception # $throwable #" }
        }
    }

    // Intentionally does not create a notification channel.
    @Suppress("DEPRECATION")
    override fun createNotificationChannelIfNeeded() {
    }

    /**
     * The config is kept on the instance. The notification comes only from NotifyHelper for this
     * service, so unitId has no effect on it.
     */
    override fun buildForegroundNotification(unitId: String, popNotificationConfig: PopNotificationConfig): Notification {
        this.popNotificationConfig = popNotificationConfig
        return NotifyHelper.getServiceNotification(this).build()
    }

    override fun onCreate() {
        LogTracer.i { "$NAME -> onCreate()" }
        // Initialization runs before super.onCreate() and only when neither the SDK nor
        // ZenviTecHelper already holds a config.
        if (BuzzAdBenefit.isInitialized().not() && ZenviTecHelper.getHasConfig().not()) {
            ZenviTecHelper.init(this)
        }
        super.onCreate()
        ZenviTecHelper.setCashPopTheme()
        // The instance is published after super.onCreate, so isInitialized turns true only once
        // the base class has been created.
        service = this
        try {
            // If building the intent throws, the error is logged and cashPopPendingIntent stays
            // null.
            cashPopPendingIntent = getPopPendingIntent(PrefRepository.BuzzBenefit.popUnitID, this)
        } catch (e: Throwable) {
            LogTracer.e { "$NAME -> onCreate::exception # $e #" }
        }
    }

    override fun onDestroy() {
        LogTracer.i { "$NAME -> onDestroy" }
        super.onDestroy()
        try {
            // Clearing the static reference makes landingCashPop a no-op after destruction.
            service = null
            clearObserver()
        } catch (e: Throwable) {
            LogTracer.i { "$NAME -> onDestroy::exception # $e #" }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        LogTracer.i { "$NAME -> onStartCommand { intent: $intent, flags: $flags, startId: $startId } " }

        super.onStartCommand(intent, flags, startId)

        // Android passes a null intent when it restarts a sticky service after its process was
        // killed. In that case the service stops itself and returns START_NOT_STICKY to avoid
        // another restart.
        return if (intent != null) {
            createObserver()
            START_STICKY
        } else {
            LogTracer.i { "$NAME -> onStartCommand { reason: 'intent is null'} " }

            stopSelf()

            START_NOT_STICKY
        }
    }

    override fun onRebind(intent: Intent) {
        super.onRebind(intent)
    }

    /**
     * Only ACTION_NAME_CASH_POP_TOTAL_REWARD triggers work; the extras bundle is not read.
     */
    private val eventListener: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_CASH_POP_TOTAL_REWARD -> {
                    LogTracer.i { "$NAME -> FlowerAction.ACTION_NAME_CASH_POP_TOTAL_REWARD" }
                    NotifyHelper.updateServiceNotification(this@CashPopControlService)
                }

                else -> Unit
            }
        }
    }

    private var cashPopPendingIntent: PendingIntent? = null

    companion object {
        internal const val NAME: String = "ZenviTec#CashPopControlService"

        var service: CashPopControlService? = null

        fun isInitialized(): Boolean {
            return (service != null)
        }

        /**
         * A new pending intent is built from the current popUnitID and sent. When no service is
         * alive, the safe calls skip everything. Only a NullPointerException is caught and logged.
         */
        fun landingCashPop() {
            try {
                service?.getPopPendingIntent(PrefRepository.BuzzBenefit.popUnitID, service)?.send()
            } catch (t: NullPointerException) {
                LogTracer.e { "$NAME -> landingCashPop::exception # ${t.message} #" }
            }
        }
    }
}
