/*
 * Converts network news items into domain News objects, one for each item, in the same order.
 */
@file:JvmName("NewsListResponseKt")

package com.prinorio.network.respone.lounge

import com.prinorio.domain.News

fun List<NewsListItem>.asDomainModel(): List<News> {
    return map {
        // The arguments are positional, so their order has to follow the parameter order of the
        // News constructor.
        News(
            it.seq,
            it.title,
            it.origin,
            it.thumb,
            it.createDate,
            it.category,
            it.newsUrl
        )
    }
}
