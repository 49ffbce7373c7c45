/*
 * Formats whether the top and bottom insets were applied, alongside the group's current top and
 * bottom padding, which is read only when invoked.
 */
package com.zenrovel.pointhome.builder

import android.view.ViewGroup

internal class ParentInsetStateLog(private val topApplied: Boolean, private val group: ViewGroup, private val bottomApplied: Boolean) : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] parentViewGroup InsetState: topApplied=$topApplied, value: ${group.paddingTop} bottomApplied=$bottomApplied, value: ${group.paddingBottom}"
    }
}
