/*
 * Shows one sports-toto game category as a scrolling list, polls the server for its games, and
 * lets the user filter, search by team and jump to a date. startAPITimer fetches the list through
 * requestLiveDetail and arms a timer that calls checkAPI, which picks the next poll from the list
 * state that displayResult last computed. displayResult applies the state fix-up, then the
 * payload-specific filters or the search word, inserts house banners, and feeds the adapter and
 * the parent listener. makeTeamAndDateList then rebuilds the date strip and the team autocomplete
 * list from the same response. onResume starts polling and onPause calls detachSelf on
 * disposables, and onRefresh uses the same pair.
 */
package com.prinorio.ui.sportstoto

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.DateAdapter
import com.prinorio.custom.dialog.TutorialDialog
import com.prinorio.custom.handler.FavoritesFilterHandler
import com.prinorio.custom.handler.FavoritesGameHandler
import com.prinorio.custom.handler.ProtoFilterHandler
import com.prinorio.custom.listener.OnConfirmListener
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.manager.LinearLayoutManagerWrapper
import com.prinorio.databinding.FragmentProtoPagerItemBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.network.repository.MainTotoRepository
import com.prinorio.network.respone.list.BannerInfo
import com.prinorio.network.respone.list.MainTotoListResponse
import com.prinorio.ui.popup.bottomsheet.TeamSearchBottomSheet
import com.prinorio.ui.sportstoto.banner.HouseAdInfo
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.CompareUtil
import com.prinorio.util.PreferenceUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

class ProtoPagerItemFragment : BaseFragment() {
    internal val tag : String = javaClass.simpleName

    /**
     * Shared by makeTeamAndDateList and moveToSelectedDatePosition to turn a Date into its day of
     * month; both run on the main thread, and each sets time before reading.
     */
    private val gregorianCalendar = GregorianCalendar()

    private var mainTotoAdapter: MainTotoListAdapter? = null

    private var dateList: ArrayList<DateAdapter.DateInfo> = ArrayList()

    /**
     * Holds MainListItem games mixed with HouseAdInfo banner entries, so it is typed as Any; it is
     * rebuilt on every response.
     */
    private var games: ArrayList<Any> = ArrayList()

    /**
     * Replaced on each load by CompareUtil.checkChangeItem, called with the previous value and the
     * new games list.
     */
    private var preGames: ArrayList<Any> = ArrayList()

    /**
     * Team keywords from the last response, in first-seen order; searchTeam passes it to the
     * bottom sheet for autocomplete.
     */
    private var autoCompleteList : ArrayList<String> = ArrayList()

    /**
     * Payload id for mCategoryId, such as "pt1" or "pt2"; it selects which filter branch
     * displayResult uses and is refreshed before every request.
     */
    private var mPayloadId: String = ""

    /**
     * Stays 1 only when the fragment has no arguments; with arguments, a missing key reads as 0.
     */
    private var mCategoryId: Int = 1

    private var mGameYear: String = ""

    private var mGameRound: String = ""

    /**
     * Summary of the current games whose gameListState and nearTime drive checkAPI and checkTimer;
     * while null, checkAPI schedules nothing.
     */
    private var mMainListCheckItem: CompareUtil.MainListCheckItem? = null

    /**
     * Poll interval in seconds; the default is replaced from preferences in onActivityCreated.
     */
    private var autoSeconds = 30L

    /**
     * Spacing of house banners after the first one at index 5 (see addHouseAD).
     */
    private var nativeAdInterval: Int = 0

    /**
     * When false, checkAPI returns at once, so the polling chain ends after its current request.
     */
    var isSelectedFragment: Boolean = false

    private var searchWord: String = ""

    var mListener: OnProtoPagerFragmentListener? = null

    /**
     * League name to league_info_seq, rebuilt from each response and handed to mListener.
     */
    private val leagueList = LinkedHashMap<String, String>()

    lateinit var dateAdapter: DateAdapter

    lateinit var binding: FragmentProtoPagerItemBinding

    private val mHouseAdInfo = HouseAdInfo()

