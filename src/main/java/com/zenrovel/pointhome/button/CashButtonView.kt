/*
 * Renders a floating cash button whose look follows a coin state stream. A coroutine started at
 * construction collects floatingButtonState.coinState on the main thread and switches the views
 * among loading, success and error layouts. buttonProfileRequest hands service data to that state
 * holder, and its results arrive only through the collected stream. On success the frame is tinted
 * from a color string or a default. The center icon is either a built-in coin drawable or one
 * loaded from a URL with Coil, kept in customCenterIcon, with a mutex letting only one load run at
 * a time. stopObserving cancels the shared scope, after which neither collection nor icon loads
 * run again.
 */
package com.zenrovel.pointhome.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.zenrovel.pointhome.R
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.databinding.AvtcbLyCashbuttonWidgetBinding
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.FloatingButtonState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Extends BaseButtonView with the cash-widget binding, and every view change below goes through
 * that binding.
 */
class CashButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseButtonView<AvtcbLyCashbuttonWidgetBinding>(context, attrs) {

    companion object {
        private const val TAG = "[CashButtonView]"
        /**
         * The icon starts 50 px below its place and fully transparent, waits 500 ms, then rises
         * for 300 ms, so it settles about 800 ms after each animateIcon call.
         */
        private const val ANIMATION_DISTANCE = 50f         // 아이콘 이동 거리 (픽셀)
        private const val ANIMATION_DURATION = 300L        // 재생 길이 (밀리초)
        private const val ANIMATION_START_DELAY = 500L     // 재생 지연 시간 (밀리초)
    }

    /**
     * Maps the numeric errorCode of a PointHomeError to the status icon chosen in showError. The
     * codes are distinct, so each code matches at most one entry.
     */
    enum class ServiceErrorCode(val code: Int) {
        ERROR_1000(1000),
        ERROR_2000(2000),
        ERROR_5000(5000),
        NO_CONNECT(9002),
        INSPECTION(5003),
        GENERIC_ERROR(-1);

        companion object {
            /**
             * This is a linear search over the entries. Any code not listed, such as 404, falls
             * back to GENERIC_ERROR rather than failing.
             */
            fun fromCode(code: Int): ServiceErrorCode =
                values().find { it.code == code } ?: GENERIC_ERROR
        }
    }

    /**
     * This flag is set and cleared only under iconLoadingMutex. While it is true, further
     * loadCustomIcon calls return without loading.
     */
    private var isIconLoading = false
    internal val floatingButtonState = FloatingButtonState()
    /**
     * Holds the first custom icon that loaded successfully. updateUI reuses it for any later
     * non-empty icon URL without loading again. A failed load leaves it null, so the next success
     * state tries again.
     */
    private var customCenterIcon: Drawable? = null

    /**
     * SupervisorJob keeps a failing child, such as an icon load, from cancelling the coinState
     * collector. Main dispatching lets the collector and icon callbacks touch views directly.
     */
    private val jobScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // 프레임 base Drawable
    private val baseFloatingFrame by lazy {
        // This is a shared base drawable, and updateTint tints only a mutated copy of it. A
        // missing resource throws on first access, not at construction.
        AppCompatResources.getDrawable(context, R.drawable.ph_fb_frame_unit)
            ?: throw IllegalStateException("Drawable resource ph_fb_frame_unit not found")
    }
    private val baseCoinIcon by lazy {
        AppCompatResources.getDrawable(context, R.drawable.ph_fb_ic_coin_on)
            ?: throw IllegalStateException("Drawable resource ph_fb_ic_coin_on not found")
    }
    private val baseCoinOffIcon by lazy {
        AppCompatResources.getDrawable(context, R.drawable.ph_fb_ic_coin_off)
            ?: throw IllegalStateException("Drawable resource ph_fb_ic_coin_off not found")
    }

    private val defaultPaleBlueColor by lazy {
        ContextCompat.getColor(context, R.color.avtcb_clr_pale_blue)
    }
    private val defaultOffColor by lazy {
        ContextCompat.getColor(context, R.color.avtcb_clr_off)
    }
    private val defaultErrorColor by lazy {
        ContextCompat.getColor(context, R.color.avtcb_clr_fill_error)
    }

