/*
 * Keeps one registered listener supplied with coin, cash and ticket counts and builds launch
 * intents for the landing screen. init stores the listener, subscribes to the event observer under
 * a fixed key, and pushes the current values at once. After that, each coin, cash or
 * ticket-condition action triggers another push, until unRegisterEventObserver clears that key.
 * Both intent builders run the same checks in order (null context, then cashButtonStatus, then
 * login), report a failure through the listener and return null. Before init no listener is set,
 * so failures and updates are only logged.
 */
package com.zenrovel.sdk.cashbutton

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.launcher.entity.ResourceEntity
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.landing.LandingActivity

object ResourceConfig {
    interface IResourceListener {
        fun onUpdate(resourceData: ResourceEntity)
        fun onFailure(message: String)
    }

    private const val NAME = "Zenrovel#ResourceConfig"
    /**
     * Holds a single listener; each init call replaces the one stored before.
     */
    private var resourceCallback: IResourceListener? = null

    /**
     * Kept as one instance so registration and removal both go through the NAME key.
     */
    private val eventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            LogTracer.i { "Zenrovel#ResourceConfig@FlowerEventListener::FlowAction { actionName: '${action.name}' }" }
            // Only these four actions refresh resources; every other action is logged and ignored.
            when (action) {
                FlowerAction.ACTION_NAME_COIN_UPDATE,
                FlowerAction.ACTION_NAME_CASH_UPDATE,
                FlowerAction.ACTION_NAME_RV_TICKET_CONDITION,
                FlowerAction.ACTION_NAME_TICKET_CONDITION -> {
                    onUpdateResources()
                }
                else -> {}
            }
        }
    }

    private fun onUpdateResources() {
        // The coin value is display text: the inspecting state wins over login state, an
        // unverified login shows a dash, and only otherwise is the balance formatted through
        // toLocale.
        val coin = when {
            CashButtonSetting.inspecting -> "점검중"
            !CashButtonSetting.loginVerified -> "-"
            else -> with(CommonExtension) { AppDataStore.Coin.balance.toLocale }
        }
        LogTracer.i { "Zenrovel#ResourceConfig -> onUpdateResources { coin: $coin }" }
        // The ticket figure is the sum of both receivable counts, so 2 regular plus 3 RV tickets
        // gives 5.
        resourceCallback?.onUpdate(
            ResourceEntity(
                coin,
                AppDataStore.Cash.balance,
                AppDataStore.TicketCondition.receivableCount + AppDataStore.RvTicketCondition.receivableCount
            )
        )
    }

    private fun registerEventObserver() {
        LogTracer.i { "Zenrovel#ResourceConfig -> registerEventObserver " }
        FlowerEventObserver.addForeverObserver(NAME, eventListener)
        // Pushes values right away, so the listener does not wait for the first matching action.
        onUpdateResources()
    }


    /**
     * Returns an intent only when the context is non-null, cashButtonStatus is true and the
     * account is logged in. CLEAR_TOP with SINGLE_TOP reuses an existing LandingActivity instead
     * of stacking a new one. NEW_TASK lets a non-activity context start it, and the action marks
     * this as the cash-button entry.
     */
    fun getButttonIntent(mContext: Context?): Intent? {
        if (mContext == null) {
            resourceCallback?.onFailure("Context is null")
            LogTracer.e { "$NAME -> getButttonIntent -> { Context is null } " }
            return null
        }
        val cashButtonStatus = CashButtonSetting.cashButtonStatus
        LogTracer.i { "$NAME -> getButttonIntent { isInitialized: $cashButtonStatus }" }
        if (cashButtonStatus) {
            if (AppConstants.Account.isLogin()) {
                val intent = Intent(mContext, LandingActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                        action = LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BUTTON
                    }
               return intent

            } else {
                LogTracer.i { "$NAME -> getButttonIntent -> { Check CashButton Login! } " }
                resourceCallback?.onFailure("Check CashButton Login!")
            }
        } else {
            LogTracer.i { "$NAME -> getButttonIntent -> { Check CashButton Initialized! } " }
            resourceCallback?.onFailure("Check CashButton Initialized!")
        }
        return null
    }

    /**
     * Follows the same checks and flags as getButttonIntent but tags the intent with the roulette
     * action, so LandingActivity can tell the two entries apart.
     */
    fun getTicketIntent(mContext: Context?): Intent? {
        if (mContext == null) {
            resourceCallback?.onFailure("Context is null")
            LogTracer.e { "$NAME -> actionTicket -> { Context is null } " }
            return null
        }
        val cashButtonStatus = CashButtonSetting.cashButtonStatus
        LogTracer.i { "$NAME -> getTicketIntent { isInitialized: $cashButtonStatus }" }
        if (cashButtonStatus) {
            val isLogin = AppConstants.Account.isLogin()
            LogTracer.i { "$NAME -> getTicketIntent { isLogin: $isLogin }" }
            if (isLogin) {
                val intent = Intent(mContext, LandingActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                    action = LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_ROULETTE
                }
                return intent
            } else {

                LogTracer.i { "$NAME -> getTicketIntent -> { Check CashButton Login! } " }
                resourceCallback?.onFailure("Check CashButton Login!")
            }
        } else {
            LogTracer.i { "$NAME -> getTicketIntent -> { Check CashButton Initialized! } " }
            resourceCallback?.onFailure("Check CashButton Initialized!")
        }
        return null
    }

    /**
     * Must run before the event-driven updates can reach the listener; it sets the callback first
     * so the immediate push in registerEventObserver is delivered.
     */
    internal fun init(context: Context, listener: IResourceListener) {
        LogTracer.i { "$NAME -> init }" }
        this.resourceCallback = listener
        registerEventObserver()
    }

    /**
     * Removes only the observer and leaves the stored listener in place; any exception from
     * removal is logged and not rethrown.
     */
    fun unRegisterEventObserver() {
        LogTracer.i { "\$$NAME -> unRegisterEventObserver " }
        try {
            FlowerEventObserver.clearForeverObserver(NAME)
        } catch (ex: Throwable) {
            LogTracer.e { "\$$NAME -> unRegisterEventObserver::exception # $ex #" }
        }
    }

}
