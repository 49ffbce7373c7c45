package com.naver.ads.video

/**
 * Where a VAST document comes from.
 */
sealed class VastRequestSource {

    data class XmlSource(val xml: String) : VastRequestSource()

    data class UriSource(val uri: String) : VastRequestSource()
}
