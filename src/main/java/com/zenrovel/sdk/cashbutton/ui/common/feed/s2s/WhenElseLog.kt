/*
 * Supplies a fixed log message, the fragment name followed by "::When@else", for actions that fall
 * to an else branch.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s

internal class WhenElseLog private constructor() : () -> String {
    companion object {
        val instance = WhenElseLog()
    }

    override fun invoke(): String = buildString {
        append(FeedMainFragment.NAME)
        append("::When")
        append("@else")
    }
}
