package com.naver.gfpsdk.internal

import android.content.Context
import android.os.Bundle
import com.naver.gfpsdk.provider.GfpAdAdapter
import com.naver.gfpsdk.provider.GfpBannerAdAdapter
import com.naver.gfpsdk.provider.Provider
import com.naver.gfpsdk.provider.ProviderConfiguration
import java.util.ServiceLoader

/**
 * The ad providers of the app: the provider configurations it ships (declared as services of
 * ProviderConfiguration), less those the ad server's initialization response turned off.
 */
internal object ResolvedAd {

    val allProviderConfigs: Set<ProviderConfiguration> by lazy {
        ServiceLoader.load(ProviderConfiguration::class.java, ProviderConfiguration::class.java.classLoader).toSet()
    }

    val providers = Providers()

    class Providers internal constructor() {

        fun all(): Set<ProviderConfiguration> {
            val invalid = AdLoader.initializationResponse?.getProviderTypes().orEmpty()
            return allProviderConfigs.filterNot { it.providerType in invalid }.toSet()
        }

        /**
         * What the adapter class renders, when a registered provider has it.
         */
        fun findByAdapter(adapterClass: Class<out GfpAdAdapter>): Provider? =
            if (all().any { adapterClass in it.adapterClasses() }) adapterClass.getAnnotation(Provider::class.java) else null

        fun bannerAdapters(): Set<Class<out GfpBannerAdAdapter>> = all().mapNotNull { it.bannerAdAdapter }.toSet()
    }

    /**
     * Initializes the registered providers that own one of the adapter classes, with their place
     * from the initialization response, and returns their SDK versions for the ad call.
     */
    @JvmStatic
    fun resolve(context: Context, adapterClasses: Set<Class<out GfpAdAdapter>>): Bundle {
        val values = Bundle()
        val response = AdLoader.initializationResponse
        providers.all().filter { config -> config.adapterClasses().any { it in adapterClasses } }.forEach { config ->
            if (config.currentInitializationStatus == ProviderConfiguration.InitializationStatus.NOT_INITIALIZE_YET) {
                config.providerData = response?.providers?.firstOrNull { it.getProviderTypeOrNull() == config.providerType }
                config.initialize(context)
            }
            config.sdkVersion?.let { values.putString("sdkVersion." + config.providerType.name, it) }
        }
        return values
    }

    private fun ProviderConfiguration.adapterClasses(): List<Class<out GfpAdAdapter>> = listOfNotNull(
        bannerAdAdapter, nativeAdAdapter, videoAdAdapter, rewardedAdAdapter,
        interstitialAdAdapter, combinedAdAdapter, nativeSimpleAdAdapter
    )
}
