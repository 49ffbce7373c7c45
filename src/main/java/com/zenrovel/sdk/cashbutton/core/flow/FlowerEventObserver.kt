/*
 * Routes SDK events, each a FlowerEventData with an action, a tag and Bundle extras, from
 * postValue to registered FlowerEventListener instances. There are two delivery paths. Forever
 * observers are keyed by tag on one shared SingleLiveEvent. Per-activity FlowerEventSeparate
 * instances are bound to an activity lifecycle and receive each posted value unless their state is
 * DESTROYED. dataObserver turns every handled action into one onAction call, packing some extras
 * or AppDataStore counts into parcels under fixed keys, and an ON_DESTROY lifecycle event removes
 * the forever observer registered under the event's tag.
 */
package com.zenrovel.sdk.cashbutton.core.flow

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.flow.define.LifeCycleData
import com.zenrovel.sdk.cashbutton.core.flow.define.SingleLiveEvent
import com.zenrovel.sdk.cashbutton.core.flow.parcel.FlowActivityLifecycleParcel
import com.zenrovel.sdk.cashbutton.core.flow.parcel.FlowCashBoxEventCompletedParcel
import com.zenrovel.sdk.cashbutton.core.flow.parcel.FlowExchangeEventCompletedParcel
import com.zenrovel.sdk.cashbutton.core.flow.parcel.FlowPostAppPausedParcel
import com.zenrovel.sdk.cashbutton.core.flow.parcel.FlowRvTicketConditionParcel
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The two maps are plain HashMaps read and written without locking; only the check-and-set of the
 * unauthorized flag runs inside a synchronized block.
 */
internal object FlowerEventObserver {
    private const val NAME = "FlowerEventObserver"

    /**
     * The one live event all forever observers share; each internal postValue overwrites its
     * value.
     */
    private val flowerEventData: SingleLiveEvent<FlowerEventData> = SingleLiveEvent()
    /**
     * Keyed by activity class name; clearObserveActivity leaves a null entry rather than removing
     * the key, which is why postValue filters out nulls.
     */
    internal val flowerEventSeparateMap: HashMap<String, FlowerEventSeparate?> = HashMap()
    /**
     * True while an unauthorized event is inside its suppression window; it is reset from a
     * main-thread coroutine, outside the lock, so it is volatile.
     */
    @Volatile
    internal var isUnAuthorizedEventSend: Boolean = false

    /**
     * Keyed by tag; clearForeverObserver stores null instead of removing the key, so the logged
     * size also counts cleared tags.
     */
    internal val eventObserverMap: HashMap<String, Observer<FlowerEventData>?> = HashMap()

    /**
     * Uses the runtime class name as the tag, so two instances of the same class share one slot
     * and the later registration replaces the earlier one.
     */
    fun addForeverObserver(context: Context, eventListener: FlowerEventListener) {
        addForeverObserver(context.javaClass.name, eventListener)
    }

    fun addForeverObserver(tag: String, eventListener: FlowerEventListener) {
        val observer: Observer<FlowerEventData> = makeObserver(tag, eventListener)

        // Removing any observer already under this tag first means registering the same tag twice
        // does not deliver each event twice.
        clearForeverObserver(tag)

        eventObserverMap[tag] = observer
        // observeForever ignores lifecycles, so this observer keeps receiving events until
        // clearForeverObserver or clearAllForeverObserver removes it.
        getForeverObserveData().observeForever(observer)

        LogTracer.i { "FlowerEventObserver -> addForeverObserver -> size : ${eventObserverMap.size}" }
    }

    /**
     * The activity must implement LifecycleOwner, or the cast throws ClassCastException; a second
     * activity of the same class replaces the earlier entry.
     */
    fun addObserveActivity(activity: Activity, eventListener: FlowerEventListener) {
        val observer: Observer<FlowerEventData> = makeObserver(activity.javaClass.name, eventListener)

        flowerEventSeparateMap[activity.javaClass.name] = FlowerEventSeparate().also {
            it.observe(activity as LifecycleOwner, observer)
        }

        LogTracer.i { "FlowerEventObserver -> addObserveActivity -> size : ${flowerEventSeparateMap.size}" }
    }

    /**
     * Captures the tag so the dispatch log can show which registration handled each event.
     */
    private fun makeObserver(observeTag: String, eventListener: FlowerEventListener): Observer<FlowerEventData> {
        return Observer {
            dataObserver(it, observeTag, eventListener)
        }
    }

