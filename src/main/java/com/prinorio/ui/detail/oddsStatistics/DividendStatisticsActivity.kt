/*
 * Reads a game's identifiers from the launching Intent and shows that game's rate statistics as a
 * list, which can be filtered by game result, game type, league and whether the rate changed.
 * onCreate runs checkExtras, then the toolbar, filter, list and listener setup, and finally
 * requestGetRateInfo. That order matters because the filter maps and the title read the fields
 * that checkExtras fills. Each of the four popups stores one filter value in an mParam field and
 * calls requestGetRateInfo again. The response refills mDividendData in place, and that list is
 * shared with the adapter, which is then told to redraw.
 */
package com.prinorio.ui.detail.oddsStatistics

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration

import com.talralin.ads.nativeads.AdxNativeAdFactory
import com.talralin.ads.nativeads.AdxRecyclerAdapter
import com.talralin.ads.nativeads.position.NativeAdPosition
import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.base.ScoreApp
import com.prinorio.data.source.remote.CommonRemoteDataSourceImpl
import com.prinorio.databinding.ActivityDividendStatisticsBinding
import com.prinorio.di.NetworkModule
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.model.dividend.DividendSummaryInfo
import com.prinorio.network.respone.detail.Pt1RateResponse
import com.prinorio.util.ScreenUtils
import com.prinorio.util.ViewUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Handles clicks on the four filter labels itself. It extends BaseAdActivity, so the lifecycle
 * overrides below also forward events to the banner and to the native ad adapter.
 */
class DividendStatisticsActivity : BaseAdActivity(), View.OnClickListener {

    companion object {
        private const val TAG = "DividendStatisticsActivity"

        private const val NATIVE_AD_POSITION = 2
    }

    private var mGameYear: String = ""
    private var mGameRound: String = ""
    private var mGameNo: String = ""
    private var mSports: String = ""
    /**
     * Also seeds mParamResultType, so the result filter starts on the same result type the screen
     * was opened with.
     */
    private var mRateType: String = ""
    /**
     * An empty string matches the "all" entry in dividendRateChangeList. Unlike the nullable
     * filters below, this one is never null.
     */
    private var mParamRateChange: String = ""
    /**
     * Stays null until a league is picked. After that it holds the picked seq, which is an empty
     * string for the "all" row.
     */
    private var mParamLeagueInfoSeq: String? = null
    private var mParamGameType: String? = null
    private var mParamResultType: String? = null

    private var mDividendRate: String? = null
    /**
     * The adapter keeps this same list instance. Responses must therefore clear and refill it
     * rather than replace it.
     */
    private var mDividendData: MutableList<Any?>? = null

    // 경기결과 - [전체, 승(Win), 무(Draw), 패(Lose)]
    private val gameResultList: MutableMap<String, String> = LinkedHashMap()
    // 경기타입 필터 항목
    private val gameTypeList: MutableMap<String, String> = LinkedHashMap()
    // 리그정보 - [전체, 리그이름...]
    private var mLeagueInfo: List<Pt1RateResponse.LeagueListItem>? = null
    // 배당률변경 - [전체, 변경, 한번도 변경 안 됨]
    private val dividendRateChangeList: MutableMap<String, String> = LinkedHashMap()

    private var mPopupWindowGameResult: PopupWindow? = null
    private var mPopupWindowGameType: PopupWindow? = null
    private var mPopupWindowLeague: PopupWindow? = null
    private var mPopupWindowRateChange: PopupWindow? = null

