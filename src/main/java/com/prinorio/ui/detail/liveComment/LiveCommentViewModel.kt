/*
 * Fetches a match's live comments and score header from a remote source, optionally every five
 * seconds, and exposes them to data binding and LiveData observers. setRequestParam sets the
 * status and seq sent by each request. startPolling calls requestLiveComment on a timer. Each
 * successful response refreshes topScoreInfo, may advance statusParam for the next poll, and
 * replaces listItems. Polling stops once the top info's state is not "i", or on stopPolling, and
 * every subscription also goes into disposables.
 */
package com.prinorio.ui.detail.liveComment

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.data.source.remote.LiveCommentRemoteDataSource
import com.prinorio.network.respone.detail.LiveCommentResponse.LiveCommentListItem
import com.prinorio.network.respone.detailrecord.DetailRecordTopInfo
import com.prinorio.util.ScoreUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class LiveCommentViewModel @Inject constructor(
    private val repository: LiveCommentRemoteDataSource
) : BaseViewModel(){

    /**
     * Handle of the polling timer, kept apart so polling can stop without disposing other
     * subscriptions.
     */
    private var monitorOb: Disposable? = null

    lateinit var topScoreInfo: TopScoreInfo
    private var _statusLive: MutableLiveData<DetailRecordTopInfo> = MutableLiveData()
    val statusLive: LiveData<DetailRecordTopInfo>
        get() = _statusLive

    lateinit var listItems: ObservableArrayList<LiveCommentListItem>

    private var _isEmptyList: MutableLiveData<Boolean> = MutableLiveData()
    val isEmptyList: LiveData<Boolean>
        get() = _isEmptyList

    private var _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Comment status, with underscores removed, last accepted while state was "i", and compared
     * against each response.
     */
    var currentLastStatus: String = ""
    /**
     * Top-info status last accepted. It stays empty until the first response, which seeds it from
     * the comment's lastStatus.
     */
    private var changeStatus: String = ""

    /**
     * Sent with every request and updated from live responses, but never set to "fin".
     */
    var statusParam = ""
    private var seqParam = ""


    init {
        topScoreInfo = TopScoreInfo()
        listItems = ObservableArrayList()
    }

    /**
     * A null state also stops polling, since null differs from "i".
     */
    private fun checkPolling(topInfo: DetailRecordTopInfo) {
        if(topInfo.state != "i") {
            monitorOb?.dispose()
        }
    }

    fun refresh() {
        requestLiveComment()
    }

    fun requestLiveComment() {
        repository.getLiveComment(statusParam, seqParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if(response.isSuccess) {
                    // These defaults remain when top_info is missing, so the items are then
                    // stamped with empty strings.
                    var homeSeq = ""
                    var awaySeq = ""
                    var sports = ""

                    response.data?.top_info?.run {
                        setTopScoreInfo(this)
                        checkPolling(this)

                        homeSeq = this.homeTeamInfoSeq ?: ""
                        awaySeq = this.awayTeamInfoSeq ?: ""
                        sports = this.sports ?: ""
                        val state = this.state ?: ""
                        val status = this.status ?: ""

                        // Falls back to currentLastStatus, so a missing lastStatus never counts as
                        // a change; "a_b" becomes "ab".
                        val lastStatus = response.data?.comment?.lastStatus?.replace("_", "") ?: currentLastStatus
                        if(changeStatus.isEmpty()) {
                            changeStatus = lastStatus
                        }

                        // A change in either tracker triggers an update only while state is "i".
                        // Otherwise both keep their old values, so the change is detected again on
                        // the next poll.
                        if(currentLastStatus != lastStatus || changeStatus != status) {
                            if(state == "i") {
                                currentLastStatus = lastStatus
                                changeStatus = status
                                if("fin" != changeStatus)
                                    statusParam = changeStatus

                                _statusLive.postValue(this)
                            }
                        }
                    }

                    // An empty list keeps the previous items on screen, while a null list clears
                    // them.
                    response.data?.comment?.list?.run {
                        if(this.isNotEmpty()) {
                            val tempList = ArrayList<LiveCommentListItem>()
                            tempList.addAll(this)

                            // map is used only to stamp each item with the sport and team seqs
                            // taken from top_info; its result is discarded.
                            tempList.map {
                                it.sports = sports
                                it.homeSeq = homeSeq
                                it.awaySeq = awaySeq
                            }

                            // Clearing and then adding sends two change notifications to bound
                            // views.
                            listItems.clear()
                            listItems.addAll(tempList)
                        }
                    } ?: run {
                        listItems.clear()
                    }
                }

                // Also runs for unsuccessful responses, which leave listItems unchanged.
                if(listItems.isEmpty()) {
                    _isEmptyList.postValue(true)
                } else {
                    _isEmptyList.postValue(false)
                }
                _isLoading.postValue(false)

            }, { e ->
                _isLoading.postValue(false)
                // Any error empties the list and reports it as empty.
                listItems.clear()
                _isEmptyList.postValue(true)
            }).also {
                disposables.add(it)
            }
    }

    fun setRequestParam(status: String, seq: String) {
        // Underscores are stripped to match the form kept in currentLastStatus.
        statusParam = status.replace("_", "")
        seqParam = seq
    }

    fun startPolling() {
        // The first tick fires at once, then every 5000 ms. Each call starts a new timer, and
        // monitorOb tracks only the newest one.
        Observable.interval(0L, 5000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .subscribe {
                requestLiveComment()
            }.also {
                monitorOb = it
                disposables.add(it)
            }
    }

    fun stopPolling() {
        monitorOb?.dispose()
    }

    /**
     * Sets mBoldState to the higher score as text, or "s" on a tie. For example, home 3 and away 1
     * gives "3".
     */
    private fun setTopScoreInfo(info: DetailRecordTopInfo) {
        topScoreInfo.awayNameField.set(info.awayTeamName)
        topScoreInfo.awayScoreField.set(info.awayScore)
        topScoreInfo.awaySeqField.set(info.awayTeamInfoSeq)

        topScoreInfo.homeNameField.set(info.homeTeamName)
        topScoreInfo.homeScoreField.set(info.homeScore)
        topScoreInfo.homeSeqField.set(info.homeTeamInfoSeq)

        topScoreInfo.dateField.set(info.gameDate)
        topScoreInfo.stateField.set(info.state)

        val homeScore = ScoreUtil.getHomeScore(info)
        val awayScore = ScoreUtil.getAwayScore(info)

        val homeScoreString = homeScore.toString()
        val awayScoreString = awayScore.toString()

        if (homeScore > awayScore) {
            topScoreInfo.mBoldState = homeScoreString
        } else if (homeScore < awayScore) {
            topScoreInfo.mBoldState = awayScoreString
        } else {
            topScoreInfo.mBoldState = "s"
        }
    }
}