    /**
     * Actions not named here fall to the empty else branch and reach no listener.
     */
    private fun dataObserver(data: FlowerEventData, observeTag: String, listener: FlowerEventListener) {
        LogTracer.i { "FlowerEventObserver -> dataObserver -> action: ${data.action}, tag: ${data.tag}, observeTag: $observeTag" }
        when (data.action) {
            FlowerAction.ACTION_NAME_EXCHANGE_EVENT_COMPLETED -> {
                // A missing key yields false and an empty message, so the parcel is always built.
                val isSuccess = data.extras.getBoolean("Flower:extra-exchange-completed", false)
                val errorMessage: String = data.extras.getString("Flower:extra-exchange-completed:message") ?: ""

                LogTracer.i { "FlowerEventObserver -> dataObserver -> ACTION_NAME_EXCHANGE_EVENT_COMPLETED -> isSuccess: $isSuccess, errorMessage: $errorMessage" }
                listener.onAction(
                    action = data.action, bundle = Bundle().apply {
                        putParcelable("parcel:flow-exchange-event-completed-parcel", FlowExchangeEventCompletedParcel(isSuccess, errorMessage))
                    }
                )
            }

            FlowerAction.ACTION_NAME_ACTIVITY_LIFECYCLE -> {
                printExtraLog(data = data)

                // If the lifecycle extra is absent, the listener is not called at all.
                data.extras.getString(FLOWER_EXTRA_NAME_LIFE_CYCLE_DATA)?.let {
                    val lifeCycleData = LifeCycleData().apply {
                        parsing(it)
                    }
                    listener.onAction(
                        action = data.action, bundle = Bundle().apply {
                            putParcelable(
                                "flow-parcel:activity-lifecycle-parcel", FlowActivityLifecycleParcel(
                                    activityTag = lifeCycleData.activityTag, lifeCycleEvent = lifeCycleData.lifeCycleEvent
                                )
                            )
                        }
                    )

                    // Removes the forever observer under the event's tag, not this observer's tag;
                    // for example, an ON_DESTROY event posted with tag "X" removes whatever was
                    // registered as "X".
                    if (lifeCycleData.lifeCycleEvent == Lifecycle.Event.ON_DESTROY.name) {
                        clearForeverObserver(data.tag)
                    }
                }
            }

            FlowerAction.ACTION_NAME_UNAUTHORIZED -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_COIN_UPDATE -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_CONFIG_UPDATE -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            // All three ticket actions deliver the same parcel, read from AppDataStore at delivery
            // time rather than from the event's extras.
            FlowerAction.ACTION_NAME_TICKET_QUANTITY, FlowerAction.ACTION_NAME_TICKET_CONDITION, FlowerAction.ACTION_NAME_RV_TICKET_CONDITION -> {
                listener.onAction(
                    action = data.action, bundle = Bundle().apply {
                        putParcelable(
                            "parcel:flow-rv-ticket-condition-parcel", FlowRvTicketConditionParcel(
                                receivableCount = AppDataStore.TicketCondition.receivableCount,
                                receivableRvCount = AppDataStore.RvTicketCondition.receivableCount,
                                quantity = AppDataStore.Ticket.quantity
                            )
                        )
                    }
                )
            }

            FlowerAction.ACTION_NAME_PROFILE_UPDATE -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_OFFERWALL_LIST_UPDATE -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_MENU_ON_MARK -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_CASH_BUTTON_DISMISS -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_WITHDRAW -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_SIGN_UP -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_INSPECTION -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_NOTIFY_TIPS -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_NEED_PHONE_VERIFICATION -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_FORBIDDEN -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_ATTENDANCE_BOX_AVAILABLE -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_ATTENDANCE_BOX_SHOW_TIPS -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_ATTENDANCE_GUIDE_DISMISS -> {
                listener.onAction(action = data.action, bundle = Bundle())
            }

            FlowerAction.ACTION_NAME_CASH_BOX_AVAILABLE -> {
                // Bundle.getBoolean returns false when the key is absent.
                val isAvailable: Boolean = data.extras.getBoolean("Flower:extra-box-completed")

                LogTracer.i { "FlowerEventObserver -> dataObserver -> ACTION_NAME_CASH_BOX_AVAILABLE -> isAvailable: $isAvailable" }
                listener.onAction(
                    action = data.action, bundle = Bundle().apply {
                        putParcelable("parcel:flow-box-event-completed-parcel", FlowCashBoxEventCompletedParcel(isAvailable))
                    }
                )
            }

            FlowerAction.ACTION_NAME_POST_APP_PAUSED -> {
                val isAllow = data.extras.getBoolean(FLOWER_EXTRA_NAME_POST_APP_PAUSED_DATA, false)
                LogTracer.i { "FlowerEventObserver -> dataObserver -> ACTION_NAME_POST_APP_PAUSED -> isAllow: $isAllow" }
                listener.onAction(
                    action = data.action, bundle = Bundle().apply {
                        putParcelable("parcel:flow-post-app-paused-parcel", FlowPostAppPausedParcel(isAllow))
                    }
                )
            }

            else -> {
            }
        }
    }

