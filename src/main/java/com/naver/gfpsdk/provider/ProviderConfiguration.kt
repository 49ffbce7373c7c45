/*
 * Base contract for a mediation provider: it names the adapter class it supplies for each ad
 * format, reports its SDK version and initialization status, and initializes asynchronously with
 * an optional listener. Server-supplied provider data is attached after construction and supplies
 * the init place id.
 */
package com.naver.gfpsdk.provider

import android.content.Context
import com.naver.gfpsdk.internal.InitializationResponse

abstract class ProviderConfiguration {
    /**
     * JvmName gives Java callers the plain name getProviderData instead of a mangled internal
     * getter name.
     */
    @get:JvmName("getProviderData")
    internal var providerData: InitializationResponse.Provider? = null
    /**
     * Both a missing and a blank place id come out as null, so callers need only a null check.
     */
    val initPlaceId: String?
        get() = providerData?.initPlaceId?.ifBlank { null }

    abstract val providerType: ProviderType
    abstract val sdkVersion: String?

    abstract val nativeAdAdapter: Class<out GfpNativeAdAdapter>?
    abstract val bannerAdAdapter: Class<out GfpBannerAdAdapter>?
    abstract val videoAdAdapter: Class<out GfpVideoAdAdapter>?
    abstract val rewardedAdAdapter: Class<out GfpRewardedAdAdapter>?
    abstract val interstitialAdAdapter: Class<out GfpInterstitialAdAdapter>?
    abstract val combinedAdAdapter: Class<out GfpCombinedAdAdapter>?
    abstract val nativeSimpleAdAdapter: Class<out GfpNativeSimpleAdAdapter>?

    abstract fun initialize(
        context: Context,
        initializationListener: InitializationListener? = null,
    )

    abstract val currentInitializationStatus: InitializationStatus

    interface InitializationListener {
        fun onInitializationSucceeded()
        fun onInitializationFailed(error: String)
    }

    enum class InitializationStatus {
        NOT_INITIALIZE_YET,
        INITIALIZING,
        INITIALIZED,
        NOT_SUPPORT_INITIALIZATION,
    }
}
