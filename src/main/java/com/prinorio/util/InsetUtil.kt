/*
 * Installs window-inset listeners that turn system bar, status bar and keyboard insets into view
 * padding, and sets whether status bar icons are drawn for a light background. Each listener
 * replaces one padding edge and keeps the other three. Because the value is set rather than added,
 * repeated inset dispatches do not stack. The public apply functions only register a listener, so
 * padding changes on the next inset dispatch, and registering again on the same view replaces the
 * earlier listener.
 */
package com.prinorio.util

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

object InsetUtil {

    /**
     * While the keyboard is visible, its bottom inset wins over the system bar inset. For example,
     * an open keyboard of 800 px gives 800 px of bottom padding rather than the bar's height.
     */
    private fun applySystemBarsAndImeInsetsListener(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())

        val bottomPadding = if (windowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
            imeInsets.bottom
        } else {
            systemBarsInsets.bottom
        }

        view.setPadding(
            view.paddingLeft,           // 기존 왼쪽
            view.paddingTop,            // 기존 상단
            view.paddingRight,          // 기존 오른쪽
            bottomPadding,              // 시스템 바 또는 IME 하단 인셋
        )

        // Returns the insets unconsumed so child views still receive them.
        return windowInsets
    }


    /**
     * Puts the status bar height into top padding. With consumeInsets, CONSUMED is returned so
     * descendants see no insets.
     */
    private fun applyStatusBarInsetListener(
        consumeInsets: Boolean,
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {

        val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())

        view.setPadding(
            view.paddingLeft,           // 기존 왼쪽
            systemBarsInsets.top,       // 상태 바 높이
            view.paddingRight,          // 기존 오른쪽
            view.paddingBottom,         // 기존 하단
        )
        return if (consumeInsets) WindowInsetsCompat.CONSUMED else windowInsets
    }

    private fun applyDefaultNavigationBarAndImeInsetListener(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        val tappableInsets = windowInsets.getInsets(WindowInsetsCompat.Type.tappableElement())

        // 네비게이션 바가 숨겨져 있는지 확인
        val isNavigationBarHidden = tappableInsets.bottom == 0

        val bottomPadding = if (windowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
            imeInsets.bottom
        } else if (!isNavigationBarHidden) {
            systemBarsInsets.bottom
        } else {
            0
        }

        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            bottomPadding,
        )

        return windowInsets
    }

    fun applySystemBarsAndImeInsetsToPadding(content: View) {
        ViewCompat.setOnApplyWindowInsetsListener(content, ::applySystemBarsAndImeInsetsListener)
    }

    fun applyDefaultNavigationBarAndImeInset(content: View) {
        ViewCompat.setOnApplyWindowInsetsListener(content, ::applyDefaultNavigationBarAndImeInsetListener)
    }

    fun applyStatusBarInsetToContent(content: View, consumeInsets: Boolean = false) {
        ViewCompat.setOnApplyWindowInsetsListener(content) { view, windowInsets ->
            applyStatusBarInsetListener(consumeInsets, view, windowInsets)
        }
    }


    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    fun setStatusBarAppearance(fragment: Fragment, isLight: Boolean) {
        fragment.activity?.apply {
            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            // true asks for dark status bar icons suited to a light background.
            windowInsetsController.isAppearanceLightStatusBars = isLight
        }
    }

    fun setStatusBarAppearance(activity: AppCompatActivity, isLight: Boolean) {
        val window = activity.window
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = isLight
    }
}
