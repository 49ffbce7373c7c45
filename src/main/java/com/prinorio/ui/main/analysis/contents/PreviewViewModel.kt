/*
 * Decides what happens when a paid content item is opened. It first asks the payment source
 * whether the item was bought. A bought item loads its preview detail with the returned read key.
 * A charged, unbought item is posted to paymentLive. A free item either loads its detail or, when
 * not ad-free and CommonUtils.isVisiblePastContent() is true, signals pastContentLive. Detail
 * results reach the view as a UiState carrying the request URL. The same view model also holds a
 * scroll offset for animation.
 */
package com.prinorio.ui.main.analysis.contents

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.PaymentRemoteDataSource
import com.prinorio.data.source.remote.WebViewRemoteDataSource
import com.prinorio.model.PaidContent
import com.prinorio.model.PreviewDetailModel
import com.prinorio.network.respone.payment.PayCheckResponse
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.util.CommonUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.Response

@HiltViewModel
class PreviewViewModel @Inject constructor(
    private val repository: PaymentRemoteDataSource,
    private val webViewRemoteDataSource: WebViewRemoteDataSource
) : BaseViewModel() {

    /**
     * Log tag for the read_key errors below.
     */
    private val TAG = PreviewViewModel::class.simpleName

    private val _animationOffsetLive = MutableLiveData<Int>()

    /**
     * Backs both previewDetailLive and updateContentLive, so observers of either get the same
     * results.
     */
    private val _previewDetailLive = MutableLiveData<UiState<PreviewDetailModel>>()
    private val _paymentLive = MutableLiveData<PaidContent>()

    /**
     * Unit only signals that the past-content notice should be shown.
     */
    private val _pastContentLive = MutableLiveData<Unit>()

    /**
     * Read once when the view model is created; a subscription change afterwards is not seen here.
     */
    val isAdFree = AdFreeManager.instance.hasAdFreeSubscription()

    /**
     * Null seq or section is sent as an empty string.
     */
    fun checkPayment(paidContent: PaidContent) {
        disposables.add(
            repository.checkPayment(paidContent.seq ?: "", paidContent.section ?: "")
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response -> handlePayCheckResponse(paidContent, response) },
                    { error -> handleCheckPaymentError(error) }
                ))
    }

    private fun handlePayCheckResponse(paidContent: PaidContent, response: PayCheckResponse) {
        // A response without data returns without posting anything, so the view gets no result.
        val data = response.data ?: return

        // A bought item needs a non-empty read_key; null or empty only logs and posts nothing.
        if (data.isPayment == true) {
            // 이미 결제한 경우
            data.read_key?.let {
                if (it.isEmpty()) {
                    Log.e(TAG, "read_key가 없습니다.")
                    return
                }
                requestPreviewDetail(paidContent, it)
            } ?: Log.e(TAG, "read_key가 없습니다.")
        } else {
            // The charge flag is compared ignoring case, so "y" or "Y" routes an unbought item to
            // payment.
            if (paidContent.charge.equals("y", ignoreCase = true)) {
                // 과금 콘텐츠
                _paymentLive.postValue(paidContent)
            } else {
                // 무료 콘텐츠
                if (isAdFree) {
                    // Ad-free users open free content directly with the default empty read key,
                    // skipping the past-content check.
                    requestPreviewDetail(paidContent)
                } else {
                    // NOTE 과거 콘텐츠 표시 여부
                    if (CommonUtils.isVisiblePastContent()) {
                        // When past content is visible, only the notice is posted and no detail
                        // request is made.
                        _pastContentLive.postValue(Unit)
                    } else {
                        requestPreviewDetail(paidContent)
                    }
                }
            }
        }
    }

    /**
     * Posts an error to the detail LiveData, so the view gets a result for this check.
     */
    private fun handleCheckPaymentError(error: Throwable) {
        error.printStackTrace()
        _previewDetailLive.postValue(UiState.Error())
    }

    /**
     * A null readKey is sent as an empty string, but the original value is kept in the model;
     * isFirstCharge is only passed through.
     */
    fun requestPreviewDetail(paidContent: PaidContent, readKey: String? = "", isFirstCharge: Boolean = false) {
        disposables.add(
            webViewRemoteDataSource.getPreviewDetail(paidContent.seq?:"", paidContent.section ?: "", readKey ?: "")
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response -> handlePreviewDetailResponse(paidContent, readKey, isFirstCharge, response) },
                    { error -> handlePreviewDetailError(error) }
                ))
    }

    private fun handlePreviewDetailResponse(
        paidContent: PaidContent,
        readKey: String?,
        isFirstCharge: Boolean,
        response: Response<*>
    ) {
        // Click history is recorded only for successful responses whose item has a non-null seq.
        if (response.isSuccessful) {
            paidContent.seq?.let { seq ->
                PreviewClickHistoryDataHandler.insertClickHistory(seq)
            }

            // The URL is taken from the request that produced the raw response, so the model
            // carries the address actually loaded.
            _previewDetailLive.postValue(UiState.Success(
                PreviewDetailModel(response.raw().request.url.toString(), paidContent, readKey, isFirstCharge))
            )
        } else _previewDetailLive.postValue(UiState.Error())
    }

    private fun handlePreviewDetailError(error: Throwable) {
        error.printStackTrace()
        _previewDetailLive.postValue(UiState.Error())
    }

    fun setAnimationOffset(dy: Int) {
        // Uses setValue rather than postValue, so it must be called on the main thread.
        _animationOffsetLive.value = dy
    }

    val animationOffsetLive: LiveData<Int>
        get() = _animationOffsetLive

    val previewDetailLive: LiveData<UiState<PreviewDetailModel>>
        get() = _previewDetailLive

    /**
     * Same LiveData as previewDetailLive, exposed under a second name.
     */
    val updateContentLive: LiveData<UiState<PreviewDetailModel>>
        get() = _previewDetailLive

    val paymentLive: LiveData<PaidContent>
        get() = _paymentLive

    val pastContentLive: LiveData<Unit>
        get() = _pastContentLive

}
