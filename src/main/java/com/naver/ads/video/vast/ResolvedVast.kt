package com.naver.ads.video.vast

/**
 * The ads a VAST document resolved to, in document order.
 */
class ResolvedVast(val resolvedAds: List<ResolvedAd>)
