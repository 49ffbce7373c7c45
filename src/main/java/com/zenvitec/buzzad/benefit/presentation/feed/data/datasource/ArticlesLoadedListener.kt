/*
 * Records the article loader's outcome into the same shared cells as the ads listener, and
 * completes the shared emitter once both sides have reported. The rules match the ads listener's.
 * A lone ads failure still produces a feed made only of articles. The ads error is emitted only
 * when ads failed and articles were either not requested or also failed. If the ads side has not
 * reported yet, it stores its result and returns, leaving the ads listener to emit.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Ref

internal class ArticlesLoadedListener(
    private val articlesError: Ref.ObjectRef<AdError?>,
    private val source: RemoteFeedItemDataSource,
    private val emitter: SingleEmitter<List<FeedListItem>>,
    private val adsResult: Ref.ObjectRef<List<Ad>?>,
    private val articlesResult: Ref.ObjectRef<List<NativeArticle>?>,
    private val adsError: Ref.ObjectRef<AdError?>,
    private val loadArticles: Boolean,
)  : NativeArticleLoader.OnArticlesLoadedListener {
    override fun onArticlesLoaded(nativeArticles: Collection<NativeArticle>) {
        // An empty article list is stored as a valid result, not as an error, unlike the ads
        // listener's handling of an empty response.
        articlesResult.element = nativeArticles.toList()
        // Since articlesResult is now set, this waits only while the ads side has neither a result
        // nor an error.
        if ((loadArticles && articlesResult.element == null && articlesError.element == null) ||
            (adsResult.element == null && adsError.element == null)) {
            // Skip blending till the other loader finish
            return
        }
        // With loadArticles true this branch is skipped after a successful article load. For
        // example, an ads error with 5 articles leads to blend(unitId, [], those 5 articles).
        if (adsError.element != null && (!loadArticles || articlesError.element != null)) {
            emitter.onError(adsError.element!!)
            return
        }
        emitter.onSuccess(
            source.blender.blend(
                source.feedConfig.unitId,
                adsResult.element ?: emptyList(),
                articlesResult.element ?: emptyList(),
            ),
        )
    }

    override fun onLoadError(error: AdError) {
        // Setting the error makes the first wait clause false, so from here on the wait depends
        // only on whether ads have reported.
        articlesError.element = error

        if ((loadArticles && articlesResult.element == null && articlesError.element == null) ||
            (adsResult.element == null && adsError.element == null)) {
            // Skip blending till the other loader finish
            return
        }

        // fetch return error
        if (adsError.element != null && (!loadArticles || articlesError.element != null)) {
            // Both sides failed. The ads error is emitted and this articles error is discarded.
            emitter.onError(adsError.element!!)
            return
        }

        // Reached when ads succeeded and articles failed, which yields blend(unitId, ads, []).
        emitter.onSuccess(
            source.blender.blend(
                source.feedConfig.unitId,
                adsResult.element ?: emptyList(),
                articlesResult.element ?: emptyList(),
            ),
        )
    }
}
