/*
 * Fetches articles from the campaign service. It builds a flat string parameter map from fixed
 * keys and request fields, then calls the Retrofit API and unwraps the response to its result. The
 * network work runs on the RxJava IO scheduler, and the result is delivered on the Android main
 * thread.
 */
package com.zenvitec.buzzad.benefit.core.article.data.source

import android.content.Context
import android.text.TextUtils

import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResult
import com.zenvitec.buzzad.benefit.core.network.CampaignServiceApi
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder.Key
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.lib.BuzzLog

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import retrofit2.Retrofit

internal class ArticleRemoteDataSourceRetrofit(
    private val context: Context,
    @AppId private val appId: String,
    private val retrofit: Retrofit
) : ArticleDataSource {

    override fun fetchArticles(articleRequest: ArticleRequest): Single<ArticleResult> {
        // A new API proxy is created from the injected Retrofit instance on every fetch.
        val campaignServiceApi = retrofit.create(CampaignServiceApi::class.java)
        // The Anonymous key is added only when the flag is true. A null or empty category list
        // sends null to categories, while two categories are joined with commas into one value.
        val params: Map<String, String> = ParamsBuilder(context).apply {
            if (articleRequest.anonymous) {
                add(Key.Anonymous, "true")
                BuzzLog.d("ArticleRequest", "Request articles anonymously")
            }
        }.add(Key.OsVersion)
            .add(Key.UserAgent)
            .add(Key.AppId, appId)
            .add(Key.UnitId, articleRequest.unitId)
            .add(Key.SdkVersion)
            .add(Key.AppVersionCode)
            .add(Key.AppVersionName)
            .add(Key.Locale)
            .add(Key.TimeZone)
            .add(Key.DeviceName)
            .add(Key.PlaceType, "0")
            .add(Key.Types, "{\"NATIVE\":[]}")
            .add(Key.Size, articleRequest.size.toString())
            .categories(articleRequest.articleCategories?.let { categories ->
                if (categories.isEmpty()) null else TextUtils.join(",", categories)
            })
            .userProfile(articleRequest.userProfile)
            .queryKey(articleRequest.queryKey)
            .compact()
            .build()
        // Each response is mapped to its result field, which ArticleResponse declares as nullable.
        return campaignServiceApi.requestArticles(params)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.result }
    }

    companion object
}
