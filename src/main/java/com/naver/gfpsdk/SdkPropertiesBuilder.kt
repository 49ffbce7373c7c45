/*
 * Builds an SdkProperties by first copying every value from an existing one. Chained setters then
 * overwrite single timeouts, provider options or the mute flag before a new instance is created.
 * Provider options are held in a map keyed by provider type, so each provider keeps at most one
 * options object and a later add for the same type replaces the earlier one.
 */
package com.naver.gfpsdk

import com.naver.gfpsdk.internal.SdkPropertiesImpl
import com.naver.gfpsdk.properties.SdkProperties
import com.naver.gfpsdk.provider.GfpProviderOptions

class SdkPropertiesBuilder(properties: SdkProperties) {

    private var bannerAdRequestTimeout = properties.bannerAdRequestTimeout

    private var videoAdRequestTimeout = properties.videoAdRequestTimeout

    private var unifiedAdRequestTimeout = properties.unifiedAdRequestTimeout

    private var rewardedAdRequestTimeout = properties.rewardedAdRequestTimeout

    private var interstitialAdRequestTimeout = properties.interstitialAdRequestTimeout

    /**
     * If the source set holds two options with the same providerType, associateBy keeps the last
     * one iterated.
     */
    private var providerOptions =
        properties.providerOptionsSet.associateBy { it.providerType }.toMutableMap()

    private var muteAudio = properties.muteAudio

    fun bannerAdRequestTimeout(bannerAdRequestTimeout: Long): SdkPropertiesBuilder = apply {
        this.bannerAdRequestTimeout = bannerAdRequestTimeout
    }

    fun videoAdRequestTimeout(videoAdRequestTimeout: Long): SdkPropertiesBuilder = apply {
        this.videoAdRequestTimeout = videoAdRequestTimeout
    }

    fun unifiedAdRequestTimeout(unifiedAdRequestTimeout: Long): SdkPropertiesBuilder = apply {
        this.unifiedAdRequestTimeout = unifiedAdRequestTimeout
    }

    fun rewardedAdRequestTimeout(rewardedAdRequestTimeout: Long): SdkPropertiesBuilder = apply {
        this.rewardedAdRequestTimeout = rewardedAdRequestTimeout
    }

    fun interstitialAdRequestTimeout(interstitialAdRequestTimeout: Long): SdkPropertiesBuilder =
        apply {
            this.interstitialAdRequestTimeout = interstitialAdRequestTimeout
        }

    fun addProviderOptions(providerOptions: GfpProviderOptions): SdkPropertiesBuilder = apply {
        // Replaces any options already held for this provider type.
        this.providerOptions[providerOptions.providerType] = providerOptions
    }

    fun addAllProviderOptionsSet(providerOptionsSet: Set<GfpProviderOptions>): SdkPropertiesBuilder =
        apply {
            // Entries from the new set override existing ones with the same provider type; options
            // for other types stay as they are.
            this.providerOptions.putAll(providerOptionsSet.associateBy { it.providerType })
        }

    fun muteAudio(muteAudio: Boolean): SdkPropertiesBuilder = apply {
        this.muteAudio = muteAudio
    }

    /**
     * The builder can still be changed after build, and each call creates an instance from the
     * current values.
     */
    fun build(): SdkProperties = SdkPropertiesImpl.create(
        bannerAdRequestTimeout = bannerAdRequestTimeout,
        videoAdRequestTimeout = videoAdRequestTimeout,
        unifiedAdRequestTimeout = unifiedAdRequestTimeout,
        rewardedAdRequestTimeout = rewardedAdRequestTimeout,
        interstitialAdRequestTimeout = interstitialAdRequestTimeout,
        providerOptionsSet = providerOptions.values.toSet(),
        muteAudio = muteAudio
    )
}
