/*
 * Hosts the point home web dashboard in a bottom sheet that is always opened and closed in code
 * and never by dragging. The dashboard can be opened from a floating button or through
 * dashboardOpen, serviceOpen or open. Each open path first collects PointHomeDataValidate results.
 * On success it prepares the presenter, then either forwards a pending page action or picks a page
 * through DashboardAction and animates the container height. Bottom sheet state changes drive the
 * side effects: EXPANDED and HIDDEN notify the listener, register or unregister window insets, and
 * hide or re-show the button. The sheetShape flow switches rounded corners, and every coroutine
 * runs on the main-thread scope that ON_DESTROYED cancels.
 */
package com.zenrovel.pointhome.builder

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.button.FloatingButtonLayout
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.databinding.PhDashboardContentViewBinding
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import com.zenrovel.pointhome.view.PointHomePresenter
import com.zenrovel.pointhome.view.RootViewInsetsCallback
import com.zenrovel.pointhome.view.base.BaseFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * The constructor takes extra required arguments, so the view is built only in code and never
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PointHomeSlider internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    internal val buttonLayout: FloatingButtonLayout? = null,
    internal val openRate: SlideHeight,
    internal val serviceData: PointHomeServiceData,
) : BaseFrameLayout<PhDashboardContentViewBinding>(context, attrs), PointHomeSDK.SdkLifecycleObserver {

    companion object {
        private const val TAG = "[PointHomeSlider]"
        /**
         * Duration of every animated height change made by animateHeight.
         */
        private const val ANIMATION_DURATION_MS = 300L
    }

    /**
     * rate is the fraction of the root view height given to the content container. For example,
     * with a 2000 px root, DEFAULT gives 1960 px and FULL gives 2000 px.
     */
    enum class SlideHeight(val rate: Double) {
        FULL(1.0), DEFAULT(0.98)
    }

    /**
     * Assigned in initializeBottomSheetBehavior during init, before any public method can run. The
     * presenter's closedCallback reads it only when invoked, not when the presenter is built.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>
    var dashboardStateListener: DashboardStateListener? = null
    /**
     * Kept so repeated registrations reuse one callback, and so unregistering clears the decor
     * view only when this class installed a listener.
     */
    private var rootViewInsetsListener: androidx.core.view.OnApplyWindowInsetsListener? = null
    /**
     * Has no replay and no buffer, so a value emitted while nothing collects is dropped. A value
     * emitted with the init collector attached suspends the emitter until the collector takes it.
     * true means square corners and false means rounded corners.
     */
    private val _sheetShape = MutableSharedFlow<Boolean>()
    val sheetShape: SharedFlow<Boolean> = _sheetShape.asSharedFlow()
    /**
     * The visibility the client last asked for through floatingButtonVisible. It is updated only
     * when the show or hide animation ends. The HIDDEN state reads it to decide whether the button
     * comes back.
     */
    private var floatingLastVisible: Boolean = true
    /**
     * Parent of every coroutine launched here, including the endless sheetShape collector;
     * cancelling it on ON_DESTROYED stops them all.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * closedCallback hides the sheet, which runs the HIDDEN branch of SheetStateCallback.
     * inWebBrowsingMode forwards the expand flag to sheetShape, so the page controls the corner
     * shape.
     */
    internal val pointHomePresenter = PointHomePresenter(
        context = context,
        serviceData = serviceData,
        closedCallback = {
            LogTracer.d { "onRequestDismiss" }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        },
        inWebBrowsingMode = { isExpandService ->
            scope.launch {
                updateSheetShapeState(isExpandService)
            }
        }
    )

    init {
        LogTracer.d { "DashboardContentView Initializing..." }
        // Must run before anything reads bottomSheetBehavior; if it fails it rethrows and
        // construction fails.
        initializeBottomSheetBehavior()
        // The presenter fills the sheet container, so its size follows the heights set by
        // animateHeight.
        binding.phContentContainer.addView(
            pointHomePresenter, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Casting context throws ClassCastException unless the view was built with an Activity.
        // Registering here is what routes lifecycle events to onLifecycleEvent.
        PointHomeSDK.register(context as Activity, this)
        if (buttonLayout != null) {
            // Button initialisation errors reach the client as an open failure, if a listener is
            // set.
            buttonLayout.onInitError = { it ->
                LogTracer.e { "[onInitError] $it" }
                dashboardStateListener?.openFail(it)
            }
            buttonLayout.setOnClickListener {
                scope.launch {
                    // floatingButtonClick runs inside the scope and reports its outcome as a
                    // dialog type plus a message.
                    buttonLayout.floatingButtonClick { dialogType, dialogMessage ->
                        when (dialogType) {
                            FloatingAlertDialogType.REQUEST -> {
                                // Opens with the enum name as the service key and the default
                                // expand of true, so the sheet goes to full height.
                                serviceOpen(key = FloatingAlertDialogType.REQUEST.name)
                            }

                            FloatingAlertDialogType.RETRY -> {
                                buttonLayout.retry()
                            }

                            else -> FloatingAlertDialog(
                                context = context,
                                type = dialogType,
                                message = dialogMessage,
                                serviceData = serviceData
                            )
                        }
                    }
                }
            }
        }
        scope.launch {
            // Applies each emitted shape: true removes the corner clipping, and false rounds the
            // top corners.
            sheetShape.collect { isExpanded ->
                when (isExpanded) {
                    true -> removeRoundedCorners()
                    else -> applyRoundedCorners()
                }
            }
        }
    }

    // region 애니메이션
    private fun animateHeight(targetRate: Double, animate: Boolean, onAnimationEnd: () -> Unit) {
        // The start value is always the root height, not the container's current height. A 2000 px
        // root going to DEFAULT animates from 2000 to 1960 px over 300 ms, while FULL runs from
        // 2000 to 2000. If the root is not yet laid out, its height is 0 and the target is 0.
        LogTracer.d { "[animateHeight] targetRate=$targetRate, animate=$animate" }
        try {
            val parentHeight = binding.root.height
            val targetHeight = (parentHeight * targetRate).toInt()
            if (animate) {
                try {
                    val params = binding.phContentContainer.layoutParams
                    // The same layoutParams object is changed on every frame, and requestLayout
                    // makes each new height take effect.
                    ValueAnimator.ofInt(parentHeight, targetHeight).apply {
                        duration = ANIMATION_DURATION_MS
                        addUpdateListener { valueAnimator ->
                            try {
                                val animatedValue = valueAnimator.animatedValue as Int
                                params.height = animatedValue
                                binding.phContentContainer.requestLayout()
                            } catch (e: Exception) {
                                LogTracer.e { "[animateHeight] Animation update failed: ${e.stackTraceToString()}" }
                            }
                        }
                        // An Animator also calls onAnimationEnd after a cancel, so the completion
                        // still runs and sets the sheet state.
                        addListener(object : android.animation.AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                onAnimationEnd.invoke()
                            }
                        })
                        start()
                    }
                } catch (e: Exception) {
                    LogTracer.e { "[CallAnimateAction] view animating fail: ${e.stackTraceToString()}" }
                    // Fallback to non-animated height setting
                    try {
                        // If building or starting the animator fails, the target height is set at
                        // once and the completion runs, so the sheet still expands.
                        binding.phContentContainer.layoutParams.height = targetHeight
                        binding.phContentContainer.requestLayout()
                        onAnimationEnd.invoke()
                    } catch (fallbackException: Exception) {
                        LogTracer.e { "[CallAnimateAction] Fallback height setting also failed: ${fallbackException.stackTraceToString()}" }
                    }
                }
            } else {
                try {
                    val params = binding.phContentContainer.layoutParams
                    params.height = targetHeight
                    // Assigning the params back to the view triggers the relayout that applies the
                    // new height.
                    binding.phContentContainer.layoutParams = params
                    onAnimationEnd.invoke()
                } catch (e: Exception) {
                    LogTracer.e { "[CallAnimateAction] non-animated height setting fail: ${e.stackTraceToString()}" }
                }
            }
        } catch (e: Exception) {
            LogTracer.e { "[animateHeight] Overall animation failed: ${e.stackTraceToString()}" }
        }
    }

    private fun animateHeightToDefault(animate: Boolean = false) {
        LogTracer.d { "[animateHeightToDefault] called" }
        animateHeight(openRate.rate, animate) {
            // Setting EXPANDED here runs the EXPANDED branch of SheetStateCallback, which notifies
            // the listener, registers insets and hides the button.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            applyRoundedCorners()
            LogTracer.d { "[animateHeight] Default height animation finished." }
        }
    }

    private fun animateHeightToParent(animate: Boolean = false) {
        LogTracer.d { "[animateHeight] called" }
        animateHeight(SlideHeight.FULL.rate, animate) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Square corners for the full-height sheet, matching the true value sent through
            // sheetShape.
            removeRoundedCorners()
            LogTracer.d { "[animateHeight] Full height animation finished." }
        }
    }

    private fun applyRoundedCorners() {
        LogTracer.d { "[applyRoundedCorners]" }
        val roundedCornersOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // 16 dp converted to pixels, for example 48 px at a density of 3.
                val radius = (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
                )).toInt()
                // The outline reaches one radius below the view's bottom edge, so only the top two
                // corners show as rounded.
                outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
            }
        }
        binding.phContentContainer.outlineProvider = roundedCornersOutlineProvider
        // Without clipToOutline, the outline would not clip the web content and the corners would
        // stay square.
        binding.phContentContainer.clipToOutline = true
    }

    private fun removeRoundedCorners() {
        LogTracer.d { "[removeRoundedCorners]" }
        // Removing the provider and turning clipping off lets content fill the corners.
        binding.phContentContainer.outlineProvider = null
        binding.phContentContainer.clipToOutline = false
    }
    // endregion

    // region BottomSheetBehavior
    inner class SheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
        /**
         * Most states are only logged. Only EXPANDED and HIDDEN change listeners, insets, the
         * service and the button.
         */
        override fun onStateChanged(bottomSheet: View, @BottomSheetBehavior.State newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    LogTracer.i { "[Collapsed] state" }
                }

                BottomSheetBehavior.STATE_DRAGGING -> {
                    LogTracer.i { "[Dragging] state" }
                }

                BottomSheetBehavior.STATE_EXPANDED -> {
                    // The listener is told only when PointHomeSDK.caller is non-null, and that
                    // value is passed on as the open resource.
                    PointHomeSDK.caller?.let { resource ->
                        dashboardStateListener?.dashboardOpen(resource)
                    }
                    registerWindowInsetsListener()
                    // Hides the button without changing floatingLastVisible, so HIDDEN can bring
                    // it back.
                    buttonLayout?.floatingButtonHide()
                    LogTracer.i { "[Expanded] state" }
                }

                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    LogTracer.i { "[HalfExpanded] state" }
                }

                BottomSheetBehavior.STATE_HIDDEN -> {
                    PointHomeSDK.caller?.let { resource ->
                        dashboardStateListener?.dashboardClose(resource)
                    }
                    // The service is torn down on every hide, so the next open prepares the
                    // presenter again.
                    pointHomePresenter.clearWebViewFocus()
                    pointHomePresenter.destroyService()
                    unregisterWindowInsetsListener()
                    // The button comes back only if the client did not hide it through
                    // floatingButtonVisible.
                    if (floatingLastVisible) {
                        buttonLayout?.floatingButtonShow()
                    }
                    LogTracer.i { "[Hidden] state" }
                }

                BottomSheetBehavior.STATE_SETTLING -> {
                    LogTracer.i { "[Settling] state" }
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // A NaN offset counts as fully shown. Negative offsets, below the collapsed height,
            // clamp to a transparent background.
            val alpha = slideOffset.takeIf { !it.isNaN() } ?: 1f
            binding.phBackgroundLayer.alpha = alpha.coerceIn(0f, 1f)
            // The listener is set again on each slide callback. It consumes background touches
            // only while the sheet is expanded.
            binding.phBackgroundLayer.setOnTouchListener { _, _ ->
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun initializeBottomSheetBehavior() {
        try {
            LogTracer.d { "$TAG Initializing BottomSheetBehavior..." }
            val bottomSheet = binding.phContentContainer
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.apply {
                // The sheet can be hidden but not dragged, skips the collapsed state, and starts
                // hidden until an open path expands it.
                isHideable = true
                isFitToContents = true
                isDraggable = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_HIDDEN
                addBottomSheetCallback(SheetStateCallback())
            }
            this.bottomSheetBehavior = behavior
        } catch (e: Exception) {
            LogTracer.e(TAG) { "Failed to initializeBottomSheetBehavior. ${e.stackTraceToString()}" }
            throw e
        }
    }
    // endregion

    // region WindowInsets Listener 관리
    internal fun registerWindowInsetsListener() {
        LogTracer.d { "[registerWindowInsetsListener]" }
        // The callback is created once, then set again on the decor view each time the sheet
        // expands.
        if (rootViewInsetsListener == null) {
            rootViewInsetsListener = RootViewInsetsCallback(
                WindowInsetsCompat.Type.systemBars(),
                WindowInsetsCompat.Type.ime(),
                pointHomePresenter
            )
        }
        ViewCompat.setOnApplyWindowInsetsListener(
            (context as Activity).window.decorView,
            rootViewInsetsListener
        )
    }

    private fun unregisterWindowInsetsListener() {
        LogTracer.d { "[unregisterWindowInsetsListener]" }
        if (rootViewInsetsListener != null) {
            // Passing null removes the decor view's insets listener, and the field is cleared so
            // the next expansion creates a fresh callback.
            ViewCompat.setOnApplyWindowInsetsListener((context as Activity).window.decorView, null)
            rootViewInsetsListener = null
        }
    }
    // endregion

    private fun updateSheetShapeState(isExpanded: Boolean) {
        LogTracer.d { "updateSheetShapeState: $isExpanded" }
        // Emitting in a new coroutine keeps callers from suspending while the collector handles
        // the value.
        scope.launch {
            _sheetShape.emit(isExpanded)
        }
    }

    fun dashboardClose() {
        LogTracer.d { "[PointHomeSlider] Dashboard manual close called" }
        // Setting caller to NATIVE before hiding makes the HIDDEN branch report the close with
        // that resource.
        PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
        this.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun dashboardOpen() {
        LogTracer.d { "[PointHomeSlider] dashboardOpen requested" }
        // Only an already expanded sheet blocks the request; hidden or settling states go on to
        // validation.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            LogTracer.w { "[PointHomeSlider] Dashboard is already opened. ignore request" }
            return
        }
        scope.launch {
            try {
                // Every result emitted by the validation flow is handled, so each success runs
                // executePrepare again.
                PointHomeDataValidate.handleResultRequests(serviceData).collect { result ->
                    when {
                        result.isSuccess -> {
                            pointHomePresenter.executePrepare(
                                caller = PointHomeSDK.CallResource.NATIVE,
                                packageName = (context as Activity).packageName
                            ) { iFrameView, actionCall ->
                                if (actionCall != null) onCallAction(iFrameView, actionCall)
                                else {
                                    // With cache false, the point home page is set up whenever the
                                    // settings provide one. The sheet then animates to the default
                                    // height.
                                    DashboardAction.addHiddenDashboard(cache = false)
                                    animateHeightToDefault(animate = true)
                                }
                            }
                        }

                        else -> {
                            LogTracer.e { "[Programs] Failed to checkRequests" }
                            // A failed result without its own error is reported as EXCEPTION.
                            dashboardStateListener?.openFail(result.error ?: PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                        }
                    }
                }
            } catch (e: Exception) {
                LogTracer.e { "[checkRequests] Failed: ${e.stackTraceToString()}" }
                // Exceptions thrown while collecting or preparing become an EXCEPTION open failure
                // instead of escaping the coroutine.
                dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }

    fun floatingButtonVisible(state: Boolean) {
        LogTracer.d { "[PointHomeSlider] floatingButtonVisible requested: $state" }
        if (state) {
            // With no button layout, nothing happens and floatingLastVisible keeps its old value.
            buttonLayout?.floatingButtonShow {
                floatingLastVisible = true
                LogTracer.d { "floatingButtonShow.. show animationEnd" }
            }
        } else if (state.not()) {
            buttonLayout?.floatingButtonHide {
                floatingLastVisible = false
                LogTracer.d { "floatingButtonHide.. hide animationEnd" }
            }
        }
    }

    val floatingButtonVisibility: Boolean
        get() {
            // false when this slider was built without a button layout.
            val result = buttonLayout?.isShow ?: false
            LogTracer.d { "[PointHomeSlider] floatingButtonVisibility requested. result: $result" }
            return result
        }

    override fun onLifecycleEvent(event: PointHomeSDK.LifecycleEvent) {
        when (event) {
            PointHomeSDK.LifecycleEvent.ON_RESUMED -> {
                LogTracer.d { "[PointHomeSlider] Lifecycle ${(context as Activity).localClassName} :: onResume" }
                pointHomePresenter.onResumed()
            }

            PointHomeSDK.LifecycleEvent.ON_PAUSED -> {
                LogTracer.d { "[PointHomeSlider] Lifecycle ${(context as Activity).localClassName} :: onPause" }
                pointHomePresenter.onPaused()
            }

            PointHomeSDK.LifecycleEvent.ON_DESTROYED -> {
                LogTracer.d { "[PointHomeSlider] Lifecycle ${(context as Activity).localClassName} :: onDestroyed" }
                // Unregisters first so no later lifecycle events arrive. Cancelling the job last
                // stops the shape collector and any pending open coroutines.
                PointHomeSDK.unregister(context as Activity, this)
                pointHomePresenter.onDestroyed()
                buttonLayout?.destroyed()
                dashboardStateListener = null
                job.cancel()
            }

            else -> {}
        }
    }

    fun sendMessage(message: JSONObject) {
        LogTracer.d { "[PointHomeSlider] Client request to send message to WebView: $message" }
        // The JSON goes to the page unchanged.
        pointHomePresenter.sendMessageToIFrame(message)
    }

    fun serviceOpen(key: String, expand: Boolean = true) {
        LogTracer.d { "[PointHomeSlider] Dashboard open :: ${key}, ${expand})" }
        // Same guard as dashboardOpen: a request is dropped only while the sheet is expanded.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            LogTracer.w { "[PointHomeSlider] Dashboard is already opened. ignore request" }
            return
        }
        scope.launch {
            try {
                PointHomeDataValidate.handleResultRequests(serviceData).collect { result ->
                    when {
                        result.isSuccess -> {
                            pointHomePresenter.executePrepare(
                                caller = PointHomeSDK.CallResource.NATIVE,
                                packageName = context.packageName
                            ) { iFrameView, actionCall ->
                                if (actionCall != null) onCallAction(iFrameView, actionCall) else {
                                    // The key and expand flag pick the page and height once the
                                    // presenter reports it is ready without a pending action.
                                    DashboardAction.addService(
                                        serviceAction = key,
                                        serviceExpand = expand,
                                    )
                                }
                            }
                        }

                        else -> {
                            LogTracer.e { "[Programs] Failed to checkRequests" }
                            dashboardStateListener?.openFail(result.error ?: PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                        }
                    }
                }
            } catch (e: Exception) {
                LogTracer.e { "[checkRequests] Failed: ${e.stackTraceToString()}" }
                dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }

    fun open(
        key: String,
        show: Boolean = false,
    ) {
        // open defaults show to false, so open(key) stops at the default height while
        // serviceOpen(key) expands to full height.
        serviceOpen(key, show)
    }

    internal fun inWebBrowsingMode(state: Boolean) {
        scope.launch {
            LogTracer.d { "[PointHomeSlider] inWebBrowsingMode called with state=$state" }
            // updateSheetShapeState launches its own emission, so this call does not wait for the
            // collector.
            updateSheetShapeState(state)
        }
    }

    /**
     * An action the dashboard page was waiting for when it became ready goes to the page.
     */
    private fun onCallAction(iFrameView: View, actionCall: JSONObject) {
        LogTracer.d { "[PointHomeSlider] onCallAction: $actionCall" }
        pointHomePresenter.sendMessageToIFrame(actionCall)
    }

    /**
     * What the dashboard shows once its page is prepared: a service page (looked up by key in the
     * open-page settings, the point home page otherwise), expanded to the parent height or to the
     * default height, or the dashboard kept loaded but hidden.
     */
    private val DashboardAction = object {
        fun addService(serviceAction: String, serviceExpand: Boolean) {
            val openPage = serviceData.appSettingData?.openPage
            // raw is JSON text mapping service keys to pages, read with an empty default. For
            // example, with raw holding {"shop":"p1"}, key shop gives p1, and any other key falls
            // back to the pointhome page. Malformed raw text makes JSONObject throw.
            val page = openPage?.raw?.let { JSONObject(it).toStringValue(serviceAction, "") }.orEmpty()
                .ifEmpty { openPage?.pointhome.orEmpty() }
            if (page.isEmpty()) {
                LogTracer.e { "[PointHomeSlider] AppSetting is Null" }
                // With neither a keyed page nor a pointhome page, the open fails with
                // INVALID_PARAM and the height is left unchanged.
                dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.INVALID_PARAM))
                return
            }
            pointHomePresenter.startServiceSetup(page)
            // The corner shape is sent before the animation, and the animation's completion sets
            // the matching corners again.
            updateSheetShapeState(serviceExpand)
            if (serviceExpand) animateHeightToParent(animate = true) else animateHeightToDefault(animate = true)
        }

        fun addHiddenDashboard(cache: Boolean) {
            val page = serviceData.appSettingData?.openPage?.pointhome.orEmpty()
            // When cache is true, the page is set up only if the presenter is not already on it.
            // An empty pointhome page is never set up.
            if (page.isNotEmpty() && (!cache || pointHomePresenter.targetPage != page)) {
                pointHomePresenter.startServiceSetup(page)
            }
        }
    }
}
