/*
 * Shows one match's detail record: a header with team names, logos and score, a box score, a
 * column of sport-specific stat rows in contentLayout, and a RecyclerView list of timeline
 * sections, lineups, upcoming games and fact items. requestRecord sends one request through
 * Retrofit, and a non-null response clears contentLayout and flows into renderRecord. renderRecord
 * fills the header and box score, records in periodsShown which periods have data, and adds stat
 * rows. It then calls addHighlights to build timeline items and hands the items list to the
 * adapter. The timeline builders share the running teamScores, scoringFlags and quarterScores
 * arrays, so each section resets or continues them in a fixed call order. A repeating subscription
 * is set up in onStart, and when ads are shown a widget kept in the companion object is created in
 * onCreate and its scrolling is switched against the list's.
 */
package com.prinorio.ui.detailrecord

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.internal.l
import com.google.android.material.appbar.AppBarLayout
import com.taboola.android.TaboolaWidget
import com.taboola.android.globalNotifications.GlobalNotificationReceiver
import com.taboola.android.listeners.ScrollToTopListener
import com.taboola.android.utils.SdkDetailsHelper
import com.prinorio.R
import com.prinorio.ad.admob.AdmobBannerView
import com.prinorio.base.BaseActivity
import com.prinorio.base.ScoreApp
import com.prinorio.custom.view.BallCount
import com.prinorio.custom.view.ScoreTextView
import com.prinorio.custom.view.StrokeTextView
import com.prinorio.gallery.DisplayUtils
import com.prinorio.model.detailrecord.DetailRecordModel
import com.prinorio.model.detailrecord.Highlight
import com.prinorio.network.ApiProvider
import com.prinorio.network.ApiService
import com.prinorio.ui.detail.model.BoxScoreData
import com.prinorio.ui.detail.view.BoxScoreView
import com.prinorio.ui.detailrecord.adapter.RecordAdapter
import com.prinorio.ui.detailrecord.item.HeaderItem
import com.prinorio.ui.detailrecord.item.PlayerResultItem
import com.prinorio.ui.detailrecord.item.RecordDividerItem
import com.prinorio.ui.detailrecord.item.RecordScoreItem
import com.prinorio.ui.detailrecord.item.ScoreLineItem
import com.prinorio.ui.detailrecord.item.StatCompareItem
import com.prinorio.ui.detailrecord.item.WiseFactItem
import com.prinorio.util.ImageLoader
import com.prinorio.util.ScoreUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.d0
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as its own click listener for the scroll-to-top button, as the listener for the widget
 * library's global notifications (the taboola callbacks below, wired through
 * notificationReceiver), and as the scroll-to-top listener whose onTaboolaWidgetOnTop hands
 * scrolling back to the list.
 */
