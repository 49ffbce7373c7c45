/*
 * Forwards an ad key to the service's getNativeAd and returns that Single unchanged.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService

internal class GetNativeAdUseCase(private val nativeAdService: NativeAdService) {
    operator fun invoke(adKey: Int) = nativeAdService.getNativeAd(adKey)
}
