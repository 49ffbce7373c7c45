/*
 * Gson maps this flag from "article_excluded". A missing key gives null, which is kept separate
 * from false.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedRequestContentConfig(
    @SerializedName("article_excluded")
    val isArticleExcluded: Boolean? = null,
)
