package com.zenvitec.buzzad.benefit.core.article.domain.repository

import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResult
import io.reactivex.a0

interface ArticleRepository {
    /**
     * Returns the ArticleResult for the given request, wrapped in a0.
     */
    fun fetchArticles(articleRequest: ArticleRequest): a0<ArticleResult>
}
