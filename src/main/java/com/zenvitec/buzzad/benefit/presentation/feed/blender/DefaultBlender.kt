package com.zenvitec.buzzad.benefit.presentation.feed.blender

import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/**
 * Puts the ads first, each as the row its creative needs, and then the articles. Without unit
 * settings the lists are kept as they came.
 */
class DefaultBlender(private val benefitSettings: BenefitSettings?) : Blender {
    override fun blend(unitId: String, ads: List<Ad>, articles: List<NativeArticle>): List<FeedListItem> =
        ads.map { toItem(NativeAd(unitId, it)) } + articles.map { FeedListItem.Article(it) }

    private fun toItem(nativeAd: NativeAd): FeedListItem = when {
        nativeAd.ad.isCps -> FeedListItem.CpsAd(nativeAd)
        else -> when (nativeAd.ad.creative?.type) {
            Creative.Type.SDK -> FeedListItem.SdkAd(nativeAd)
            Creative.Type.BANNER_SDK -> FeedListItem.SdkBanner(nativeAd)
            Creative.Type.WEB -> FeedListItem.HtmlAd(nativeAd)
            else -> FeedListItem.NativeAdHolder(nativeAd)
        }
    }
}
