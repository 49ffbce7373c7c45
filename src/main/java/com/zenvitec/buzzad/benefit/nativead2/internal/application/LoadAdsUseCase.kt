/*
 * Invoking it passes its argument to the service's loadAds, which uses it as the number of ads to
 * request.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService

internal class LoadAdsUseCase(private val nativeAdService: NativeAdService) {
    operator fun invoke(adKey: Int) = nativeAdService.loadAds(adKey)
}
