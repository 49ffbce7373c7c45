/*
 * Shows one notice: onCreate reads a NoticeParcel from the launching intent, fetches the notice by
 * its ID through ApiSupport, and fills in the title, date and HTML body. Callers should use start,
 * which stores the parcel under the same "parcel:notice" key that onCreate reads. Both network
 * callbacks check available before touching any view, so a response that arrives after the screen
 * has gone is ignored. If the parcel is missing, an error snackbar is shown and the activity
 * finishes from its callback.
 */
package com.zenrovel.sdk.cashbutton.ui.common.notice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.ResNotice
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NoticeParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiSupport
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyNoticeViewActivityBinding
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

internal class NoticeViewActivity : AppBaseActivity<AvtcbLyNoticeViewActivityBinding>() {

    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE
    private fun requestNotice(noticeID: String) {
        val loadingDialog = this.loadingDialog
        // The dialog shown here is dismissed only inside the callbacks, and only while the
        // activity is still available.
        loadingDialog?.show()
        ApiSupport.getNotice(
            noticeID,
            object : IEnvelopeCallback<ResNotice> {
                override fun onFailure(failure: EnvelopeFailure) {
                    if (this@NoticeViewActivity.available) {
                        this@NoticeViewActivity.loadingDialog?.dismiss()
                        failure.showDialog(this@NoticeViewActivity) {}
                    }
                }

                override fun onSuccess(success: ResNotice) {
                    if (this@NoticeViewActivity.available) {
                        this@NoticeViewActivity.loadingDialog?.dismiss()
                        this@NoticeViewActivity.binding?.avtCpNvaTvTitle?.text = success.subject
                        // If the notice has no date, the date text is set to null.
                        this@NoticeViewActivity.binding?.avtCpNvaTvDatetime?.text = success.noticeDateTime?.toString("yyyy.MM.dd")
                        // The body is placed into an HTML template string resource.
                        val html = this@NoticeViewActivity.getString(R.string.zenrovel_string_notice_detail_html, success.body)
                        // The page is Base64-encoded from UTF-8 bytes so that loadData with the
                        // "base64" encoding passes non-ASCII text and characters such as # or % to
                        // the WebView unchanged.
                        val encodedHtml = Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                        this@NoticeViewActivity.binding?.avtCpNvaWbContent?.loadData(encodedHtml, "text/html; charset=utf-8", "base64")
                    }
                }

            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val noticeParcel = this.extraParcel<NoticeParcel>("parcel:notice")
        if (noticeParcel != null) {
            requestNotice(noticeParcel.noticeID)
        } else {
            this.showSnackBar(
                messageResourceID = R.string.zenrovel_string_message_error_common,
                callback = {
                    this@NoticeViewActivity.finish()
                }
            )
        }
        // The back action is registered in both branches, so the user can leave while the request
        // is still loading.
        this@NoticeViewActivity.binding?.avtCpNvaHeader?.actionBack {
            this@NoticeViewActivity.finish()
        }
    }

    companion object {
        internal const val CODE = "00100"
        internal const val NAME = "NoticeViewActivity"
        fun start(activity: Activity, parcel: NoticeParcel) {
            val intent = Intent(activity, NoticeViewActivity::class.java)
            intent.putExtra("parcel:notice", parcel)
            // If an instance already exists in the task, the activities above it are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.start(intent, ActivityTransitionType.NONE.value, false)
        }
    }
}
