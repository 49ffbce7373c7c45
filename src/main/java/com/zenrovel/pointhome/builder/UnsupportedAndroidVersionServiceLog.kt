/*
 * Produces the same unsupported-version line, reading Build.VERSION.SDK_INT at each invocation
 * rather than once.
 */
package com.zenrovel.pointhome.builder

import android.os.Build

internal object UnsupportedAndroidVersionServiceLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] Unsupported Android version: ${Build.VERSION.SDK_INT}"
    }
}
