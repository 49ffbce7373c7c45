/*
 * Keeps the given view's content above the on-screen keyboard by setting its bottom padding to the
 * part of the IME inset that exceeds the system-bar inset. The insets are then consumed, so views
 * below the root do not receive them.
 */
package com.zenrovel.pointhome.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.zenrovel.pointhome.core.utils.LogTracer
import kotlin.math.max

internal class RootViewInsetsCallback(
    private val systemBars: Int,
    private val ime: Int,
    private val view:View
) : OnApplyWindowInsetsListener {

    private val TAG = "[RootViewInsetsCallback]"

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Get the insets for system bars and the IME
        val systemBarsInsets = windowInsets.getInsets(systemBars)
        val imeInsets = windowInsets.getInsets(ime)

        LogTracer.d {
            """$TAG inset INFO :
                |systemBarsInsets bottom : ${systemBarsInsets.bottom}
                |imeInsets bottom : ${imeInsets.bottom}""".trimMargin()
        }
        // Calculate the bottom padding considering both system bars and IME
        val bottomPadding = max(
            0,
            imeInsets.bottom - systemBarsInsets.bottom
        )
        // Padding goes to the stored view rather than v, and left, top and right are reset to 0.
        // For example, an IME bottom of 900 and a bar bottom of 120 give 780, and with the
        // keyboard hidden max(0, 0 - 120) gives 0.
        view.setPadding(
            0,
            0,
            0,
            bottomPadding
        )
        // Consume the insets
        return WindowInsetsCompat.CONSUMED
    }
}
