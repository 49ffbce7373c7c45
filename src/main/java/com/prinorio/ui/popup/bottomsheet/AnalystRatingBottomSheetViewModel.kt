/*
 * Loads analyst feedback questions and submits a rating with written feedback through
 * AnalysisRemoteDataSource, and exposes the outcomes as LiveData. Both requests are added to the
 * disposables container, which the caller must assign first; while it is null, each request call
 * does nothing. The calls subscribe on the io scheduler and have no observeOn, so the handlers run
 * on a background thread and publish with postValue. The question list and every error, including
 * a rejected registration, go to state; only a successful registration goes to registerLive.
 */
package com.prinorio.ui.popup.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.model.PaidContent
import com.prinorio.network.respone.AnalystFeedbackListResponse
import com.prinorio.network.respone.AnalystFeedbackQuestion
import com.prinorio.network.respone.BaseResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AnalystRatingBottomSheetViewModel @Inject constructor(
    private val analystRepository: AnalysisRemoteDataSource
) : ViewModel() {

    /**
     * Carries the question list on success, or an error from either request.
     */
    private val _state = MutableLiveData<UiState<List<AnalystFeedbackQuestion>>>()
    val state: LiveData<UiState<List<AnalystFeedbackQuestion>>>
        get() = _state

    private val _registerLive = MutableLiveData<UiState<String>>()
    val registerLive: LiveData<UiState<String>>
        get() = _registerLive

    private val _rating = MutableLiveData<Float>()
    val rating: LiveData<Float>
        get() = _rating

    // Requests are only sent once a disposable container has been assigned
    var disposables: CompositeDisposable? = null

    var listType = "match"

    /**
     * A null paidContent, or any null field of it, is sent as an empty string, so the request is
     * still made; rating and feedback pass through unchanged.
     */
    fun registerFeedback(paidContent: PaidContent?, rating: String, feedback: String) {
        disposables?.add(analystRepository.registerFeedback(
            paidContent?.section ?: "",
            paidContent?.seq ?: "",
            paidContent?.id ?: "",
            paidContent?.name ?: "",
            rating,
            feedback,
            paidContent?.game_year ?: "",
            paidContent?.game_round ?: ""
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { baseResponse: BaseResponse -> handleRegisterResponse(baseResponse) },
                { throwable: Throwable -> handleRegisterError(throwable) }
            )
        )
    }

    private fun handleRegisterResponse(baseResponse: BaseResponse) {
        if (baseResponse.isSuccess) {
            // A success with no server message posts an empty string.
            _registerLive.postValue(UiState.Success(baseResponse.message ?: ""))
        } else {
            val message = baseResponse.message
            // A null server message gives the error's default form rather than an empty message.
            _state.postValue(if (message != null) UiState.Error(message) else UiState.Error())
        }
    }

    private fun handleRegisterError(throwable: Throwable) {
        throwable.printStackTrace()
        _state.postValue(UiState.Error())
    }

    fun get_rating() = _rating

    /**
     * listType is read when the request is built, so set it before calling; it starts as match.
     */
    fun requestFeedbackList() {
        disposables?.add(analystRepository.getFeedbackList(listType)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response: AnalystFeedbackListResponse -> handleFeedbackListResponse(response) },
                { throwable: Throwable -> handleFeedbackListError(throwable) }
            )
        )
    }

    private fun handleFeedbackListResponse(response: AnalystFeedbackListResponse) {
        if (response.isSuccess) {
            // A successful response with no data or no questions posts an empty list rather than
            // an error.
            _state.postValue(UiState.Success(response.data?.questions ?: emptyList()))
        } else {
            val message = response.message
            _state.postValue(if (message != null) UiState.Error(message) else UiState.Error())
        }
    }

    private fun handleFeedbackListError(error: Throwable) {
        error.printStackTrace()
        _state.postValue(UiState.Error())
    }

}
