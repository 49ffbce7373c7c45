package com.zenrovel.pointhome.builder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.R
import com.zenrovel.pointhome.button.FloatingButtonLayout
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow.SUSPEND
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class PointHomeSlider(
    private val parentView: View,
    private val scope: CoroutineScope,
) : FrameLayout(parentView.context) {
    // Bottom Sheet Util
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    private var defaultHeight = 0
    private var isWebBrowsingMode = false
    private var appBarLayoutHeight = 0

    /**
     * This is evaluated once, on first use, and is false when there is no top activity. When true,
     * the bottom margin in setPadding is 0 instead of the navigation bar height.
     */
    private val isMarginZeroBottomNavCheck: Boolean by lazy {
        val activity = PointHomeSDK.topActivity ?: return@lazy false
        val rootView = activity.window.decorView.rootView
        rootView.parent == activity.findViewById<View>(android.R.id.content)
    }

    // WindowInsetsListener
    private val windowInsetsListener = OnApplyWindowInsetsListener { view: View, insets: WindowInsetsCompat ->
        // 조건에 따른 패딩 설정을 분리한 함수 호출
        setPadding(view, insets)
        insets
    }

    private fun registerWindowInsetsListener() {
        LogTracer.d { "[PointHomeSlider] registerWindowInsetsListener called" }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.pointhomeSliderView), windowInsetsListener)
    }

    private fun unregisterWindowInsetsListener() {
        LogTracer.d { "[PointHomeSlider] unregisterWindowInsetsListener called" }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.pointhomeSliderView), null)
    }

    private fun removeRoundedCorners() {
        LogTracer.d { "[PointHomeSlider] removeRoundedCorners called" }
        sheetShape.updatePaintProperties(paint = Paint(), backgroundColor = Color.WHITE)
    }

    // Floating Button 추가
    internal var floatingButton: FloatingButtonLayout? = null

    private fun setPadding(view: View, insets: WindowInsetsCompat) {
        val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val bottomNavHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        with(view) {
            val contentViewHeight = PointHomeSDK.topActivity?.window?.decorView?.findViewById<View>(android.R.id.content)?.height ?: 0
            val parentViewHeight = (parent as? View)?.height ?: 0

            // Equal heights mean the slider's parent fills the content area, so the status bar is
            // kept clear with top padding. Otherwise top and bottom margins are used, and only
            // outside web browsing mode with a non-zero status bar.
            if (contentViewHeight == parentViewHeight) {
                // StatusBar Height만큼 Padding Top 을 적용 및 IME Height 를 적용합니다.
                setPadding(0, statusBarHeight, 0, imeHeight)
            } else {
                // StatusBar Height만큼 Padding Top 제거 및 IME Height 를 적용합니다.
                setPadding(0, 0, 0, imeHeight)
                // StatusBar Height만큼 Margin Top 을 적용
                // bottomNavHeight만큼 Margin Bottom를 적용
                // 웹 브라우징 모드가 아닐 때에만 마진 설정로직 활용
                if (!isWebBrowsingMode && statusBarHeight > 0) {
                    // Margins are applied only when the params are MarginLayoutParams.
                    layoutParams = (layoutParams as? MarginLayoutParams)?.apply {
                        setMargins(0, statusBarHeight, 0, if (isMarginZeroBottomNavCheck) 0 else bottomNavHeight)
                    }
                }
            }
        }
    }

    /**
     * true selects the parent-height layout, and false selects the default height.
     */
    internal fun inWebBrowsingMode(state: Boolean) {
        scope.launch {
            LogTracer.d { "[PointHomeSlider] inWebBrowsingMode called with state=$state" }
            updateSheetShapeState(state)
        }
    }

    // NestedScrollView + WebViewInterface
    private var nestedScrollViewContainer =
        objectContainerOf<NestedScrollView> {
            inflate<NestedScrollView>(ResourceFactoryUtil.getLayoutId("pointhome_layout_slider_open_contents"))
                .apply {
                    // FillViewport 먼저 설정
                    isFillViewport = true
                    // w2w 모드가 아닐 때만 RoundCorners 적용
                    if (!PointHomeSDK.w2wMode) {
                        // In w2w mode no rounded shape is set on the container.
                        shapeContainer = createShapeableDrawable(
                            backgroundColor = Color.WHITE,
                            shapeAppearanceModel =
                            ShapeAppearanceModel().toBuilder().apply {
                                setTopLeftCorner(CornerFamily.ROUNDED, 20f.toPixel)
                                setTopRightCorner(CornerFamily.ROUNDED, 20f.toPixel)
                            }.build(),
                        )
                    }
                }
        }
    private var webViewContainer = objectContainerOf<WebViewClientPointHome> {
        val webView = WebViewClientPointHome()
        webView.assignFloatingButtonCallback = object : WebViewClientPointHome.FloatingButtonCallback {
            override fun setVisibility(isVisible: Boolean) {
                floatingButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
        webView
    }

    private val sheetShape = SheetShapeDrawable(
        shapeAppearanceModel = ShapeAppearanceModel().toBuilder().apply {
            setTopLeftCorner(CornerFamily.ROUNDED, 20f.toPixel)
            setTopRightCorner(CornerFamily.ROUNDED, 20f.toPixel)
        }.build(),
    )

    internal var serviceData = ServiceData.getInstance(parentView.context)
    /**
     * This is built on first access. It delegates the view contract to the scroll container and
     * throws PointHomeError EXCEPTION if that container yields null at that moment.
     */
    internal val pointHomePresenter by lazy {
        PointHomePresenter(object : PointHomePresenter.PointHomeViewContract by (
            nestedScrollViewContainer.value()
                ?: throw PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
            ) {
            override fun postAction(action: () -> Unit) {
                // Main.immediate runs the action inline when already on the main thread, and posts
                // it otherwise.
                scope.launch(context = Dispatchers.Main.immediate) { action() }
            }

            override fun isUIThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

            override fun showToast(messageKey: String) {
                scope.launch(context = Dispatchers.Main.immediate) { appContext.toast(messageKey) }
            }

            @SuppressLint("SetJavaScriptEnabled")
            override fun initWebView() {
                webViewContainer.value()?.apply {
                    // This registers the web view as the nested scroll target, which is cleared
                    // again when the sheet is hidden.
                    nestedScrollTargetWebView = this
                    with(settings) {
                        defaultTextEncodingName = "UTF-8"
                        javaScriptEnabled = true
                        setSupportZoom(true)
                        builtInZoomControls = false
                        allowContentAccess = true
                        domStorageEnabled = true
                        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                        nestedScrollViewContainer.value()?.isNestedScrollingEnabled = true
                        nestedScrollViewContainer.value()?.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }

            override fun isLoadingShow(isVisible: Boolean) {
                layoutContainer<LinearLayoutCompat>(resId = R.id.pointhomeLoadingContainerView) {
                    changeVisibility<LinearLayoutCompat>("isLoadingShow", isVisible)
                }
            }

            // A collapsed sheet shows the floating button and uses the default height. Otherwise
            // the button is hidden and the sheet grows to the parent height.
            override fun collapseAndSetFloatingVisibility(isCollapsed: Boolean) {
                bottomSheetBehavior.state =
                    if (isCollapsed) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HALF_EXPANDED
                floatingButton?.visibility = if (isCollapsed) View.VISIBLE else View.GONE
                updateSheetShapeState(!isCollapsed)
            }

            override fun onWebViewCloseReceived() {
                closedCallback()
            }
        })
    }

    init {
        LogTracer.d { "[PointHomeSlider] init block called" }
        addView(LayoutInflater.from(context).inflate(ResourceFactoryUtil.getLayoutId("pointhome_layout_bottom_sheet"), this, false))
        isClickable = true
        // peekHeight 0 with skipCollapsed and isHideable makes the sheet move between expanded
        // states and hidden, with no visible peek.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.pointhomeSliderView)).apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
            skipCollapsed = true
            isHideable = true
            peekHeight = 0
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Teardown runs in this order: notify the listener, stop and drop the web
                        // view, rebuild everything through initBlock so the next open starts
                        // fresh, then detach the slider from the top activity.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            parentView.isVisible = false
                            LogTracer.d { "[PointHomeSlider] STATE_HIDDEN" }
                            dashboardStateListener?.closed()
                            // 웹뷰 정리 및 메모리 해제
                            nestedScrollTargetWebView?.stopLoading()
                            nestedScrollTargetWebView = null
                            initBlock()
                            PointHomeSDK.topActivity.unAttachSlider()
                        }
                        // parentView is hidden as soon as a drag starts.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            LogTracer.d { "[PointHomeSlider] STATE_DRAGGING" }
                            parentView.isGone = true
                        }
                        else -> Unit
                    }
                }

                override fun onSlide(bottomSheet: View, finalOffset: Float) {}
            })
        }

        // initUIState must run after the views exist. If the container is not ready, this waits
        // for viewCreatedState to turn true, and take(1) makes it run only once.
        scope.launch {
            if (nestedScrollViewContainer.value() != null) {
                initUIState()
            } else {
                // View 생성 완료 대기
                viewCreatedState
                    .filter { it }
                    .take(1)
                    .collect {
                        initUIState()
                    }
            }
        }
    }

    /**
     * This runs after the first init block, so parentView is visible until initBlock hides it.
     */
    init {
        parentView.isVisible = true
    }

    fun open(
        key: String,
        show: Boolean = false,
    ) {
        serviceOpen(key, show)
    }

    fun sendMessage(message: JSONObject) {
        LogTracer.d { "[PointHomeSlider] sendMessage() called with message: $message" }
        pointHomePresenter.sendMessage(message)
    }

    private fun serviceOpen(
        key: String,
        show: Boolean = false,
    ) {
        LogTracer.d { "[PointHomeSlider] serviceOpen() called with key=$key, isFullScreen=$show" }
        // A second open while the dashboard is OPEN is ignored. The old web bridge is removed
        // before new data is collected.
        if (dashboardStateListener?.dashboardState == DashboardState.OPEN) {
            LogTracer.d { "[PointHomeSlider] serviceOpen(): already DashBoard Open" }
            return
        }
        // remove 기존 webbridge
        pointHomePresenter.clearWebBridge()
        scope.launch {
            try {
                // Any failure here, including a JSONException from a malformed raw page, is only
                // logged and does not reach openFail.
                serviceData.dataValidate.getPointHomeData().collect(ServiceOpenCollector(this@PointHomeSlider, scope, key, show))
            } catch (e: Exception) {
                LogTracer.e { "[PointHomeSlider] serviceOpen:: Error in startServiceSetup $e" }
            }
        }
    }

    private fun updateSheetShapeState(
        isHalfExpand: Boolean,
    ) {
        LogTracer.d { "[PointHomeSlider] updateSheetShapeState: $isHalfExpand" }
        scope.launch(context = Dispatchers.Main.immediate) {
            // The flag is set before the emit so setPadding and the height collector see the same
            // mode.
            isWebBrowsingMode = isHalfExpand
            _isSheetShapeStateEnabled.emit(isHalfExpand)
        }
    }

    fun close() {
        LogTracer.d { "[PointHomeSlider] closedCallback invoked: Hiding bottom sheet" }
        scope.launch { _isBottomSheetStateHidden.emit(true) }
    }

    private fun initUIState() {
        scope.launch(Dispatchers.Main.immediate) {
            initBlock()
            appBarLayoutHeight = PointHomeSDK.topActivity.calculateHeight()
            // The sheet height is the screen height less the app bar. For example, 2400 - 168
            // gives 2232 px.
            defaultHeight = (scope.appContext.screenHeight) - appBarLayoutHeight
            animateHeightToDefault(isNotAnimate = true)
        }
    }

    private fun showBottomSheet() {
        if (parentView.isVisible.not()) {
            floatingButton?.visibility = View.GONE
            // Height and margins are reset before the sheet becomes visible, so it does not
            // reappear with a stale size.
            resetState()
            parentView.isVisible = true
            removeSheetOtherViews()
            nestedScrollViewContainer.rebuild()
            // Setting false here lets a later close() emit a real change to true. The collector's
            // resulting showBottomSheet call does nothing, because parentView is already visible
            // by then.
            _isBottomSheetStateHidden.value = false
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    /**
     * This keeps the layout so sheet callbacks can show or hide it. Init errors are forwarded to
     * openFail.
     */
    fun showFloatingButton(layout: FloatingButtonLayout) = scope.launch(Dispatchers.Main.immediate) {
        // FloatingButton 캡쳐
        floatingButton = layout
        // FloatingButton 초기화 에러 처리
        floatingButton?.onInitError = object : FloatingButtonLayout.OnButtonErrorListener {
            override fun onInitError(error: PointHomeError) {
                LogTracer.e { "[PointHomeSlider] FloatingButtonLayout onInitError: $error" }
                dashboardStateListener?.openFail(error)
            }
        }
        // FloatingButton 클릭 이벤트 처리
        floatingButton?.onItemClick = object : FloatingButtonLayout.OnItemClickListener {
            override fun onItemClick(layout: FloatingButtonLayout) {
                startServiceFromFloatingButton(layout)
            }
        }
    }

    private fun startServiceFromFloatingButton(layout: FloatingButtonLayout) = scope.launch(Dispatchers.Main.immediate) {
        LogTracer.d { "[PointHomeSlider] FloatingButton clicked, starting service setup" }

        // Settings are read from the button's own service data, not from serviceData on this
        // slider.
        val appSettingData = layout.serviceData.appSettingData
        val openPage = appSettingData?.openPage
        val pointhome = openPage?.pointhome

        // All three levels must be present. Otherwise opening fails with EXCEPTION and the sheet
        // state is left unchanged.
        if (appSettingData != null && openPage != null && pointhome != null) {
            pointHomePresenter.startServiceSetup(pointhome)
            updateSheetShapeState(isHalfExpand = false)
            // The button path opens fully expanded at the default height, not half-expanded.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            PointHomeSDK.caller = PointHomeSDK.CallResource.BUTTON
        } else {
            LogTracer.e { "[PointHomeSlider] AppSetting is Null" }
            dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
        }
    }

    var dashboardStateListener: DashboardStateListener? = null
    internal var originalButtonVisibility: Int = View.GONE
    /**
     * This StateFlow ignores an emit equal to its current value, so close() while already hidden
     * does nothing. Each collector started in initBlock gets the current value at once: true
     * re-applies STATE_HIDDEN, and false calls showBottomSheet.
     */
    private val _isBottomSheetStateHidden = MutableStateFlow(value = false)

    /**
     * There is no replay, so an emit made before initBlock starts its collector is lost. Once
     * collected, one pending value is buffered and further emits suspend.
     */
    private val _isSheetShapeStateEnabled = MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = SUSPEND)
    internal val isSheetShapeStateEnabled = _isSheetShapeStateEnabled.asSharedFlow()

    internal val bottomSheetState = _isBottomSheetStateHidden.asStateFlow()

    // View 생성 완료 상태를 추적
    private val _viewCreatedState = MutableStateFlow(false)
    private val viewCreatedState = _viewCreatedState.asStateFlow()

    /**
     * Order matters here. Containers are cleared and then pre-built before viewCreatedState turns
     * true, so waiters in init find them ready. Collectors start last, once the views they drive
     * exist.
     */
    private fun initBlock() = scope.launch(Dispatchers.Main.immediate) {
        PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
        // Slider 구성에 필요한 View 초기화

        setupView()
        registerWindowInsetsListener() // 안드로이드 Gesture Nav 에 대응
        resetState()
        // 웹뷰 클리어
        webViewContainer.clear()
        // 리소스 대체
        nestedScrollViewContainer.clear()
        // 초기 미리 로딩 Setting
        nestedScrollViewContainer.value()

        // The pre-built web view serves cached content when available and uses the network
        // otherwise.
        webViewContainer.value()?.apply { settings.cacheMode = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK }

        parentView.isClickable = false
        parentView.isVisible = false
        resetState()
        // View 생성 완료 상태 업데이트
        _viewCreatedState.value = true

        // Flow 수집 시작
        launch {
            bottomSheetState.collect { isHide ->
                if (isHide) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                } else {
                    showBottomSheet()
                }
            }
        }

        // Flow 수집 시작
        launch {
            isSheetShapeStateEnabled.collect(SheetShapeStateCollector(this@PointHomeSlider))
        }
    }

    private fun removeSheetOtherViews() {
        nestedScrollViewContainer.value()?.removeAllViews()
        webViewContainer.value()?.removeAllViews()
    }

    /**
     * This sets MATCH_PARENT height, zero margins and a transparent, unshaped background,
     * replacing the sheet shape set by setupView.
     */
    private fun resetState() = viewContainer<FrameLayout>(resId = R.id.pointhomeSliderView) {
        layoutParams = layoutParams?.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            if (this is MarginLayoutParams) {
                setMargins(0, 0, 0, 0)
            }
        }
        background = createShapeableDrawable(
            backgroundColor = Color.TRANSPARENT,
            shapeAppearanceModel = ShapeAppearanceModel(),
        )
    }

    private fun setupView() = viewContainer<FrameLayout>(resId = R.id.pointhomeSliderView) {
        clipToOutline = true
        background = sheetShape
    }

    private fun animateHeight(
        isAnimate: Boolean = true,
        onAnimationEnd: () -> Unit,
    ) {
        viewContainer<FrameLayout>(resId = R.id.pointhomeSliderView) {
            layoutContainer<LinearLayoutCompat>(resId = R.id.pointhomeLoadingContainerView) {
                updateLayoutParams<FrameLayout.LayoutParams> {
                    gravity = Gravity.CENTER
                }
            }
            val sliderHeight = layoutParams.height
            ValueAnimator.ofInt(sliderHeight, defaultHeight).apply {
                // A duration of 0 still runs the update and end listeners, so the final height and
                // the end callback are always applied.
                duration = if (isAnimate) 300 else 0
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        LogTracer.d { "[PointHomeSlider] animateHeight animation ended" }
                        try {
                            onAnimationEnd.invoke()
                        } catch (e: Exception) {
                            LogTracer.e { "[PointHomeSlider] onAnimationEnd callback failed: ${e.localizedMessage}" }
                        }
                    }
                })
                addUpdateListener {
                    val animationValue = animatedValue as Int
                    val ratio: Double = (animationValue.toDouble() / defaultHeight)
                    // The sheet stays invisible until it passes half of defaultHeight. For
                    // example, with defaultHeight 2000, a value of 1200 gives ratio 0.6 and alpha
                    // 0.6, while 800 gives alpha 0.
                    alpha = if (ratio > 0.5) ratio.toFloat() else 0f
                    layoutParams = layoutParams.apply { height = animationValue }
                }
                start()
            }
        }
    }

    private fun closedCallback() {
        scope.launch {
            LogTracer.d { "[PointHomeSlider] closedCallback invoked: Hiding bottom sheet" }
            _isBottomSheetStateHidden.emit(true)
        }
    }

    private fun animateHeightToParent(isNotAnimate: Boolean = false) {
        viewContainer<FrameLayout>(resId = R.id.pointhomeSliderView) {
            // This animates to the parent height less the app bar height. Margins are cleared only
            // once the animation ends.
            val heightAnimator = ValueAnimator.ofInt(height, (parentHeight - appBarLayoutHeight))
            heightAnimator.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        scope.launch {
                            updateLayoutParams<MarginLayoutParams> {
                                setMargins(0, 0, 0, 0)
                            }
                        }
                    }
                },
            )
            heightAnimator.addUpdateListener {
                layoutParams = layoutParams.apply {
                    height = it.animatedValue as Int
                }
            }
            heightAnimator.duration = if (isNotAnimate) 0 else 200
            heightAnimator.interpolator = AccelerateDecelerateInterpolator()
            heightAnimator.start()
        }
    }

    private fun animateHeightToDefault(isNotAnimate: Boolean = false) {
        animateHeight(
            isAnimate = !isNotAnimate,
            onAnimationEnd = {
                scope.launch {
                    updateLayoutParams<MarginLayoutParams> {
                        setMargins(0, 0, 0, 0)
                    }
                }
            },
        )
    }

    private class SheetShapeStateCollector(
        private val slider: PointHomeSlider,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            LogTracer.d { "[PointHomeSlider] sheetShape state changed to $value" }
            when {
                // true grows the sheet to the parent height, and false returns it to
                // defaultHeight.
                value -> slider.animateHeightToParent()
                !value -> slider.animateHeightToDefault()
            }
        }
    }

    private class ServiceOpenCollector(
        private val slider: PointHomeSlider,
        private val scope: CoroutineScope,
        private val key: String,
        private val isFullScreen: Boolean,
    ) : FlowCollector<PointHomeDataValidate.RequestResult> {
        override suspend fun emit(requestResult: PointHomeDataValidate.RequestResult) {
            with(slider) {
                when {
                    requestResult.isSuccess -> {
                        // An empty string from the lookup means the key is missing from the raw
                        // page JSON, which is reported as INVALID_PARAM.
                        serviceData.appSettingData?.openPage?.raw?.let { raw ->
                            when (val pointhomeKey = JSONObject(raw).toStringValue(key = key, default = "")) {
                                "" -> dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.INVALID_PARAM))
                                else -> {
                                    LogTracer.d { "[PointHomeSlider] serviceOpen() starting serviceSetup with $pointhomeKey" }
                                    pointHomePresenter.startServiceSetup(data = pointhomeKey)
                                    PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
                                    updateSheetShapeState(isFullScreen)
                                    Unit
                                }
                            }
                        } ?: run {
                            LogTracer.e { "[PointHomeSlider] AppSetting is Null" }
                            // With no data and no error, nothing is reported beyond this log.
                            if (requestResult.error != null) {
                                dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                            }
                        }
                    }
                    else -> requestResult.error?.also { dashboardStateListener?.openFail(it) }
                }
            }
        }
    }
}
