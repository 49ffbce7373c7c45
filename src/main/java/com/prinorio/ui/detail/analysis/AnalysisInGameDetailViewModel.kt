/*
 * Decides, for one piece of content, whether to load its preview detail or to signal the screen
 * for payment or past-content handling, and publishes the result through LiveData. checkPayment
 * asks the payment source and, by payment status, charge flag, ad-free subscription and the
 * past-content setting, either calls requestPreviewDetail or posts to paymentLive or
 * pastContentLive. requestPreviewDetail fetches the preview on an IO thread and posts Success with
 * the request URL, or Error. Results arrive off the main thread, hence postValue, and each
 * subscription is added to the base class's disposables.
 */
package com.prinorio.ui.detail.analysis

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.PaymentRemoteDataSource
import com.prinorio.data.source.remote.WebViewRemoteDataSource
import com.prinorio.model.PaidContent
import com.prinorio.model.PreviewDetailModel
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.util.CommonUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The saved-state keys schedule_seq and half_game are read once at construction; a missing key
 * yields an empty string or false.
 */
@HiltViewModel
class AnalysisInGameDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val paymentRemoteDataSource: PaymentRemoteDataSource,
    private val webViewRemoteDataSource: WebViewRemoteDataSource
) : BaseViewModel() {

    private val TAG = AnalysisInGameDetailViewModel::class.simpleName

    // bundle
    var scheduleSeq = handle.get<String>("schedule_seq") ?: ""
        private set
    /**
     * The JvmName annotation makes the Java getter getIsHalfGame instead of the default
     * isHalfGame.
     */
    @get:JvmName("getIsHalfGame")
    var isHalfGame = handle.get<Boolean>("half_game") ?: false
        private set

    // livedata
    val isAdFree = AdFreeManager.getInstance().hasAdFreeSubscription()

    private val _previewDetailLive = MutableLiveData<UiState<PreviewDetailModel>>()
    val previewDetailLive: LiveData<UiState<PreviewDetailModel>> get() = _previewDetailLive
    /**
     * updateContentLive exposes the same MutableLiveData as previewDetailLive, so observers of
     * either receive every state posted here.
     */
    val updateContentLive: LiveData<UiState<PreviewDetailModel>> get() = _previewDetailLive

    private val _paymentLive = MutableLiveData<PaidContent>()
    val paymentLive: LiveData<PaidContent> get() = _paymentLive

    private val _pastContentLive = MutableLiveData<Unit>()
    /**
     * Carries no data; a Unit post only signals that the past-content branch was chosen.
     */
    val pastContentLive: LiveData<Unit> get() = _pastContentLive

    /**
     * check payment or get preview detail information
     */
    fun checkPayment(paidContent: PaidContent) {
        disposables.add(
            paymentRemoteDataSource.checkPayment(
                paidContent.seq ?: "",
                paidContent.section ?: ""
            )
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // When the response has no data, nothing is posted and the screen receives no
                    // state for this check.
                    it.data?.let { payCheck ->
                        if (payCheck.isPayment == true) {
                            val readKeyValue = payCheck.read_key
                            // Paid content without a read key is only logged; no state is posted.
                            if (readKeyValue.isNullOrEmpty()) {
                                Log.e(TAG, "read_key가 없습니다.")
                            } else {
                                requestPreviewDetail(paidContent, payCheck.read_key)
                            }
                        } else {
                            // Unpaid content whose charge is "Y" or "y" goes to paymentLive for
                            // purchase instead of loading.
                            if (paidContent.charge.equals("y", ignoreCase = true)) {
                                _paymentLive.postValue(paidContent)
                            } else {
                                // isAdFree was read once when the view model was built, so a later
                                // subscription change is not seen here.
                                if (isAdFree) {
                                    requestPreviewDetail(paidContent)
                                } else {
                                    // Without ad-free, a true past-content setting routes to
                                    // pastContentLive; otherwise the preview loads.
                                    if (CommonUtils.isVisiblePastContent()) {
                                        _pastContentLive.postValue(Unit)
                                    } else {
                                        requestPreviewDetail(paidContent)
                                    }
                                }
                            }
                        }
                    }
                }, {
                    // A failed payment check is printed and posted as an error state.
                    it.printStackTrace()
                    _previewDetailLive.postValue(
                        UiState.Error()
                    )
                })
        )
    }

    /**
     * get preview article.
     */
    fun requestPreviewDetail(
        paidContent: PaidContent,
        readKey: String? = "",
        isFirstCharge: Boolean = false
    ) {
        // A null seq, section or readKey is sent as an empty string.
        disposables.add(
            webViewRemoteDataSource.getPreviewDetail(paidContent.seq ?: "", paidContent.section ?: "", readKey ?: "")
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // Click history is recorded only after a successful response and only when
                        // seq is not null.
                        paidContent.seq?.let {
                            PreviewClickHistoryDataHandler.insertClickHistory(it)
                        }
                        // The model stores the URL of the request as finally sent, taken from the
                        // raw response, along with the content, read key and first-charge flag.
                        _previewDetailLive.postValue(
                            UiState.Success(
                                PreviewDetailModel(
                                    response.raw().request.url.toString(),
                                    paidContent,
                                    readKey,
                                    isFirstCharge
                                )
                            )
                        )
                    } else {
                        // A non-successful HTTP response posts the same bare Error as a network
                        // failure.
                        _previewDetailLive.postValue(
                            UiState.Error()
                        )
                    }
                }, { t ->
                    t.printStackTrace()
                    _previewDetailLive.postValue(
                        UiState.Error()
                    )
                })
        )
    }
}
