/*
 * Shows a web notice in a dialog that cannot be cancelled, with one button to close it and one to
 * close it and stop it showing for a while. Each show() sets the timed button's label and cut-off
 * time from closeType, attaches both click listeners, starts the page load and stores noticeUid in
 * preferences before the dialog appears. The timed button clears showNoticePopup and stores a
 * cut-off date taken from calendar, so initCloseBtn must run before that click. WebViewClients
 * reveals the root when the page is about to draw, hides the progress bar once loading ends, and
 * passes links that are not http to other apps.
 */
package com.prinorio.custom.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.etc.CustomWebChromeClient
import com.prinorio.databinding.LayoutNoticeDialogBinding
import com.prinorio.util.CommonUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class NoticeDialog(
    activity: Activity,
    private val noticeUid: String,
    private val noticeUrl: String,
    private val closeType: String?
) : Dialog(activity, R.style.NoticeDialog) {

    private val tag = NoticeDialog::class.simpleName

    private val binding: LayoutNoticeDialogBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_notice_dialog,
            null,
            false
        )

    /**
     * Reset to the current time and moved forward by initCloseBtn on each show(). A "W" dialog shown
     * at 10:00 on some day stores 10:00 seven days later.
     */
    private val calendar = Calendar.getInstance().apply { time = Date() }

    /**
     * Produces strings of 19 characters: year-month-day, then 24-hour time with seconds.
     */
    private var format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN)

    init {
        setContentView(binding.root)

        // The back key and taps outside do not close it, so only the two buttons can dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun initCloseBtn() {
        // Resetting to now stops offsets from piling up: without it, a "D" dialog shown twice
        // would store two days ahead.
        calendar.time = Date()
        when (closeType) {
            "D" -> {
                binding.btnTimeClose.text = context.resources.getString(R.string.notice_do_not_day)
                calendar.add(Calendar.DATE, 1)
            }

            "W" -> {
                binding.btnTimeClose.text = context.resources.getString(R.string.notice_do_not_week)
                calendar.add(Calendar.WEEK_OF_YEAR, 1)
            }

            "M" -> {
                binding.btnTimeClose.text = context.resources.getString(R.string.notice_do_not_month)
                calendar.add(Calendar.MONTH, 1)
            }

            else -> {
                binding.btnTimeClose.text =
                    context.resources.getString(R.string.notice_do_not_show)
            }
        }
    }

    private fun initListener() {
        binding.btnTimeClose.setOnClickListener { onTimeCloseClick(it) }
        binding.btnClose.setOnClickListener { onCloseClick(it) }
    }

    private fun onTimeCloseClick(v: View) {
        // Both branches clear showNoticePopup. Only D, W and M record a cut-off date; the other
        // types store an empty string.
        ScoreApp.preference.showNoticePopup = false

        when (closeType) {
            "D", "W", "M" -> {
                // calendar was moved forward when the dialog was shown, so the stored date counts
                // from show time, not from click time.
                ScoreApp.preference.noticePopupCutDate = format.format(calendar.time)
            }

            else -> {
                ScoreApp.preference.noticePopupCutDate = ""
            }
        }

        this.dismiss()
        // The safe call skips the fade transition when no owner activity is set.
        ownerActivity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun onCloseClick(v: View) {
        this.dismiss()
        ownerActivity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl() {
        // setDataDirectorySuffix exists from API 28. In a secondary process the WebView data
        // directory gets the process name as a suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = CommonUtils.getProcessName(context)
            if (context.packageName != processName) { // check if in main process
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // The spinner stays visible until onPageFinished hides it.
        binding.mProgressBar.isVisible = true

        with(binding.mWebView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            webViewClient = WebViewClients()
            webChromeClient = object : CustomWebChromeClient() {
                // A JavaScript alert() becomes a long toast. confirm() resolves the alert, and
                // returning true suppresses the default alert dialog.
                override fun onJsAlert(
                    view: WebView, url: String, message: String, result: JsResult
                ): Boolean {

                    Toast.makeText(this@NoticeDialog.context, message, Toast.LENGTH_LONG).show()
                    result.confirm()
                    return true
                }
            }

            loadUrl(noticeUrl)
        }
    }

    override fun show() {
        initCloseBtn()
        initListener()
        loadUrl()

        // The UID is saved on every show, whichever button later closes the dialog.
        ScoreApp.preference.noticePopupUID = noticeUid

        super.show()
    }

    inner class WebViewClients : WebViewClient() {

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)

            binding.root.isVisible = true
        }

        override fun onPageFinished(view: WebView, url: String) {
            // After loading, the WebView fills the parent's width and its height fits the page
            // content.
            binding.mWebView.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            binding.mProgressBar.isVisible = false
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            // http and https links load in this same WebView, and returning true tells the WebView
            // the navigation was handled here.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url)
            } else {
                // Other schemes go out as a browsable ACTION_VIEW intent, with the browser
                // application-id extra set to this app's package.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    putExtra(
                        "com.android.browser.application_id",
                        context.packageName
                    )
                }
                return try {
                    context.startActivity(intent)
                    true
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    false
                }
            }
            return true
        }
    }
}