    /**
     * onRefresh shows the loading dialog for 500 ms, calls detachSelf on disposables, then
     * restarts polling with an immediate request.
     */
    var mProtoUpdateListener: ProtoPagerAdapter.OnProtoUpdateListener = object : ProtoPagerAdapter.OnProtoUpdateListener {
        override fun onRefresh() {
            showLoadingDialog(true)
            Handler().postDelayed({
                showLoadingDialog(false)
            }, 500)
            disposables.detachSelf()
            startAPITimer()
            FBUtil.createClickEventData(activity, "새로고침_스포츠토토목록")
        }

        override fun onScrollToTop() {
            scrollToTop()
            FBUtil.createClickEventData(activity, "최상단으로_스포츠토토목록")
        }

        override fun onScrollToBottom() {
            scrollToBottom()
            FBUtil.createClickEventData(activity, "최하단으로_스포츠토토목록")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProtoPagerItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the defaults stay: category 1 and empty year and round.
        arguments?.also {
            mCategoryId = it.getInt(BUNDLE_KEY_GAME_CATEGORY_ID_INTEGER)
            mGameYear = it.getString(BUNDLE_KEY_GAME_YEAR_STRING, "")
            mGameRound = it.getString(BUNDLE_KEY_GAME_ROUND_STRING, "")
        }

        autoSeconds = ScoreApp.getPreference().refreshTime
        nativeAdInterval = ScoreApp.getPreference().nativeAdInterval

        binding.mainTotoRecyclerView.layoutManager = LinearLayoutManagerWrapper(activity, LinearLayoutManager.VERTICAL, false)

        // Logs one page-view event per payload id, only when the lookup returns a value.
        ProtoDataHandler.getCurrentSubCategoryPayloadId(mCategoryId)?.let(::logFirebaseEvent)

        setOnClickListener()

        // The cheer container is shown only when CommonUtils.isKorea reports true.
        if (CommonUtils.isKorea(requireActivity())) {
            binding.mainAllCheerContainer.visibility = View.VISIBLE
        } else {
            binding.mainAllCheerContainer.visibility = View.GONE
        }

        mPayloadId = ProtoDataHandler.getCurrentSubCategoryPayloadId(mCategoryId)
        // The search and favorites bar is kept only for the "pt1" list.
        if (mPayloadId != "pt1") {
            binding.layoutProtoSearchFavor.visibility = View.GONE
        }

        initDateAdapter()

        showTutorial()
    }

    override fun onResume() {
        super.onResume()
        startAPITimer()
    }

    override fun onPause() {
        super.onPause()
        disposables.detachSelf()
    }

    private fun setOnClickListener() {
        binding.tvSearchCancel.setOnClickListener {
            cancelSearch()
        }

        binding.videoContentBtn.setOnClickListener {
            ActivityUtil.startVideoContentActivity(requireActivity(), null)
            FBUtil.createClickEventData(requireActivity(), "e승부예측_메인")
        }

        // 예측공유
        binding.mainPickSharingBtn.setOnClickListener {
            ActivityUtil.startPickSharingActivity(requireActivity())
        }

        // 팀 검색
        binding.btnProtoSearch.setOnSingleClickListener({
            searchTeam()
        }, 1000)

        // 경기 즐겨찾기
        binding.btnProtoFavor.setOnClickListener {
            // 저장된 회차와 다르면 리그 필터 초기화
            if (mGameYear + '_' + mGameRound != ScoreApp.getPreference().endFavoriteYearRound) {
                FavoritesFilterHandler.clearFilterLeagueList()
            }

            ActivityUtil.startFavoritesActivity(requireActivity(), mGameYear, mGameRound)
        }
    }

    /**
     * Empty strings go in the last two request slots; on success the list is rendered before the
     * date strip and keywords are rebuilt, and the loading view is hidden even when data is null
     * or the call fails.
     */
    private fun requestLiveDetail() {
        mPayloadId = ProtoDataHandler.getCurrentSubCategoryPayloadId(mCategoryId)
        val disposable = MainTotoRepository().getTotoList(mPayloadId, mGameYear, mGameRound, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            // result
                            response?.data?.let { listData ->
                                displayResult(listData)
                                makeTeamAndDateList(listData)
                            }

                            binding.layoutLoading.visibility = View.GONE
                            binding.mainTotoRecyclerView.visibility = View.VISIBLE
                        },
                        {
                            Log.e("Api error", "getTotoList")
                            binding.layoutLoading.visibility = View.GONE
                        })
        disposables.add(disposable)
    }

