/*
 * Provides an abstract RelativeLayout base for reward CPC banners: it builds the ad WebView and
 * its client, and turns urls leaving the page into Android activity launches. Subclasses supply
 * the setting, the listener and the lifecycle and request methods. init stores a weak reference to
 * the view's context that later launches prefer. getWebView returns a configured WebView, and
 * getWebViewClient connects its page-finished and url-override hooks to caller lambdas.
 * openDeepLinkBrowserActivity parses a url into an intent and routes every start through
 * isAvailable, which falls back to the view's own context when the weak reference is empty.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import com.zenrovel.sdk.cashbutton.core.entity.settings.RewardCPCSetting
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.common.RewardCpcListener
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.common.RewardCpcWebViewClient
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * The lint suppression covers the javaScriptEnabled setting in getWebView; subclasses must provide
 * the lifecycle methods, requestAD, the setting and the listener.
 */
@SuppressLint("SetJavaScriptEnabled")
internal abstract class BannerView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Call before any deep-link launch; until then weakContext is null and isAvailable always uses
     * the view's own context.
     */
    fun init() {
        weakContext = WeakReference(context)
    }

    abstract fun onResume()
    abstract fun onPause()
    abstract fun release()
    abstract fun requestAD()

    abstract val setting: RewardCPCSetting

    abstract var cpcListener: RewardCpcListener?

    val deviceAdid: String
        get() = PrefRepository.Account.adid

    /**
     * Stays null until init runs; isAvailable treats a null reference and a cleared one alike.
     */
    var weakContext: WeakReference<Context>? = null
    /**
     * Converts using the current display density and rounds to the nearest pixel, e.g. 50 dp at
     * density 2.75 gives 137.5, which rounds to 138 px.
     */
    fun getDpToPx(dp: Int): Int {
        val displayMetrics = this.context.resources.displayMetrics
        return (dp * displayMetrics.density).roundToInt()
    }

    /**
     * Member and extension would both compile to getDpToPx(int), so the extension gets a separate
     * JVM name.
     */
    @JvmName("dpToPx")
    fun Int.getDpToPx(): Int = getDpToPx(this)

    fun getWebView(
        width: Int, height: Int
    ): WebView {
        // The WebView gets fixed layout params of the given pixel size; callers convert dp first
        // with getDpToPx.
        return WebView(this.context).apply {
            this.layoutParams = LayoutParams(width, height)
            this.isVerticalScrollBarEnabled = false
            this.isHorizontalScrollBarEnabled = false
            // Zoom is fully off, JavaScript and DOM storage are on, scripts may open windows,
            // pages fit the view width, geolocation is allowed and HTTP content may load inside
            // HTTPS pages.
            with(settings) {
                this.setSupportZoom(false)
                this.builtInZoomControls = false
                this.displayZoomControls = false
                this.javaScriptEnabled = true
                this.domStorageEnabled = true
                this.javaScriptCanOpenWindowsAutomatically = true
                this.loadWithOverviewMode = true
                this.setGeolocationEnabled(true)
                this.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        }

    }

    @Suppress("NAME_SHADOWING")
    fun getWebViewClient(
        isHideInternetErrorPage: Boolean = false,
        onFinish: (() -> Unit)? = null,
        whileLoading: ((String) -> Boolean)?,
        error: () -> Unit
    ): RewardCpcWebViewClient {
        // onPageFinished runs the parent's handling before onFinish; both override hooks return
        // false for a null view or empty url, so the WebView loads it itself. Otherwise
        // whileLoading decides, and a null whileLoading also means false.
        return object : RewardCpcWebViewClient(NAME, isHideInternetErrorPage, error) {
            override fun onPageFinished(view: WebView?, url: String?) {
                LogTracer.i { "$NAME -> getWebViewClient -> onPageFinished -> $url" }
                super.onPageFinished(view, url)
                onFinish?.invoke()
            }

            /**
             * String overload used by older platform versions; it keeps the same rule as the
             * request overload below.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogTracer.i { "$NAME -> getWebViewClient -> shouldOverrideUrlLoading (low version) -> url: $url" }
                return when {
                    (view == null || url.isNullOrEmpty()) -> false
                    else -> whileLoading?.invoke(url) ?: false
                }
            }
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // The url is taken from the request by the parent class's getUrl, and an empty
                // result is treated like a missing url.
                val url = getUrl(view, request)
                LogTracer.i { "$NAME -> getWebViewClient -> shouldOverrideUrlLoading -> url: $url" }
                return when {
                    (view == null || url.isEmpty()) -> false
                    else -> whileLoading?.invoke(url) ?: false
                }
            }
        }
    }

    /**
     * Runs block with the weakly held context if it is still alive, otherwise with the view's own
     * context.
     */
    fun isAvailable(reference: WeakReference<Context>?, block: (context: Context) -> Unit) {
        // The return inside let leaves isAvailable, so the fallback is skipped; an exception
        // thrown by block on this path is not caught here and reaches the caller.
        reference?.get()?.let { context -> block(context); return }
        try {
            // On this path, exceptions from block are caught and only logged, so the caller cannot
            // see them.
            context?.let { context -> block(context); return }
            LogTracer.i { "$NAME -> isAvailable -> context is null" }
        } catch (e: Throwable) {
            LogTracer.e { "$NAME -> isAvailable Exception -> message { ${e.message} }" }
        }
    }

    /**
     * Same JVM signature clash as dpToPx: receiver and block would compile like the member's two
     * parameters.
     */
    @JvmName("isAvailableOf")
    fun WeakReference<Context>?.isAvailable(block: (context: Context) -> Unit) = isAvailable(this, block)

    /**
     * Returns true when an activity start was handed to isAvailable and false when nothing was
     * launched. A URISyntaxException from parseUri is raised before any try block and reaches the
     * caller.
     */
    fun openDeepLinkBrowserActivity(url: String): Boolean {
        // Only browsable activities may receive the parsed intent, and any component or selector
        // named in the url is cleared.
        val scheme = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            component = null
            selector = null
        }
        LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> url -> : $url, scheme : ${scheme?.scheme}" }
        return when {
            url.startsWith("intent://") -> {
                LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> intent" }
                try {
                    val packageName = scheme.`package`
                    if (packageName != null) {
                        LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> intent -> getPackage: $packageName" }
                        isAvailable(weakContext) { wContext ->
                            if (wContext.packageManager.getLaunchIntentForPackage(packageName) != null) {
                                wContext.startActivity(scheme)
                            }
                            else {
                                wContext.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")
                                    )
                                )
                            }
                        }
                        // Returns true once a package is named, whichever of the two intents was
                        // started.
                        true
                    }
                    else {
                        LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> intent getPackage null" }
                        // Without a package there is no app to launch or store page to open, so
                        // nothing starts.
                        false
                    }
                } catch (e: Exception) {
                    LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> intent error -> ${e.message}" }
                    false
                }
            }
            // Starts the parsed store intent with no resolve check. A failure on the weak-context
            // path lands in the catch below and gives false. On the fallback path, isAvailable
            // only logs it and this still returns true.
            url.startsWith("market://") -> {
                LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> market" }
                try {
                    if (scheme != null) {
                        isAvailable(weakContext) { wContext ->
                            wContext.startActivity(scheme)
                        }
                        true
                    }
                    else {
                        LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> market intent null" }
                        false
                    }
                } catch (e: Exception) {
                    LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> market error -> ${e.message}" }
                    false
                }
            }
            else -> {
                LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> else" }
                try {
                    val getPackage = scheme.`package`
                    val intent: Intent = when {
                        getPackage != null -> {
                            LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> else -> scheme -> getPackage: $getPackage" }
                            // Checks whether the app is installed through the view's context, not
                            // the weak one.
                            val existPackage = this@BannerView.context?.packageManager?.getLaunchIntentForPackage(getPackage)
                            when (existPackage != null) {
                                true -> {
                                    LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> else -> existPackage true" }
                                    scheme
                                }
                                false -> {
                                    LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> else -> existPackage false" }
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse("market://details?id=$getPackage")
                                    )
                                }
                            }
                        }
                        else -> {
                            LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> else -> getPackage null" }
                            // With no package, the raw url is opened as a browsable view intent,
                            // e.g. an https link goes to a browser.
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(url)
                            ).addCategory(Intent.CATEGORY_BROWSABLE)
                        }
                    }
                    // Starts only if some activity can handle the intent, so an unresolvable
                    // intent does not get to startActivity here.
                    if (this@BannerView.context != null && intent.resolveActivity(this@BannerView.context.packageManager) != null) {
                        LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> else -> resolveActivity -> true" }
                        isAvailable(weakContext) { wContext ->
                            wContext.startActivity(intent)
                        }
                        true
                    }
                    else {
                        LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> else -> resolveActivity -> false" }
                        // Only the one scheme below has a store-page fallback; every other
                        // unresolvable url returns false.
                        when (scheme.scheme) {
                            // unresolvable Coupang links open the app's store page
                            "coupang" -> {
                                isAvailable(weakContext) { wContext ->
                                    wContext.startActivity(Intent(
                                        Intent.ACTION_VIEW, Uri.parse("market://details?id=com.telvilia.mobile")
                                    ))
                                }
                                true
                            }
                            else -> false
                        }
                    }
                } catch (e: Exception) {
                    // Any exception raised while choosing or starting the intent is logged and
                    // reported as false.
                    LogTracer.i { "$NAME -> openDeepLinkBrowserActivity -> startWith -> else error -> ${e.message}" }
                    false
                }
            }
        }
    }

    companion object {
        /**
         * Tag that starts every log line written here and passed to the WebView client.
         */
        internal const val NAME = "BannerView"
    }
}
