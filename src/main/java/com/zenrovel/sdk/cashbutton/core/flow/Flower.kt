/*
 * Turns SDK events into posts on FlowerEventObserver. Each public method picks one FlowerAction
 * and passes it with an optional tag. Lifecycle, pause, exchange and cash-box events also pass a
 * Bundle that carries their payload under a fixed string key. The other methods all go through the
 * private postValue, which sends only the action and the tag, and the tag defaults to an empty
 * string. The object keeps no mutable state, so its methods can be called in any order.
 */
package com.zenrovel.sdk.cashbutton.core.flow

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.zenrovel.sdk.cashbutton.core.flow.define.LifeCycleData

internal object Flower {
    private val NAME = Flower::class.java.simpleName

    /**
     * The tag is the activity's fully qualified class name. The bundle stores LifeCycleData as a
     * JSON string, so a receiver has to parse it back; event.name is the enum constant name, such
     * as ON_RESUME.
     */
    fun sendLifecycle(activity: Activity, event: Lifecycle.Event) {
        FlowerEventObserver.postValue(
            action = FlowerAction.ACTION_NAME_ACTIVITY_LIFECYCLE,
            tag = activity.javaClass.name,
            bundle = Bundle().apply {
                this.putString(
                    "Flower-landing:life-cycle:data",
                    LifeCycleData(activity.javaClass.name, event.name).getJsonObj().toString(),
                )
            },
        )
    }

    /**
     * No tag argument is given here, and the pause flag is the only payload in the bundle.
     */
    fun postAppPaused(isPaused: Boolean) {
        FlowerEventObserver.postValue(
            action = FlowerAction.ACTION_NAME_POST_APP_PAUSED,
            bundle = Bundle().apply {
                this.putBoolean(
                    "Flower-landing:post_app_paused:data",
                    isPaused,
                )
            },
        )
    }

    /**
     * errorMessage defaults to empty, so a call that reports success still puts an empty string
     * under the message key instead of leaving the key out.
     */
    fun onExchangeCompleted(completed: Boolean, errorMessage: String = "") {
        FlowerEventObserver.postValue(
            action = FlowerAction.ACTION_NAME_EXCHANGE_EVENT_COMPLETED,
            bundle = Bundle().apply {
                this.putBoolean("Flower:extra-exchange-completed", completed)
                this.putString("Flower:extra-exchange-completed:message", errorMessage)
            },
        )
    }

    /**
     * Sends the completed-box flag under its own key, with no tag argument.
     */
    fun cashBoxAvailableUpdate(isCompletedBox: Boolean) {
        FlowerEventObserver.postValue(
            action = FlowerAction.ACTION_NAME_CASH_BOX_AVAILABLE,
            bundle = Bundle().apply {
                this.putBoolean("Flower:extra-box-completed", isCompletedBox)
            },
        )
    }

    /**
     * Shared path for all the payload-free events below. Each one forwards its tag unchanged, so
     * when a caller gives no tag, receivers see an empty string.
     */
    private fun postValue(action: FlowerAction, tag: String) {
        FlowerEventObserver.postValue(action, tag)
    }

    fun attendanceBoxAvailableUpdate(tag: String = "") = postValue(FlowerAction.ACTION_NAME_ATTENDANCE_BOX_AVAILABLE, tag)

    fun cashPopTotalReward(tag: String = "") = postValue(FlowerAction.ACTION_NAME_CASH_POP_TOTAL_REWARD, tag)

    fun cashButtonDismiss(tag: String = "") = postValue(FlowerAction.ACTION_NAME_CASH_BUTTON_DISMISS, tag)

    fun cashUpdate(tag: String = "") = postValue(FlowerAction.ACTION_NAME_CASH_UPDATE, tag)

    fun coinUpdate(tag: String = "") = postValue(FlowerAction.ACTION_NAME_COIN_UPDATE, tag)

    fun configActiveUpdate(tag: String = "") = postValue(FlowerAction.ACTION_NAME_CONFIG_UPDATE, tag)

    fun forbidden(tag: String = "") = postValue(FlowerAction.ACTION_NAME_FORBIDDEN, tag)

    fun inspection(tag: String = "") = postValue(FlowerAction.ACTION_NAME_INSPECTION, tag)

    fun menuOnMarkUpdate(tag: String = "") = postValue(FlowerAction.ACTION_NAME_MENU_ON_MARK, tag)

    fun needPhoneVerification(tag: String = "") = postValue(FlowerAction.ACTION_NAME_NEED_PHONE_VERIFICATION, tag)

    fun notifyTips(tag: String = "") = postValue(FlowerAction.ACTION_NAME_NOTIFY_TIPS, tag)

    fun profileUpdate(tag: String = "") = postValue(FlowerAction.ACTION_NAME_PROFILE_UPDATE, tag)

    fun rvTicketConditionUpdate(tag: String = "") = postValue(FlowerAction.ACTION_NAME_RV_TICKET_CONDITION, tag)

    fun showAttendanceBoxTips(tag: String = "") = postValue(FlowerAction.ACTION_NAME_ATTENDANCE_BOX_SHOW_TIPS, tag)

    fun signUp(tag: String = "") = postValue(FlowerAction.ACTION_NAME_SIGN_UP, tag)

    fun ticketConditionUpdate(tag: String = "") = postValue(FlowerAction.ACTION_NAME_TICKET_CONDITION, tag)

    fun ticketQuantityUpdate(tag: String = "") = postValue(FlowerAction.ACTION_NAME_TICKET_QUANTITY, tag)

    fun unauthorized(tag: String = "") = postValue(FlowerAction.ACTION_NAME_UNAUTHORIZED, tag)

    fun withdraw(tag: String = "") = postValue(FlowerAction.ACTION_NAME_WITHDRAW, tag)
}