    /**
     * Dates are keyed only by day of month, so the first game seen for each day number creates the
     * entry and later games with that day number are skipped. The span count equals the number of
     * dates so the strip fits one row, and it is kept at 1 or more because GridLayoutManager
     * rejects a span count below 1.
     */
    private fun makeTeamAndDateList(data: MainTotoListResponse.Data) {
        dateList.clear()

        val tempTeamSet = mutableSetOf<String>()
        val tempDateSet = mutableSetOf<String>()
        for (item in data.list) {
            // A null keyword field yields no keywords; "A|B" yields "A" and "B", and the set drops
            // repeats across games.
            val keyWord = item.search_keyword?.split("|") ?: ArrayList()

            // team keywords
            for (key in keyWord) {
                tempTeamSet.add(key)
            }

            // dates
            val date = CommonUtils.convertStringToDate(item.game_date)
            gregorianCalendar.time = date

            val day = "" + gregorianCalendar.get(Calendar.DAY_OF_MONTH)

            if (tempDateSet.contains(day) == false) {
                tempDateSet.add(day)

                val dateInfo = DateAdapter.DateInfo(date, day)
                dateList.add(dateInfo)
            }
        }

        autoCompleteList = ArrayList(tempTeamSet)

        val gridLayoutManager = GridLayoutManager(context, dateList.size.coerceAtLeast(1))
        binding.dateRecyclerView.layoutManager = gridLayoutManager
        dateAdapter.setDateInfos(dateList)
    }

    /**
     * The "pt1" list uses the team search when a search word is set and the filterList chain
     * otherwise; "pt2" uses the stored filter bitmask, and every other payload uses 2015, whose
     * bits include 0x400 and 0xF, so any sport and any state pass except cancelled games with
     * home_team_name "미정".
     */
    private fun displayResult(data: MainTotoListResponse.Data) {
        games.clear()

        data.list.forEach {
            // Copying state_exception "d" into state first lets checkFilterState and the filters
            // treat such games as undecided.
            if (it.state_exception == "d") {
                it.state = "d"
            }
        }

        if ("pt1" == mPayloadId) {
            // search
            if (!TextUtils.isEmpty(searchWord)) {
                // Search bypasses filterList; a game is added when any of its keywords contains
                // the word, ignoring case, and the break stops it being added twice.
                for (item in data.list) {
                    val keyWord = item.search_keyword?.split("|") ?: ArrayList()
                    for (key in keyWord) {
                        if (key.contains(searchWord, true)) {
                            games.add(item)
                            break
                        }
                    }
                }

            } else {
                val filteredList = filterList(data.list)
                games.addAll(filteredList)

                // The toast appears only when a filter is active and removes every game; an
                // unfiltered empty list shows nothing.
                if (ProtoFilterHandler.isFiltering() && filteredList.isEmpty()) {
                    Toast.makeText(context, R.string.favorites_empty_msg, Toast.LENGTH_SHORT).show()
                }
            }

        } else if ("pt2" == mPayloadId) {
            val filterData = PreferenceUtils.getProto2FilterData(context)
            for (item in data.list) {
                if (checkFilterSports(item.sports, filterData)) {
                    //필터 선택된 것만 보이게
                    if (checkFilterState(item, filterData)) {
                        games.add(item)
                    }
                }
            }

        } else {
            for (item in data.list) {
                if (checkFilterSports(item.sports, 2015)) {
                    if (checkFilterState(item, 2015)) {
                        games.add(item)
                    }
                }
            }
        }

        mMainListCheckItem = CompareUtil.getMainListCheckItem(games)
        preGames = CompareUtil.checkChangeItem(preGames, games)

        //하우스 배너 추가
        val houseBanner = data.banner?.list
        // Banners go in after the list summary is computed, so CompareUtil sees only games.
        addHouseAD(houseBanner)

        // The adapter is built once with the first response and payload id, and only that first
        // build scrolls to the current game; later polls pass the new list through setChageItem,
        // so the user's scroll position is left alone.
        if (mainTotoAdapter == null) {
            mainTotoAdapter = MainTotoListAdapter(requireActivity() as Context, data, mPayloadId, object : OnConfirmListener {
                // Any confirm from a list row simply reloads the list.
                override fun onConfirm(isChecked: Boolean, position: Int) {
                    requestLiveDetail()
                }
            })

            binding.mainTotoRecyclerView.adapter = mainTotoAdapter
            mainTotoAdapter?.addAll(games)
            moveToCurrentGamePosition()

        } else {
            mainTotoAdapter?.setChageItem(games)
        }

        if (!TextUtils.isEmpty(searchWord) && games.isEmpty()) {
            binding.layoutSearchEmpty.visibility = View.VISIBLE
        } else {
            binding.layoutSearchEmpty.visibility = View.GONE
        }

        // Round and league info go to the parent only while the fragment is visible, so pages that
        // are off screen do not overwrite it.
        if (isVisible && mListener != null) {
            val protoLastRoundInfo = ProtoRoundInfo(mPayloadId, data.last_game_year, data.last_game_round)
            val roundInfo = ProtoRoundInfo(mPayloadId, data.game_year, data.game_round)

            data.list.also {
                leagueList.clear()

                for (item in it) {
                    // Putting "전체" again on every pass does not move it; LinkedHashMap keeps
                    // first-insertion order, so it stays the first entry. An empty list leaves the
                    // map empty. Leagues without a seq map to "".
                    leagueList["전체"] = ""
                    item.league_name?.also { leagueName ->
                        leagueList[leagueName] = item.league_info_seq ?: ""
                    }
                }
            }

            mListener?.onLastRoundInfoLoaded(protoLastRoundInfo)
            mListener?.onRoundInfoLoaded(roundInfo)
            mListener?.onAllLeagueInfoLoaded(leagueList)
        }

        checkFavortiesGame(data)
    }

