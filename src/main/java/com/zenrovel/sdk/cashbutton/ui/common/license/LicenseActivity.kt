/*
 * Shows the text of the "license" asset on a screen with a back action, or shows an error snackbar
 * and closes when that text is null. start opens the screen with FLAG_ACTIVITY_CLEAR_TOP, so if an
 * instance already exists in the task, the activities above it are cleared.
 */
package com.zenrovel.sdk.cashbutton.ui.common.license

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyLicenseActivityBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

internal class LicenseActivity : AppBaseActivity<AvtcbLyLicenseActivityBinding>() {
    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE

    companion object {
        const val NAME = "LicenseActivity"
        const val CODE = "00100"

        fun start(activity: Activity) {
            activity.start(Intent(activity, LicenseActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }, ActivityTransitionType.NONE.value, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val filename = "license"
        val data = PlatformExtension.assetText(this, filename)
        // Only a non-null asset result wires the back button and fills the content. A null result
        // leaves the content empty, and finish then runs from the snackbar callback.
        if (data != null) {
            binding?.avtCpLaHeader?.actionBack { finish() }
            binding?.avtCpLaTvContent?.text = data
        } else {
            showSnackBar(R.string.zenrovel_string_message_error_common) { finish() }
        }
    }
}
