/*
 * Builds a log message naming the device's current Android SDK level.
 */
package com.zenrovel.pointhome.builder

import android.os.Build

internal object UnsupportedVersionLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeActivityBuilder] Unsupported Android version: ${Build.VERSION.SDK_INT}"
    }
}
