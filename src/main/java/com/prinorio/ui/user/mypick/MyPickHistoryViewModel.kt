/*
 * A view model for a bet-history screen that loads a user's picks, filtered by period, sports type
 * and game date, and exposes them through observable fields for data binding. Taps handled in
 * onClickListener update the request keys (sort, period, sports, gameDate) and then call
 * getBetHistoryInfo. That call fetches on an IO thread and publishes results on the main thread.
 * The response's last and next dates are kept so the record arrows can page between periods.
 * setSelectDate runs once at construction, so gameDate holds today's date before the first
 * request.
 */
package com.prinorio.ui.user.mypick

import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.prinorio.R
import com.prinorio.base.BaseLegacyViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.custom.dialog.SportsDialog
import com.prinorio.data.source.remote.UserRemoteDataSourceImpl
import com.prinorio.di.NetworkModule
import com.prinorio.extension.toResString
import com.prinorio.network.respone.BetHistoryResponse
import com.prinorio.util.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MyPickHistoryViewModel : BaseLegacyViewModel() {
    val TAG = "MyPickHistoryViewModel"

    /**
     * One period flag is true at a time, set by each period button; isClickAll starts true to
     * match sort "a" and an empty period.
     */
    val isClickWeek = ObservableField(false)
    val isClickMonth = ObservableField(false)
    val isClickYear = ObservableField(false)
    val isClickAll = ObservableField(true)
    val gameListDate = ObservableField<String>()

    val sportsFilter = ObservableField(toResString(R.string.filter_type))
    val showTicket = ObservableField(true)

    val dataModel = ObservableField<BetHistoryResponse.Data>()
    val betGameList = ObservableField<ArrayList<BetHistoryResponse.BetGame>>()
    val graphValue  = ObservableFloat()

    var userKey = ScoreApp.getPreference().loginTypeUserKey
    /**
     * One of "w", "m", "y" or "a"; record paging is ignored while it is "a".
     */
    var sort = "a"
    var period = ""
    var sports = ""
    var gameDate = ""
    var other = ""

    /**
     * todayCalender is never moved, so period buttons always start from the current date, while
     * gameListCalender shifts by one day per match arrow.
     */
    private val todayCalender = Calendar.getInstance()
    private val gameListCalender = Calendar.getInstance()
    /**
     * These hold last_date and next_date from the latest successful response; they stay empty
     * until one arrives, or when the response omits them.
     */
    private var leftTemp = ""
    private var rightTemp = ""

    init {
        setSelectDate()
    }

    /**
     * 왼쪽 - 오른쪽 날짜 버튼 클릭했을 시 APi Period 설정 부분
     * 리모트 데이터 저장 임시 Left, Right 1개씩 관리함
     * 화면 클릭 리스너 Period 설정 후 API 실행 부분
     */
    fun getBetHistoryInfo() {
        // The sort value is captured when the request is made, so sortType on the response matches
        // the request that produced it, even if sort changes before the reply arrives.
        val requestSort = sort
        val disposable = UserRemoteDataSourceImpl(
                NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit())
        ).getBetHistoryInfo(
                userKey,
                sort,
                period,
                sports,
                gameDate,
                other
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess()) {
                        it.data?.let { data ->
                            betGameList.set(data.betGame)
                            // A missing hit_rate draws the graph at 0.
                            data.game_rate?.apply {
                                graphValue.set(hit_rate ?: 0f)
                                sortType = requestSort
                                leftTemp = last_date ?: ""
                                rightTemp = next_date ?: ""
                            }
                        }
                        // This runs for every successful response, so a success with no data
                        // clears dataModel to null.
                        dataModel.set(it.data)
                    } else {
                        // A non-success code is only logged, and every field keeps its previous
                        // value.
                        Log.d(TAG, " code : ${it.code} ")
                    }
                }, {
                    // Failures are printed and the shown games are cleared (the list's binding
                    // skips a null list). The period keys stay as they were.
                    it?.printStackTrace()
                    betGameList.set(arrayListOf())
                })
        disposables.add(disposable)
    }

    override fun onClickListener(view: View) {
        when (view.id) {
            R.id.weekBtn -> {
                sort = "w"
                // Re-tapping the active button neither refetches nor resets period. For example,
                // after the left arrow has paged back, tapping week again keeps the paged period.
                if (isClickWeek.get() == false) {
                    // Week sends today's full date; month and year send the shorter yyyyMM and
                    // yyyy forms.
                    period = SimpleDateFormat(
                            "yyyyMMdd",
                            Locale.KOREAN
                    ).format(todayCalender.time)

                    getBetHistoryInfo()
                }
                isClickWeek.set(true)
                isClickMonth.set(false)
                isClickYear.set(false)
                isClickAll.set(false)
            }

            R.id.monthBtn -> {
                sort = "m"
                if (isClickMonth.get() == false) {
                    period = SimpleDateFormat(
                            "yyyyMM",
                            Locale.KOREAN
                    ).format(todayCalender.time)

                    getBetHistoryInfo()
                }
                isClickWeek.set(false)
                isClickMonth.set(true)
                isClickYear.set(false)
                isClickAll.set(false)
            }

            R.id.yearBtn -> {
                sort = "y"
                if (isClickYear.get() == false) {
                    period = SimpleDateFormat(
                            "yyyy",
                            Locale.KOREAN
                    ).format(todayCalender.time)

                    getBetHistoryInfo()
                }
                isClickWeek.set(false)
                isClickMonth.set(false)
                isClickYear.set(true)
                isClickAll.set(false)
            }

            R.id.allBtn -> {
                sort = "a"
                if (isClickAll.get() == false) {
                    period = ""
                    getBetHistoryInfo()
                }
                isClickWeek.set(false)
                isClickMonth.set(false)
                isClickYear.set(false)
                isClickAll.set(true)
            }

            R.id.mConstraintRecordLeft -> {
                // Paging reuses the neighbour date from the last response, which is empty if no
                // successful response has set it yet.
                if (sort != "a") {
                    period = leftTemp
                    getBetHistoryInfo()
                }
            }

            R.id.mConstraintRecordRight -> {
                if (sort != "a") {
                    period = rightTemp
                    getBetHistoryInfo()
                }
            }

            R.id.mConstraintTypeFilter -> {
                SportsDialog(view.context, object : SportsDialog.SportsDialogCallBack {
                    override fun onClickSports(type: String, name: String) {
                        // Picking the type already in use does nothing, so no duplicate request is
                        // sent.
                        if (sports != type) {
                            sports = type
                            sportsFilter.set(name)
                            getBetHistoryInfo()
                        }
                    }
                }).show()
            }

            R.id.mConstraintMatchLeft -> {
                // Calendar.add carries across month and year boundaries; going back from the 1st
                // lands on the last day of the previous month.
                gameListCalender.add(Calendar.DAY_OF_MONTH, -1)
                setSelectDate()
                getBetHistoryInfo()
            }

            R.id.mConstraintMatchRight -> {
                gameListCalender.add(Calendar.DAY_OF_MONTH, 1)
                setSelectDate()
                getBetHistoryInfo()
            }
        }
    }

    /**
     * An optional date replaces the game calendar first. The display text follows the device
     * region check, but gameDate always uses yyyyMMdd with Locale.US, so the request key stays in
     * plain digits.
     */
    fun setSelectDate(replaceDate: Date? = null) {
        replaceDate?.let {
            gameListCalender.time = it
        }
        val date = if (CommonUtils.isKorea(ScoreApp.applicationContext())) {
            SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREAN)
        } else {
            SimpleDateFormat("EEE, dd MMM yyyy", Locale.US)
        }.format(gameListCalender.time)

        gameListDate.set(date)

        gameDate =  SimpleDateFormat("yyyyMMdd", Locale.US).format(gameListCalender.time)
    }
}
