/*
 * Declares the payment, point and ad-free requests. Each returns a single-shot Single of the
 * server's parsed response.
 */
package com.prinorio.data.source.remote

import com.prinorio.model.PaidContent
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
import io.reactivex.Single

interface PaymentRemoteDataSource {

    /**
     * Takes the whole PaidContent. The implementation reads its nullable fields itself.
     */
    fun buyPreview(paidContent: PaidContent): Single<BuyContentsResponse>

    fun checkPayment(seq: String, section: String): Single<PayCheckResponse>

    fun exchangeRewardPoint() : Single<ExchangePointResponse>

    fun getAdFreeHistoryList(): Single<AdFreeHistoryResponse>

    fun getAdFreeList() : Single<AdFreeProductResponse>

    fun getAdFreePurchaseStatus(): Single<AdFreePayResponse>

    fun getCreditKey(point: String): Single<CreditKeyResponse>

    /**
     * Needs a non-empty billsNo, because the implementation uses its last character to derive the
     * payment key.
     */
    fun getPayComplete(
        creditKey: String,
        billsNo: String,
        purchaseToken: String,
        dataSignature: String,
        price: String,
        productId: String
    ): Single<PayCompleteResponse>

    /**
     * isSiteInfo defaults to false, which leaves the section field out of the request.
     */
    fun getPreviewPaymentList(
        year: String,
        month: String,
        isSiteInfo: Boolean = false
    ): Single<PaymentResponse>

    /**
     * An empty year asks without a year field.
     */
    fun getRewardPoint(year: String): Single<RewardPointResponse>

    fun requestAdFree(adType: String): Single<AdFreeBuyResponse>
}
