/*
 * Shows a cancellable dialog with a WebView of the billing agreement page and confirm and cancel
 * buttons. The content view is set once at construction. The WebView settings, link handling, page
 * load and button listeners are all set up in show(), just before the base show, so they are
 * redone each time the dialog is shown. Links to the agreement or privacy paths open separate
 * screens instead of loading in the WebView.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.DialogBillingAgreementBinding
import com.prinorio.util.ActivityUtil
import com.prinorio.util.WebViewUrlUtils

/**
 * 이용약관 동의 다이얼로그
 *
 * @param context 부모 컨텍스트
 * @param listener 동의 버튼 클릭 시 처리
 */
class BillingAgreementDialog(
    context: Context,
    val listener: View.OnClickListener,
) : Dialog(
    context,
    R.style.BillingAgreementDialog,
) {

    private val binding = DialogBillingAgreementBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        binding.billingAgreementDialog.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Returning true consumes long presses, so the WebView's own long-press handling does not
        // run.
        binding.billingAgreementDialog.setOnLongClickListener { true }
        binding.billingAgreementDialog.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                val url = request.url.toString()
                try {
                    if (url.contains("/webview/agreement")) {
                        ActivityUtil.startTermsActivity(context)
                        return true
                    } else if (url.contains("/webview/privacy")) {
                        ActivityUtil.startPrivacyPolicyActivity(context)
                        return true
                    }
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        binding.billingAgreementDialog.loadUrl(WebViewUrlUtils.getBillingAgreement())
        binding.billingAgreementConfirmBtn.setOnClickListener {
            // The agreement is stored before the listener runs, so the listener can already read
            // it.
            ScoreApp.preference.setAgreeBillingAgreement(true)
            listener.onClick(it)
            dismiss()
        }
        binding.billingAgreementCancelBtn.setOnClickListener {
            dismiss()
        }
        super.show()
    }
}