    /**
     * Checks the whole response rather than the filtered list, so the favorites button is lit if
     * any game in the round is a favorite.
     */
    private fun checkFavortiesGame(data: MainTotoListResponse.Data) {
        // 즐겨찾기 경기 확인
        val isFavoritesGame = data.list.any {
            FavoritesGameHandler.isFavoritesGame(it.schedule_info_seq!!, it.game_no!!)
        }

        binding.btnProtoFavor.isSelected = isFavoritesGame
    }

    /**
     * The steps apply in order: sports, league, handicap type, state, then dropping cancelled
     * games whose home team is "미정"; in each step an empty selection lets every game through.
     */
    private fun filterList(list: ArrayList<MainListItem>): ArrayList<MainListItem> {
        return list
            .filterGameFilterSports()
            .filterGameFilterLeague()
            .filterGameFilterType()
            .filterGameFilterState()
            .filterGameCancelAndUndefined()
    }

    // 취소된 미정 경기는 보여주지 않음
    private fun ArrayList<MainListItem>.filterGameCancelAndUndefined(): ArrayList<MainListItem> {
        return ArrayList(
            filter {
                val isCancel = it.state.equals("c", true)
                val isUndefined = it.home_team_name == "미정"
                !(isCancel && isUndefined)
            }
        )
    }

    private fun ArrayList<MainListItem>.filterGameFilterSports(): ArrayList<MainListItem> {
        val filterSports = ProtoFilterHandler.getFilterSportsList()
        return ArrayList(filter {
            filterSports.isEmpty() || filterSports.any { sports -> sports == it.sports }
        })
    }

    private fun ArrayList<MainListItem>.filterGameFilterLeague(): ArrayList<MainListItem> {
        val filterLeague = ProtoFilterHandler.getFilterLeagueList()
        return ArrayList(filter {
            filterLeague.isEmpty() || filterLeague.any { league -> league == it.league_info_seq }
        })
    }

    private fun ArrayList<MainListItem>.filterGameFilterType(): ArrayList<MainListItem> {
        val filterType = ProtoFilterHandler.getFilterTypeList()
        return ArrayList(filter {
            // Compares against pt1_rate?.handicap_yn, so a game with no pt1_rate passes only when
            // the type selection is empty.
            filterType.isEmpty() || filterType.any { type -> type == it.pt1_rate?.handicap_yn }
        })
    }

    private fun ArrayList<MainListItem>.filterGameFilterState(): ArrayList<MainListItem> {
        val filterState = ProtoFilterHandler.getFilterStateList()
        return ArrayList(filter {
            filterState.isEmpty() || filterState.any { state -> state == it.state }
        })
    }

