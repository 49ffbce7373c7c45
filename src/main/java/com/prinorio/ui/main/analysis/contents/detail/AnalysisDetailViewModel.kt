/*
 * Loads paged lists of paid analysis content for one screen and decides how a tapped item is
 * opened. The list type picks one of four list requests, and all of them share a page counter, a
 * running item list and a last-header key. Each list response is merged into that item list and
 * posted as a UiState. A tap goes through checkPayment, whose result leads to one of three
 * outcomes: a preview-detail request, a purchase prompt on paymentLive, or a signal on
 * pastContentLive. Callers should call replaceContents before pagingContents, because only
 * replaceContents resets the page and cancels list requests that are still running.
 */
package com.prinorio.ui.main.analysis.contents.detail

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.data.source.remote.PaymentRemoteDataSource
import com.prinorio.data.source.remote.WebViewRemoteDataSource
import com.prinorio.model.PaidContent
import com.prinorio.model.PaidContentUI
import com.prinorio.model.PreviewDetailModel
import com.prinorio.model.RoundHeaderModel
import com.prinorio.network.respone.PreviewResponse
import com.prinorio.network.respone.payment.PayCheckResponse
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.util.CommonUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.Response

/**
 * Hilt injects the three remote data sources. The SavedStateHandle is read only while the fields
 * below are initialised; each missing key falls back to an empty string.
 */
