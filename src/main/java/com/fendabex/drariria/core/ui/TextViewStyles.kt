@file:JvmName("TextViewStyles")

package com.fendabex.drariria.core.ui

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.widget.TextView

/**
 * TextView에 동적으로 스타일을 적용합니다.
 *
 * @receiver 스타일을 적용할 TextView
 * @param bgColor 배경색
 * @param bgColorDisable 비활성화 상태일 때의 배경색
 * @param bgRadius 배경 모서리 라운드 값 (dp 단위)
 * @param textColor 텍스트 색상
 * @param textColorDisable 비활성화 상태일 때의 텍스트 색상
 */
fun TextView.applyStyle(
    bgColor: Int,
    bgColorDisable: Int,
    bgRadius: Float,
    textColor: Int,
    textColorDisable: Int,
) {
    // Converted with the system display metrics rather than this view's context, so the radius
    // follows the device density. For example, 8 dp at density 2.0 becomes 16 px.
    val radius = dpToPx(bgRadius)

    // Enabled background
    val enabledBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(bgColor)
        cornerRadius = radius
    }

    // Disabled background
    val disabledBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(bgColorDisable)
        cornerRadius = radius
    }

    // Pressed background (same as enabledBackground with 70% opacity)
    val pressedBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(bgColor)
        cornerRadius = radius
    }.mutate().apply {
        // 0.7f * 255 = 178.5, which toInt() truncates to alpha 178 out of 255.
        alpha = (0.7f * 255).toInt() // Apply 70% opacity
    }

    // State list drawable for background
    val backgroundDrawable = StateListDrawable().apply {
        // StateListDrawable uses the first entry whose states match. Pressed is listed first so it
        // wins over the enabled entry. Reordering these lines changes which background shows.
        addState(intArrayOf(android.R.attr.state_pressed), pressedBackground)
        addState(intArrayOf(-android.R.attr.state_enabled), disabledBackground)
        addState(intArrayOf(android.R.attr.state_enabled), enabledBackground)
    }

    // Set the background to TextView
    background = backgroundDrawable

    // Create text color state list
    setTextColor(createTextColorStateList(textColor, textColorDisable))
}

/**
 * TextView에 동적으로 스타일을 적용합니다.
 *
 * @receiver 스타일을 적용할 TextView
 * @param bgColor 배경색
 * @param bgColorDisable 눌림 상태일 때의 배경색 (70% 불투명도 적용)
 * @param bgRadius 배경 모서리 라운드 값 (dp 단위)
 * @param textColor 기본상태/비활성상태 텍스트 색상
 */
fun TextView.applyBasicStyle(
    bgColor: Int,
    bgColorDisable: Int,
    bgRadius: Float,
    textColor: Int,
) {
    val radius = dpToPx(bgRadius)

    // Enabled background
    val enabledBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(bgColor)
        cornerRadius = radius
    }

    // Pressed background (bgColorDisable with 70% opacity)
    val pressedBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(bgColorDisable)
        cornerRadius = radius
    }.mutate().apply {
        // Unlike applyStyle, the pressed background here is bgColorDisable at alpha 178, not
        // bgColor.
        alpha = (0.7f * 255).toInt() // Apply 70% opacity
    }

    // State list drawable for background
    val backgroundDrawable = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), pressedBackground)
        addState(intArrayOf(android.R.attr.state_enabled), enabledBackground)
    }

    // Set the background to TextView
    background = backgroundDrawable

    // Create text color state list
    setTextColor(createTextColorStateList(textColor, textColor))
}

/**
 * TextView의 텍스트 색상(Text Color)을 동적으로 적용합니다.
 *
 * @param textColor 텍스트 색상 (Enabled 상태)
 * @param textColorDisable 텍스트 색상 (Disabled 상태)
 */
fun createTextColorStateList(textColor: Int, textColorDisable: Int): ColorStateList {
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed),       // Pressed 상태
        intArrayOf(-android.R.attr.state_enabled),      // Disabled 상태
        intArrayOf()                                   // 기본 상태 (Default)
    )

    // The colors must stay index-aligned with states. The empty state set matches anything, so the
    // default has to stay last. The pressed color keeps textColor's RGB but replaces its alpha
    // with 178 (0xB2), so 0x80FF0000 becomes 0xB2FF0000.
    val colors = intArrayOf(
        Color.argb(
            (0.7f * 255).toInt(), // 70% Opacity
            Color.red(textColor),
            Color.green(textColor),
            Color.blue(textColor)
        ), // Pressed
        textColorDisable,  // Disabled
        textColor          // Default
    )
    return ColorStateList(states, colors)
}

/**
 * dp 값을 픽셀 값으로 변환합니다.
 *
 * @param dp 변환할 dp 값
 * @return 변환된 픽셀 값
 */
fun dpToPx(dp: Float): Float {
    // Resources.getSystem() needs no Context, but it reflects system density, not app-level
    // configuration overrides.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )
}
