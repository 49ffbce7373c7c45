/*
 * Builds the error message for landingNewsFragment, joining the fragment name and the method name,
 * then placing the exception's string form between ## markers.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s

internal class LandingNewsErrorLog constructor(
    private val exception: Throwable
) : () -> String {

    override fun invoke(): String = buildString {
        append(FeedMainFragment.NAME)
        append(" -> ")
        append("landingNewsFragment")
        append(" -> ")
        append("Exception")
        append(" ## ")
        append(exception)
        append(" ##")
    }
}
