/*
 * Carries the SDK-wide settings: per-format ad request timeouts, the audio mute default, a click
 * handler and a set of provider options, plus fixed partner name, phase and version strings.
 * Instances come only from the companion's createDefault or create, since the constructor is
 * private. create sets the click handler and copies the given options into a CopyOnWriteArraySet
 * after construction, because both setters are private. findProviderOptions looks up options by
 * provider type, and buildUpon passes this instance to a new SdkPropertiesBuilder.
 */
package com.naver.gfpsdk.internal

import com.naver.ads.util.ClickHandler
import com.naver.ads.util.DefaultClickHandler
import com.naver.gfpsdk.SdkPropertiesBuilder
import com.naver.gfpsdk.properties.SdkProperties
import com.naver.gfpsdk.provider.GfpProviderOptions
import com.naver.gfpsdk.provider.ProviderType
import java.util.concurrent.CopyOnWriteArraySet

/*
 * Basically, AdRequestTimeout is 60 seconds (60_000 milliseconds).
 */
internal class SdkPropertiesImpl private constructor(
    override val bannerAdRequestTimeout: Long = DEFAULT_BANNER_AD_REQUEST_TIMEOUT,
    override val videoAdRequestTimeout: Long = DEFAULT_VIDEO_AD_REQUEST_TIMEOUT,
    override val unifiedAdRequestTimeout: Long = DEFAULT_UNIFIED_AD_REQUEST_TIMEOUT,
    override val rewardedAdRequestTimeout: Long = DEFAULT_REWARDED_AD_REQUEST_TIMEOUT,
    override val interstitialAdRequestTimeout: Long = DEFAULT_INTERSTITIAL_AD_REQUEST_TIMEOUT,
    override val muteAudio: Boolean = DEFAULT_MUTE_AUDIO,
) : SdkProperties {

    override var clickHandler: ClickHandler = DefaultClickHandler()
        private set
    /**
     * Starts empty for createDefault; the copy-on-write set lets readers iterate without locking,
     * while each write copies the backing array.
     */
    override var providerOptionsSet: Set<@JvmSuppressWildcards GfpProviderOptions> = CopyOnWriteArraySet()
        private set

    override val omidPartnerName: String
        get() = "Navercorp"
    override val phase: String
        get() = "real"
    override val sdkVersion: String
        get() = "7.8.1"

    override fun findProviderOptions(type: ProviderType): GfpProviderOptions? {
        // Returns the first options whose providerType matches. With several entries of one type,
        // the winner follows the set's insertion order, and an empty set yields null.
        return providerOptionsSet.firstOrNull { it.providerType == type }
    }

    override fun buildUpon(): SdkPropertiesBuilder = SdkPropertiesBuilder(this)

    companion object {
        // Each timeout is in milliseconds; 60_000L is 60 seconds, matching the note above the
        // class.
        const val DEFAULT_BANNER_AD_REQUEST_TIMEOUT = 60_000L
        const val DEFAULT_VIDEO_AD_REQUEST_TIMEOUT = 60_000L
        const val DEFAULT_UNIFIED_AD_REQUEST_TIMEOUT = 60_000L
        const val DEFAULT_REWARDED_AD_REQUEST_TIMEOUT = 60_000L
        const val DEFAULT_INTERSTITIAL_AD_REQUEST_TIMEOUT = 60_000L
        const val DEFAULT_MUTE_AUDIO = true

        @JvmStatic
        fun createDefault(): SdkProperties {
            return SdkPropertiesImpl()
        }

        @JvmStatic
        fun create(
            bannerAdRequestTimeout: Long = DEFAULT_BANNER_AD_REQUEST_TIMEOUT,
            videoAdRequestTimeout: Long = DEFAULT_VIDEO_AD_REQUEST_TIMEOUT,
            unifiedAdRequestTimeout: Long = DEFAULT_UNIFIED_AD_REQUEST_TIMEOUT,
            rewardedAdRequestTimeout: Long = DEFAULT_REWARDED_AD_REQUEST_TIMEOUT,
            interstitialAdRequestTimeout: Long = DEFAULT_INTERSTITIAL_AD_REQUEST_TIMEOUT,
            clickHandler: ClickHandler = DefaultClickHandler(),
            providerOptionsSet: Set<GfpProviderOptions> = emptySet(),
            muteAudio: Boolean = DEFAULT_MUTE_AUDIO
        ): SdkProperties {
            return SdkPropertiesImpl(
                bannerAdRequestTimeout = bannerAdRequestTimeout,
                videoAdRequestTimeout = videoAdRequestTimeout,
                unifiedAdRequestTimeout = unifiedAdRequestTimeout,
                rewardedAdRequestTimeout = rewardedAdRequestTimeout,
                interstitialAdRequestTimeout = interstitialAdRequestTimeout,
                muteAudio = muteAudio
            ).apply {
                this.clickHandler = clickHandler
                // Copies the caller's set so later changes to it don't reach these properties;
                // duplicates collapse by the options' equals.
                this.providerOptionsSet = CopyOnWriteArraySet<GfpProviderOptions>().apply {
                    addAll(providerOptionsSet)
                }
            }
        }
    }
}
