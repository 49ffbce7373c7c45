package com.zenvitec.buzzad.benefit.core.article.domain.repository

import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResult
import io.reactivex.Single

interface ArticleRepository {
    /**
     * Returns the ArticleResult for the given request, wrapped in a Single.
     */
    fun fetchArticles(articleRequest: ArticleRequest): Single<ArticleResult>
}