    /**
     * Scans positions 1 through itemCount - 2 and scrolls to the first live game ("i"); without
     * one it uses the first upcoming game ("a"), and otherwise position 0. An item with an empty
     * state stops the scan. Example: live game at 7 gives 7; no live game and first "a" at 4 gives
     * 4.
     */
    private fun moveToCurrentGamePosition() {
        try {
            val adapter = mainTotoAdapter!!
            val lastPosition = adapter.itemCount - 1

            var currentPosition = -1
            var upcomingPosition = 0
            var newPosition = 0
            var isUpComing = true
            for (i in 1 until lastPosition) {
                // Null items and banner entries are skipped without affecting the positions found.
                val item = adapter.getItem(i) ?: continue
                if (item !is MainListItem) continue

                val itemState = item.state
                if (TextUtils.isEmpty(itemState)) break
                // 게임 상태
                if (itemState == "i") {
                    currentPosition = i
                    Log.e(tag, "Game ING")
                    break
                } else {
                    if (itemState == "a" && isUpComing) {
                        Log.e(tag, "Game Before")
                        isUpComing = false
                        upcomingPosition = i
                    }

                    if (i == lastPosition && itemState == "e" && isUpComing) {
                        upcomingPosition = 0
                        Log.e(tag, "Game All End")
                    }
                }
            }

            // -1 marks "no live game", in which case the upcoming position is used.
            if (currentPosition != -1) {
                newPosition = currentPosition
            } else {
                newPosition = upcomingPosition
            }

            // Position 1 becomes 0 so that, when the first game is the target, the list shows from
            // its very top.
            if (newPosition == 1) {
                newPosition = 0
            }

            (binding.mainTotoRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(newPosition, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun scrollToTop() {
        binding.mainTotoRecyclerView.stopScroll()
        binding.mainTotoRecyclerView.layoutManager?.scrollToPosition(0)
    }

    internal fun scrollToBottom() {
        binding.mainTotoRecyclerView.stopScroll()
        // Falls back to position 1000 only when no adapter is set.
        val position = binding.mainTotoRecyclerView.adapter?.itemCount?.minus(1) ?: 1000
        binding.mainTotoRecyclerView.layoutManager?.scrollToPosition(position)
    }

    /**
     * Decides the next poll from the last list summary: live or unknown state requests now and
     * re-arms the timer, before-start waits through checkTimer, and all-ended or all-cancelled
     * schedule nothing, so polling stops until onResume or a refresh.
     */
    private fun checkAPI() {
        if (!isSelectedFragment) return

        mMainListCheckItem?.gameListState?.also {
            when (it) {
                // ING
                "i" -> {
                    startAPITimer()
                }

                // BEFORE
                "a" -> {
                    checkTimer()
                }

                // ALL END
                "e" -> {

                }

                // ALL CANCEL
                "c" -> {

                }

                // OTHER
                else -> {
                    startAPITimer()
                }
            }
        }
    }

    /**
     * Once the current time reaches nearTime, polling resumes with a request; until then it
     * rechecks every TIMER_SECOND (60) seconds without calling the server.
     */
    private fun checkTimer() {
        if ((System.currentTimeMillis() >= mMainListCheckItem!!.nearTime)) {
            startAPITimer()
        } else {
            startTimer()
        }
    }

    /**
     * Requests at once, then after autoSeconds hands control to checkAPI; each timer is added to
     * disposables, the same object onPause and onRefresh call detachSelf on.
     */
    internal fun startAPITimer() {
        requestLiveDetail()
        val disposable = Observable.timer(autoSeconds, TimeUnit.SECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            checkAPI()
                        }
                )

        disposables.add(disposable)
    }

    private fun startTimer() {
        val disposable = Observable.timer(TIMER_SECOND, TimeUnit.SECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            checkTimer()
                        }
                )

        disposables.add(disposable)
    }

    /**
     * Inserts the shared mHouseAdInfo at index 5 and then wherever (i - 5) is a positive multiple
     * of nativeAdInterval, looping over the list's original size. Example: interval 3 and 20 games
     * gives inserts at 5, 8, 11, 14 and 17. A null banner list inserts nothing.
     */
    private fun addHouseAD(bannerInfo: ArrayList<BannerInfo>?) {
        bannerInfo ?: return

        mHouseAdInfo.bannerList = bannerInfo

        val insistCount = games.size
        for (i in 0 until insistCount) {
            if (i == 5) {
                games.add(i, mHouseAdInfo)
            }

            val num = i - 5
            if (num > 0 && num % nativeAdInterval == 0) {
                games.add(i, mHouseAdInfo)
            }
        }
    }

    /**
     * stateMode is a bitmask: 8 admits scheduled or undecided ("a", "d"), 4 live ("i"), 2 ended
     * ("e"), 1 cancelled ("c"). Example: stateMode 6 keeps live and ended games only. Any other
     * state returns false.
     */
    private fun checkFilterState(gameItem: MainListItem, stateMode: Int): Boolean {
        val state = gameItem.state
        val homeTeamName = gameItem.home_team_name
        when {
            //예정,미정
            state.equals("a", true) || state.equals("d", true) -> {
                // Kotlin's infix and binds tighter than ==, so this tests whether bit 8 is set.
                if (8 == stateMode and 8) {
                    return true
                }
            }

            //ing
            state.equals("i", true) -> {
                if (4 == stateMode and 4) {
                    return true
                }
            }

            //e
            state.equals("e", true) -> {
                if (2 == stateMode and 2) {
                    return true
                }
            }

            //c
            state.equals("c", true) -> {
                //미정 취소 경기는 보여주지 않는다
                if (homeTeamName == "미정") {
                    return false
                }

                if (1 == stateMode and 1) {
                    return true
                }
            }
        }
        return false
    }

    // 종목 필터
    private fun checkFilterSports(sports: String?, filterData: Int): Boolean {
        // Bit 0x400 admits every sport; otherwise 0x200 admits "sc", 0x100 "bs", 0x80 "bk" and
        // 0x40 "vl", ignoring case. Any other or null sport fails. Example: 0x280 keeps "sc" and
        // "bk".
        if (0x400 == filterData and 0x400) {
            return true
        }

        when {
            sports.equals("sc", true) -> {
                if (0x200 == filterData and 0x200) {
                    return true
                }
            }

            sports.equals("bs", true) -> {
                if (0x100 == filterData and 0x100) {
                    return true
                }
            }

            sports.equals("bk", true) -> {
                if (0x80 == filterData and 0x80) {
                    return true
                }
            }

            sports.equals("vl", true) -> {
                if (0x40 == filterData and 0x40) {
                    return true
                }
            }
        }

        return false
    }

    private fun setListener(listener: OnProtoPagerFragmentListener) {
        mListener = listener
    }

    /**
     * Maps each payload id, ignoring case, to a page-view event name; ids not listed log nothing.
     */
    private fun logFirebaseEvent(payloadId: String) {
        if ("pt1".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "프로토_승부식")
        } else if ("pt2".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "프로토_기록식")
        } else if ("sc1".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "축구토토_승무패")
        } else if ("sc2".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "축구토토_스페셜")
        } else if ("sc4".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "축구토토_스페셜+")
        } else if ("sc3".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "축구토토_매치")
        } else if ("bs1".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "야구토토_승1패")
        } else if ("bs2".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "야구토토_스폐셜")
        } else if ("bs5".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "야구토토_스페셜+")
        } else if ("bs3".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "야구토토_매치")
        } else if ("bs4".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "야구토토_랭킹")
        } else if ("bs6".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "야구토토_런앤런")
        } else if ("bk1".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "농구토토_승5패")
        } else if ("bk2".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "농구토토_스페셜")
        } else if ("bk5".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "농구토토_스페셜+")
        } else if ("bk6".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "농구토토_스페셜N")
        } else if ("bk3".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "농구토토_매치")
        } else if ("bk4".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "농구토토_W매치")
        } else if ("vl1".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "배구토토_스폐셜")
        } else if ("vl2".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "배구토토_매치")
        } else if ("uo1".equals(payloadId, true)) {
            FBUtil.createPVEventData(context, "토토UO")
        }
    }

    /**
     * A chosen team hides the cheer container, turns off the adapter header, stores the word and
     * reloads, and displayResult then applies the search in place of the filters.
     */
    private fun searchTeam() {
        val bottomSheet = TeamSearchBottomSheet.newInstance(object : TeamSearchBottomSheet.TeamSearchListener {
            override fun onSearchTeam(team: String) {
                binding.layoutSearchTitle.visibility = View.VISIBLE
                binding.mainAllCheerContainer.visibility = View.GONE
                binding.tvTeamSearchWord.text = "\"$team\""
                searchWord = team
                mainTotoAdapter?.useHeader(false)
                requestLiveDetail()
                binding.btnProtoSearch.isSelected = true
                binding.btnProtoSearch.setBackgroundResource(R.color.search_btn_bg)
            }

        }, autoCompleteList)
        bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)
    }

    /**
     * Restores every view and flag that searchTeam changed, clears the word and reloads with the
     * normal filters.
     */
    private fun cancelSearch() {
        binding.btnProtoSearch.isSelected = false
        binding.btnProtoSearch.setBackgroundResource(R.color.primary_color)
        binding.layoutSearchTitle.visibility = View.GONE
        binding.layoutSearchEmpty.visibility = View.GONE
        binding.mainAllCheerContainer.visibility = View.VISIBLE
        searchWord = ""
        mainTotoAdapter?.useHeader(true)
        requestLiveDetail()
    }

    /**
     * Starts with five columns and no dates; makeTeamAndDateList sets the real span count and
     * dates after each load.
     */
    private fun initDateAdapter() {
        dateAdapter = DateAdapter(
                activity,
                arrayListOf(),
                object : DateAdapter.OnDateClickListener {
                    override fun onDateClicked(date: Date) {
                        // Scrolls before marking the date, so the list jumps even when that date
                        // is already selected.
                        moveToSelectedDatePosition(date)
                        dateAdapter.setDateSelected(date)
                        FBUtil.createClickEventData(ScoreApp.applicationContext(), "날짜선택_프로토목록")
                    }
                }
        )

        val gridLayoutManager = GridLayoutManager(context, 5)
        binding.dateRecyclerView.layoutManager = gridLayoutManager
        binding.dateRecyclerView.adapter = dateAdapter
    }

    /**
     * Callbacks fired from displayResult only while the fragment is visible, in the order last
     * round, current round, leagues.
     */
    interface OnProtoPagerFragmentListener {
        fun onLastRoundInfoLoaded(protoLastRoundInfo: ProtoRoundInfo)
        fun onRoundInfoLoaded(roundInfo: ProtoRoundInfo)
        fun onAllLeagueInfoLoaded(leagueList: LinkedHashMap<String, String>)
    }

    /**
     * Matches only the day of month against positions 1 through itemCount - 2 and scrolls to the
     * first game on that day. With no match newPosition stays 1, which becomes 0, so the list goes
     * to the top; a match at 1 also becomes 0.
     */
    private fun moveToSelectedDatePosition(date: Date) {

        gregorianCalendar.time = date
        val day = gregorianCalendar.get(Calendar.DAY_OF_MONTH)

        try {
            val adapter = mainTotoAdapter!!

            var newPosition = 1
            var isNonSelectDate = true
            for (i in 1 until (adapter.itemCount - 1)) {
                val item = adapter.getItem(i)
                if (item == null) {
                    continue

                } else {
                    if (item is MainListItem) {
                        val date = CommonUtils.convertStringToDate(item.game_date)
                        gregorianCalendar.time = date
                        val selectDay = gregorianCalendar.get(Calendar.DAY_OF_MONTH)

                        if (day == selectDay) {
                            newPosition = i
                            isNonSelectDate = false
                            break

                        } else {
                            continue
                        }

                    } else {
                        continue
                    }
                }
            }

            if (newPosition == 1) {
                newPosition = 0
            }

            (binding.mainTotoRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(newPosition, 0)

            // 해당 날짜에 대해 필터링 된 경기 아닌 경우 토스트 메시지 표시
            if (ProtoFilterHandler.isFiltering() && isNonSelectDate) {
                Toast.makeText(context, R.string.favorites_empty_msg, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The preference flag is set before the dialog appears, so the tutorial is attempted once even
     * if the fragment leaves within the 1 s delay; isAdded keeps requireContext from throwing on a
     * detached fragment.
     */
    private fun showTutorial() {
        if (ScoreApp.getPreference().isShowProtoTutorial) return
        ScoreApp.getPreference().isShowProtoTutorial = true

        Handler().postDelayed({
            if (isAdded) {
                TutorialDialog(requireContext(), TutorialDialog.TUTORIAL_PROTO).show()
            }
        }, 1000)
    }

    companion object {
        const val BUNDLE_KEY_GAME_CATEGORY_ID_INTEGER = "category_id"
        const val BUNDLE_KEY_GAME_YEAR_STRING = "game_year"
        const val BUNDLE_KEY_GAME_ROUND_STRING = "game_round"

        private const val TIMER_SECOND = 60L

        /**
         * Sets the arguments read in onActivityCreated and stores the listener that displayResult
         * notifies.
         */
        @JvmStatic
        fun newInstance(listener: OnProtoPagerFragmentListener, bundle: Bundle?): ProtoPagerItemFragment {
            return ProtoPagerItemFragment().apply {
                arguments = bundle
                setListener(listener)
            }
        }
    }
}