    private val iconLoadingMutex = Mutex()

    init {
        // coinState Flow 수집
        LogTracer.d { "$TAG init: Start collecting coinState" }
        // Collection starts as soon as the view is built and lasts until stopObserving cancels
        // jobScope, so each emitted state redraws the views.
        jobScope.launch {
            floatingButtonState.coinState.collect { coinState ->
                when (coinState) {
                    is FloatingButtonState.CoinState.Loading -> {
                        LogTracer.d { "$TAG coinState: Loading" }
                        showLoading()
                    }
                    is FloatingButtonState.CoinState.Success -> {
                        LogTracer.d { "$TAG coinState: Success with value ${coinState.coinValue}" }
                        showSuccess(coinState)
                    }
                    is FloatingButtonState.CoinState.Error -> {
                        LogTracer.e { "$TAG coinState: Error ${coinState.error}" }
                        showError(coinState.error)
                    }
                }
            }
        }
    }

    /**
     * Only forwards the data to the state holder. The view changes later, when the resulting state
     * arrives through the collector started in init.
     */
    fun buttonProfileRequest(serviceData: PointHomeServiceData) {
        LogTracer.d { "$TAG buttonProfileRequest called" }
        floatingButtonState.buttonProfileRequest(serviceData)
    }

    internal fun stopObserving() {
        LogTracer.d { "$TAG stopObserving: Cancelling jobScope" }
        // A cancelled scope cannot start coroutines again, so after this call the view stops
        // reacting to state and loadCustomIcon does nothing. There is no restart path.
        jobScope.cancel()
    }

    private fun animateIcon() {
        binding.phFbIvCenterIcon.apply {
            // Cancelling first makes a repeated call restart from the offset, transparent position
            // instead of continuing a running animation.
            animate().cancel()
            translationY = ANIMATION_DISTANCE   // 아이콘 위치를 아래로 이동 (밀어올리기 준비)
            alpha = 0f                          // 투명도 0에서 시작
            visibility = View.VISIBLE
            animate()
                .translationY(0f)               // 위치를 원래 상태로 복원
                .alpha(1f)                      // 투명도 점차 증가
                .setDuration(ANIMATION_DURATION) // 애니메이션 길이 설정
                .setStartDelay(ANIMATION_START_DELAY)
                .setInterpolator(DecelerateInterpolator()) // 감속 보간법 적용
                .start()
        }
    }

    private fun applyColorToViews(color: Int) {
        updateTint(color)
    }

    private suspend fun getButtonIcon(
        context: Context,
        url: String,
        success: (Drawable) -> Unit,
        fail: () -> Unit
    ) = withContext(Dispatchers.IO) {

        // A new loader is built on every call, with SVG decoding added. respectCacheHeaders(false)
        // makes it ignore the server's HTTP cache headers.
        val loader = ImageLoader.Builder(context)
            .components {
                add(SvgDecoder.Factory())
            }
            .respectCacheHeaders(false)
            .build()

        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .listener(
                onStart = {
                    LogTracer.d { "$TAG SVG load start: $url" }
                },
                onSuccess = { _, _ ->
                },
                onError = { _, result ->
                    LogTracer.e { "$TAG SVG load fail: $url – ${result.throwable.message}" }
                },
                onCancel = { /* 캔슬 시 별도 처리 없음 */ }
            )
            .build()

        // execute suspends until the request finishes. Both callbacks are switched to Main because
        // they touch views. Any other result type runs neither callback.
        when (val result = loader.execute(request)) {
            is SuccessResult -> {
                val drawable = result.drawable
                LogTracer.d { "$TAG SVG load success: $url" }
                withContext(Dispatchers.Main) { success(drawable) }
            }
            is ErrorResult -> {
                LogTracer.e { "$TAG SVG decode fail: $url – ${result.throwable.message}" }
                withContext(Dispatchers.Main) { fail() }
            }
            else -> {}
        }
    }

