/*
 * Holds a native ad's default, dark and optional nested rich renderer styles, parsed from JSON and
 * picked at render time. Parsing reads the "default", "dark" and "rich" keys and recurses for the
 * rich entry. Resolution picks the rich style first for premium results, then dark or default by
 * theme.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import com.naver.gfpsdk.GfpTheme
import com.naver.gfpsdk.isDarkMode
import com.naver.gfpsdk.provider.NativeAdResolveResult
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class AdStyle2(
    val defaultStyle: NativeAdRenderer?,
    val darkStyle: NativeAdRenderer?,
    val richStyle: AdStyle2?
) : Parcelable {

    override fun toString(): String {
        return "Style(default=$defaultStyle, dark=$darkStyle, rich=$richStyle)"
    }

    companion object : JSONUnmarshallable<AdStyle2?> {
        const val THEME_DEFAULT = "default"
        const val THEME_DARK = "dark"
        const val THEME_RICH = "rich"

        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): AdStyle2? {
            // A null object yields null, and any exception thrown inside the block is caught by
            // runCatching and also yields null, so one failing entry discards the whole style.
            jsonObject ?: return null
            return runCatching {
                AdStyle2(
                    defaultStyle = NativeAdRenderer.createFromJSONObject(jsonObject.optJSONObject(THEME_DEFAULT)),
                    darkStyle = NativeAdRenderer.createFromJSONObject(jsonObject.optJSONObject(THEME_DARK)),
                    richStyle = createFromJSONObject(jsonObject.optJSONObject(THEME_RICH))
                )
            }.getOrNull()
        }

        /**
         * [GfpTheme]에 설정된 테마와 현재 시스템 다크모드 설정값에 맞는 [NativeAdRenderer]를 반환한다.
         */
        @JvmStatic
        fun AdStyle2.resolveStyle(context: Context, theme: GfpTheme): NativeAdRenderer? {
            // Dark is chosen only when dark mode applies and a dark style exists; otherwise the
            // default style is returned, even when it is null.
            return if (isDarkMode(theme.resolvedTheme, context) && darkStyle != null) {
                darkStyle
            } else {
                defaultStyle
            }
        }

        /**
         * [GfpTheme]에 설정된 테마와 현재 시스템 다크모드 설정값에 맞는 [NativeAdRenderer]를 반환한다.
         *
         * 단, [resolveResult]가 [NativeAdResolveResult.PREMIUM]와 같고 richStyle이 존재하는 경우
         * richStyle을 기준으로 반환한다.
         */
        @JvmStatic
        fun AdStyle2.resolveStyleWithResult(
            context: Context,
            theme: GfpTheme,
            resolveResult: NativeAdResolveResult
        ): NativeAdRenderer? {
            val premiumStyle: AdStyle2? = richStyle
            // A premium result with no rich style falls back to this object's own dark/default
            // choice; with one, the same theme rule runs on the rich style instead.
            return if (resolveResult == NativeAdResolveResult.PREMIUM && premiumStyle != null) {
                premiumStyle.resolveStyle(context, theme)
            } else {
                resolveStyle(context, theme)
            }
        }
    }
}
