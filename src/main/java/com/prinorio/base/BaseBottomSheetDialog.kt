/*
 * Makes bottom sheet dialogs draw edge to edge behind a transparent navigation bar and pads the
 * bottom of the sheet so its content clears the keyboard or the navigation bar. onStart turns off
 * decor fitting, then installs an insets listener on the sheet container that recomputes the
 * padding each time the insets change.
 */
package com.prinorio.base

import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.appsflyer.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()

        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.navigationBarColor = Color.TRANSPARENT

            val controller = WindowCompat.getInsetsController(window, window.decorView)
            dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                ViewCompat.setOnApplyWindowInsetsListener(bottomSheet) { v, windowInsets ->
                    applyBottomInsetPadding(controller, v, windowInsets)
                }
            }
        }
    }

    private fun applyBottomInsetPadding(
        controller: WindowInsetsControllerCompat,
        v: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        val navBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.tappableElement())

        // A zero bottom tappable inset means there is no tappable navigation bar, as with gesture
        // navigation. Light bar icons are turned on only when such a bar exists and are never
        // turned off here.
        val noNavBar = navBarInsets.bottom == 0
        if (!noNavBar) controller.isAppearanceLightNavigationBars = true

        // The keyboard takes priority: while it is open the padding equals its height. Otherwise
        // the padding is 0 when there is no tappable bar, or the height of the navigation bar.
        v.setPadding(
            v.paddingLeft, v.paddingTop, v.paddingRight,
            when {
                windowInsets.isVisible(WindowInsetsCompat.Type.ime()) -> imeInsets.bottom
                noNavBar -> 0
                else -> windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            }
        )

        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
}
