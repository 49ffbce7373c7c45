/*
 * Mirrors the JSON envelope of an article reply. Of its fields, only result is read when fetching
 * articles.
 */
package com.zenvitec.buzzad.benefit.core.article.domain.model

import com.google.gson.annotations.SerializedName

data class ArticleResponse(
    @SerializedName("message") val message: String,
    @SerializedName("code") val code: Int = 0,
    @SerializedName("result") val result: ArticleResult?
)
