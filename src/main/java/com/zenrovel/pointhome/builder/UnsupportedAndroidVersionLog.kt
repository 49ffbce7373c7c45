/*
 * Reports the device's SDK level, read from Build.VERSION.SDK_INT each time the line is produced.
 */
package com.zenrovel.pointhome.builder

import android.os.Build

internal object UnsupportedAndroidVersionLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] Unsupported Android version: ${Build.VERSION.SDK_INT}"
    }
}
