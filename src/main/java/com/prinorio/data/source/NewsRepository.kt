/*
 * Declares a paged fetch of sports news for one category.
 */
package com.prinorio.data.source

import com.prinorio.domain.News
import io.reactivex.Single

interface NewsRepository {
    fun fetchSportsNews(category: String, page: Int): Single<List<News>>
}
