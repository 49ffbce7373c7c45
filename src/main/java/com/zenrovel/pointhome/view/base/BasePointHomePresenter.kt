/*
 * Hosts a WebView-based screen, connects it to a JavaScript bridge, and drives native, banner and
 * interstitial ads from events the page sends. startServiceSetup is the entry point: it builds
 * targetPage, creates the WebView and bridge once, registers a network watcher, starts a fresh
 * coroutine scope, loads the page behind a loading overlay and then collects bridge events. Each
 * event goes to a handler method, which calls an ad controller and answers the page through
 * sendCallbackMessage with a success flag. Network loss or a failed load swaps in an error
 * overlay, and a finished non-blank page load removes the overlay again. onResumed, onPaused and
 * destroyService pass lifecycle calls to every held component, and destroyService nulls them so
 * setup can run again.
 */
package com.zenrovel.pointhome.view.base

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.advertise.controller.BannerADController
import com.zenrovel.pointhome.advertise.controller.InterstitialADController
import com.zenrovel.pointhome.advertise.controller.NativeADController
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.checkNetworkState
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.databinding.PhMainPresenterBinding
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.WebViewStateUI
import com.zenrovel.pointhome.webview.OnWebViewListener
import com.zenrovel.pointhome.webview.WebViewFactory
import com.zenrovel.pointhome.webview.js.JsBridgeInterface
import java.net.URI
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Subclasses supply closeMain and handleBackPress and may override the open handlers; serviceData
 * goes to the bridge, every ad load and the sign-in call.
 */
