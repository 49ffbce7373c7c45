/*
 * Sends the three notification requests through the injected RetrofitService: the new-item count,
 * the paged history and the receive confirmation for one item. Each method builds a fresh map of
 * RequestBody parts per call. Every map starts with the same fixed version and os literals, the
 * API language code, and the login user key, user id and personal value, all read from
 * ScoreApp.preference at call time. Each method then adds its own fields. Each call subscribes on
 * the RxJava io scheduler before it is returned.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.NewNotificationCountResponse
import com.prinorio.network.respone.NotificationHistoryResponse
import com.prinorio.network.respone.ReceiveConfirmationResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * Keeps no state of its own beyond the RestRetrofitClient-qualified service, so calls can be made
 * in any order and a changed login shows up on the next call.
 */
class NotificationRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient private val service: RetrofitService
) : NotificationRemoteDataSource {
    override fun getNewNotificationCount(): Single<NewNotificationCountResponse> {
        val book = HashMap<String, RequestBody>()

        book["version"] = NetworkUtil.toRequestBody("7.0.27")
        book["os"] = NetworkUtil.toRequestBody("a")
        book["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
        book["user_key"] = NetworkUtil.toRequestBody(ScoreApp.preference.loginTypeUserKey)
        book["id"] = NetworkUtil.toRequestBody(ScoreApp.preference.userId)
        book["personal"] = NetworkUtil.toRequestBody(ScoreApp.preference.personal)
        // subscribeOn(Schedulers.io()) moves the subscription off the caller's thread. The Odds
        // and Payment implementations shown here return the service Single without it, so their
        // callers pick the scheduler.
        return service.getNewNotificationCount(NetworkUtil.getHeaderData(), book)
            .subscribeOn(Schedulers.io())
    }

    /**
     * page and refresh are forwarded as strings without any check, so an empty page is sent as an
     * empty part.
     */
    override fun getNotificationHistory(page: String, refresh: String): Single<NotificationHistoryResponse> {
        val book = HashMap<String, RequestBody>()

        book["version"] = NetworkUtil.toRequestBody("7.0.27")
        book["os"] = NetworkUtil.toRequestBody("a")
        book["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
        book["user_key"] = NetworkUtil.toRequestBody(ScoreApp.preference.loginTypeUserKey)
        book["page"] = NetworkUtil.toRequestBody(page)
        book["refresh"] = NetworkUtil.toRequestBody(refresh)
        book["id"] = NetworkUtil.toRequestBody(ScoreApp.preference.userId)
        book["personal"] = NetworkUtil.toRequestBody(ScoreApp.preference.personal)

        return service.getNotificationHistory(NetworkUtil.getHeaderData(), book)
            .subscribeOn(Schedulers.io())
    }

    /**
     * seq is sent as given under the "seq" key. It is the only field that separates this request's
     * map from the count request's map.
     */
    override fun receiveConfirmationNewNotification(seq: String): Single<ReceiveConfirmationResponse> {
        val book = HashMap<String, RequestBody>()
        book["version"] = NetworkUtil.toRequestBody("7.0.27")
        book["os"] = NetworkUtil.toRequestBody("a")
        book["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
        book["user_key"] = NetworkUtil.toRequestBody(ScoreApp.preference.loginTypeUserKey)
        book["seq"] = NetworkUtil.toRequestBody(seq)
        book["id"] = NetworkUtil.toRequestBody(ScoreApp.preference.userId)
        book["personal"] = NetworkUtil.toRequestBody(ScoreApp.preference.personal)

        return service.receiveConfirmationNewNotification(NetworkUtil.getHeaderData(), book)
            .subscribeOn(Schedulers.io())
    }
}
