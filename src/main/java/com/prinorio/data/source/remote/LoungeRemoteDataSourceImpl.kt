/*
 * Builds a string query map for each lounge feed and passes it, with the shared header data, to
 * the REST client. Each resulting Single is subscribed on the io scheduler, so callers need not
 * pick a thread for the network work. Every map carries os, version and the current language, and
 * integer arguments are converted with toString.
 */
package com.prinorio.data.source.remote

import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.WChannelVedioListModel
import com.prinorio.network.respone.lounge.NewsListResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoungeRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient private val service: RetrofitService
) : LoungeRemoteDataSource {

    override fun getDailyNewsList(viewrow: Int): Single<NewsListResponse> {
        val map = hashMapOf(
            "os" to "a",
            "version" to "7.0.27"
        ).apply {
            put("lang", CommonUtils.getAPILanguageCode())
            // Every map value is a String, so viewrow = 10 goes out as "10".
            put("viewrow", viewrow.toString())
        }

        return service.getDailyNewsList(NetworkUtil.getHeaderData(), params = map)
            .subscribeOn(Schedulers.io())
    }

    override fun getSportsNewsList(category: String, page: Int): Single<NewsListResponse> {
        val map = hashMapOf("os" to "a")
        map["version"] = "7.0.27"
        map["lang"] = CommonUtils.getAPILanguageCode()
        // category and page are added after the fixed entries, so the request always carries all
        // five keys.
        map.apply {
            put("category", category)
            put("page", page.toString())
        }

        return service.getSportsNewsList(NetworkUtil.getHeaderData(), params = map)
            .subscribeOn(Schedulers.io())
    }

    override fun getSportsNewsRow(viewrow: Int): Single<NewsListResponse> {
        val map = hashMapOf(
            "os" to "a",
            "version" to "7.0.27"
        ).apply {
            put("lang", CommonUtils.getAPILanguageCode())
            put("viewrow", viewrow.toString())
        }
        // This calls the same service method as getSportsNewsList but sends viewrow instead of
        // category and page. viewrow = 5 therefore yields os, version, lang and viewrow=5, with no
        // page key.
        return service.getSportsNewsList(NetworkUtil.getHeaderData(), params = map)
            .subscribeOn(Schedulers.io())
    }

    override fun getWChannelVedioList(
        category: String,
        page: Int
    ): Single<WChannelVedioListModel> {
        // Unlike the other maps, this one starts empty and is filled key by key. Insertion order
        // has no effect on a HashMap.
        val params = HashMap<String, String>()

        params["lang"] = CommonUtils.getAPILanguageCode()
        params["os"] = "a"

        params["version"] = "7.0.27"
        params["page"] = page.toString()
        params["category"] = category

        return service.getWChannelVedioList(NetworkUtil.getHeaderData(), params = params)
            .subscribeOn(Schedulers.io())
    }
}
