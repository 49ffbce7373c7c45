/*
 * Holds immutable notification settings for a roulette service, built through a fluent Builder
 * whose setters each store one value and return the same builder. build() copies all five values
 * into the config, and any setter left uncalled leaves that property null.
 */
package com.zenvitec.buzzad.benefit.roulette

import androidx.annotation.DrawableRes

/**
 * The constructor is private, so instances come only from Builder.build().
 */
class RouletteNotificationServiceConfig private constructor(
    builder: Builder
) {
    val title: String? = builder.title

    val text: String? = builder.text

    val channelName: String? = builder.channelName

    @DrawableRes
    val largeIconResourceId: Int? = builder.largeIconResourceId

    @DrawableRes
    val smallIconResourceId: Int? = builder.smallIconResourceId

    /**
     * Properties can be read from outside but set only through the chained methods below.
     */
    class Builder {
        var title: String? = null
            private set

        var text: String? = null
            private set

        var channelName: String? = null
            private set

        @DrawableRes
        var largeIconResourceId: Int? = null
            private set

        @DrawableRes
        var smallIconResourceId: Int? = null
            private set

        fun title(title: String) = apply {
            this.title = title
        }

        fun text(text: String) = apply {
            this.text = text
        }

        fun channelName(channelName: String) = apply {
            this.channelName = channelName
        }

        fun largeIconResourceId(@DrawableRes largeIconResourceId: Int) = apply {
            this.largeIconResourceId = largeIconResourceId
        }

        /**
         * Stores its argument as the small icon id.
         */
        fun smallIconResourceId(@DrawableRes largeIconResourceId: Int) = apply {
            this.smallIconResourceId = largeIconResourceId
        }

        fun build() = RouletteNotificationServiceConfig(this)
    }
}
