/*
 * Runs the preview detail screen. It checks whether a piece of paid content has been bought, loads
 * its detail page, and turns analyst push on or off, sending each result to the UI through
 * LiveData. checkPayment picks one outcome: it calls requestPreviewDetail, or it asks the screen
 * to show the payment, rating or past-content prompt. Every network call subscribes on the io
 * scheduler, posts its result with postValue, and is added to the inherited disposables.
 */
package com.prinorio.ui.preview.detail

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
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.util.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PreviewDetailViewModel @Inject constructor(private val repository: PaymentRemoteDataSource,
                                                 private val webViewRemoteDataSource: WebViewRemoteDataSource,
                                                 private val analysisRemoteDataSource: AnalysisRemoteDataSource):BaseViewModel()
{
    private val TAG = PreviewDetailViewModel::class.simpleName
    private val _previewDetailLive = MutableLiveData<UiState<PreviewDetailModel>>()
    val previewDetailLive:LiveData<UiState<PreviewDetailModel>>
        get() = _previewDetailLive

    private val _ratingLive = MutableLiveData<Unit>()
    val ratingLive:LiveData<Unit>
        get() = _ratingLive

    private val _paymentLive = MutableLiveData<PaidContent>()
    val paymentLive:LiveData<PaidContent>
        get() = _paymentLive

    private val _pastContentLive = MutableLiveData<Unit>()
    val pastContentLive:LiveData<Unit>
        get() = _pastContentLive

    /**
     * This is read once, when the view model is built, so a later subscription change does not
     * alter checkPayment's branching for this instance.
     */
    val isAdFree = AdFreeManager.getInstance().hasAdFreeSubscription()

    private val _pushUpdateLive = MutableLiveData<String>()
    val pushUpdateLive:LiveData<String>
        get() = _pushUpdateLive

    private val _toastLive = MutableLiveData<String>()
    val toastLive:LiveData<String>
        get() = _toastLive

    fun checkPayment(paidContent: PaidContent)
    {
        // A null seq or section is sent as an empty string, so the request still goes out.
        disposables.add(repository.checkPayment(paidContent.seq?:"", paidContent.section?:"")
            .subscribeOn(Schedulers.io())
            .subscribe({
                // If the response has no data, nothing is posted and the screen gets no state.
                it.data?.let {data ->
                    if (data.isPayment == true) {
                        if (!data.read_key.isNullOrEmpty()) {
                            requestPreviewDetail(paidContent, data.read_key)
                        } else {
                            // Content that is paid for but has no read key is only logged, and no
                            // UI state is posted.
                            Log.e(TAG, "read_key가 없습니다.")
                        }
                    }
                    else if(paidContent.charge.equals("y", true))
                    {
                        _paymentLive.postValue(paidContent)
                        _ratingLive.postValue(Unit)
                    }
                    else if (isAdFree)
                        // The call uses the default empty read key and isFirstCharge false.
                        requestPreviewDetail(paidContent)
                    else if (CommonUtils.isVisiblePastContent())
                        _pastContentLive.postValue(Unit)
                    else
                        requestPreviewDetail(paidContent)
                }
            },{
                it.printStackTrace()
                _previewDetailLive.postValue(UiState.Error())
            }))
    }

    /**
     * Both a null readKey and the default are sent as an empty string.
     */
    fun requestPreviewDetail(paidContent:PaidContent, readKey:String? = "", isFirstCharge:Boolean = false)
    {
        disposables.add(webViewRemoteDataSource.getPreviewDetail(paidContent.seq?:"", paidContent.section?:"", readKey?:"")
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A response that is not successful gives Error and records no click history.
                if(it.isSuccessful)
                {
                    paidContent.seq?.let {seq ->
                        PreviewClickHistoryDataHandler.insertClickHistory(seq)
                    }
                    // The URL comes from the request inside the raw response, and readKey and
                    // isFirstCharge are passed on unchanged.
                    _previewDetailLive.postValue(UiState.Success(PreviewDetailModel(it.raw().request.url.toString(), paidContent, readKey, isFirstCharge)))
                }
                else
                {
                    _previewDetailLive.postValue(UiState.Error())
                }
            },{
                it.printStackTrace()
                _previewDetailLive.postValue(UiState.Error())
            }))
    }
    
    fun updateAnalystPushConfig(analystId:String, isPush:Boolean)
    {
        // When push is turned off, an empty config string is sent.
        val pushConfig = if(isPush) "sc|bs|bk" else ""

        disposables.add(analysisRemoteDataSource.updateMyAnalyst(analystId, pushConfig)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // If the server reports failure, local storage is left alone, but the toast below
                // still shows its message.
                if(it.isSuccess)
                {
                    if (isPush) MyAnalystHandler.insert(analystId)
                    else
                    {
                        MyAnalystHandler.delete(analystId)
                        // Turning push off also deletes the articles stored for that analyst.
                        MyAnalystArticleHandler.daleteAnalystArticle(analystId)
                    }
                    _pushUpdateLive.postValue(analystId)
                }
                // The message is posted whether or not the update succeeded.
                _toastLive.postValue(it.message)
            },{
                it.printStackTrace()
                // On a network or parsing error, the throwable's message is shown instead.
                _toastLive.postValue(it.message)
            }))
    }
}
