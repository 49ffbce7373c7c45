/*
 * Requests odds for a query map and turns the result into LiveData that the screen observes.
 * setOdds records the query and starts the request. On a successful response it posts the full
 * response, the game type list (first success only), the sports and rate type pair, and two
 * visibility flags chosen from rate_type. Failed calls only write a debug log, and unsuccessful
 * responses change nothing.
 */
package com.prinorio.ui.globalodd.globalodds

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.prinorio.base.BaseViewModel
import com.prinorio.data.source.remote.OddsRemoteDataSource
import com.prinorio.network.respone.RateInfoResponse
import com.prinorio.ui.globalodd.model.BookList
import com.prinorio.ui.globalodd.model.GameTypeInfo
import com.prinorio.ui.globalodd.model.RateInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class RateInfoViewModel @Inject constructor(
    private val oddsRemoteDataSource: OddsRemoteDataSource,
) : BaseViewModel() {
    private var TAG = "RateInfoViewModel"
    private val queryLiveData = MutableLiveData<Map<String, String>>()
    /**
     * This is derived again each time setOdds posts a query, and a query without a rate_type key
     * gives an empty string.
     */
    val rateType: LiveData<String> =
        queryLiveData.map { it.getOrElse("rate_type") { "" } }

    /**
     * Both flags start as true, so both odds views show until the first successful response
     * decides otherwise.
     */
    private val _isShowVSOdds = MutableLiveData<Boolean>(true)
    private val _isShowGlobalOdds = MutableLiveData<Boolean>(true)

    private val _repos = MutableLiveData<RateInfoResponse>()
    /**
     * This starts as a pair of empty strings, and later pairs may hold null when top_info or the
     * rate_type key is absent.
     */
    private val _sports = MutableLiveData<Pair<String?, String?>>(Pair("", ""))
    private val _gameTypeInfo = MutableLiveData<List<GameTypeInfo>?>()
    var initGameNo: String = ""

    val gameTypeInfo: LiveData<List<GameTypeInfo>?> get() = _gameTypeInfo

    /**
     * This is set by the first successful response and never reset, so the game type list is
     * published only once for each ViewModel instance.
     */
    private var isFirst: Boolean = false
    fun get_repos(): MutableLiveData<RateInfoResponse> {
        return _repos
    }

    val repos: LiveData<RateInfoResponse> get() = _repos
    val sports: LiveData<Pair<String?, String?>> get() = _sports
    val isShowGlobalOdds : LiveData<Boolean> get() = _isShowGlobalOdds // 글로벌 배당 화면 보일지 여부(스킨)
    val isShowVSOdds : LiveData<Boolean> get() = _isShowVSOdds // vs 배당 화면 보일지 여부(스킨)

    private fun setSports(sports: String?, rateType: String?) {
        _sports.postValue(Pair(sports, rateType))
    }
    private fun setVisibleGlobalOdds(bool: Boolean){
        _isShowGlobalOdds.postValue(bool)
    }
    private fun setVisibleOdds(bool: Boolean){
        _isShowVSOdds.postValue(bool)
    }


    /**
     * 배당 정보가 빈값이거나 해외배당 사용 안하는 스포츠 종류일 때,
     * 해외배당 화면 안보이게 하기
     */
    private fun showGlobalOdds(
        list : ArrayList<BookList>?,
        rateType: String?
    ) {
        // Conditions are checked in order. A null rate_type hides this view, while showVSOdds
        // keeps its view shown. An empty list is not null, so it still shows.
        when {
            list == null -> setVisibleGlobalOdds(false)
            rateType == null -> setVisibleGlobalOdds(false)
            rateType == "1" -> setVisibleGlobalOdds(false)
            rateType == "5" -> setVisibleGlobalOdds(false)
            else -> { // 배당 정보 할당됨
                setVisibleGlobalOdds(true)
            }
        }
    }

    /**
     * 배당 정보가 빈값이거나 홀수, 핸디 사용 안하는 스포츠 종류일 때,
     * VS 배당 화면 안보이게 하기
     */
    private fun showVSOdds(
        odds: RateInfo?,
        rateType: String?,
        isHalfGame: Boolean
    ) {
        // Example: rate_type "2" with rate_info present and pt1_half_game not "y" shows the view.
        // rate_type "e" hides it here but shows the global view.
        when {
            odds == null -> setVisibleOdds(false)
            isHalfGame -> setVisibleOdds(false) // 하프 배당 slice
            rateType == "1" -> setVisibleOdds(false)
            rateType == "5" -> setVisibleOdds(false)
            rateType == "e" -> setVisibleOdds(false)
            else -> { // 배당 정보 할당됨
                setVisibleOdds(true)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun setOdds(queryString: Map<String, String>) { // 매개 변수를 받았을 때 데이터를 요청 선언
        // This is posted before the request, so rateType updates even if the call fails.
        queryLiveData.postValue(queryString)

        // With subscribeOn(Schedulers.io()) and no observeOn, both callbacks run on an IO thread,
        // which is why every update uses postValue.
        disposables.add(
            oddsRemoteDataSource.getOdds(
                queryString.getOrElse("seq") { "" },
                queryString.getOrElse("rate_type") { "" },
                queryString.getOrElse("game_no") { "" },
                queryString.getOrElse("pt1_half_game") { "" },
            )
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response?.isSuccess == true) {
                        _repos.postValue(response) // rate,vs 받음
                        if (!isFirst) { // 게임 종목 타입 초기에 딱 한번만 설정
                            isFirst = true
                            // A null gameTypeInfo is published as an empty list, so observers
                            // receive a non-null list.
                            _gameTypeInfo.postValue(response.data.rate_info?.gameTypeInfo ?: listOf())
                        }
                        // Only "y" counts as a half game, and a missing key becomes "", which
                        // gives false.
                        showVSOdds(
                            response.data.rate_info,
                            queryString.getOrElse("rate_type") { null },
                            (queryString.getOrElse("pt1_half_game") { "" }) == "y"
                        )
                        // A missing rate_type is passed as null rather than "", so a query without
                        // that key hides the global view.
                        showGlobalOdds(response.data.rate_info?.list,queryString.getOrElse("rate_type") { null })
                        setSports(response.data.top_info?.sports,
                            queryString.getOrElse("rate_type") { null } )
                    }
                }, { throwable ->
                    Log.d(TAG, "throwable: ${throwable.message}")
                })
        )
    }
}
