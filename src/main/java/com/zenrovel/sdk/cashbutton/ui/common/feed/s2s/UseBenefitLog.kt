/*
 * Formats the log line that shows whether the benefit feed is on. The single shared instance reads
 * BenefitBehavior.useBenefit on every invoke, so the value is current when logged.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s

import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior

internal class UseBenefitLog private constructor() : () -> String {
    companion object {
        val instance = UseBenefitLog()
    }

    override fun invoke(): String = buildString {
        append(FeedMainFragment.NAME)
        append(" -> ")
        append("initFragment")
        append(" -> ")
        append("useBenefit")
        append(": ")
        append(BenefitBehavior.useBenefit)
    }
}
