/*
 * Carries the settings used to render a banner ad in a web view.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.gfpsdk.BannerViewLayoutType
import com.naver.gfpsdk.HostParam
import com.naver.gfpsdk.ResolvedTheme

data class WebViewRenderingOptions(
    val useJsTag: Boolean,
    val layoutType: BannerViewLayoutType,
    val hostParam: HostParam,
    val resolvedTheme: ResolvedTheme,
) {
    /**
     * The output names NdaAdWebViewRenderingOptions, not this class, so logs show that label.
     */
    override fun toString(): String {
        return "NdaAdWebViewRenderingOptions(useJsTag=" + useJsTag + ", layoutType=" + layoutType +
            ", hostParam=" + hostParam + ", resolvedTheme=" + resolvedTheme + ")"
    }
}
