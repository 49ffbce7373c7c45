package com.zenrovel.sdk.cashbutton.core.flow

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle

import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.parcel.BroadcastDataParcel
import com.zenrovel.sdk.cashbutton.core.flow.define.LifeCycleData
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

import java.util.ArrayList

@Keep
class FlowerEventReceiver(private var context: Context) {
    companion object {

        /**
         * Prefix for log messages from the companion, where no instance tag exists yet.
         */
        const val NAME: String = "Flower#EventReceiver"
        internal const val FLOWER_EXTRA_NAME_DATA = "Flower-extra:data"
        internal const val FLOWER_EXTRA_NAME_SUB_CODE = "Flower-extra:code"
        /**
         * Intent extra key that holds the serialized lifecycle payload, read for
         * ACTION_NAME_ACTIVITY_LIFECYCLE and parsed into LifeCycleData.
         */
        internal const val FLOWER_EXTRA_NAME_LIFE_CYCLE_DATA = "Flower-landing:life-cycle:data"

        @Keep
        fun create(context: Context, eventListener: IFlowerEventListener? = null): FlowerEventReceiver {
            val receiver = FlowerEventReceiver(context).setListener(eventListener)
            when (context) {
                is Activity -> {
                    receiver.activityTag = context::class.java.name
                    LogTracer.i { "$NAME -> create -> ${receiver.activityTag}" }
                }
                else -> {
                    LogTracer.e { "$NAME -> create -> context($context) is not Activity plz flower.destroy() call from destroyed view" }
                }
            }
            return receiver
        }
    }

    /**
     * Fixed at construction from the context's simple class name; used by build() and destroy()
     * logs.
     */
    private val TAG: String = "$NAME:${context::class.java.simpleName}"
    private var eventListener: IFlowerEventListener? = null
    /**
     * Compared with the activityTag parsed from each lifecycle payload, so events from other
     * activities are ignored.
     */
    internal var activityTag: String = ""

    /**
     * Starts empty; registerReceivers adds five fixed actions to it, so callers supply any other
     * action (coin, cash, landing, time tick and so on) through setFilter or addFilter before
     * build().
     */
    private var intentFilter: IntentFilter = IntentFilter()
    /**
     * Replaces the whole filter object, discarding actions added earlier by addFilter; it has no
     * effect on a registration that already happened.
     */
    internal fun setFilter(intentFilter: IntentFilter): FlowerEventReceiver {
        this.intentFilter = intentFilter
        return this
    }

    /**
     * Appends each action to the current filter and returns this for chaining; an empty argument
     * list leaves the filter unchanged.
     */
    internal fun addFilter(vararg filters: String): FlowerEventReceiver {
        for (filter: String in filters) {
            this.intentFilter.addAction(filter)
        }
        return this
    }

    /**
     * Same as the vararg overload, for callers that already hold a list.
     */
    internal fun addFilter(filters: ArrayList<String>): FlowerEventReceiver {
        for (filter: String in filters) {
            this.intentFilter.addAction(filter)
        }
        return this
    }

    internal fun setListener(eventListener: IFlowerEventListener?): FlowerEventReceiver {
        this.eventListener = eventListener
        return this
    }

    /**
     * Guards against double registration and against unregistering a receiver that was never
     * registered.
     */
    private var isRegisted: Boolean = false

