/*
 * Builds request parameters for the reward-point, paid-content and ad-free calls and hands them to
 * the client service from BaseRepository. The service's result goes back to the caller unchanged,
 * apart from converting it to a Flowable in the two reward-point methods and the payment list.
 * Every method except getAdFreeList reads the login user key from ScoreApp.preference at call
 * time, and several also read the user secret, so requests always reflect the current login. Each
 * request carries the same fixed os and version values plus the current API language code. Some
 * maps go through parts, while buyPreview and requestAdFree build RequestBody maps themselves.
 */
package com.prinorio.network.repository

import android.text.TextUtils

import com.prinorio.base.ScoreApp
import com.prinorio.network.respone.adfree.AdFreeBuyResponse
import com.prinorio.network.respone.adfree.AdFreeHistoryResponse
import com.prinorio.network.respone.adfree.AdFreePayResponse
import com.prinorio.network.respone.adfree.AdFreeProductResponse
import com.prinorio.network.respone.adfree.AdFreeUseResponse
import com.prinorio.network.respone.payment.BuyContentsResponse
import com.prinorio.network.respone.payment.ExchangePointResponse
import com.prinorio.network.respone.payment.PayCheckResponse
import com.prinorio.network.respone.payment.PaymentResponse
import com.prinorio.network.respone.payment.RewardPointResponse
import com.prinorio.util.CommonUtils

import io.reactivex.Flowable
import io.reactivex.Single

import okhttp3.RequestBody

class PaymentRepository : BaseRepository() {
    fun getRewardPoint(year: String): Flowable<RewardPointResponse> {
        val token = ScoreApp.preference.getLoginTypeUserKey()

        val data: MutableMap<String, String> = HashMap<String, String>()
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()
        // An empty year is left out of the request rather than sent blank; for example, year ""
        // sends only os, version, lang and reward_type.
        if (!TextUtils.isEmpty(year)) {
            data["year"] = year
        }
        data["reward_type"] = "s"

        // The Single from the service becomes a Flowable, so this method returns the same stream
        // type as exchangeRewardPoint.
        return getClientService().getRewardPoint(header, token, parts(data)).toFlowable()
    }

    fun exchangeRewardPoint(): Flowable<ExchangePointResponse> {
        val token = ScoreApp.preference.getLoginTypeUserKey()
        val userId = ScoreApp.preference.getUserId()

        val data: MutableMap<String, String> = HashMap<String, String>()
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()
        data["id"] = userId
        data["reward_type"] = "s"

        // The map is copied into a new HashMap and sent as plain strings, not passed through parts
        // as in getRewardPoint.
        return getClientService().exchangeRewardPoint(header, token, HashMap(data)).toFlowable()
    }

    /**
     * isSiteInfo defaults to false, and in that case no section field is sent.
     */
    fun getPreviewPaymentList(year: String, month: String, isSiteInfo:Boolean=false): Flowable<PaymentResponse> {

        val data: MutableMap<String, String> = HashMap<String, String>()
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()
        data["account"] = "y"
        data["year"] = year
        data["month"] = month
        // The user key goes into the body and is also read back below as the separate token
        // argument; it was just set, so orEmpty never substitutes an empty string here.
        data["user_key"] = ScoreApp.preference.getLoginTypeUserKey()
        if (isSiteInfo){
            data["section"] = "siteinfo"
        }

        return getClientService().getPaymentList(header, data["user_key"].orEmpty(), parts(data)).toFlowable()
    }

    fun checkPayment(seq: String, section: String): Single<PayCheckResponse> {
        val data: MutableMap<String, String> = HashMap<String, String>()
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()
        data["user_key"] = ScoreApp.preference.getLoginTypeUserKey()
        // Unlike the preview list, this check also sends the user secret alongside the key.
        data["user_secret"] = ScoreApp.preference.getUserSecret()
        data["seq"] = seq
        data["section"] = section
        return getClientService().payCheck(header, data["user_key"].orEmpty(), parts(data))
    }

    fun buyPreview(
        seq: String,
        section: String,
        title: String,
        writer: String,
        writerId: String,
        usePoint: String,
        gameYear: String,
        gameRound: String
    ): Single<BuyContentsResponse> {
        val userKey = ScoreApp.preference.getLoginTypeUserKey()

        // Values are wrapped as RequestBody here instead of going through parts, and the user key
        // is passed only as the separate argument, not in this map.
        val data = HashMap<String, RequestBody>()
        data["os"] = toRequestBody("a")
        data["version"] = toRequestBody("6.3.38")
        data["lang"] = toRequestBody(CommonUtils.getAPILanguageCode())
        data["user_secret"] = toRequestBody(ScoreApp.preference.getUserSecret())
        data["seq"] = toRequestBody(seq)
        data["section"] = toRequestBody(section)
        data["title"] = toRequestBody(title)
        data["writer"] = toRequestBody(writer)
        data["writer_id"] = toRequestBody(writerId)
        data["use_point"] = toRequestBody(usePoint)
        data["game_year"] = toRequestBody(gameYear)
        data["game_round"] = toRequestBody(gameRound)

        return getClientService().buyPreview(header, userKey, data)
    }

    fun requestAdFree(adType:String?):Single<AdFreeBuyResponse>{
        val data = HashMap<String, RequestBody>()
        val userKey = ScoreApp.preference.getLoginTypeUserKey()
        data.put("user_secret",toRequestBody(ScoreApp.preference.getUserSecret()))
        // adType must not be null: the !! throws a NullPointerException here, before the service
        // is called.
        data.put("ad_type",toRequestBody(adType!!))
        data.put("os",toRequestBody("a"))
        data.put("version",toRequestBody("6.3.38"))
        data.put("lang", toRequestBody(CommonUtils.getAPILanguageCode()))

        return getClientService().requestAdFree(header, userKey, data)
    }

    /**
     * No user key or secret is read, so this is the only request in this class sent without the
     * login user key.
     */
    fun getAdFreeList(): Single<AdFreeProductResponse> {
        val data = HashMap<String, String>()
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()

        return getClientService().getAdFreeList(header, data)
    }
    fun getAdFreeUse(): Single<AdFreeUseResponse>{
        val userKey = ScoreApp.preference.getLoginTypeUserKey()

        val data = HashMap<String, String>()
        data["user_secret"] = ScoreApp.preference.getUserSecret()
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()
        return getClientService().getAdFreeUse(header, userKey, parts(data))
    }
    /**
     * Sends the same parameters as getAdFreeUse; only the service method called differs.
     */
    fun getAdFreePay(): Single<AdFreePayResponse>{
        val userKey = ScoreApp.preference.getLoginTypeUserKey()

        val data = HashMap<String, String>()
        data["user_secret"] = ScoreApp.preference.getUserSecret()
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()
        return getClientService().getAdFreePurchaseStatus(header, userKey, parts(data))
    }

    /**
     * Sends the same parameters as getAdFreeUse and getAdFreePay, against a third service method.
     */
    fun getAdFreeHistoryList(): Single<AdFreeHistoryResponse>{
        val userKey = ScoreApp.preference.getLoginTypeUserKey()

        val data = HashMap<String, String>()
        data["user_secret"] = ScoreApp.preference.getUserSecret()
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()
        return getClientService().getAdFreeHistoryList(header, userKey, parts(data))
    }

}
