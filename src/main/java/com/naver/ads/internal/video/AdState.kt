/*
 * Accumulates one ad's data while the wrapper ads around it are folded in, then turns it into an
 * AdResult. InlineState starts from an ad that has an InLine and copies its values into its own
 * fields. Each merge call with a wrapper ad appends that wrapper's lists, joins the viewable
 * impressions, and overwrites the sequence and flags. ErrorState starts from a wrapper paired with
 * a VideoAdLoadError and gathers only errors and extensions. Callers build a state, call merge
 * once per wrapper, then call toResult.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Validate
import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.raw.ViewableImpression

/**
 * State of an ad while the wrappers around it are merged into it.
 */
internal sealed class AdState {
    /**
     * Both implementations pass ad.wrapper through Validate.checkNotNull before reading it, so
     * merge expects a wrapper ad.
     */
    abstract fun merge(ad: AdImpl)
    abstract fun toResult(): AdResult

    internal class InlineState(ad: AdImpl) : AdState() {
        /**
         * The constructor passes ad.inLine through Validate.checkNotNull, so this state is built
         * only from an inline ad.
         */
        val inLine = Validate.checkNotNull(ad.inLine, "InLine is required parameter.")
        val adId = ad.id
        /**
         * This is a var because each merge replaces it with the wrapper's sequence, so the last
         * merged wrapper wins.
         */
        var sequence = ad.sequence
        val adType = ad.adType
        val adServingId = inLine.adServingId

        /**
         * toMutableList makes new lists, so merge can append wrapper values to them.
         */
        val categories = inLine.categories.toMutableList()

        val expires = inLine.expires

        var viewableImpression = inLine.viewableImpression
        val adSystem = inLine.adSystem
        val adTitle = inLine.adTitle
        val description = inLine.description
        val advertiser = inLine.advertiser
        val pricing = inLine.pricing
        val survey = inLine.survey
        val errors = inLine.errors.toMutableList()
        val impressions = inLine.impressions.toMutableList()
        /**
         * init fills this from the InLine creatives, and each merge appends that wrapper's
         * creative extensions.
         */
        val creatives = mutableListOf<BaseCreative<out ResolvedCreative>>()
        val extensions: MutableList<ExtensionNode> = inLine.extensions.toMutableList()
        val adVerifications = inLine.adVerifications.toMutableList()
        /**
         * This starts empty and receives only wrapper values; as a set, it keeps a category named
         * by several wrappers once.
         */
        val blockedAdCategories = mutableSetOf<String>()
        /**
         * This stays true until a merge copies in a wrapper's flag.
         */
        var followAdditionalWrappers = true

        init {
            inLine.creatives.forEach {
                creatives += it.toResolvedCreatives()
            }
        }

        /**
         * Joins each field with `+`, current values first. If the current value is null, merge
         * adopts the wrapper's value as it is.
         */
        fun mergeViewableImpression(current: ViewableImpression, viewableImpression: ViewableImpression) = ViewableImpressionImpl(
            viewable = current.viewable + viewableImpression.viewable,
            notViewable = current.notViewable + viewableImpression.notViewable,
            viewUndetermined = current.viewUndetermined + viewableImpression.viewUndetermined,
        )

        override fun merge(ad: AdImpl) {
            with(WrapperData(Validate.checkNotNull(ad.wrapper, "Wrapper is required parameter."))) {
                sequence = ad.sequence
                this@InlineState.errors.addAll(this.errors)
                this@InlineState.impressions.addAll(this.impressions)
                this@InlineState.extensions.addAll(this.extensions)
                // A wrapper without a viewable impression keeps the current one.
                this@InlineState.viewableImpression = this.viewableImpression?.let { viewable ->
                    this@InlineState.viewableImpression?.let { mergeViewableImpression(it, viewable) }
                        ?: viewable
                } ?: this@InlineState.viewableImpression

                // These three flags are replaced, not combined, so the most recently merged
                // wrapper decides them.
                this@InlineState.followAdditionalWrappers = this.followAdditionalWrappers
                this@InlineState.allowMultipleAds = this.allowMultipleAds
                this@InlineState.fallbackOnNoAd = this.fallbackOnNoAd

                // The extensions are added before the loop below, so they also receive
                // applyWrapper from this wrapper.
                creatives.addAll(this.creativeExtensions)
                // This runs over every creative held so far, so a creative present since the first
                // merge receives applyWrapper once for each later wrapper.
                creatives.forEach { it.applyWrapper(this) }
                this@InlineState.adVerifications.addAll(this.adVerifications)
                this@InlineState.blockedAdCategories.addAll(this.blockedAdCategories)
            }
        }

        /**
         * The default false and the null stay until the first merge sets them.
         */
        var allowMultipleAds = false
        var fallbackOnNoAd: Boolean? = null

        override fun toResult(): AdResult {
            return AdResult.InlineResult(this)
        }
    }

    /**
     * This state starts from the wrapper's own errors and extensions and keeps the load error for
     * ErrorResult.
     */
    internal class ErrorState(wrapper: WrapperImpl, val error: VideoAdLoadError) : AdState() {
        val errors = wrapper.errors.toMutableList()
        val extensions: MutableList<ExtensionNode> = wrapper.extensions.toMutableList()

        /**
         * Only errors and extensions are taken from later wrappers; their other values are
         * ignored.
         */
        override fun merge(ad: AdImpl) {
            with(WrapperData(Validate.checkNotNull(ad.wrapper, "Wrapper is required parameter."))) {
                this@ErrorState.errors.addAll(this.errors)
                this@ErrorState.extensions.addAll(this.extensions)
            }
        }

        override fun toResult(): AdResult {
            return AdResult.ErrorResult(this)
        }
    }
}
