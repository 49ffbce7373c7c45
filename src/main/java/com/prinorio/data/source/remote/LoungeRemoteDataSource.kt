/*
 * Declares the lounge feeds: daily news and sports news rows sized by viewrow, plus paged sports
 * news and video lists filtered by category.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.WChannelVedioListModel
import com.prinorio.network.respone.lounge.NewsListResponse
import io.reactivex.Single

interface LoungeRemoteDataSource {
    fun getDailyNewsList(viewrow: Int): Single<NewsListResponse>
    fun getSportsNewsList(category: String, page: Int): Single<NewsListResponse>
    fun getSportsNewsRow(viewrow: Int): Single<NewsListResponse>
    fun getWChannelVedioList(category: String, page: Int): Single<WChannelVedioListModel>

}
