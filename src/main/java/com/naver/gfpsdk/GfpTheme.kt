package com.naver.gfpsdk

/**
 * The theme an ad is shown in; it resolves to light, dark or the system's setting.
 */
interface GfpTheme {
    val key: String
    val resolvedTheme: ResolvedTheme

    companion object {
        @JvmStatic
        fun parse(key: String?): GfpTheme? = ResolvedTheme.parse(key)
    }
}
