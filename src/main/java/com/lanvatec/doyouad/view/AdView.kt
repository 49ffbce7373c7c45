/*
 * Shows a banner ad in a WebView from AdviewLayoutBinding by filling a raw HTML frame template
 * with a query string and the ad's width and height. Callers set size, zone id, live flag,
 * background, padding, listener and interval, then call adLoad. adLoad configures the WebView,
 * centers it with horizontal padding, installs the clients and the AdBridge JavaScript interface,
 * starts the first load and attaches the layout. While the window is visible and interval mode is
 * on, a Timer counts elapsed milliseconds and reloads each time the count reaches the chosen
 * interval. Results reach the caller through AdEventListener.
 */
package com.lanvatec.doyouad.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.lanvatec.doyouad.R
import com.lanvatec.doyouad.client.AdWebClient
import com.lanvatec.doyouad.databinding.AdviewLayoutBinding
import com.lanvatec.doyouad.utils.DoyouAdLog
import com.lanvatec.doyouad.utils.DoyouAdUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {
    private val TAG = "AdSdk"
    private var binding : AdviewLayoutBinding
    /**
     * When false, loadAD sends the test zone id for the current size plus sampleYn=Y instead of
     * zoneId.
     */
    private var isLive = false
    private var zoneId = ""
    /**
     * Key into AD_WIDTH, AD_HEIGHT and TEST_ZONEID; setSize must run before adLoad, because adLoad
     * parses width as a float.
     */
    private var size = ""
    private var width = ""
    private var height = ""
    private var adActivity : Activity? = null
    private var adEventListener : AdEventListener? = null
    private var adTimer: Timer? = null
    private var isInterval = false
    /**
     * Milliseconds counted by the timer since the last reload; compared against interval, which is
     * also in milliseconds.
     */
    private var stopTime = 0L
    private var interval = 0L

    /**
     * Bounds in seconds that useInterval clamps its argument to.
     */
    private val INTERVAL_MIN = 30
    private val INTERVAL_MAX = 150
    /**
     * Passed to setBackgroundColor as an ARGB int, so -1 is opaque white; a padding of 0 skips all
     * padding, including the centering.
     */
    private var background = -1
    private var padding = 0

    /**
     * Read once per view; loadAD replaces its PARAM_TEXT, AD_WIDTH and AD_HEIGHT placeholders on
     * each load.
     */
    private val htmlPage = DoyouAdUtil.readHTMLFromUTF8File(this.resources.openRawResource(R.raw.doyouad_frame))

    /**
     * A size missing from these maps gives null, which setSize stores as the text "null".
     */
    private val AD_WIDTH = hashMapOf(
        "320x50" to "320",
        "320x100" to "320",
        "300x250" to "300",
        "468x60" to "468",
        "728x90" to "728",
        "320x480" to "320"
    )
    private val AD_HEIGHT = hashMapOf(
        "320x50" to "50",
        "320x100" to "100",
        "300x250" to "250",
        "468x60" to "60",
        "728x90" to "90",
        "320x480" to "480"
    )
    private val TEST_ZONEID = hashMapOf(
        "320x50" to "ZFJEVDFXUFhib0E9",
        "320x100" to "WUMxNzNXRmZBV2c9",
        "300x250" to "MWkxTURDLzFXUHc9",
        "468x60" to "V0ZiSjR6aHNJalk9",
        "728x90" to "b2E1a0p5b0NnSUU9",
        "320x480" to "UmZ0aTNEcENQWUU9"
    )

    init {
        // Inflated without a parent; the root joins this layout only when adLoad calls addView.
        binding = AdviewLayoutBinding.inflate(LayoutInflater.from(context))
    }

    private fun checkPing(): Boolean {
        try {
            val timeoutSeconds = 3
            val process = Runtime.getRuntime().exec("ping -c 1 -W $timeoutSeconds www.google.com")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!process.waitFor(timeoutSeconds.toLong(), TimeUnit.SECONDS)) {
                    return false
                } else {
                    if (process.exitValue() == 0) {
                       return true
                    }
                }
            } else {
                process.waitFor()
                if (process.exitValue() == 0) {
                    return true
                }
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    private fun convertDpToPixel(dp: Float, context: Context) : Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Scales by densityDpi over 160, e.g. 480 dpi gives factor 3, so 10 dp becomes 30 px;
        // convertPixelsToDp divides by the same factor.
        val px = dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return px
    }

    private fun convertPixelsToDp(px: Float, context: Context) : Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        val dp = px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return dp
    }

    private fun getNetworkType(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return "NO_CONNECTION"
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return "NO_CONNECTION"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI_STATE"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR_STATE"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET_STATE"
            else -> "NO_CONNECTION"
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun loadAD(isReload: Boolean) {
        DoyouAdLog.d(TAG, "AD Load")
        try {
            // Below API 26 nothing loads and the listener gets FAIL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val time = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)
                val url = if (isLive) {
                    "zoneId=${zoneId}"
                } else {
                    "zoneId=${TEST_ZONEID[size]}&sampleYn=Y"
                }
                // Example for a live zone "abc": zoneId=abc&day=<eight-digit day
                // stamp>&sdkYn=Y&sdkLanguage=en.
                val parmStr = "$url&day=$time&sdkYn=Y&sdkLanguage=${DoyouAdUtil.getLocale(context)?.language.toString()}"
                // Posted to the main looper because the timer calls loadAD from its own thread,
                // and the WebView must be used on the UI thread.
                Handler(Looper.getMainLooper()).post {
                    binding.doyouad.loadDataWithBaseURL(
                        "https://ad.adserver.example",
                        htmlPage.replace("PARAM_TEXT", parmStr).replace("AD_WIDTH", width).replace("AD_HEIGHT", height),
                        "text/html",
                        "utf-8",
                        null)
                }
                // RELOAD is reported once the load is queued, not when the page finishes.
                if (isReload) adEventListener?.result(AdResult.RELOAD, "")
            } else {
                adEventListener?.result(AdResult.FAIL, "The sdk version is lower than 26")
                return
            }
        } catch (e: Exception) {
            adEventListener?.result(AdResult.FAIL, "${e.message}")
            return
        }
    }

    private fun setTimer() {
        if (isInterval) {
            // Ticks every 1000 ms after a 1 s delay; with interval 30000 the 30th tick reloads and
            // resets the counter, so the cycle repeats.
            adTimer = Timer().apply {
                this.schedule(object : TimerTask() {
                    override fun run() {
                        stopTime += 1000
                        if (stopTime == interval) {
                            stopTime = 0
                            loadAD(true)
                        }
                    }
                }, 1000, 1000)
            }
        }
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface")
    fun adLoad() {
        val ws = binding.doyouad.settings
        ws.javaScriptEnabled = true
        ws.domStorageEnabled = true
        ws.loadWithOverviewMode = true
        ws.setGeolocationEnabled(true)
        ws.javaScriptCanOpenWindowsAutomatically = true
        ws.setSupportMultipleWindows(true)
        ws.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Centering example: a 1080 px display at factor 3 is 360 dp, and a width of 320 leaves 20
        // dp per side, which is 60 px.
        val displayWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
        val dpWith = convertPixelsToDp(displayWidth, context)
        val centerPointW = (dpWith - width.toFloat()) / 2
        val paddingPx = convertDpToPixel(centerPointW, context).toInt()
        // Horizontal padding is the computed centering value; top and bottom use the caller's
        // padding value as pixels.
        if (padding > 0) binding.doyouadBack.setPadding(paddingPx, padding, paddingPx, padding)
        binding.doyouadBack.setBackgroundColor(background)
        // Both clients and the bridge capture adEventListener now, so setAdReceivedEvent must come
        // before adLoad.
        binding.doyouad.webChromeClient = AdWebClient(adEventListener)
        binding.doyouad.webViewClient = WebViewClient()
        // Page scripts reach the bridge under the name AdBridge.
        binding.doyouad.addJavascriptInterface(AdBridge(adEventListener, binding, adActivity), "AdBridge")
        loadAD(false)
        addView(binding.root)
    }

    fun isLive(flag: Boolean) {
        isLive = flag
    }

    /**
     * Becoming visible starts a timer through setTimer, which does nothing unless interval mode is
     * on; any other visibility cancels the timer when interval mode is on.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            setTimer()
        } else {
            if (isInterval) adTimer?.cancel()
        }
    }

    fun reLoadAd() {
        // Manual reloads are ignored while the timer drives reloads.
        if (!isInterval) loadAD(true)
    }

    fun removeAd() {
        // Posted to the WebView's queue so callers off the UI thread can hide the container.
        binding.doyouad.post { binding.doyouadBack.visibility = View.GONE }
    }

    fun setAdReceivedEvent(activity: Activity, listener : AdEventListener) {
        this.adActivity = activity
        this.adEventListener = listener
    }

    fun setBackground(color: Int) {
        this.background = color
    }

    fun setPadding(padding: Int) {
        this.padding = padding
    }

    fun setSize(str: String) {
        width = AD_WIDTH[str].toString()
        height = AD_HEIGHT[str].toString()
        this.size = str
    }

    fun setZoneId(str: String) {
        this.zoneId = str
    }

    /**
     * Clamps seconds into 30 to 150 and stores milliseconds, e.g. 10 becomes 30000 and 200 becomes
     * 150000.
     */
    fun useInterval(flag: Boolean, second: Int) {
        isInterval = flag
        var second = second
        second = if (second < INTERVAL_MIN) INTERVAL_MIN
                 else if (second > INTERVAL_MAX) INTERVAL_MAX
                 else second
        this.interval = (second * 1000).toLong()
    }

    /**
     * Receives FAIL with a message, or RELOAD with an empty string, from loadAD, and is passed to
     * AdWebClient and AdBridge.
     */
    interface AdEventListener {
        fun result(result: AdResult, error: String)
    }
}
