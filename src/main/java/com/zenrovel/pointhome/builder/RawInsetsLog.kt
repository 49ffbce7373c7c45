/*
 * Formats the four edge values of the held Insets as a rawInsets log line when invoked.
 */
package com.zenrovel.pointhome.builder

import androidx.core.graphics.Insets

internal class RawInsetsLog(private val insets: Insets) : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] rawInsets: left=${insets.left}, top=${insets.top}, right=${insets.right}, bottom=${insets.bottom}"
    }
}
