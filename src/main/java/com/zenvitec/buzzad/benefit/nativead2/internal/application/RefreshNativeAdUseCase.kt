/*
 * Invoking it has the service fetch a new ad for the key, replacing the ad already cached there.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService

internal class RefreshNativeAdUseCase(private val nativeAdService: NativeAdService) {
    operator fun invoke(adKey: Int) = nativeAdService.refreshNativeAd(adKey)
}
