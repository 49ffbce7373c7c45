/*
 * Records the ads loader's outcome into reference cells shared with the articles listener, then
 * completes the shared Single emitter once every requested loader has reported. While articles are
 * requested and have not yet reported, it only stores its result and returns, so whichever
 * listener reports last emits. The emitter gets the ads error when ads failed and articles were
 * either not requested or also failed. Otherwise it emits the blender's merge, with an empty list
 * standing in for the side that has no result.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Ref

internal class AdsLoadedListener(
    private val adsResult: Ref.ObjectRef<List<Ad>?>,
    private val source: RemoteFeedItemDataSource,
    private val emitter: SingleEmitter<List<FeedListItem>>,
    private val articlesResult: Ref.ObjectRef<List<NativeArticle>?>,
    private val adsError: Ref.ObjectRef<AdError?>,
    private val articlesError: Ref.ObjectRef<AdError?>,
    private val loadArticles: Boolean,
) : AdsLoader.OnAdsLoadedListener {
    override fun onAdsLoaded(ads: Collection<Ad>) {
        // An empty response is turned into an EMPTY_RESPONSE error and handled by onError, so
        // adsResult stays null and the articles side alone can still fill the feed.
        if (ads.isEmpty()) {
            onError(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
            return
        }

        adsResult.element = ads.toList()
        // This is a wait check. For example, with loadArticles true and neither articlesResult nor
        // articlesError set yet, it returns without emitting, and the articles listener emits
        // later. The second clause cannot hold here, because adsResult was just set.
        if ((loadArticles && articlesResult.element == null && articlesError.element == null) ||
            (adsResult.element == null && adsError.element == null)) {
            // Skip blending till the other loader finish
            return
        }
        if (adsError.element != null && (!loadArticles || articlesError.element != null)) {
            emitter.onError(adsError.element!!)
            return
        }
        // Null results become empty lists, so if articles failed this is blend(unitId, ads, []).
        emitter.onSuccess(
            source.blender.blend(
                source.feedConfig.unitId,
                adsResult.element ?: emptyList(),
                articlesResult.element ?: emptyList(),
            ),
        )
    }

    override fun onError(error: AdError) {
        // The error is stored before the checks, so the articles listener can see later that the
        // ads side has finished.
        adsError.element = error

        if ((loadArticles && articlesResult.element == null && articlesError.element == null) ||
            (adsResult.element == null && adsError.element == null)) {
            // Skip blending till the other loader finish
            return
        }

        // if both ads and articles fetch return error return the error right away
        if (adsError.element != null && (!loadArticles || articlesError.element != null)) {
            // When both loaders failed, only the ads error reaches the subscriber and the articles
            // error is dropped.
            emitter.onError(adsError.element!!)
            return
        }

        // If only one is finish with error
        emitter.onSuccess(
            source.blender.blend(
                source.feedConfig.unitId,
                adsResult.element ?: emptyList(),
                articlesResult.element ?: emptyList(),
            ),
        )
    }

}
