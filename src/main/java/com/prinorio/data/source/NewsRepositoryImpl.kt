/*
 * Fetches one page of sports news through the lounge remote source and converts it into domain
 * News items, failing the Single when the server reports an unsuccessful response.
 */
package com.prinorio.data.source

import com.prinorio.data.source.remote.LoungeRemoteDataSource
import com.prinorio.domain.News
import com.prinorio.network.respone.lounge.NewsListResponse
import com.prinorio.network.respone.lounge.asDomainModel
import io.reactivex.Single
import javax.inject.Inject

class NewsRepositoryImpl @Inject constructor(
    private val loungeRemoteDataSource: LoungeRemoteDataSource
) : NewsRepository {
    override fun fetchSportsNews(category: String, page: Int): Single<List<News>> =
        loungeRemoteDataSource.getSportsNewsList(category, page)
            .map(::toNewsList)

    private fun toNewsList(response: NewsListResponse): List<News> {
        if (!response.isSuccess) {
            throw RuntimeException(response.message)
        }

        // A successful response without data or list yields an empty list rather than an error.
        return response.data?.list?.let { listDTO ->
            listDTO.asDomainModel()
        } ?: emptyList()
    }
}
