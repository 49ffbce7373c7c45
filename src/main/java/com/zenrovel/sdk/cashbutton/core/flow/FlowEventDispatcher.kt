/*
 * Runs a polling loop for a logged-in user once the dispatcher is allowed. Each timer tick fetches
 * the latest client event from the server and asks several AppDataStore stores to resynchronise.
 * Each finished cycle syncs the coin balance and schedules the next cycle. allowDispatcher, start
 * and stop share the isRunning and isTicking flags, which keep the CountDownTimer from being
 * started twice. requestNotifyAction is a separate, throttled path. It does nothing while the loop
 * runs, and otherwise syncs at most once per 58 seconds, storing the time in PrefRepository.
 * Polled events lead to a cash-balance refresh, a marker update or a notify tip.
 */
package com.zenrovel.sdk.cashbutton.core.flow

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.entity.network.response.client.ResEvent
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiClient
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import org.joda.time.DateTime
import kotlin.random.Random

internal object FlowEventDispatcher {

    private const val NAME = "FlowEventDispatcher"
    /**
     * Posts delayed coin-balance syncs on the main looper. Its handleMessage is empty, so only the
     * posted runnables do any work.
     */
    private val leakHandler = FlowEventDispatcher.LeakSafeHandler()

    /**
     * Read when the delayed restart in onFinish runs, so calling stop() before then stops the next
     * cycle from starting.
     */
    private var isRunning: Boolean = false
    /**
     * True while countDownTimer is counting. start() checks it so the same timer is never started
     * again mid-cycle, and onFinish and stop() clear it.
     */
    internal var isTicking: Boolean = false
    /**
     * start() does nothing while this is false. It is set only through setAllowed(true), and
     * nothing in this object sets it back to false.
     */
    internal var allowed: Boolean = false
        private set

    private const val countDownInterval = 60_000L        // 1분 간격 tick
    private const val millisInFutureForNotifyService = 58_000L    // NotifyService 요청 최소 간격

    /**
     * Gives 2 × 60,000 = 120,000 ms per timer cycle, with ticks one minute apart.
     */
    private const val millisInFuture = countDownInterval * 2

