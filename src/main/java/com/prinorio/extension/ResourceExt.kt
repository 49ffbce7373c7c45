/*
 * Turns Android resource IDs into text styles, pixel offsets, drawables, strings and colors. Every
 * lookup except the style goes through the application context from ScoreApp, so callers need no
 * Context of their own.
 */
package com.prinorio.extension

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import com.prinorio.base.ScoreApp

fun @receiver:StyleRes Int.toResStyle(view: TextView) = TextViewCompat.setTextAppearance(view, this)

/**
 * The dimension is converted to pixels and truncated to a whole number.
 */
fun @receiver:DimenRes Int.toDimensionPixelOffset() =
    ScoreApp.applicationContext().resources.getDimensionPixelOffset(this)

fun @receiver:DrawableRes Int.toDrawable(): Drawable? =
    AppCompatResources.getDrawable(ScoreApp.applicationContext(), this)

fun @receiver:StringRes Int.toResString(): String = ScoreApp.resources().getString(this)

/**
 * The value fills the format placeholder in the string resource.
 */
fun @receiver:StringRes Int.toResStringAndValue(value: String): String =
    ScoreApp.resources().getString(this, value)

fun @receiver:ColorRes Int.toResColor(): Int = ScoreApp.applicationContext().getColor(this)
