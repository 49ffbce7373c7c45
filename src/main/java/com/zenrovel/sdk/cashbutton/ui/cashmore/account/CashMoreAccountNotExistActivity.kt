/*
 * Shows a screen for a missing cash-more account whose one button opens a contact link from string
 * resources in any app that handles ACTION_VIEW. The companion start launches it without a
 * transition and can finish the caller.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.extension.start as startWithIntent
import com.zenrovel.sdk.cashbutton.databinding.AvtCmAccountNotExistActivityBinding
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

internal class CashMoreAccountNotExistActivity : AppBaseActivity<AvtCmAccountNotExistActivityBinding>() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // When binding is null, no click listener is attached and the button does nothing.
        binding?.avtCmAneaBtGoWebMore?.run {
            setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.avt_cm_link_cash_more_contact))))
            }
        }
    }

    companion object {

        const val NAME = "CashMoreAccountNotExist"

        fun start(activity: Activity, shouldFinish: Boolean = false) {
            activity.startWithIntent(
                Intent(activity, CashMoreAccountNotExistActivity::class.java).apply {
                    // With CLEAR_TOP, an existing instance in the task has the activities above it
                    // cleared instead of gaining a second copy on top.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                },
                pair = ActivityTransitionType.NONE.value,
                finishAfter = shouldFinish
            )
        }
    }
}
