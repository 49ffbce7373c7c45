/*
 * Builds a native ad renderer from an ad's style extension, theme and resolve result.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import com.naver.gfpsdk.GfpTheme
import com.naver.gfpsdk.internal.AdStyle2
import com.naver.gfpsdk.internal.NativeAdRenderer
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.provider.NativeAdResolveResult

class NativeAdBinder(
    private val extension: NativeData.Extension2?,
    private val theme: GfpTheme,
    private val resolveResult: NativeAdResolveResult
) {
    /**
     * Returns null when the extension or its style is null; otherwise AdStyle2 resolves the style
     * with the stored theme and resolve result.
     */
    fun createRenderer(context: Context): NativeAdRenderer? {
        return extension?.style?.let { style ->
            AdStyle2.resolveStyleWithResult(style = style, context = context, theme = theme, resolveResult = resolveResult)
        }
    }
}