    private var mAdapter: DividendStatisticsAdapter? = null
    private var mRecyclerAdapter: AdxRecyclerAdapter? = null  // AdxNativeView 와 쓰기 위한 리사이클러 어댑터 추가

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityDividendStatisticsBinding>(
            this,
            R.layout.activity_dividend_statistics
        )
    }

    /**
     * Returns false if the Intent is null or lacks any of the six required extras. A present extra
     * whose value is null becomes an empty string, except dividend_rate, which may stay null.
     */
    private fun checkExtras(data: Intent?): Boolean {
        if (data == null || !data.hasExtra("game_year") || !data.hasExtra("game_round") || !data.hasExtra("game_num") || !data.hasExtra(
                "sports"
            ) || !data.hasExtra("rate_type") || !data.hasExtra("dividend_rate")
        ) {
            Log.e(TAG, "checkExtras() : nullpointerException")
            return false
        }
        mGameYear = data.getStringExtra("game_year") ?: ""
        mGameRound = data.getStringExtra("game_round") ?: ""
        mGameNo = data.getStringExtra("game_num") ?: ""
        mSports = data.getStringExtra("sports") ?: ""
        mRateType = data.getStringExtra("rate_type") ?: ""
        mDividendRate = data.getStringExtra("dividend_rate")

        // 결과의 초기 필터값은 해당 경기결과와 일치하게 해야함
        mParamResultType = mRateType

        // handi_type is optional. Without it mParamGameType stays null, no gameTypeList value
        // matches, and initData sets a null text on the game type label.
        if (data.hasExtra("handi_type")) {
            mParamGameType = data.getStringExtra("handi_type")
        }
        return true
    }

    /**
     * Runs after super.onDestroy. It dismisses the popups and drops references, so the popups and
     * the adapter can be collected with the activity.
     */
    private fun deInit() {
        mPopupWindowGameType?.dismiss()
        mPopupWindowGameType = null
        mPopupWindowGameResult?.dismiss()
        mPopupWindowGameResult = null
        mPopupWindowLeague?.dismiss()
        mPopupWindowLeague = null
        mPopupWindowRateChange?.dismiss()
        mPopupWindowRateChange = null
        mAdapter = null
    }

    /**
     * Undoes showError: the list becomes visible again and the error text is cleared and removed
     * from the layout.
     */
    private fun hideError() {
        binding.lvDividendStatistics.visibility = View.VISIBLE
        binding.errorText.text = ""
        binding.errorText.visibility = View.GONE
    }

    /**
     * Each map is a LinkedHashMap, so insertion order becomes the row order in the popups. For
     * "bs", the game type rows are: all, normal, handicap, U/O, "1", sum, then the three half
     * entries.
     */
    private fun initData() {
        mDividendData = ArrayList()
        // setGameType reads mSports and mParamResultType, so checkExtras must already have run.
        setGameType()
        gameTypeList[toResString(R.string.all)] = ""
        gameTypeList[toResString(R.string.analysis_pick_normal)] = "n"
        gameTypeList[toResString(R.string.odds_filter_handicap)] = "y"
        gameTypeList[toResString(R.string.odds_filter_uo)] = "u"
        if (mSports == "bs") {
            gameTypeList[toResString(R.string.odds_filter_1)] = "1"
        } else if (mSports == "bk") {
            gameTypeList[toResString(R.string.odds_filter_5)] = "5"
        }
        gameTypeList[toResString(R.string.odds_type_sum)] = "e"
        gameTypeList[toResString(R.string.odds_filter_half_nor)] = "hn"
        gameTypeList[toResString(R.string.odds_filter_half_handicap)] = "hy"
        gameTypeList[toResString(R.string.odds_filter_half_uo)] = "hu"
        // Reverse lookup from code to label. For example, handi_type "y" selects the handicap
        // label.
        binding.tvSortGameTypeDividend.text =
            gameTypeList.filterValues { value -> value == mParamGameType }.keys.firstOrNull()
        dividendRateChangeList[toResString(R.string.all)] = ""
        dividendRateChangeList[toResString(R.string.odds_rate_filter_change)] = "y"
        dividendRateChangeList[toResString(R.string.odds_rate_filter_not_change)] = "n"
    }

    private fun initListener() {
        binding.tvSortGameResultDividend.setOnClickListener(this)
        binding.tvSortGameTypeDividend.setOnClickListener(this)
        binding.tvSortLeagueDividend.setOnClickListener(this)
        binding.tvSortRateDividend.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        // A null dividend rate is passed on as an empty string.
        mAdapter = DividendStatisticsAdapter(mDividendData, mDividendRate ?: "")
        val dividerItemDecoration = DividerItemDecoration(
            ScoreApp.applicationContext(),
            DividerItemDecoration.VERTICAL
        )
        val divider = ContextCompat.getDrawable(
            ScoreApp.applicationContext(),
            R.drawable.divider_f1f1f1
        )
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider)
        }
        binding.lvDividendStatistics.addItemDecoration(dividerItemDecoration)
        // 광고제거 설정값을 받아서 - 광고제거가 true 일때 실행
        if (isAdFree()) {
            binding.lvDividendStatistics.adapter = mAdapter
        } else {
            // 광고 표시 위치 생성
            val clientPosition = NativeAdPosition.ClientPosition().apply {
                addFixedPosition(1)
            }
            // RecyclerView AdapterData Source - 광고 생성
            mRecyclerAdapter = AdxNativeAdFactory.getAdxRecyclerAdapter(
                this,
                mAdapter,
                "YOUR_ADX_NATIVE_AD_UNIT_ID",
                clientPosition
            )
            // RecycleView 아답타 사용시
            binding.lvDividendStatistics.adapter = mRecyclerAdapter
            // Ad 광고를 준비하고 수신이 되면 표시한다
            if (AdxNativeAdFactory.isInitialized()) {
                Log.e("ADxNative", "AdxNativeView.AdxNativeAdFactor is Initialized")
                // Ads load only when the factory is initialized. Otherwise the list works through
                // the wrapper without ads.
                mRecyclerAdapter?.loadAds("YOUR_ADX_NATIVE_AD_UNIT_ID")
            } else {
                Log.e("ADxNative", "AdxNativeView.AdxNativeAdFactory is Not Initialized")
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.popup_close)

            // default title setting
            val title = StringBuilder(getString(R.string.title_dividend_statistics))
            // With a rate of "1.85", the title becomes the base title followed by a smaller
            // "(1.85)", rendered by Html.fromHtml.
            if (!mDividendRate.isNullOrEmpty()) {
                title.append(" <small>(").append(mDividendRate).append(")</small>")
            }
            actionBar.title = Html.fromHtml(title.toString())
        }
    }

    private fun logFirebaseEvent() {
        FBUtil.createPVEventData(
            applicationContext,
            "경기상세_배당률통계"
        )
    }

    /**
     * 필터에 따른 변수값을 가공한 배당정보 리스트를 요청한다
     */
    private fun requestGetRateInfo() {
        // Every path through the success and error callbacks below turns this dialog off again.
        showLoadingDialog(true)

        // 배당정보 API 요청
        val disposable =
            CommonRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit())).getPt1Rate(
                mGameYear,
                mGameRound,
                mGameNo,
                mSports,
                mRateType,
                mParamRateChange,
                mParamLeagueInfoSeq,
                mParamGameType,
                mParamResultType
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response: Pt1RateResponse ->
                        if (response.isSuccess) {
                            val data = response.data
                            val info_list = data.pt1_list
                            val rateMatchCnt = data.rate_match_cnt
                            // An empty result hides the list behind the error text. mDividendData,
                            // the header and mLeagueInfo keep their previous contents.
                            if (info_list.isEmpty()) {
                                showError(getString(R.string.empty_str_dividend_statistics))
                            } else {
                                hideError()
                                // Refilling in place keeps the adapter's list reference valid. It
                                // also drops the rows of the earlier filter.
                                mDividendData?.clear()
                                mDividendData?.addAll(info_list)
                                // The league popup uses the list from the last non-empty response.
                                mLeagueInfo = data.league_list

                                // 1. 분석정보 설정
                                val dividendSummaryInfo =
                                    DividendSummaryInfo(mDividendRate, data.pt1_list, rateMatchCnt)
                                // The home win, draw and lose rates of the selected game are set
                                // before calculateSummary runs.
                                dividendSummaryInfo.apply {
                                    setSrcWinRate(data.select_game_info.home_w_rate)
                                    setSrcDrawRate(data.select_game_info.home_d_rate)
                                    setSrcLoseRate(data.select_game_info.home_l_rate)
                                }
                                dividendSummaryInfo.calculateSummary()

                                // 2. 아답터에 분석정보 설정
                                val header = DividendStatisticsAdapter.HeaderData().apply {
                                    sports = mSports
                                    totoItem = data.select_game_info
                                    this.dividendSummaryInfo = dividendSummaryInfo
                                }
                                // The header is replaced on every response, and the notify call
                                // redraws both the header and the rows.
                                mAdapter?.headerData = header
                                mAdapter?.notifyDataSetChanged()

                                // 광고 재갱신
                                mRecyclerAdapter?.refreshAds("YOUR_ADX_NATIVE_AD_UNIT_ID")
                            }
                        } else {
                            // A response that is not successful shows the server's message. A null
                            // message falls back to an empty string in showError.
                            showError(response.message)
                        }
                        showLoadingDialog(false)
                    }
                ) { throwable: Throwable ->
                    showError(throwable.message)
                    showLoadingDialog(false)
                }
        // The subscription is kept in the activity's disposables collection rather than dropped.
        disposables.add(disposable)
    }

    // Game Type setting
    private fun setGameType() {
        // The map is rebuilt from scratch on every call. The draw entry depends on mSports: "bk"
        // and "bs" use their own labels, "vl" has none, and every other sport uses the plain draw
        // label.
        gameResultList.clear()
        gameResultList[toResString(R.string.all)] = ""
        gameResultList[toResString(R.string.win)] = "w"
        when (mSports) {
            "bk" -> {
                gameResultList[toResString(R.string.draw_and_5)] = "d"
            }
            "bs" -> {
                gameResultList[toResString(R.string.draw_and_1)] = "d"
            }
            "vl" -> {
                // vl 종목은 무승부 항목 없음
            }
            else -> {
                gameResultList[toResString(R.string.draw)] = "d"
            }
        }
        gameResultList[toResString(R.string.lose)] = "l"
        // Finds the label for the current result code. For example, with sports "vl" and code "d"
        // there is no match, so the filter resets to "" and the label shows the "all" string.
        val gameResultStr = gameResultList.filterValues { value ->
            value == mParamResultType
        }.keys.firstOrNull()

        if (gameResultStr.isNullOrEmpty()) {
            mParamResultType = ""
            binding.tvSortGameResultDividend.text = getString(R.string.all)
        } else {
            binding.tvSortGameResultDividend.text = gameResultStr
        }
    }

    /**
     * INVISIBLE rather than GONE, so the list keeps its layout space while the error text shows.
     */
    private fun showError(message: String?) {
        binding.lvDividendStatistics.visibility = View.INVISIBLE
        binding.errorText.text = message ?: ""
        binding.errorText.visibility = View.VISIBLE
    }

    /* OnClickListener */
    private fun showPopupWindowGameResult() {
        // Any popup still open from an earlier tap is dismissed before a new one is built.
        if (mPopupWindowGameResult != null) {
            mPopupWindowGameResult?.dismiss()
            mPopupWindowGameResult = null
        }
        val listView = ListView(this)
        val listAdapter = ArrayAdapter(
            this, R.layout.sort_list_row,
            gameResultList.keys
                .toList()
        )
        listView.adapter = listAdapter
        listView.onItemClickListener = AdapterView.OnItemClickListener { adapterView, _, i, _ ->
            val selectedItem = adapterView.adapter.getItem(i).toString()
            // The label comes from this map's own keys, so the lookup returns its code. The "all"
            // label maps to an empty string.
            mParamResultType = gameResultList[selectedItem]
            binding.tvSortGameResultDividend.text = selectedItem
            mPopupWindowGameResult?.dismiss()
            mPopupWindowGameResult = null // 초기화
            requestGetRateInfo()
        }
        // The width is a fixed 150 converted by ScreenUtils, and the height wraps the list.
        mPopupWindowGameResult = PopupWindow(this).apply {
            isFocusable = true
            // 창의 크기 지정
            width = ScreenUtils.getDynamicPixels(
                applicationContext,
                150f
            ).toInt() // 고정된 크기
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView = listView
        }
        // The popup hangs below the filter label, shifted 5 pixels to the left.
        mPopupWindowGameResult?.showAsDropDown(
            binding.tvSortGameResultDividend,
            -5,
            0
        )
    }

    /* OnClickListener */
    private fun showPopupWindowGameType() {
        if (mPopupWindowGameType != null) {
            mPopupWindowGameType?.dismiss()
            mPopupWindowGameType = null
        }
        val listView = ListView(this)
        val listAdapter = ArrayAdapter(
            this, R.layout.sort_list_row,
            gameTypeList.keys
                .toList()
        )
        listView.adapter = listAdapter
        listView.onItemClickListener = AdapterView.OnItemClickListener { adapterView, _, i, _ ->
            val selectedItem = adapterView.adapter?.getItem(i).toString()
            // "all" stores an empty string here, which differs from the initial null when no
            // handi_type was given.
            mParamGameType = gameTypeList[selectedItem]
            // setGameType then rebuilds the result entries and resets the result filter to "all"
            // if its code no longer has a label.
            binding.tvSortGameTypeDividend.text = selectedItem

            // 경기종류에 따른 경기결과 항목 필터 설정 및 재검색
            setGameType()
            mPopupWindowGameType?.dismiss()
            mPopupWindowGameType = null // 초기화
            requestGetRateInfo()
        }
        mPopupWindowGameType = PopupWindow(this).apply {
            isFocusable = true
            // 창의 크기 지정
            width =
                ScreenUtils.getDynamicPixels(this@DividendStatisticsActivity, 150f)
                    .toInt() // 고정된 크기
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView = listView
        }
        mPopupWindowGameType?.showAsDropDown(
            binding.tvSortGameTypeDividend,
            -5,
            0
        )
    }

    /* OnClickListener */
    private fun showPopupWindowLeagueInfos() {
        if (mPopupWindowLeague != null) {
            mPopupWindowLeague?.dismiss()
            mPopupWindowLeague = null
        }
        // Before any non-empty response there are no leagues, so the tap only logs and no popup
        // opens.
        if (mLeagueInfo.isNullOrEmpty()) {
            Log.w(TAG, "showPopupWindowLeagueInfos() : nothing to show")
            return
        }
        val list = ArrayList<Pt1RateResponse.LeagueListItem>()

        // 전체항목
        list.add(Pt1RateResponse.LeagueListItem("", toResString(R.string.all)))
        // The list to display is the "all" row with an empty seq, followed by every league from
        // the last response.
        mLeagueInfo?.let { list.addAll(it) }
        val listAdapter = LeagueInfoAdapter(list)
        val listView = ListView(this)
        listView.adapter = listAdapter
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            val (seq, leagueName) = listAdapter.getItem(i) as Pt1RateResponse.LeagueListItem
            mParamLeagueInfoSeq = seq
            binding.tvSortLeagueDividend.text = leagueName
            mPopupWindowLeague?.dismiss()
            mPopupWindowLeague = null // 초기화
            requestGetRateInfo()
        }
        mPopupWindowLeague = PopupWindow(this).apply {
            isFocusable = true
            // 창의 크기 지정
            width =
                ScreenUtils.getDynamicPixels(this@DividendStatisticsActivity, 150f)
                    .toInt() // 고정된 크기
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView = listView
        }
        mPopupWindowLeague?.showAsDropDown(
            binding.tvSortLeagueDividend,
            -5,
            0
        )
    }

    /* OnClickListener */
    private fun showPopupWindowRateChange() {
        if (mPopupWindowRateChange != null) {
            mPopupWindowRateChange?.dismiss()
            mPopupWindowRateChange = null
        }
        val listView = ListView(this)
        val listAdapter = ArrayAdapter(
            this, R.layout.sort_list_row,
            dividendRateChangeList.keys
                .toList()
        )
        listView.adapter = listAdapter
        listView.onItemClickListener = AdapterView.OnItemClickListener { adapterView, _, i, _ ->
            val selectedItem = adapterView.adapter.getItem(i).toString()
            // A missing key falls back to an empty string, which keeps this filter non-null.
            mParamRateChange = dividendRateChangeList[selectedItem] ?: ""
            binding.tvSortRateDividend.text = selectedItem
            mPopupWindowRateChange?.dismiss()
            mPopupWindowRateChange = null // 초기화
            requestGetRateInfo()
        }
        mPopupWindowRateChange = PopupWindow(this).apply {
            isFocusable = true
            // 창의 크기 지정
            width =
                ScreenUtils.getDynamicPixels(this@DividendStatisticsActivity, 150f)
                    .toInt() // 고정된 크기
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView = listView
        }
        mPopupWindowRateChange?.showAsDropDown(
            binding.tvSortRateDividend,
            -5, 0
        )
    }

    /**
     * The exit animation is set after super.finish, so leaving the screen slides it downward.
     */
    override fun finish() {
        super.finish()

        // Reverse - 상 -> 하
        overridePendingTransition(0, R.anim.slide_down_activity)
    }

    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_sort_game_result_dividend -> showPopupWindowGameResult()
            R.id.tv_sort_game_type_dividend -> showPopupWindowGameType()
            R.id.tv_sort_league_dividend -> showPopupWindowLeagueInfos()
            R.id.tv_sort_rate_dividend -> showPopupWindowRateChange()
        }
    }

    /**
     * The first access to binding in onCreate inflates the layout through
     * DataBindingUtil.setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        // 필수 Intent 값 체크
        if (!checkExtras(intent)) {
            finish()
        }
        initToolbar()
        initData()
        initRecyclerView()
        initListener()

        // 서버 데이터 갱신
        requestGetRateInfo()

        // 페이지뷰 로그 전송
        logFirebaseEvent()
    }

    /**
     * The ad adapter and the banner are destroyed before super.onDestroy. The popups and the
     * adapter reference are released after it, in deInit.
     */
    override fun onDestroy() {
        mRecyclerAdapter?.destroy()
        binding.adMobBanner.onDestroy()
        super.onDestroy()
        deInit()
        // Any exception from unbinding the view tree or the gc request is printed and not
        // rethrown.
        try {
            ViewUtils.unbindDrawables(window.decorView)
            Runtime.getRuntime().gc()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button, shown with the close icon, goes through finish and so also plays the
        // slide-down animation.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Forwards pause and resume to the banner so it follows the activity's lifecycle.
        binding.adMobBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }

    /**
     * 리그 리스트 아답터
     */
    class LeagueInfoAdapter(private val mData: ArrayList<Pt1RateResponse.LeagueListItem>) :
        BaseAdapter() {
        /**
         * Caches the row's TextView in the view's tag so recycled rows skip findViewById.
         */
        inner class ViewHolder {
            var tvLeagueName: TextView? = null
        }

        override fun getCount(): Int {
            return mData.size
        }

        override fun getItem(i: Int): Any {
            return mData[i]
        }

        /**
         * Every row reports id 0.
         */
        override fun getItemId(i: Int): Long {
            return 0
        }

        /**
         * The row view is inflated only when no recycled view is given. In both cases the holder
         * is read back from the tag, and the league name is written into it.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            var view = view
            var leagueName: String? = null
            var viewHolder: ViewHolder? = null
            if (view == null) {
                viewHolder = ViewHolder()
                view = LayoutInflater.from(viewGroup.context).inflate(R.layout.sort_list_row, viewGroup, false)
                viewHolder.tvLeagueName = view.findViewById(android.R.id.text1)
                view.tag = viewHolder
            }
            // component2 is the name, matching the second argument of the "all" row.
            leagueName = mData[i].component2()
            viewHolder = view!!.tag as ViewHolder
            viewHolder.tvLeagueName?.text = leagueName
            return view
        }
    }
}
