/*
 * Bundles the theme, optional rich media options and a height limit provider for media extension
 * views.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.gfpsdk.GfpNativeSimpleAdOptions.MaxHeightProvider
import com.naver.gfpsdk.ResolvedTheme

data class MediaExtensionRenderingOptions(
    val resolvedTheme: ResolvedTheme,
    val richMediaRenderingOptions: RichMediaRenderingOptions? = null,
    val maxHeightProvider: MaxHeightProvider = defaultMaxHeightProvider
) {
    companion object {

        /**
         * The default puts no limit on height, since it returns Int.MAX_VALUE on every call.
         */
        val defaultMaxHeightProvider = MaxHeightProvider { Int.MAX_VALUE }

    }
}
