/*
 * Turns SDK requests into Android broadcasts that are delayed and de-duplicated on the main
 * thread. Each public request calls requestBroadcast, which wraps an action name and up to two
 * string values in a Triple and attaches it to a Message whose what is the action code. It drops
 * any pending message with that code and posts the new one 250 ms later. ExecuteActionHandler then
 * builds the Intent: the external action gets a BroadcastExternalDataParcel and no target package,
 * while every other action goes only to the partner app's package and carries either the feed
 * extras or a BroadcastDataParcel. Action names are rebuilt on every read from a prefix that
 * depends on whether CashButtonSetting is initialized.
 */
package com.zenrovel.sdk.cashbutton.core.flow

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.base.AppLandingType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.BroadcastDataParcel
import com.zenrovel.sdk.cashbutton.core.external.parcel.BroadcastExternalDataParcel
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal object FlowerBroadcast {
    val NAME = FlowerBroadcast::class.java.simpleName

    private val actionPrefix: String
        get() {
            // Once the SDK is initialized, the prefix is the device's android ID joined to the app
            // ID. For example, device d1 and app a1 give names like d1:a1:landing. Before that,
            // every name starts with action. Because names are rebuilt on each read, the
            // comparisons in handleMessage use the prefix that is current when the message is
            // handled.
            return if (CashButtonSetting.isInitialized) "${AppConstants.Device.androidID}:${CashButtonSetting.appID}" else "action"
        }
    /**
     * Extra keys used only by the two feed reward broadcasts; both values are sent as strings.
     */
    const val FEED_PARTICIPATED = "feed_participated"
    const val FEED_ITEM_POSITION = "feed_item_position"

    /**
     * Action codes become Message.what, so they also act as the de-duplication key in
     * requestBroadcast: a new request with the same code replaces one that is still pending.
     */
    const val ACTION_CODE_LANDING = 100902
    const val ACTION_CODE_DASH_BOARD_LANDING = 110000
    const val ACTION_CODE_CASH_BOX_LANDING = 110003
    const val ACTION_CODE_TICKET_LANDING = 110002

    const val ACTION_CODE_FEED_CONTENT_REWARD_SEND = 120000
    const val ACTION_CODE_FEED_SHOPPING_REWARD_SEND = 120001

    const val ACTION_CODE_CHANGE_HARU_NOTIFICATION_SETTING = 999997
    /**
     * De-duplication works by code, so a pending page-code external broadcast and a pending plain
     * one do not replace each other, even though both use the same action name.
     */
    const val ACTION_CODE_EXTERNAL_PAGE_CODE_BROAD_CAST = 999998
    const val ACTION_CODE_EXTERNAL_BROAD_CAST = 999999

    const val ACTION_CODE_REQUEST_LANDING_CHECK = 110100

    val ACTION_NAME_LANDING: String
        get() {
            return "${this.actionPrefix}:landing"
        }

    val ACTION_NAME_DASH_BOARD_LANDING: String
        get() {
            return "${this.actionPrefix}:dash-board:landing"
        }
    val ACTION_NAME_CASH_BOX_LANDING: String
        get() {
            return "${this.actionPrefix}:cash-box:landing"
        }
    val ACTION_NAME_TICKET_LANDING: String
        get() {
            return "${this.actionPrefix}:ticket:landing"
        }
    val ACTION_NAME_CASH_POP_LANDING: String
        get() {
            return "${this.actionPrefix}:cash-pop:landing"
        }

    // feed
    val ACTION_NAME_FEED_CONTENT_REWARD_SEND: String
        get() {
            return "${this.actionPrefix}:feed-content-reward-send:landing"
        }
    val ACTION_NAME_FEED_SHOPPING_REWARD_SEND: String
        get() {
            return "${this.actionPrefix}:feed-shopping-reward-send:landing"
        }

    val ACTION_NAME_CHANGE_HARU_NOTIFICATION_SETTING: String
        get() {
            return "${this.actionPrefix}:external:broad-cast-notification-change"
        }

    val ACTION_NAME_REQUEST_LANDING_CHECK: String
        get() {
            return "${this.actionPrefix}:request-check:landing"
        }

    /**
     * Only sendExternalBroadcast uses this name, and handleMessage compares against it to choose
     * the external path, which sets no package.
     */
    private val ACTION_NAME_EXTERNAL_BROAD_CAST: String
        get() {
            return "${this.actionPrefix}:external:broad-cast"
        }

    /**
     * Bound to the main looper, so every broadcast is sent from the main thread, whichever thread
     * made the request.
     */
    private class ExecuteActionHandler : Handler(Looper.getMainLooper()) {
        /**
         * Only ACTION_CODE_LANDING yields a parcel. It passes the first value to
         * AppLandingType.from and the second value through as-is. For any other code this returns
         * null, and the Intent gets a null extra under the parcel key.
         */
        private fun createParcel(actionCode: Int, actionTripleValue: String, actionTripleValue2: String): BroadcastDataParcel? {
            if (actionCode == ACTION_CODE_LANDING) {
                return BroadcastDataParcel(AppLandingType.from(actionTripleValue), actionTripleValue2)
            }
            return null
        }

        override fun handleMessage(msg: Message) {
            val actionCode = msg.what
            // Messages whose obj is not a Triple are ignored without a broadcast. requestBroadcast
            // replaces null values with empty strings, so the three strings below never read
            // "null".
            val actionTriple = msg.obj as? Triple<*, *, *> ?: return
            val actionTripleName = "${actionTriple.first}"
            val actionTripleValue = "${actionTriple.second}"
            val actionTripleValue2 = "${actionTriple.third}"

            LogTracer.i { "${NAME} -> package: ${CashButtonSetting.partnerAppInfo.appPackageName}" }
            // The external action is sent without setPackage, so it is not limited to the partner
            // app. Its page code is the first value, which is empty for updatedReceivableBalance.
            if (actionTripleName == ACTION_NAME_EXTERNAL_BROAD_CAST) {
                // If appContext is null, nothing is broadcast and nothing is retried, but the log
                // below still runs.
                CashButtonSetting.appContext?.let { context ->
                    context.sendBroadcast(
                        Intent().apply {
                            this.action = actionTripleName
                            this.putExtra(
                                "parcel:external:broadcast",
                                BroadcastExternalDataParcel(pageCode = actionTripleValue),
                            )
                        }
                    )
                }
            } else {
                CashButtonSetting.appContext?.let { context ->
                    context.sendBroadcast(
                        Intent().apply {
                            this.setPackage(CashButtonSetting.partnerAppInfo.appPackageName)
                            this.action = actionTripleName
                            // Feed actions carry participated and position as strings; for
                            // example, requestFeedContentRewardSend(true, 3) puts "true" and "3".
                            // actionTriple.second and third hold the same text as
                            // actionTripleValue and actionTripleValue2.
                            if (this.action == ACTION_NAME_FEED_CONTENT_REWARD_SEND ||
                                this.action == ACTION_NAME_FEED_SHOPPING_REWARD_SEND
                            ) {
                                this.putExtra(FEED_PARTICIPATED, "${actionTriple.second}")
                                this.putExtra(FEED_ITEM_POSITION, "${actionTriple.third}")
                            } else {
                                this.putExtra("parcel:broadcast", createParcel(actionCode, actionTripleValue, actionTripleValue2))
                            }
                        }
                    )
                }
            }

            LogTracer.i {
                """
                    $NAME -> ExecuteActionHandler::handleMessage {
                        |   actionCode:${msg.what},
                        |   actionTripleName: $actionTripleName,
                        |   actionTripleValue: $actionTripleValue,
                        |   actionTripleValue2: $actionTripleValue2
                    }
                    """.trimMargin()
            }
        }
    }

    /**
     * A single handler instance, so removeMessages in requestBroadcast can see every pending
     * request.
     */
    private val onExecuteActionHandler: ExecuteActionHandler = ExecuteActionHandler()

    private fun requestBroadcast(actionName: String, actionCode: Int, actionValue: String? = null, actionValue2: String? = null) {
        LogTracer.i { "$NAME -> requestBroadcast -> { actionCode:$actionCode, actionName:$actionName, actionValue:$actionValue }" }
        onExecuteActionHandler.apply {
            val message = Message().apply {
                this.what = actionCode
                this.obj = Triple(actionName, actionValue ?: "", actionValue2 ?: "")
            }
            // Removing by code before posting collapses a burst of same-code requests into the
            // last one. For example, two landing calls 100 ms apart send only the values of the
            // second call.
            this.removeMessages(actionCode)
            this.sendMessageDelayed(message, 250)
        }
    }

    /**
     * The landing type's value goes first and the caller's optional value second; createParcel
     * reads them back in that order.
     */
    fun landing(appLandingType: AppLandingType, actionValue: String? = null) {
        requestBroadcast(
            actionCode = ACTION_CODE_LANDING,
            actionName = this.ACTION_NAME_LANDING,
            actionValue = appLandingType.value,
            actionValue2 = actionValue,
        )
    }

    fun landingFromNotification(actionValue: String? = null) = landing(AppLandingType.FROM_NOTIFICATION, actionValue)

    fun requestFeedContentRewardSend(participated: Boolean, position: Int) {
        requestBroadcast(
            actionCode = ACTION_CODE_FEED_CONTENT_REWARD_SEND,
            actionName = ACTION_NAME_FEED_CONTENT_REWARD_SEND,
            actionValue = participated.toString(),
            actionValue2 = position.toString(),
        )
    }

    fun requestFeedShoppingRewardSend(participated: Boolean, position: Int) {
        requestBroadcast(
            actionCode = ACTION_CODE_FEED_SHOPPING_REWARD_SEND,
            actionName = ACTION_NAME_FEED_SHOPPING_REWARD_SEND,
            actionValue = participated.toString(),
            actionValue2 = position.toString(),
        )
    }

    fun requestNotificationChange() {
        requestBroadcast(
            actionCode = ACTION_CODE_CHANGE_HARU_NOTIFICATION_SETTING,
            actionName = ACTION_NAME_CHANGE_HARU_NOTIFICATION_SETTING,
        )
    }

    /**
     * Like requestNotificationChange, this sends empty values. Its code is not
     * ACTION_CODE_LANDING, so the broadcast's parcel extra is null.
     */
    fun requestServiceCheckLandingFlags() {
        requestBroadcast(
            actionCode = ACTION_CODE_REQUEST_LANDING_CHECK,
            actionName = ACTION_NAME_REQUEST_LANDING_CHECK,
        )
    }

    fun clickCashButton() {
        // A non-empty value, so this uses the page-code external code.
        this.sendExternalBroadcast("page_external_refresh_cash_button_click")
    }

    fun landingExternalPage(pageCode: String) {
        this.sendExternalBroadcast(pageCode)
    }

    /**
     * Relies on the default empty value, so the plain external code is used.
     */
    fun updatedReceivableBalance() {
        this.sendExternalBroadcast()
    }

    /**
     * A null or empty value selects ACTION_CODE_EXTERNAL_BROAD_CAST, and any other value selects
     * ACTION_CODE_EXTERNAL_PAGE_CODE_BROAD_CAST. Both are sent under
     * ACTION_NAME_EXTERNAL_BROAD_CAST.
     */
    private fun sendExternalBroadcast(actionValue: String? = "") {
        val actionCode = if (actionValue.isNullOrEmpty()) ACTION_CODE_EXTERNAL_BROAD_CAST else ACTION_CODE_EXTERNAL_PAGE_CODE_BROAD_CAST
        requestBroadcast(
            actionCode = actionCode,
            actionName = ACTION_NAME_EXTERNAL_BROAD_CAST,
            actionValue = actionValue,
        )
    }
}
