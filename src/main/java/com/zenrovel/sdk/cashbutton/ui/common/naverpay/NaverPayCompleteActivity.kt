/*
 * Shows a completion screen in the NaverPay flow whose exit is a move button that sends the user
 * to the dashboard's offerwall tab. start launches it with no transition and passes the caller's
 * pending result through. Meanwhile, eventObserver refreshes the header balance when a cash update
 * arrives and the screen is available. Back presses do nothing, so the button is the way this
 * screen closes itself.
 */
package com.zenrovel.sdk.cashbutton.ui.common.naverpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.MainParcel
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyNaverPayCompleteActivityBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity

internal class NaverPayCompleteActivity : AppBaseActivity<AvtcbLyNaverPayCompleteActivityBinding>() {

    companion object {
        val NAME: String = "NaverPayCompleteActivity"
        const val CODE = "00000"

        fun start(activity: Activity, finishActivity: Boolean = false) {
            activity.start(
                intent = Intent(activity, NaverPayCompleteActivity::class.java).apply {
                    // FLAG_ACTIVITY_FORWARD_RESULT hands the caller's result target to this
                    // activity, so the setResult in onMoveButtonClicked reaches whoever started
                    // the caller for a result.
                    this.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                },
                finishAfter = finishActivity,
                pair = ActivityTransitionType.NONE.value,
            )
        }
    }

    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                    // When available is false the update is skipped, not queued, so that balance
                    // change is not shown here.
                    if (available) {
                        LogTracer.i { "$activityName -> Flower.ACTION_NAME_CASH_UPDATE" }
                        binding?.avtCpNpcaHeader?.refreshBalance()
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.avtCpNpcaButtonMove?.setOnClickListener(::onMoveButtonClicked)
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {}

    private fun onMoveButtonClicked(v: View?) {
        // The result is set before finish so it travels back through the forwarded result, and the
        // dashboard is started before finish so it opens as this screen closes.
        setResult(NaverPayMainActivity.REQUEST_CODE_FINISH)
        AvtDashBoardMainActivity.start(
            activity = this,
            parcel = MainParcel(bottomTabMenuType = BottomTabMenuType.OFFERWALL),
        )
        finish()
    }

}
