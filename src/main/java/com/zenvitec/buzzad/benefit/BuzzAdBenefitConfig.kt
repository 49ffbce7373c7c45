/*
 * Builder collects unit configs keyed by unit id and feature configs keyed by feature. build
 * resolves the app id and passes both maps to BuzzAdBenefitBaseConfig, which copies them.
 * setDefaultFeedConfig and setPopConfig are add under other names, so only the unit id decides
 * which entry a later call replaces.
 */
package com.zenvitec.buzzad.benefit

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature
import com.zenvitec.buzzad.benefit.config.FeatureConfig
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.core.ad.AdConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig

/**
 * The SDK's settings as the host app gives them to BuzzAdBenefit.init. The app id comes from the
 * manifest's "com.zenvitec.sdk.app_key" meta-data unless the builder names one.
 */
class BuzzAdBenefitConfig private constructor(
    appId: String,
    unitConfigMap: Map<String, UnitConfig>,
    featureConfigMap: Map<ConfigurableFeature, FeatureConfig>,
) : BuzzAdBenefitBaseConfig(appId, unitConfigMap, featureConfigMap) {

    class Builder(private val context: Context) {
        private var appId: String? = null
        /**
         * Keeps insertion order, which getFeedConfig's first-match lookup follows. A config with a
         * unit id already present replaces the old one in its original position.
         */
        val unitConfigMap = LinkedHashMap<String, UnitConfig>()
        private val featureConfigMap = LinkedHashMap<ConfigurableFeature, FeatureConfig>()

        fun appId(appId: String) = apply { this.appId = appId }

        fun setDefaultFeedConfig(feedConfig: FeedConfig) = add(feedConfig)

        fun setPopConfig(popConfig: UnitConfig) = add(popConfig)

        fun add(unitConfig: UnitConfig) = apply { unitConfigMap[unitConfig.unitId] = unitConfig }

        /**
         * A second config for the same feature replaces the first.
         */
        fun addFeatureConfig(feature: ConfigurableFeature, featureConfig: FeatureConfig) = apply {
            featureConfigMap[feature] = featureConfig
        }

        /**
         * The ad feature's settings default to AdConfig(), which the pop reads.
         */
        fun build(): BuzzAdBenefitConfig = BuzzAdBenefitConfig(
            appId ?: readAppKey(context) ?: throw IllegalStateException("meta-data $META_APP_KEY is missing from the manifest"),
            unitConfigMap,
            LinkedHashMap(featureConfigMap).apply { getOrPut(ConfigurableFeature.AD) { AdConfig() } }
        )

        /**
         * Bundle.get returns the stored object, so a numeric value such as 12345 becomes the
         * string "12345".
         */
        private fun readAppKey(context: Context): String? = try {
            // getApplicationInfo with int flags is deprecated on newer Android, hence the
            // suppression.
            @Suppress("DEPRECATION")
            context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
                .metaData?.get(META_APP_KEY)?.toString()
        } catch (e: Exception) {
            // Any failure gives null, which build treats like a missing entry and turns into its
            // IllegalStateException.
            null
        }
    }

    companion object {
        const val META_APP_KEY = "com.zenvitec.sdk.app_key"
    }
}
