/*
 * Hosts the point-home web page inside a view and turns the page's close requests, hardware back
 * presses and full-screen changes into calls on the two callbacks the host passes in. closeMain
 * parses the page's JSON, may clear the stored account, and then closes either at once or after
 * the user confirms an alert. Every close path sets PointHomeSDK.caller before invoking
 * closedCallback: WEB when the page asks to close, NATIVE when back press closes. The inherited
 * dialog field is shared across calls, so a message that arrives while a dialog is showing is
 * dropped.
 */
package com.zenrovel.pointhome.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.databinding.PhMainPresenterBinding
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.base.BasePointHomePresenter
import org.json.JSONObject

@SuppressLint("ViewConstructor", "SetJavaScriptEnabled", "JavascriptInterface")
internal class PointHomePresenter(
    context: Context,
    attrs: AttributeSet? = null,
    override val serviceData: PointHomeServiceData,
    closedCallback: () -> Unit,
    inWebBrowsingMode: (Boolean) -> Unit,
) : BasePointHomePresenter(context, attrs, serviceData) {

    companion object {
        private const val TAG = "[PointHomePresenter]"
    }

    private val closedCallback = closedCallback
    private val inWebBrowsingMode = inWebBrowsingMode
    override fun closeMain(data: JSONObject) {
        LogTracer.i { "$TAG :: closeMain() RawData $data" }
        try {
            // "parameter" is read as a JSON string nested inside data, not as an object. An empty
            // value gives an empty object, so message is "" and isExpired is false, and the
            // presenter closes directly. Example:
            // {"parameter":"{\"message\":\"Bye\",\"isExpired\":true}"} clears the account, then
            // shows "Bye".
            val parameterRaw = data.toStringValue("parameter", "")
            val parameter: JSONObject = if (parameterRaw.isNotEmpty()) JSONObject(parameterRaw) else JSONObject()
            val message = parameter.toStringValue("message", "")
            val isExpired = parameter.toBooleanValue("isExpired", false)

            LogTracer.d {
                """
                [PointHomePresenter] MainBackEvent
                message : $message
                isExpired: $isExpired
                """.trimIndent()
            }
            // The account is cleared before the dialog check, so an expired session is wiped even
            // when the message is later dropped because a dialog is already up.
            if (isExpired) {
                PrefRepository.Account(appID = serviceData.appID).also { account ->
                    LogTracer.w { "$TAG :: closeMain() : User_sessionExpire_Call" }
                    account.clear()
                }
            }

            if (message.isNotEmpty()) {
                // 다이얼로그가 이미 표시 중인지 확인
                if (dialog?.isShowing == true) {
                    LogTracer.d { "$TAG Dialog already showing, returning" }
                    return
                }

                val builder = AlertDialog.Builder(context, com.zenrovel.pointhome.R.style.MyDialogTheme)
                builder.setTitle("알림")
                builder.setMessage(message)
                // The dialog cannot be cancelled, so the positive button is the only way to
                // dismiss it, and that button always closes.
                builder.setCancelable(false)
                builder.setPositiveButton("확인") { di, _ ->
                    LogTracer.d { "$TAG Dialog positive button clicked - closing" }
                    di.dismiss()

                    PointHomeSDK.caller = PointHomeSDK.CallResource.WEB
                    closedCallback()
                    LogTracer.d { "$TAG WebViewState Done" }
                    // The state view is pointed at a blank page and its container is hidden, so
                    // the previous state content is not shown on the next open.
                    webViewStateUI?.run {
                        requestStateUrl("about:blank")
                    }
                    (binding as PhMainPresenterBinding).stateContainer.visibility = GONE
                }

                dialog = builder.create()
                // 다이얼로그가 dismiss될 때 참조 제거
                dialog?.setOnDismissListener {
                    LogTracer.d { "$TAG Dialog dismissed" }
                    dialog = null
                }
                dialog?.show()
                LogTracer.d { "$TAG Dialog shown" }
            } else {
                LogTracer.d { "$TAG No message, closing directly" }
                PointHomeSDK.caller = PointHomeSDK.CallResource.WEB
                closedCallback()
            }
        } catch (ex: Exception) {
            ex.message?.let {
                LogTracer.e { "$TAG MainBack error $it" }
            } ?: run {
                LogTracer.e { "$TAG MainBack Unknown error" }
            }
        }
    }

    override fun handleBackPress() {
        LogTracer.d { "$TAG handleBackPress called" }
        // Back press steps through web history first and closes only once the page is at its
        // history root.
        if (webView?.canGoBack() == true) {
            LogTracer.d { "$TAG WebView canGoBack - goBack()" }
            webView?.goBack()
        } else {
            LogTracer.d { "$TAG WebView cannot go back - closing presenter" }
            PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
            closedCallback.invoke()

            clearWebViewFocus()
            LogTracer.d { "$TAG ACTION_DOWN Make PointHomeState.Close" }
        }
    }

    override fun handleInWebBrowser(event: Event.InWebBrowser) {
        LogTracer.d { "$TAG handleInWebBrowser called with isFullScreen=${event.isFullScreen}" }
        // The base handler runs first, then the host is told the full-screen flag.
        super.handleInWebBrowser(event)
        inWebBrowsingMode(event.isFullScreen) // 부모 핸들러로 다시 전달.
    }

    /**
     * Readies the dashboard for a caller, then hands the page view on; no action is waiting for it
     * here, so actionCall is null.
     */
    fun executePrepare(
        caller: PointHomeSDK.CallResource,
        packageName: String,
        prepared: (iFrameView: View, actionCall: JSONObject?) -> Unit
    ) {
        LogTracer.d { "$TAG executePrepare caller=$caller, packageName=$packageName" }
        // The caller is set before prepared runs, so code inside that callback sees the new value.
        PointHomeSDK.caller = caller
        prepared(this, null)
    }

    // 외부에서 iFrame으로 메시지를 전송하는 public 메서드
    fun sendMessageToIFrame(message: JSONObject) {
        LogTracer.d { "$TAG sendMessageToIFrame called with message: $message" }
        // If mainBridgeHandler is null, the message is silently dropped.
        mainBridgeHandler?.sendHostAppMessage(message)
    }
}
