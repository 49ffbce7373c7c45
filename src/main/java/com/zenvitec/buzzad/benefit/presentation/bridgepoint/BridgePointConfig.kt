/*
 * Holds optional overrides for the bridge point screen: title, description and drawable resource
 * ids for the top image and the reward icons. It can only be made through Builder, because the
 * constructor is private. It is Serializable so BridgePointFragment can read it back from its
 * arguments bundle under EXTRA_CONFIG. When title, description or an icon is left null, the
 * fragment keeps the layout's text or falls back to its default icon.
 */
package com.zenvitec.buzzad.benefit.presentation.bridgepoint

import androidx.annotation.DrawableRes
import java.io.Serializable

class BridgePointConfig private constructor(
    var title: String?,
    var description: String?,
    @DrawableRes var topImage: Int?,
    @DrawableRes var rewardIcon: Int?,
    @DrawableRes var highlightedRewardIcon: Int?,
    @DrawableRes var appCurrencyIcon: Int?
) : Serializable {
    /**
     * Each setter stores one value and returns this builder so calls can chain; setting a field
     * twice keeps the last value. Setters take only non-null values, so a field that has been set
     * can't be reset to null.
     */
    class Builder {
        private var title: String? = null
        private var description: String? = null
        private var topImageRes: Int? = null

        @DrawableRes
        private var rewardIconRes: Int? = null

        @DrawableRes
        private var highlightedRewardIconRes: Int? = null

        @DrawableRes
        private var appCurrencyIconRes: Int? = null

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun description(description: String): Builder {
            this.description = description
            return this
        }

        fun topImage(@DrawableRes topImageResId: Int): Builder {
            this.topImageRes = topImageResId
            return this
        }

        fun rewardIcon(@DrawableRes rewardIconDrawableRes: Int): Builder {
            this.rewardIconRes = rewardIconDrawableRes
            return this
        }

        fun highlightedRewardIcon(@DrawableRes highlightedRewardIconDrawableRes: Int): Builder {
            this.highlightedRewardIconRes = highlightedRewardIconDrawableRes
            return this
        }

        fun appCurrencyIcon(@DrawableRes appCurrencyIconDrawableRes: Int): Builder {
            this.appCurrencyIconRes = appCurrencyIconDrawableRes
            return this
        }

        /**
         * Passes the current values into a new config, so later setter calls on this Builder don't
         * change a config that was already built.
         */
        fun build(): BridgePointConfig {
            return BridgePointConfig(
                title,
                description,
                topImageRes,
                rewardIconRes,
                highlightedRewardIconRes,
                appCurrencyIconRes
            )
        }
    }
}
