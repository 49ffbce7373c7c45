/*
 * Shows the screen that follows a completed exchange. On creation it starts a cash sync, closes
 * when the header's close action is used, and moves to the dashboard's offerwall tab from its move
 * button. While the screen is available, cash-update events refresh the header balance, and other
 * events are only logged.
 */
package com.zenrovel.sdk.cashbutton.ui.common.exchange

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.MainParcel
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyExchangeCompleteActivityBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity

class ExchangeCompleteActivity : AppBaseActivity<AvtcbLyExchangeCompleteActivityBinding>() {

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val NAME = "ExchangeCompleteActivity"
        const val CODE = "00000"

        /**
         * FLAG_ACTIVITY_FORWARD_RESULT passes this screen's result to whoever started the calling
         * activity. The screen opens with no transition, and clearTask is handed on to the start
         * extension.
         */
        fun start(activity: Activity, clearTask: Boolean = false) {
            activity.start(
                Intent(activity, ExchangeCompleteActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT),
                ActivityTransitionType.NONE.value,
                clearTask
            )
        }
    }

    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                // The balance refreshes only while available is true. The null-safe binding calls
                // skip the refresh when there is no binding.
                FlowerAction.ACTION_NAME_CASH_UPDATE -> if (available) {
                    LogTracer.i { "$activityName -> Flower.ACTION_NAME_CASH_UPDATE" }
                    binding?.avtCpEcaHeader?.refreshBalance()
                }

                else -> LogTracer.i { "$activityName -> Flower.Action::${action.name}" }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both callback values are discarded, so the sync runs only for its side effect.
        AppDataStore.Cash.synchronization { _: Int, _: Boolean -> }
        binding?.avtCpEcaHeader?.actionClose { _: View ->
            finish()
        }
        binding?.avtCpEcaButtonMove?.setOnClickListener {
            // RESULT_OK is recorded before the dashboard starts, with clearTask set to true.
            setResult(Activity.RESULT_OK)
            AvtDashBoardMainActivity.start(this@ExchangeCompleteActivity, MainParcel(BottomTabMenuType.OFFERWALL), true)
        }
    }

    /**
     * Because super is not called, the default back handling never finishes this activity.
     */
    override fun onBackPressed() {
        // Back presses are ignored on this screen.
    }
}