@HiltViewModel
class AnalysisDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val analysisRemoteDataSource: AnalysisRemoteDataSource,
    private val paymentRemoteDataSource: PaymentRemoteDataSource,
    private val webViewRemoteDataSource: WebViewRemoteDataSource
) : BaseViewModel() {

    private val TAG = AnalysisDetailViewModel::class.simpleName

    /**
     * Starts as Uninitialized and stays that way until replaceContents posts Loading. After that
     * it receives Success, Empty or Error from the list handlers.
     */
    private val _state = MutableLiveData<UiState<List<PaidContentUI>>>(UiState.Uninitialized)
    private val _previewDetailLive = MutableLiveData<UiState<PreviewDetailModel>>()
    /**
     * Carries the tapped content when the payment check finds a charged item that has not been
     * paid for.
     */
    private val _paymentLive = MutableLiveData<PaidContent>()
    /**
     * A bare signal with no payload, posted only on the past-content branch of the payment check.
     */
    private val _pastContentLive = MutableLiveData<Unit>()

    private var scheduleSeq: String = handle.get<String>("game_num") ?: ""

    /**
     * Read on every request to choose the endpoint, so changing it only takes effect on the next
     * replaceContents or pagingContents.
     */
    var listType: String = handle.get<String>("list_type") ?: ""
    var sports: String = ""

    /**
     * Only the toto requests use these three. The toto_all request sends gameCategory alone.
     */
    private var gameCategory = handle.get<String>("game_category") ?: ""
    private var gameYear = handle.get<String>("game_year") ?: ""
    private var gameRound = handle.get<String>("game_round") ?: ""

    /**
     * One-based page number. It is incremented before a paging request and decremented again when
     * that request fails, so a retry asks for the same page.
     */
    private var page: Int = 1
    /**
     * Key of the last group header added to items. A group that continues onto the next page
     * therefore gets no second header.
     */
    private var tempHeader: String? = null
    /**
     * Accumulates every page's rows. It is cleared only when a page-1 response succeeds, and each
     * post sends a copy of it.
     */
    private val items = mutableListOf<PaidContentUI>()
    /**
     * Holds only the list requests, so they can be cancelled separately from the payment and
     * preview requests.
     */
    private val contentsDisposables = CompositeDisposable()
    /**
     * Sent as "y"/"n" to the match endpoint, and chooses the selected index of the normal/half
     * tab.
     */
    private var isHalfGame = false

    /**
     * Read once when the view model is created and not refreshed afterwards. It is used only in
     * the payment decision.
     */
    val isAdFree: Boolean = AdFreeManager.instance.hasAdFreeSubscription()

    val pastContentLive: LiveData<Unit> get() = _pastContentLive
    val paymentLive: LiveData<PaidContent> get() = _paymentLive
    val previewDetailLive: LiveData<UiState<PreviewDetailModel>> get() = _previewDetailLive
    val state: LiveData<UiState<List<PaidContentUI>>> get() = _state
    /**
     * Backed by the same LiveData as previewDetailLive, so observers of either one receive every
     * preview post.
     */
    val updateContentLive: LiveData<UiState<PreviewDetailModel>> get() = _previewDetailLive

    /**
     * Starts the list again from page 1 for the current listType. The isHalfGame value given here
     * stays in effect for later pages.
     */
    fun replaceContents(isHalfGame: Boolean) {
        this.isHalfGame = isHalfGame
        // postValue is used throughout because every subscriber runs off the main thread, on the
        // io or single scheduler. setValue would throw off the main thread.
        _state.postValue(UiState.Loading)
        // Disposes list requests that are still running, so a late response for an older page or
        // tab cannot be merged into the new list.
        contentsDisposables.clear()
        page = 1
        requestContents()
    }

    /**
     * Asks for the next page, which is appended to items. For example, when page is 2 this
     * requests page 3; if that request fails, page goes back to 2.
     */
    fun pagingContents() {
        page++
        requestContents()
    }

    /**
     * Asks the server whether the content is already paid for. A missing seq or section is sent as
     * an empty string, and the result is routed through onPaymentCheckResponse.
     */
    fun checkPayment(paidContent: PaidContent) {
        disposables.add(
            paymentRemoteDataSource.checkPayment(
                paidContent.seq ?: "",
                paidContent.section ?: ""
            ).subscribeOn(Schedulers.io())
                .subscribe(
                    { payCheckResponse: PayCheckResponse ->
                        onPaymentCheckResponse(
                            this,
                            paidContent,
                            payCheckResponse
                        )
                    },
                    { throwable: Throwable -> printPaymentError(throwable) })
        )
    }

    /**
     * Fetches the preview page for the content. The readKey is passed on only from a paid check;
     * other callers use the empty default, which is sent as an empty string.
     */
    fun requestPreviewDetail(
        paidContent: PaidContent,
        readKey: String? = "",
        isFirstCharge: Boolean = false
    ) {
        disposables.add(
            webViewRemoteDataSource.getPreviewDetail(
                paidContent.seq ?: "",
                paidContent.section ?: "",
                readKey ?: ""
            ).subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        handlePreviewDetailResponse(
                            paidContent,
                            this,
                            readKey,
                            isFirstCharge,
                            response
                        )
                    },
                    { throwable: Throwable ->
                        onPreviewDetailError(
                            this,
                            throwable
                        )
                    })
        )
    }

    /**
     * An unrecognised list type, or site or bettingline, sends no request, so after
     * replaceContents the state stays Loading.
     */
    private fun requestContents() {
        when (listType) {
            "toto" -> requestToto()
            "toto_all" -> requestTotoAll()
            "match" -> requestMatchAnalysisFromProto()
            "global" -> requestMatchAnalysisFromGlobal()
            "site", "bettingline" -> {
                // No request for these list types
            }
        }
    }

    /**
     * Each list request is registered in both collections. Clearing contentsDisposables cancels it
     * on replace, and the base class's disposables also holds it.
     */
    private fun addContentsRequest(disposable: Disposable) {
        contentsDisposables.add(disposable)
        disposables.add(disposable)
    }

    /**
     * Together with subscribeOn(io), observeOn(single) makes every list handler run on the single
     * scheduler's one thread. Responses are therefore merged into items one at a time and never
     * interleave.
     */
    private fun requestToto() {
        addContentsRequest(
            analysisRemoteDataSource.getTotoListToAnalysisCenter(
                gameCategory,
                gameYear,
                gameRound,
                "",
                page.toString()
            ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .subscribe(
                    { previewResponse: PreviewResponse ->
                        onTotoResponse(
                            previewResponse,
                            this
                        )
                    },
                    { t: Throwable ->
                        onTotoError(
                            this,
                            t
                        )
                    })
        )
    }

    /**
     * Like requestToto, but keyed by gameCategory and page only, with no year or round.
     */
    private fun requestTotoAll() {
        addContentsRequest(
            analysisRemoteDataSource.getTotoAnalysisList(
                gameCategory,
                page.toString()
            ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .subscribe(
                    { previewResponse: PreviewResponse ->
                        onTotoAllResponse(
                            previewResponse,
                            this
                        )
                    },
                    { throwable: Throwable ->
                        onTotoAllError(
                            this,
                            throwable
                        )
                    })
        )
    }

    /**
     * Used for listType "match". The response is read from data.match, and the handler may add a
     * normal/half tab.
     */
    private fun requestMatchAnalysisFromProto() {
        // The half-game flag is sent as the string "y" or "n".
        val value = if (isHalfGame) "y" else "n"
        addContentsRequest(
            analysisRemoteDataSource.getMatchAnalysisList(
                scheduleSeq,
                listType,
                sports,
                page.toString(),
                value
            ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .subscribe(
                    { previewResponse ->
                        onMatchAnalysisProtoResponse(
                            previewResponse,
                            this
                        )
                    }
                ) { throwable: Throwable ->
                    onMatchAnalysisProtoError(
                        this,
                        throwable
                    )
                })
    }

    /**
     * Used for listType "global". It calls the overload without the half-game flag and reads
     * data.global.
     */
    private fun requestMatchAnalysisFromGlobal() {
        addContentsRequest(
            analysisRemoteDataSource.getMatchAnalysisList(
                scheduleSeq,
                listType,
                sports,
                page.toString()
            ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .subscribe(
                    { previewResponse: PreviewResponse ->
                        onMatchAnalysisGlobalResponse(
                            previewResponse,
                            this
                        )
                    },
                    { throwable: Throwable ->
                        onMatchAnalysisGlobalError(
                            this,
                            throwable
                        )
                    })
        )
    }

    /**
     * The response handlers are companion functions that receive the view model explicitly. They
     * write its private fields directly.
     */
    companion object {
        private fun printPaymentError(throwable: Throwable) {
            throwable.printStackTrace()
        }

        /**
         * A successful response records a click for the content's seq and posts a model built from
         * the request URL. Any non-2xx response posts Error with no message, and the body is never
         * read.
         */
        private fun handlePreviewDetailResponse(
            paidContent: PaidContent,
            analysisDetailViewModel: AnalysisDetailViewModel,
            readKey: String?,
            isFirstCharge: Boolean,
            response: Response<*>
        ) {
            if (response.isSuccessful) {
                // A null seq skips the click history, but the preview still goes ahead.
                paidContent.seq?.let {
                    PreviewClickHistoryDataHandler.insertClickHistory(
                        it
                    )
                }
                // The URL is taken from the raw OkHttp response's request, which is the final
                // request after any redirects, and not from the body.
                val previewDetailModel = PreviewDetailModel(
                    response.raw().request.url.toString(),
                    paidContent,
                    readKey,
                    isFirstCharge
                )
                analysisDetailViewModel._previewDetailLive.postValue(
                    UiState.Success(
                        previewDetailModel
                    )
                )
            } else {
                analysisDetailViewModel._previewDetailLive.postValue(UiState.Error())
            }
        }

        private fun onPreviewDetailError(
            analysisDetailViewModel: AnalysisDetailViewModel,
            throwable: Throwable
        ) {
            throwable.printStackTrace()
            analysisDetailViewModel._previewDetailLive.postValue(UiState.Error())
        }

        /**
         * Handles a page of global analysis. Each group adds a RateHeader when its
         * schedule_info_seq differs from tempHeader, followed by its list rows with team names
         * filled in.
         */
        private fun onMatchAnalysisGlobalResponse(
            response: PreviewResponse,
            analysisDetailViewModel: AnalysisDetailViewModel
        ) {
            if (response.isSuccess()) {
                // Only a page-1 response resets the accumulated rows, so later pages append to
                // them.
                if (analysisDetailViewModel.page == 1) {
                    analysisDetailViewModel.tempHeader = null
                    analysisDetailViewModel.items.clear()
                }
                response.data?.global?.forEach { globalAnalysis ->
                    globalAnalysis.rate?.run {
                        // Example: page 1 ends in group A, so tempHeader is A. If page 2 starts
                        // with A, no header is added; when B follows, a B header is added and
                        // tempHeader becomes B.
                        if (analysisDetailViewModel.tempHeader != schedule_info_seq) {
                            analysisDetailViewModel.items.add(PaidContentUI.RateHeader(this))
                            analysisDetailViewModel.tempHeader = schedule_info_seq
                        }

                        // Each row object gets the group's home and away names, or an empty
                        // string, before it is wrapped. This changes the objects from the
                        // response.
                        globalAnalysis.list?.map {
                            it.homeTeamName = this.home_team_name ?: ""
                            it.awayTeamName = this.away_team_name ?: ""
                            PaidContentUI.MatchAnalysis(it)
                        }?.let { analysis ->
                            analysisDetailViewModel.items.addAll(analysis)
                        }
                    }
                }
                analysisDetailViewModel._state.postValue(
                    UiState.Success(
                        analysisDetailViewModel.items.toList(),
                        false,
                        response.data?.is_more ?: false
                    )
                )
            } else {
                // An empty result posts Empty and leaves page and items untouched.
                if (response.isEmpty()) {
                    analysisDetailViewModel._state.postValue(UiState.Empty)
                } else {
                    // The page number is rolled back only above 1, so page never drops below 1.
                    if (analysisDetailViewModel.page > 1) analysisDetailViewModel.page--
                    analysisDetailViewModel._state.postValue(
                        if (response.message != null) {
                            UiState.Error(response.message!!)
                        } else {
                            UiState.Error()
                        }
                    )
                }
            }
        }

        /**
         * A transport failure rolls the page back like a server error does, but posts Error
         * without a message.
         */
        private fun onMatchAnalysisGlobalError(
            analysisDetailViewModel: AnalysisDetailViewModel,
            throwable: Throwable
        ) {
            throwable.printStackTrace()
            if (analysisDetailViewModel.page > 1) analysisDetailViewModel.page--
            analysisDetailViewModel._state.postValue(UiState.Error())
        }

        /**
         * Same merge as the global handler, but over data.match, and it can insert a normal/half
         * tab after a new header.
         */
        private fun onMatchAnalysisProtoResponse(
            response: PreviewResponse,
            analysisDetailViewModel: AnalysisDetailViewModel
        ) {
            if (response.isSuccess()) {
                if (analysisDetailViewModel.page == 1) {
                    analysisDetailViewModel.tempHeader = null
                    analysisDetailViewModel.items.clear()
                }
                response.data?.match?.forEach { proto ->
                    proto.rate?.run {
                        if (analysisDetailViewModel.tempHeader != schedule_info_seq) {
                            analysisDetailViewModel.items.add(PaidContentUI.RateHeader(this))
                            // The normal/half tab is shown only when some game has a half-game entry
                            if (game?.any { it.pt1HalfGame.equals("y") } == true) {
                                // The tab's selected index is 1 when half games are being shown
                                // and 0 otherwise. It is added once per new group header.
                                analysisDetailViewModel.items.add(
                                    PaidContentUI.NorHalfTab(
                                        if (analysisDetailViewModel.isHalfGame) 1 else 0
                                    )
                                )
                            }
                            // The key is updated only after the header and the optional tab are
                            // added, so the rows that follow in the same group join that section.
                            analysisDetailViewModel.tempHeader = schedule_info_seq
                        }

                        proto.list?.map {
                            it.homeTeamName = this.home_team_name ?: ""
                            it.awayTeamName = this.away_team_name ?: ""
                            PaidContentUI.MatchAnalysis(it)
                        }?.let { analysis ->
                            analysisDetailViewModel.items.addAll(analysis)
                        }
                    }
                }
                analysisDetailViewModel._state.postValue(
                    UiState.Success(
                        analysisDetailViewModel.items.toList(),
                        false,
                        response.data?.is_more ?: false
                    )
                )
            } else {
                if (response.isEmpty()) {
                    analysisDetailViewModel._state.postValue(UiState.Empty)
                } else {
                    if (analysisDetailViewModel.page > 1) analysisDetailViewModel.page--
                    analysisDetailViewModel._state.postValue(
                        if (response.message != null) {
                            UiState.Error(response.message!!)
                        } else {
                            UiState.Error()
                        }
                    )
                }
            }
        }

        /**
         * Same rollback and error post as the global error handler.
         */
        private fun onMatchAnalysisProtoError(
            analysisDetailViewModel: AnalysisDetailViewModel,
            throwable: Throwable
        ) {
            throwable.printStackTrace()
            if (analysisDetailViewModel.page > 1) analysisDetailViewModel.page--
            analysisDetailViewModel._state.postValue(UiState.Error())
        }

        /**
         * Groups toto rows by game_category and adds a RoundHeader each time the category changes
         * from the last one seen.
         */
        private fun onTotoResponse(
            response: PreviewResponse,
            analysisDetailViewModel: AnalysisDetailViewModel
        ) {
            if (response.isSuccess()) {
                if (analysisDetailViewModel.page == 1) {
                    analysisDetailViewModel.tempHeader = null
                    analysisDetailViewModel.items.clear()
                }
                response.data?.toto?.forEach { previewToto ->
                    previewToto.category?.run {
                        if (analysisDetailViewModel.tempHeader != game_category) {
                            // The header model takes the category object, its game_round and the
                            // first two characters of game_category.
                            analysisDetailViewModel.items.add(
                                PaidContentUI.RoundHeader(
                                    RoundHeaderModel(
                                        this,
                                        game_round,
                                        this.game_category?.substring(0, 2)
                                    )
                                )
                            )
                            analysisDetailViewModel.tempHeader = game_category
                        }

                        // The rows are wrapped as they are, with no field copied from the
                        // category.
                        previewToto.list?.map { toto ->
                            PaidContentUI.Toto(toto)
                        }?.let { totoList ->
                            analysisDetailViewModel.items.addAll(totoList)
                        }
                    }
                }
                // Both toto handlers post a snapshot copy of items. A missing
                // is_more is treated as false, which signals that no further page is available.
                analysisDetailViewModel._state.postValue(
                    UiState.Success(
                        analysisDetailViewModel.items.toList(),
                        false,
                        response.data?.is_more ?: false
                    )
                )
            } else {
                // As in the other handlers, Empty does not clear items or change page.
                if (response.isEmpty()) {
                    analysisDetailViewModel._state.postValue(UiState.Empty)
                } else {
                    if (analysisDetailViewModel.page > 1) analysisDetailViewModel.page--
                    analysisDetailViewModel._state.postValue(
                        if (response.message != null) {
                            UiState.Error(response.message!!)
                        } else {
                            UiState.Error()
                        }
                    )
                }
            }
        }

        /**
         * A toto request failure rolls back the page and posts Error with no message.
         */
        private fun onTotoError(
            analysisDetailViewModel: AnalysisDetailViewModel,
            throwable: Throwable
        ) {
            throwable.printStackTrace()
            if (analysisDetailViewModel.page > 1) analysisDetailViewModel.page--
            analysisDetailViewModel._state.postValue(UiState.Error())
        }

        /**
         * Same grouping and merge as onTotoResponse, applied to the toto_all endpoint's data.toto.
         */
        private fun onTotoAllResponse(
            response: PreviewResponse,
            analysisDetailViewModel: AnalysisDetailViewModel
        ) {
            if (response.isSuccess()) {
                if (analysisDetailViewModel.page == 1) {
                    analysisDetailViewModel.tempHeader = null
                    analysisDetailViewModel.items.clear()
                }
                response.data?.toto?.forEach { previewToto ->
                    previewToto.category?.run {
                        if (analysisDetailViewModel.tempHeader != game_category) {
                            analysisDetailViewModel.items.add(
                                PaidContentUI.RoundHeader(
                                    RoundHeaderModel(
                                        this,
                                        game_round,
                                        this.game_category?.substring(0, 2)
                                    )
                                )
                            )
                            analysisDetailViewModel.tempHeader = game_category
                        }

                        previewToto.list?.map { toto ->
                            PaidContentUI.Toto(toto)
                        }?.let { totoAll ->
                            analysisDetailViewModel.items.addAll(totoAll)
                        }
                    }
                }
                analysisDetailViewModel._state.postValue(
                    UiState.Success(
                        analysisDetailViewModel.items.toList(), false, response.data?.is_more ?: false
                    )
                )
            } else {
                if (response.isEmpty()) {
                    analysisDetailViewModel._state.postValue(UiState.Empty)
                } else {
                    if (analysisDetailViewModel.page > 1) analysisDetailViewModel.page--
                    analysisDetailViewModel._state.postValue(
                        if (response.message != null) {
                            UiState.Error(response.message!!)
                        } else {
                            UiState.Error()
                        }
                    )
                }
            }
        }

        /**
         * Same rollback and error post as onTotoError.
         */
        private fun onTotoAllError(
            analysisDetailViewModel: AnalysisDetailViewModel,
            throwable: Throwable
        ) {
            throwable.printStackTrace()
            if (analysisDetailViewModel.page > 1) analysisDetailViewModel.page--
            analysisDetailViewModel._state.postValue(UiState.Error())
        }

        /**
         * Chooses how a tapped item opens. If data is null, nothing is posted and the tap has no
         * visible result.
         */
        private fun onPaymentCheckResponse(
            analysisDetailViewModel: AnalysisDetailViewModel,
            paidContent: PaidContent,
            payCheckResponse: PayCheckResponse
        ) {
            payCheckResponse.data?.run {
                // A paid item is opened only with its read_key. When the key is missing or empty,
                // only an error is logged.
                if (isPayment == true) {
                    if (read_key.isNullOrEmpty()) {
                        Log.e(analysisDetailViewModel.TAG, "read_key가 없습니다.")
                    } else {
                        // Starts a second request, for the preview detail, from inside the payment
                        // callback. It uses the default isFirstCharge of false.
                        analysisDetailViewModel.requestPreviewDetail(
                            paidContent,
                            read_key
                        )
                    }
                } else if (paidContent.charge.equals("y", ignoreCase = true)) {
                    // An unpaid item whose charge is "y" in any letter case is sent to the
                    // purchase prompt. This check comes before the ad-free check, so an ad-free
                    // subscription does not bypass the charge.
                    analysisDetailViewModel._paymentLive.postValue(paidContent)
                } else if (analysisDetailViewModel.isAdFree) {
                    // A free item for an ad-free user opens straight away, without a read key.
                    analysisDetailViewModel.requestPreviewDetail(paidContent)
                } else if (CommonUtils.isVisiblePastContent()) {
                    // The past-content signal is used only when the user is not ad-free and the
                    // CommonUtils check returns true. Otherwise the item opens without a key on
                    // the last branch.
                    analysisDetailViewModel._pastContentLive.postValue(Unit)
                } else {
                    analysisDetailViewModel.requestPreviewDetail(paidContent)
                }
            }
        }
    }
}
