/*
 * Hosts the point-home web content inside a widget and handles the events the base presenter
 * passes in from the page and from the system. closeMain reads a JSON string nested under
 * "parameter". It clears the stored account when the session has expired. It then shows the state
 * container with the error page, either after the user confirms a non-cancelable alert or straight
 * away, and reports the close through closedCallback. A back press steps through web history first
 * and closes only when there is none left. Browser events open PointHomeActivityPresenter, and
 * widget events go to eventCallback unchanged.
 */
package com.zenrovel.pointhome.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.R
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.base.BasePointHomePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

@SuppressLint("ViewConstructor", "JavascriptInterface", "SetJavaScriptEnabled")
internal class PointHomeWidgetPresenter(
    context: Context,
    serviceData: PointHomeServiceData,
    attrs: AttributeSet? = null,
    private val eventCallback: (String) -> Unit,
    private val closedCallback: () -> Unit
) : BasePointHomePresenter(context, null, serviceData) {

    /**
     * For example, data {"parameter":"{\"isExpired\":true,\"message\":\"hi\"}"} clears the account
     * and shows an alert, while a missing or empty "parameter" gives an empty object, so the
     * message is "", isExpired is false and the else branch runs.
     */
    override fun closeMain(data: JSONObject) {
        LogTracer.i { " :: closeMain() RawData ${data}" }
        try {
            val account = PrefRepository.Account(serviceData.appID)
            val param = data.toStringValue("parameter", "")
            // The parameter is JSON text held inside a string field; malformed text throws here,
            // before any account clearing or UI change, and the catch below only logs it.
            val json = if (param.isNotEmpty()) JSONObject(param) else JSONObject()
            val message = json.toStringValue("message", default = "")
            val isExpired = json.toBooleanValue("isExpired", default = false)
            LogTracer.d {
                """
                    MainBackEvent
                    message : $message
                    isExpired: $isExpired
                """.trimIndent()
            }
            // The account is cleared before the message branch is chosen, so an expired session is
            // cleared whether or not an alert is shown.
            if (isExpired) {
                LogTracer.w { " :: closeMain() : User_sessionExpire_Call" }
                account.clear()
            }

            if (message.isNotEmpty()) {
                /**
                 * alertMessage가 있으면 다이얼로그 출력 / 확인 시 WebView앞에 stateContainer가 노출되도록 함
                 */
                if ((dialog == null || dialog?.isShowing == false)) {
                    AlertDialog.Builder(context, R.style.MyDialogTheme).apply {
                        setTitle("알림")
                        setMessage(message)
                        setCancelable(false)
                        setPositiveButton("확인") { di, _ ->
                            di.dismiss()
                            binding.apply {
                                // The guard means closedCallback fires only when the container was
                                // hidden, but the error page is requested again on every confirm.
                                if (!binding.stateContainer.isVisible) {
                                    binding.stateContainer.isVisible = true
                                    closedCallback()
                                }
                                CoroutineScope(Dispatchers.Main).launch {
                                    webViewStateUI?.requestStateUrl("https://appassets.androidplatform.net/assets/pointhome-networkerror.html")
                                }
                            }
                        }
                    }.create().also {
                        dialog = it
                        // Resetting the field on dismiss lets the next message open a new dialog.
                        dialog?.setOnDismissListener {
                            dialog = null
                        }
                        dialog?.show()
                    }
                }
            } else {
                binding.apply {
                    binding.stateContainer.apply {
                        binding.stateContainer.isVisible = true
                        CoroutineScope(Dispatchers.Main).launch {
                            webViewStateUI?.requestStateUrl("https://appassets.androidplatform.net/assets/pointhome-networkerror.html")
                        }
                    }
                }
                // Unlike the dialog path, this path calls closedCallback every time, even if the
                // container was already visible.
                closedCallback()
            }

        } catch (e: Exception) {
            e.message?.let {
                LogTracer.e { "MainBack error $it" }
            } ?: let {
                LogTracer.e { "MainBack Know error" }
            }
        }
    }

    /**
     * 시스템 백버튼 처리
     */
    override fun handleBackPress() {
        // Web history is consumed first, so the widget closes only once the page cannot go back.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            // The caller is set before closedCallback runs, so any code the callback reaches sees
            // NATIVE as the source.
            PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
            closedCallback.invoke()
            clearWebViewFocus()
            LogTracer.d { "ACTION_DOWN Make PointHomeState.Close" }
        }
    }

    override fun handleInWebBrowser(event: Event.InWebBrowser) {
        val intent = Intent(context, PointHomeActivityPresenter::class.java).apply {
            putExtra("serviceKey", event.url)
            putExtra("serviceData", serviceData)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android throws.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogTracer.e { "Activity not found to handle intent" }
        }
    }

    override fun handleWidgetEvent(event: Event.Widget) {
        eventCallback.invoke(event.eventData)
    }

    /**
     * Does nothing when webView is null, and any exception from reload is logged and swallowed.
     */
    fun webViewReload() {
        try {
            LogTracer.d { "webViewReload:: call" }
            webView?.reload()
        } catch (e: Exception) {
            LogTracer.e { "webViewReload:: Exception" }
        }
    }
}
