/*
 * Builds the query map for a preview detail request from fixed values, stored login data and the
 * arguments. It sends the map through the RetrofitService selected by the
 * WebViewRestRetrofitClient qualifier.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class WebViewRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.WebViewRestRetrofitClient private val restService: RetrofitService
) : WebViewRemoteDataSource {

    override fun getPreviewDetail(seq: String, section: String, readKey: String): Single<Response<String>> {
        val params = hashMapOf("os" to "a", "version" to "7.0.27")
        params["lang"] = CommonUtils.getAPILanguageCode()
        params["user_key"] = ScoreApp.preference.loginTypeUserKey
        params["user_secret"] = ScoreApp.preference.userSecret

        params["section"] = section
        // An empty readKey sends neither read_key nor pwd_key; otherwise seq must be non-empty,
        // because taking the last character of an empty string throws.
        if (readKey.isNotEmpty()) {
            val secret = ScoreApp.preference.userSecret
            // last character of seq is part of the password key
            val c = seq.substring(seq.length - 1, seq.length)
            // For seq "1042", c is "2", which is combined with readKey and the stored secret.
            val key = CommonUtils.getPwdKey(readKey, secret, c)
            params["read_key"] = readKey
            // A null MD5 result is sent as an empty pwd_key rather than leaving the parameter out.
            params["pwd_key"] = CommonUtils.getMD5(key) ?: ""
        }
        return restService.getPreviewDetail(NetworkUtil.getHeaderData(), seq, params)
    }
}
