/*
 * Loads articles for one unit through FetchArticleUseCase and reports them to a listener. Its
 * fields are injected in init, and the query key from each answer goes into the next request so
 * pages follow on. Starting a load cancels any load still running.
 */
package com.zenvitec.buzzad.benefit.core.article

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.usecase.FetchArticleUseCase
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository
import com.zenvitec.buzzad.benefit.core.models.Article
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Loads the articles of a unit page by page, like AdsLoader does for ads. */
class ArticlesLoader(val unitId: String) {
    @Inject
    lateinit var buzzAdSessionRepository: BuzzAdSessionRepository

    @Inject
    lateinit var fetchArticleUseCase: FetchArticleUseCase

    /**
     * Paging cursor taken from the last answer; null asks for the first page.
     */
    private var queryKey: String? = null
    private var disposable: Disposable? = null

    init {
        // Injection runs in the constructor, so the lateinit fields are set before loadArticles
        // can be called.
        BuzzAdBenefitBase.getInstance().benefitBaseComponent.inject(this)
    }

    interface OnArticlesLoadedListener {
        fun onArticlesLoaded(articles: Collection<Article>)
        fun onError(error: AdError)
    }

    @JvmOverloads
    fun loadArticles(
        listener: OnArticlesLoadedListener,
        size: Int,
        refresh: Boolean = false,
        categories: List<ArticleCategory>? = null,
    ) {
        if (!buzzAdSessionRepository.hasSession()) {
            listener.onError(AdError(AdError.AdErrorType.NOT_INITIALIZED))
            return
        }
        // Refresh drops the cursor so this request starts again from the first page.
        if (refresh) queryKey = null
        val request = ArticleRequest(unitId, size, false, buzzAdSessionRepository.userProfile, queryKey, categories)
        // Disposing the old load keeps a late answer from overwriting queryKey or reaching a
        // listener after a newer request. No scheduler is set here, so callbacks run on whatever
        // thread the use case's Single emits on.
        disposable?.dispose()
        disposable = fetchArticleUseCase.fetch(request).subscribe({ result ->
            queryKey = result.queryKey
            // A null article list is reported as an empty collection.
            listener.onArticlesLoaded(result.articles.orEmpty())
        }, { listener.onError(AdError(it)) })
    }
}
