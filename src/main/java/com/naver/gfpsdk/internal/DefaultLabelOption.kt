/*
 * A LabelOption that carries only its text. Every context-based getter returns null, and every
 * style property starts as null or false.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import com.naver.gfpsdk.LabelOption
import com.naver.gfpsdk.internal.LabelTypes.LabelSpan

/**
 * As a data class, equals, hashCode, copy and toString use only text. The mutable style properties
 * in the body are ignored by them.
 */
internal data class DefaultLabelOption(override val text: String) : LabelOption {

    /**
     * The context getters ignore the stored properties below, so they return null even after
     * textColor or the others are assigned.
     */
    override fun getTextColor(context: Context): Int? {
        return null
    }

    override var textColor: Int? = null

    override var textColorInDarkTheme: Int? = null

    /**
     * Non-null and false by default, unlike isBold(context), which returns null.
     */
    override var isBold: Boolean = false

    override fun isBold(context: Context): Boolean? {
        return null
    }

    override var isBoldInDarkTheme: Boolean = false

    override fun getBgColor(context: Context): Int? {
        return null
    }

    override var bgColor: Int? = null

    override var bgColorInDarkTheme: Int? = null

    override fun getHighlightedBgColor(context: Context): Int? {
        return null
    }

    override var highlightedBgColor: Int? = null

    override var highlightedBgColorInDarkTheme: Int? = null

    override fun getBorderColor(context: Context): Int? {
        return null
    }

    override var borderColor: Int? = null

    override var borderColorInDarkTheme: Int? = null

    override var labelSpans: List<LabelSpan>? = null

    override fun getLabelSpans(context: Context): List<LabelSpan>? {
        return null
    }

    override var labelSpansInDarkTheme: List<LabelSpan>? = null
}