    /**
     * The tag defaults to empty, and the bundle reaches listeners only for actions whose
     * dataObserver branch reads extras.
     */
    fun postValue(action: FlowerAction, tag: String = "", bundle: Bundle = Bundle()) {
        when (action) {
            // These two actions are posted immediately on the calling thread, with no coroutine
            // hop.
            FlowerAction.ACTION_NAME_EXCHANGE_EVENT_COMPLETED, FlowerAction.ACTION_NAME_ACTIVITY_LIFECYCLE -> {
                postValue(FlowerEventData(action = action, tag = tag, extras = bundle))
            }

            FlowerAction.ACTION_NAME_UNAUTHORIZED -> {
                // Sends the unauthorized event at most once per 60 seconds
                val shouldSend = synchronized(this) {
                    if (isUnAuthorizedEventSend) false else {
                        isUnAuthorizedEventSend = true
                        true
                    }
                }
                if (shouldSend) {
                    // The login-verified state is cleared before the event reaches listeners.
                    CashButtonSetting.updateLoginVerified(false)
                    CoroutineScope(Dispatchers.Main).launch {
                        // The caller's bundle is not forwarded for this action.
                        postValue(FlowerEventData(action = action, tag = tag))
                        delay(60000)
                        // Resetting after 60000 ms lets the next unauthorized post go through
                        // again.
                        isUnAuthorizedEventSend = false
                    }
                }
            }

            else -> {
                // Each call launches its own coroutine on the main dispatcher; the 250 ms delay
                // runs after the post, so it does not hold back delivery of this or any other
                // event.
                CoroutineScope(Dispatchers.Main).launch {
                    postValue(FlowerEventData(action = action, tag = tag, extras = bundle))
                    delay(250)
                }
            }
        }
    }

    /**
     * Sets the shared value for forever observers first, then forwards the same data to each
     * activity-bound separate.
     */
    private fun postValue(data: FlowerEventData) {
        flowerEventData.value = data

        // Copies the values before iterating, so map changes made while forwarding do not affect
        // this loop.
        val values = flowerEventSeparateMap.values.toList()
        LogTracer.i { "FlowerEventObserver -> postValue -> flowerEventMapSize : ${values.size}" }
        // Null entries from clearObserveActivity and separates whose lifecycle reached DESTROYED
        // are skipped.
        values.filterNotNull().filter { it.getState() != Lifecycle.State.DESTROYED }.forEach {
            it.postValue(data)
        }
    }

    private fun getForeverObserveData(): LiveData<FlowerEventData> {
        return flowerEventData
    }

    fun clearForeverObserver(context: Context) {
        clearForeverObserver(context.javaClass.name)
    }

    /**
     * An unknown tag only gains a null entry; no observer is removed.
     */
    fun clearForeverObserver(tag: String) {
        eventObserverMap[tag]?.let {
            getForeverObserveData().removeObserver(it)
        }
        eventObserverMap[tag] = null

        LogTracer.i { "FlowerEventObserver -> clearForeverObserver -> size : ${eventObserverMap.size}" }
    }

    /**
     * Only the map entry is nulled, which makes postValue skip this activity from then on.
     */
    fun clearObserveActivity(activity: Activity) {
        flowerEventSeparateMap[activity.javaClass.name] = null
        LogTracer.i { "FlowerEventObserver -> clearObserveActivity -> size : ${flowerEventSeparateMap.size}" }
    }

    /**
     * Unlike clearForeverObserver, this leaves no null keys behind.
     */
    fun clearAllForeverObserver() {
        eventObserverMap.values.forEach {
            it?.let { observer ->
                getForeverObserveData().removeObserver(observer)
            }
        }
        eventObserverMap.clear()
    }

    /**
     * Each key is prepended, so the log lists keys in reverse iteration order; for keys a then b
     * it reads "b:…, a:…, ".
     */
    private fun printExtraLog(data: FlowerEventData) {
        var extras = ""
        data.extras.keySet().forEach { name ->
            extras = "$name:${data.extras.getString(name)}, $extras"
        }
        if (extras.isNotBlank()) {
            LogTracer.i { "FlowerEventObserver -> dataObserver extra: $extras" }
        }
    }

    /**
     * Extra keys that senders of the lifecycle and app-paused actions must use for dataObserver to
     * find their data.
     */
    const val FLOWER_EXTRA_NAME_LIFE_CYCLE_DATA: String = "Flower-landing:life-cycle:data"
    const val FLOWER_EXTRA_NAME_POST_APP_PAUSED_DATA: String = "Flower-landing:post_app_paused:data"
}
