/*
 * Starts the feed activity by class name, with the SDK's feed config and the entry point in the
 * extras; subclasses can override open and unitId.
 */
package com.zenvitec.buzzad.benefit.presentation.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase

/** Opens the feed: by default the feed unit of the SDK's config, as a bottom sheet. */
open class BuzzAdNavigator {
    var entryPoint: EntryPoint? = null

    open val unitId: String?
        get() = BuzzAdBenefitBase.getInstance().config.feedConfig?.unitId

    open fun open(context: Context) {
        // With no feed config set, opening does nothing.
        val feedConfig = BuzzAdBenefitBase.getInstance().config.feedConfig ?: return
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application,
        // start the activity.
        val intent = Intent().setClassName(context, FEED_ACTIVITY)
            .putExtra("$FEED_ACTIVITY.EXTRA_FEED_CONFIG", feedConfig)
            .putExtra("$FEED_ACTIVITY.EXTRA_BUNDLE", Bundle().apply { putParcelable("$FEED_ACTIVITY.EXTRA_ENTRY_POINT", entryPoint) })
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * A null context is ignored.
     */
    fun navigate(context: Context?) {
        context?.let { open(it) }
    }

    companion object {
        private const val FEED_ACTIVITY = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetActivity"
    }
}
