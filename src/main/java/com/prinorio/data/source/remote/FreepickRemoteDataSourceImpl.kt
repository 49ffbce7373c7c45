/*
 * Builds request parameters for the free-pick and pick-sharing endpoints and hands them, with
 * NetworkUtil's header data, to the injected RetrofitService. Every request carries the same fixed
 * os, version and lang entries, and the logged-in user's values are read from ScoreApp.preference
 * at call time. Read calls use plain String maps, while registration wraps each value as a
 * RequestBody so it can travel beside the image parts of a multipart request.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.freepick.FreepickHomeResponse
import com.prinorio.network.respone.picksharing.PickShareCommentResponse
import com.prinorio.network.respone.picksharing.PickSharingListResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FreepickRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient
    private val service: RetrofitService
) : FreepickRemoteDataSource {

    /**
     * Only this method in the class adds subscribeOn(Schedulers.io()); the Singles from the other
     * methods run on whatever scheduler the caller chooses.
     */
    override fun getFreepickHome(): Single<FreepickHomeResponse> {
        val params = HashMap<String, String>().apply {
            put("os", "a")
            put("version", "7.0.27")
            put("lang", CommonUtils.getAPILanguageCode())
        }
        return service.getFreepickHome(
            NetworkUtil.getHeaderData(),
            params
        ).subscribeOn(Schedulers.io())
    }

    override fun getPickCommentList(
        userKey: String,
        page: String
    ): Single<PickShareCommentResponse> {
        val params = HashMap<String, String>().apply {
            // The caller's userKey and the stored login key go under separate names, user_key and
            // my_user_key, so the two may differ.
            put("user_key", userKey)
            put("my_user_key", ScoreApp.preference.loginTypeUserKey)
            put("page", page)
            put("os", "a")
            put("version", "7.0.27")
            put("lang", CommonUtils.getAPILanguageCode())

        }
        return service.getPickCommnetList(
            NetworkUtil.getHeaderData(),
            params
        )
    }

    override fun getPickSharingList(
        seq: String?,
        sort: String?,
        page: String,
        week: String?,
        friendChk: Boolean
    ): Single<PickSharingListResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = HashMap<String, String>().apply {
            put("os", "a")
            put("version", "7.0.27")
            put("lang", CommonUtils.getAPILanguageCode())
            put("page", page)
            // Sent as TRUE or FALSE; Locale.ROOT keeps the upper-casing independent of the device
            // locale.
            put("friend_chk", friendChk.toString().uppercase(Locale.ROOT))
            // Optional entries are left out rather than sent empty: user_key when no login key is
            // stored, and sort, week and seq when null. For example, friendChk = true and page =
            // "1" with no login and null optionals yields only os, version, lang, page and
            // friend_chk=TRUE.
            if (userKey.isNotEmpty())
                put("user_key", userKey)
            if (sort != null) put("sort", sort)
            if (week != null) put("week", week)
            if (seq != null) put("seq", seq)
        }
        return service.getPickSharingList(
            NetworkUtil.getHeaderData(),
            params
        )
    }

    override fun registerPickSharing(
        comment: String,
        origin: ArrayList<MultipartBody.Part>,
        thumb: ArrayList<MultipartBody.Part>,
        gameYear: String,
        gameRound: String,
        battingInfo: String,
        batMoney: String,
        filterWords: String,
        friendOpen: String
    ): Single<BaseResponse> {
        // Each text field becomes a RequestBody part; battingInfo and batMoney go out under the
        // betting and bet_money keys.
        val params = HashMap<String, RequestBody>().apply {
            put("os",NetworkUtil.toRequestBody("a"))
            put("version",NetworkUtil.toRequestBody("7.0.27"))
            put("lang",NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode()))
            put("user_key",NetworkUtil.toRequestBody(ScoreApp.preference.loginTypeUserKey))
            put("comment",NetworkUtil.toRequestBody(comment))
            put("game_year",NetworkUtil.toRequestBody(gameYear))
            put("game_round",NetworkUtil.toRequestBody(gameRound))
            put("id",NetworkUtil.toRequestBody(ScoreApp.preference.userId))
            put("personal",NetworkUtil.toRequestBody(ScoreApp.preference.personal))
            put("betting",NetworkUtil.toRequestBody(battingInfo))
            put("bet_money",NetworkUtil.toRequestBody(batMoney))
            put("filter_words",NetworkUtil.toRequestBody(filterWords))
            put("friend_open",NetworkUtil.toRequestBody(friendOpen))

        }
        // The origin and thumb part lists are passed through unchanged after the text map.
        return service.registerPickSharing(NetworkUtil.getHeaderData(), params, origin, thumb)
    }


}
