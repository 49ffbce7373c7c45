/*
 * Fetches paged news lists. Both methods build the same map of os, version, language code,
 * category and page, turning the Int page into a string, and differ only in which client-service
 * endpoint receives it.
 */
package com.prinorio.network.repository

import com.prinorio.network.respone.lounge.NewsListResponse
import com.prinorio.util.CommonUtils

import io.reactivex.Single

class WebViewRepository : BaseRepository(){



    fun getSportsNewsList(category : String,page:Int) : Single<NewsListResponse>{
        val data = HashMap<String, String>()
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()
        data["category"] = category
        // An Int page becomes its decimal text, so page 2 is sent as "2".
        data["page"] = page.toString()
        return getClientService().getSportsNewsList(data)
    }

    fun getDailyNewsList(category : String, page: Int) : Single<NewsListResponse> {
        val data = HashMap<String, String>()
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()
        data["category"] = category
        data["page"] = page.toString()
        return getClientService().getDailyNewsList(data)
    }
}
