/*
 * Formats the held Insets' left, top, right and bottom values into one log line whenever invoked.
 */
package com.zenrovel.pointhome.builder

import androidx.core.graphics.Insets

internal class ApplyWindowInsetsLog(private val insets: Insets) : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] onApplyWindowInsets: left=${insets.left}, top=${insets.top}, right=${insets.right}, bottom=${insets.bottom}"
    }
}
