/*
 * Shows one odds-list tab (one sport, or all sports when the payload id is empty) for one date.
 * requestMainOddList fetches the games, works out the list-wide state and sorts by state, then
 * showMainObbList builds one flat list of game rows, headers, footers, a my-pick block and an ad
 * slot for LiveRecyclerViewAdapter. onResume starts a polling chain: startAPITimer fetches and
 * later calls checkAPI, which picks the next step from mGameListState and mNearTime. Toggling a
 * game's alarm first checks the stored push-registration version; it may register the push token
 * before inserting or deleting the my-pick entry. The my-pick and league-delete dialogs change
 * local data and then reload the list.
 */
package com.prinorio.ui.mainodd

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.prinorio.R
import com.prinorio.ad.admob.AdmobNative
import com.prinorio.ad.nativeView.NativeAdView
import com.prinorio.base.BaseFragment
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.LiveRecyclerViewAdapter
import com.prinorio.custom.handler.DeletedLeagueDataHandler
import com.prinorio.custom.handler.LeagueOrderDataHandler
import com.prinorio.custom.handler.MyPickDataHandler
import com.prinorio.custom.manager.LinearLayoutManagerWrapper
import com.prinorio.firebase.FBUtil
import com.prinorio.model.ad.MediationNativeModel
import com.prinorio.model.gamelist.MainOddListItem
import com.prinorio.model.live.DeletedLeagueInfo
import com.prinorio.model.live.LeagueOrderInfo
import com.prinorio.model.live.LiveChildIndexItem
import com.prinorio.model.live.LiveGroupFooterItem
import com.prinorio.model.live.LiveGroupHeaderItem
import com.prinorio.model.live.MyPickBodyItem
import com.prinorio.model.live.MyPickFooterItem
import com.prinorio.model.live.MyPickHeaderItem
import com.prinorio.model.pushconfig.PushConfigRegistModel
import com.prinorio.network.repository.MainOddRepository
import com.prinorio.network.repository.PushConfigRepository
import com.prinorio.network.respone.GetPushStatusResult
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.ui.detail.live.LivePagerAdapter
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.CompareUtil
import com.prinorio.util.PreferenceUtils
import com.prinorio.util.ScorePreference

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class LivePagerItemFragment : BaseFragment() {

    /**
     * Log tag only; it is the class's simple name.
     */
    private val TAG = LivePagerItemFragment::class.java.simpleName

    private lateinit var mListView: RecyclerView
    private lateinit var resultText: TextView

    private var adapter: LiveRecyclerViewAdapter? = null
    /**
     * Previous snapshot of the source list, handed to CompareUtil.checkChangeItem on each render
     * and replaced by its result.
     */
    private var preLiveScoreItems: ArrayList<Any>? = null

    private var mContextRef: WeakReference<Context>? = null

    private var mDate = Date(System.currentTimeMillis())
    /**
     * Set from outside through setSelectedFragment. checkAPI does nothing while it is false, so
     * the polling chain stops at its next tick.
     */
    private var isSelectedFragment = false

    /**
     * Seconds between a fetch and the next checkAPI call. initData overwrites this default with
     * the stored refresh time.
     */
    private var autoSeconds = 30L
    /**
     * Game number from the most recent alarm toggle. pushOnOff reads it after the asynchronous
     * push-version checks finish.
     */
    private var gameUid: String? = null

    /**
     * Set while a list request is in flight. requestMainOddList returns at once while it is true,
     * so overlapping triggers (timer, refresh, dialog confirm) cause only one request.
     */
    private var isLoading = false
    /**
     * When true, the next rendered list goes to adapter.addAll instead of setChangeItem, and the
     * flag is cleared. If the request is skipped because one is already loading, the flag stays
     * set for the next result.
     */
    private var isAllUpdate = false

    /**
     * List-wide state from the latest response: "i" if any game is in progress, else "a" if any is
     * scheduled, else "e". checkAPI reads it to pick the next polling step.
     */
    private var mGameListState: String? = null
    /**
     * Sport code from the arguments. The empty string means the all-sports tab, which alone gets
     * ads and the adapter footer.
     */
    private var mPayloadId = ""
    /**
     * Start time of the earliest scheduled game seen so far, in epoch milliseconds. setNearTime
     * lowers it and checkTimer compares it with the current time.
     */
    private var mNearTime = 9999999999999L
    /**
     * Requested date as "yyyy-MM-dd", sent with every list request. It is built once in initData
     * from mDate.
     */
    private var fmtDate = ""

    // AD
    private var nativeAdView: NativeAdView? = null
    /**
     * Toolbar actions from the pager. Refresh shows the loading dialog for 500 ms, calls
     * detachSelf on the disposables and restarts the fetch-and-poll chain.
     */
    var mLivePagerAdapterListener: LivePagerAdapter.OnLivePagerAdapterListener = object : LivePagerAdapter.OnLivePagerAdapterListener {
        override fun onRefresh() {
            showLoadingDialog(true)
            Handler().postDelayed({ showLoadingDialog(false) }, 500L)
            disposables.detachSelf()
            startAPITimer()
            FBUtil.createClickEventData(activity, "새로고침_해외배당목록")
        }

        override fun onScrollToTop() {
            scrollToTop()
            FBUtil.createClickEventData(activity, "최상단으로_해외배당목록")
        }

        override fun onScrollToBottom() {
            scrollToBottom()
            FBUtil.createClickEventData(activity, "최하단으로_해외배당목록")
        }
    }

    /**
     * Callback the adapter uses to ask for a full list reload.
     */
    interface OnRefreshListener {
        fun onRefresh()
    }

    /**
     * Marks the next render as a full replacement through isAllUpdate and then requests the list.
     */
    private val mRefreshListener: OnRefreshListener = object : OnRefreshListener {
        override fun onRefresh() {
            isAllUpdate = true
            forceRefreshList()
        }
    }

    /**
     * Handles the adapter's bulk my-pick delete button and the overflow button on a league index
     * row.
     */
    private val onButtonClickListener = object : LiveRecyclerViewAdapter.OnButtonClickListener {
        override fun onDeleteAllMyPickClicked() {
            Log.v(TAG, "onDeleteAllMyPickClicked()")
            if (activity == null || adapter == null) {
                Log.e(TAG, "onDeleteAllMyPickClicked() : nullpointerException")
                return
            }
            // The game numbers come from the adapter's current rows, not from a new fetch. Only
            // MyPickBodyItem rows with a non-empty game_no are used.
            val sourceItems = adapter!!.getData()
            if (sourceItems.isEmpty()) {
                return
            }
            val alreadyPickGameUidList = ArrayList<String>()
            val size = sourceItems.size
            for (i in 0 until size) {
                val item = sourceItems[i]
                if (item is MyPickBodyItem) {
                    val gameUid = item.getMainOddGameInfo().game_no
                    if (gameUid != null && gameUid.length > 0) {
                        alreadyPickGameUidList.add(gameUid)
                    }
                }
            }

            if (alreadyPickGameUidList.isEmpty()) {
                return
            }

            // 딜리트 다이얼로그 show.
            if (ScoreApp.getPreference().isNotShowMyPickDeleteDialog()) {
                deleteMyPickInfos(activity, alreadyPickGameUidList)
            } else {
                showMyPickDeleteDialog(alreadyPickGameUidList)
            }
        }

        // A league index row without game info is ignored. A failure while building the dialog is
        // logged and not thrown.
        override fun onLeagueOverflowClicked(v: View, item: LiveChildIndexItem) {
            Log.v(TAG, "onLeagueOverflowClicked()")
            if (item.getMainOddGameInfo() == null) {
                Log.e(TAG, "onLeagueOverflowClicked() : nullpoitnerException")
                return
            }
            try {
                showLeagueDeleteDialog(item)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Handler built with this fragment, on the thread that constructs it. deleteMyPickInfos posts
     * to it from a worker thread, so requestMainOddList runs on this handler's looper and not on
     * the worker.
     */
    private val mMyPickDeleteHandler = Handler(object : Handler.Callback {
        override fun handleMessage(message: Message): Boolean {
            requestMainOddList()
            return false
        }
    })

    /**
     * Called by the adapter when it asks for ads again; it re-inserts the mediation ad slot.
     */
    private val onReLoadADListener: LiveRecyclerViewAdapter.OnReLoadADListener = object : LiveRecyclerViewAdapter.OnReLoadADListener {
        override fun onReload() {
            Log.e(TAG, "onReload")
            insertNativeAD()
            insertMediationNativeAd()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts as "e" so that a checkAPI call before the first response is answered ends the
        // chain instead of polling.
        mGameListState = "e"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.all_live_score_list_renew, container, false)
        mListView = rootView.findViewById(R.id.list_view)
        resultText = rootView.findViewById(R.id.result_text)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Order matters here: arguments set mPayloadId and mDate, initData formats mDate into
        // fmtDate, and the adapter must exist before requestMainOddList delivers rows into it.
        checkArguments(arguments)
        initData()
        initRecyclerView()

        requestMainOddList()

        logFirebaseEvent()
        setOnClickListener()

        // The cheer container is shown only when CommonUtils.isKorea returns true for the
        // activity.
        if (CommonUtils.isKorea(requireActivity())) {
            requireView().findViewById<ConstraintLayout>(R.id.mainAllCheerContainer).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.mainAllCheerContainer).visibility = View.GONE
        }
    }

    private fun setOnClickListener() {
        requireView().findViewById<ImageView>(R.id.videoContentBtn).setOnClickListener {
            ActivityUtil.startVideoContentActivity(requireActivity(), null)
            FBUtil.createClickEventData(requireActivity(), "e승부예측_메인")
        }

        requireView().findViewById<ImageView>(R.id.mainPickSharingBtn).setOnClickListener {
            ActivityUtil.startPickSharingActivity(requireActivity())
        }

    }

    /**
     * Missing keys fall back to the all-sports payload "" and the current time.
     */
    private fun checkArguments(bundle: Bundle?) {
        bundle?.let {
            mPayloadId = it.getString(BUNDLE_KEY_PAYLOAD_ID_STRING, "")
            mDate = Date(it.getLong(BUNDLE_KEY_CURRENT_DATE_LONG, System.currentTimeMillis()))
        }
    }

    /**
     * Creates the adapter with both listeners. Only the all-sports tab (empty payload id) gets the
     * ad reload listener, an initial ad insert and the adapter footer.
     */
    private fun initRecyclerView() {
        val liveAdapter = LiveRecyclerViewAdapter(mRefreshListener, mOnAlarmListener)
        liveAdapter.setButtonClickListener(onButtonClickListener)
        if ("" == mPayloadId.toLowerCase()) {
            liveAdapter.setReLoadADListener(onReLoadADListener)
            insertNativeAD()
            insertMediationNativeAd()
            liveAdapter.setFooter(true)
        } else {
            liveAdapter.setFooter(false)
        }
        adapter = liveAdapter

        mListView.apply {
            layoutManager = LinearLayoutManagerWrapper(activity, RecyclerView.VERTICAL, false)
            adapter = this@LivePagerItemFragment.adapter
            val animator = itemAnimator
            if (animator is SimpleItemAnimator) {
                // Turning off change animations on SimpleItemAnimator stops updated rows from
                // cross-fading each time a poll refreshes them.
                animator.supportsChangeAnimations = false
            }
        }
    }

    /**
     * One page-view event per known sport code, compared case-insensitively. Any other non-empty
     * payload id logs nothing.
     */
    private fun logFirebaseEvent() {
        if (mPayloadId.equals("", ignoreCase = true)) {
            FBUtil.createPVEventData(context, "해외배당_전체")
        } else if (mPayloadId.equals("sc", ignoreCase = true)) {
            FBUtil.createPVEventData(context, "해외배당_축구")
        } else if (mPayloadId.equals("bs", ignoreCase = true)) {
            FBUtil.createPVEventData(context, "해외배당_야구")
        } else if (mPayloadId.equals("bk", ignoreCase = true)) {
            FBUtil.createPVEventData(context, "해외배당_농구")
        } else if (mPayloadId.equals("vl", ignoreCase = true)) {
            FBUtil.createPVEventData(context, "해외배당_배구")
        } else if (mPayloadId.equals("ft", ignoreCase = true)) {
            FBUtil.createPVEventData(context, "해외배당_미식축구")
        } else if (mPayloadId.equals("hk", ignoreCase = true)) {
            FBUtil.createPVEventData(context, "해외배당_하키")
        } else if (mPayloadId.equals("tn", ignoreCase = true)) {
            FBUtil.createPVEventData(context, "해외배당_테니스")
        } else if (mPayloadId.equals("es", ignoreCase = true)) {
            FBUtil.createPVEventData(context, "해외배당_이스포츠")
        }
    }

    /**
     * Stops any fling first so the jump to position 0 sticks. Errors are logged and not thrown.
     */
    internal fun scrollToTop() {
        if (mListView.layoutManager == null) {
            return
        }
        try {
            mListView.stopScroll()

            val layoutManager = mListView.layoutManager
            layoutManager?.scrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Targets the adapter's last position. The value 1000 is used only when the list has no
     * adapter.
     */
    internal fun scrollToBottom() {
        if (mListView.layoutManager == null) {
            return
        }
        try {
            mListView.stopScroll()

            var endIndex = 1000
            if (mListView.adapter != null) {
                endIndex = mListView.adapter!!.itemCount - 1
            }

            val layoutManager = mListView.layoutManager
            layoutManager?.scrollToPosition(endIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Alarm toggles from list rows. Each carries the game number of the row.
     */
    interface OnAlarmListener {
        fun onAlarmOn(gameUid: String)
        fun onAlarmOff(gameUid: String)
        fun onAllAlarmOff()
    }

    /**
     * Same as requestMainOddList, so it is skipped while a request is loading.
     */
    private fun forceRefreshList() {
        requestMainOddList()
    }

    /**
     * Reads the refresh interval from preferences and formats mDate with a fixed Korean locale,
     * giving digits such as "yyyy-MM-dd" regardless of device language.
     */
    private fun initData() {
        mContextRef = WeakReference(activity)
        autoSeconds = ScoreApp.getPreference().refreshTime
        val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
        fmtDate = fmt.format(mDate)
        Log.e(TAG, "auto : " + autoSeconds + " SECONDS")
        Log.e(TAG, "Timer Check : " + TIMER_SECOND + " SECONDS")
    }

    /**
     * Fetches the list for mPayloadId and fmtDate on the io scheduler and handles it on the main
     * thread. A response with a null data or list changes nothing on screen, and errors are only
     * logged. isLoading is cleared in both callbacks and in doFinally.
     */
    private fun requestMainOddList() {
        if (isLoading) {
            Log.d(TAG, "requestMainOddList() isLoading")
            return
        }
        isLoading = true
        Log.d(TAG, "requestMainOddList()")

        // Stores the request time in preferences before the call is made, whatever its outcome.
        ScoreApp.getPreference().setRequestTime(System.currentTimeMillis())
        val disposable = MainOddRepository().requestLiveList("", mPayloadId, fmtDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading = false }
            .subscribe({ result ->
                if (result.getData()?.getList() != null) {
                    val sourceList = result.getData().getList()
                    // Once set to "i" it stays there, and "a" is taken only from "e". So [a, i, e]
                    // gives "i", [e, a] gives "a", and [e, c] gives "e".
                    var isFirstState = "e"
                    // Each in-progress game gets convertVolleyballScore applied. Each scheduled
                    // game offers its start time to setNearTime before the list is shown.
                    sourceList.forEach { gameInfo ->
                        if ("i".equals(gameInfo.getState(), ignoreCase = true)) {
                            CompareUtil.convertVolleyballScore(gameInfo)
                            isFirstState = "i"
                        } else if ("a".equals(gameInfo.getState(), ignoreCase = true)) {
                            if (isFirstState == "e")
                                isFirstState = "a"
                            setNearTime(gameInfo.getGame_date())
                        }
                    }
                    mGameListState = isFirstState
                    // Collections.sort is stable, so games keep the server order within each
                    // state. GAME_STATE_COMPARATOR orders them as in progress, scheduled, ended or
                    // unknown, cancelled.
                    Collections.sort(sourceList, GAME_STATE_COMPARATOR)
                    showMainObbList(sourceList)
                }
                // Also cleared by doFinally; clearing it here lets calls made later in this
                // callback start a new request.
                isLoading = false
            }, { t ->
                t.printStackTrace()
                isLoading = false;
            })
        disposables.add(disposable)
    }

    // state, date 정리된 list 로 adapter 업데이트
    private fun showMainObbList(sourceList: ArrayList<MainOddListItem.MainOddGameInfo>) {
        // Builds the displayed rows from the sorted games. My-pick membership is checked before
        // league deletion and filtering, so a picked game from a deleted or filtered league still
        // shows in the my-pick block. The other games pass only if their league is not deleted and
        // their state passes the global filter bits.
        val myPickedItems = ArrayList<MainOddListItem.MainOddGameInfo>()
        val deletedLeagueIds = HashSet<String>()
        var filteredItems = ArrayList<Any>()

        // 전체리스트에서 리그 필터 체크
        val filterData = PreferenceUtils.getGlobalFilterData(context)

        // The snapshot gets a copy of the sorted list, so later insertions into filteredItems do
        // not reach it.
        preLiveScoreItems = CompareUtil.checkChangeItem(preLiveScoreItems, ArrayList(sourceList))

        sourceList.forEach { item ->
            if (MyPickDataHandler.isMyPick(item.getGame_no())) {
                myPickedItems.add(item)
            }

            // Games with a null league id are never treated as deleted and go straight to the
            // filter check.
            val leagueId = item.getLeague_info_seq()
            if (leagueId != null && DeletedLeagueDataHandler.isDeleteLeague(leagueId)) {
                deletedLeagueIds.add(leagueId)
            } else if (checkFilterState(item, filterData)) {
                filteredItems.add(item)
            }
        }

        // [re-order-top][front-end]
        val topOrderedLeagueInfos = LeagueOrderDataHandler.getTopOrderedInfosFromDate()
        // Reordering must run while filteredItems holds only game objects, because
        // getUpdateLeagueHeader casts every element to MainOddGameInfo. That is why it runs before
        // any header is inserted.
        if (!topOrderedLeagueInfos.isEmpty() && !filteredItems.isEmpty()) {
            filteredItems = getUpdateLeagueHeader(filteredItems, topOrderedLeagueInfos)
        }

        // Order of the passes: state headers and footers first, then league index rows, so each
        // league run is cut at state boundaries. The my-pick block is prepended after both, so the
        // header passes never see it. The ad goes after the first game flagged league-last, and
        // the closing footer comes last.
        addGameStateHeader(filteredItems)
        addLeagueHeader(filteredItems)
        addMyPickListAndHeader(myPickedItems, filteredItems)
        addNativeAd(filteredItems)
        addMediationNativeAd(filteredItems)
        addFooter(filteredItems)

        // This check sees the final list, so a my-pick block alone keeps the list visible even
        // when no main game passes the filters.
        if (filteredItems.size == 0) {
            mListView.visibility = View.GONE
            resultText.visibility = View.VISIBLE
            resultText.text = resources.getString(R.string.empty_game)
        } else {
            mListView.visibility = View.VISIBLE
            resultText.visibility = View.GONE
        }

        // Full replacement only after an explicit refresh request. Polls go through setChangeItem.
        if (isAllUpdate) {
            isAllUpdate = false
            adapter?.addAll(filteredItems)
        } else {
            adapter?.setChangeItem(filteredItems)
        }
    }

    // [re-order-top][front-end].
    private fun getUpdateLeagueHeader(filteredItems: ArrayList<Any>, topOrderedLeagueInfos: ArrayList<LeagueOrderInfo>): ArrayList<Any> {
        // Splits the games into per-state groups in order of first appearance and moves
        // top-ordered leagues to the front of each group. The input is already sorted by state, so
        // each group is one contiguous run and the state order is kept.
        Log.v(TAG, "[re-order] from top, beforeSize : " + filteredItems.size)

        // state 로 분리.
        val separatedItems = LinkedHashMap<String?, ArrayList<MainOddListItem.MainOddGameInfo>>()
        val size = filteredItems.size
        // Groups use the raw state string as key, so a null state forms its own group.
        for (i in 0 until size) {
            val item: MainOddListItem.MainOddGameInfo = filteredItems[i] as MainOddListItem.MainOddGameInfo
            val state = item.getState()
            var game = separatedItems[state]
            if (game == null) {
                Log.v(TAG, "insertState : " + state)
                game = ArrayList()
                game.add(item)
                separatedItems.put(state, game)
            } else {
                game.add(item)
            }
        }

        val result = ArrayList<Any>()
        Log.v(TAG, "--------------------------")
        // re-order-top per state.
        for (item in separatedItems.entries) {
            val res = reOrderTop(item.value, topOrderedLeagueInfos)
            result.addAll(res)
        }

        val resultArr = ArrayList(result)
        result.clear()
        Log.v(TAG, "[re-order] finished, result size : " + resultArr.size)
        return resultArr
    }

    @Deprecated("Use addMediationNativeAd() instead")
    private fun addNativeAd(filteredItems: ArrayList<Any>) {
    }

    /**
     * Inserts one ad model right after the first game whose isLeagueLast is true, carrying the
     * ad-free subscription status. The list is left unchanged if it is empty or no game is
     * flagged.
     */
    private fun addMediationNativeAd(filteredItems: ArrayList<Any>) {
        if(filteredItems.isEmpty()) return
        val itr: MutableListIterator<*> = filteredItems.listIterator()
        while (itr.hasNext()) {
            // Index just after the element next() is about to return. With [header, index, g0] and
            // g0 flagged, g0 is at 2 and the ad goes to 3.
            val nextIndex = itr.nextIndex() + 1
            val any: Any? = itr.next()
            if (any is MainOddListItem.MainOddGameInfo && any.isLeagueLast()) {
                // The loop must break right after inserting: changing the list under its iterator
                // would make the next next() call throw ConcurrentModificationException.
                filteredItems.add(nextIndex, MediationNativeModel(AdmobNative.SizeType.Default, AdFreeManager.getInstance().hasAdFreeSubscription())); break
            }
        }
    }

    // 해외배당 / 마이게임 리스트 상단에 삽입.
    private fun addMyPickListAndHeader(myPickList: ArrayList<MainOddListItem.MainOddGameInfo>, filteredItems: ArrayList<Any>) {
        // Wraps the picked games in a header and a footer and puts the block at index 0, above
        // every state group. The last pick is flagged with setMyPickLeagueLast. With no picks
        // nothing is added.
        if (myPickList.isEmpty()) return

        val resultItems = ArrayList<Any>()
        resultItems.add(MyPickHeaderItem())
        myPickList.forEachIndexed { index, gameInfo ->
            try {
                if(myPickList.size - 1 == index) {
                    myPickList[index].setMyPickLeagueLast(true)
                }
            }catch (e: java.lang.Exception) { e.printStackTrace() }
            resultItems.add(MyPickBodyItem(gameInfo))
        }
        resultItems.add(MyPickFooterItem())

        // Inserting at index 0 keeps the block's own order ahead of the existing rows.
        filteredItems.addAll(0, resultItems)
    }

    /**
     * Inserts a LiveChildIndexItem before the first game of each league run, matching names
     * case-insensitively, and flags the game before it as league-last. Any non-game row resets the
     * league name, so a league that continues after a state header or footer still gets a new
     * index row.
     */
    private fun addLeagueHeader(filteredItems: ArrayList<Any>) {
        if (filteredItems.isEmpty()) return

        // Placeholder values that no real name or state is expected to equal, so the first game
        // always opens a new run.
        var oldLeagueName = "INVALID_LEAGUE_NAME"
        var oldGameState = "INVALID_STATE"
        var i = 0
        while (i < filteredItems.size) {
            // Skips header and footer rows. They don't reset oldGameState, so the state-change
            // test below still works across them.
            if (filteredItems[i] !is MainOddListItem.MainOddGameInfo) {
                i++
                oldLeagueName = "INVALID_LEAGUE_NAME"
                continue
            } else {
                val gameInfo = filteredItems[i] as MainOddListItem.MainOddGameInfo
                val newLeagueName = gameInfo.getLeague_name() ?: ""
                val newGameState = gameInfo.getState() ?: "INVALID_LEAGUE_NAME"
                // Trace with [H, gA1, gA2, gB1]: an index row goes in before gA1, gA2 matches
                // league A, and at gB1 gA2 is flagged league-last and a second index row goes in.
                // The result is [H, idxA, gA1, gA2, idxB, gB1].
                if (!oldLeagueName.equals(newLeagueName, ignoreCase = true)) {
                    // 마지막 item 인지 체크.
                    if(i > 0) {
                        // Only a game row before it is flagged. A header or footer there means the
                        // earlier run was already closed.
                        try {
                            if (filteredItems[i - 1] is MainOddListItem.MainOddGameInfo) {
                                (filteredItems[i - 1] as MainOddListItem.MainOddGameInfo).setLeagueLast(true)
                            }
                        }catch (e: java.lang.Exception) { e.printStackTrace() }
                    }

                    val indexItem = LiveChildIndexItem(fmtDate, gameInfo)
                    // The first league of each state group can't be moved up, while later leagues
                    // can. Reset is allowed only if LeagueOrderDataHandler already has an order
                    // entry for the league.
                    if (!oldGameState.equals(newGameState, ignoreCase = true)) {
                        // 상태 그룹의 첫 리그: 위로 이동 불가.
                        indexItem.setCanOrderGoTop(false)
                        indexItem.setCanOrderReset(LeagueOrderDataHandler.isOrderInfoExist(gameInfo.getLeague_info_seq()))
                    } else {
                        indexItem.setCanOrderGoTop(true)
                        indexItem.setCanOrderReset(LeagueOrderDataHandler.isOrderInfoExist(gameInfo.getLeague_info_seq()))
                    }
                    // After inserting, i is moved past the index row here and past the game by the
                    // step at the bottom of the loop.
                    filteredItems.add(i, indexItem)
                    i++
                    oldLeagueName = newLeagueName
                    oldGameState = newGameState
                }
            }
            i++
        }
    }

    /**
     * Puts a LiveGroupHeaderItem before the first game of each state run. From the second run on
     * it also puts a LiveGroupFooterItem before that header and flags the game before it as
     * league-last.
     */
    private fun addGameStateHeader(filteredItems: ArrayList<Any>) {
        if (filteredItems.isEmpty()) {
            return
        }
        var oldGameState = "INVALID_STATE"
        var i = 0
        while (i < filteredItems.size) {
            if (filteredItems[i] !is MainOddListItem.MainOddGameInfo) {
                i++
                continue
            } else {
                val gameInfo = filteredItems[i] as MainOddListItem.MainOddGameInfo
                // A null state is labelled "INVALID_STATE", so games with no state form one group,
                // compared case-insensitively.
                var gameState = gameInfo.getState()
                if (gameInfo.getState() == null) {
                    gameState = "INVALID_STATE"
                }
                // Trace with [gI1, gA1]: the header goes at 0, giving [H(i), gI1, gA1]. At gA1
                // H(a) goes at 2, then gI1 is flagged and the footer goes at 2. The result is
                // [H(i), gI1, F, H(a), gA1].
                if (!oldGameState.equals(gameState, ignoreCase = true)) {
                    filteredItems.add(i, LiveGroupHeaderItem(gameState))
                    i++
                    val index = i - 1
                    // Index 0 means this is the very first group, which has nothing above it to
                    // close.
                    if (index > 0) {
                        // 마지막 item 인지 체크.
                        try {
                            if (filteredItems[index - 1] is MainOddListItem.MainOddGameInfo) {
                                (filteredItems[index - 1] as MainOddListItem.MainOddGameInfo).setLeagueLast(true)
                            }
                        }catch (e: java.lang.Exception) { e.printStackTrace() }
                        // The footer goes at the header's old position, which pushes the header
                        // down by one. That is why i moves forward again.
                        filteredItems.add(index, LiveGroupFooterItem())
                        i++
                    }
                    oldGameState = gameState
                }
            }
            i++
        }
    }

    /**
     * Closes the last group: flags the final row if it is a game and appends a footer. An empty
     * list stays empty, so the empty-result text can still show.
     */
    private fun addFooter(filteredItems: ArrayList<Any>) {
        if(filteredItems.isEmpty()) return;
        val index = filteredItems.size;
        try {
            if (filteredItems[index - 1] is MainOddListItem.MainOddGameInfo) {
                (filteredItems[index - 1] as MainOddListItem.MainOddGameInfo).setLeagueLast(true)
            }
        }catch (e: java.lang.Exception) { e.printStackTrace() }
        filteredItems.add(index, LiveGroupFooterItem())
    }

    /**
     * mode is a bitmask from the global filter. 8 lets through "a" and "d", 4 lets through "i", 2
     * lets through "e" and 1 lets through "c". In Kotlin, and binds tighter than ==, so each test
     * reads 8 == (mode and 8). With mode 12, scheduled and in-progress games pass while ended and
     * cancelled games are dropped. A null or unknown state is always dropped.
     */
    private fun checkFilterState(gameItem: MainOddListItem.MainOddGameInfo, mode: Int): Boolean {
        val state = gameItem.getState()
        val homeTeamName = gameItem.getHome_team_name()

        if (state.equals("a", ignoreCase = true) || state.equals("d", ignoreCase = true)) {
            return 8 == mode and 8
        }

        if (state.equals("i", ignoreCase = true)) {
            return 4 == mode and 4
        }

        if (state.equals("e", ignoreCase = true)) {
            return 2 == mode and 2
        }

        if (state.equals("c", ignoreCase = true)) {
            // Cancelled games whose home team name equals this literal are dropped whatever the
            // mask says.
            if (homeTeamName == "미정") return false

            return 1 == mode and 1
        }
        return false
    }

    // [re-order-top][front-end]
    private fun reOrderTop(srcListByGameState: ArrayList<MainOddListItem.MainOddGameInfo>, toTopLeague: ArrayList<LeagueOrderInfo>): ArrayList<MainOddListItem.MainOddGameInfo> {
        // Builds a new list with the pinned leagues' games first, in pin order, then the remaining
        // games in their original order. The input list is changed: matched games are removed from
        // it. With games [L1 g1, L2 g2, L3 g3, L2 g4] and pins [L3, L2], the result is [g3, g2,
        // g4, g1].
        if ((toTopLeague.isEmpty())) {
            Log.e(TAG, "reOrderTop() : nullpointerException")
            return srcListByGameState
        }

        Log.v(TAG, "----------------------------")
        val size = srcListByGameState.size
        val result = ArrayList<MainOddListItem.MainOddGameInfo>()
        val toTopLeagueSize = toTopLeague.size
        for (i in 0 until toTopLeagueSize) {
            val info = toTopLeague[i]
            val leagueId = info?.getLeagueId()

            val iter = srcListByGameState.iterator()
            while (iter.hasNext()) {
                val curInfo = iter.next()
                // League ids are compared case-insensitively. Matching removes the game through
                // the iterator, so a later pin can't select it again.
                if (leagueId.equals(curInfo.getLeague_info_seq(), ignoreCase = true)) {
                    result.add(curInfo)
                    iter.remove()
                }
            }
        }

        // Whatever no pin matched keeps its relative order after the pinned games.
        result.addAll(srcListByGameState)
        Log.v(TAG, "reOrderToTop() end : srcSize : " + size + "  | resultSize : " + result.size)
        return result
    }

    companion object {
        const val BUNDLE_KEY_PAYLOAD_ID_STRING = "payload_id"
        const val BUNDLE_KEY_CURRENT_DATE_LONG = "current_date"


        /**
         * Sorts by the rank stateToInt gives: i=1, a=2, e=3, c=4. Null and unknown states rank as
         * ended, so [c, e, a, i] sorts to [i, a, e, c].
         */
        val GAME_STATE_COMPARATOR: Comparator<MainOddListItem.MainOddGameInfo> =
            object : Comparator<MainOddListItem.MainOddGameInfo> {
                private val ING = 1
                private val BEFORE = 2
                private val END = 3
                private val CANCELLED = 4
                private val ING_STR = "i"
                private val BEFORE_STR = "a"
                private val END_STR = "e"
                private val CANCELLED_STR = "c"

                // The check is case-insensitive, so "I" ranks the same as "i".
                private fun stateToInt(state: String?): Int {
                    if (state == null) {
                        return END
                    }
                    if (ING_STR.equals(state, ignoreCase = true)) {
                        return ING
                    }
                    if (BEFORE_STR.equals(state, ignoreCase = true)) {
                        return BEFORE
                    }
                    if (END_STR.equals(state, ignoreCase = true)) {
                        return END
                    }
                    return if (CANCELLED_STR.equals(state, ignoreCase = true)) {
                        CANCELLED
                    } else END
                }

                override fun compare(object1: MainOddListItem.MainOddGameInfo, object2: MainOddListItem.MainOddGameInfo): Int {
                    val gameState1 = stateToInt(object1.getState())
                    val gameState2 = stateToInt(object2.getState())
                    return gameState1.compareTo(gameState2)
                }
            }

        /**
         * Wait in seconds between checkTimer calls while only scheduled games remain.
         */
        private const val TIMER_SECOND = 60L

        /**
         * The bundle is expected to use BUNDLE_KEY_PAYLOAD_ID_STRING and
         * BUNDLE_KEY_CURRENT_DATE_LONG. A null bundle gives the all-sports tab for today.
         */
        fun newInstance(bundle: Bundle?): LivePagerItemFragment {
            val fragment = LivePagerItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Wanted alarm state from the last toggle. pushOnOff reads it, possibly after a network round
     * trip.
     */
    private var isPushOn = false

    /**
     * Saves the wanted state and game number first, because the push-status path finishes
     * asynchronously and acts on these fields. If the stored push version counts as current the
     * change is applied at once; otherwise it waits for the version check.
     */
    var mOnAlarmListener: OnAlarmListener = object : OnAlarmListener {
        override fun onAlarmOn(gameUid: String) {
            isPushOn = true
            this@LivePagerItemFragment.gameUid = gameUid
            if (isUpdated()) {
                alarmOn(gameUid)
            } else {
                requestPushStatus()
            }
        }

        override fun onAlarmOff(gameUid: String) {
            isPushOn = false
            this@LivePagerItemFragment.gameUid = gameUid
            if (isUpdated()) {
                alarmOff(gameUid)
            } else {
                requestPushStatus()
            }
        }

        override fun onAllAlarmOff() {}
    }

    /**
     * Each resume fetches at once and restarts the poll chain.
     */
    override fun onResume() {
        super.onResume()
        startAPITimer()
    }

    /**
     * Counterpart of onResume. It calls detachSelf on the disposables shared with the timers and
     * requests.
     */
    override fun onPause() {
        super.onPause()
        disposables.detachSelf()
    }

    /**
     * 마이게임 리스트 아래 마이게임 전체 삭제 버튼 클릭했을 경우 metrial design 다이얼로그
     */
    private fun showMyPickDeleteDialog(gameUidList: ArrayList<String>?) {
        // The dialog offers a don't-show-again checkbox. Its value is saved only when the user
        // confirms, so cancelling leaves the preference unchanged.
        if (activity == null || gameUidList == null) {
            Log.e(TAG, "showMyPickDeleteDialog() : nullpointerException")
            return
        }

        // The custom dialog style is applied only on Lollipop and later.
        val dialogBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AlertDialog.Builder(activity, R.style.myDialogStyle)
        } else {
            AlertDialog.Builder(activity)
        }

        val systemService = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = systemService.inflate(R.layout.layout_dialog_mypick_delete, null, false)
        val tvDontShowAgain = view.findViewById<CheckedTextView>(R.id.tv_dont_show_again)
        // CheckedTextView does not toggle on its own, so the click handler flips its checked
        // state.
        tvDontShowAgain.setOnClickListener { v ->
            if (v.id == R.id.tv_dont_show_again && v is CheckedTextView) {
                v.isChecked = !v.isChecked()
            }
        }

        dialogBuilder.setView(view)
        dialogBuilder.setCancelable(true)
        dialogBuilder.setTitle(R.string.dlg_title_mypick_delete_all)

        // Starts the background delete and then stores the checkbox value, which controls whether
        // onDeleteAllMyPickClicked skips this dialog next time.
        dialogBuilder.setPositiveButton(R.string.confirm) { dialog, which ->
            deleteMyPickInfos(activity, gameUidList)
            val preference: ScorePreference = ScoreApp.getPreference()
            preference.setNotShowMyPickDeleteDialog(tvDontShowAgain.isChecked())

            //firebase
            FBUtil.createClickEventData(activity, "일괄해제_마이게임")
        }
        dialogBuilder.setNegativeButton(R.string.favorite_cancel) { dialog, which -> }
        val dialog: AlertDialog = dialogBuilder.create()
        dialog.show()
    }

    /**
     * Deletes the entries and starts push unregistration on a new thread, one game at a time. The
     * reload is posted to mMyPickDeleteHandler so it runs on that handler's looper, not on the
     * worker.
     */
    private fun deleteMyPickInfos(context: Context?, gameUids: ArrayList<String>?) {
        if (context == null || gameUids == null) {
            Log.e(TAG, "deleteMyPickInfos() : nullpointerException")
            return
        }
        Thread(Runnable {
            for (gameUid in gameUids) {
                MyPickDataHandler.deleteMyPickInfo(gameUid)
                MyPickDataHandler.startGamePushUnRegistrationService(context, gameUid)
            }
            // One message is sent after the whole loop, so a bulk delete of several games causes
            // only one reload.
            mMyPickDeleteHandler?.sendEmptyMessage(0)
        }).start()
    }

    /**
     * Asks whether to hide a league. A null league name shows as an empty string in the title. The
     * dialog can't be dismissed by tapping outside, and the analytics event is logged when the
     * dialog is shown, not when it is confirmed.
     */
    private fun showLeagueDeleteDialog(indexItem: LiveChildIndexItem?) {
        if (indexItem == null || activity == null || indexItem.getMainOddGameInfo() == null) {
            Log.e(TAG, "showLeagueDeleteDialog() : nullpointerException")
            return
        }
        val gameInfo = indexItem.getMainOddGameInfo()
        var leagueName = gameInfo.getLeague_name()
        if (leagueName == null) {
            leagueName = ""
        }
        val dialogBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AlertDialog.Builder(activity, R.style.myDialogStyle)
        } else {
            AlertDialog.Builder(activity)
        }
        val title = String.format(requireActivity().resources.getString(R.string.title_dialog_league_delete), leagueName)
        dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(R.string.desc_dialog_league_delete)
        dialogBuilder.setCancelable(false)
        // Saves the league id, name, sport and current time, then reloads. The next render drops
        // that league's games from the main list, though its picked games still show in the
        // my-pick block.
        dialogBuilder.setPositiveButton(R.string.confirm) { dialog, which ->
            val deletedLeague = DeletedLeagueInfo(gameInfo.getLeague_info_seq(),
                gameInfo.getLeague_name(),
                gameInfo.getSports(),
                System.currentTimeMillis())
            DeletedLeagueDataHandler.insertDeleteLeague(deletedLeague)
            requestMainOddList()
        }
        dialogBuilder.setNegativeButton(R.string.favorite_cancel) { dialog, which -> }
        val dialog = dialogBuilder.create()
        dialog.show()

        FBUtil.createClickEventData(activity, "리그삭제_해외배당목록")
    }

    /**
     * Fetches the server's push-settings version and passes it to checkVersion. A null result is
     * ignored and failures are only logged.
     */
    private fun requestPushStatus() {
        Log.i(TAG, "requestPushStatus")

        try {
            val disposable = PushConfigRepository().getPushState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: GetPushStatusResult? ->
                    Log.i(TAG, "isSuccessful()")
                    result?.let {
                        checkVersion(it.getVersion())
                    }
                }, { t: Throwable ->
                    t?.printStackTrace()
                    Log.e(TAG, "onFailure : " + t?.message)
                })
            disposables.add(disposable)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers the push token. Only on a success result does it apply the pending alarm change
     * and store the app version as the push-update version. Failures are logged, so the pending
     * toggle is dropped.
     */
    private fun requestRegistPush() {
        Log.i(TAG, "requestRegistPush()")

        try {
            val disposable = PushConfigRepository().registToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: PushConfigRegistModel ->
                    if (result.isSuccess()) {
                        Log.i(TAG, "requestRegistPush.isSuccessful")
                        // Applies whichever toggle onAlarmOn or onAlarmOff saved last, using
                        // isPushOn and gameUid.
                        pushOnOff()
                        PreferenceUtils.setPushUpdate(activity, "6.3.38")
                        Log.i(TAG, "Push Update is Succes, Preference Version : " +
                            PreferenceUtils.getPushUpdate(activity))
                    }
                }, { t ->
                    t?.printStackTrace()
                })

            disposables.add(disposable)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A missing or empty server version becomes "0.0.0", which is below the app version, so
     * registration runs. Any parse problem is logged and no alarm change is made.
     */
    private fun checkVersion(thisVersion: String?) {
        try {
            Log.e(TAG, "checkVersion")
            var updateVersion = thisVersion
            if (updateVersion == null || updateVersion.length == 0) {
                Log.e(TAG, "version is Empty")
                updateVersion = "0.0.0"
            }

            val appVer = "6.3.38".split(".").toTypedArray()
            val updateVer = updateVersion.split(".").toTypedArray()
            Log.i(TAG, "app Version : " + "6.3.38")
            Log.i(TAG, "update Version : $updateVersion")
            // Registration runs only when the app version is above the server's, compared part by
            // part. Against 6.3.38: "6.3.37" registers, "6.3.38" and "7.0.0" toggle directly.
            // Fewer than three parts or non-numeric parts throw and are caught.
            if (compareVersionParts(appVer, updateVer) > 0) {
                Log.e(TAG, "push Setting is update")
                //push on off setting
                requestRegistPush()

            } else {
                Log.e(TAG, "push Setting is already updated")
                // No registration is needed here. The pending toggle is applied and the app
                // version is stored, so later toggles can pass isUpdated directly.
                pushOnOff()
                PreferenceUtils.setPushUpdate(activity, "6.3.38")
                Log.i(TAG, "Push Update is Succes, Preference Version : " +
                    PreferenceUtils.getPushUpdate(activity))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Compares the first three dot-separated parts as integers and returns the first non-zero
     * result. For "6.3.38" against "6.4.0" the parts give [0, -1, 1], so it returns -1.
     */
    private fun compareVersionParts(appVer: Array<String>, updateVer: Array<String>): Int {
        val diffs = (0..2).map { Integer.parseInt(appVer[it]).compareTo(Integer.parseInt(updateVer[it])) }
        return diffs.firstOrNull { it != 0 } ?: 0
    }

    /**
     * Compares the fixed app version with the one stored after the last push update. Any
     * exception, such as an empty or short stored value, gives false, which sends the toggle
     * through requestPushStatus.
     */
    private fun isUpdated(): Boolean {
        try {
            Log.i(TAG, "isUpdated")
            val pushUpdate: String = PreferenceUtils.getPushUpdate(activity)


            val appVer = "6.3.38".split(".").toTypedArray()
            val updateVer = pushUpdate.split(".").toTypedArray()
            Log.i(TAG, "app Version : " + "6.3.38")
            Log.i(TAG, "save Version : $pushUpdate")

            // The tests are nested: true needs the app major >= saved major, the app minor >=
            // saved minor and the app patch <= saved patch. Saved "6.3.38" gives true; saved
            // "6.3.37" gives false, because 38 > 37.
            if (Integer.parseInt(appVer[0]) >= Integer.parseInt(updateVer[0])) {
                Log.i(TAG, "appVer[0] >= updateVer[0]")
                if (Integer.parseInt(appVer[1]) >= Integer.parseInt(updateVer[1])) {
                    Log.i(TAG, "appVer[1] >= updateVer[1]")
                    return if (Integer.parseInt(appVer[2]) <= Integer.parseInt(updateVer[2])) {
                        Log.e(TAG, "push Setting is already updated")
                        true
                    } else {
                        Log.e(TAG, "request pushStatus")
                        false
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Sends the pending toggle to alarmOn or alarmOff using the saved fields, not the arguments of
     * the original call.
     */
    private fun pushOnOff() {
        if (isPushOn) {
            alarmOn(gameUid)
        } else {
            alarmOff(gameUid)
        }
    }

    /**
     * Removes the my-pick entry, starts push unregistration for the game and reloads, so the
     * my-pick block updates. Exceptions are logged.
     */
    private fun alarmOff(gameUid: String?) {
        try {
            FBUtil.createClickEventData(activity, "삭제_마이게임")
            MyPickDataHandler.deleteMyPickInfo(gameUid)
            MyPickDataHandler.startGamePushUnRegistrationService(activity, gameUid)
            forceRefreshList()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inserts the my-pick entry, starts push registration with three flags set to true and reloads
     * the list so the game shows in the my-pick block.
     */
    private fun alarmOn(gameUid: String?) {
        try {
            FBUtil.createClickEventData(activity, "추가_마이게임")
            MyPickDataHandler.insertMyPick(gameUid)
            MyPickDataHandler.startGamePushRegistrationService(activity,
                gameUid,
                true,
                true,
                true)
            forceRefreshList()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs each time an API timer fires. It is skipped entirely when the tab is not selected. It
     * is the only place that decides whether polling goes on.
     */
    private fun checkAPI() {
        if (!isSelectedFragment) {
            return
        }
        Log.i(TAG, "checkAPI")
        // "i" keeps fetching every autoSeconds. "c" and "e" end the chain until resume or refresh.
        // "a" waits for the earliest start time. Any other value, including null, keeps polling.
        when (mGameListState) {
            "i" -> {
                startAPITimer()
            }
            "c" -> {
                //do nothing
            }
            "e" -> {
                //do nothing
            }
            "a" -> {
                // check time
                checkTimer()
            }
            else -> startAPITimer()
        }
    }

    /**
     * Checks whether the earliest scheduled start time has passed. If it has, fetching resumes
     * through startAPITimer; if not, it checks again in TIMER_SECOND seconds without fetching.
     */
    private fun checkTimer() {
        try {
            val date = System.currentTimeMillis()
            val needTime = Date(date)
            // These formatted strings only go to the log; the decision uses the raw millisecond
            // values.
            val formmater = SimpleDateFormat("YYYY/MM/dd(EEE) HH:mm", Locale.KOREA)
            val nowDate = formmater.format(needTime)
            Log.i(TAG, "now Date : $nowDate")
            needTime.time = mNearTime
            val oldDate = formmater.format(needTime)
            Log.e(TAG, "game date long  : $mNearTime")
            Log.e(TAG, "game date : $oldDate")
            // Both values are epoch milliseconds from the same clock, so the comparison does not
            // depend on time zones.
            if (date >= mNearTime) {
                Log.i(TAG, "Send API and stop timer")
                startAPITimer()
            } else {
                Log.i(TAG, "start timer stop API")
                startTimer()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches now, subject to the isLoading guard, and schedules checkAPI after autoSeconds. The
     * timer is added to the shared disposables, so detachSelf in onPause affects it as well.
     */
    internal fun startAPITimer() {
        Log.i(TAG, "startAPITimer")
        requestMainOddList()
        // The timer runs on the computation scheduler and delivers on the main thread, because
        // checkAPI can start new requests and touch the views.
        val disposable = Observable.timer(autoSeconds, TimeUnit.SECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                checkAPI()
            }
        disposables.add(disposable)
    }

    /**
     * Schedules only another checkTimer, with no fetch, for the time while only scheduled games
     * remain.
     */
    private fun startTimer() {
        Log.i(TAG, "startTimer")
        // TIMER_SECOND is a fixed 60 seconds, independent of the user's refresh setting.
        val disposable = Observable.timer(TIMER_SECOND, TimeUnit.SECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                checkTimer()
            }
        disposables.add(disposable)
    }

    @Deprecated("Use insertMediationNativeAd() instead")
    private fun insertNativeAD() {
    }

    /**
     * Asks the adapter to insert the mediation ad. Exceptions from the adapter are logged, not
     * thrown.
     */
    private fun insertMediationNativeAd() {
        try {
            adapter?.insertMediationNativeAd()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss" and parses it in the device's default time zone.
     */
    private fun setNearTime(date: String?) {
        try {
            val sdFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
            val gameDate = if (date != null) sdFormat.parse(date) else null

            // Keeps the minimum across calls, including those from earlier responses. A null date
            // keeps the value, and a failed parse resets it.
            mNearTime = if (gameDate != null) minOf(mNearTime, gameDate.time)
            else mNearTime
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            mNearTime = 9999999999999L
        }
    }

    /**
     * Called from outside when this tab is selected or left. It does not start or stop timers
     * itself; it only gates checkAPI.
     */
    fun setSelectedFragment(isSelected: Boolean) {
        isSelectedFragment = isSelected
    }
}
