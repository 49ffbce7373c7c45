/*
 * Keeps one SingleLiveEvent for each FlowerAction value, and every one of them is observed by the
 * same lifecycle owner and observer. postValue sends an event to the channel that matches its
 * action. Call observe first, because until then no channels exist and postValue silently drops
 * events.
 */
package com.zenrovel.sdk.cashbutton.core.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zenrovel.sdk.cashbutton.core.flow.define.SingleLiveEvent

internal class FlowerEventSeparate {

    private val dataMap = HashMap<FlowerAction, SingleLiveEvent<FlowerEventData>>()

    private var currentLifecycleOwner: LifecycleOwner? = null

    fun observe(lifecycleOwner: LifecycleOwner, observe: Observer<FlowerEventData>) {
        this.currentLifecycleOwner = lifecycleOwner
        // A channel is created only for an action that has none yet, so a second observe call adds
        // no observers but still replaces the owner that getState reads.
        FlowerAction.values().forEach { action ->
            if (dataMap[action] == null) {
                val singleEvent = SingleLiveEvent<FlowerEventData>()
                singleEvent.observe(lifecycleOwner, observe)
                dataMap[action] = singleEvent
            }
        }
    }

    fun getState(): Lifecycle.State {
        // Before any observe call there is no owner, so INITIALIZED is returned.
        return this.currentLifecycleOwner?.lifecycle?.currentState ?: Lifecycle.State.INITIALIZED
    }

    fun postValue(flowerEventData: FlowerEventData) {
        // Assigning value calls LiveData.setValue, so this must run on the main thread; an action
        // without a channel drops the event.
        dataMap[flowerEventData.action]?.let { singleEvent ->
            singleEvent.value = flowerEventData
        }
    }
}
