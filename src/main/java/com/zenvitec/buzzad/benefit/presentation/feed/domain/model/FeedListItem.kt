package com.zenvitec.buzzad.benefit.presentation.feed.domain.model

import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/** One row of the feed's list; viewType tells the list adapter which row to make. */
sealed class FeedListItem(val viewType: Int) {
    enum class ViewType { NATIVE_AD, CPS_AD, SDK_AD, SDK_BANNER, HTML_AD, ARTICLE, FEED_DYNAMIC_BANNER, FILTER, PRIVACY_POLICY, ERROR_VIEW }

    /** A row that shows an ad. */
    sealed class AdHolder(val nativeAd: NativeAd, type: ViewType) : FeedListItem(type.ordinal) {
        val ad: Ad
            get() = nativeAd.ad
    }

    class NativeAdHolder(nativeAd: NativeAd) : AdHolder(nativeAd, ViewType.NATIVE_AD)
    class CpsAd(nativeAd: NativeAd) : AdHolder(nativeAd, ViewType.CPS_AD)
    class SdkAd(nativeAd: NativeAd) : AdHolder(nativeAd, ViewType.SDK_AD)
    class SdkBanner(nativeAd: NativeAd) : AdHolder(nativeAd, ViewType.SDK_BANNER)
    class HtmlAd(nativeAd: NativeAd) : AdHolder(nativeAd, ViewType.HTML_AD)

    class Article(val nativeArticle: NativeArticle) : FeedListItem(ViewType.ARTICLE.ordinal)

    /** A row that is part of the feed's frame rather than its content. */
    sealed class UiObjects(type: ViewType) : FeedListItem(type.ordinal)

    data class Filter(val filters: List<String>) : UiObjects(ViewType.FILTER)
    object PrivacyPolicy : UiObjects(ViewType.PRIVACY_POLICY)
    object ErrorView : UiObjects(ViewType.ERROR_VIEW)
    object FeedDynamicBanner : UiObjects(ViewType.FEED_DYNAMIC_BANNER)
}