    private fun loadCustomIcon(url: String, defaultIcon: Drawable) {
        jobScope.launch {
            // Checking and setting isIconLoading under the mutex stops two overlapping calls from
            // both starting a load. The skipped call applies no icon of its own.
            iconLoadingMutex.withLock {
                if (isIconLoading) {
                    LogTracer.d { "$TAG loadCustomIcon: already loading, skip" }
                    return@launch
                }
                isIconLoading = true
            }
            try {
                // Both callbacks apply an icon only while phFbBgCoverHole is visible, which is
                // true only in the success layout. If loading or error took over meanwhile, a
                // success is just cached.
                getButtonIcon(
                    context,
                    url,
                    success = { drawable ->
                        LogTracer.d { "$TAG loadCustomIcon: success loading icon" }
                        customCenterIcon = drawable
                        if (binding.phFbBgCoverHole.isVisible) setIconWithAnimation(drawable)
                    },
                    fail = {
                        LogTracer.e { "$TAG loadCustomIcon: failed loading icon, using fallback" }
                        if (binding.phFbBgCoverHole.isVisible) setIconWithAnimation(defaultIcon)
                    }
                )
            } finally {
                // Running in finally clears the flag even when the load throws, so a later call is
                // not skipped.
                iconLoadingMutex.withLock {
                    isIconLoading = false
                }
            }
        }
    }

    /**
     * An empty string skips parsing. Color.parseColor accepts forms such as "#FF0000" or
     * "#80FF0000". Anything it rejects, like "#12", yields defaultColor.
     */
    private fun parseColorOrDefault(colorRes: String, defaultColor: Int): Int {
        return if (colorRes.isNotEmpty()) {
            try {
                Color.parseColor(colorRes)
            } catch (e: IllegalArgumentException) {
                LogTracer.e { "$TAG parseColorOrDefault: Invalid color format: $colorRes, using default" }
                defaultColor
            }
        } else {
            defaultColor
        }
    }

    private fun setIconWithAnimation(drawable: Drawable) {
        binding.phFbIvCenterIcon.setImageDrawable(drawable)
        // Every icon change goes through here, so each change replays the rise-and-fade animation.
        animateIcon()
    }

