/*
 * Adapts a parsed label style into a LabelOption that holds text plus light and dark variants of
 * boldness, text color, highlighted background, background, border color and label spans. Each
 * dark value falls back to its light counterpart when the dark style or that one property is
 * missing. Light values fall back to null, or to false for bold. The context-free getters return
 * the fixed light or dark values. The context overloads choose between them on each call by asking
 * whether the theme's resolved theme is dark mode for that context.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import com.naver.gfpsdk.GfpTheme
import com.naver.gfpsdk.LabelOption
import com.naver.gfpsdk.internal.ResponseParser
import com.naver.gfpsdk.isDarkMode

internal data class StyledLabelOption(private val text: String, private val theme: GfpTheme, private val style: ResponseParser.LabelStyle) :
    LabelOption {
    override fun getText(): String =
        text

    /**
     * With no light style, bold is false.
     */
    private val bold: Boolean = style.light?.isBold ?: false
    /**
     * Light bold true with no dark style gives dark bold true, but a dark style whose isBold is
     * false overrides it to false.
     */
    private val boldInDarkTheme: Boolean = style.dark?.isBold ?: bold

    private val textColor = style.light?.textColor
    /**
     * Each property falls back on its own, so a dark style that sets only bgColor still inherits
     * the light textColor.
     */
    private val textColorInDarkTheme = style.dark?.textColor ?: textColor

    private val highlightedBgColor = style.light?.highlightedBgColor
    private val highlightedBgColorInDarkTheme = style.dark?.highlightedBgColor ?: highlightedBgColor

    private val bgColor = style.light?.bgColor
    private val bgColorInDarkTheme = style.dark?.bgColor ?: bgColor

    private val borderColor = style.light?.borderColor
    private val borderColorInDarkTheme = style.dark?.borderColor ?: borderColor

    private val labelSpans = style.light?.labelSpans
    private val labelSpansInDarkTheme = style.dark?.labelSpans ?: labelSpans

    override fun getBgColor(): Int? =
        bgColor

    override fun getBgColorInDarkTheme(): Int? =
        bgColorInDarkTheme

    override fun getBorderColor(): Int? =
        borderColor

    override fun getBorderColorInDarkTheme(): Int? =
        borderColorInDarkTheme

    override fun getHighlightedBgColor(): Int? =
        highlightedBgColor

    override fun getHighlightedBgColorInDarkTheme(): Int? =
        highlightedBgColorInDarkTheme

    override fun getLabelSpans(): List<ResponseParser.LabelSpan>? =
        labelSpans

    override fun getLabelSpansInDarkTheme(): List<ResponseParser.LabelSpan>? =
        labelSpansInDarkTheme

    override fun getTextColor(): Int? =
        textColor

    override fun getTextColorInDarkTheme(): Int? =
        textColorInDarkTheme

    override fun isBold(): Boolean =
        bold

    override fun isBoldInDarkTheme(): Boolean =
        boldInDarkTheme

    /**
     * Dark mode is checked again on every call, so the result follows the context that is passed
     * in.
     */
    override fun getBgColor(context: Context): Int? =
        if (theme.resolvedTheme.isDarkMode(context)) bgColorInDarkTheme else bgColor

    override fun getBorderColor(context: Context): Int? =
        if (theme.resolvedTheme.isDarkMode(context)) borderColorInDarkTheme else borderColor

    override fun getHighlightedBgColor(context: Context): Int? =
        if (theme.resolvedTheme.isDarkMode(context)) highlightedBgColorInDarkTheme else highlightedBgColor

    override fun getLabelSpans(context: Context): List<ResponseParser.LabelSpan>? =
        if (theme.resolvedTheme.isDarkMode(context)) labelSpansInDarkTheme else labelSpans

    override fun getTextColor(context: Context): Int? =
        if (theme.resolvedTheme.isDarkMode(context)) textColorInDarkTheme else textColor

    override fun isBold(context: Context): Boolean =
        if (theme.resolvedTheme.isDarkMode(context)) boldInDarkTheme else bold
}
