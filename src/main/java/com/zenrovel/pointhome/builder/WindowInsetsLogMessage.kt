/*
 * Formats the given insets' four sides into a log line each time it is invoked as a function.
 */
package com.zenrovel.pointhome.builder

import androidx.core.graphics.Insets

internal class WindowInsetsLogMessage(
    private val insets: Insets
) : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] onApplyWindowInsets: left=${insets.left}, top=${insets.top}, right=${insets.right}, bottom=${insets.bottom}"
    }
}