    private fun showError(error: PointHomeError) {
        LogTracer.e { "$TAG showError: error code = ${error.errorCode}" }

        // 1. 기존 상태홀더 아이콘을 보이게
        binding.phFbIvStateholder.isVisible = true

        // 2. 오류용 배경 색상 적용
        updateTint(defaultErrorColor)

        // 3. 로딩 UI 숨기기
        binding.progressBar.isGone = true

        // 4. 이미지뷰 숨기기/중앙아이콘 제거 등
        binding.phFbIvCenterIcon.isGone = true
        // Hiding the cover hole also keeps a pending icon load from showing its result over the
        // error layout.
        binding.phFbBgCoverHole.isGone = true

        // 5. 코인 텍스트 감추기
        binding.phFbTvCoin.isGone = true

        // Code 9002 gives NO_CONNECT and the no-connect icon, and 5003 gives the inspection icon.
        // Codes 1000, 2000 and 5000, and any unknown code, give the generic service error icon.
        val errorCode = ServiceErrorCode.fromCode(error.errorCode)
        val resourceId = when (errorCode) {
            ServiceErrorCode.NO_CONNECT -> {
                R.drawable.ph_fb_ic_service_no_connect
            }
            ServiceErrorCode.ERROR_1000, ServiceErrorCode.ERROR_2000, ServiceErrorCode.ERROR_5000 -> {
                R.drawable.ph_fb_ic_service_error
            }
            ServiceErrorCode.INSPECTION -> {
                R.drawable.ph_fb_ic_service_inspection
            }
            else -> R.drawable.ph_fb_ic_service_error
        }

        try {
            // From API 24 the vector comes from VectorDrawableCompat, below that from
            // AppCompatResources. If either throws, the generic error icon is set instead.
            val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                VectorDrawableCompat.create(context.resources, resourceId, context.theme)
            } else {
                AppCompatResources.getDrawable(context, resourceId)
            }
            binding.phFbIvStateholder.setImageDrawable(drawable)
        } catch (e: Exception) {
            LogTracer.e { "$TAG showError Exception setting drawable: $e" }
            // fallback 처리
            binding.phFbIvStateholder.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ph_fb_ic_service_error)
            )
        }
    }

    /**
     * Only the progress bar stays visible, and the frame takes the off color.
     */
    private fun showLoading() {
        LogTracer.d { "$TAG showLoading: Updating UI to loading state" }
        updateTint(defaultOffColor)
        binding.progressBar.isVisible = true
        binding.phFbIvCenterIcon.isGone = true
        binding.phFbBgCoverHole.isGone = true
        binding.phFbIvStateholder.isGone = true
        binding.phFbTvCoin.isGone = true
    }

    private fun showSuccess(coinInfo: FloatingButtonState.CoinState.Success) {
        LogTracer.d { "$TAG showSuccess: Updating UI with success state, coinValue=${coinInfo.coinValue}" }

        // Any exception, including one from a lazy coin drawable whose resource is missing, is
        // logged and leaves the views as far as they were updated.
        try {
            // 1. 로딩 숨기고 각 UI 초기화
            binding.progressBar.isGone = true
            binding.phFbIvCenterIcon.isVisible = true
            binding.phFbBgCoverHole.isVisible = true
            binding.phFbIvStateholder.isGone = true
            binding.phFbTvCoin.isVisible = true

            // 2. 코인 상태 분기 처리
            val coin = coinInfo.coinValue.toIntOrNull()
            // A non-zero integer such as "150" gives the on look, with the supplied color and a
            // pale blue default. "0", "" or a string toIntOrNull rejects, such as "1,200", gives
            // the off look. There, the empty color forces the off color. Either way the text shows
            // the raw coinValue.
            if (coin != null && coin != 0) {
                // 정상적으로 코인값이 있을 때
                val btnColor = coinInfo.colorRes
                val btnIcon = coinInfo.iconRes
                updateUI(btnColor, btnIcon, defaultPaleBlueColor, baseCoinIcon)
            } else {
                // 코인값이 0이거나 숫자가 아닐 때 오프 상태 UI로 처리
                updateUI("", coinInfo.iconRes, defaultOffColor, baseCoinOffIcon)
            }
            // 3. 코인값을 텍스트에 세팅
            binding.phFbTvCoin.text = coinInfo.coinValue
        } catch (e: Exception) {
            LogTracer.e { "${TAG} showSuccess Exception : $e" }
        }
    }

    private fun updateTint(color: Int) {
        try {
            // base drawable의 mutable 복사 후 tint 적용
            val mutable = baseFloatingFrame.constantState?.newDrawable()?.mutate()
            mutable?.let { m ->
                DrawableCompat.setTint(m, color)
                binding.phFbIvFrame.setImageDrawable(m)
            }
            // 배경 커버 색도 동일하게
            binding.phFbBgCoverFrame.setBackgroundColor(color)
        } catch (e: Exception) {
            LogTracer.e { "${TAG} updateTint Exception : $e" }
        }
    }

    /**
     * Applies the color first, then the icon. A non-empty iconRes uses the cached custom icon, or
     * starts an async load and leaves the current icon until it finishes. An empty iconRes shows
     * defaultIcon at once.
     */
    private fun updateUI(colorRes: String, iconRes: String, defaultColor: Int, defaultIcon: Drawable) {
        // 배경 색상 먼저 적용
        applyColorToViews(parseColorOrDefault(colorRes, defaultColor))

        if (iconRes.isNotEmpty()) {
            try {
                customCenterIcon?.let {
                    LogTracer.d { "${TAG} updateUI: using cached custom icon" }
                    setIconWithAnimation(it)
                    // Returns from updateUI itself, not only from the let block, so no new load
                    // starts while a cached icon exists.
                    return
                }
                LogTracer.d { "${TAG} updateUI: loading custom icon from $iconRes" }
                loadCustomIcon(iconRes, defaultIcon)
            } catch (e: Exception) {
                LogTracer.e { "${TAG} updateUI: failed loading custom icon, fallback to default" }
                setIconWithAnimation(defaultIcon)
            }
        } else {
            setIconWithAnimation(defaultIcon)
        }
    }
}
