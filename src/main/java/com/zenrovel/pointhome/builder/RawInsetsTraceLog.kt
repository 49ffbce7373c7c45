/*
 * Produces the same rawInsets line as RawInsetsLog from the held Insets' four edge values.
 */
package com.zenrovel.pointhome.builder

import androidx.core.graphics.Insets

internal class RawInsetsTraceLog(private val insets: Insets) : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] rawInsets: left=${insets.left}, top=${insets.top}, right=${insets.right}, bottom=${insets.bottom}"
    }
}
