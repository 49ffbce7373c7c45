/*
 * Entry point for showing a feed. The Builder resolves a FeedConfig, either one given explicitly
 * or the one held by BuzzAdBenefitBase, plus a theme. Construction then resets the feed item
 * loader for that config, registers the theme with FeedThemeManager under the unit id, and creates
 * the FeedHandler. That handler serves load, show and the reward and availability queries. The
 * companion holds a process-wide default theme and builds navigators that open the feed through
 * their own handler.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator

class BuzzAdFeed private constructor(
    private val feedConfig: FeedConfig,
    theme: BuzzAdFeedTheme
) {
    private var feedHandler: FeedHandler

    companion object {
        /**
         * This stays null until setDefaultTheme is called, and the getter then falls back to
         * BuzzAdFeedTheme.default.
         */
        private var defaultFeedTheme: BuzzAdFeedTheme? = null

        @JvmStatic
        fun getDefaultFeedTheme(): BuzzAdFeedTheme {
            return defaultFeedTheme ?: BuzzAdFeedTheme.default
        }

        @JvmStatic
        fun setDefaultTheme(buzzAdFeedTheme: BuzzAdFeedTheme) {
            defaultFeedTheme = buzzAdFeedTheme
        }

        @JvmStatic
        fun createFeedNavigator(feedConfig: FeedConfig): BuzzAdNavigator {
            return object : BuzzAdNavigator() {
                override val unitId: String
                    get() = feedConfig.unitId

                override fun open(context: Context) {
                    // Each open creates a new handler with false, unlike the instance handler
                    // built with true, and passes the navigator's entryPoint.
                    val feedHandler = FeedHandler(feedConfig, false)
                    feedHandler.startFeedActivity(context, entryPoint)
                }
            }
        }
    }

    init {
        // reset uses only feedConfig, which is already assigned at this point, so it can run
        // before feedHandler exists.
        reset()

        val unitId = feedConfig.unitId
        // The theme is kept per unit id, so a later feed with the same unit id replaces it.
        FeedThemeManager.set(unitId, theme)

        feedHandler = FeedHandler(feedConfig, true)
    }

    fun getFragment(): FeedFragment {
        val fragment = FeedFragment()
        fragment.init(feedConfig)
        return fragment
    }

    fun getAvailableRewards(): Int {
        return feedHandler.getTotalReward()
    }

    val isAdAvailable: Boolean
        get() {
            return feedHandler.getAdsSize() > 0
        }

    val isArticleAvailable: Boolean
        get() {
            return feedHandler.getArticlesSize() > 0
        }

    fun load(feedLoadListener: FeedLoadListener) {
        // The listener is wrapped in FeedHandler.FeedLoadCallback before it reaches the handler.
        feedHandler
            .preload(FeedHandler.FeedLoadCallback(feedLoadListener))
    }

    fun reset() {
        FeedItemLoaderManager.reset(feedConfig)
    }

    fun show(context: Context) {
        feedHandler.startFeedActivity(context)
    }

    class Builder {
        private var theme = getDefaultFeedTheme()
        /**
         * The default config is read when the Builder is created. A non-null config of another
         * type makes this cast throw ClassCastException.
         */
        private var feedConfig: FeedConfig? = BuzzAdBenefitBase.getInstance().config.feedConfig as FeedConfig?

        fun build(): BuzzAdFeed {
            // build throws IllegalStateException when no config was given and no default exists.
            return BuzzAdFeed(
                feedConfig ?: throw IllegalStateException(
                    "FeedConfig not found. " +
                            "Add config via Builder.feedConfig(FeedConfig) or set Default Feed Config"
                ),
                theme
            )
        }

        fun feedConfig(feedConfig: FeedConfig): Builder {
            this.feedConfig = feedConfig
            return this
        }

        fun theme(buzzAdFeedTheme: BuzzAdFeedTheme): Builder {
            theme = buzzAdFeedTheme
            return this
        }
    }

    interface FeedLoadListener {
        fun onSuccess()
        fun onError(error: AdError)
    }
}
