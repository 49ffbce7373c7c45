package com.prinorio.base

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 *
 * 공통 WebView 설정이 필요할 경우 이 클래스 수정
 */
open class BaseWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    init {
        // A fixed 100% keeps page text from scaling with the system font size.
        settings.textZoom = 100
    }
}
