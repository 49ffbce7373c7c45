/*
 * A full-screen notice popup that shows a web page passed in the launch intent and lets the user
 * close it once or snooze it. onCreate reads the intent extras first, then loads the page and
 * computes a snooze cut-off from the close type; onClick writes that cut-off into ScoreApp
 * preferences. The page stays in the WebView for http/https links, and other schemes are handed to
 * outside activities.
 */
package com.prinorio.ui.popup

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Browser
import android.util.Log
import android.view.View
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.base.ScoreApp
import com.prinorio.custom.etc.CustomWebChromeClient
import com.prinorio.databinding.NoticeViewBinding
import com.prinorio.util.CommonUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class NoticeView : BaseAdActivity(), View.OnClickListener {
    private lateinit var binding: NoticeViewBinding
    private var noticeUid: String? = null
    private var noticeUrl: String? = null
    private var closeType: String? = null
    /**
     * Captured when the activity object is built, so every snooze period is measured from that
     * moment, not from the click.
     */
    private val todayDate = Date()
    private val calendar = Calendar.getInstance()
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "kch NoticeView onCreate()")
        binding = DataBindingUtil.setContentView(this, R.layout.notice_view)
        // API 26 exactly gets an unspecified orientation; every other level is locked to portrait.
        requestedOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Must run before loadUrl and the when below, since both read the fields it fills.
        checkIntent(intent)
        binding.btnTimeClose.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        loadUrl()
        // The calendar starts at todayDate and is pushed forward per close type, e.g. "W" moves it
        // seven days ahead. Any other value, including null, leaves it unchanged.
        calendar.time = todayDate
        when (closeType) {
            "D" -> {
                Log.e(TAG, "kch 하루 보지 않기, D")
                binding.btnTimeClose.text = resources.getString(R.string.notice_do_not_day)
                calendar.add(Calendar.DATE, 1)
                // The notice UID is saved as soon as the popup opens, whichever button is later
                // pressed.
                ScoreApp.getPreference().noticePopupUID = noticeUid
            }
            "W" -> {
                Log.e(TAG, "kch 일주일 보지 않기, W")
                binding.btnTimeClose.text = resources.getString(R.string.notice_do_not_week)
                calendar.add(Calendar.WEEK_OF_MONTH, 1)
                ScoreApp.getPreference().noticePopupUID = noticeUid
            }
            "M" -> {
                Log.e(TAG, "kch 한달 보지 않기, M")
                binding.btnTimeClose.text = resources.getString(R.string.notice_do_not_month)
                calendar.add(Calendar.MONTH, 1)
                ScoreApp.getPreference().noticePopupUID = noticeUid
            }
            else -> {
                Log.e(TAG, "kch 다시 보지 않기, X")
                binding.btnTimeClose.text = resources.getString(R.string.notice_do_not_show)
                ScoreApp.getPreference().noticePopupUID = noticeUid
            }
        }
    }

    /**
     * Left empty, so the back key does not close the popup; only the two buttons do.
     */
    override fun onBackPressed() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_time_close -> {
                // The snooze button always turns the popup flag off. Only D, W and M also store a
                // formatted cut-off date, e.g. "yyyy-MM-dd HH:mm:ss" one month ahead for "M".
                ScoreApp.getPreference().isShowNoticePopup = false
                when (closeType) {
                    "D", "W", "M" -> {
                        Log.e(TAG, "kch onClick D, W, M")
                        Log.e(TAG, "kch onClick  today date format : " + format.format(todayDate))
                        Log.e(TAG, "kch onClick  date format : " + format.format(calendar.time))
                        ScoreApp.getPreference().setNoticePopupCutDate(format.format(calendar.time))
                    }
                    else -> {
                        Log.e(TAG, "kch onClick 다시 보지 않기")
                        // Any other close type stores an empty cut-off date.
                        ScoreApp.getPreference().setNoticePopupCutDate("")
                    }
                }
                finish()
                // Called right after finish so the exit uses the fade animations.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            R.id.btn_close -> {
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    /**
     * Missing extras leave the fields null. A null intent calls finish, but onCreate still runs to
     * its end afterwards.
     */
    private fun checkIntent(intent: Intent?) {
        Log.e(TAG, "kch checkIntent() : $intent")
        if (intent != null) {
            noticeUid = intent.getStringExtra("notice_uid")
            noticeUrl = intent.getStringExtra("notice_url")
            // The close type comes from the "notice_end_date" extra.
            closeType = intent.getStringExtra("notice_end_date")
        } else {
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = CommonUtils.getProcessName(this)
            // Since API 28, a WebView in a process other than the main package process gets its
            // own data-directory suffix, named after that process.
            if (this.packageName != processName) WebView.setDataDirectorySuffix(processName)
        }
        binding.mProgressBar.visibility = View.VISIBLE
        binding.mWebView.settings.javaScriptEnabled = true
        binding.mWebView.settings.domStorageEnabled = true
        binding.mWebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.mWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.mWebView.webViewClient = WebViewClients()
        // JavaScript alerts appear as long toasts instead of dialogs. Confirming the result lets
        // the page's script carry on.
        binding.mWebView.webChromeClient = object : CustomWebChromeClient() {
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                Toast.makeText(this@NoticeView, message, Toast.LENGTH_LONG).show()
                result.confirm()
                return true
            }
        }
        val url = noticeUrl
        // A URL with any scheme other than http/https closes the popup before loading.
        if (url != null && !isWebUrl(url)) {
            finish()
            return
        }
        binding.mWebView.loadUrl(noticeUrl)
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase(Locale.ROOT)
        return scheme == "http" || scheme == "https"
    }

    /**
     * Routes link clicks inside the notice page.
     */
    private inner class WebViewClients : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var check = false
            if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url)
                check = true
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // The application-id extra lets a browser reuse one window for this app's links.
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
                check = try {
                    startActivity(intent)
                    true
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    false
                }
            }
            return check
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Hides the progress bar that loadUrl made visible.
            binding.mProgressBar.visibility = View.GONE
        }
    }

    companion object {
        private val TAG = NoticeView::class.java.simpleName
    }
}
