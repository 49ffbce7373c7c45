/*
 * Holds a label's key, optional link and text, plus an optional theme and style used to build the
 * label option for it.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.gfpsdk.GfpTheme
import com.naver.gfpsdk.LabelOption
import com.naver.gfpsdk.internal.DefaultLabelOption
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.ResponseParser

internal data class LabelResource(
    override val key: String,
    override val link: NativeData.Link2?,
    val text: String,
    val theme: GfpTheme? = null,
    val style: ResponseParser.LabelStyle? = null,
) : LinkedResource {

    /**
     * Returns a plain DefaultLabelOption carrying only the text unless both theme and style are
     * set; either one alone is ignored.
     */
    fun toLabelOption(): LabelOption {
        val theme = theme
        val style = style
        return if (theme == null || style == null) {
            DefaultLabelOption(text)
        } else {
            StyledLabelOption(
                label = text,
                theme = theme,
                style = style
            )
        }
    }
}
