/*
 * Implements the article repository by handing every fetch to the one injected data source and
 * returning its Single as is.
 */
package com.zenvitec.buzzad.benefit.core.article.data.repository

import com.zenvitec.buzzad.benefit.core.article.data.source.ArticleDataSource
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResult
import com.zenvitec.buzzad.benefit.core.article.domain.repository.ArticleRepository

import io.reactivex.Single

class ArticleRepositoryImpl(
    private val articleDataSource: ArticleDataSource
) : ArticleRepository {
    /**
     * Nothing is cached or mapped here, so threading, errors and the result's shape all come from
     * the data source.
     */
    override fun fetchArticles(articleRequest: ArticleRequest): Single<ArticleResult> {
        return articleDataSource.fetchArticles(articleRequest)
    }
}