internal abstract class BasePointHomePresenter(
    context: Context,
    attrs: AttributeSet? = null,
    internal open val serviceData: PointHomeServiceData
) : BaseFrameLayout<PhMainPresenterBinding>(context, attrs) {
    companion object {
        private const val TAG = "[BasePointHomePresenter]"
        /**
         * URL_BLANK empties both the WebView and the overlay; URL_LOADING and URL_ERROR are only
         * shown through WebViewStateUI.requestStateUrl, never in the main WebView.
         */
        const val URL_BLANK = "about:blank"
        const val URL_LOADING = "https://appassets.androidplatform.net/assets/pointhome-loading.html"
        const val URL_ERROR = "https://appassets.androidplatform.net/assets/pointhome-networkerror.html"
    }

    /**
     * Only logs. It is attached to the event-collecting coroutine, so an exception thrown by an
     * event handler ends that collection and is reported here instead of crashing the app.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LogTracer.e { "$TAG exceptionHandler: ${throwable.message}" }
    }

    init {
        LogTracer.d { "$TAG init called" }
        // Inflates with attachToParent true, so binding is ready before any other method touches
        // binding.root.
        binding = PhMainPresenterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * handler and lostRunnable are only created on API N and above, by
     * registerConnectivityManager; together they carry a pending network-lost action to the main
     * thread.
     */
    private var handler: Handler? = null
    private var lostRunnable: Runnable? = null

    /**
     * This class only dismisses and clears it, in destroyService.
     */
    var dialog: AlertDialog? = null

    /**
     * Created once by webViewInitialized and torn down by destroyService; the other methods reach
     * it through safe calls, so calls made before setup or after teardown do nothing.
     */
    var webView: WebView? = null
    /**
     * Bound to the WebView for page scripts; its event bus feeds nativeEventObserve, and it
     * carries every ad result and resume message back to the page.
     */
    var mainBridgeHandler: JsBridgeInterface? = null
    /**
     * Overlay for the loading and error pages; null whenever it is not shown, because
     * clearStateUIIfVisible destroys and nulls it.
     */
    var webViewStateUI: WebViewStateUI? = null

    // ad
    private var nativeADView: NativeADController? = null
    /**
     * Unlike the native and banner controllers it is never added to the layout; it is only loaded,
     * resumed, paused and destroyed.
     */
    private var interstitialADController: InterstitialADController? = null
    private var bannerADController: BannerADController? = null

    /**
     * resetScope replaces both together; cancelling supervisor stops the event collector launched
     * on scope.
     */
    private var supervisor: Job? = null
    private var scope: CoroutineScope? = null

    /**
     * Built by startServiceSetup and read by requestLoadUrl and areUrlsEqual.
     */
    var targetPage: String = ""
    /**
     * Only assigned when startServiceSetup gets a non-empty widgetID, and sent to the page on
     * every resume; a later setup without a widget keeps the old value.
     */
    var widgetID: String = ""

    /**
     * Set and cleared by registerConnectivityManager and unRegisterConnectivityManager, only on
     * API N and above.
     */
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Returns at once when a WebView exists, so repeated startServiceSetup calls reuse the same
     * WebView and bridge. The WebView is added to the root before the overlay and ad views, which
     * are therefore drawn above it in child order.
     */
    private fun webViewInitialized() {
        if (webView != null) {
            LogTracer.d { "$TAG webViewInitialized already initialized" }
            return
        }
        LogTracer.d { "$TAG webViewInitialized create start" }
        webView = WebViewFactory.createWebView(context = context ?: throw IllegalArgumentException("Context must not be null"), listener = object : OnWebViewListener {
            override fun httpError(errorCode: Int) {
                LogTracer.e { "$TAG httpError: $errorCode" }
                // Only codes -6 and -2 are acted on. Below API N no network callback is
                // registered, so the connection is checked here; when it is down the WebView is
                // blanked and the error overlay shown. On N and above these errors are only
                // logged, and network loss is left to the callback set up in
                // registerConnectivityManager.
                if (errorCode == -6 || errorCode == -2) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        if (PointHomeSDK.appContext.checkNetworkState().not()) {
                            LogTracer.e { "$TAG httpError: checkNetworkState: false" }
                            webView?.loadUrl(URL_BLANK)
                            handleNoNetwork()
                        } else {
                            LogTracer.e { "$TAG httpError: checkNetworkState: true" }
                        }
                    } else {
                        LogTracer.e { "$TAG httpError: Build.VERSION_CODES: false" }
                    }
                }
            }

            override fun loadFinish(url: String) {
                LogTracer.d { "$TAG loadFinish: $url" }
                // Focus is requested after every finished load, not only the first.
                requestWebViewFocus()
                url.let { raw ->
                    when {
                        raw == URL_BLANK -> {
                            webView?.clearHistory()
                        }

                        areUrlsEqual(raw) -> {
                            webView?.clearHistory()
                            LogTracer.d { "$TAG httpError: areUrlsEqual: done" }
                            clearStateUIIfVisible()
                        }

                        else -> {
                            clearStateUIIfVisible()
                        }
                    }
                }
            }
        })
        // The bridge is bound to this WebView and exposed to page scripts as the object named
        // PointHome.
        mainBridgeHandler = JsBridgeInterface(webView!!, serviceData = serviceData)
        mainBridgeHandler?.let {
            webView?.addJavascriptInterface(it, "PointHome")
            LogTracer.d { "$TAG webViewInitialized: addJavascriptInterface" }
        } ?: run {
            LogTracer.e { "$TAG webViewInitialized Failed to initialize mainBridgeHandler" }
            throw IllegalStateException("Failed to initialize mainBridgeHandler")
        }
        binding.root.addView(webView!!, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        LogTracer.d { "$TAG webViewInitialized: addView" }
    }

    /**
     * Called with a JSON message when the overlay asks to close, or with the event's data when the
     * page sends a Main event.
     */
    abstract fun closeMain(data: JSONObject)

    /**
     * Builds the overlay only when none exists, wiring its close request to closeMain with a fixed
     * message whose id is mainLoading. An unattached overlay is added full size; an attached one
     * is moved by bringToFront above children added since, such as the ad views. Either way it
     * then loads the given page.
     */
    private fun webViewStateUIInit(url: String) {
        LogTracer.d { "$TAG webViewStateUIInit $url" }
        if (webViewStateUI == null) {
            webViewStateUI = WebViewStateUI(context = context).apply {
                closeRequest = {
                    JSONObject().apply {
                        this.put("id", "mainLoading")
                        this.put("type", "close")
                        this.put("subject", "main")
                        this.put("subType", "")
                        this.put("parameter", "")
                        this.put("callback", "")
                        closeMain(data = this)
                    }
                }
            }
        }
        webViewStateUI?.apply {
            if (parent == null) {
                val param = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                binding.root.addView(this, param)
                LogTracer.d { "$TAG webViewStateUIInit: addView" }
            } else {
                bringToFront()
                LogTracer.d { "$TAG webViewStateUIInit: bringToFront" }
            }
            requestStateUrl(url = url)
        }
    }

    /**
     * Shows the loading overlay before starting the load, so it covers the WebView until
     * loadFinish removes it. A null webView makes the elvis throw; that and any load exception
     * fall through to handleNoNetwork, which switches the overlay to the error page.
     */
    open fun requestLoadUrl() {
        LogTracer.d { "$TAG -> requestLoadUrl() loading URL: $targetPage" }
        webViewStateUIInit(url = URL_LOADING)
        try {
            webView?.loadUrl(targetPage) ?: throw NullPointerException("loadPointHomeUrl is null")
        } catch (e: Exception) {
            LogTracer.e { "$TAG requestLoadUrl() exception=${e.message}" }
            handleNoNetwork()
        }
    }

    /**
     * Runs on each startServiceSetup, so it first detaches and destroys the previous native and
     * banner views and destroys the interstitial controller; without that, repeated setup would
     * stack ad views in the root. The new views are added full size after the WebView and overlay,
     * so they draw above them.
     */
    private fun initializeAdViews() {
        LogTracer.d { "$TAG initializeAdViews called" }
        nativeADView?.let { binding.root.removeView(it); it.onDestroy() }
        bannerADController?.let { binding.root.removeView(it); it.onDestroy() }
        interstitialADController?.onDestroy()
        nativeADView = NativeADController(context).apply {
            // Every ad result goes back as a single-quoted JSON string that putResultAndCallback
            // pairs with the callback the page gave; clicks send the placement ID instead of a
            // callback.
            onAdLoaded = { callback ->
                LogTracer.d { "$TAG setOnAdLoaded" }
                mainBridgeHandler?.sendCallbackMessage(resData = JSONObject().putResultAndCallback("'{\"success\": true}'", callback))
            }
            onAdClicked = { placementID ->
                LogTracer.d { "$TAG setOnAdClicked placementID=$placementID" }
                mainBridgeHandler?.sendOnclickMessage(resData = "'{\"placementID\": \"$placementID\"}'")
            }
            onAdFailed = { callback ->
                LogTracer.e { "$TAG setOnAdFailed" }
                mainBridgeHandler?.sendCallbackMessage(resData = JSONObject().putResultAndCallback("'{\"success\": false}'", callback))
            }
        }
        binding.root.addView(nativeADView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        LogTracer.d { "$TAG nativeADView added to view" }

        bannerADController = BannerADController(context).apply {
            onAdLoaded = { callback ->
                LogTracer.d { "$TAG setOnAdLoaded for banner" }
                mainBridgeHandler?.sendCallbackMessage(resData = JSONObject().putResultAndCallback("'{\"success\": true}'", callback))
            }
            onAdClicked = { placementID ->
                LogTracer.d { "$TAG setOnAdClicked for banner placementID=$placementID" }
                mainBridgeHandler?.sendOnclickMessage(resData = "'{\"placementID\": \"$placementID\"}'")
            }
            onAdFailed = { callback ->
                LogTracer.e { "$TAG setOnAdFailed for banner" }
                mainBridgeHandler?.sendCallbackMessage(resData = JSONObject().putResultAndCallback("'{\"success\": false}'", callback))
            }
        }
        binding.root.addView(bannerADController, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        LogTracer.d { "$TAG bannerADController added to view" }

        // Its close callback forwards the controller's own success value, while a failure always
        // reports false.
        interstitialADController = InterstitialADController(context).apply {
            onAdFailed = { callback ->
                val resData = JSONObject().putResultAndCallback("'{\"success\": false}'", callback)
                LogTracer.e { "$TAG interstitial failed resData=$resData" }
                mainBridgeHandler?.sendCallbackMessage(resData = resData)
            }
            onAdClosed = { success, callback ->
                val resData = JSONObject().putResultAndCallback("'{\"success\": $success}'", callback)
                LogTracer.d { "$TAG interstitial closed resData=$resData" }
                mainBridgeHandler?.sendCallbackMessage(resData = resData)
            }
        }
    }

    /**
     * Collects the bridge's event flow on the main thread inside scope. It must run after
     * resetScope, which creates the scope; if scope is null nothing is launched. If the bridge or
     * its bus is missing the coroutine ends at once.
     */
    private fun nativeEventObserve() {
        LogTracer.d { "$TAG nativeEventObserve start" }
        scope?.launch(exceptionHandler + Dispatchers.Main) {
            val event = mainBridgeHandler?.clientEventBus?.events ?: return@launch
            // Events are handled one at a time; handleExpireEvent suspends, so later events wait
            // until sign-in and reload finish. An exception thrown by any handler ends this
            // collection until the next startServiceSetup.
            event.collect { clientEvent ->
                LogTracer.d { "$TAG nativeEventObserve collected clientEvent=$clientEvent" }
                when (clientEvent) {
                    is Event.BannerOpen -> {
                        LogTracer.d { "nativeEventObserve() BannerOpen event: $clientEvent" }
                        handleBannerEvent(clientEvent)
                    }

                    is Event.BannerClose -> {
                        LogTracer.d { "nativeEventObserve() BannerClose event: $clientEvent" }
                        handleBannerClose(clientEvent)
                    }

                    is Event.BannerHide -> {
                        LogTracer.d { "nativeEventObserve() BannerHide event: $clientEvent" }
                        handleBannerHide(clientEvent)
                    }

                    is Event.BannerMove -> {
                        LogTracer.d { "nativeEventObserve() BannerMove event: $clientEvent" }
                        handleBannerMove(clientEvent)
                    }

                    is Event.NativeOpen -> {
                        LogTracer.d { "nativeEventObserve() NativeOpen event: $clientEvent" }
                        handleNativeEvent(clientEvent)
                    }

                    is Event.NativeHide -> {
                        LogTracer.d { "nativeEventObserve() NativeHide event: $clientEvent" }
                        handleNativeHide(clientEvent)
                    }

                    is Event.NativeMove -> {
                        LogTracer.d { "nativeEventObserve() NativeMove event: $clientEvent" }
                        handleNativeMove(clientEvent)
                    }

                    is Event.NativeClose -> {
                        LogTracer.d { "nativeEventObserve() NativeClose event: $clientEvent" }
                        handleNativeClose(clientEvent)
                    }

                    is Event.InWebBrowser -> {
                        LogTracer.d { "nativeEventObserve() InWebBrowser event: $clientEvent" }
                        handleInWebBrowser(clientEvent)
                    }

                    is Event.NativeLoad -> {
                        LogTracer.d { "nativeEventObserve() bindCustomView() LoadNative event=${clientEvent.adLoadEntity}" }
                        handleLoadNativeLoad(clientEvent)
                    }

                    is Event.Interstitial -> {
                        LogTracer.d { "nativeEventObserve() Interstitial event=${clientEvent.adLoadEntity}" }
                        handleInterstitialEvent(clientEvent)
                    }

                    is Event.InterstitialReward -> {
                        LogTracer.d { "nativeEventObserve() InterstitialRewardStart event=${clientEvent.adLoadEntity}" }
                        handleInterstitialRewardEvent(clientEvent)
                    }

                    is Event.BannerLoad -> {
                        LogTracer.d { "nativeEventObserve() LoadBanner event=${clientEvent.adLoadEntity}" }
                        handleLoadBannerEvent(clientEvent)
                    }

                    is Event.Expire -> {
                        LogTracer.d { "nativeEventObserve() ExpireSession event" }
                        handleExpireEvent()
                    }

                    is Event.Widget -> {
                        LogTracer.d { "nativeEventObserve() widget event=$clientEvent" }
                        handleWidgetEvent(clientEvent)
                    }

                    is Event.Main -> closeMain(clientEvent.data)

                    else -> {
                        LogTracer.d { "nativeEventObserve() event: unknown" }
                    }
                }
            }
        }
    }

    /**
     * Shares the one interstitial controller with handleInterstitialEvent; the result reaches the
     * page later through onAdFailed or onAdClosed.
     */
    private fun handleInterstitialRewardEvent(clientEvent: Event.InterstitialReward) {
        LogTracer.d { "$TAG handleInterstitialRewardEvent=${clientEvent.adLoadEntity}" }
        interstitialADController?.loadAd(
            sectionID = clientEvent.adLoadEntity,
            serviceData = serviceData,
            callback = clientEvent.callback
        )
    }

    /**
     * The base version ignores the event.
     */
    open fun handleWidgetEvent(event: Event.Widget) {
        LogTracer.d { "$TAG handleWidgetEvent event=$event" }
        // nothing
    }

    /**
     * Signs in again, then reloads targetPage behind the loading overlay. Only PointHomeError is
     * caught and turned into the error overlay; other exceptions leave this method and end the
     * event collection through exceptionHandler.
     */
    open suspend fun handleExpireEvent() {
        LogTracer.d { "$TAG handleExpireEvent start" }
        try {
            SessionFunctions.sdkRequestSignIn(serviceData = serviceData)
            requestLoadUrl()
        } catch (exception: PointHomeError) {
            LogTracer.e { "$TAG handleExpireEvent PointHomeError: ${exception.message}" }
            handleNoNetwork()
        }
    }

    /**
     * Reduces a URL to scheme, user info, host, port and path, lowercasing scheme and host and
     * dropping the default port for http and https, one trailing slash, the query and the
     * fragment. Returns null when there is no scheme or host or parsing fails.
     */
    private fun normalizeUrl(urlString: String): URI? {
        LogTracer.d { "$TAG normalizeUrl urlString=$urlString" }
        return try {
            val uri = URI(urlString)
            val scheme = uri.scheme?.lowercase() ?: return null
            val host = uri.host?.lowercase() ?: return null
            val port = when {
                scheme == "http" && uri.port == 80 -> -1
                scheme == "https" && uri.port == 443 -> -1
                else -> uri.port
            }
            var path = uri.path
            LogTracer.d { "$TAG normalizeUrl | uri.path=$path | query=${uri.query}" }
            // Only absolute paths are trimmed; a lone slash becomes empty, so a bare host and the
            // same host with a slash compare equal.
            if (path.startsWith("/")) {
                path = path.removeSuffix("/")
            }
            // The multi-argument constructor quotes illegal characters itself; a
            // URISyntaxException lands in the catch and yields null.
            URI(scheme, uri.userInfo, host, port, path, null, null)
        } catch (e: Exception) {
            LogTracer.e { "$TAG normalizeUrl: ${e.message}" }
            null
        }
    }

    fun areUrlsEqual(url: String): Boolean {
        val normalizedUri = normalizeUrl(urlString = url) ?: run {
            LogTracer.e { "$TAG areUrlsEqual uri2=null" }
            return false
        }

        LogTracer.d {
            """
            $TAG areUrlsEqual:
              TargetUrl: $targetPage
              normalizedUri: $normalizedUri
            """.trimIndent()
        }

        val regex = Regex("^(https?://)(www\\.|m\\.)") // www와 m 제거
        // If targetPage cannot be normalized its raw text is used, so it only matches a loaded URL
        // whose normalized form is identical.
        val normalizedTargetPage = (normalizeUrl(urlString = targetPage)?.toString() ?: targetPage).replaceFirst(regex, "$1")
        val normalizedUrl = normalizedUri.toString().replaceFirst(regex, "$1")

        return normalizedTargetPage == normalizedUrl
    }

    /**
     * Acts only when the overlay is visible: it blanks the overlay page, hides, detaches and
     * destroys it, and nulls the field so webViewStateUIInit builds a new one next time. A hidden
     * overlay is left attached.
     */
    private fun clearStateUIIfVisible() {
        LogTracer.d { "$TAG clearStateUIIfVisible() called" }
        webViewStateUI?.takeIf { it.visibility == VISIBLE }?.apply {
            requestStateUrl(url = URL_BLANK)
            visibility = GONE
            binding.root.removeView(this@BasePointHomePresenter.webViewStateUI)
            onDestroy()
            this@BasePointHomePresenter.webViewStateUI = null
            LogTracer.d { "$TAG clearStateUIIfVisible() webViewStateUI cleared" }
        }
    }

    /**
     * Makes the WebView focusable in touch mode before asking for focus, so it can receive key
     * events, including the back key the listener from registerBackPress handles.
     */
    private fun requestWebViewFocus() {
        LogTracer.d { "$TAG requestWebViewFocus() called" }
        webView?.run {
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    /**
     * Cancels the previous supervisor, stopping coroutines from an earlier setup, before making a
     * new one. The SupervisorJob keeps one failed child from cancelling the others.
     */
    fun resetScope() {
        LogTracer.d { "$TAG resetScope() called" }
        supervisor?.cancel()
        supervisor = SupervisorJob()
        scope = CoroutineScope(supervisor!! + Dispatchers.Main)
    }

    /**
     * Resumes each component in turn, then tells the page with the current widgetID. One try
     * covers every step, so an exception skips the rest, including the message, and is only
     * logged.
     */
    fun onResumed() {
        LogTracer.d { "$TAG onResumed() called" }
        try {
            webView?.onResume()
            mainBridgeHandler?.onResumed()
            nativeADView?.onResume()
            interstitialADController?.onResume()
            bannerADController?.onResume()
            webViewResumed()

            mainBridgeHandler?.sendOnResumeMessage(
                widgetID = widgetID,
            )
        } catch (exception: Exception) {
            LogTracer.e { "$TAG  onResumed() exception=${exception.message}" }
        }
    }

    /**
     * resumeTimers acts on all WebViews in the process; startServiceSetup also calls this, so a
     * new setup starts with timers running.
     */
    open fun webViewResumed() {
        LogTracer.d { "$TAG webViewResumed() called" }
        webView?.onResume()
        webView?.resumeTimers()
    }

    /**
     * Pauses each component in order under one try, so an exception skips the remaining ones.
     */
    fun onPaused() {
        LogTracer.d { "$TAG onPaused() called" }
        try {
            webView?.onPause()
            mainBridgeHandler?.onPause()
            nativeADView?.onPause()
            interstitialADController?.onPause()
            bannerADController?.onPause()
        } catch (exception: Exception) {
            LogTracer.e { "$TAG onPaused() exception=${exception.message}" }
        }
    }

    /**
     * Tears everything down so startServiceSetup can rebuild it. The WebView loses its key
     * listener and is detached before it is blanked, cleared and destroyed. Pending lost-network
     * work is removed before unRegisterConnectivityManager, since that method nulls handler
     * without removing posts. Cancelling supervisor near the end stops the event collector. One
     * try covers every step, so an exception leaves later resources in place.
     */
    open fun destroyService() {
        LogTracer.d { "$TAG destroyService() called" }
        try {
            dialog?.dismiss()
            dialog = null

            webView?.setOnKeyListener(null)
            binding.root.removeView(webView)
            webView?.apply {
                removeAllViews()
                loadUrl(URL_BLANK)
                clearHistory()
                destroy()
            }
            webView = null

            mainBridgeHandler?.onDestroy()
            mainBridgeHandler = null

            binding.stateContainer.removeAllViews()
            webViewStateUI?.onDestroy()
            webViewStateUI = null

            nativeADView?.onDestroy()
            nativeADView = null

            interstitialADController?.onDestroy()
            interstitialADController = null

            bannerADController?.onDestroy()
            bannerADController = null

            lostRunnable?.let { handler?.removeCallbacks(it) }
            handler = null
            lostRunnable = null

            unRegisterConnectivityManager()
            connectivityManager = null
            networkCallback = null

            // Detaches any views still in the root, such as the ad views and an overlay left
            // attached.
            binding.root.removeAllViews()

            supervisor?.cancel()
            supervisor = null

            scope = null
            LogTracer.d { "$TAG destroyService() completed" }
        } catch (exception: Exception) {
            LogTracer.e { "$TAG destroyService() exception=${exception.message}" }
        }
    }

    /**
     * Lifecycle entry that only runs destroyService.
     */
    fun onDestroyed() {
        LogTracer.d { "$TAG onDestroyed() called" }
        destroyService()
    }

    /**
     * Only on API N and above. Drops any pending lost action and any earlier callback first, so
     * repeated setup leaves a single registration. Network callbacks arrive off the main thread,
     * so onLost posts handleNoNetwork to a main-looper handler; onAvailable removes that post if
     * it has not run yet, but does not undo an error overlay already shown.
     */
    @SuppressLint("ServiceCast")
    private fun registerConnectivityManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LogTracer.d { "$TAG registerConnectivityManager() called" }
            lostRunnable?.let { handler?.removeCallbacks(it) }
            unRegisterConnectivityManager()
            handler = Handler(Looper.getMainLooper())
            // Uses the application context from PointHomeSDK rather than this view's context.
            connectivityManager = PointHomeSDK.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    LogTracer.d { "$TAG networkCallback onAvailable" }
                    lostRunnable?.let { handler?.removeCallbacks(it) }
                    lostRunnable = null
                }

                // Each loss replaces lostRunnable with a new post; only the latest can be removed
                // by onAvailable.
                override fun onLost(network: Network) {
                    LogTracer.e { "$TAG networkCallback onLost" }
                    val runnable = Runnable { handleNoNetwork() }
                    lostRunnable = runnable
                    handler?.post(runnable)
                }
            }
            LogTracer.e { "$TAG registerConnectivityManager() Registering NetworkCallback" }
            networkCallback?.let { connectivityManager?.registerDefaultNetworkCallback(it) }
        }
    }

    /**
     * Also nulls handler and lostRunnable without removing pending posts, so callers remove
     * callbacks first, as registerConnectivityManager and destroyService do.
     */
    private fun unRegisterConnectivityManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LogTracer.e { "$TAG unRegisterConnectivityManager() Unregistering NetworkCallback" }
            networkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
            networkCallback = null
            handler = null
            connectivityManager = null
            lostRunnable = null
        }
    }

    /**
     * Blanks the WebView first and then shows the error overlay; loadFinish leaves the overlay up
     * for a blank page, so the error stays visible until a later non-blank load finishes. Any
     * exception is only logged.
     */
    open fun handleNoNetwork() {
        LogTracer.e { "$TAG handleNoNetwork: Network not Connection" }
        try {
            webView?.loadUrl(URL_BLANK)
            webViewStateUIInit(url = URL_ERROR)
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNoNetwork exception=${e.message}" }
        }
    }

    /**
     * Passes the page's callback to the controller, which answers through the onAdLoaded or
     * onAdFailed lambdas set in initializeAdViews; nothing is sent from here, and a null
     * controller means the page gets no answer.
     */
    private fun handleLoadNativeLoad(data: Event.NativeLoad) {
        LogTracer.d { "$TAG handleLoadNativeLoad() adLoadEntit=${data.adLoadEntity}" }
        nativeADView?.loadAd(
            sectionID = data.adLoadEntity,
            serviceData = serviceData,
            callback = data.callback
        )
    }

    private fun handleInterstitialEvent(data: Event.Interstitial) {
        LogTracer.d { "$TAG handleInterstitialEvent() data=$data" }
        interstitialADController?.loadAd(
            sectionID = data.adLoadEntity,
            serviceData = serviceData,
            callback = data.callback
        )
    }

    /**
     * Reruns the whole setup with the event URL as target and no widget or action ID, reusing the
     * WebView and bridge; widgetID keeps its previous value.
     */
    open fun handleInWebBrowser(event: Event.InWebBrowser) {
        LogTracer.d { "$TAG handleInWebBrowser() event=$event" }
        startServiceSetup(baseHost = event.url)
    }

    /**
     * The open, hide, move and close handlers share one pattern: act on the controller and report
     * success true, or false if it throws. A null controller is skipped by the safe call and true
     * is still reported.
     */
    open fun handleNativeClose(event: Event.NativeClose) {
        LogTracer.d { "$TAG handleNativeClose() event=$event" }
        try {
            nativeADView?.closeNative()
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNativeClose e=${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback))
        }
    }

    open fun handleNativeHide(event: Event.NativeHide) {
        LogTracer.d { "$TAG handleNativeHide() event=$event" }
        try {
            nativeADView?.hideNative()
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNativeHide e=${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback))
        }
    }

    /**
     * Moving reuses showPopup with the new position, the same call handleNativeEvent makes.
     */
    open fun handleNativeMove(event: Event.NativeMove) {
        LogTracer.d { "$TAG handleNativeMove() event=$event" }
        try {
            nativeADView?.showPopup(nativePositionEntity = event.adSetting)
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNativeMove e=${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback))
        }
    }

    open fun handleBannerEvent(event: Event.BannerOpen) {
        LogTracer.d { "$TAG handleBannerEvent() event=$event" }
        try {
            bannerADController?.showBanner(bannerPositionEntity = event.adSetting)
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleBannerEvent e=${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback))
        }
    }

    open fun handleBannerHide(event: Event.BannerHide) {
        LogTracer.d { "$TAG handleBannerHide() event=$event" }
        try {
            bannerADController?.hideBanner()
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleBannerHide e=${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback))
        }
    }

    /**
     * Moving reuses showBanner with the new position, the same call handleBannerEvent makes.
     */
    open fun handleBannerMove(event: Event.BannerMove) {
        LogTracer.d { "$TAG handleBannerMove() event=$event" }
        try {
            bannerADController?.showBanner(bannerPositionEntity = event.adSetting)
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleBannerMove e=${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback))
        }
    }

    open fun handleBannerClose(event: Event.BannerClose) {
        LogTracer.d { "$TAG handleBannerClose() event=$event" }
        try {
            bannerADController?.closeBanner()
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleBannerClose e=${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback))
        }
    }

    private fun handleLoadBannerEvent(data: Event.BannerLoad) {
        LogTracer.d { "$TAG handleLoadBannerEvent() data=${data.adLoadEntity}" }
        bannerADController?.loadAd(
            sectionID = data.adLoadEntity,
            serviceData = serviceData,
            callback = data.callback
        )
    }

    private fun handleNativeEvent(data: Event.NativeOpen) {
        LogTracer.d { "$TAG handleNativeEvent() data=$data" }
        try {
            nativeADView?.showPopup(nativePositionEntity = data.adSetting)
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": true}'", data.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNativeEvent e=${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(JSONObject().putResultAndCallback("'{\"success\": false}'", data.callback))
        }
    }

    /**
     * Called once per back press, on key release, from the listener set in registerBackPress.
     */
    abstract fun handleBackPress()

    /**
     * Consumes both the down and the up of the back key, so neither the WebView nor the host sees
     * it, and calls handleBackPress only on the up, giving one call per press. Other keys return
     * false and keep default handling.
     */
    private fun registerBackPress() {
        LogTracer.d { "$TAG registerBackPress() called" }
        webView?.setOnKeyListener { _, keyCode, event ->
            val web = webView
            when {
                web != null && keyCode == KeyEvent.KEYCODE_BACK && (event.action == KeyEvent.ACTION_DOWN || event.action == KeyEvent.ACTION_UP) -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        LogTracer.d { "$TAG webView back key released" }
                        handleBackPress()
                    }
                    true
                }

                else -> false
            }
        }
    }

    open fun startServiceSetup(baseHost: String, widgetID: String = "", actionID: String = "") {
        LogTracer.d { "$TAG startServiceSetup before: baseHost: $baseHost, widgetID: $widgetID, actionID: $actionID" }
        targetPage = when {
            widgetID.isNotEmpty() -> "$baseHost/widget/$widgetID".let { page ->
                this@BasePointHomePresenter.widgetID = widgetID
                if (actionID.isNotEmpty()) "$page/$actionID" else page
            }

            else -> baseHost
        }
        // Order matters: the WebView and bridge must exist before the load, the ad callbacks and
        // event collection use them, resetScope must precede nativeEventObserve which launches on
        // scope, and the loading overlay is added before the ad views, so ads draw above it.
        webViewInitialized()
        registerConnectivityManager()
        resetScope()
        webViewResumed()
        requestWebViewFocus()
        requestLoadUrl()
        initializeAdViews()
        nativeEventObserve()
        registerBackPress()
    }

    /**
     * Reverse of requestWebViewFocus; exceptions are only logged.
     */
    open fun clearWebViewFocus() {
        LogTracer.d { "$TAG clearWebViewFocus() called" }
        try {
            webView?.isFocusableInTouchMode = false
            webView?.clearFocus()
        } catch (ex: Exception) {
            LogTracer.e { "$TAG clearWebViewFocus() exception=${ex.message}" }
        }
    }

    /**
     * Only logs; the layout is already inflated in init.
     */
    override fun bindCustomView() {
        LogTracer.d { "$TAG bindCustomView() called" }
    }
}
