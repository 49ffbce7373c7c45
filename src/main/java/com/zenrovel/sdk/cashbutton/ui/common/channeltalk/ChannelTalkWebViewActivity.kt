/*
 * Hosts a WebView support chat screen. start() either opens this activity or, when the feature
 * setting is off, shows a suggestion dialog instead. onCreate picks the URL from the "url" extra
 * or the bundled asset page. loadUrl configures the WebView, adds account and app query parameters
 * and a loading dialog only for the asset page. The asset page reports back through a JavaScript
 * bridge that can dismiss the dialog and close the screen, while pop-up windows are routed to the
 * dialer, a mail app or a new instance of this activity; file picks pass from onShowFileChooser
 * through the result launcher to onActivityResultCallBack via the shared filePathCallback field.
 */
package com.zenrovel.sdk.cashbutton.ui.common.channeltalk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.extension.partnerAppName
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyChannelTalkWebViewActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

@SuppressLint("SetJavaScriptEnabled, AddJavascriptInterface")
class ChannelTalkWebViewActivity : AppBaseActivity<AvtcbLyChannelTalkWebViewActivityBinding>() {

    /**
     * The bundled page; only this URL gets file access, the JavaScript bridge, the query
     * parameters and the loading dialog.
     */
    private val defaultUrl: String = "file:///android_asset/channel_talk.html"
    /**
     * Name under which ChannelTalkJavaScriptInterface is exposed to page scripts, so the asset
     * page must call its methods on this object name.
     */
    private val webViewBridge: String = "ChannelTalkBridge"

