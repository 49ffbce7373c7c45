/*
 * Wires together the pieces for one ad unit and routes the presentation layer's calls for that
 * unit. The init block builds one NativeAdServiceImpl over a NativeAdRepositoryImpl and shares it
 * among the load, get and refresh use cases. It also adds a remote config use case, and
 * pass-through methods expose all four. The pool keeps one NativeAd2ViewModel per ad key, created
 * on first use, and listener and bind calls for a key go to that view model. dispose tears down
 * every view model and then the service's queued and cached ads.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2EventListener
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2StateChangedListener
import com.zenvitec.buzzad.benefit.nativead2.internal.application.GetNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.IsAutoRefreshEnabledOnUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.LoadAdsUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.RefreshNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl

internal class NativeAd2PoolInternal(unitId: String) {
    /**
     * Entries are added by getOrCreateViewModel and removed only when moveViewModelsTo clears the
     * map.
     */
    private val viewModels = HashMap<Int, NativeAd2ViewModel>()

    private val nativeAdService: NativeAdServiceImpl
    private val loadAdsUseCase: LoadAdsUseCase
    private val getNativeAdUseCase: GetNativeAdUseCase
    private val isAutoRefreshEnabledOnUseCase: IsAutoRefreshEnabledOnUseCase
    private val refreshNativeAdUseCase: RefreshNativeAdUseCase

    init {
        // NativeRemoteConfig serves as this unit's RemoteConfigRepository.
        val remoteConfigRepository = NativeRemoteConfig(unitId)
        nativeAdService =
            NativeAdServiceImpl(NativeAdRepositoryImpl(unitId))
        loadAdsUseCase = LoadAdsUseCase(nativeAdService)
        getNativeAdUseCase = GetNativeAdUseCase(nativeAdService)
        isAutoRefreshEnabledOnUseCase =
            IsAutoRefreshEnabledOnUseCase(remoteConfigRepository)
        refreshNativeAdUseCase = RefreshNativeAdUseCase(nativeAdService)
    }

    /**
     * Every key-based call below goes through here, so even a remove or unbind on an unknown key
     * creates and stores an empty view model for it.
     */
    private fun getOrCreateViewModel(adKey: Int): NativeAd2ViewModel =
        if (viewModels.contains(adKey)) {
            viewModels[adKey]!!
        } else {
            NativeAd2ViewModel().apply {
                viewModels[adKey] = this
            }
        }

    internal fun dispose() {
        // View models are disposed first, then the service drops its ads; the map itself keeps its
        // entries.
        viewModels.forEach { it.value.dispose() }
        nativeAdService.dispose()
    }

    /**
     * Moves every view model into the other pool, replacing any it already holds under the same
     * key, and leaves this pool with none; ads cached in this pool's service stay here.
     */
    internal fun moveViewModelsTo(adKey: Int, other: NativeAd2PoolInternal) {
        viewModels.forEach {
            other.viewModels[it.key] = it.value
        }
        viewModels.clear()
    }

    internal fun addNativeAd2EventListener(adKey: Int, listener: NativeAd2EventListener) {
        getOrCreateViewModel(adKey).addNativeAd2EventListener(listener)
    }

    internal fun addNativeAd2StateChangedListener(
        adKey: Int,
        listener: NativeAd2StateChangedListener
    ) {
        getOrCreateViewModel(adKey).addNativeAd2StateChangedListener(listener)
    }

    internal fun bind(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        // The view model receives this pool with the key, which gives it the pool's get, refresh
        // and auto-refresh methods.
        getOrCreateViewModel(adKey).bind(this, adKey, nativeAd2ViewComponents)
    }

    internal fun getNativeAd(adKey: Int) = getNativeAdUseCase(adKey)
    internal fun getViewModelsSize() = viewModels.size
    internal fun isAutoRefreshEnabled() = isAutoRefreshEnabledOnUseCase()
    internal fun loadAds(requestAdCount: Int) = loadAdsUseCase(requestAdCount)
    internal fun refreshNativeAd(adKey: Int) = refreshNativeAdUseCase(adKey)

    internal fun removeNativeAd2EventListener(adKey: Int, listener: NativeAd2EventListener) {
        getOrCreateViewModel(adKey).removeNativeAd2EventListener(listener)
    }

    internal fun removeNativeAd2StateChangedListener(
        adKey: Int,
        listener: NativeAd2StateChangedListener
    ) {
        getOrCreateViewModel(adKey).removeNativeAd2StateChangedListener(listener)
    }

    internal fun unbind(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        getOrCreateViewModel(adKey).unbindView(nativeAd2ViewComponents)
    }

    companion object {
        const val MAX_AD_COUNT = 10
    }
}
