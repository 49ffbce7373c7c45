package com.zenvitec.buzzad.benefit.presentation.navigation

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler

/** Opens the feed: by default the feed unit of the SDK's config. */
open class BuzzAdNavigator {
    var entryPoint: EntryPoint? = null

    open val unitId: String?
        get() = BuzzAdBenefitBase.getInstance().config.feedConfig?.unitId

    open fun open(context: Context) {
        val feedConfig = BuzzAdBenefitBase.getInstance().config.feedConfig ?: return
        FeedHandler(feedConfig, false).startFeedActivity(context, entryPoint)
    }

    fun navigate(context: Context?) {
        context?.let { open(it) }
    }
}
