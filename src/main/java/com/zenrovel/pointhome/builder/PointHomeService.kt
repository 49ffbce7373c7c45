/*
 * Builds the PointHome UIs (an embedded widget, a bottom slider, or a slider with a floating
 * button) and runs the withdrawal and profile requests. Every entry point first resolves
 * credentials through initServiceData. That step takes the per-call app ID and secret, or falls
 * back to the ones already set on PointHomeSDK. userKeyChange then reconciles the user key with
 * the account preferences stored for that app. The UI builders post their work to the main looper
 * and report later through IViewCallback or IBuilderCallback. Both slider builders share one
 * FrameLayout, with id ph_sdk_container, inside the activity's content view; they reuse it across
 * calls and replace its children on each build.
 */
package com.zenrovel.pointhome.builder

import android.app.Activity
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.R
import com.zenrovel.pointhome.button.FloatingButtonLayout
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.network.entity.ProfileFunctions
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

object PointHomeService {

    private const val TAG = "[PointHomeService]"

    internal const val INTERNAL_SERVICE_EXTRA: String = "serviceKey"
    internal const val INTERNAL_SERVICE_DATA_EXTRA: String = "serviceData"

    /**
     * Deprecated entry that passes every argument unchanged to PointHomeActivityBuilder and starts
     * it; the empty-string appID and appSecret defaults are forwarded as they are, so the builder
     * resolves credentials.
     */
    @Deprecated(
        "\n            더 나은 안전성을 보장하는 'PointHomeActivityBuilder'를 사용해 주세요.\n            자세한 내용은 공식 문서를 참고하세요: \n            https://docs.example/PointHomeActivityBuilder\n            ",
        ReplaceWith("PointHomeActivityBuilder.with(activity).start()")
    )
    @JvmStatic
    @JvmOverloads
    fun pointHomeActivity(
        activity: Activity,
        userKey: String? = null,
        serviceKey: String? = null,
        listener: DashboardStateListener? = null,
        appID: String = "",
        appSecret: String = ""
    ) {
        PointHomeActivityBuilder.with(activity)
            .userKey(userKey)
            .serviceKey(serviceKey)
            .listener(listener)
            .appCredentials(appID, appSecret)
            .start()
    }

