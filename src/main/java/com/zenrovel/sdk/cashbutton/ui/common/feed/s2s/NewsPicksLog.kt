/*
 * Formats a log line naming initFragment and the news-picks setting. The shared instance reads the
 * setting each time it is invoked, so the logged value is current.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s

import com.zenrovel.sdk.cashbutton.core.AppConstants

internal class NewsPicksLog private constructor() : () -> String {
    companion object {
        val instance = NewsPicksLog()
    }

    override fun invoke(): String = buildString {
        append(FeedMainFragment.NAME)
        append(" -> ")
        append("initFragment")
        append(" -> ")
        append("useNewsPicks")
        append(": ")
        append(AppConstants.Setting.NewsPicks.use)
    }
}
