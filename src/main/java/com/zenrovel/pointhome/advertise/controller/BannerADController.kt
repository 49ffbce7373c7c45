/*
 * Hosts a banner ad inside a frame layout. loadAd sizes the content container from the requested
 * ad size, creates a BannerAdLoader with this view as its listener, and requests an ad. The loader
 * answers through onLoaded, onFailed and onClicked, which pass the result to the optional lambdas.
 * showBanner separately places the root in its parent and colors the frame. The loader field is
 * the shared state: loadAd, closeBanner and onDestroy each destroy it and set it to null, and
 * onPause and onResume act only while a loader exists.
 */
package com.zenrovel.pointhome.advertise.controller

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.cashblock.unit.adcash.BannerAdSize
import com.zenrovel.cashblock.unit.adcash.loader.BannerAdLoader
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.advertise.entity.BannerPositionEntity
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.databinding.PhBannerAdViewBinding
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.base.BaseFrameLayout

/**
 * Implements BannerListener so that the loader created in loadAd calls back into this view.
 */
class BannerADController(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseFrameLayout<PhBannerAdViewBinding>(context, attrs), BannerAdLoader.BannerListener {

    companion object {
        private const val TAG = "[BannerAdView]"
    }

    private var bannerLoader: BannerAdLoader? = null

    /**
     * The lambdas get different strings: a click gets the placement ID, while a load or a failure
     * gets the callback string given to loadAd.
     */
    var onAdClicked: ((String) -> Unit)? = null
    var onAdFailed: ((String) -> Unit)? = null
    var onAdLoaded: ((String) -> Unit)? = null

    /**
     * Both fields are set in loadAd before the request, and they stay empty if a listener event
     * arrives before any loadAd.
     */
    private var callBack: String = ""
    private var pid: String = ""

    override fun onFailed(error: AdError) {
        LogTracer.e { "$TAG Ad loading failed: $error" }
        onAdFailed?.invoke(callBack)
    }

    override fun onLoaded(adView: View, size: BannerAdSize) {
        LogTracer.i { "$TAG Ad loaded successfully" }
        // Clears any earlier ad view so the container holds only the newly loaded one.
        binding.bannerContent.removeAllViews()
        binding.bannerContent.addView(adView)
        onAdLoaded?.invoke(callBack)
    }

    override fun onClicked() {
        LogTracer.i { "$TAG Banner clicked" }
        onAdClicked?.invoke(pid)
    }

    /**
     * Returns the parsed color, or the fallback when the text is empty or rejected by
     * Color.parseColor; for example "red" parses, while "#12" throws and falls back.
     */
    private fun parseColorOrDefault(colorRes: String): Int {
        return if (colorRes.isNotEmpty()) {
            try {
                Color.parseColor(colorRes)
            } catch (e: IllegalArgumentException) {
                LogTracer.e { "$TAG Invalid color format: $colorRes. Using transparent color. :: ${e.message}" }
                Color.parseColor("#00FFFFFF")
            }
        } else {
            Color.parseColor("#00FFFFFF") // 투명색
        }
    }

    internal fun onPause() {
        LogTracer.d { "$TAG onPause() called" }
        bannerLoader?.onPause()
    }

    internal fun onResume() {
        LogTracer.d { "$TAG onResume() called" }
        bannerLoader?.onResume()
    }

    internal fun onDestroy() {
        LogTracer.d { "$TAG onDestroy() called" }
        // Unlike closeBanner, leaves the child views of bannerContent in place, but clears the
        // three lambdas so the host gets no further events.
        binding.root.visibility = GONE
        bannerLoader?.onDestroy()
        bannerLoader = null

        onAdLoaded = null
        onAdClicked = null
        onAdFailed = null
    }

    internal fun showBanner(bannerPositionEntity: BannerPositionEntity) {
        LogTracer.d {
            """
            |$TAG showBanner() called with 
            |position: (${bannerPositionEntity.positionX}, ${bannerPositionEntity.positionY}), 
            |size: (${bannerPositionEntity.width}x${bannerPositionEntity.height})""".trimMargin()
        }
        // Size and position values are treated as dp and scaled by density; for example, width 320
        // at density 2.0 gives 640 px, and a width or height of 0 means wrap content.
        val density = resources.displayMetrics.density
        this.binding.root.also { container ->
            val layoutParams = FrameLayout.LayoutParams(
                if (bannerPositionEntity.width != 0) (bannerPositionEntity.width * density).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (bannerPositionEntity.height != 0) (bannerPositionEntity.height * density).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // 위치 설정 로직
                val gravity = when {
                    // -1 marks an axis as unset. Both unset centers the banner. Only X unset
                    // centers it horizontally at the bottom. Only Y unset centers it vertically at
                    // the end edge.
                    bannerPositionEntity.positionX == -1 && bannerPositionEntity.positionY == -1 -> Gravity.CENTER
                    bannerPositionEntity.positionX == -1 -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    bannerPositionEntity.positionY == -1 -> Gravity.CENTER_VERTICAL or Gravity.END
                    else -> Gravity.BOTTOM or Gravity.END  // 오른쪽 아래가 기본 위치
                }
                this.gravity = gravity

                // 위치값 적용 (특정 값이 제공된 경우)
                if (bannerPositionEntity.positionX != -1) {
                    // Margins apply only to axes that are set, and they measure from the end and
                    // bottom edges, which matches the gravity chosen above.
                    marginEnd = (bannerPositionEntity.positionX * density).toInt()
                }

                if (bannerPositionEntity.positionY != -1) {
                    bottomMargin = (bannerPositionEntity.positionY * density).toInt()
                }
            }
            container.layoutParams = layoutParams
        }
        // Makes only bannerFrame visible; root visibility is left as it is, so after hideBanner or
        // closeBanner the root stays hidden.
        this.binding.bannerFrame.visibility = VISIBLE
        this.binding.bannerFrame.setBackgroundColor(
            parseColorOrDefault(bannerPositionEntity.bgColor)
        )
        LogTracer.d { "$TAG Banner shown" }
    }

    internal fun hideBanner() {
        LogTracer.d { "$TAG hideBanner() called" }
        // INVISIBLE keeps the layout space and the loader, whereas closeBanner uses GONE and
        // destroys the loader.
        binding.root.visibility = INVISIBLE
    }

    internal fun closeBanner() {
        LogTracer.d { "$TAG closeBanner() called" }
        binding.bannerContent.removeAllViews()
        binding.root.visibility = GONE
        bannerLoader?.onDestroy()
        bannerLoader = null
    }

    internal fun loadAd(
        sectionID: ADLoadEntity,
        serviceData: PointHomeServiceData,
        callback: String
    ) {
        LogTracer.d {
            "$TAG loadAd() called with placementID=${sectionID.placementID}, adSize=${sectionID.adSize}"
        }
        try {
            // 기존 광고 로더 정리
            bannerLoader?.onDestroy()
            bannerLoader = null

            // 콜백과 광고 ID 저장
            callBack = callback
            pid = sectionID.placementID

            // 밀도 계산
            val density = resources.displayMetrics.density

            // 광고 크기에 따른 너비/높이 계산
            val (adWidth, adHeight) = when (sectionID.adSize) {
                // Fixed sizes are in dp; W320XH50 at density 3.0 gives 960x150 px, and DYNAMIC
                // gives wrap content on both axes.
                BannerAdSize.W320XH50 -> Pair(320f, 50f)
                BannerAdSize.W320XH100 -> Pair(320f, 100f)
                BannerAdSize.W300XH250 -> Pair(300f, 250f)
                BannerAdSize.DYNAMIC -> Pair(null, null)
            }

            // 광고 크기에 맞게 컨테이너 크기 설정
            val widthPx = adWidth?.let { (it * density).toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            val heightPx = adHeight?.let { (it * density).toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT

            // 컨테이너 레이아웃 파라미터 설정
            binding.bannerContent.let { container ->
                val params = container.layoutParams ?: ViewGroup.LayoutParams(widthPx, heightPx)
                params.width = widthPx
                params.height = heightPx
                container.layoutParams = params
            }

            // 배너 로더 생성
            bannerLoader = BannerAdLoader(
                context,
                sectionID.placementID,
                sectionID.adSize,
                this
            )

            // 외부 스토어 URL 설정
            serviceData.appSettingData?.app?.storeUrl?.let { storeUrl ->
                bannerLoader?.externalStoreUrl(storeUrl)
                LogTracer.d { "$TAG externalStoreUrl set: $storeUrl" }
            }

            // SDK 초기화 설정
            bannerLoader?.setAppKeySetting(
                AppKeySetting(
                    serviceData.appID,
                    serviceData.appSecret,
                    true
                )
            )

            // 광고 로드 요청
            bannerLoader?.requestAd()
            LogTracer.d { "$TAG Banner ad requested" }

        } catch (e: Exception) {
            LogTracer.e { "$TAG loadAd() Exception: $e" }
            // Uses the parameter rather than the field, so failure is reported with this call's
            // callback even if the throw happens before the callback is stored.
            onAdFailed?.invoke(callback)
        }
    }
}
