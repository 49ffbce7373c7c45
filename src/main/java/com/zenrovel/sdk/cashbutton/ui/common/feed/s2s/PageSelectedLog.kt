/*
 * Formats the log line for a selected pager page, naming the fragment, initFragment and
 * onPageSelected, and ending with the given position, for example "position: 1".
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s

internal class PageSelectedLog constructor(
    private val position: Int
) : () -> String {

    override fun invoke(): String = buildString {
        append(FeedMainFragment.NAME)
        append(" -> ")
        append("initFragment")
        append(" -> ")
        append("onPageSelected")
        append(" -> ")
        append("position")
        append(": ")
        append(position)
    }
}
