/*
 * Hosts the server's identity check page in a WebView built in code, posting the data from
 * WebViewUrlUtils to the certification URL. JavaScript alerts and confirms become native dialogs
 * that cannot be cancelled. When the alert callback in the companion runs, it marks the user
 * authenticated and finishes the host activity with RESULT_OK. The WebView is destroyed together
 * with the fragment's view.
 */
package com.prinorio.certified

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.FragmentCertifiedWebviewBinding
import com.prinorio.util.WebViewUrlUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The identity check page of the server, opened with the member's keys posted to /webview/cert.
 */
@AndroidEntryPoint
class CertifiedWebViewFragment : Hilt_CertifiedWebViewFragment() {

    private var _binding: FragmentCertifiedWebviewBinding? = null
    /**
     * Kept apart from the binding so onDestroyView can destroy it. It is null whenever no view
     * exists.
     */
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCertifiedWebviewBinding.inflate(inflater, container, false)
        _binding = binding
        // Added to the binding's root to fill it, so the layout needs no WebView of its own.
        val web = WebView(requireContext())
        (binding.root as ViewGroup).addView(web, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView = web
        settingWebView(web)
        // A POST, so the request body from WebViewUrlUtils reaches the page, which a plain loadUrl
        // GET would not send.
        web.postUrl(WebViewUrlUtils.getCertified(), WebViewUrlUtils.getCertifiedPostData())
        return binding.root
    }

    private fun settingWebView(web: WebView) {
        // The page relies on script, including the alert and confirm dialogs handled below.
        web.settings.javaScriptEnabled = true
        web.webViewClient = WebViewClient()
        web.webChromeClient = object : WebChromeClient() {
            // Returning true tells the WebView the app shows the dialog itself. The page stays
            // paused until the JsResult is confirmed or cancelled, which is why the dialog is not
            // cancellable.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
                AlertDialog.Builder(requireContext())
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, WebViewJsDialogClickListener(result, this@CertifiedWebViewFragment, 0))
                    .setCancelable(false)
                    .show()
                return true
            }

            // The positive button confirms directly. The negative one goes through
            // WebViewJsDialogClickListener with code 1, where the alert above uses code 0.
            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
                AlertDialog.Builder(requireContext())
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm) { _, _ -> result.confirm() }
                    .setNegativeButton(R.string.cancel, WebViewJsDialogClickListener(result, this@CertifiedWebViewFragment, 1))
                    .setCancelable(false)
                    .show()
                return true
            }
        }
    }

    override fun onDestroyView() {
        // Destroyed before the references are cleared, so the page stops and frees its resources.
        // Rebuilding the view creates a new WebView.
        webView?.destroy()
        webView = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun onFragmentJsDialogClick(result: JsResult, fragment: CertifiedWebViewFragment, dialog: DialogInterface, which: Int) {
            result.confirm()
            // The page's closing alert: the certification is done, and the asking screen goes on.
            ScoreApp.preference.isAuthenticate = true
            // The activity is null if the fragment is already detached. In that case the flag is
            // still set but nothing is finished.
            fragment.activity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        @JvmStatic
        fun onFragmentJsDialogOtherClick(result: JsResult, fragment: CertifiedWebViewFragment, dialog: DialogInterface, which: Int) {
            // Cancelling makes the page's confirm() return false.
            result.cancel()
        }
    }
}
