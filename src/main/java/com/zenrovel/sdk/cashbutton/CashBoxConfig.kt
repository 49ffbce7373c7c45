/*
 * Keeps the host's cash box listener and forwards to it the cash box availability events from
 * FlowerEventObserver. The observer is registered only in init, so no events reach the host before
 * init runs.
 */
package com.zenrovel.sdk.cashbutton

import android.content.Context
import android.os.Bundle
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.core.flow.parcel.FlowCashBoxEventCompletedParcel
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

/**
 * Process-wide holder of the host's cash box listener, told each time the cash box state changes.
 */
object CashBoxConfig {
    interface IBoxListener {
        fun onSuccess(isSuccess: Boolean)
        fun onFailure(reason: String)
    }

    private const val NAME = "Zenrovel#CashBoxConfig"
    /**
     * Null until init, which is also when the observer is registered.
     */
    private var boxCallback: IBoxListener? = null

    private val eventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, bundle: Bundle) {
            // Every other action is ignored, before any logging.
            if (action != FlowerAction.ACTION_NAME_CASH_BOX_AVAILABLE) return
            LogTracer.i { "$NAME@FlowerEventListener::FlowAction { actionName: '${action.name}' }" }
            // A bundle with the parcel gives onSuccess with its availability, so false also
            // arrives through onSuccess; a missing parcel gives onFailure.
            bundle.extraParcel<FlowCashBoxEventCompletedParcel>("parcel:flow-box-event-completed-parcel")?.let {
                boxCallback?.onSuccess(isSuccess = it.isAvailable)
            } ?: boxCallback?.onFailure(reason = "cash box state is missing")
        }
    }

    /**
     * The context is not used here; as with ResourceConfig, each init replaces the listener.
     */
    internal fun init(context: Context, listener: IBoxListener) {
        LogTracer.i { "$NAME -> init(${context.javaClass.simpleName})" }
        this.boxCallback = listener
        FlowerEventObserver.addForeverObserver(NAME, eventListener)
    }
}
