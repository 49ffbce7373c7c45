/*
 * Shows the web page named by the intent's "url" extra in a WebView under a toolbar titled by the
 * "title" extra, with an ad banner whose destroy, pause and resume calls follow the activity's
 * own. onCreate reads the intent first, then sets up the toolbar and the WebView, and loads the
 * url last, so both fields are filled before they are used. A back key press steps back through
 * WebView history. Once there is no history, or the initial url is showing, a second press within
 * two seconds closes the activity.
 */
package com.prinorio.ui.etc

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.prinorio.base.BaseAdActivity
import com.prinorio.custom.etc.CustomWebChromeClient
import com.prinorio.databinding.ActivityBaseWebViewBinding
import com.prinorio.R
import com.prinorio.util.CommonUtils

class BaseWebViewActivity : BaseAdActivity() {

    private val TAG:String = "BaseWebViewActivity"

    /**
     * The first access calls setContentView. That first access is in initToolbar during onCreate,
     * after super.onCreate, because checkIntent does not touch the binding.
     */
    private val binding : ActivityBaseWebViewBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_base_web_view) }

    private var mTitle: String? = null
    private var url: String = ""

    private val CLOSE_THRESHOLD = 2000L;
    /**
     * This starts at construction time, not at the first press. A back press within 2000 ms of
     * creation (say at +1500 ms, gap 1500 ≤ 2000) therefore closes the activity at once.
     */
    private var lastBackKeyTime = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkIntent()

        initToolbar()

        initWebView()

        binding.baseWebView.loadUrl(url)
    }

    override fun onDestroy() {
        binding.adMobBanner.onDestroy()

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }

    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            onBackPressed()
            return true;
        }
        return false
    }

    private fun initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = CommonUtils.getProcessName(this)

            // From Android P on, separate processes may not share one WebView data directory. A
            // process whose name differs from the package name gets its own directory suffixed
            // with that name.
            if (packageName != processName) WebView.setDataDirectorySuffix(processName)
        }

        binding.baseWebView.settings.apply {
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
            this.setSupportZoom(true)
            this.builtInZoomControls = true
            this.displayZoomControls = false
            this.useWideViewPort = true
            this.loadWithOverviewMode = true
        }

        //키보드 이벤트를 받기 위해서 focus를 WebView에게 준다.
        binding.baseWebView.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus(View.FOCUS_DOWN)
        }

        // Lets https pages load some insecure http subresources, as the platform decides.
        binding.baseWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        binding.baseWebView.webChromeClient = CustomWebChromeClient()
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.baseWebView.webViewClient = WebViewClient()

    }

    private fun canGoBack() : Boolean {
        // Back navigates inside the WebView while it has history and does not show the initial url
        // (case-insensitive). Otherwise the press-twice-to-close rule applies.
        return binding.baseWebView.canGoBack() && !this.url.equals(binding.baseWebView.url, true)
    }

    // 백키의 기본 동작을 제한다.
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only ACTION_DOWN of the back key is handled here. The matching ACTION_UP and all other
        // keys go to super.
        if (event.action === KeyEvent.ACTION_DOWN) {
            when(event.keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if(canGoBack()) {
                        binding.baseWebView.goBack()
                    }
                    else {
                        val curTime = System.currentTimeMillis()
                        // Example: presses at 10000 and 11500 ms give a gap of 1500, which is
                        // within the threshold, so the activity closes. A gap of 2500 only shows
                        // the toast and restarts the timing from the new press.
                        val gapTime = curTime - lastBackKeyTime
                        lastBackKeyTime = curTime

                        if (gapTime <= CLOSE_THRESHOLD) {
                            finish()
                        }
                        else {
                            Toast.makeText(this, R.string.back_key_agin_to_close, Toast.LENGTH_LONG).show()
                        }
                    }
                    // Consuming the event stops the default back handling from also finishing the
                    // activity.
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    private fun checkIntent() {
        intent?.let {
            // A missing extra becomes "", so loadUrl gets an empty string when no url was passed.
            mTitle = it.getStringExtra("title") ?: ""
            url = it.getStringExtra("url") ?: ""
        }
    }

    private fun initToolbar() {
        binding.toolbar.let{
            setSupportActionBar(it as Toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.btn_ad_close)
            supportActionBar?.title = mTitle
        }
    }
}
