/*
 * Formats a view's four padding values into a log line, reading them anew on each invoke, not at
 * construction.
 */
package com.zenrovel.pointhome.builder

import android.view.View

internal class PaddingLogMessage(
    private val view: View
) : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] before padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}"
    }
}