    /**
     * No-op while already registered, so repeated build() calls register once. After destroy() the
     * flag is false again and a later build() adds the five fixed actions to the same filter a
     * second time before registering.
     */
    private fun registerReceivers() {
        if (!this.isRegisted) {
            this.intentFilter.apply {
                addAction(Flower.ACTION_NAME_INSPECTION)
                addAction(Flower.ACTION_NAME_FORBIDDEN)
                addAction(Flower.ACTION_NAME_UNAUTHORIZED)
                addAction(Flower.ACTION_NAME_NEED_PHONE_VERIFICATION)
                addAction(Flower.ACTION_NAME_ACTIVITY_LIFECYCLE)

            }
            this.isRegisted = true
            // From API 33 a context-registered receiver must declare its export state;
            // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out, while older versions take
            // the two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.context.registerReceiver(actionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                this.context.registerReceiver(actionReceiver, intentFilter)
            }
        }
    }

    private fun unRegisterReceivers() {
        LogTracer.i { "$NAME -> unRegisterReceivers(${this.isRegisted})" }
        // The flag is cleared before unregisterReceiver, so even if that call throws, the receiver
        // is treated as unregistered and later calls return at once.
        if (this.isRegisted) {
            try {
                this.isRegisted = false
                this.context.unregisterReceiver(actionReceiver)
            } catch (e: Exception) {
                // receiver may already be unregistered
            }
        }
    }

    /**
     * Registers against the constructor context with whatever filter has been set up so far, plus
     * the five fixed actions; returns this so it can end a builder chain.
     */
    fun build(): FlowerEventReceiver {
        LogTracer.i { "$TAG -> build(${context::class.java.simpleName})" }
        this.registerReceivers()
        return this
    }

    /**
     * Safe to call more than once; only the first call after a build() reaches unregisterReceiver.
     */
    fun destroy() {
        LogTracer.i { "$TAG -> destroy(${context::class.java.simpleName})" }
        this.unRegisterReceivers()

    }

    /**
     * Single receiver for every action in the filter; it routes each action to one listener
     * callback. A null intent or an action with no branch below is ignored, and a null listener
     * drops every event except the lifecycle unregister.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let { data ->
                when (data.action) {
                    Flower.ACTION_NAME_ACTIVITY_LIFECYCLE -> {
                        // A missing extra skips the whole lifecycle branch, including the
                        // ON_DESTROY unregister.
                        val lifeCycleData = data.getStringExtra(FLOWER_EXTRA_NAME_LIFE_CYCLE_DATA)
                        LogTracer.i { "$NAME($activityTag) -> ${data.action} -> $lifeCycleData " }
                        lifeCycleData?.let { payload ->
                            val landingPayload = LifeCycleData().apply {
                                parsing(payload)
                            }
                            // only handle lifecycle events of the activity this receiver belongs to
                            if (activityTag == landingPayload.activityTag) {
                                LogTracer.i { "$NAME -> $activityTag -> lifeCycle -> $payload" }
                                this@FlowerEventReceiver.eventListener?.onActivityLifecycle(data = landingPayload)
                                // The listener sees ON_DESTROY before the receiver unregisters
                                // itself, so no later broadcast reaches a destroyed screen even if
                                // destroy() is never called.
                                if (landingPayload.lifeCycleEvent == Lifecycle.Event.ON_DESTROY.name) {
                                    this@FlowerEventReceiver.unRegisterReceivers()
                                }
                            }
                        }
                    }
                    Flower.ACTION_NAME_COIN_UPDATE -> {
                        // The value comes from PrefRepository at receipt time, not from the
                        // intent, so the sender must store the coin value before broadcasting.
                        this@FlowerEventReceiver.eventListener?.onCoinUpdate(PrefRepository.Account.coin)
                    }
                    Flower.ACTION_NAME_CASH_UPDATE -> {
                        this@FlowerEventReceiver.eventListener?.let {
                            // Passes cash first and coin second, both read from PrefRepository
                            // when the broadcast arrives.
                            it.onCashUpdate(PrefRepository.Account.cash, PrefRepository.Account.coin)
                        }
                    }
                    Flower.ACTION_NAME_TICKET_LANDING -> {
                        // The context passed to the landing callbacks is the one the broadcast was
                        // delivered to, not the field.
                        this@FlowerEventReceiver.eventListener?.landingTicket(context)
                    }
                    Flower.ACTION_NAME_DASH_BOARD_LANDING -> {
                        this@FlowerEventReceiver.eventListener?.landingDashboard(context)
                    }
                    Flower.ACTION_NAME_CASH_BOX_LANDING -> {
                        this@FlowerEventReceiver.eventListener?.landingCashbox(context)
                    }
                    Flower.ACTION_NAME_CONFIG_UPDATE -> {
                        this@FlowerEventReceiver.eventListener?.updateConfig()
                    }
                    // Three separate actions share one callback, and each sends the current values
                    // of all three counters from AppDataStore, so the listener cannot tell which
                    // one changed.
                    Flower.ACTION_NAME_TICKET_QUANTITY,
                    Flower.ACTION_NAME_TICKET_CONDITION,
                    Flower.ACTION_NAME_RV_TICKET_CONDITION -> {
                        this@FlowerEventReceiver.eventListener?.onTicketUpdate(
                            AppDataStore.TicketCondition.receivableCount,
                            AppDataStore.RvTicketCondition.receivableCount,
                            AppDataStore.Ticket.quantity
                        )
                    }
                    Flower.ACTION_NAME_PROFILE_UPDATE -> {
                        this@FlowerEventReceiver.eventListener?.updateProfile()
                    }
                    Flower.ACTION_NAME_OFFERWALL_LIST_UPDATE -> {
                        this@FlowerEventReceiver.eventListener?.updateOfferwallList()
                    }
                    Flower.ACTION_NAME_MENU_ON_MARK -> {
                        this@FlowerEventReceiver.eventListener?.updateMenuOnNewMark()
                    }
                    Flower.ACTION_NAME_CASH_BUTTON_DISMISS -> {
                        this@FlowerEventReceiver.eventListener?.updateCashButtonDismiss()
                    }
                    Flower.ACTION_NAME_WITHDRAW -> {
                        this@FlowerEventReceiver.eventListener?.onUserWithdraw()
                    }
                    Flower.ACTION_NAME_SIGN_UP -> {
                        this@FlowerEventReceiver.eventListener?.onSignUp()
                    }
                    Flower.ACTION_NAME_UNAUTHORIZED -> {
                        this@FlowerEventReceiver.eventListener?.unAuthenticated()
                    }
                    Flower.ACTION_NAME_INSPECTION -> {
                        this@FlowerEventReceiver.eventListener?.inspection()
                    }
                    Flower.ACTION_NAME_LANDING -> {
                        // Nothing is dispatched when the intent has no extras or no parcel under
                        // the "parcel:broadcast" key.
                        data.extras?.let {
                            it.getParcelable<BroadcastDataParcel>("parcel:broadcast")
                        }?.also {
                            this@FlowerEventReceiver.eventListener?.landing(it.landingType, it.landingDetail)
                        }
                    }
                    Flower.ACTION_NAME_NOTIFY_TIPS -> {
                        this@FlowerEventReceiver.eventListener?.notifyTips()
                    }
                    Flower.ACTION_NAME_NEED_PHONE_VERIFICATION -> {
                        this@FlowerEventReceiver.eventListener?.needPhoneVerification()
                    }
                    Flower.ACTION_NAME_FORBIDDEN -> {
                        this@FlowerEventReceiver.eventListener?.forbidden()
                    }
                    Flower.ACTION_NAME_CASH_BOX_AVAILABLE -> {
                        // Availability is read from AppDataStore on receipt; the same pattern
                        // holds for the PopPop box and the attendance box below.
                        this@FlowerEventReceiver.eventListener?.onCashBoxUpdate(AppDataStore.CashBox.isAvailable())
                    }
                    Flower.ACTION_NAME_CASH_BOX_SHOW_TIPS -> {
                        this@FlowerEventReceiver.eventListener?.showCashBoxTips()
                    }
                    Flower.ACTION_NAME_POP_POP_BOX_AVAILABLE -> {
                        this@FlowerEventReceiver.eventListener?.onPopPopBoxUpdate(AppDataStore.PopPopBox.isAvailable())
                    }
                    Flower.ACTION_NAME_POP_POP_BOX_SHOW_TIPS -> {
                        this@FlowerEventReceiver.eventListener?.showPopPopBoxTips()
                    }
                    Flower.ACTION_NAME_ATTENDANCE_BOX_AVAILABLE -> {
                        this@FlowerEventReceiver.eventListener?.onAttendanceBoxUpdate(AppDataStore.AttendanceBox.isAvailable())
                    }
                    Flower.ACTION_NAME_ATTENDANCE_BOX_SHOW_TIPS -> {
                        this@FlowerEventReceiver.eventListener?.showAttendanceBoxTips()
                    }
                    Flower.ACTION_NAME_ATTENDANCE_GUIDE_DISMISS -> {
                        this@FlowerEventReceiver.eventListener?.updateAttendanceGuideDismiss()
                    }
                    Flower.ACTION_NAME_EXCHANGE_EVENT_COMPLETED -> {
                        // Missing extras default to false and an empty message, so a bare
                        // broadcast is reported as a failed exchange.
                        val result = data.getBooleanExtra("Flower:extra-exchange-completed", false)
                        val message = data.getStringExtra("Flower:extra-exchange-completed:message") ?: ""
                        LogTracer.i { "$NAME -> ACTION_NAME_EXCHANGE_EVENT_COMPLETED -> isSuccess: $result errorMessage: $message" }
                        this@FlowerEventReceiver.eventListener?.onCompleteExchanged(result, message)
                    }
                    Flower.ACTION_NAME_CASH_POP_TOTAL_REWARD -> {
                        this@FlowerEventReceiver.eventListener?.updateCashPopTotalReward(context)
                    }
                    Flower.ACTION_NAME_CASH_POP_LANDING -> {
                        this@FlowerEventReceiver.eventListener?.landingCashPop(context)
                    }
                    Flower.ACTION_NAME_REQUEST_LANDING_CHECK -> {
                        this@FlowerEventReceiver.eventListener?.landingCheck()
                    }
                    Flower.ACTION_NAME_CHANGE_HARU_NOTIFICATION_SETTING -> {
                        this@FlowerEventReceiver.eventListener?.updateServiceNotification()
                    }
                    // The time tick and screen on/off actions are system broadcasts; they arrive
                    // only if a caller added them to the filter before build().
                    Intent.ACTION_TIME_TICK -> {
                        this@FlowerEventReceiver.eventListener?.updateTime(context)
                    }
                    Intent.ACTION_SCREEN_ON -> {
                        // true for screen on and false for screen off, so one callback covers both
                        // actions.
                        this@FlowerEventReceiver.eventListener?.screenState(true)
                    }
                    Intent.ACTION_SCREEN_OFF -> {
                        this@FlowerEventReceiver.eventListener?.screenState(false)
                    }
                }
            }
        }
    }
}
