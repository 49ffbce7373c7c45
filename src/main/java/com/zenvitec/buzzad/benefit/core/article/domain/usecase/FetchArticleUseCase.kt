/*
 * Passes the article request straight to the injected ArticleRepository and returns its Single
 * unchanged, with no mapping, caching or scheduling of its own.
 */
package com.zenvitec.buzzad.benefit.core.article.domain.usecase

import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResult
import com.zenvitec.buzzad.benefit.core.article.domain.repository.ArticleRepository
import io.reactivex.Single

class FetchArticleUseCase (
    val articleRepository: ArticleRepository
) {
    fun fetch(articleRequest: ArticleRequest): Single<ArticleResult> {
        return articleRepository.fetchArticles(articleRequest)
    }
}
