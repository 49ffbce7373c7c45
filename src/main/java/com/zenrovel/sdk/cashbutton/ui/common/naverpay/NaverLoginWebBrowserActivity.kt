/*
 * Hosts a WebView that runs a Naver login and, once the browser reaches a cashmore naverpay
 * callback URL, posts a point transfer to the server. onCreate reads the launch parcel and loads
 * the login URL. naverWebClient watches navigations, and onPageFinished takes session_key and
 * exchangeItemID from the callback query and calls transferNaverPoint. callbackUrl is the shared
 * state: it stays empty until the first callback is handled, and after that further callback pages
 * are skipped and back presses are swallowed.
 */
package com.zenrovel.sdk.cashbutton.ui.common.naverpay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NaverWebBrowserParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiNaverPay
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyNaverLoginWebBrowserActivityBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setGone
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

@SuppressLint("SetJavaScriptEnabled")
internal class NaverLoginWebBrowserActivity : AppBaseActivity<AvtcbLyNaverLoginWebBrowserActivityBinding>() {
    private val apiName: String? = CashButtonSetting.appApiName
    /**
     * Builds the callback host prefix from the configured API name by replacing every "api"
     * substring, so "dev-api" becomes "dev-cashmore". A null or empty name falls back to plain
     * "cashmore".
     */
    private val cashMoreApiName: String = if (!apiName.isNullOrEmpty()) {
        apiName.replace("api", "cashmore")
    } else {
        "cashmore"
    }
    private var loginUrl: String = ""
    private var exchangeItemId: String = ""
    /**
     * Empty until the first callback page is handled, then holds that URL. It makes the transfer a
     * once-only step and blocks back navigation afterwards.
     */
    private var callbackUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The progress overlay stays up until the first non-callback page finishes loading.
        binding?.avtCpNlwbaProgressLayout?.setVisible()
        binding?.avtCpNlwbaErrorConfirmButton?.setOnClickListener {
            finish()
        }
        // If the parcel is missing, nothing is loaded: a snackbar is shown and the activity
        // finishes when it closes.
        extraParcel<NaverWebBrowserParcel>("parcel:naver-web-browser")?.also {
            loginUrl = it.loginUrl
            exchangeItemId = it.exchangeItemId
            loadUrl(it.loginUrl)
        } ?: onFailureFinish()
    }

    private fun loadUrl(url: String) {
        // JavaScript and the client are set before loadUrl, so the client already sees the very
        // first page load.
        binding?.avtCpNlwbaWebView?.settings?.javaScriptEnabled = true
        binding?.avtCpNlwbaWebView?.webViewClient = naverWebClient
        binding?.avtCpNlwbaWebView?.loadUrl(url)
    }

    private val naverWebClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val nowUrl = compatUrl(view, request)
            LogTracer.i { "$activityName -> naverWebClient -> shouldOverrideUrlLoading -> url: $nowUrl" }

            // Shows the overlay as soon as a callback navigation starts. Returning the default
            // super result still lets the WebView load that URL itself.
            if (checkCallbackUrl(nowUrl)) {
                binding?.avtCpNlwbaProgressLayout?.setVisible()
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            val nowUrl = compatUrl(view, request)
            LogTracer.i { "$activityName -> naverWebClient -> shouldInterceptRequest -> url: $nowUrl" }
            // Only logs the request; the default null result lets the WebView fetch the resource
            // normally.
            return super.shouldInterceptRequest(view, request)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            val nowUrl = compatUrl(view, request)
            LogTracer.i { "$activityName -> naverWebClient -> onReceivedHttpError -> url: $nowUrl" }
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            val nowUrl = compatUrl(view, request)
            LogTracer.i { "$activityName -> naverWebClient -> onReceivedError -> url: $nowUrl" }
            super.onReceivedError(view, request, error)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            LogTracer.i { "$activityName -> naverWebClient -> onPageFinished -> url: $url" }
            // Callback handling runs only while callbackUrl is empty, so a reload or a second
            // callback page never posts a second transfer.
            if (callbackUrl.isEmpty()) {
                LogTracer.i { "$activityName -> naverWebClient -> onPageFinished -> callBack isEmpty -> apiName : $apiName, cashMoreApiName : $cashMoreApiName" }
                if (checkCallbackUrl(url)) {
                    val parseUrl = Uri.parse(url)
                    val sessionKey: String = parseUrl.getQueryParameter("session_key").orEmpty()
                    // This local shadows the field, so the transfer uses the id from the callback
                    // query rather than the parcel's. Missing query parameters become empty
                    // strings.
                    val exchangeItemId: String = parseUrl.getQueryParameter("exchangeItemID").orEmpty()
                    LogTracer.i { "$activityName -> naverWebClient -> onPageFinished -> check callbackUrl -> session_key : $sessionKey, exchangeItemID : $exchangeItemId" }

                    transferNaverPoint(sessionKey = sessionKey, exchangeItemId = exchangeItemId)
                    // url is non-null here because checkCallbackUrl returns false for null. The
                    // overlay is left visible while the request is in flight.
                    callbackUrl = url!!
                } else {
                    LogTracer.i { "$activityName -> naverWebClient -> onPageFinished -> check callbackUrl: false" }
                    // Hides the overlay only for ordinary pages, such as the login form.
                    binding?.avtCpNlwbaProgressLayout?.setGone()
                    super.onPageFinished(view, url)
                }
            } else {
                super.onPageFinished(view, url)
            }
        }

        private fun checkCallbackUrl(url: String?): Boolean {
            if (url == null) {
                return false
            }
            return (url.contains("http://$cashMoreApiName.zenrovel.com/callback/naverpay") ||
                url.contains("https://$cashMoreApiName.zenrovel.com/callback/naverpay"))
        }

        private fun compatUrl(view: WebView?, request: WebResourceRequest?): String {
            // Ignores view; a null request gives the literal string "null", which never matches
            // the callback prefix.
            return request?.url.toString()
        }
    }

    private fun transferNaverPoint(sessionKey: String, exchangeItemId: String) {
        ApiNaverPay.postTransaction(
            sessionKey = sessionKey,
            exchangeItemID = exchangeItemId,
            response = object : IEnvelopeCallback<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // Ignored when available is false, and it acts only if the weakly held
                    // activity is still alive.
                    if (!available) return
                    weakActivity?.get()?.let { activity ->
                        if (activity.isAlive()) {
                            LogTracer.i { "$activityName -> transferNaverPoint -> postTransaction -> success : ${success.rawValue}" }
                            NaverPayCompleteActivity.start(activity, true)
                            AppDataStore.Cash.synchronization()
                        }
                    }
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    if (!available) return
                    LogTracer.i { "$activityName -> transferNaverPoint -> postTransaction -> failure" }
                    weakActivity?.get()?.let { activity ->
                        if (activity.isAlive()) {
                            // Reports failure with REQUEST_CODE_EXECUTE_CONFIRM and the callback's
                            // exchangeItemID. The overlay stays up and callbackUrl is already set,
                            // so closing the dialog is the only way out.
                            setResult(NaverPayMainActivity.REQUEST_CODE_EXECUTE_CONFIRM, Intent().apply {
                                putExtra("exchangeItemID", exchangeItemId)
                            })
                            failure.showDialog(activity) {
                                finish()
                            }
                        }
                    }
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        LogTracer.i { "$activityName -> onBackPressed" }
        // Back is ignored while the overlay is visible or once a callback has been handled, so the
        // user cannot leave during or after the transfer.
        if (binding?.avtCpNlwbaProgressLayout?.visibility == View.VISIBLE) {
            LogTracer.i { "$activityName -> onBackPressed -> isShowing" }
            return
        }
        if (callbackUrl.isNotEmpty()) {
            LogTracer.i { "$activityName -> onBackPressed -> callbackUrl is Not Empty" }
            return
        }

        // Walks back through the WebView history first. Only at its start does it return the
        // parcel's exchangeItemId and close.
        if (binding?.avtCpNlwbaWebView?.canGoBack() == true) {
            LogTracer.i { "$activityName -> onBackPressed -> canGoBack:true" }
            binding?.avtCpNlwbaWebView?.goBack()
        } else {
            LogTracer.i { "$activityName -> onBackPressed -> canGoBack:false" }
            setResult(
                NaverPayMainActivity.REQUEST_CODE_EXECUTE_CONFIRM,
                Intent().apply {
                    putExtra("exchangeItemID", exchangeItemId)
                })
            super.onBackPressed()
        }
    }

    /**
     * code is only logged; every failure shows the same common error message.
     */
    private fun onFailureFinish(code: Int = 1) {
        LogTracer.e { "$activityName -> onFailureFinish($code)" }
        showSnackBar(R.string.zenrovel_string_message_error_common) {
            finish()
        }
    }

    companion object {
        val NAME: String = "NaverLoginWebBrowserActivity"

        const val CODE: String = "00000"

        /**
         * FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result on to whatever started the
         * calling activity. The extra key must match the one read in onCreate.
         */
        fun start(activity: Activity, parcel: NaverWebBrowserParcel, isUpperSlide: Boolean) {
            Intent(activity, NaverLoginWebBrowserActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                putExtra("parcel:naver-web-browser", parcel)
                activity.start(this, ActivityTransitionType.NONE.value, isUpperSlide)
            }
        }
    }
}
