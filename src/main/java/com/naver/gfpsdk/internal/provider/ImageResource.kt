/*
 * Bundles a resolved image with its key and optional link, alt text and style, typed as a
 * NonLinearAds2.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.gfpsdk.ResolvedImage
import com.naver.gfpsdk.internal.AdStyle2
import com.naver.gfpsdk.internal.NativeData

internal data class ImageResource(
    override val key: String,
    override val link: NativeData.Link2? = null,
    val image: ResolvedImage,
    val altText: String? = null,
    val style: AdStyle2? = null
) : NonLinearAds2
