/*
 * Shows a titled web page in a dialog sized to the full display, with a close button, an optional
 * back button and a two-press back key to close. show() runs initView() and initWeb() to set the
 * title, listeners and WebView settings, calls super.show(), resizes the window, then loads the
 * url. The back key first walks back through the WebView history and asks for a second press only
 * when no history is left.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.custom.etc.CustomWebChromeClient
import com.prinorio.databinding.DialogWebPopupBinding
import com.prinorio.util.CommonUtils

class WebPopupDialog(
    context: Context,
    val title: String? = "",
    val url: String? = "",
    val isShowFloating: Boolean
) : Dialog(
    context , R.style.WebPopupDialog
) {

    private lateinit var binding: DialogWebPopupBinding

    /**
     * Time of the last back press that showed the close hint; 0 until the first such press.
     */
    var lastBackKeyTime = 0L

    /**
     * Window in milliseconds within which a second back press closes the dialog.
     */
    val CLOSE_THRESHOLD = 2000L

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_web_popup, null, false)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        binding.popupTitle.text = title

        binding.popupCloseBtn.setOnClickListener {
            dismiss()
        }

        binding.backBtn.setOnClickListener {
            if (binding.baseWebView.canGoBack()) {
                binding.baseWebView.goBack()
            }
        }
    }

    private fun initWeb() {
        // From Android P, each process that uses WebView needs its own data directory, so any
        // process other than the main app process gets a suffix named after it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = CommonUtils.getProcessName(context)
            if (!context.packageName.equals(processName, ignoreCase = true)) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        binding.baseWebView.settings.javaScriptEnabled = true
        binding.baseWebView.settings.domStorageEnabled = true
        binding.baseWebView.settings.setSupportZoom(true)
        binding.baseWebView.settings.builtInZoomControls = true
        binding.baseWebView.settings.displayZoomControls = false
        binding.baseWebView.settings.useWideViewPort = true
        binding.baseWebView.settings.loadWithOverviewMode = true
        binding.baseWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.baseWebView.webChromeClient = CustomWebChromeClient()
        // After each page load, the back button is shown or hidden according to isShowFloating.
        binding.baseWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (isShowFloating) {
                    binding.backBtn.visibility = View.VISIBLE
                } else {
                    binding.backBtn.visibility = View.GONE
                }
            }
        }
    }

    override fun onBackPressed() {
        if (binding.baseWebView.canGoBack()) {
            binding.baseWebView.goBack()
        } else {
            val currentTime = System.currentTimeMillis()
            // Example: a press at 10000 ms stores that time and shows the hint; another at 11500
            // ms is 1500 ms later, within 2000, so the dialog closes, while one at 12500 ms would
            // only store the new time and show the hint again.
            if (currentTime - lastBackKeyTime <= CLOSE_THRESHOLD) {
                dismiss()
            } else {
                lastBackKeyTime = currentTime
                Toast.makeText(context , R.string.back_key_agin_to_close_popup , Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun show() {
        initView()
        initWeb()

        super.show()

        // Copies the window's current attributes so that only the width and height are replaced
        // with the display's pixel size.
        val params = WindowManager.LayoutParams()
        params.copyFrom(window?.attributes)
        params.width = context.resources.displayMetrics.widthPixels
        params.height = context.resources.displayMetrics.heightPixels
        window?.attributes = params

        // A null url loads an empty string.
        binding.baseWebView.loadUrl(url ?: "")
    }

}
