/*
 * Builds the query parameters for the intro request and hands them, with the shared header data,
 * to the intro-specific Retrofit service. Language, user key and device id are read when getIntro
 * is called, not when the returned Single is subscribed.
 */
package com.prinorio.data.source.remote

import android.os.Build
import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.intro.IntroResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IntroRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.IntroRetrofitClient private val service: RetrofitService
) : IntroRemoteDataSource {

    override fun getIntro(isFromAdFree: Boolean): Single<IntroResponse> {
        val map = hashMapOf(
            "os" to "a",
            "version" to "7.0.27"
        ).apply {
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.preference.loginTypeUserKey)
            // The Boolean is sent as the string y or n, so isFromAdFree = true yields
            // adrm_first=y.
            put("adrm_first", if (isFromAdFree) "y" else "n")
            put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
            put("os_ver", Build.VERSION.RELEASE)
        }

        return service.getIntro(NetworkUtil.getHeaderData(), map)
    }
}
