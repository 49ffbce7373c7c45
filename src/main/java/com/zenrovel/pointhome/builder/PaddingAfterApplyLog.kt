/*
 * Formats the view's four padding values as an after-padding log line, reading them when invoked
 * rather than at construction.
 */
package com.zenrovel.pointhome.builder

import android.view.View

internal class PaddingAfterApplyLog(private val view: View) : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] after padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}"
    }
}
