/*
 * Turns an AdRequest into query parameters, calls the campaign ad endpoint through Retrofit, and
 * unwraps the response into an AdResult. Every failure reaches the caller as an ApiException.
 * Transport errors are converted, a non-zero code becomes SERVER_ERROR, and a missing result
 * becomes EMPTY_RESPONSE.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import android.content.Context
import android.text.TextUtils
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.core.network.CampaignServiceApi
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder.Key
import com.zenvitec.dagger.base.qualifier.AppId
import io.reactivex.Single
import retrofit2.Retrofit

class AdRemoteDataSourceRetrofit(
    private val context: Context,
    @AppId private val appId: String,
    private val retrofit: Retrofit
) : AdDataSource {

    override fun fetchAds(adRequest: AdRequest): Single<AdResult> {
        val config = adRequest.config
        // Types and filter arrays are joined with commas. For example, supportedTypes [IMAGE,
        // VIDEO] with count 3 are sent as "IMAGE,VIDEO" and "3". When refresh is set, the stored
        // query key is left out.
        val params = ParamsBuilder(context)
            .add(Key.OsVersion)
            .add(Key.UserAgent)
            .add(Key.AppId, appId)
            .add(Key.UnitId, adRequest.unitId)
            .add(Key.SdkVersion)
            .add(Key.AppVersionCode)
            .add(Key.AppVersionName)
            .add(Key.Locale)
            .add(Key.TimeZone)
            .add(Key.DeviceName)
            .add(Key.Types, config.supportedTypes.joinToString(",") { it.name })
            .add(Key.Size, config.count.toString())
            .add(Key.Revenue, config.revenueTypes?.let { TextUtils.join(",", it) })
            .add(Key.CpsCategory, config.cpsCategories?.let { TextUtils.join(",", it) })
            .categories(config.categories?.let { TextUtils.join(",", it) })
            .userProfile(adRequest.userProfile)
            .queryKey(if (config.refresh) null else adRequest.queryKey)
            .compact()
            .build()
        // The error conversion comes before map, so the ApiExceptions thrown inside map reach the
        // caller as they are.
        return retrofit.create(CampaignServiceApi::class.java)
            .requestAds(params)
            .onErrorResumeNext { Single.error(ApiException.from(it)) }
            .map { response ->
                if (response.code != 0) {
                    // Code 0 is the only success value. Any other code fails with the server's
                    // message, even when a result is present.
                    throw ApiException(ApiException.ErrorType.SERVER_ERROR, response.message)
                }
                response.result ?: throw ApiException(ApiException.ErrorType.EMPTY_RESPONSE)
            }
    }
}
