/*
 * Holds the returned articles and a query key, both nullable. ArticleRequest also carries a
 * queryKey field.
 */
package com.zenvitec.buzzad.benefit.core.article.domain.model

import com.zenvitec.buzzad.benefit.core.models.Article
import com.google.gson.annotations.SerializedName

data class ArticleResult(
    @SerializedName("articles")
    val articles: Collection<Article>?,
    @SerializedName("query_key")
    val queryKey: String?
)
