/*
 * Shows one terms document in a web view. start puts a TermsParcel in the intent under
 * "parcel:terms". onCreate reads the id from that parcel, finds the matching entry in
 * TermsEntity.createTermsList and loads its linkUrl. If no entry matches, it shows a common error
 * snackbar and finishes from the snackbar's callback. While the page loads, a loading dialog stays
 * up for a fixed two seconds, and the scroll callback drives a progress bar.
 */
package com.zenrovel.sdk.cashbutton.ui.common.terms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.TermsParcel
import com.zenrovel.sdk.cashbutton.core.entity.terms.TermsEntity
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.widget.ScrollWebView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyTermsViewActivityBinding
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

class TermsViewActivity : AppBaseActivity<AvtcbLyTermsViewActivityBinding>() {
    companion object {
        const val CODE: String = "00100"
        const val NAME: String = "TermsViewActivity"
        internal fun start(activity: Activity, parcel: TermsParcel) {
            val intent = Intent(activity, TermsViewActivity::class.java).apply {
                // This key must match the one onCreate reads back.
                putExtra("parcel:terms", parcel)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            activity.start(intent, ActivityTransitionType.NONE.value, false)
        }
    }

    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the parcel or its id is absent, orEmpty keeps the lookup going instead of throwing.
        val termsID = this.extraParcel<TermsParcel>("parcel:terms")?.id.orEmpty()
        // firstOrNull takes the first entry with this id, so any later duplicates are ignored.
        val term: TermsEntity = TermsEntity.createTermsList(this).firstOrNull { it.id == termsID } ?: run {
            showSnackBar(
                messageResourceID = R.string.zenrovel_string_message_error_common,
                callback = { finish() }
            )
            // Returning here skips the back action and the URL load. The screen closes only
            // through the snackbar callback.
            return
        }

        binding?.avtCpTvaHeader?.actionBack {
            finish()
        }
        requestTerms(term.linkUrl)
    }

    private fun requestTerms(url: String) {
        loadingDialog?.show()
        binding?.avtCpTvaWvView?.loadUrl(url)
        binding?.avtCpTvaWvView?.setScrollCallback(callbackScroll)
        // The dialog is dismissed after 2000 ms whether or not the page has finished. The dismiss
        // is skipped when available is false by then.
        binding?.avtCpTvaWvView?.postDelayed({
            if (available) {
                loadingDialog?.dismiss()
            }
        }, 2_000)
    }

    private val callbackScroll: ScrollWebView.IScrollComputeCallback = object : ScrollWebView.IScrollComputeCallback {
        override fun onScrollCompute(webView: WebView?, scrollTop: Int, scrollRange: Int, viewHeight: Int) {
            // Updates are dropped when the activity is not available or no web view is given.
            if (available.not() || webView == null) {
                return
            }
            // The bar spans the scrollable range, so it is full at the bottom. For example,
            // scrollRange 3000 and viewHeight 1000 give max 2000, and scrollTop 500 shows 25%.
            binding?.avtCpTvaProgressLoader?.max = scrollRange - viewHeight
            binding?.avtCpTvaProgressLoader?.progress = scrollTop
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the web view release its own resources after the activity's teardown.
        binding?.avtCpTvaWvView?.onDestroy()
    }
}
