/*
 * Shows an error panel for failed requests. It starts hidden and stays hidden until show is
 * called. show turns an Envelope failure type into a title, a message and an icon. For
 * UNAUTHENTICATED and FORBIDDEN it fills the bound layout and makes itself visible; for any other
 * type it opens a retry/cancel dialog instead. All view updates go through the nullable binding,
 * so each one is skipped when no binding is present.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrovel.sdk.cashbutton.CashButtonConfig
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.Envelope.FailureType.FORBIDDEN
import com.zenrovel.sdk.cashbutton.core.network.Envelope.FailureType.UNAUTHENTICATED
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyNetworkErrorBinding

class AvtNetworkErrorView(context: Context, attrs: AttributeSet? = null) : BaseFrameLayout<AvtcbLyNetworkErrorBinding>(context, attrs) {

    companion object {
        const val NAME = "CashButtonInspectionView"

        /**
         * Forwards to CashButtonConfig.actionSuggestion with the activity that was passed to show.
         */
        private fun onSuggestionClick(activity: Activity, view: View) {
            CashButtonConfig.actionSuggestion(activity)
        }
    }

    init {
        // Keeps the panel out of the layout until show finds a message worth displaying.
        visibility = GONE
    }

    fun show(activity: Activity, failureType: Envelope.FailureType, retryCallback: () -> Unit = {}) {
        // Only the two failure types produce text. The title format is filled with a fixed
        // literal, and the message takes one positional argument for UNAUTHENTICATED and two for
        // FORBIDDEN. Any other type yields empty strings, which routes it to the dialog branch.
        val (title, message) = when (failureType) {
            UNAUTHENTICATED -> context.getString(R.string.zenrovel_string_dash_board_error_unavailable).format("캐시버튼") to
                    context.getString(R.string.zenrovel_string_message_error_service_unavailable, "캐시버튼")

            FORBIDDEN -> context.getString(R.string.zenrovel_string_dash_board_error_unavailable).format("캐시버튼") to
                    context.getString(R.string.zenrovel_string_account_forbidden_message, "캐시버튼", "캐시버튼")

            else -> "" to ""
        }
        // FORBIDDEN falls into the else case, so it gets the no-signal icon like any other type.
        val imgResID = when (failureType) {
            UNAUTHENTICATED -> R.drawable.avtcb_vd_button_ic_unavailable
            else -> R.drawable.avtcb_vd_wifi_no_signal
        }
        this@AvtNetworkErrorView.binding?.avtLyNetErrorIvIcon?.setImageResource(imgResID)

        // Example: a failure type other than the two gives an empty message, so the dialog path
        // runs and this view stays GONE.
        if (message.isNotEmpty()) {
            // The suggestion link is offered only for unauthenticated failures.
            this@AvtNetworkErrorView.binding?.avtLyNetErrorTvCs?.visibility = when (failureType) {
                UNAUTHENTICATED -> VISIBLE
                else -> GONE
            }
            this@AvtNetworkErrorView.binding?.avtLyNetErrorTvTitle?.text = title
            this@AvtNetworkErrorView.binding?.avtLyNetErrorTvMessage?.text = message
            this@AvtNetworkErrorView.visibility = VISIBLE

            this@AvtNetworkErrorView.binding?.avtLyNetErrorTvCs?.setOnClickListener { onSuggestionClick(activity, it) }
            // Uses the SDK's own logo when CashButtonSetting.isCashButton() is true, and otherwise
            // the app bar icon resource from CashButtonConfig.
            this@AvtNetworkErrorView.binding?.avtLyNetErrorIvCiLogo?.setImageResource(
                when (CashButtonSetting.isCashButton()) {
                    true -> R.drawable.avtcb_vd_cashbutton_logo
                    false -> CashButtonConfig.appBarIconResID
                }
            )
        } else {
            // Cancel finishes the Activity that this view's context is cast to, so the view needs
            // an Activity context.
            MessageDialogHelper.determine(
                activity,
                R.string.zenrovel_string_message_error_common,
                R.string.zenrovel_string_button_retry,
                R.string.zenrovel_string_button_cancel,
                {
                    // Retry leaves the panel as it was and hands control back to the caller
                    // through retryCallback.
                    retryCallback()
                },
                {
                    (context as Activity).finish()
                },
            ).show()
        }
    }
}