    private val countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            LogTracer.i { "$NAME -> CountDownTimer -> onFinish -> { snoozeExpire : ${PrefRepository.Snooze.snoozeExpireDate} }" }
            // Cleared before the delayed start() runs; otherwise start() would take the timer as
            // still counting and skip restarting it.
            isTicking = false
            // When logged out, no restart is posted and the loop stays idle until start() is
            // called again.
            if (AppConstants.Account.isLogin()) {
                FlowEventDispatcher.requestCoinBalance()
                // restarts this timer after one interval
                Handler(Looper.getMainLooper()).postDelayed({ if (isRunning) FlowEventDispatcher.start() }, countDownInterval)
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            LogTracer.i { "$NAME -> CountDownTimer -> onTick -> { snoozeExpire : ${PrefRepository.Snooze.snoozeExpireDate} }" }
            // Unlike requestNotifyAction, ticks sync all four stores without checking their use
            // flags or availability.
            if (AppConstants.Account.isLogin()) {
                FlowEventDispatcher.requestClientEvent()
                AppDataStore.CashBox.synchronizationFromDispatcher()
                AppDataStore.PopPopBox.synchronizationFromDispatcher()
                AppDataStore.AttendanceBox.synchronizationFromDispatcher()
                AppDataStore.TicketCondition.synchronizationFromDispatcher()
            }
        }
    }

    private fun setAllowed(value: Boolean) {
        // Only writes when the value changes. The only caller passes true.
        if (this.allowed != value) {
            this.allowed = value
        }
    }

    internal fun updateMark(markType: String, markName: String) {
        // Only NEW markers are handled; any other markType is ignored. For NEW markers, unknown
        // names still refresh the menu marks, while the two listed names also flag the cash
        // balance as new.
        if (markType == FlowerEvent.MarkerType.NEW.value) {
            LogTracer.i { "$NAME -> updateMark -> markType:$markType -> markName: $markName" }
            when (markName) {
                FlowerEvent.MarkerName.OFFERWALL_REWARD_LIST.value,
                FlowerEvent.MarkerName.NEWS_PICK_LIST.value -> {
                    PrefRepository.IsNew.cashBalance = true
                }
            }
            Flower.menuOnMarkUpdate()
        }
    }

    fun allowDispatcher() {
        LogTracer.i { "$NAME -> allowDispatcher" }
        // allowed must be set before start(), because start() checks it.
        this.setAllowed(true)
        this.start()
    }

    fun requestNotifyAction() {
        LogTracer.i { "$NAME -> requestNotifyAction -> start { isLogin: ${AppConstants.Account.isLogin()} }" }
        if (AppConstants.Account.isLogin()) {
            // A running loop already syncs on every tick, so this extra request is skipped.
            if (isRunning) {
                LogTracer.i { "$NAME -> requestNotifyAction -> isRunning -> return" }
                return
            }
            val requestTimeUtc: Long = DateTime.now().millis
            val lastTimeUtc: Long = PrefRepository.Platform.syncTimeNotifyService
            val syncTime: Long = requestTimeUtc - lastTimeUtc
            // Example: a last sync at 1,000,000 ms and a request at 1,050,000 ms gives 50,000 ms,
            // so nothing is synced; a request at 1,060,000 ms gives 60,000 ms and runs.
            if (syncTime >= millisInFutureForNotifyService)  {
                FlowEventDispatcher.requestCoinBalance()
                // Each box is synced only if its setting enables it and it is not currently
                // available.
                if (AppConstants.Setting.CashBox.useCashBox) {
                    AppDataStore.CashBox.let {
                        if (it.isAvailable().not()) {
                            LogTracer.i { "$NAME -> requestNotifyAction -> cash-box 'synchronization'" }
                            it.synchronizationFromDispatcher()
                        }
                    }
                }
                if (AppConstants.Setting.PopPopBox.usePopPopBox) {
                    AppDataStore.PopPopBox.let {
                        if (it.isAvailable().not()) {
                            LogTracer.i { "$NAME -> requestNotifyAction -> pop-box 'synchronization'" }
                            it.synchronizationFromDispatcher()
                        }
                    }
                }
                if (AppConstants.Setting.AttendanceBox.useAttendanceBox) {
                    AppDataStore.AttendanceBox.let {
                        if (it.isAvailable().not()) {
                            LogTracer.i { "$NAME -> requestNotifyAction -> pop-box 'synchronization'" }
                            it.synchronizationFromDispatcher()
                        }
                    }
                }
                AppDataStore.TicketCondition.let { ticketCondition ->
                    val isRequest: Boolean =
                        ticketCondition.receivableCount < AppConstants.Setting.App.cashTicket.limitCount ||
                                AppDataStore.RvTicketCondition.receivableCount < AppConstants.Setting.App.rvTicket.limitCount
                    if (isRequest) {
                        ticketCondition.synchronizationFromDispatcher()
                    }
                }
                // Stored only on the sync branch, so skipped requests do not push the 58-second
                // window forward.
                PrefRepository.Platform.syncTimeNotifyService = requestTimeUtc
                LogTracer.i { "$NAME -> requestNotifyAction -> sync -> true -> { requestCoinBalance(), synchronizationFromDispatcher() } " }
            } else {
                LogTracer.i { "$NAME -> requestNotifyAction -> sync -> false -> syncTime:$syncTime" }
            }
        } else LogTracer.i { "$NAME -> requestNotifyAction -> isLogin -> false -> return" }
    }

    fun start() {
        // isRunning is set even when the timer is already ticking. The log line below runs in
        // every case.
        if (this.allowed && AppConstants.Account.isLogin()) {
            isRunning = true
            if (!isTicking) {
                isTicking = true
                countDownTimer.start()
                LogTracer.i { "$NAME -> CountDownTimer -> onStart -> success" }
            }
        }
        LogTracer.i { "$NAME -> CountDownTimer -> onStart -> { allowed:$allowed, isLogin:${AppConstants.Account.isLogin()}, isRunning:${isRunning()}, isTicking:$isTicking }" }
    }

    fun stop() {
        // Clearing isRunning also stops any restart already posted by onFinish.
        isRunning = false
        if (isTicking) {
            isTicking = false
            countDownTimer.cancel()
            LogTracer.i { "$NAME -> CountDownTimer -> onStop" }
        }
    }

    fun isRunning(): Boolean = isRunning

    internal fun requestCoinBalance() {
        // random delay of 1..60 seconds before syncing the coin balance
        val delayMillis: Long = (1..60).random(Random) * 1000L
        leakHandler.postDelayed({ AppDataStore.Coin.synchronization() }, delayMillis)
    }

    internal fun requestCashBalance() {
        // The sync result is ignored; only the refresh itself matters here.
        AppDataStore.Cash.synchronization { _: Int, _: Boolean ->
            // eat
        }
    }

    internal fun requestClientEvent() {
        if (AppConstants.Account.isLogin()) {
            ApiClient.getEvent(object : IEnvelopeCallback<ResEvent> {
                override fun onSuccess(success: ResEvent) {
                    LogTracer.i { "$NAME -> requestClientEvent -> getEvent -> onSuccess -> ${success.rawValue}" }
                    // A response without an event ends handling. Event names are compared ignoring
                    // case.
                    val event = success.onEvent ?: return
                    if (event.event.equals(FlowerEvent.Type.POLLING_CASH_ON_UPDATE_BALANCE.value, true)) {
                        FlowEventDispatcher.requestCashBalance()
                        LogTracer.i { "$NAME -> requestClientEvent -> getEvent -> onSuccess -> Cash.onUpdateBalance -> requestBalance()" }
                    } else if (event.event.equals(FlowerEvent.Type.POLLING_MARKER_ON_MARK.value, true)) {
                        // A marker event without data returns before the cash-balance refresh.
                        val data = event.data ?: return
                        FlowEventDispatcher.requestCashBalance()
                        FlowEventDispatcher.updateMark(JSONExtension.toStringValue(data, "type"),JSONExtension.toStringValue(data, "name"))
                        LogTracer.i { "$NAME -> requestClientEvent -> getEvent -> onSuccess -> Marker.onMark -> updateMark()" }
                    } else if (event.event.equals(FlowerEvent.Type.POLLING_NOTIFYCATION_ON_NOTIFY.value, true)) {
                        // If data or its message is missing, the value is empty and no tip is
                        // stored or shown.
                        val notifyMessage: String = event.data?.let { JSONExtension.toStringValue(it, "message") }.orEmpty()
                        if (notifyMessage.isNotEmpty()) {
                            PrefRepository.Tips.apply {
                                showNotifyTips = true
                                messageNotifyTips = notifyMessage
                            }
                            Flower.notifyTips()
                            LogTracer.i { "$NAME -> requestClientEvent -> getEvent -> onSuccess -> Notification.onNotify -> Flower.notifyTips() $notifyMessage" }
                        }
                    }
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    // Failures are only logged. The running loop polls again on its next tick.
                    LogTracer.i { "$NAME -> requestClientEvent -> getEvent -> onFailure -> ${failure.rawValue}" }
                }
            })
        }
    }

    /**
     * Bound to the main looper, so coin syncs posted through it run on the main thread.
     */
    class LeakSafeHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
        }
    }

}
