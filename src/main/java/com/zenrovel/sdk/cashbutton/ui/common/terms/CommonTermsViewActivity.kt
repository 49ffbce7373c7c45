/*
 * Shows one terms document in a scroll-tracking web view and closes itself when the requested
 * terms cannot be found. start() packs a TermsParcel under "parcel:terms"; onCreate reads it back,
 * rebuilds the terms list for the same fromJoin flag and looks up the entry by id. Loading the
 * page shows a dialog that is dismissed on a fixed two-second timer, and scrolling drives a
 * progress bar through callbackScroll.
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
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyCommonTermsViewActivityBinding
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

internal class CommonTermsViewActivity : AppBaseActivity<AvtcbLyCommonTermsViewActivityBinding>() {
    /**
     * The dialog is dismissed after 2000 ms whether or not the page has finished loading, and only
     * if the activity is still available at that moment.
     */
    private fun requestTerms(url: String) {
        loadingDialog?.show()
        binding?.avtCpCtvaWvTermsView?.loadUrl(url)
        binding?.avtCpCtvaWvTermsView?.setScrollCallback(callbackScroll)
        binding?.avtCpCtvaWvTermsView?.postDelayed({
            if (available) {
                loadingDialog?.dismiss()
            }
        }, 2000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing parcel falls back to an empty id and to fromJoin false.
        val parcel: TermsParcel? = this.extraParcel(key = "parcel:terms")
        val termsId: String = parcel?.id ?: ""
        val termsList: ArrayList<TermsEntity> = ArrayList(TermsEntity.createTermsList(context = this, fromJoin = parcel?.fromJoin ?: false))
        when (val termsItem = termsList.firstOrNull { it.id == termsId }) {
            null -> {
                // The activity finishes only from the snackbar callback, so the error message is
                // shown before the screen closes.
                this.showSnackBar(messageResourceID = R.string.zenrovel_string_message_error_common, callback = { finish() })
            }
            else -> {
                binding?.avtCpCtvaIvClose?.setOnClickListener {
                    finish()
                }
                requestTerms(url = termsItem.linkUrl)
            }
        }
    }

    /**
     * Releases the web view's resources after the base class teardown has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.avtCpCtvaWvTermsView?.onDestroy()
    }

    private val callbackScroll = object : ScrollWebView.IScrollComputeCallback {
        override fun onScrollCompute(view: WebView?, scrollTop: Int, scrollRange: Int, viewHeight: Int) {
            if (available && view != null) {
                // The bar's max is the scrollable span. For example, scrollRange 5000 and viewHeight
                // 1000 give max 4000, so scrollTop 2000 shows half.
                binding?.avtCpCtvaProgressLoader?.max = scrollRange - viewHeight
                binding?.avtCpCtvaProgressLoader?.progress = scrollTop
            }
        }
    }

    companion object {
        const val CODE = "00000"
        const val NAME = "CommonTermsViewActivity"

        /**
         * The extra key must match the one onCreate reads; FLAG_ACTIVITY_CLEAR_TOP removes any
         * activities above an existing instance of this screen in the task.
         */
        fun start(activity: Activity, parcel: TermsParcel) {
            val intent = Intent(activity, CommonTermsViewActivity::class.java)
            intent.putExtra("parcel:terms", parcel)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.start(intent = intent, pair = ActivityTransitionType.NONE.value)
        }
    }
}
