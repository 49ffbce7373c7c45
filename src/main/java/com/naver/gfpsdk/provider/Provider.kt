package com.naver.gfpsdk.provider

import com.naver.gfpsdk.internal.AdFormat
import com.naver.gfpsdk.internal.AdNetwork
import com.naver.gfpsdk.internal.NativeAdType
import com.naver.gfpsdk.internal.RenderType

/**
 * Declares on an adapter class which slots of an ad call response it renders.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Provider(
    val renderType: Array<AdNetwork>,
    val creativeType: Array<RenderType>,
    val productType: AdFormat = AdFormat.BANNER,
    val renderSubType: NativeAdType = NativeAdType.NONE,
)
