/*
 * Connects the SDK's internal action stream to a host app's balance listener. A Builder is made
 * per activity and given a listener through addListener. build() asks for access, and only when
 * access is granted does it register a forever observer and push the current balances. After that,
 * each ticket-condition, coin or cash action pushes fresh values from AppDataStore until destroy()
 * removes that observer.
 */
package com.zenrovel.sdk.cashbutton.core.external

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import com.zenrovel.sdk.cashbutton.CashButtonBehavior
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

class CashButtonEvent {

    companion object {
        const val NAME = "CashButtonEvent"
    }

    class Builder(private val activity: Activity) {

        /**
         * Tags log lines with the activity's simple class name, for example
         * "CashButtonEvent:MainActivity".
         */
        private val TAG = "$NAME:${activity.javaClass.simpleName}"
        /**
         * registerReceivers and destroy both check this flag, so each adds or clears the observer
         * at most once per cycle.
         */
        private var isRegistered = false
        private var intentFilter = IntentFilter()

        internal var balanceEventListener: ICashButtonBalanceListener? = null

        /**
         * Only the four balance-related actions cause a push, and every other action is ignored.
         */
        private val eventListener = object : FlowerEventListener {
            override fun onAction(action: FlowerAction, extras: Bundle) {
                when (action) {
                    FlowerAction.ACTION_NAME_TICKET_CONDITION,
                    FlowerAction.ACTION_NAME_RV_TICKET_CONDITION,
                    FlowerAction.ACTION_NAME_COIN_UPDATE,
                    FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                        LogTracer.i { "CashButtonEvent -> FlowAction : $action" }
                        sendBalanceEvent()
                    }

                    else -> {}
                }
            }
        }

        private fun registerReceivers() {
            LogTracer.i { "$TAG -> registerReceivers { isRegistered: $isRegistered }" }

            // FOREVER
            if (isRegistered.not()) {
                // The observer is keyed per Builder, the same key destroy() clears, so one
                // Builder's destroy() leaves the others registered.
                FlowerEventObserver.addForeverObserver(
                    "$NAME@${hashCode()}",
                    eventListener
                )
                isRegistered = true
            }
            // Pushes the current values right after registration, so the listener gets them
            // without waiting for an action; a listener added later hears only later actions.
            if (balanceEventListener != null) {
                sendBalanceEvent()
            }
        }

        private fun sendBalanceEvent() {
            // Inspection mode is checked before login state: inspecting sends a fixed placeholder
            // text, a user who is not login-verified gets "-", and otherwise the coin balance is
            // formatted by toLocale.
            val coinBalance = when {
                CashButtonSetting.inspecting -> "점검중"
                CashButtonSetting.loginVerified.not() -> "-"
                else -> with(CommonExtension) { AppDataStore.Coin.balance.toLocale }
            }
            // Cash is sent as the raw Int, and the receivable count adds the two ticket counts, so
            // 2 ordinary and 3 RV tickets report 5.
            balanceEventListener?.onBalanceUpdate(
                coinBalance,
                (AppDataStore.Cash.balance),
                AppDataStore.TicketCondition.receivableCount + AppDataStore.RvTicketCondition.receivableCount
            )
        }

        fun build(): Builder {
            LogTracer.i { "$TAG -> build # ${activity.javaClass.simpleName} #" }

            // Registration happens only inside this callback and only when access is permitted; if
            // access is refused, nothing is observed and destroy() does nothing.
            CashButtonBehavior.Access.requestPermitAccess(
                activity = activity,
                listener = { permitted ->
                    if (permitted) registerReceivers()
                }
            )
            return this
        }

        fun destroy() {
            LogTracer.i { "$TAG -> unRegisterReceivers { isRegistered: $isRegistered }" }
            if (isRegistered) {
                val exception = runCatching {
                    // The flag is cleared before the observer call, so if clearing throws, the
                    // exception is only logged and the Builder still counts as unregistered.
                    isRegistered = false
                    FlowerEventObserver.clearForeverObserver("$NAME@${hashCode()}")
                }.exceptionOrNull()
                if (exception != null) {
                    LogTracer.e { "$TAG -> unRegisterReceivers::exception # $exception #" }
                }
            }
        }

        fun addListener(balanceEventListener: ICashButtonBalanceListener): Builder {
            // Replaces any earlier listener, so each Builder updates one listener only.
            this.balanceEventListener = balanceEventListener
            return this
        }
    }
}
