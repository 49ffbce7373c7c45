/*
 * Loads recommendations for one match and keeps two independent paged sections, betting lines and
 * site info, built from a single response. Each section has its own shuffled page list,
 * wrap-around cursor and state LiveData. requestRecommendMatchAnalysisContent fills both lists on
 * the IO thread and then posts a state per section, either Success with that section's page count
 * or Empty. The counts and the getter methods only become meaningful after the matching state
 * reports Success.
 */
package com.prinorio.ui.preview.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.model.BettingLineContent
import com.prinorio.model.MatchAnalysisContent
import com.prinorio.model.SiteInfoContent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PreviewRecommendMatchViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val analysisRemoteDataSource: AnalysisRemoteDataSource
) : BaseViewModel() {

    /**
     * Betting-line and site-info states are kept separate so each section can show Empty or
     * Success on its own from the same response.
     */
    private val _stateBettingLine = MutableLiveData<UiState<Int>>(UiState.Uninitialized)
    val stateBettingLine: LiveData<UiState<Int>>
        get() = _stateBettingLine

    private val _stateSiteInfo = MutableLiveData<UiState<Int>>(UiState.Uninitialized)
    val stateSiteInfo: LiveData<UiState<Int>>
        get() = _stateSiteInfo

    /**
     * Under the same "paid_content" key this screen expects a MatchAnalysisContent. If it is
     * absent, the request sends an empty schedule_info_seq.
     */
    private var paidContent: MatchAnalysisContent? = handle.get<MatchAnalysisContent>(
        "paid_content"
    )

    private var randomBettingLineList: List<List<BettingLineContent>> = emptyList()
    private var randomSiteInfoList: List<List<SiteInfoContent>> = emptyList()

    /**
     * These are independent cursors: paging through one section never moves the other.
     */
    var bettingLineIndex = 0
        private set
    var siteInfoIndex = 0
        private set

    /**
     * If paidContent is null, the string template prints both names as the text null.
     */
    val matchInfo: String
        get() = "${paidContent?.homeTeamName} vs ${paidContent?.awayTeamName}"

    /**
     * This is the size of the first page, at most 4; with 6 lines the pages are 4 and 2, and this
     * stays 4.
     */
    val bettingLineContentCount: Int
        get() = randomBettingLineList.firstOrNull()?.size ?: 0

    // Returns the next page, wrapping around to the first one after the last.
    fun getBettingLineContents(): List<BettingLineContent> {
        return if (randomBettingLineList.isEmpty()) {
            emptyList()
        } else {
            if (bettingLineIndex >= randomBettingLineList.size) {
                bettingLineIndex = 0
            }
            randomBettingLineList[bettingLineIndex++]
        }
    }

    val bettingLinePageCount: Int
        get() = randomBettingLineList.size

    val siteInfoContentCount: Int
        get() = randomSiteInfoList.firstOrNull()?.size ?: 0

    // Returns the next page, wrapping around to the first one after the last.
    fun getSiteInfoContents(): List<SiteInfoContent> {
        return if (randomSiteInfoList.isEmpty()) {
            emptyList()
        } else {
            // The bound is checked before reading, so with 2 pages successive calls return pages
            // 0, 1, 0, 1.
            if (siteInfoIndex >= randomSiteInfoList.size) {
                siteInfoIndex = 0
            }
            randomSiteInfoList[siteInfoIndex++]
        }
    }

    val siteInfoPageCount: Int
        get() = randomSiteInfoList.size

    fun requestRecommendMatchAnalysisContent() {
        disposables.add(
            analysisRemoteDataSource.getRecommendMatchAnalysisContent(
                paidContent?.schedule_info_seq ?: ""
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Both lists are shuffled separately, so the order of betting lines and
                        // site entries is unrelated between the two sections.
                        if (it.isSuccess()) {
                            randomBettingLineList =
                                it.data?.bettingline?.shuffled()?.chunked(4) ?: emptyList()

                            randomSiteInfoList =
                                it.data?.siteinfo?.shuffled()?.chunked(4) ?: emptyList()

                            // Each section is judged on its own raw list, so a response with
                            // betting lines but no site info posts Success for one and Empty for
                            // the other.
                            if (it.data?.bettingline.isNullOrEmpty()) {
                                _stateBettingLine.postValue(UiState.Empty)
                            } else {
                                if (randomBettingLineList.isEmpty()) {
                                    randomBettingLineList =
                                        it.data?.bettingline?.shuffled()?.chunked(4)?.take(1)
                                            ?: emptyList()
                                    _stateBettingLine.postValue(UiState.Success(randomBettingLineList.size))
                                } else {
                                    _stateBettingLine.postValue(UiState.Success(randomBettingLineList.size))
                                }
                            }

                            // Success carries the number of pages; for example, 6 site entries
                            // give 2 pages.
                            if (it.data?.siteinfo.isNullOrEmpty()) {
                                _stateSiteInfo.postValue(UiState.Empty)
                            } else {
                                if (randomSiteInfoList.isEmpty()) {
                                    randomSiteInfoList =
                                        it.data?.siteinfo?.shuffled()?.chunked(4)?.take(1)
                                            ?: emptyList()
                                    _stateSiteInfo.postValue(UiState.Success(randomSiteInfoList.size))
                                } else {
                                    _stateSiteInfo.postValue(UiState.Success(randomSiteInfoList.size))
                                }
                            }
                        } else {
                            // Lists from an earlier successful call are left in place here; only
                            // the two states change to Empty.
                            _stateBettingLine.postValue(UiState.Empty)
                            _stateSiteInfo.postValue(UiState.Empty)
                        }
                    },
                    {
                        // Errors are handled like an empty result for both sections, so neither
                        // observer stays Uninitialized.
                        it.printStackTrace()
                        _stateBettingLine.postValue(UiState.Empty)
                        _stateSiteInfo.postValue(UiState.Empty)
                    }
                )
        )
    }
}
