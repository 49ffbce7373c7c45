/*
 * Describes a text label and its styling: the text, the label spans, and the background,
 * highlighted background, text and border colors, plus boldness. Each style comes as a plain
 * property, a dark-theme property and a getter that takes a Context. Color values are packed ARGB
 * ints.
 */
package com.naver.gfpsdk

import android.content.Context
import androidx.annotation.ColorInt
import com.naver.gfpsdk.internal.ContentItem

interface LabelOption {
    fun getText(): String

    fun getLabelSpans(context: Context): List<ContentItem.LabelSpan>?

    @ColorInt
    fun getBgColor(context: Context): Int?

    @ColorInt
    fun getHighlightedBgColor(context: Context): Int?

    @ColorInt
    fun getTextColor(context: Context): Int?

    @ColorInt
    fun getBorderColor(context: Context): Int?

    fun isBold(context: Context): Boolean?

    val labelSpansInDarkTheme: List<ContentItem.LabelSpan>?

    val labelSpans: List<ContentItem.LabelSpan>?

    @get:ColorInt
    val bgColor: Int?

    @get:ColorInt
    val bgColorInDarkTheme: Int?

    @get:ColorInt
    val highlightedBgColor: Int?

    @get:ColorInt
    val highlightedBgColorInDarkTheme: Int?

    @get:ColorInt
    val textColor: Int?

    @get:ColorInt
    val textColorInDarkTheme: Int?

    @get:ColorInt
    val borderColor: Int?

    @get:ColorInt
    val borderColorInDarkTheme: Int?

    val isBold: Boolean
    /**
     * Both bold properties are non-null, unlike isBold(context), which returns Boolean?.
     */
    val isBoldInDarkTheme: Boolean
}