    private fun notifyWidgetInvalidVersion(resultCallBack: IViewCallback) {
        resultCallBack.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.INVALID_VERSION))
    }

    /**
     * Runs on the main thread, because only pointHomeWidgetBuilder posts it. The order is fixed:
     * resolve credentials, launch the background DAU refresh, then reconcile the user key, so
     * PointHomeWidget receives serviceData whose account state is already settled. Any exception
     * from these steps ends in onBuildFailed with EXCEPTION rather than reaching the caller,
     * including the missing-credential exceptions thrown by initServiceData.
     */
    private fun buildWidget(
        appID: String,
        appSecret: String,
        userKey: String?,
        activity: Activity,
        view: ViewGroup,
        resultCallBack: IViewCallback
    ) {
        try {
            val serviceData = initServiceData(appID, appSecret)

            // ### call DAU
            checkDAU(serviceData)

            // ### user change process
            if (userKey != null) {
                userKeyChange(userKey, serviceData)
                // userKeyInit is set only when the caller supplied a key; the androidID fallback
                // below leaves the flag as PointHomeServiceData created it.
                serviceData.userKeyInit = true
            } else {
                // ### userKey가 없는 경우, default userKey로 대체
                LogTracer.d { "pointHomeWidgetBuilder -> userKey is null" }
                // With no caller key, the comparison in userKeyChange runs against the device
                // androidID taken from PointHomeSDK.
                userKeyChange(PointHomeSDK.androidID, serviceData)
            }

            val pointHomeWidget = PointHomeWidget(activity, serviceData)
            // The presenter is attached to the caller's view with MATCH_PARENT on both axes before
            // onBuildCompleted fires, so the callback receives a widget that is already in the
            // hierarchy.
            view.addView(pointHomeWidget.pointHomeWidgetPresenter, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            )
            LogTracer.i { "pointHomeWidgetBuilder -> build completed" }
            resultCallBack.onBuildCompleted(pointHomeWidget)
        } catch (e: Exception) {
            LogTracer.e { "pointHomeWidgetBuilder -> build failed: $e" }
            resultCallBack.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
        }
    }

    /**
     * Posting to the main looper moves the build onto the UI thread even when this is called from
     * a background thread. The method returns before any build work runs, even when called on the
     * main thread, and resultCallBack is invoked later from the main thread.
     */
    @JvmStatic
    @JvmOverloads
    fun pointHomeWidgetBuilder(
        activity: Activity,
        view: ViewGroup,
        userKey: String? = null,
        appID: String = "",
        appSecret: String = "",
        resultCallBack: IViewCallback
    ) {
        LogTracer.d { "pointHomeWidgetBuilder -> called" }
        Handler(Looper.getMainLooper()).post {
            buildWidget(
                appID = appID,
                appSecret = appSecret,
                userKey = userKey,
                activity = activity,
                view = view,
                resultCallBack = resultCallBack
            )
        }
    }

    private fun notifyBottomInvalidVersion(iBuilderCallback: IBuilderCallback) {
        iBuilderCallback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.INVALID_VERSION))
    }

    /**
     * Follows the same preparation order as buildWidget, then mounts a slider with no button into
     * the shared SDK container. A missing content view, a credential error or any exception from
     * view setup is caught below and reported as EXCEPTION.
     */
    private fun buildBottomSlider(
        appID: String,
        appSecret: String,
        userKey: String?,
        activity: Activity,
        slideHeight: PointHomeSlider.SlideHeight,
        iBuilderCallback: IBuilderCallback
    ) {
        try {
            val serviceData = initServiceData(appID, appSecret)
            checkDAU(serviceData)

            if (userKey != null) {
                userKeyChange(userKey, serviceData)
                serviceData.userKeyInit = true
            } else {
                LogTracer.d { "pointHomeBuilder -> userKey is null" }
                userKeyChange(PointHomeSDK.androidID, serviceData)
            }

            LogTracer.i { "pointHomeBuilder -> build start" }

            // Get content view if available
            val rootContent = activity.findViewById<ViewGroup>(android.R.id.content) ?: run {
                throw Exception("not support ui")
            }

            // Create slider
            val pointHomeSlider = PointHomeSlider(
                context = activity,
                buttonLayout = null,
                openRate = slideHeight,
                serviceData = serviceData
            )

            //region // * Get current window insets for system bars
            val rootWindowInsets = ViewCompat.getRootWindowInsets(activity.window.decorView)
            // getRootWindowInsets returns null while the decor view is not attached; Insets.NONE
            // is zero on every side, so both padding checks below reduce to "padding is nonzero".
            val systemBars = rootWindowInsets?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: Insets.NONE
            LogTracer.d { "pointHomeBuilder -> systemBars: $systemBars" }


            // * Check existing padding of content view to decide whether to apply insets
            val hasTopPadding = rootContent.paddingTop != 0 && rootContent.paddingTop >= systemBars.top
            val hasBottomPadding = rootContent.paddingBottom != 0 && rootContent.paddingBottom >= systemBars.bottom

            // * Access or create container for SDK only
            val sdkContainer = rootContent.findViewById<FrameLayout>(R.id.ph_sdk_container)
                ?: FrameLayout(activity).apply {
                    id = R.id.ph_sdk_container
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    rootContent.clipToPadding = false
                    rootContent.addView(this)
                }
            LogTracer.d {
                "pointHomeBuilder -> hasTopPadding: $hasTopPadding (${rootContent.paddingTop}), " +
                        "hasBottomPadding: $hasBottomPadding (${rootContent.paddingBottom})"
            }
            //endregion // * Get current window insets for system bars


            //region // * Apply system bar insets if there is no existing padding
            if (!hasTopPadding || !hasBottomPadding) {
                // Installed when either edge lacks padding. When it runs, it pads all four sides
                // of the container with the system bar insets, not only the missing edge.
                // Returning CONSUMED keeps those insets from being dispatched further to the
                // slider inside.
                ViewCompat.setOnApplyWindowInsetsListener(sdkContainer) { v, windowInsets ->
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                    LogTracer.d { "pointHomeBuilder -> apply insets: $insets" }
                    LogTracer.d { "pointHomeBuilder -> padding before: ${v.paddingTop}, ${v.paddingBottom}" }
                    v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                    LogTracer.d { "pointHomeBuilder -> padding after: ${v.paddingTop}, ${v.paddingBottom}" }
                    WindowInsetsCompat.CONSUMED
                }
                // Requests a fresh inset dispatch, so the listener pads the container now instead
                // of waiting for the next inset change.
                ViewCompat.requestApplyInsets(sdkContainer)
            }
            //endregion // * Apply system bar insets if there is no existing padding

            sdkContainer.apply {
                // Clearing first drops the views of any earlier build, so the shared container
                // holds only the slider created here.
                removeAllViews()
                addView(pointHomeSlider)
            }
            iBuilderCallback.onBuildCompleted(pointHomeSlider)
        } catch (e: Exception) {
            LogTracer.e { "pointHomeBuilder -> build failed: $e" }
            iBuilderCallback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
        }
    }

    /**
     * Bottom-slider entry point. Like pointHomeWidgetBuilder, it defers the build to the main
     * looper and returns at once; the slide height defaults to DEFAULT.
     */
    @JvmStatic
    @JvmOverloads
    fun pointHomeBuilder(
        activity: Activity,
        userKey: String? = null,
        slideHeight: PointHomeSlider.SlideHeight = PointHomeSlider.SlideHeight.DEFAULT,
        appID: String = "",
        appSecret: String = "",
        iBuilderCallback: IBuilderCallback
    ) {
        Handler(Looper.getMainLooper()).post {
            buildBottomSlider(
                appID = appID,
                appSecret = appSecret,
                userKey = userKey,
                activity = activity,
                slideHeight = slideHeight,
                iBuilderCallback = iBuilderCallback
            )
        }
    }

    /**
     * Floating-button entry point, deferred to the main looper. The optional position is only a
     * candidate; buildFloatSlider decides whether it replaces the stored button position.
     */
    @JvmStatic
    @JvmOverloads
    fun pointHomeFloatBuilder(
        activity: Activity,
        position: PointF? = null,
        userKey: String? = null,
        slideHeight: PointHomeSlider.SlideHeight = PointHomeSlider.SlideHeight.DEFAULT,
        appID: String = "",
        appSecret: String = "",
        iBuilderCallback: IBuilderCallback
    ) {
        LogTracer.d { "pointHomeFloatBuilder -> called" }
        Handler(Looper.getMainLooper()).post {
            buildFloatSlider(
                appID = appID,
                appSecret = appSecret,
                userKey = userKey,
                activity = activity,
                slideHeight = slideHeight,
                position = position,
                iBuilderCallback = iBuilderCallback
            )
        }
    }

    private fun notifyFloatInvalidVersion(iBuilderCallback: IBuilderCallback) {
        iBuilderCallback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.INVALID_VERSION))
    }

    /**
     * Same preparation and container handling as buildBottomSlider. The FloatingButtonLayout is
     * created first because the slider takes it as its buttonLayout. Both views are then added to
     * the container, the button after the slider so it is drawn on top.
     */
    private fun buildFloatSlider(
        appID: String,
        appSecret: String,
        userKey: String?,
        activity: Activity,
        slideHeight: PointHomeSlider.SlideHeight,
        position: PointF? = null,
        iBuilderCallback: IBuilderCallback
    ) {
        try {
            val serviceData = initServiceData(appID, appSecret)
            checkDAU(serviceData)

            if (userKey != null) {
                userKeyChange(userKey, serviceData)
                serviceData.userKeyInit = true
            } else {
                LogTracer.d { "pointHomeFloatBuilder -> userKey is null" }
                userKeyChange(PointHomeSDK.androidID, serviceData)
            }

            LogTracer.i { "pointHomeFloatBuilder -> build start" }

            // * Init if content view available, else fail
            val rootContent = activity.findViewById<ViewGroup>(android.R.id.content)
                ?: throw Exception("not support ui")

            // * Create components
            val floatingButtonLayout = FloatingButtonLayout(activity, serviceData)
            val pointHomeSlider = PointHomeSlider(
                context = activity, buttonLayout = floatingButtonLayout, openRate = slideHeight,
                serviceData = serviceData
            )

            //region // * Get current window insets for system bars
            val rootWindowInsets = ViewCompat.getRootWindowInsets(activity.window.decorView)
            val systemBars = rootWindowInsets?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: Insets.NONE
            LogTracer.d { "pointHomeFloatBuilder -> systemBars: $systemBars" }


            // * Check existing padding of content view to decide whether to apply insets
            val hasTopPadding = rootContent.paddingTop != 0 && rootContent.paddingTop >= systemBars.top
            val hasBottomPadding = rootContent.paddingBottom != 0 && rootContent.paddingBottom >= systemBars.bottom

            // * Access or create container for SDK only
            val sdkContainer = rootContent.findViewById<FrameLayout>(R.id.ph_sdk_container)
                ?: FrameLayout(activity).apply {
                    id = R.id.ph_sdk_container
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    rootContent.clipToPadding = false
                    rootContent.addView(this)
                }
            LogTracer.d {
                "pointHomeFloatBuilder -> hasTopPadding: $hasTopPadding (${rootContent.paddingTop}), " +
                        "hasBottomPadding: $hasBottomPadding (${rootContent.paddingBottom})"
            }
            //endregion // * Get current window insets for system bars


            //region // * Apply system bar insets if there is no existing padding
            if (!hasTopPadding || !hasBottomPadding) {
                ViewCompat.setOnApplyWindowInsetsListener(sdkContainer) { v, windowInsets ->
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                    LogTracer.d { "pointHomeFloatBuilder -> apply insets: $insets" }
                    LogTracer.d { "pointHomeFloatBuilder -> padding before: ${v.paddingTop}, ${v.paddingBottom}" }
                    v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                    LogTracer.d { "pointHomeFloatBuilder -> padding after: ${v.paddingTop}, ${v.paddingBottom}" }
                    WindowInsetsCompat.CONSUMED
                }
                ViewCompat.requestApplyInsets(sdkContainer)
            }
            //endregion // * Apply system bar insets if there is no existing padding

            sdkContainer.apply {
                removeAllViews()
                addView(pointHomeSlider)
                addView(floatingButtonLayout)
            }

            //region // * Load button position
            val initPosition = if (
                position != null && (PrefRepository.FloatingButton.positionX == 10f &&
                        PrefRepository.FloatingButton.positionY == 10f)
            ) {
                position
            } else {
                PointF(PrefRepository.FloatingButton.positionX, PrefRepository.FloatingButton.positionY)
            }
            // Posting defers the placement to a later main-thread message, after this build step
            // that attached the button layout has finished.
            rootContent.post {
                floatingButtonLayout.floatingViewHolder.setButtonPosition(initPosition)
            }
            //endregion // * Load button position


            LogTracer.i { "pointHomeFloatBuilder -> build completed" }
            // Runs before the posted positioning, so when onBuildCompleted fires the button has
            // not yet been moved to initPosition.
            iBuilderCallback.onBuildCompleted(pointHomeSlider)
        } catch (e: Exception) {
            LogTracer.e { "pointHomeFloatBuilder -> build failed: $e" }
            iBuilderCallback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
        }
    }

    /**
     * Bridge that takes its settings as a JSON string. Malformed JSON throws JSONException to the
     * caller, as declared, before any callback. An empty userID becomes null, which sends the
     * builders down the androidID fallback path.
     */
    @JvmStatic
    @JvmOverloads
    @Throws(JSONException::class)
    fun pointHomeUnity(activity: Activity, resData: String, iBuilderCallback: IBuilderCallback) {
        val jsonObject: JSONObject = JSONObject(resData)
        val openType: String = jsonObject.toStringValue(key = "openType")
        val userID: String? = jsonObject.toStringValue(key = "userID").ifEmpty { null }
        val sliderHeight: String = jsonObject.toStringValue(key = "sliderHeight")
        val appID: String = jsonObject.toStringValue(key = "appID")
        val appSecret: String = jsonObject.toStringValue(key = "appSecret")
        val buttonPositionX: String = jsonObject.toStringValue(key = "buttonPositionX")
        val buttonPositionY: String = jsonObject.toStringValue(key = "buttonPositionY")

        LogTracer.e { "PointHomeService -> pointHomeUnity -> $resData" }
        val pointHomeSliderHeight: PointHomeSlider.SlideHeight
        // "0" maps to DEFAULT, "1" to FULL, and any other integer reports INVALID_PARAM and
        // returns without building. A non-integer string makes toInt throw NumberFormatException
        // straight to the caller.
        when (sliderHeight.toInt()) {
            0 -> {
                pointHomeSliderHeight = PointHomeSlider.SlideHeight.DEFAULT
            }

            1 -> {
                pointHomeSliderHeight = PointHomeSlider.SlideHeight.FULL
            }

            else -> {
                iBuilderCallback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.INVALID_PARAM))
                return
            }
        }

        // This wrapper forwards both outcomes unchanged to the caller's callback.
        val callback = object : IBuilderCallback {
            override fun onBuildCompleted(builder: PointHomeSlider) {
                iBuilderCallback.onBuildCompleted(builder)
            }

            override fun onBuildFailed(reason: PointHomeError) {
                iBuilderCallback.onBuildFailed(reason)
            }
        }

        // Only "bottom" and "float" start a build; any other openType reports INVALID_PARAM. The
        // button coordinates are parsed only for "float", and a non-numeric value there throws
        // NumberFormatException synchronously, before pointHomeFloatBuilder is called.
        when (openType) {
            "bottom" -> {
                pointHomeBuilder(
                    activity = activity,
                    userKey = userID,
                    slideHeight = pointHomeSliderHeight,
                    appID = appID,
                    appSecret = appSecret,
                    iBuilderCallback = callback
                )
            }

            "float" -> {
                pointHomeFloatBuilder(
                    activity = activity,
                    position = PointF(buttonPositionX.toFloat(), buttonPositionY.toFloat()),
                    userKey = userID,
                    slideHeight = pointHomeSliderHeight,
                    appID = appID,
                    appSecret = appSecret,
                    iBuilderCallback = callback
                )
            }

            else -> {
                iBuilderCallback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.INVALID_PARAM))
            }
        }
    }


    /**
     * Replaces the process-wide value held on PointHomeSDK.widgetCustomData; each call overwrites
     * the previous one.
     */
    fun setGamePlayCustomData(value: String) {
        PointHomeSDK.widgetCustomData = value
    }

    /**
     * requestWithdraw reports these result codes: 1 on success; -199 when sign-in is needed or the
     * server returns status 499; -101 for an empty uniqueID; -999 for any other server failure or
     * thrown exception.
     */
    interface IWithdrawListener {
        fun onCompleted(resultCode: Int)
    }

    /**
     * Fire-and-forget: the coroutine runs on a new IO scope that is tied to no lifecycle, and its
     * outcome is never reported, so callers continue immediately.
     */
    internal fun checkDAU(serviceData: PointHomeServiceData) {
        // ## Refresh current DAU value.
        CoroutineScope(Dispatchers.IO).launch { checkDau(serviceData) }
    }

    /**
     * Per-call credentials are used only when both are non-empty and the SDK holds neither value;
     * if the SDK already has either one, IllegalStateException is thrown. Otherwise both SDK
     * values must be non-empty or IllegalArgumentException is thrown. Example: lazyAppID "a" with
     * an empty lazyAppSecret skips the lazy branch entirely and uses the SDK values.
     */
    internal fun initServiceData(lazyAppID: String, lazyAppSecret: String): PointHomeServiceData {
        LogTracer.d { "initServiceData -> lazyAppID: $lazyAppID" }
        val appID: String
        val appSecret: String
        if (lazyAppID.isNotEmpty() && lazyAppSecret.isNotEmpty()) {
            // ### lazy-init, lazySdk 같은 경우
            if (PointHomeSDK.appID.isNotEmpty() || PointHomeSDK.appSecret.isNotEmpty()) {
                LogTracer.e { "SDK already has appID/appSecret!" }
                throw IllegalStateException("SDK already has appID/appSecret!")
            }
            appID = lazyAppID
            appSecret = lazyAppSecret
        } else {
            // ### AppID/Secret 설정 체크
            if (PointHomeSDK.appID.isEmpty() || PointHomeSDK.appSecret.isEmpty()) {
                LogTracer.e { "SDK appID/appSecret is not set!" }
                throw IllegalArgumentException("SDK appID/appSecret is not set!")
            }
            appID = PointHomeSDK.appID
            appSecret = PointHomeSDK.appSecret
        }
        LogTracer.d { "initServiceData -> completed" }
        return PointHomeServiceData(
            originAppID = appID, appSecret = appSecret
        )
    }

    @JvmStatic
    @JvmOverloads
    fun requestWithdraw(
        uniqueID: String, reason: String? = null, appID: String = "", appSecret: String = "",
        listener: IWithdrawListener
    ) {
        try {
            val serviceData = initServiceData(appID, appSecret)

            // ### build request body
            var syncReason = reason
            // A null reason becomes "app_default"; a reason "moved" becomes "app_moved".
            syncReason = "app_${syncReason ?: "default"}"
            val requestBody = JSONObject().apply {
                put("uniqueID", uniqueID)
                put("reason", syncReason)
            }.toString()

            // ### check whether sign-in is needed
            val isNeeded = PointHomeDataValidate.isNeededLogin(serviceData)
            if (isNeeded) {
                listener.onCompleted(-199)
                return
            }

            // ### check uniqueID
            if (uniqueID.isEmpty()) {
                listener.onCompleted(-101)
                return
            }

            SessionFunctions.hostRequestOnDraw(
                cont = requestBody,
                success = {
                    listener.onCompleted(1)
                },
                fail = { failEntity ->
                    val errorCode = when (failEntity.serverStatus) {
                        499 -> {
                            -199
                        }

                        else -> {
                            -999
                        }
                    }
                    listener.onCompleted(errorCode)
                },
                serviceData = serviceData
            )
        } catch (e: Exception) {
            // Also catches the credential exceptions from initServiceData, which therefore reach
            // the listener as -999.
            LogTracer.e { "requestWithdraw Exception $e" }
            listener.onCompleted(-999)
        }
    }

    /**
     * Any pending preference migration for the appID runs before the key comparison, so the
     * comparison reads migrated data. Exceptions are logged and swallowed; callers continue with
     * whatever account state was stored before.
     */
    internal fun userKeyChange(userKey: String, serviceData: PointHomeServiceData) {
        try {
            // ### check migration
            val preferenceAccount = PrefRepository.Account(serviceData.appID)
            val migrationNeeded = preferenceAccount.needMigration
            LogTracer.e { "userKeyChange -> needMigration: $migrationNeeded" }
            if (migrationNeeded) preferenceAccount.migrationRequest()

            // ### compare userKey
            if (userKey == preferenceAccount.userKey) {
                LogTracer.w { "userKeyChange -> same userKey: $userKey" }
            } else {
                LogTracer.w { "userKeyChange -> userKey changed: ${preferenceAccount.userKey} -> $userKey" }
                // A different key discards the account state stored for this appID through
                // clear(), then records the new key; an identical key keeps that state.
                preferenceAccount.clear()
                preferenceAccount.userKey = userKey
            }
        } catch (e: Exception) {
            LogTracer.e { "userKeyChange -> failed: $e" }
        }
    }

    /**
     * Runs the profile request with the resolved serviceData. On failure, an empty stored access
     * token reports NEED_AGREEMENT and any other failure reports EXCEPTION.
     */
    private fun requestProfile(
        resources: Array<Resource>, data: PointHomeServiceData, callback: UserProfileCallback,
    ) {
        ProfileFunctions.hostRequestProfile(resources, serviceData = data, success = {
            callback.success(it)
        }) {
            val error = when (PrefRepository.Account(data.appID).accessToken.isEmpty()) {
                true -> PointHomeError.of(PointHomeErrorUnit.NEED_AGREEMENT)
                false -> PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
            }
            callback.fail(error)
        }
    }

    /**
     * Not wrapped in try, so the credential exceptions from initServiceData propagate to the
     * caller. When sign-in is needed, the sign-in runs in an IO coroutine and requestProfile is
     * called from that coroutine; otherwise requestProfile is called on the calling thread.
     */
    @JvmStatic
    @JvmOverloads
    fun getUserProfile(
        userKey: String?, resources: Array<Resource>, appID: String = "", appSecret: String = "",
        profileCallback: UserProfileCallback,
    ) {
        val serviceData = initServiceData(appID, appSecret)
        if (userKey != null) {
            userKeyChange(userKey, serviceData)
            serviceData.userKeyInit = true
        } else {
            LogTracer.d { "getUserProfile -> userKey is null" }
            // ### userKey가 없는 경우, default userKey로 대체
            userKeyChange(PointHomeSDK.androidID, serviceData)
        }

        val isNeeded = PointHomeDataValidate.isNeededLogin(serviceData)
        if (isNeeded) {
            CoroutineScope(Dispatchers.IO).launch {
                val result = PointHomeDataValidate.signInRequest(serviceData)
                if (result.isSuccess) {
                    requestProfile(resources, serviceData, profileCallback)
                } else {
                    result.error?.let {
                        profileCallback.fail(it)
                    } ?: kotlin.run {
                        // A failed sign-in that carries no error object is reported as EXCEPTION,
                        // so the callback always receives a PointHomeError.
                        profileCallback.fail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                    }
                }
            }
        } else {
            requestProfile(resources, serviceData, profileCallback)
        }
    }

    /**
     * Each constant carries a string value; the array of these constants passed to getUserProfile
     * goes unchanged to ProfileFunctions.hostRequestProfile.
     */
    enum class Resource(val value: String) {
        PROFILE("profile"),
        CASH("cash"),
        BUTTON("button"),
        TICKET("ticket"),
        BOX("box"),
    }
}