    companion object {
        val NAME: String = "ChannelTalkWebViewActivity"
        fun start(activity: Activity) {
            // When the feature is off no activity starts; the user sees the suggestion dialog
            // instead.
            when (AppConstants.Setting.ChannelTalk.use) {
                true -> {
                    val intent = Intent(activity, ChannelTalkWebViewActivity::class.java)
                    activity.start(
                        intent = intent,
                        pair = ActivityTransitionType.NONE.value
                    )
                }

                false -> {
                    MessageDialogHelper.requestSuggestion(activity = activity)
                }
            }
        }

        /**
         * runCatching swallows any failure while dismissing, and the available check skips the
         * dismissal once the screen can no longer be used.
         */
        private fun runDismissDialog(activity: ChannelTalkWebViewActivity) {
            runCatching {
                if (activity.available) {
                    activity.loadingDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Pending WebView chooser callback, set in onShowFileChooser before the picker launches and
     * answered in onActivityResultCallBack when the picker returns.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * A cancelled or failed pick passes null, which tells the WebView the chooser closed with no
     * file. An OK result without a data Uri also passes null.
     */
    override val onActivityResultCallBack: (ActivityResult) -> Unit = { result ->
        when (available) {
            true -> {
                LogTracer.i { "${activityName} -> registerForActivityResult -> resultCode: ${result.resultCode}" }
                when {
                    result.resultCode == Activity.RESULT_OK -> {
                        // Only the single Uri in result.data.data is forwarded, so the array
                        // passed to the WebView holds exactly one element.
                        result.data?.data?.let { uri ->
                            filePathCallback?.onReceiveValue(arrayOf(uri))
                        } ?: filePathCallback?.onReceiveValue(null)
                    }

                    else -> filePathCallback?.onReceiveValue(null)
                }
            }

            false -> {
                // Non-Action
            }
        }
    }

    /**
     * Enabled from creation and registered in onCreate, so it replaces the default back behaviour
     * while the screen is shown.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true/** default to enabled */) {
        override fun handleOnBackPressed() {
            LogTracer.i { "${activityName} -> handleOnBackPressed" }
            // A null binding counts as having no history, so back then finishes the activity.
            val canGoBack = binding?.avtCpCtwvaWebView?.canGoBack() == true
            when {
                canGoBack -> {
                    LogTracer.i { "${activityName} -> onBackPressed -> canGoBack:true" }
                    binding?.avtCpCtwvaWebView?.goBack()
                }

                else -> {
                    LogTracer.i { "${activityName} -> onBackPressed -> canGoBack:false" }
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogTracer.i { "$activityName -> onCreate" }
        // A missing extra falls back to the asset page; a pop-up that starts another instance with
        // "url" set to an outside page gets showLoading false.
        val url = intent.getStringExtra("url") ?: defaultUrl
        val showLoading = (url == defaultUrl)

        when (available) {
            true -> {
                loadUrl(
                    url = url,
                    showLoading = showLoading
                )
                // Added only in the available branch, so an unusable screen keeps the default back
                // handling.
                onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            }

            false -> {
                // Non-Action
            }
        }
    }

    private fun getMimeTypesFromAcceptTypes(acceptTypes: Array<String>): Array<String> {
        val mimeTypes = acceptTypes.mapNotNull { type ->
            if (type.startsWith(".")) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.substring(1))
            } else type
        }.filter { it.isNotBlank() }
        return mimeTypes.ifEmpty { listOf("*/*") }.toTypedArray()
    }

    private fun loadUrl(url: String, showLoading: Boolean) {
        LogTracer.i { "$activityName -> loadUrl" }
        binding?.avtCpCtwvaWebView?.settings?.javaScriptEnabled = true
        // Setting a WebViewClient keeps main-frame navigation inside this WebView instead of
        // handing it to another app.
        binding?.avtCpCtwvaWebView?.webViewClient = WebViewClient()
        val isDefaultPage = (url == defaultUrl)
        binding?.avtCpCtwvaWebView?.apply {
            // Settings
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // File access is granted only while loading the bundled asset page.
                allowFileAccess = isDefaultPage
                // Multiple windows plus automatic window opening make window.open reach
                // onCreateWindow below instead of loading in place.
                setSupportMultipleWindows(true)
                javaScriptCanOpenWindowsAutomatically = true
            }
            // Only the asset page gets the bridge, so outside pages opened in new instances cannot
            // call it.
            if (isDefaultPage) {
                addJavascriptInterface(
                    ChannelTalkJavaScriptInterface(),
                    webViewBridge
                )
            }
            webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView?) {
                    super.onCloseWindow(window)
                    LogTracer.i { "$activityName -> WebChromeClient -> onCloseWindow" }
                    // The page closing its window ends the whole activity.
                    finish()
                }

                override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                    LogTracer.i { "$activityName -> WebChromeClient -> onCreateWindow" }
                    // On an unusable screen the request is claimed without creating a window.
                    if (!available) return true
                    val newWindowWebView = WebView(this@ChannelTalkWebViewActivity)
                    view?.addView(newWindowWebView)
                    // The new WebView is handed back through the transport in resultMsg, and
                    // sendToTarget lets the engine load the pop-up content into it.
                    val newWindowTransport = resultMsg?.obj as? WebView.WebViewTransport
                    newWindowTransport?.webView = newWindowWebView
                    resultMsg?.sendToTarget()
                    // Every navigation in the pop-up WebView is intercepted and dispatched by
                    // scheme rather than loaded there.
                    newWindowWebView.webViewClient = object : WebViewClient() {
                        private fun executeUrl(view: WebView?, url: String): Boolean {
                            when {
                                // tel: opens the dialer and mailto: opens a send-to app; any other
                                // URL starts a new instance of this activity with the URL in the
                                // "url" extra, so it loads without query parameters or the loading
                                // dialog.
                                url.startsWith("tel:") -> {
                                    LogTracer.i { "$activityName -> WebChromeClient -> onCreateWindow -> executeUrl -> prefix -> tel: $url" }
                                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                                    startActivity(intent)
                                }

                                url.startsWith("mailto:") -> {
                                    LogTracer.i { "$activityName -> WebChromeClient -> onCreateWindow -> executeUrl -> prefix -> mailto: $url" }
                                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                                    startActivity(intent)
                                }

                                else -> {
                                    view?.let {
                                        LogTracer.i { "$activityName -> WebChromeClient -> onCreateWindow -> executeUrl -> prefix -> else: $url" }
                                        startActivity(
                                            Intent(it.context, ChannelTalkWebViewActivity::class.java).apply {
                                                putExtra("url", url)
                                            }
                                        )
                                    }
                                }
                            }
                            // Returning true cancels the load in the pop-up WebView for every
                            // scheme.
                            return true
                        }

                        private fun compatUrl(view: WebView?, request: WebResourceRequest?) = request?.url.toString()

                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                            return executeUrl(view = view, url = compatUrl(view = view, request = request))
                        }
                    }
                    return true
                }

                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    LogTracer.i { "$activityName -> WebChromeClient -> onShowFileChooser" }
                    when (available) {
                        true -> {
                            this@ChannelTalkWebViewActivity.filePathCallback = null
                            this@ChannelTalkWebViewActivity.filePathCallback?.onReceiveValue(null)
                            // Stored so onActivityResultCallBack can answer it; returning true
                            // below tells the WebView the app handles the chooser.
                            this@ChannelTalkWebViewActivity.filePathCallback = filePathCallback

                            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                                addCategory(Intent.CATEGORY_OPENABLE)
                                // A wildcard type combined with EXTRA_MIME_TYPES lets the picker
                                // narrow its list to the accepted types.
                                type = "*/*"
                                val mimeTypes = getMimeTypesFromAcceptTypes(acceptTypes = fileChooserParams.acceptTypes)
                                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                            }
                            activityResultLauncher?.launch(intent)
                        }

                        false -> {
                            // Non-Action
                        }
                    }
                    return true
                }
            }
        }
        // Builds the query string appended to the URL, starting with "?pluginKey=" and the
        // configured key. Name and email are percent-encoded with Uri.encode, while memberId,
        // appName, appID and appVersion are appended as they are.
        val urlBuilder = StringBuilder().replace(0, 0, "?").apply {
            val pluginKey = StringBuilder().replace(0, 0, "pluginKey=")
                .append(AppConstants.Setting.ChannelTalk.pluginKey)
                .toString()

            this.append(pluginKey)
            with(PrefRepository.Account) {
                this@apply.append("&name=${Uri.encode(nickname)}")
                this@apply.append("&memberId=${userID}")
                this@apply.append("&email=${Uri.encode(email)}")
            }
            baseContext.partnerAppName().let { this@apply.append("&appName=${it}_CB") }
            CashButtonSetting.let { setting ->
                this@apply.append("&appID=${setting.appID}")
                this@apply.append("&sdkVersion=3.0.0.300")
                this@apply.append("&appVersion=${setting.partnerAppInfo.appVersionName}")
            }
            with(PrefRepository.Account) {
                // The phone number is added only when getVerifyPhoneNumber accepts it.
                if (CommonExtension.getVerifyPhoneNumber(phoneNumber)) {
                    this@apply.append("&mobileNumber=${phoneNumber}")
                }
            }
        }
        // For any URL other than the asset page the builder is emptied, so url + urlBuilder is the
        // passed URL unchanged. The loading dialog is shown only for the asset page and is
        // dismissed later through the bridge.
        when (showLoading) {
            true -> loadingDialog?.show()
            false -> urlBuilder.clear()
        }

        LogTracer.i { "$activityName -> loadUrl -> url : $url$urlBuilder" }
        binding?.avtCpCtwvaWebView?.loadUrl(url + urlBuilder)
    }

    private fun dismissDialog() {
        // Bridge methods are called on a WebView background thread, so dismissal is posted through
        // leakHandler rather than run on the calling thread.
        leakHandler.post { runDismissDialog(activity = this@ChannelTalkWebViewActivity) }
    }

    /**
     * Methods the asset page calls through webViewBridge.
     */
    inner class ChannelTalkJavaScriptInterface {
        @JavascriptInterface
        fun onShowMessenger() {
            LogTracer.i { "$activityName -> ChannelTalkJavaScriptInterface -> onShowMessenger" }
        }

        @JavascriptInterface
        fun onHideMessenger() {
            LogTracer.i { "$activityName -> ChannelTalkJavaScriptInterface -> onHideMessenger" }
            // Hiding the messenger dismisses the loading dialog and closes the screen.
            dismissDialog()
            finish()
        }

        @JavascriptInterface
        fun result(status: String?, msg: String?) {
            LogTracer.i { "$activityName -> ChannelTalkJavaScriptInterface -> result: $status, msg: $msg" }
            // "success" leaves the screen open. Any other status, including null, finishes the
            // screen and shows the suggestion dialog if it is still available. Both paths then
            // dismiss the loading dialog.
            when (status) {
                "success" -> {
                    // Non-Action
                }

                else -> {
                    finish()
                    when (available) {
                        true -> MessageDialogHelper.requestSuggestion(activity = this@ChannelTalkWebViewActivity)
                        false -> {
                            // Non-Action
                        }
                    }
                }
            }
            dismissDialog()
        }
    }
}
