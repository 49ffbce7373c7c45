/*
 * Shows a banking completion screen that sends the user on to the dashboard's offerwall tab.
 * Callers open it through the companion's start, which forwards any pending result. The button
 * sets RESULT_OK and starts the dashboard. Cash-update events refresh the header balance, and back
 * presses are ignored.
 */
package com.zenrovel.sdk.cashbutton.ui.common.banking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.MainParcel
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyBankingCompleteActivityBinding
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity

internal class BankingCompleteActivity : AppBaseActivity<AvtcbLyBankingCompleteActivityBinding>() {

    companion object {
        const val NAME: String = "BankingCompleteActivity"
        internal const val CODE: String = "00000"

        fun start(activity: Activity, clearTop: Boolean = false) {
            val nextActivity = BankingCompleteActivity::class.java
            val nextIntent = Intent(activity, nextActivity).apply {
                // FORWARD_RESULT passes this screen's result to whatever started the calling
                // activity for a result, instead of to the caller itself.
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            }
            activity.start(nextIntent, ActivityTransitionType.NONE.value, clearTop)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.avtCpBcfButtonMove?.setOnClickListener { view ->
            if (!available) return@setOnClickListener
            // The result is set before navigating, so the forwarded receiver gets RESULT_OK.
            setResult(Activity.RESULT_OK)

            val nextParcel = MainParcel(BottomTabMenuType.OFFERWALL)

            AvtDashBoardMainActivity.start(this@BankingCompleteActivity, nextParcel, true)
        }
    }

    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                // Only cash-update actions are handled, and every other action falls through to
                // Unit.
                FlowerAction.ACTION_NAME_CASH_UPDATE -> if (available) binding?.avtCpBcfHeader?.refreshBalance()
                else -> Unit
            }
        }
    }

    /**
     * Super is not called, so the system back press does nothing here.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
