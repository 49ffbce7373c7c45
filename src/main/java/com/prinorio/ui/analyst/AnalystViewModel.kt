/*
 * Backs an analyst screen: it loads the analyst's profile, decides how to open a piece of paid
 * content, fetches the preview page for it and toggles push alerts for an analyst. Each request
 * runs on the io scheduler, its subscription is added to the base class's disposables, and results
 * come back as LiveData posts. checkPayment sits in front of requestPreviewDetail and routes a
 * selection to a preview, a past-content prompt or a payment prompt. analystId and page must be
 * set before requestAnalystProfile runs, because it reads them at call time.
 */
package com.prinorio.ui.analyst

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.MyAnalystArticleHandler
import com.prinorio.custom.handler.MyAnalystHandler
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.data.source.remote.PaymentRemoteDataSource
import com.prinorio.data.source.remote.WebViewRemoteDataSource
import com.prinorio.model.PaidContent
import com.prinorio.model.PreviewDetailModel
import com.prinorio.network.respone.Analyst
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.util.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AnalystViewModel @Inject constructor(
    private val analysisRemoteDataSource: AnalysisRemoteDataSource,
    private val paymentRemoteDataSource: PaymentRemoteDataSource,
    private val webViewRemoteDataSource: WebViewRemoteDataSource
) : BaseViewModel() {
    private val TAG: String? = AnalystViewModel::class.simpleName

    /**
     * Starts as Uninitialized and is written only by requestAnalystProfile, which posts either
     * Success or Error.
     */
    private val _state = MutableLiveData<UiState<Analyst>>(UiState.Uninitialized)
    val state: LiveData<UiState<Analyst>>
        get() = _state

    private val _previewDetailLive = MutableLiveData<UiState<PreviewDetailModel>>()
    val previewDetailLive: LiveData<UiState<PreviewDetailModel>>
        get() = _previewDetailLive

    /**
     * Returns the same backing LiveData as previewDetailLive. Observers of either one see every
     * preview result, including the Error that checkPayment posts when it fails.
     */
    val updateContentLive: LiveData<UiState<PreviewDetailModel>>
        get() = _previewDetailLive

    private val _paymentLive = MutableLiveData<PaidContent>()
    val paymentLive: LiveData<PaidContent>
        get() = _paymentLive

    /**
     * Carries no data and is only a signal. It fires only for free content, for a user without the
     * ad-free subscription, when CommonUtils.isVisiblePastContent() is true.
     */
    private val _pastContentLive = MutableLiveData<Unit>()
    val pastContentLive: LiveData<Unit>
        get() = _pastContentLive


    private val _pushUpdateLive = MutableLiveData<String>()
    val pushUpdateLive: LiveData<String>
        get() = _pushUpdateLive

    private val _toastLive = MutableLiveData<String>()
    val toastLive: LiveData<String>
        get() = _toastLive

    /**
     * Nothing in this class reassigns it, so every profile request sends "match".
     */
    private var listType: String = "match"
    var analystId: String = ""
    /**
     * Sent as text, so page 2 is sent as "2".
     */
    var page = 1
    /**
     * Read once when the ViewModel is built, so a later change to the subscription does not reach
     * this instance.
     */
    val isAdFree: Boolean = AdFreeManager.getInstance().hasAdFreeSubscription()

    fun checkPayment(paidContent: PaidContent) {
        // Nothing calls observeOn, so results arrive on an io thread and every update uses
        // postValue. If response.data is null, nothing is posted and the UI gets no signal. If the
        // call fails, an Error is posted to previewDetailLive.
        disposables.add(paymentRemoteDataSource.checkPayment(
            paidContent.seq ?: "",
            paidContent.section ?: ""
        ).subscribeOn(Schedulers.io()).subscribe({ response ->
            response.data?.let { data ->
                if (data.isPayment == true) {
                    // Paid content with no read_key is only logged, and no LiveData is posted.
                    if (data.read_key.isNullOrEmpty()) {
                        Log.e(TAG, "read_key가 없습니다.")
                    } else {
                        requestPreviewDetail(paidContent, data.read_key)
                    }
                } else {
                    // Content counts as charged only when charge is "y" or "Y". A null charge
                    // compares as not equal, so it takes the free path.
                    if (paidContent.charge.equals("y", ignoreCase = true).not()) {
                        if (isAdFree) {
                            requestPreviewDetail(paidContent)
                        } else {
                            if (CommonUtils.isVisiblePastContent()) {
                                _pastContentLive.postValue(Unit)
                            } else {
                                requestPreviewDetail(paidContent)
                            }
                        }
                    } else {
                        // Charged content the user has not paid for goes to the payment prompt
                        // instead of the preview.
                        _paymentLive.postValue(paidContent)
                    }
                }
            }
        }, { throwable ->
            throwable.printStackTrace()
            _previewDetailLive.postValue(UiState.Error())
        }))
    }

    fun requestAnalystProfile() {
        // The two empty strings fill the middle arguments of the call.
        disposables.add(analysisRemoteDataSource.getMatchAnalysisToAnalyst(
            analystId,
            listType,
            "",
            "",
            page.toString()
        ).subscribeOn(Schedulers.io()).subscribe({ response ->
            response.data?.analyst?.let { analyst ->
                _state.postValue(UiState.Success(analyst))
            } ?: kotlin.run {
                // A response without an analyst becomes an Error, and it carries the server
                // message when there is one.
                if (response.message == null) {
                    _state.postValue(UiState.Error())
                } else {
                    _state.postValue(UiState.Error(response.message))
                }
            }
        }, { throwable ->
            throwable.printStackTrace()
            _state.postValue(UiState.Error())
        }))
    }

    fun requestPreviewDetail(
        paidContent: PaidContent,
        readKey: String? = "",
        isFirstCharge: Boolean = false
    ) {
        // A null readKey is sent as "", the same as the default.
        disposables.add(
            webViewRemoteDataSource.getPreviewDetail(
                paidContent.seq ?: "",
                paidContent.section ?: "",
                readKey ?: ""
            ).subscribeOn(Schedulers.io()).subscribe({ response ->
                if (response.isSuccessful) {
                    // Click history is saved only for a successful response with a non-null seq.
                    paidContent.seq?.let {
                        PreviewClickHistoryDataHandler.insertClickHistory(it)
                    }
                    // The URL comes from the request behind the raw response, and the view loads
                    // it along with the content, read key and isFirstCharge flag.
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
                    // A non-successful HTTP status gives an Error with no message.
                    _previewDetailLive.postValue(UiState.Error())
                }
            }, { throwable ->
                throwable.printStackTrace()
                _previewDetailLive.postValue(UiState.Error())
            })
        )
    }

    /**
     * With isPush true it sends "sc|bs|bk"; with isPush false it sends an empty string.
     */
    fun updateAnalystPushConfig(analystId: String, isPush: Boolean) {
        disposables.add(
            analysisRemoteDataSource.updateMyAnalyst(
                analystId,
                if (isPush) "sc|bs|bk" else ""
            ).subscribeOn(Schedulers.io()).subscribe({ response ->
                if (response.isSuccess) {
                    // The local store changes only when the server reports success. Turning push
                    // off also deletes that analyst's stored articles.
                    if (isPush) {
                        MyAnalystHandler.insert(analystId)
                    } else {
                        MyAnalystHandler.delete(analystId)
                        MyAnalystArticleHandler.daleteAnalystArticle(analystId)
                    }
                    _pushUpdateLive.postValue(analystId)
                }
                // Posted on success and failure alike; response.message may be null.
                _toastLive.postValue(response.message)
            }, { throwable ->
                throwable.printStackTrace()
                // A throwable with no message posts null.
                _toastLive.postValue(throwable.message)
            })
        )
    }
}