class DetailRecordActivity : BaseActivity(), View.OnClickListener,
    GlobalNotificationReceiver.OnGlobalNotificationsListener, ScrollToTopListener {
    /**
     * Registered with this activity in onResume and unregistered in onPause, both only when ads
     * are shown, so the listener is attached only while the screen is in the foreground.
     */
    var notificationReceiver = GlobalNotificationReceiver()

    /**
     * Shows the game date for state "a" and the canceled text for state "c"; for other states it
     * is hidden and vsView shows instead.
     */
    lateinit var dateView: TextView
    /**
     * This view and the ones down to thirdBaseRunnerView live inside the "Screenbaseball" panel;
     * they are bound once in onCreate and filled by addHighlights only when sports is "bs" and the
     * game state is "i".
     */
    lateinit var pitcherView: TextView
    lateinit var catcherView: TextView
    lateinit var firstBaseView: TextView
    lateinit var secondBaseView: TextView
    lateinit var thirdBaseView: TextView
    lateinit var shortstopView: TextView
    lateinit var leftFieldView: TextView
    lateinit var centerFieldView: TextView
    lateinit var rightFieldView: TextView
    lateinit var batterView: TextView
    lateinit var firstBaseRunnerView: TextView
    lateinit var secondBaseRunnerView: TextView
    lateinit var thirdBaseRunnerView: TextView

    //highlight-baseball
    lateinit var nextBatterLayout: LinearLayout
    /**
     * The ball, strike and out counters each get the whole Highlight object through setHighlight
     * and are refreshed right after, all from the same step in addHighlights.
     */
    lateinit var ballCount: BallCount
    lateinit var strikeCount: BallCount
    lateinit var outCount: BallCount

    //ADMOB
    var adBannerView: AdmobBannerView? = null
    /**
     * Holds the value from ScoreUtils.getServiceCountry despite its name; requestRecord sends it
     * as the country argument and skips the time offset when it equals "kr" in any case.
     */
    var today: String? = null

    /**
     * State code copied from the response's top info and compared case-insensitively against "a",
     * "c", "e" and "i". When a response has no top info it keeps the previous value, and before
     * the first response it is null, which makes every such comparison false.
     */
    var gameState: String? = null
    /**
     * Poll period in milliseconds, set in onCreate from a preference before onStart uses it as the
     * interval of the repeating subscription.
     */
    var refreshInterval = 0

    /**
     * Column holding the stat rows and player result views; it is emptied on every non-null
     * response and again at the start of each sport branch in renderRecord.
     */
    lateinit var contentLayout: LinearLayout
    lateinit var recyclerView: RecyclerView
    lateinit var scrollTopButton: View
    lateinit var progressBar: ProgressBar
    lateinit var appBarLayout: AppBarLayout
    /**
     * Looked up by the string keys "Header", "Scoreboard", "Screenbaseball" and "ShareBar". The
     * "Scoreboard" entry is cast to BoxScoreView in renderRecord, so that layout view has to be
     * one.
     */
    lateinit var viewMap: HashMap<String, View?>

    lateinit var homeScoreView: ScoreTextView
    lateinit var awayScoreView: ScoreTextView
    lateinit var homeLogoView: ImageView
    lateinit var awayLogoView: ImageView
    lateinit var homeNameView: StrokeTextView
    lateinit var awayNameView: StrokeTextView
    lateinit var vsView: TextView
    var refreshMenuItem: MenuItem? = null
    /**
     * Created in onCreate with the sports code; it is given the items list after every render and
     * after each ad arrives.
     */
    var adapter: RecordAdapter? = null

    /**
     * Intent extras read in onCreate; scheduleSeq is sent with every record request and the two
     * team seqs build the logo image URLs.
     */
    var scheduleSeq: String? = null
    var homeTeamInfoSeq: String? = null
    var awayTeamInfoSeq: String? = null
    /**
     * The sports code picks every sport-specific branch: "sc", "bk", "bs", "es", "vl", "ft" and
     * "hk" appear below. The when branches compare it exactly while the other comparisons ignore
     * case, so only lower-case codes reach the when branches.
     */
    var modifySports: String? = ""
    var sports: String? = ""

    /**
     * Row list for the RecyclerView. renderRecord clears it and rebuilds it in order: the "bs"
     * starting lineup, timeline sections from addHighlights, next-game entries, then fact items;
     * the same list object is passed to the adapter each time.
     */
    val items: ArrayList<Any> = ArrayList()
    /**
     * Holds the two possession-bar animators from the latest "sc" render; it is cleared before
     * they are added, so it never holds more than two.
     */
    val animators = ArrayList<ObjectAnimator>()
    /**
     * Once set, the possession bar animation is not played again; later refreshes only change the
     * bar widths.
     */
    var animationStarted = false
    /**
     * Running [home, away] score while timeline and shootout items are built. addPenaltyShootout,
     * addScoreItems and the "sc" half split reset it to 0-0, while buildExtraTimeItems continues
     * from the halves, so extra-time headers show totals that include the earlier goals.
     */
    val teamScores = intArrayOf(0, 0)
    /**
     * Per-team result of the kick in the row being built: 1 for a scored kick and 0 for a miss, as
     * set by markScoringTeam. The value 2 is what addPenaltyShootout passes for the side with no
     * kick in a row, and it is also the starting value.
     */
    val scoringFlags = intArrayOf(2, 2)
    /**
     * Score at the end of each period as "home - away", index 0 for period 1. Index 0 starts at "0
     * - 0" and the rest are filled by setQuarterScore; addPeriodItems puts the entry into each
     * period header.
     */
    val quarterScores = arrayOf("0 - 0", "", "", "", "")
    /**
     * Periods "1" to "5" that have box-score data. Entries are only ever set to true in
     * renderRecord and never removed in this class, so a period stays shown across refreshes;
     * addPeriodItems and the "sc" branch of addHighlights read it.
     */
    val periodsShown = HashMap<String, Boolean>()
    /**
     * True until the first response or failure. renderRecord runs before onResponse clears it, so
     * the first render configures the box score view with setSports and setBSVisible(false) and
     * later renders skip that.
     */
    var firstLoad = true

    /**
     * Every exit path, including the toolbar home button, returns RESULT_OK to the caller.
     */
    override fun finish() {
        setResult(RESULT_OK)

        super.finish()
    }

    /**
     * Only the scroll-to-top button is handled: it expands the app bar, moves the list back to
     * position 0 and scrolls the ad widget to its origin. Any exception is printed and swallowed,
     * and a null view or id yields Unit.
     */
    override fun onClick(v: View?) = v?.id?.let { v_ ->
        if (v_ == R.id.detail_record_scroll_top_button) {
            try {
                appBarLayout.setExpanded(true)
                recyclerView.n0(0)
                if (taboolaWidget != null)  taboolaWidget?.scrollTo(0, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } ?: Unit

    /**
     * Screen width in dp, rounded to the nearest whole value in onCreate; setBarWidth sizes the
     * possession bars from it.
     */
    var screenWidthDp = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_record)

        // For ad-free users no widget is created and the companion taboolaWidget field is left as
        // it is.
        if (isAdFree()) {
            Log.d("DetailRecordActivity", "AD Free")
        } else {
            var widget: TaboolaWidget?
            try {
                // Creation and sizing sit in a try block; any exception leaves widget null, so the
                // setup below is skipped and taboolaWidget becomes null.
                widget = TaboolaWidget(this)

                // The widget is made twice the display height tall and as wide as its parent.
                val widgetHeight = SdkDetailsHelper.getDisplayHeight(this) * 2
                val parentParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    widgetHeight
                )
                widget.setLayoutParams(parentParams)
            } catch (e: Exception) {
                e.printStackTrace()
                widget = null
            }
            // Stored in the companion object, so the widget outlives this instance; onDestroy only
            // clears it when the widget's context is this activity.
            taboolaWidget = widget
            // All properties, the listener and the extra properties are set before fetchContent is
            // called at the end of this block.
            if (widget != null) {
                widget
                    .setPublisher("TABOOLA_PUBLISHER_ID")
                    .setMode("thumbs-feed-01")
                    .setPageType("article")
                    .setPlacement("Match Information")
                    .setTargetType("mix")
                    .setPageUrl("http://www.sportsapp.example")
                    .setViewId("123456")
                // Registering this activity routes the widget's top-reached event to
                // onTaboolaWidgetOnTop.
                widget.registerScrollToTopListener(this)
                // Starts with scroll interception on; scrollListener and onTaboolaWidgetOnTop
                // switch it afterwards through setTaboolaScrollEnabled.
                widget.setInterceptScroll(true)
                val properties = HashMap<String, String>()
                properties["useOnlineTemplate"] = true.toString()
                widget.setExtraProperties(properties)
                widget.fetchContent()
            }
        }

        // Pixel width divided by density, plus 0.5 and truncated, rounds to the nearest dp: 1080
        // px at density 3.0 gives 360.5, stored as 360.
        screenWidthDp =
            (DisplayUtils.getScreenSize(this).x / DisplayUtils.getDisplayMetrics(this).density + 0.5).toInt()
        viewMap = HashMap()
        contentLayout = findViewById(R.id.detail_record_content_layout)
        recyclerView = findViewById(R.id.detail_record_recyclerview)
        scrollTopButton = findViewById(R.id.detail_record_scroll_top_button)
        progressBar = findViewById(R.id.detail_record_content_progress)
        appBarLayout = findViewById(R.id.appbar)
        // The preference holds seconds and is converted to milliseconds; an unset preference gives
        // 10 * 1000 = 10000.
        refreshInterval =
            ScoreApp.getInstance().preferences.getInt("record_refresh_time", 10) * 1000
        // !isAdFree() 일 때만 스크롤 버튼 생성.
        if (isAdFree()) {
            scrollTopButton.visibility = View.GONE
        } else {
            scrollTopButton.visibility = View.VISIBLE
            // Only here is the activity attached as the button's click listener, so onClick fires
            // for it only when ads are shown.
            scrollTopButton.setOnClickListener(this)
        }
        // The four panels are found once and later reached by key through viewMap.
        viewMap["Header"] = findViewById<View>(R.id.detail_record_header)
        viewMap["Scoreboard"] = findViewById<View>(R.id.detail_record_scoreboard)
        viewMap["Screenbaseball"] = findViewById<View>(R.id.detail_record_highlight_baseball)
        viewMap["ShareBar"] = findViewById<View>(R.id.detail_record_share_bar)
        val headerView = viewMap["Header"]

        // The !! makes onCreate fail at once if the layout lacks the header panel; every header
        // view below is searched inside it.
        homeScoreView = headerView!!.findViewById(R.id.record_home_team_score)
        awayScoreView = headerView.findViewById(R.id.record_away_team_score)
        homeLogoView = headerView.findViewById(R.id.record_home_logo)
        awayLogoView = headerView.findViewById(R.id.record_away_logo)
        homeNameView = headerView.findViewById(R.id.record_home_team_name)
        awayNameView = headerView.findViewById(R.id.record_away_team_name)
        dateView = headerView.findViewById(R.id.record_game_date)
        vsView = headerView.findViewById(R.id.record_vs)
        // The same fail-at-once rule holds for the baseball panel, which holds the field
        // positions, runners, counters and next-batter list.
        val baseballHighlight = viewMap["Screenbaseball"] as View?
        pitcherView = baseballHighlight!!.findViewById(R.id.presenter_game_screen_current_pitcher)
        catcherView = baseballHighlight.findViewById(R.id.presenter_game_screen_defense_c)
        firstBaseView = baseballHighlight.findViewById(R.id.presenter_game_screen_defense_1b)
        secondBaseView = baseballHighlight.findViewById(R.id.presenter_game_screen_defense_2b)
        thirdBaseView = baseballHighlight.findViewById(R.id.presenter_game_screen_defense_3b)
        shortstopView = baseballHighlight.findViewById(R.id.presenter_game_screen_defense_ss)
        leftFieldView = baseballHighlight.findViewById(R.id.presenter_game_screen_defense_lf)
        centerFieldView = baseballHighlight.findViewById(R.id.presenter_game_screen_defense_cf)
        rightFieldView = baseballHighlight.findViewById(R.id.presenter_game_screen_defense_rf)
        batterView = baseballHighlight.findViewById(R.id.presenter_game_screen_current_batter)
        firstBaseRunnerView =
            baseballHighlight.findViewById(R.id.presenter_game_screen_current_runner_1b)
        secondBaseRunnerView =
            baseballHighlight.findViewById(R.id.presenter_game_screen_current_runner_2b)
        thirdBaseRunnerView =
            baseballHighlight.findViewById(R.id.presenter_game_screen_current_runner_3b)
        nextBatterLayout = baseballHighlight.findViewById(R.id.presenter_game_screen_next_batters)
        ballCount = baseballHighlight.findViewById(R.id.presenter_game_screen_ball_count)
        strikeCount = baseballHighlight.findViewById(R.id.presenter_game_screen_strike_count)
        outCount = baseballHighlight.findViewById(R.id.presenter_game_screen_out_count)

        //ADMOB
        adBannerView = findViewById(R.id.detailrecod_admobView)

        // Four empty stat rows fill the column before data arrives; onResponse removes them with
        // removeAllViews once a body is received.
        contentLayout.addView(StatRowView(this@DetailRecordActivity))
        contentLayout.addView(StatRowView(this@DetailRecordActivity))
        contentLayout.addView(StatRowView(this@DetailRecordActivity))
        contentLayout.addView(StatRowView(this@DetailRecordActivity))
        // Missing extras come back as null; the catch block only runs on a NullPointerException
        // and then sets every field except modifySports to an empty string.
        try {
            val i = intent
            modifySports = i.getStringExtra("modify_sports")
            sports = i.getStringExtra("sports")
            scheduleSeq = i.getStringExtra("schedule_seq")
            homeTeamInfoSeq = i.getStringExtra("home_team_info_seq")
            awayTeamInfoSeq = i.getStringExtra("away_team_info_seq")
        } catch (e: NullPointerException) {
            sports = ""
            scheduleSeq = ""
            homeTeamInfoSeq = ""
            awayTeamInfoSeq = ""
        }
        val layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = layoutManager
        // The adapter receives the sports code at construction, so the intent has to be read
        // before this line.
        val recordAdapter = RecordAdapter(sports)
        adapter = recordAdapter
        recyclerView.adapter = recordAdapter
        // The scroll listener only switches ad widget scrolling, so it is attached only when ads
        // are shown.
        if (!isAdFree()) recyclerView.j(scrollListener)

        // Computed once from the app's language and country codes and reused for every request.
        today = ScoreUtils.getServiceCountry(
            ScoreApp.getInstance().getLanguageCode(),
            ScoreApp.getInstance().getCountryCode()
        )
        setSupportActionBar(findViewById<Toolbar>(R.id.detail_record_toolbar))

        // If there is no support action bar the !! throws, the catch logs it and the toolbar stays
        // as inflated.
        try {
            val actionBar = supportActionBar!!
            actionBar.q()
            actionBar.p(true)
            actionBar.t(R.drawable.oddeye)
            actionBar.x(resources.getString(R.string.title_match_information))
        }catch (e: NullPointerException) {
            Log.e("DetailRecordActivity", "NullPointerException : $e")
        }

        d0.i(applicationContext, "\uacbd\uae30\uc0c1\uc138_\uacbd\uae30\uc815\ubcf4")
    }

    /**
     * Keeps the refresh item and always hides the force-refresh item from menu_record.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_record, menu)
        refreshMenuItem = menu.findItem(R.id.menu_refresh)
        menu.findItem(R.id.menu_force_refresh).isVisible = false
        return true
    }

    /**
     * Home finishes with RESULT_OK. The refresh item is disabled before the request, and because
     * the check requires it to be enabled, further taps fall through to false while it is off;
     * errors from the progress bar and from requestRecord are caught separately so one does not
     * stop the other.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        if (item.itemId == R.id.menu_refresh && item.isEnabled) {
            item.isEnabled = false
            try {
                progressBar.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                requestRecord()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        return false
    }

    //ADMOB
    override fun onDestroy() {
        // The banner is released before the base class tears down. The companion widget is cleared
        // only when it was created with this activity as context, so a widget created by another
        // instance survives.
        adBannerView?.onDestroy()
        compositeDisposable.d()
        if (taboolaWidget?.context === this) taboolaWidget = null
        super.onDestroy()
    }

    /**
     * Mirrors onResume: the banner pauses and, when ads are shown, the notification listener and
     * receiver are detached.
     */
    override fun onPause() {
        super.onPause()
        adBannerView?.pause()
        if (!isAdFree()) {
            notificationReceiver.unregisterNotificationsListener()
            notificationReceiver.unregisterReceiver(this@DetailRecordActivity)
        }
    }

    /**
     * The banner resumes and, when ads are shown, the notification listener and receiver are
     * registered for this activity until the next onPause.
     */
    override fun onResume() {
        super.onResume()
        adBannerView?.resume()
        if (!isAdFree()) {
            notificationReceiver.registerNotificationsListener(this@DetailRecordActivity)
            notificationReceiver.registerReceiver(this@DetailRecordActivity)
        }
    }

    override fun onStart() {
        super.onStart()

        // Periodically reload the record while the screen is visible
        val disposable = io.reactivex.p.c(0L, refreshInterval.toLong())
            .l(io.reactivex.schedulers.a.c)
            .g(io.reactivex.schedulers.a.b)
            .i(RecordPollConsumer(this@DetailRecordActivity))
        // Kept in the same compositeDisposable that onStop and onDestroy act on; each onStart adds
        // a new subscription.
        compositeDisposable.b(disposable)
    }

    override fun onStop() {
        super.onStop()

        compositeDisposable.d()
    }

    /**
     * While the list cannot scroll further up, the ad widget's scrolling and interception are
     * switched off; once the list has moved away from its top, both are switched on again.
     */
    val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(-1)) {
                    setTaboolaScrollEnabled(false)
                } else
                    setTaboolaScrollEnabled(true)
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        }

    /**
     * Builds the API service from ApiProvider's Retrofit instance and enqueues one asynchronous
     * record request for scheduleSeq. Both callbacks clear firstLoad and post
     * RefreshCompleteRunnable one second later.
     */
    fun requestRecord() {
        val service = ApiProvider.getRetrofit().create(ApiService::class.java)
        val headers = com.facebook.appevents.aam.c.y()
        val seq = scheduleSeq
        val country = today
        val timeOffset: String
        // For the "kr" service country no offset is sent. Otherwise the current instant is
        // formatted twice with the same pattern, first in the default zone and then in GMT, and
        // ScoreUtils.getTimeOffset gets both strings; a device at UTC+9 at 21:00 yields "...
        // 21:00:00" and "... 12:00:00".
        if ("kr".equals(country, ignoreCase = true)) {
            timeOffset = ""
        } else {
            val calendar = Calendar.getInstance()
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val localTime = format.format(calendar.time)
            // The zone is switched only after localTime is formatted, since the formatter uses the
            // default zone until then.
            format.timeZone = TimeZone.getTimeZone("GMT")
            timeOffset = ScoreUtils.getTimeOffset(format.format(calendar.time), localTime)
        }
        service.getDetailRecord(headers, seq, "a", "6.7.5", country, timeOffset)
            .enqueue(object : Callback<DetailRecordModel> {
                // On failure the screen keeps its current content; firstLoad is still cleared and
                // RefreshCompleteRunnable is posted after 1000 ms, as on success.
                override fun onFailure(call: Call<DetailRecordModel>, t: Throwable) {
                    Log.e("DetailRecordActivity", "onFailure : " + t.message)
                    firstLoad = false
                    Handler().postDelayed(RefreshCompleteRunnable(this@DetailRecordActivity), 1000L)
                }

                override fun onResponse(
                    call: Call<DetailRecordModel>,
                    response: Response<DetailRecordModel>
                ) {
                    // Only a non-null body clears the stat column and renders; a null body, as
                    // Retrofit returns for an error status, keeps the old views and items.
                    val body = response.body()
                    if (body != null) {
                        contentLayout.removeAllViews()
                        renderRecord(body)
                    } else {
                        Log.d("DetailRecordActivity", "response is null")
                    }
                    firstLoad = false
                    // Handler() takes the looper of the calling thread; Retrofit on Android
                    // delivers enqueue callbacks on the main thread, so the runnable runs there
                    // after 1000 ms.
                    Handler().postDelayed(RefreshCompleteRunnable(this@DetailRecordActivity), 1000L)
                }
            })
    }

    /**
     * Rebuilds the screen from one response in a fixed order. The header and box score come first,
     * because they set gameState and periodsShown; then the sport-specific stat rows; then
     * addHighlights, which reads both. Next come the next games, the empty label and the facts,
     * and finally the adapter update.
     */
    fun renderRecord(newRecord: DetailRecordModel) {
        if (!items.isEmpty()) {
            items.clear()
        }
        // Without top info the header is hidden, the box score and extra marker are skipped, and
        // gameState keeps its previous value for the steps below.
        val info = newRecord.getData.getTopInfo
        if (info == null) {
            viewMap["Header"]!!.visibility = View.GONE
        } else {
            gameState = info.state
            val homeScore = Integer.toString(l.l(info))
            val awayScore = Integer.toString(l.i(info))
            homeScoreView.setScore(homeScore, gameState)
            awayScoreView.setScore(awayScore, gameState)
            var homeName: String? = null
            var awayName: String? = null
            val curHomeScore: String
            val curAwayScore: String
            var previousHomeTeamSeq: String? = null
            var previousAwayTeamSeq: String? = null
            homeName = info.homeTeamName
            awayName = info.awayTeamName
            // The comparisons below read these strings back from the views after setScore, and
            // toInt requires them to be plain integers.
            curHomeScore = homeScoreView.text.toString()
            curAwayScore = awayScoreView.text.toString()
            // Logos come from the team seqs passed in the intent, not from the response.
            previousHomeTeamSeq = homeTeamInfoSeq
            previousAwayTeamSeq = awayTeamInfoSeq
            homeNameView.text = if (homeName == null) "" else ScoreUtils.toDisplayTeamName(homeName)
            awayNameView.text = if (awayName == null) "" else ScoreUtils.toDisplayTeamName(awayName)
            // The header layout depends on the state. "a" shows the date and hides the scores, and
            // "c" shows the canceled text in red and hides the scores. "e" shows both scores with
            // the leader in bold blue and the other side in icon_label color. Any other state does
            // the same but uses black for the trailing or tied side. For example, in state "e" a
            // 3-1 home lead makes the home score bold blue and the away score icon_label.
            if (info.state.equals("a", ignoreCase = true)) {
                vsView.visibility = View.GONE
                dateView.visibility = View.VISIBLE
                // gameDate is parsed with the pattern "yyyy-MM-dd HH:mm:ss" before ScoreUtils
                // formats it for display.
                dateView.text = ScoreUtils.formatGameDate(
                    this@DetailRecordActivity,
                    ScoreUtils.parseDate(info.gameDate, "yyyy-MM-dd HH:mm:ss")
                )
                homeScoreView.visibility = View.GONE
                awayScoreView.visibility = View.GONE
            } else if (info.state.equals("c", ignoreCase = true)) {
                vsView.visibility = View.GONE
                dateView.visibility = View.VISIBLE
                dateView.text = resources.getString(R.string.state_canceled)
                dateView.setTextColor(resources.getColor(com.fennera.sdk.R.color.red))
                homeScoreView.visibility = View.GONE
                awayScoreView.visibility = View.GONE
            } else if ("e".equals(info.state, ignoreCase = true)) {
                vsView.visibility = View.VISIBLE
                dateView.visibility = View.GONE
                homeScoreView.visibility = View.VISIBLE
                awayScoreView.visibility = View.VISIBLE
                if (curHomeScore.toInt() > curAwayScore.toInt()) {
                    homeScoreView.setTextColor(resources.getColor(R.color.blue))
                    homeScoreView.typeface = Typeface.DEFAULT_BOLD
                    awayScoreView.setTextColor(resources.getColor(R.color.icon_label))
                    awayScoreView.typeface = Typeface.DEFAULT
                } else if (curHomeScore.toInt() < curAwayScore.toInt()) {
                    awayScoreView.setTextColor(resources.getColor(R.color.blue))
                    awayScoreView.typeface = Typeface.DEFAULT_BOLD
                    homeScoreView.setTextColor(resources.getColor(R.color.icon_label))
                    homeScoreView.typeface = Typeface.DEFAULT
                } else {
                    homeScoreView.setTextColor(resources.getColor(R.color.icon_label))
                    homeScoreView.typeface = Typeface.DEFAULT
                    awayScoreView.setTextColor(resources.getColor(R.color.icon_label))
                    awayScoreView.typeface = Typeface.DEFAULT
                }
            } else {
                vsView.visibility = View.VISIBLE
                dateView.visibility = View.GONE
                homeScoreView.visibility = View.VISIBLE
                awayScoreView.visibility = View.VISIBLE
                if (curHomeScore.toInt() > curAwayScore.toInt()) {
                    homeScoreView.setTextColor(resources.getColor(R.color.blue))
                    homeScoreView.typeface = Typeface.DEFAULT_BOLD
                    awayScoreView.setTextColor(resources.getColor(com.fennera.sdk.R.color.black))
                    awayScoreView.typeface = Typeface.DEFAULT
                } else if (curHomeScore.toInt() < curAwayScore.toInt()) {
                    awayScoreView.setTextColor(resources.getColor(R.color.blue))
                    awayScoreView.typeface = Typeface.DEFAULT_BOLD
                    homeScoreView.setTextColor(resources.getColor(com.fennera.sdk.R.color.black))
                    homeScoreView.typeface = Typeface.DEFAULT
                } else {
                    homeScoreView.setTextColor(resources.getColor(com.fennera.sdk.R.color.black))
                    homeScoreView.typeface = Typeface.DEFAULT
                    awayScoreView.setTextColor(resources.getColor(com.fennera.sdk.R.color.black))
                    awayScoreView.typeface = Typeface.DEFAULT
                }
            }
            val finalPreviousHomeTeamSeq = previousHomeTeamSeq
            val finalPreviousAwayTeamSeq = previousAwayTeamSeq
            // A logo is requested only when its seq is non-empty; a seq of "123" gives
            // imageBaseUrl + "/data/sports_db/team_123.png".
            if (!(finalPreviousHomeTeamSeq ?: "").equals("", ignoreCase = true)) {
                ImageLoader.loadImage(
                    homeLogoView,
                    ApiProvider.imageBaseUrl + "/data/sports_db/team_" + (finalPreviousHomeTeamSeq
                        ?: "") + ".png"
                )
            }
            if (!(finalPreviousAwayTeamSeq ?: "").equals("", ignoreCase = true)) {
                ImageLoader.loadImage(
                    awayLogoView,
                    ApiProvider.imageBaseUrl + "/data/sports_db/team_" + (finalPreviousAwayTeamSeq
                        ?: "") + ".png"
                )
            }
            // A null box score hides the scoreboard panel and also skips the period flags and the
            // extra result marker below.
            if (info.getBoxscore == null) {
                viewMap["Scoreboard"]!!.visibility = View.GONE
            } else {
                // setSports and setBSVisible(false) run only on the first load; every render then
                // passes fresh BoxScoreData and refreshes.
                val view = viewMap["Scoreboard"] as BoxScoreView
                if (firstLoad) {
                    view.setSports(sports, modifySports)
                    view.setBSVisible(false)
                }
                val data = BoxScoreData().apply {
                    this.sports = this@DetailRecordActivity.sports
                    boxscore = info.getBoxscore
                    gameStatus = info.state
                    homeTeamName = info.homeTeamName
                    awayTeamName = info.awayTeamName
                }
                view.setScoreData(data)
                view.refresh()
                // Each period whose home or away entry is non-empty gets a flag, with indexes 0 to
                // 2 marking "1" to "3". The score lists need at least three entries, and four when
                // sports is not "hk".
                if (!TextUtils.isEmpty(info.getBoxscore.homeScore.get(0))
                    || !TextUtils.isEmpty(info.getBoxscore.awayScore.get(0))
                ) {
                    periodsShown["1"] = true
                }
                if (!TextUtils.isEmpty(info.getBoxscore.homeScore.get(1))
                    || !TextUtils.isEmpty(info.getBoxscore.awayScore.get(1))
                ) {
                    periodsShown["2"] = true
                }
                if (!TextUtils.isEmpty(info.getBoxscore.homeScore.get(2))
                    || !TextUtils.isEmpty(info.getBoxscore.awayScore.get(2))
                ) {
                    periodsShown["3"] = true
                }
                // For "hk", extra-time and penalty-shot scores both mark period "4". Elsewhere
                // index 3 marks "4" and an extra-time score marks "5", so any other sport with a
                // non-empty homeExtScore flags "5".
                if (sports.equals("hk", ignoreCase = true)) {
                    if (!TextUtils.isEmpty(info.getBoxscore.homeExtScore)
                        || !TextUtils.isEmpty(info.getBoxscore.awayExtScore)
                    ) {
                        periodsShown["4"] = true
                    }
                    if (!TextUtils.isEmpty(info.getBoxscore.homePkScore)
                        || !TextUtils.isEmpty(info.getBoxscore.awayPkScore)
                    ) {
                        periodsShown["4"] = true
                    }
                } else {
                    if (!TextUtils.isEmpty(info.getBoxscore.homeScore.get(3))
                        || !TextUtils.isEmpty(info.getBoxscore.awayScore.get(3))
                    ) {
                        periodsShown["4"] = true
                    }
                    if (!TextUtils.isEmpty(info.getBoxscore.homeExtScore)
                        || !TextUtils.isEmpty(info.getBoxscore.awayExtScore)
                    ) {
                        periodsShown["5"] = true
                    }
                }

                // Extra-time / penalty result marker beside the team
                val extra: String? = info.extResult
                // Any exception while placing the marker is printed and the rest of the render
                // still runs; an empty result only logs.
                try {
                    if (TextUtils.isEmpty(extra)) {
                        Log.e("DetailRecordActivity", "extra is Null")
                    } else {
                        // Only two sports-type results keep the marker visible; for any other
                        // value the view is hidden.
                        val resId = ScoreUtils.getSportsType(sports)
                        val extra_texview = findViewById<TextView>(R.id.extraextorx_home)
                        if (4112 != resId && 4116 != resId) {
                            Log.e("DetailRecordActivity", "this sports is not support")
                            extra_texview.visibility = View.GONE
                        } else {
                            extra_texview.visibility = View.VISIBLE
                            val parentParams =
                                extra_texview.layoutParams as ConstraintLayout.LayoutParams
                            // 4 dp is the side margin and 10.5 dp the top margin; both are
                            // converted to pixels once.
                            val oppsite =
                                DisplayUtils.dpToPx(this@DetailRecordActivity, 4f)
                                    .toInt()
                            val normal =
                                DisplayUtils.dpToPx(this@DetailRecordActivity, 10.5f)
                                    .toInt()
                            parentParams.h = 0
                            parentParams.k = 0
                            parentParams.E = 0f
                            // Results "ew" and "pw" are tied to the home name and score ids with a
                            // right margin, while "el" and "pl" mirror that with the away ids and
                            // a left margin. Results starting with e show "E" and those starting
                            // with p show "P". Any other value leaves the text unchanged and the
                            // view visible.
                            if ("ew".equals(extra, ignoreCase = true)) {
                                Log.e("DetailRecordActivity", "ew")
                                extra_texview.text = "E"
                                parentParams.setMargins(0, normal, oppsite, 0)
                                parentParams.r = R.id.record_home_team_name
                                parentParams.t = R.id.record_home_team_score
                                parentParams.D = 1f
                            } else if ("el".equals(extra, ignoreCase = true)) {
                                Log.e("DetailRecordActivity", "el")
                                extra_texview.text = "E"
                                parentParams.setMargins(oppsite, normal, 0, 0)
                                parentParams.r = R.id.record_away_team_score
                                parentParams.t = R.id.record_away_team_name
                                parentParams.D = 0f
                            } else if ("pw".equals(extra, ignoreCase = true)) {
                                Log.e("DetailRecordActivity", "pw")
                                extra_texview.text = "P"
                                parentParams.setMargins(0, normal, oppsite, 0)
                                parentParams.r = R.id.record_home_team_name
                                parentParams.t = R.id.record_home_team_score
                                parentParams.D = 1f
                            } else if ("pl".equals(extra, ignoreCase = true)) {
                                Log.e("DetailRecordActivity", "pl")
                                extra_texview.text = "P"
                                parentParams.setMargins(oppsite, normal, 0, 0)
                                parentParams.r = R.id.record_away_team_score
                                parentParams.t = R.id.record_away_team_name
                                parentParams.D = 0f
                            }
                            // Assigning the params back is what applies the edited margins and
                            // constraints to the view.
                            extra_texview.layoutParams = parentParams
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // getDetailRecord is dereferenced without a check, so the response has to carry that
        // object; only the realtime record inside may be null.
        val realtimeRecord = newRecord.getData.getDetailRecord.getRealtimeRecord
        if (realtimeRecord != null) {
            // Unknown codes, and upper-case ones, add no stat rows.
            when (sports) {
                "sc" -> {
                    // Possession is shown as a split bar in the "ShareBar" panel, followed by
                    // seven stat rows when both sides are present.
                    contentLayout.removeAllViews()
                    val scorecenterView = viewMap["ShareBar"]
                    try {
                        val home = realtimeRecord.getHome.possession
                        val away = realtimeRecord.getAway.possession
                        scorecenterView!!.visibility = View.VISIBLE
                        val homeView =
                            scorecenterView.findViewById<TextView>(R.id.detail_record_sharebar_home_score)
                        val awayView =
                            scorecenterView.findViewById<TextView>(R.id.detail_record_sharebar_away_score)
                        val homeBar =
                            scorecenterView.findViewById<View>(R.id.detail_record_share_home_bar)
                        val awayBar =
                            scorecenterView.findViewById<View>(R.id.detail_record_share_away_bar)
                        homeView.text = (home ?: "") + "%"
                        awayView.text = (away ?: "") + "%"
                        // Possession strings go through parseScore, so "" counts as 0 and a
                        // non-integer such as "55.5" throws; the catch below then skips the bar
                        // update.
                        val homeScore = parseScore(home ?: "")
                        val awayScore = parseScore(away ?: "")
                        animators.clear()
                        val first1: ObjectAnimator
                        val first2: ObjectAnimator
                        // Above 50 only the home bar shows, sized to its share and grown from
                        // scale 0 to 1. Otherwise the home bar spans the full width and the away
                        // bar, sized to its share plus 1 dp, animates from 0 to a mirrored scale
                        // of -1. With a 360 dp screen and 40-60, the home bar is 332 dp and the
                        // away bar is 332 * 60 / 100 + 1 = 200 dp.
                        if (homeScore > 50) {
                            awayBar.visibility = View.INVISIBLE
                            setBarWidth(homeBar, homeScore, 0)
                            first1 = ObjectAnimator.ofFloat(homeBar, "pivotX", 0f)
                            first2 = ObjectAnimator.ofFloat(homeBar, "scaleX", 0f, 1f)
                        } else {
                            awayBar.visibility = View.VISIBLE
                            setBarWidth(homeBar, 100, 0)
                            setBarWidth(awayBar, awayScore, 1)
                            first1 = ObjectAnimator.ofFloat(awayBar, "pivotX", 0f)
                            first2 = ObjectAnimator.ofFloat(awayBar, "scaleX", 0f, -1f)
                        }
                        animators.add(first1)
                        animators.add(first2)
                        // The set runs for 1000 ms with ease-in-out timing, and only on the first
                        // render that reaches this point.
                        if (!animationStarted) {
                            val animatorSet = AnimatorSet()
                            animatorSet.playTogether(animators)
                            animatorSet.duration = 1000
                            animatorSet.interpolator = AccelerateDecelerateInterpolator()
                            animatorSet.start()
                            animationStarted = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // These rows read both side objects; the possession part above sits inside the
                    // try, so a missing side only skips the bar there.
                    if (realtimeRecord.getHome != null && realtimeRecord.getAway != null) {
                        addStatRow(
                            StatCompareItem(
                                resources.getString(R.string.stats_shots_on_goal),
                                realtimeRecord.getHome.shotsTarget,
                                realtimeRecord.getAway.shotsTarget
                            )
                        )
                        addStatRow(
                            StatCompareItem(
                                resources.getString(R.string.stats_shots_miss),
                                realtimeRecord.getHome.shotsWide,
                                realtimeRecord.getAway.shotsWide
                            )
                        )
                        addStatRow(
                            StatCompareItem(
                                resources.getString(R.string.stats_corner),
                                realtimeRecord.getHome.corners,
                                realtimeRecord.getAway.corners
                            )
                        )
                        addStatRow(
                            StatCompareItem(
                                resources.getString(R.string.stats_offsides),
                                realtimeRecord.getHome.offsides,
                                realtimeRecord.getAway.offsides
                            )
                        )
                        addStatRow(
                            StatCompareItem(
                                resources.getString(R.string.stats_foul),
                                realtimeRecord.getHome.fouls,
                                realtimeRecord.getAway.fouls
                            )
                        )
                        addStatRow(
                            StatCompareItem(
                                resources.getString(R.string.stats_yellow_card),
                                realtimeRecord.getHome.yellowCards,
                                realtimeRecord.getAway.yellowCards
                            )
                        )
                        addStatRow(
                            StatCompareItem(
                                resources.getString(R.string.stats_red_card),
                                realtimeRecord.getHome.redCards,
                                realtimeRecord.getAway.redCards
                            )
                        )
                    }
                }

                "bk" -> {
                    // Eleven rows in a fixed order. The rebound list is read at indexes 0, 1 and 2
                    // for the total, offensive and defensive rows, so it needs three entries, and
                    // neither side is null-checked here.
                    contentLayout.removeAllViews()
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_basket2),
                            realtimeRecord.getHome.fieldGoal,
                            realtimeRecord.getAway.fieldGoal
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_basket3),
                            realtimeRecord.getHome.pointShoot,
                            realtimeRecord.getAway.pointShoot
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_basket1),
                            realtimeRecord.getHome.freeThrow,
                            realtimeRecord.getAway.freeThrow
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_assist),
                            realtimeRecord.getHome.assist,
                            realtimeRecord.getAway.assist
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_rebound_total),
                            realtimeRecord.getHome.rebound.get(0),
                            realtimeRecord.getAway.rebound.get(0)
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_rebound_offensive),
                            realtimeRecord.getHome.rebound.get(1),
                            realtimeRecord.getAway.rebound.get(1)
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_rebound_defensive),
                            realtimeRecord.getHome.rebound.get(2),
                            realtimeRecord.getAway.rebound.get(2)
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_steal),
                            realtimeRecord.getHome.steal,
                            realtimeRecord.getAway.steal
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_blocked),
                            realtimeRecord.getHome.block,
                            realtimeRecord.getAway.block
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_foul),
                            realtimeRecord.getHome.foul,
                            realtimeRecord.getAway.foul
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_turnover),
                            realtimeRecord.getHome.error,
                            realtimeRecord.getAway.error
                        )
                    )
                }

                "bs" -> {
                    // The rows depend on the state. "a" adds only the starting lineup to items.
                    // "i" adds the stat rows and then the lineup. "e" adds the stat rows and a
                    // result card for each win, lose and save entry present. Any other state adds
                    // nothing.
                    contentLayout.removeAllViews()
                    if (gameState.equals("a", ignoreCase = true)) {
                        if (null != realtimeRecord.getStarting) items.add(
                            realtimeRecord.getStarting
                        )
                    } else if (gameState.equals("i", ignoreCase = true)) {
                        addBaseballStats(realtimeRecord)
                        if (null != realtimeRecord.getStarting) items.add(
                            realtimeRecord.getStarting
                        )
                    } else if (gameState.equals("e", ignoreCase = true)) {
                        addBaseballStats(realtimeRecord)
                        if (null != realtimeRecord.getWin) {
                            val player = PlayerResultItem(realtimeRecord.getWin, this)
                            addPlayerResult(player)
                        }
                        if (null != realtimeRecord.getLose) {
                            val player = PlayerResultItem(realtimeRecord.getLose, this)
                            addPlayerResult(player)
                        }
                        if (null != realtimeRecord.getSave) {
                            val player = PlayerResultItem(realtimeRecord.getSave, this)
                            addPlayerResult(player)
                        }
                    }
                }

                "es" -> {
                    // Gold is shown in thousands, truncated: 15600 becomes 15.6 and then "15".
                    val home = realtimeRecord.getHome.golds
                    val away = realtimeRecord.getAway.golds
                    val homeGoldString = (home / 1000f).toInt().toString()
                    val awayGoldString = (away / 1000f).toInt().toString()
                    contentLayout.removeAllViews()
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_kills),
                            realtimeRecord.getHome.kills,
                            realtimeRecord.getAway.kills
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_deaths),
                            realtimeRecord.getHome.deaths,
                            realtimeRecord.getAway.deaths
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_gold),
                            homeGoldString,
                            awayGoldString
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_dragons),
                            realtimeRecord.getHome.dragons,
                            realtimeRecord.getAway.dragons
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_barons),
                            realtimeRecord.getHome.barons,
                            realtimeRecord.getAway.barons
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_towers),
                            realtimeRecord.getHome.towers,
                            realtimeRecord.getAway.towers
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_inhibitors),
                            realtimeRecord.getHome.inhibitors,
                            realtimeRecord.getAway.inhibitors
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_firstblood),
                            realtimeRecord.getHome.firstblood,
                            realtimeRecord.getAway.firstblood
                        )
                    )
                }

                "vl" -> {
                    // The percentage rows get "(%)" appended to their label; the first and last
                    // rows do not.
                    contentLayout.removeAllViews()
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_volleyball2),
                            realtimeRecord.getHome.score,
                            realtimeRecord.getAway.score
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_volleyball3) + "(%)",
                            realtimeRecord.getHome.atk,
                            realtimeRecord.getAway.atk
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_volleyball4) + "(%)",
                            realtimeRecord.getHome.srv,
                            realtimeRecord.getAway.srv
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_volleyball5) + "(%)",
                            realtimeRecord.getHome.blk,
                            realtimeRecord.getAway.blk
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_volleyball6) + "(%)",
                            realtimeRecord.getHome.set,
                            realtimeRecord.getAway.set
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_volleyball7) + "(%)",
                            realtimeRecord.getHome.dig,
                            realtimeRecord.getAway.dig
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_volleyball8) + "(%)",
                            realtimeRecord.getHome.rcv,
                            realtimeRecord.getAway.rcv
                        )
                    )
                    addStatRow(
                        StatCompareItem(
                            resources.getString(R.string.stats_volleyball_error),
                            realtimeRecord.getHome.error,
                            realtimeRecord.getAway.error
                        )
                    )
                }

                else -> {}
            }
        }
        // Runs after the stat rows, so gameState and periodsShown from this response are in place,
        // and appends after any lineup already in items.
        addHighlights(newRecord.getData.getDetailRecord.getHighlight)
        val nextGameHome = newRecord.getData.getDetailRecord.nextGame
        // The single next game is added when either side is present; nextGameThree needs at least
        // one non-empty list.
        if (nextGameHome != null && (nextGameHome.nxHome != null || nextGameHome.nxAway != null)) {
            items.add(nextGameHome)
        }
        val nextGameThree = newRecord.getData.getDetailRecord.nextGameThree
        if (nextGameThree != null) {
            if (nextGameThree.nxHome == null || nextGameThree.nxHome.isEmpty()) {
                if (nextGameThree.nxAway != null && !nextGameThree.nxAway.isEmpty()) {
                    items.add(nextGameThree)
                }
            } else {
                items.add(nextGameThree)
            }
        }
        // For state "a" the empty label is always shown, with whatever text it already has.
        // Otherwise it is hidden when a realtime record or a highlight arrived, and shows
        // no_record_message when neither did.
        val empty = findViewById<TextView>(R.id.detail_record_content_empty)
        if (gameState.equals("a", ignoreCase = true)) {
            empty.visibility = View.VISIBLE
        } else {
            val record = newRecord.getData.getDetailRecord
            if (record != null && (record.getRealtimeRecord != null || record.getHighlight != null)) {
                empty.visibility = View.GONE
            } else {
                empty.visibility = View.VISIBLE
                empty.text = resources.getString(R.string.no_record_message)
            }
        }
        // Each fact becomes a WiseFactItem built from its number and content, added after every
        // other item.
        val wiseFact = newRecord.getData.getDetailRecord.getWiseFact
        if (wiseFact != null) {
            val wisefactList = wiseFact.getWiseFactList
            if (wisefactList != null && !wisefactList.isEmpty()) {
                for (item in wiseFact.getWiseFactList) {
                    items.add(WiseFactItem(item.no, item.content))
                }
            }
        }

        // Ad-free lists are fully rebound. Otherwise the adapter gets the list and a change notice
        // for positions 0 up to size - 2, with items as payload, so the last position is left out:
        // with 10 items the range is 0 to 8.
        if (isAdFree()) {
            adapter!!.setData(items)
            adapter!!.notifyDataSetChanged()
        } else {
            val updateItemCount =
                if (items.size > 0) items.size - 1 else 0
            adapter!!.setData(items)
            adapter!!.notifyItemRangeChanged(0, updateItemCount, items)
        }
    }

    /**
     * Suffix placed after a period number in a header: the period string for "hk", the quarter
     * string for "ft", and empty otherwise.
     */
    fun getOvertimeLabel(): String {
        if (sports.equals("hk", ignoreCase = true)) {
            return resources.getString(R.string.period_suffix)
        } else if (sports.equals("ft", ignoreCase = true)) {
            return resources.getString(R.string.quarter_suffix)
        }
        return ""
    }

    /**
     * Adds one period section to items: a header with its label and end score, the events sorted
     * and merged, and closing dividers. Nothing is added unless periodsShown has the period.
     */
    fun addPeriodItems(items: ArrayList<RecordScoreItem>, period: String) {
        if (periodsShown[period] == null) {
            return
        }
        val extraTimeText: String
        // For "hk", period "4" is labelled extra time and "5" shootout; other sports label "5" as
        // extra time. Every other period is its number plus getOvertimeLabel().
        if (sports.equals("hk", ignoreCase = true)) {
            if (period.equals("4", ignoreCase = true)) {
                extraTimeText = resources.getString(R.string.extra_time)
            } else if (period.equals("5", ignoreCase = true)) {
                extraTimeText = resources.getString(R.string.shootout)
            } else {
                extraTimeText = period + getOvertimeLabel()
            }
        } else if (period.equals("5", ignoreCase = true)) {
            extraTimeText = resources.getString(R.string.extra_time)
        } else {
            extraTimeText = period + getOvertimeLabel()
        }
        var i: Int
        i = 0
        // Sort by minute, latest first
        while (i < items.size) {
            // Each pass scans from i and swaps whenever an item's minute is at least the current
            // pick, which leaves the largest minute at i; minutes 10, 30, 20 become 30, 20, 10.
            // Minutes go through parseScore, so an empty minute sorts as 0.
            var tempItem = items[i]
            for (j in i until items.size) {
                if (parseScore(items[j].getMinute()) >= parseScore(tempItem.getMinute())) {
                    tempItem = items[j]
                    items[j] = items[i]
                    items[i] = tempItem
                }
            }
            i++
        }
        // Merge events of both teams in the same minute into one row
        i = 0
        // Only adjacent events from opposite sides are merged. The second event's side, details,
        // names, minute and score are copied into the first event's pair fields, and the second is
        // removed. Because i still advances, a row holds at most two events; null details and
        // names become empty values.
        while (i < items.size - 1) {
            if (items[i].getMinute().equals(
                    items[i + 1].getMinute(),
                    ignoreCase = true
                ) && !items[i].getHomeAway().equals(
                    items[i + 1].getHomeAway(), ignoreCase = true
                )
            ) {
                items[i].pairHomeAway = items[i + 1].getHomeAway()
                items[i].pairDetails =
                    if (items[i + 1].details == null) ArrayList() else items[i + 1].details
                items[i].pairName = if (items[i + 1].name == null) "" else items[i + 1].name
                items[i].pairSubName = if (items[i + 1].subName == null) "" else items[i + 1].subName
                items[i].pairMinute = items[i + 1].getMinute()
                items[i].pairScore = items[i + 1].score
                items.removeAt(i + 1)
            }
            i++
        }
        // The header uses quarterScores at the period's index, so period has to be "1" to "5".
        // Divider 1 follows the header only when there are events, and the closing divider is 2
        // for period "1" and 3 for the rest.
        if (!items.isEmpty()) {
            this.items.add(HeaderItem(extraTimeText + " " + quarterScores[period.toInt() - 1]))
            this.items.add(RecordDividerItem(1))
            this.items.addAll(items)
            if (period == "1") {
                this.items.add(RecordDividerItem(2))
            } else {
                this.items.add(RecordDividerItem(3))
            }
        } else {
            this.items.add(HeaderItem(extraTimeText + " " + quarterScores[period.toInt() - 1]))
            if (period == "1") {
                this.items.add(RecordDividerItem(2))
            } else {
                this.items.add(RecordDividerItem(3))
            }
        }
    }

    /**
     * Empty text counts as 0, "12" gives 12, and any non-integer text throws
     * NumberFormatException.
     */
    fun parseScore(score: String): Int {
        if (score == "") return 0
        return score.toInt()
    }

    /**
     * The code that counts as a scored kick is "SG" for "hk" and "PSG" for every other sport. A
     * match sets the team's flag to 1 and adds one to its running score; anything else sets the
     * flag to 0 without changing the score.
     */
    fun markScoringTeam(teamCode: String, index: Int) {
        val expected = if ("sc".equals(sports, ignoreCase = true))
            "PSG" else if ("hk".equals(sports, ignoreCase = true))
            "SG" else "PSG"
        if (teamCode == expected) {
            scoringFlags[index] = 1
            teamScores[index]++
        } else {
            scoringFlags[index] = 0
        }
    }

    /**
     * Goal types G, PPG, SG, SHG and ENG count for the event's side, but code "OG" credits the
     * other side: a home event of type "G" with code "OG" adds one to the away score. Other sides
     * or types change nothing.
     */
    fun countGoal(homeAway: String, type: String, code: String) {
        if (homeAway.equals("h", ignoreCase = true) &&
            (type.equals("G", ignoreCase = true) || type.equals("PPG", ignoreCase = true)
                    || type.equals("SG", ignoreCase = true) || type.equals("SHG", ignoreCase = true)
                    || type.equals("ENG", ignoreCase = true))
        ) {
            if (code.equals("OG", ignoreCase = true)) {
                teamScores[1]++
            } else {
                teamScores[0]++
            }
        } else if (homeAway.equals("a", ignoreCase = true) &&
            (type.equals("G", ignoreCase = true) || type.equals("PPG", ignoreCase = true)
                    || type.equals("SG", ignoreCase = true) || type.equals("SHG", ignoreCase = true)
                    || type.equals("ENG", ignoreCase = true))
        ) {
            if (code.equals("OG", ignoreCase = true)) {
                teamScores[0]++
            } else {
                teamScores[1]++
            }
        }
    }

    /**
     * Pairs two events of the same kind into one row with a new array holding the current running
     * score, so later goals do not change the row. Only FsTime and EtTime are handled; anything
     * else gives null, which the callers' !! would reject.
     */
    fun buildTimeItem(
        prevItem: DetailRecordModel.ParentTime?,
        currItem: DetailRecordModel.ParentTime?
    ): RecordScoreItem? {
        if (prevItem is DetailRecordModel.FsTime) {
            return if (currItem as DetailRecordModel.FsTime? != null) RecordScoreItem(
                prevItem,
                currItem,
                intArrayOf(teamScores[0], teamScores[1])
            ) else RecordScoreItem(
                prevItem,
                null,
                intArrayOf(teamScores[0], teamScores[1])
            )
        } else if (prevItem is DetailRecordModel.EtTime) {
            return if (currItem as DetailRecordModel.EtTime? != null) RecordScoreItem(
                (prevItem),
                (currItem),
                intArrayOf(teamScores[0], teamScores[1])
            ) else RecordScoreItem((prevItem), null, intArrayOf(teamScores[0], teamScores[1]))
        }
        return null
    }

    /**
     * Walks the list from the end and inserts each row at the front, so rows keep the list's order
     * while goals are counted from the last entry toward the first. Two neighbours with the same
     * minute and extra minute but different sides share one row and are counted together.
     */
    fun buildHalfItems(fsList: ArrayList<DetailRecordModel.FsTime>, titleResId: Int): ArrayList<Any> {
        val halfTimeItems = ArrayList<Any>()
        var i = fsList.size - 1
        while (i >= 0) {
            if (i > 0 && fsList[i].minute == fsList[i - 1].minute
                && fsList[i].homeAway != fsList[i - 1].homeAway
                && fsList[i].minuteExtra == fsList[i - 1].minuteExtra
            ) {
                countGoal(fsList[i].homeAway, fsList[i].type, fsList[i].code)
                countGoal(fsList[i - 1].homeAway, fsList[i - 1].type, fsList[i - 1].code)
                halfTimeItems.add(0, buildTimeItem(fsList[i], fsList[i - 1])!!)
                // The paired event is consumed as well
                i--
            } else {
                countGoal(fsList[i].homeAway, fsList[i].type, fsList[i].code)
                halfTimeItems.add(0, buildTimeItem(fsList[i], null)!!)
            }
            i--
        }
        // The header is inserted last, so its score includes this half's goals. First-half
        // sections close with divider 2 and others with 3; divider 1 opens the section only when
        // it has events.
        if (titleResId == R.string.first_half) {
            if (!fsList.isEmpty()) {
                halfTimeItems.add(0, RecordDividerItem(1))
                halfTimeItems.add(RecordDividerItem(2))
            } else {
                halfTimeItems.add(0, RecordDividerItem(2))
            }
        } else {
            if (!fsList.isEmpty()) {
                halfTimeItems.add(0, RecordDividerItem(1))
                halfTimeItems.add(RecordDividerItem(3))
            } else {
                halfTimeItems.add(0, RecordDividerItem(3))
            }
        }
        halfTimeItems
            .add(0, HeaderItem(resources.getString(titleResId) + " " + teamScores[0] + " - " + teamScores[1]))
        return halfTimeItems
    }

    /**
     * Works like buildHalfItems but pairs on minute and side only and compares sides ignoring
     * case. It always closes with divider 3 and does not reset teamScores, so its header continues
     * from the count already reached.
     */
    fun buildExtraTimeItems(
        etList: ArrayList<DetailRecordModel.EtTime>,
        titleText: String
    ): ArrayList<Any> {
        val extraTimeItems = ArrayList<Any>()
        var i = etList.size - 1
        while (i >= 0) {
            if (i > 0 && etList[i].minute == etList[i - 1].minute
                && !etList[i].homeAway.equals(etList[i - 1].homeAway, ignoreCase = true)
            ) {
                countGoal(etList[i].homeAway, etList[i].type, etList[i].code)
                countGoal(etList[i - 1].homeAway, etList[i - 1].type, etList[i - 1].code)
                extraTimeItems.add(0, buildTimeItem(etList[i], etList[i - 1])!!)
                // The paired event is consumed as well
                i--
            } else {
                countGoal(etList[i].homeAway, etList[i].type, etList[i].code)
                extraTimeItems.add(0, buildTimeItem(etList[i], null)!!)
            }
            i--
        }
        if (!etList.isEmpty()) {
            extraTimeItems.add(0, RecordDividerItem(1))
            extraTimeItems.add(RecordDividerItem(3))
        } else {
            extraTimeItems.add(0, RecordDividerItem(3))
        }
        extraTimeItems
            .add(0, HeaderItem(titleText + " " + teamScores[0] + " - " + teamScores[1]))
        return extraTimeItems
    }

    /**
     * Builds the timeline items for the sport; it returns at once when the response has no
     * highlight.
     */
    fun addHighlights(highlight: Highlight?) {
        if (highlight == null) return
        when (sports) {
            "bs" -> {
                if (sports.equals("bs", ignoreCase = true)) {
                    // The baseball panel is shown and filled only while the state is "i"; any
                    // other state hides it.
                    if (gameState.equals("i", ignoreCase = true)) {
                        viewMap["Screenbaseball"]!!.visibility = View.VISIBLE
                        val firstBaseName = highlight.firstBase
                        // A runner label is shown with the shortened name when that base has a
                        // name, and hidden when it is null.
                        if (firstBaseName != null) {
                            firstBaseRunnerView.text = truncateName(firstBaseName)
                            firstBaseRunnerView.visibility = View.VISIBLE
                        } else {
                            firstBaseRunnerView.visibility = View.GONE
                        }
                        val secondBaseName = highlight.secondBase
                        if (secondBaseName != null) {
                            secondBaseRunnerView.text = truncateName(secondBaseName)
                            secondBaseRunnerView.visibility = View.VISIBLE
                        } else {
                            secondBaseRunnerView.visibility = View.GONE
                        }
                        val thirdBaseName = highlight.thirdBase
                        if (thirdBaseName != null) {
                            thirdBaseRunnerView.text = truncateName(thirdBaseName)
                            thirdBaseRunnerView.visibility = View.VISIBLE
                        } else {
                            thirdBaseRunnerView.visibility = View.GONE
                        }
                        ballCount.setHighlight(highlight)
                        strikeCount.setHighlight(highlight)
                        outCount.setHighlight(highlight)
                        ballCount.refresh()
                        strikeCount.refresh()
                        outCount.refresh()
                        pitcherView.text = truncateName(highlight.currentPitcher)
                        batterView.text = truncateName(highlight.currentBatter)
                        // The next-batter list is rebuilt from scratch with one white, 9 sp,
                        // single-line TextView per name, set to ellipsize at the end. The list
                        // itself is iterated without a null check.
                        val nextBatters = highlight.getNextUpBatter
                        nextBatterLayout.removeAllViews()
                        for (name in nextBatters) {
                            val playerName = TextView(this@DetailRecordActivity)
                            playerName.text = name
                            playerName.setTextColor(Color.WHITE)
                            playerName.textSize = 9f
                            playerName.maxLines = 1
                            playerName.ellipsize = TextUtils.TruncateAt.END
                            playerName.setHorizontallyScrolling(true)
                            nextBatterLayout.addView(playerName)
                        }
                        // Without defence data, the position labels keep the names from the
                        // previous refresh.
                        val defence = highlight.defence
                        if (defence != null) {
                            firstBaseView.text = truncateName(defence.defenceOneB)
                            secondBaseView.text = truncateName(defence.defenceTwoB)
                            thirdBaseView.text = truncateName(defence.defenceThreeB)
                            catcherView.text = truncateName(defence.defenceC)
                            centerFieldView.text = truncateName(defence.defenceCf)
                            rightFieldView.text = truncateName(defence.defenceRf)
                            leftFieldView.text = truncateName(defence.defenceLf)
                            shortstopView.text = truncateName(defence.defenceSs)
                        }
                    } else {
                        viewMap["Screenbaseball"]!!.visibility = View.GONE
                    }
                }
            }
            "ft" -> if (highlight.scores != null && !highlight.scores.isEmpty()) {
                addScoreItems(highlight)
            }
            "hk" -> if (highlight.scores != null && highlight.penalty != null && (!highlight.scores.isEmpty() || !highlight.penalty.isEmpty())) {
                addPenaltyShootout(highlight)
                addScoreItems(highlight)
            }
            "sc" -> {
                // The shootout rows come first. halfInsertIndex marks their end, so the extra-time
                // sections inserted there later sit above the regulation halves.
                addPenaltyShootout(highlight)
                val halfInsertIndex = items.size
                if (highlight.fsTime != null && (periodsShown["1"] != null || periodsShown["2"] != null)) {
                    var firstHalf = ArrayList<DetailRecordModel.FsTime>()
                    var secondHalf = ArrayList<DetailRecordModel.FsTime>()
                    for (i in highlight.fsTime.indices) {
                        // Events at minute 45 or earlier go to the first half, so "45" lands in
                        // the first half and "46" in the second.
                        if (highlight.fsTime[i].minute.toInt() <= 45) {
                            firstHalf.add(highlight.fsTime[i])
                        } else {
                            secondHalf.add(highlight.fsTime[i])
                        }
                    }
                    // Reset after the shootout, which kept its own count, so the halves start from
                    // 0-0. The first half is always built before the second, so the second-half
                    // header shows the running total.
                    teamScores[0] = 0
                    teamScores[1] = 0
                    // When period 2 has no data only the first half is shown; otherwise the
                    // second-half section is added above the first-half section.
                    if (periodsShown["2"] == null) {
                        val second = buildHalfItems(firstHalf, R.string.first_half)
                        items.addAll(second)
                    } else {
                        val second = buildHalfItems(firstHalf, R.string.first_half)
                        val first = buildHalfItems(secondHalf, R.string.second_half)
                        items.addAll(first)
                        items.addAll(second)
                    }
                }
                if (highlight.etTime != null && periodsShown["5"] != null) {
                    var firstET = ArrayList<DetailRecordModel.EtTime>()
                    var secondET = ArrayList<DetailRecordModel.EtTime>()
                    for (i in highlight.etTime.indices) {
                        // Extra-time events up to minute 105 belong to the first extra period, and
                        // later ones to the second.
                        if (highlight.etTime[i].minute.toInt() <= 105) {
                            firstET.add(highlight.etTime[i] as DetailRecordModel.EtTime)
                        } else {
                            secondET.add(highlight.etTime[i] as DetailRecordModel.EtTime)
                        }
                    }
                    val firstETItems = buildExtraTimeItems(
                        firstET,
                        resources.getString(R.string.extra_time) + " " +
                                resources.getString(R.string.first_half)
                    )
                    // The first extra-time section is inserted at halfInsertIndex and the second
                    // then at the same index, which puts the second above the first. Both are
                    // built after the halves, so their headers include the regulation goals.
                    items.addAll(halfInsertIndex, firstETItems)
                    val secondETItems = buildExtraTimeItems(
                        secondET,
                        resources.getString(R.string.extra_time) + " " +
                                resources.getString(R.string.second_half)
                    )
                    items.addAll(halfInsertIndex, secondETItems)
                }
            }
            else -> {}
        }
    }

    /**
     * Names longer than six characters keep six and gain "...", so "abcdefgh" becomes "abcdef...".
     * Names of six or fewer pass through, and null stays null.
     */
    fun truncateName(name: String?): String? {
        if (name == null) return null
        return if (name.length > 6) {
            name.substring(0, 6) + "..."
        } else {
            name
        }
    }

    /**
     * A row whose away value is empty uses setItem and any other row uses setBasketItem; either
     * way it is appended to contentLayout.
     */
    fun addStatRow(item: StatCompareItem) {
        val statRow = StatRowView(this)
        if (item.getAwayValue().equals("", ignoreCase = true)) {
            statRow.setItem(item)
        } else {
            statRow.setBasketItem(item)
        }
        contentLayout.addView(statRow)
    }

    /**
     * Does nothing unless both sides are present; otherwise it reveals the stats container inside
     * the baseball panel and appends six rows to contentLayout.
     */
    fun addBaseballStats(newRecord: DetailRecordModel.RealtimeRecord) {
        if (newRecord.getHome == null || newRecord.getAway == null) return
        viewMap["Screenbaseball"]!!.findViewById<View>(R.id.screen_baseball_stats_container).visibility =
            View.VISIBLE
        addStatRow(
            StatCompareItem(
                resources.getString(R.string.baseball_hits),
                newRecord.getHome.hits, newRecord.getAway.hits
            )
        )
        addStatRow(
            StatCompareItem(
                resources.getString(R.string.baseball_homeruns),
                newRecord.getHome.homeRuns, newRecord.getAway.homeRuns
            )
        )
        addStatRow(
            StatCompareItem(
                resources.getString(R.string.baseball_stolen_bases),
                newRecord.getHome.stolenBases, newRecord.getAway.stolenBases
            )
        )
        addStatRow(
            StatCompareItem(
                resources.getString(R.string.baseball_strike_out),
                newRecord.getHome.strikeouts, newRecord.getAway.strikeouts
            )
        )
        addStatRow(
            StatCompareItem(
                resources.getString(R.string.baseball_gdp),
                newRecord.getHome.gidp, newRecord.getAway.gidp
            )
        )
        addStatRow(
            StatCompareItem(
                resources.getString(R.string.baseball_error),
                newRecord.getHome.err, newRecord.getAway.err
            )
        )
    }

    /**
     * Wraps a win, lose or save entry in a PlayerResultView and appends it below the stat rows.
     */
    fun addPlayerResult(item: PlayerResultItem) {
        val view = PlayerResultView(this)
        view.setItem(item)
        contentLayout.addView(view)
    }

    /**
     * Width in dp is (screenWidthDp - 28) * percent / 100 + leftMargin, with integer division
     * before conversion to pixels. At 360 dp and 55 that is 332 * 55 / 100 = 182 dp.
     */
    fun setBarWidth(v: View, percent: Int, leftMargin: Int) {
        val lp = v.layoutParams
        lp.width = DisplayUtils.dpToPx(
            this@DetailRecordActivity,
            ((screenWidthDp - 28) * percent / 100 + leftMargin).toFloat()
        ).toInt()
        v.layoutParams = lp
    }

    /**
     * Reads getPsTime directly, so the highlight has to carry a shootout object, and rows are
     * added only when both kick lists are non-empty. Both lists are reversed, and each paired kick
     * becomes a row inserted at the top. The header with the final tally goes above them all.
     */
    fun addPenaltyShootout(highlight: Highlight) {
        val psTime = highlight.getPsTime
        val home = psTime.home
        if (home != null && psTime.away != null && !home.isEmpty() && !highlight.getPsTime.away.isEmpty()) {
            val shootout = highlight.getPsTime
            val rows = ArrayList<Any>()
            teamScores[0] = 0
            teamScores[1] = 0
            val homeKicks = ArrayList<DetailRecordModel.PsHome>()
            for (kick in shootout.home) {
                homeKicks.add(0, kick)
            }
            val awayKicks = ArrayList<DetailRecordModel.PsAway>()
            for (kick in shootout.away) {
                awayKicks.add(0, kick)
            }
            val pairCount: Int
            val kickCount: Int
            // pairCount is the shorter list's size and kickCount the longer's, and every row
            // carries kickCount. With 5 home and 4 away kicks, four paired rows are built and the
            // fifth home kick gets its own row.
            if (homeKicks.size > awayKicks.size) {
                pairCount = awayKicks.size
                kickCount = homeKicks.size
            } else {
                pairCount = homeKicks.size
                kickCount = awayKicks.size
            }
            for (i in 0 until pairCount) {
                markScoringTeam(homeKicks[i].code, 0)
                markScoringTeam(awayKicks[i].code, 1)
                rows.add(
                    0,
                    ScoreLineItem(
                        homeKicks[i].name, teamScores[0].toString(), scoringFlags[0],
                        awayKicks[i].name, teamScores[1].toString(), scoringFlags[1], kickCount, sports
                    )
                )
            }
            // One team has taken an extra kick
            if (homeKicks.size > awayKicks.size) {
                // The extra kick is the last one of the longer list. The side without a kick gets
                // a null name and flag 2, and its score repeats unchanged.
                val i = kickCount - 1
                markScoringTeam(homeKicks[i].code, 0)
                rows.add(
                    0,
                    ScoreLineItem(
                        homeKicks[i].name, teamScores[0].toString(), scoringFlags[0],
                        null, teamScores[1].toString(), 2, kickCount, sports
                    )
                )
            } else if (homeKicks.size < awayKicks.size) {
                val i = kickCount - 1
                markScoringTeam(awayKicks[i].code, 1)
                rows.add(
                    0,
                    ScoreLineItem(
                        null, teamScores[0].toString(), 2,
                        awayKicks[i].name, teamScores[1].toString(), scoringFlags[1], kickCount, sports
                    )
                )
            }
            // The header title is the shootout text for "hk" and the penalty shootout text for
            // every other sport.
            val title = if ("sc".equals(sports, ignoreCase = true)) resources.getString(R.string.penalty_shootout)
            else if ("hk".equals(sports, ignoreCase = true)) resources.getString(R.string.shootout)
            else resources.getString(R.string.penalty_shootout)
            rows.add(0, HeaderItem(title + " " + teamScores[0] + " - " + teamScores[1]))
            items.addAll(rows)
        }
    }

    /**
     * Splits the highlight scores into five period buckets while keeping a running score. It then
     * records each period's end score and adds the period sections from 5 down to 1.
     */
    fun addScoreItems(highlight: Highlight) {
        val firstQuarter = ArrayList<RecordScoreItem>()
        val secondQuarter = ArrayList<RecordScoreItem>()
        val thirdQuarter = ArrayList<RecordScoreItem>()
        val fourthQuarter = ArrayList<RecordScoreItem>()
        val extraTime = ArrayList<RecordScoreItem>()
        teamScores[0] = 0
        teamScores[1] = 0
        run {
            // Scores are walked from the last entry to the first. "hk" counts goals through
            // countGoal, with code passed as both type and code; "ft" adds the entry's numeric
            // score to its side. Counting happens before the quarter test, so an entry with an
            // unknown quarter still adds to the totals but gets no row.
            var i = highlight.scores.size - 1
            while (i >= 0) {
                if (sports.equals("hk", ignoreCase = true)) {
                    countGoal(
                        highlight.scores[i].homeAway,
                        highlight.scores[i].code,
                        highlight.scores[i].code
                    )
                } else if (sports.equals("ft", ignoreCase = true)) {
                    val side = highlight.scores[i].homeAway
                    val scoreVal =
                        if (highlight.scores[i].score == null) "" else highlight.scores[i].score
                    if (side.equals("h", ignoreCase = true)) {
                        teamScores[0] += parseScore(scoreVal)
                    } else if (side.equals("a", ignoreCase = true)) {
                        teamScores[1] += parseScore(scoreVal)
                    }
                }
                val quarter: ArrayList<RecordScoreItem> = if (highlight.scores[i].quarter.equals("1", ignoreCase = true)) {
                    firstQuarter
                } else if (highlight.scores[i].quarter.equals("2", ignoreCase = true)) {
                    secondQuarter
                } else if (highlight.scores[i].quarter.equals("3", ignoreCase = true)) {
                    thirdQuarter
                } else if (highlight.scores[i].quarter.equals("4", ignoreCase = true)) {
                    fourthQuarter
                } else if (highlight.scores[i].quarter.equals("5", ignoreCase = true)) {
                    extraTime
                } else {
                    i--
                    continue
                }
                // Each row keeps a copy of the score after its own entry has been counted.
                quarter.add(
                    RecordScoreItem(
                        highlight.scores[i],
                        intArrayOf(teamScores[0], teamScores[1])
                    )
                )
                i--
            }
        }
        // End scores are taken before the "hk" penalties are added, so the last item of each
        // bucket is a scored entry.
        setQuarterScore(firstQuarter, 0)
        setQuarterScore(secondQuarter, 1)
        setQuarterScore(thirdQuarter, 2)
        setQuarterScore(fourthQuarter, 3)
        setQuarterScore(extraTime, 4)
        if (sports.equals("hk", ignoreCase = true)) {
            // "hk" penalties join their period's bucket without a running score; entries with an
            // unknown quarter are skipped.
            for (i in highlight.penalty.indices.reversed()) {
                val quarter = when {
                    highlight.penalty[i].quarter.equals("1", ignoreCase = true) -> firstQuarter
                    highlight.penalty[i].quarter.equals("2", ignoreCase = true) -> secondQuarter
                    highlight.penalty[i].quarter.equals("3", ignoreCase = true) -> thirdQuarter
                    highlight.penalty[i].quarter.equals("4", ignoreCase = true) -> fourthQuarter
                    highlight.penalty[i].quarter.equals("5", ignoreCase = true) -> extraTime
                    else -> continue
                }
                quarter.add(
                    RecordScoreItem(highlight.penalty[i])
                )
            }
        }
        // Periods are added from 5 down to 1, so the latest period comes first in items; each call
        // still needs its periodsShown flag.
        addPeriodItems(extraTime, "5")
        addPeriodItems(fourthQuarter, "4")
        addPeriodItems(thirdQuarter, "3")
        addPeriodItems(secondQuarter, "2")
        addPeriodItems(firstQuarter, "1")
    }

    /**
     * The last row of a bucket holds the highest running score of that period, so a period 1
     * ending at [7, 3] stores "7 - 3". An empty later period copies the previous period's text,
     * and an empty first period keeps whatever index 0 already holds.
     */
    fun setQuarterScore(quarter: ArrayList<RecordScoreItem>, index: Int) {
        if (quarter.isEmpty() && index == 0) {
            return
        }
        if (quarter.isEmpty()) {
            quarterScores[index] = quarterScores[index - 1]
        } else {
            quarterScores[index] = "${quarter[quarter.size - 1].score[0]}" +
                    " - " +
                    "${quarter[quarter.size - 1].score[1]}"
        }
    }

    /**
     * Called when the widget reports it has reached its top; widget scrolling stays off until
     * scrollListener sees the list move away from its own top.
     */
    override fun onTaboolaWidgetOnTop() {
        Log.d("DetailRecordActivity", "onTaboolaWidgetOnTop")
        setTaboolaScrollEnabled(false)
    }

    /**
     * Passes the companion widget, not the callback argument, to the adapter and rebinds the whole
     * list. Nothing happens for ad-free users or when the adapter or the argument is null.
     */
    override fun taboolaDidReceiveAd(widget: TaboolaWidget?) {
        Log.i("DetailRecordActivity", "taboolaDidReceiveAd")
        if (isAdFree()) {
            Log.d("DetailRecordActivity", "AD Free")
            return
        }
        val recordAdapter = adapter
        if (recordAdapter != null && widget != null) {
            recordAdapter.taboolaWidget = taboolaWidget
            recordAdapter.setData(items)
            recordAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The failure, click and resize callbacks only log.
     */
    override fun taboolaDidFailAd(widget: TaboolaWidget?, p0: String?) {
        Log.e("DetailRecordActivity", "taboolaDidFailAd")
    }

    override fun taboolaItemDidClick(widget: TaboolaWidget?) {
        Log.d("DetailRecordActivity", "taboolaItemDidClick")
    }

    override fun taboolaViewResized(widget: TaboolaWidget?, newHeight: Int) {
        Log.d("DetailRecordActivity", "taboolaViewResized")
    }

    /**
     * Sets scroll interception and scrolling to the same value; exceptions are printed and
     * ignored.
     */
    fun setTaboolaScrollEnabled(isEnable: Boolean) {
        try {
            if (taboolaWidget != null) {
                Log.d("DetailRecordActivity", "setTarboolaScroll.isEnable : $isEnable")
                taboolaWidget?.setInterceptScroll(isEnable)
                taboolaWidget?.setScrollEnabled(isEnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Static slot for the ad widget, shared by all instances. It is set in onCreate when ads are
     * shown, read by onClick and taboolaDidReceiveAd, and cleared in onDestroy only by the
     * activity it was created with.
     */
    companion object {
        @JvmField
        var taboolaWidget: TaboolaWidget? = null
    }
}
