/*
 * Builds the request maps for buying previews, checking payments, exchanging and querying reward
 * points, and the ad-free product, status and history calls, then returns the RetrofitService
 * Single without choosing a scheduler. Most methods read the login user key from
 * ScoreApp.preference and pass it as its own service argument, beside a map that usually holds
 * user_secret. Some maps are RequestBody parts and others are plain strings, matching each service
 * method's signature. getPayComplete also derives an MD5 pwd_key from the credit key, the user
 * secret and the bill number.
 */
package com.prinorio.data.source.remote

import android.text.TextUtils
import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.model.PaidContent
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.CreditKeyResponse
import com.prinorio.network.respone.adfree.AdFreeBuyResponse
import com.prinorio.network.respone.adfree.AdFreeHistoryResponse
import com.prinorio.network.respone.adfree.AdFreePayResponse
import com.prinorio.network.respone.adfree.AdFreeProductResponse
import com.prinorio.network.respone.payment.BuyContentsResponse
import com.prinorio.network.respone.payment.ExchangePointResponse
import com.prinorio.network.respone.payment.PayCheckResponse
import com.prinorio.network.respone.payment.PayCompleteResponse
import com.prinorio.network.respone.payment.PaymentResponse
import com.prinorio.network.respone.payment.RewardPointResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * Holds only the injected service. Every value that varies between users is read from
 * ScoreApp.preference on each call.
 */
class PaymentRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient private val service: RetrofitService
) : PaymentRemoteDataSource {
    /**
     * The user key goes only as a service argument here, not into the map, while user_secret is in
     * the map.
     */
    override fun buyPreview(paidContent: PaidContent): Single<BuyContentsResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey

        val book = HashMap<String, RequestBody>()

        book["version"] = NetworkUtil.toRequestBody("7.0.27")
        book["os"] = NetworkUtil.toRequestBody("a")
        book["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
        book["user_secret"] = NetworkUtil.toRequestBody(ScoreApp.preference.userSecret)
        // Each null PaidContent text field is sent as an empty string, so the request always
        // carries all these keys.
        book["seq"] = NetworkUtil.toRequestBody(paidContent.seq ?: "")
        book["section"] = NetworkUtil.toRequestBody(paidContent.section ?: "")
        book["title"] = NetworkUtil.toRequestBody(paidContent.title ?: "")
        book["writer"] = NetworkUtil.toRequestBody(paidContent.name ?: "")
        book["writer_id"] = NetworkUtil.toRequestBody(paidContent.id ?: "")
        // A null pay_point becomes 0 before conversion, so it is sent as "0". A pay_point of 30 is
        // sent as "30".
        book["use_point"] = NetworkUtil.toRequestBody((paidContent.pay_point ?: 0).toString())
        book["game_year"] = NetworkUtil.toRequestBody(paidContent.game_year ?: "")
        book["game_round"] = NetworkUtil.toRequestBody(paidContent.game_round ?: "")

        return service.buyPreview(NetworkUtil.getHeaderData(), userKey, book)
    }

    /**
     * The login user key is sent twice here: once as the service argument and once as the user_key
     * part.
     */
    override fun checkPayment(seq: String, section: String): Single<PayCheckResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey

        val book = HashMap<String, RequestBody>()

        book["version"] = NetworkUtil.toRequestBody("7.0.27")
        book["os"] = NetworkUtil.toRequestBody("a")
        book["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
        book["user_key"] = NetworkUtil.toRequestBody(ScoreApp.preference.loginTypeUserKey)
        book["user_secret"] = NetworkUtil.toRequestBody(ScoreApp.preference.userSecret)
        book["seq"] = NetworkUtil.toRequestBody(seq)
        book["section"] = NetworkUtil.toRequestBody(section)

        return service.payCheck(NetworkUtil.getHeaderData(), userKey, book)
    }

    override fun exchangeRewardPoint(): Single<ExchangePointResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey

        // A plain string map, because service.exchangeRewardPoint takes strings. reward_type is
        // fixed to "s", the same value that getRewardPoint sends.
        val book = hashMapOf("os" to "a", "version" to "7.0.27")
        book["lang"] = CommonUtils.getAPILanguageCode()
        book["id"] = ScoreApp.preference.userId
        book["reward_type"] = "s"
        book["personal"] = ScoreApp.preference.personal

        return service.exchangeRewardPoint(NetworkUtil.getHeaderData(), userKey, book)
    }

    /**
     * Sends the same four parts as getAdFreePurchaseStatus and differs only in the service method
     * called.
     */
    override fun getAdFreeHistoryList(): Single<AdFreeHistoryResponse> {
        val book = HashMap<String, RequestBody>()

        val userKey = ScoreApp.preference.loginTypeUserKey

        book["user_secret"] = NetworkUtil.toRequestBody(ScoreApp.preference.userSecret)
        book["os"] = NetworkUtil.toRequestBody("a")
        book["version"] = NetworkUtil.toRequestBody("7.0.27")
        book["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())

        return service.getAdFreeHistoryList(NetworkUtil.getHeaderData(), userKey, book)
    }

    /**
     * The only payment request here that reads no user values, so it can be called before login
     * data is set.
     */
    override fun getAdFreeList(): Single<AdFreeProductResponse> {
        val book = hashMapOf("os" to "a", "version" to "7.0.27")
        book["lang"] = CommonUtils.getAPILanguageCode()

        return service.getAdFreeList(NetworkUtil.getHeaderData(), book)
    }

    override fun getAdFreePurchaseStatus(): Single<AdFreePayResponse> {
        val book = HashMap<String, RequestBody>()

        val userKey = ScoreApp.preference.loginTypeUserKey

        book["user_secret"] = NetworkUtil.toRequestBody(ScoreApp.preference.userSecret)
        book["os"] = NetworkUtil.toRequestBody("a")
        book["version"] = NetworkUtil.toRequestBody("7.0.27")
        book["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())

        return service.getAdFreePurchaseStatus(NetworkUtil.getHeaderData(), userKey, book)
    }

    override fun getCreditKey(point: String): Single<CreditKeyResponse> {
        val book = HashMap<String, RequestBody>()
        val userKey = ScoreApp.preference.loginTypeUserKey

        book["user_secret"] = NetworkUtil.toRequestBody(ScoreApp.preference.userSecret)
        book["os"] = NetworkUtil.toRequestBody("a")
        book["version"] = NetworkUtil.toRequestBody("7.0.27")
        book["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
        book["point"] = NetworkUtil.toRequestBody(point)

        return service.getCreditKey(NetworkUtil.getHeaderData(), userKey, book)
    }

    override fun getPayComplete(
        creditKey: String,
        billsNo: String,
        purchaseToken: String,
        dataSignature: String,
        price: String,
        productId: String
    ): Single<PayCompleteResponse> {
        // billsNo must be non-empty: substring(length - 1) on "" becomes substring(-1) and throws.
        // For example, a billsNo ending in "7" contributes "7" to the key source.
        val userKey = ScoreApp.preference.loginTypeUserKey
        val userSecret = ScoreApp.preference.userSecret
        // The payment key is built from the credit key, the user secret and the last character of the bill number
        val pwdKeySource = CommonUtils.getPwdKey(
                creditKey,
                userSecret,
                billsNo.substring(billsNo.length - 1)
            )
        // If getMD5 returns null, pwd_key is sent as an empty string instead of failing here.
        val pwdKey = CommonUtils.getMD5(pwdKeySource) ?: ""
        // The map is seeded with user_secret and then filled with plain strings. The credit key is
        // sent both raw and folded into pwd_key.
        val book = hashMapOf("user_secret" to userSecret)
        book["credit_key"] = creditKey

        book["os"] = "a"
        book["version"] = "7.0.27"
        book["lang"] = CommonUtils.getAPILanguageCode()
        book["bills_no"] = billsNo
        book["purchase_token"] = purchaseToken
        book["data_signature"] = dataSignature
        book["price"] = price
        book["pwd_key"] = pwdKey
        // The store product id is sent under the "ball" key.
        book["ball"] = productId

        return service.getPayComplete(NetworkUtil.getHeaderData(), userKey, book)
    }

    override fun getPreviewPaymentList(
        year: String,
        month: String,
        isSiteInfo: Boolean
    ): Single<PaymentResponse> {
        val pMap = HashMap<String, RequestBody>()
        val userKey = ScoreApp.preference.loginTypeUserKey

        pMap["version"] = NetworkUtil.toRequestBody("7.0.27")
        pMap["os"] = NetworkUtil.toRequestBody("a")
        pMap["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
        // account is always "y". The user key is sent both in the map and as the service argument.
        pMap["account"] = NetworkUtil.toRequestBody("y")
        pMap["year"] = NetworkUtil.toRequestBody(year)
        pMap["month"] = NetworkUtil.toRequestBody(month)
        pMap["user_key"] = NetworkUtil.toRequestBody(ScoreApp.preference.loginTypeUserKey)
        pMap["user_secret"] = NetworkUtil.toRequestBody(ScoreApp.preference.userSecret)
        // section is present only when isSiteInfo is true and is then fixed to "siteinfo".
        // Otherwise the key is absent rather than empty.
        if (isSiteInfo) {
            pMap["section"] = NetworkUtil.toRequestBody("siteinfo")
        }
        return service.getPaymentList(NetworkUtil.getHeaderData(), userKey, pMap)
    }

    override fun getRewardPoint(year: String): Single<RewardPointResponse> {
        val pMap = HashMap<String, RequestBody>()
        val userKey = ScoreApp.preference.loginTypeUserKey

        pMap["version"] = NetworkUtil.toRequestBody("7.0.27")
        pMap["os"] = NetworkUtil.toRequestBody("a")
        pMap["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
        // TextUtils.isEmpty treats an empty year as missing, so the year part is left out
        // entirely. A year of "2023" is sent as given.
        if (!TextUtils.isEmpty(year)) {
            pMap["year"] = NetworkUtil.toRequestBody(year)
        }
        pMap["reward_type"] = NetworkUtil.toRequestBody("s")
        pMap["id"] = NetworkUtil.toRequestBody(ScoreApp.preference.userId)
        pMap["personal"] = NetworkUtil.toRequestBody(ScoreApp.preference.personal)
        return service.getRewardPoint(NetworkUtil.getHeaderData(), userKey, pMap)
    }

    /**
     * adType is forwarded unchecked, alongside user_secret and the fixed client fields.
     */
    override fun requestAdFree(adType: String): Single<AdFreeBuyResponse> {
        val pMap = HashMap<String, RequestBody>()
        val userKey = ScoreApp.preference.loginTypeUserKey

        pMap["version"] = NetworkUtil.toRequestBody("7.0.27")
        pMap["os"] = NetworkUtil.toRequestBody("a")
        pMap["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
        pMap["user_secret"] = NetworkUtil.toRequestBody(ScoreApp.preference.userSecret)
        pMap["ad_type"] = NetworkUtil.toRequestBody(adType)
        return service.requestAdFree(NetworkUtil.getHeaderData(), userKey, pMap)
    }
}
