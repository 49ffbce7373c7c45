/*
 * Formats the view's padding as a before-padding line, reading it when invoked, so it must be
 * invoked before the padding changes.
 */
package com.zenrovel.pointhome.builder

import android.view.View

internal class PaddingBeforeLog(private val view: View) : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] before padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}"
    }
}
