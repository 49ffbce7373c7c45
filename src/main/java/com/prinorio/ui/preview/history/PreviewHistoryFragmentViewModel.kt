/*
 * Opens the detail of a previewed history entry after checking payment. checkPayment asks the
 * payment source whether the entry is paid. Only a paid result with a non-empty read_key leads on
 * to requestPreviewDetail, whose response becomes a PreviewDetailModel posted to
 * previewDetailLive. Network failures in either step, and unsuccessful detail responses, are
 * posted as UiState.Error.
 */
package com.prinorio.ui.preview.history

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.PaymentRemoteDataSource
import com.prinorio.data.source.remote.WebViewRemoteDataSource
import com.prinorio.model.PreviewDetailModel
import com.prinorio.network.respone.payment.PayCheckResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

@HiltViewModel
class PreviewHistoryFragmentViewModel @Inject constructor(
    private val paymentRemoteDataSource: PaymentRemoteDataSource,
    private val webViewRemoteDataSource: WebViewRemoteDataSource
) : BaseViewModel() {

    private val TAG = "PreviewHistoryFragmentViewModel"

    private val _previewDetailLive = MutableLiveData<UiState<PreviewDetailModel>>()
    val previewDetailLive: LiveData<UiState<PreviewDetailModel>> = _previewDetailLive

    fun checkPayment(seq: String, section: String) {
        disposables.add(
            paymentRemoteDataSource.checkPayment(seq, section)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    handlePayCheck(seq, section, response)
                }, { throwable ->
                    handlePaymentError(throwable)
                })
        )
    }

    private fun handlePayCheck(seq: String, section: String, response: PayCheckResponse) {
        // A response with no data, or with isPayment false or null, ends here without posting any
        // state, so observers get no update.
        val data = response.data ?: return
        if (data.isPayment == true) {
            // A paid entry without a read_key is only logged, and nothing is posted to
            // previewDetailLive.
            if (data.read_key.isNullOrEmpty()) {
                Log.e(TAG, "read_key가 없습니다.")
            } else requestPreviewDetail(seq, section, data.read_key)
        }
    }

    private fun handlePaymentError(e: Throwable) {
        handleDetailError(e)
    }

    /**
     * Can also be called directly. A null readKey is sent as an empty string, while the model
     * keeps readKey as it was passed.
     */
    fun requestPreviewDetail(seq: String, section: String, readKey: String? = "") {
        disposables.add(
            webViewRemoteDataSource.getPreviewDetail(seq, section, readKey ?: "")
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    handleDetailResponse(readKey, response)
                }, { throwable ->
                    handleDetailError(throwable)
                })
        )
    }

    private fun handleDetailResponse(readKey: String?, response: Response<*>) {
        if (response.isSuccessful) {
            // The response body is not read. Only the URL of the request behind the raw response
            // goes into the model.
            val url = response.raw().request.url.toString()
            val model =
                PreviewDetailModel(
                    url,
                    null,
                    readKey,
                    false
                )
            _previewDetailLive.postValue(UiState.Success(model))
        } else {
            _previewDetailLive.postValue(UiState.Error(response.message()))
        }
    }

    private fun handleDetailError(t: Throwable) {
        t.printStackTrace()
        // Falls back to an Error with no message when the throwable has none.
        t.message?.let {
            _previewDetailLive.postValue(UiState.Error(it))
        } ?: run {
            _previewDetailLive.postValue(UiState.Error())
        }
    }
}
