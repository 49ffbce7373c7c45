/*
 * Holds the pop feature's look: drawable IDs for its icons and a string ID for its name, on top of
 * the shared fields of ZenvitecTheme. An instance is built from another theme. If that theme is
 * also a pop theme, all pop fields are copied; otherwise only the base fields are. The instance is
 * then adjusted through chained setters, each returning the same instance. getDefault builds one
 * from the global theme.
 */
package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

class BuzzAdPopTheme : ZenvitecTheme<BuzzAdPopTheme> {
    @get:DrawableRes
    var iconResId: Int = -1
        private set

    @get:DrawableRes
    var rewardReadyIconResId: Int = -2
        private set

    @get:DrawableRes
    var popFeedCloseIconResId: Int = -3
        private set
    
    @get:DrawableRes
    val removePreviewIconResId: Int = R.drawable.bz_remove_pop_icon

    @get:StringRes
    var popName: Int = R.string.bz_pop_default_name
        private set

    companion object {
        @JvmStatic
        fun getDefault(): BuzzAdPopTheme = BuzzAdPopTheme(BuzzAdTheme.globalTheme)
    }

    constructor(zenvitecTheme: ZenvitecTheme<*>) : super() {
        if (zenvitecTheme is BuzzAdPopTheme) {
            apply(zenvitecTheme)
        } else {
            // For a non-pop theme, the pop fields keep their initial values.
            super.apply(zenvitecTheme)
        }
    }

    /**
     * The pop feed's toolbar is as tall as the feed's.
     */
    fun getToolbarHeight(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.bz_feed_toolbar_height)

    fun apply(buzzAdPopTheme: BuzzAdPopTheme) {
        // Copies the base fields first, then the three icon IDs and the pop name.
        super.apply(buzzAdPopTheme)
        this.iconResId = buzzAdPopTheme.iconResId
        this.rewardReadyIconResId = buzzAdPopTheme.rewardReadyIconResId
        this.popFeedCloseIconResId = buzzAdPopTheme.popFeedCloseIconResId
        this.popName = buzzAdPopTheme.popName
    }

    fun iconResId(@DrawableRes iconResId: Int): BuzzAdPopTheme {
        this.iconResId = iconResId
        return this
    }

    fun popFeedCloseIconResId(@DrawableRes popFeedCloseIconResId: Int): BuzzAdPopTheme {
        this.popFeedCloseIconResId = popFeedCloseIconResId
        return this
    }

    fun popName(@StringRes popName: Int): BuzzAdPopTheme {
        this.popName = popName
        return this
    }

    fun rewardReadyIconResId(@DrawableRes rewardReadyIconResId: Int): BuzzAdPopTheme {
        this.rewardReadyIconResId = rewardReadyIconResId
        return this
    }
}
