/*
 * Shows a screen that back navigation cannot leave, built from
 * CashButtonSetting.inspectionSetting: a logo, an optional period line, a message, an optional
 * link button and a close button. The companion start opens it with no transition animation, and
 * onCreate reads the setting once to fill the views.
 */
package com.zenrovel.sdk.cashbutton.ui.common.inspection

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyInspectionActivityBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

class InspectionActivity : AppBaseActivity<AvtcbLyInspectionActivityBinding>() {

    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE

    // Back navigation is disabled on this screen.
    override fun onBackPressed() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the setting is null, only the period line is hidden; the message and link views
        // keep their layout defaults.
        CashButtonSetting.inspectionSetting?.let { inspection ->
            try {
                binding?.avtCpIaIvLogo?.setImageResource(R.drawable.avtcb_ir_cashbutton_logo_text)

                // orEmpty turns a missing date into an empty string, so a null start or end date
                // leaves the period text unset.
                val startAt = inspection.startDateTime?.toString("MM.dd HH:mm").orEmpty()
                val endAt = inspection.endDateTime?.toString("MM.dd HH:mm").orEmpty()

                if (startAt.isNotEmpty() && endAt.isNotEmpty()) {
                    // The string resource takes two format arguments, the start first and the end
                    // second.
                    binding?.avtCpIaTvPeriod?.text = getString(R.string.zenrovel_string_inspection_period).format(startAt, endAt)
                    binding?.avtCpIaTvPeriod?.toVisible(true)
                }
            } catch (e: Exception) {
                // Any exception while formatting the dates hides the period line instead of
                // crashing the screen.
                binding?.avtCpIaTvPeriod?.toVisible(false)
            }

            // An empty message falls back to the built-in description text.
            if (inspection.message.isNotEmpty()) {
                binding?.avtCpIaTvMessage?.text = inspection.message
            } else {
                binding?.avtCpIaTvMessage?.setText(R.string.zenrovel_string_inspection_description)
            }

            if (inspection.link.isNotEmpty()) {
                binding?.avtCpIaButtonLink?.toVisible(true)
                binding?.avtCpIaButtonLink?.setOnClickListener {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(inspection.link)))
                    } catch (e: ActivityNotFoundException) {
                        // No installed app can open the link, so the tap does nothing.
                    }
                }
            } else {
                binding?.avtCpIaButtonLink?.toVisible(false)
            }
        } ?: run {
            binding?.avtCpIaTvPeriod?.toVisible(false)
        }

        // With back navigation disabled, this button is the only way to leave the screen from
        // inside it.
        binding?.avtCpIaButtonClose?.setOnClickListener { finish() }
    }

    companion object {
        const val NAME: String = "InspectionActivity"
        const val CODE: String = "00000"

        fun start(
            activity: Activity,
        ) {
            activity.start(
                intent = Intent(activity, InspectionActivity::class.java).apply {
                    // CLEAR_TOP reuses an instance already in the task and clears the activities
                    // above it, rather than stacking a second copy.
                    this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                },
                pair = ActivityTransitionType.NONE.value
            )
        }
    }
}
