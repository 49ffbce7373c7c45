/*
 * Wraps a markup banner for display in a web view. create validates the ad response and embeds
 * bare ad markup into the response's template. It packs the result, with its base URL and response
 * size, into a single "main_markup" asset that WebViewAdRenderer reads, and the banner and its
 * renderer share that resolved ad. The accessors reach the renderer's controller, so they return
 * null until the renderer has loaded one and again after it is destroyed.
 */
package com.naver.gfpsdk.internal.provider

import android.view.View
import com.naver.ads.util.Validate
import com.naver.ads.webview.AdWebViewSize
import com.naver.gfpsdk.GfpBannerAdSize
import com.naver.gfpsdk.internal.AdInfo2
import java.util.regex.Pattern

internal class MarkupBannerAd(
    resolvedAd: ResolvedAd2,
    private val renderer: WebViewAdRenderer
) : BaseAd2<MarkupRenderingOptions>(resolvedAd) {

    override fun getRenderer(): AdRenderer<MarkupRenderingOptions> = renderer

    fun pauseAd() {
        getController()?.pauseBridge()
    }

    fun resumeAd() {
        getController()?.suspendAd()
    }

    fun getBannerSize(): GfpBannerAdSize? = getController()?.toBannerAdSize()

    fun getContainerView(): View? = getController()?.adWebViewContainer

    private fun getController(): NdaWebViewController? = renderer.controller

    companion object {
        private const val AD_MARKUP_PLACEHOLDER = "{{adm}}"
        private const val SDK_INIT_PLACEHOLDER = "<!--{{SDK_INIT_CODE}}-->"
        private const val BRIDGE_SCRIPT = "<script>window.gladBridge = {RUNTIME: 'InApp'};</script>"
        private const val PRIVACY_URL_PLACEHOLDER = "%%PRIV_URL%%"
        private const val MUTE_URL_PLACEHOLDER = "%%MUTE_URL%%"

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun create(adInfo: AdInfo2): MarkupBannerAd {
            var adm = Validate.checkStringNotBlank(adInfo.admText.trim(), "Ad Markup is blank.")
            // Only markup that is not already a full html document is wrapped. Without DOTALL the
            // outer .* cannot cross line breaks, so markup with a newline before <html or after
            // </html> is also wrapped.
            if (!HTML_PATTERN.matcher(adm).matches()) {
                // With no ad choice info, both URL placeholders are replaced by empty strings.
                val (adChoicePrivacy, adChoiceMute) = adInfo.adChoiceOrNull
                    ?.let { it.privacyText to it.muteText }
                    ?: ("" to "")
                val template = Validate.checkStringNotBlank(adInfo.template, "Template is blank.")
                    .replace(SDK_INIT_PLACEHOLDER, BRIDGE_SCRIPT)
                    .replace(PRIVACY_URL_PLACEHOLDER, adChoicePrivacy)
                    .replace(MUTE_URL_PLACEHOLDER, adChoiceMute)
                Validate.checkState(
                    template.contains(AD_MARKUP_PLACEHOLDER),
                    "Template has no target string for replacing adm."
                )
                // The template must contain the {{adm}} placeholder, checked just above; the bare
                // markup takes its place.
                adm = template.replace(AD_MARKUP_PLACEHOLDER, adm)
            }

            // Both response dimensions must be positive; they become the web view's response size.
            val responseSize = Validate.checkNotNull(adInfo.responseSize, "Response size is null.")
            Validate.checkState(responseSize.width > 0 && responseSize.height > 0, "Invalid response size.")
            val resolvedAd = DefaultResolvedAd(
                assets = mapOf(
                    "main_markup" to MarkupResource(
                        "main_markup",
                        markupValue = adm,
                        baseUrlValue = adInfo.baseUrlOrDefault,
                        responseSizeValue = AdWebViewSize(responseSize.width, responseSize.height)
                    )
                )
            )
            return MarkupBannerAd(resolvedAd, WebViewAdRenderer(resolvedAd))
        }

        private val HTML_PATTERN = Pattern.compile(".*<html[\\s\\S]+</html>.*")
    }
}
