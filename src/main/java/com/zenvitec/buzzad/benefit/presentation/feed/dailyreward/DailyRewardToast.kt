/*
 * Builds user-facing messages for daily reward failures and shows them as a short toast with a
 * custom layout near the top of the screen. getErrorStringFromResource maps an error type to a
 * string through the SDK's application context, and show displays any non-null message.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.R

object DailyRewardToast {
    fun getErrorStringFromResource(adErrorType: AdError.AdErrorType): String {
        val context = BuzzAdBenefitBase.getInstance().core.applicationContext
        // Only CONNECTION_TIMEOUT gets the check-network message; every other error type falls
        // back to the try-again message.
        return when (adErrorType) {
            AdError.AdErrorType.CONNECTION_TIMEOUT -> {
                context.getString(R.string.bzv_feed_daily_reward_error_message_check_network)
            }

            else -> {
                context.getString(R.string.bzv_feed_daily_reward_error_message_try_again)
            }
        }
    }

    fun show(
        context: Context,
        message: String?,
    ) {
        // A null message shows nothing.
        message ?: return

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        val layout: View =
            layoutInflater.inflate(
                R.layout.bzv_fragment_feed_daily_reward_toast,
                null,
            )

        val text = layout.findViewById<TextView>(R.id.messageTextView)
        text.text = message

        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        // 80dp is converted to pixels; on a screen with density 2.0 the toast sits 160px below the
        // top.
        val yOffset = (80 * context.resources.displayMetrics.density).toInt()
        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, yOffset)
        // The inflated layout replaces the toast's default view, so the message appears through
        // the messageTextView set above.
        toast.view = layout
        toast.show()
    }
}
