package com.prinorio.ui.detail

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.handler.MyGameDataHandler
import com.prinorio.ui.detail.analysis.AnalysisInGameDetailActivity
import com.prinorio.ui.detail.detailrecord.DetailRecordActivity
import com.prinorio.ui.detail.live.LiveActivity
import com.prinorio.ui.detail.liveComment.LiveCommentActivity
import com.prinorio.ui.detail.oddsStatistics.DividendStatisticsActivity
import com.prinorio.ui.detail.oddsStatistics.recordOdds.RecordOddsActivity
import com.prinorio.ui.detail.picksharing.SingleMatchPickSharingActivity
import com.prinorio.ui.detail.potential.PotentialAnalysisActivity
import com.prinorio.ui.detail.teamRecord.TeamRecordActivity
import com.prinorio.ui.detail.view.VoteView
import com.prinorio.ui.league.LeagueRankingActivity
import com.prinorio.ui.lounge.NewsListActivity
import com.prinorio.ui.main.Screens
import com.prinorio.ui.main.contrastDrawn
import com.prinorio.ui.main.drag
import com.prinorio.ui.main.frames
import com.prinorio.ui.main.tap
import com.prinorio.ui.mypick.MyPickActivity
import com.prinorio.ui.user.refer.InboxActivity
import com.prinorio.ui.videocontent.VideoContentActivity
import com.prinorio.util.ActivityUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId

/** Jobs 4-6: odds from the odds cell, game detail (seed games 5021, 5049 = Proto round 24 no. 11, 5050 live) and its sub-screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ko-rKR")
class GameDetailTest {
    private lateinit var s: Screens

    @Before
    fun start() {
        s = Screens()
        s.grantPermissions()
    }

    @After
    fun stop() = s.close()

    private fun teams(d: Activity) = s.waitAny(d, s.seed("teams", "name"))

    /** Rows a list has laid out on screen (an adapter's count alone shows nothing without a layout manager). */
    private fun shownRows(v: View): Int = when (v) {
        is RecyclerView -> v.childCount
        is ViewGroup -> (0 until v.childCount).sumOf { shownRows(v.getChildAt(it)) }
        else -> 0
    }

    /** A finger drags the game header (or the cheer list under it) until the control lies on screen, then taps it. */
    private fun reach(a: Activity, id: Int) {
        val v = a.findViewById<View>(id)
        val page = a.findViewById<View>(R.id.game_appbar).parent as View
        val box = IntArray(2).also { page.getLocationInWindow(it) }
        val at = IntArray(2)
        for (i in 1..8) {
            v.getLocationInWindow(at)
            val dy = if (at[1] < box[1]) 1 else if (at[1] + v.height > box[1] + page.height) -1 else break
            drag(page, 0f, dy * page.height / 3f)
            s.settle(a)
        }
        tap(v)
    }

    /** A finger on a row of the chooser's popup list, at the row's drawn centre (the list under the finger picks the row). */
    private fun tapRow(i: Int) {
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val row = list.getChildAt(i).also { check(it.isShown && it.height > 0) }
        val at = IntArray(2).also(row::getLocationInWindow)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            list.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + row.width / 2f, at[1] + row.height / 2f, 0))
        frames(list.rootView, 300)
    }

    private fun openLiveGame(seq: String): GameDetailActivity {
        val main = s.main()
        ActivityUtil.startGameDetailActivityInGlobalOdds(main, "live", seq, "sc", "")
        return s.follow(main, GameDetailActivity::class.java).also { assertTrue(teams(it)) }
    }

    /** The game record page: a finger drags its header away until a record row lies in the window. */
    private fun recordRowAfterDrag(a: Activity): Boolean {
        val page = a.findViewById<View>(R.id.mCoordi)
        val list = a.findViewById<RecyclerView>(R.id.mRecycler)
        val seen = android.graphics.Rect()
        for (i in 1..4) {
            drag(page, 0f, -page.height / 3f)
            page.viewTreeObserver.dispatchOnPreDraw() // as a phone does each frame: the list follows the app bar
            if ((0 until list.childCount).any { list.getChildAt(it).getGlobalVisibleRect(seen) }) return true
        }
        return false
    }

    @Test
    fun gameDetailShowsHeaderPostsCheerTakesVoteAndAlarm() {
        s.logIn()
        val main = s.main()
        // The mention poll asks every second (the intro's config has landed with the main screen).
        ScoreApp.preference.referRefreshIntervalSeconds = 1L
        ActivityUtil.startGameDetailActivityInGlobalOdds(main, "live", "5021", "sc", "")
        val detail = s.follow(main, GameDetailActivity::class.java).also { assertTrue(teams(it)) }
        detail.findViewById<android.widget.EditText>(R.id.cheerEditText).setText("Up the Horang-i")
        detail.findViewById<View>(R.id.cheerSendBtn).performClick()
        assertTrue(s.waitText(detail, "Up the Horang-i"))
        // Nobody has mentioned the member here: the new mark stays hidden, from the first open through the polls after the post.
        assertFalse(s.waitUntil(detail, 2500) { detail.findViewById<View>(R.id.new_badge).isShown })
        // The user's own cheer reads: its nickname and words lie on the colour its row draws behind them, at 4.5:1 or more.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        fun box(v: View) = IntArray(2).also(v::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        var cheer: TextView? = null
        assertTrue(s.waitUntil(detail) {
            cheer = all(detail.window.decorView).filterIsInstance<TextView>().firstOrNull { it.id == R.id.comment_text && it.text.toString() == "Up the Horang-i" }
            cheer != null
        })
        val row = cheer!!.parent as ViewGroup
        val back = row.findViewById<View>(R.id.root_cheer_list_row)
        for (words in listOf(cheer!!, row.findViewById<TextView>(R.id.comment_nick_name))) {
            assertTrue(box(back).contains(box(words)) && row.indexOfChild(back) < row.indexOfChild(words))
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(words.currentTextColor, (back.background as android.graphics.drawable.ColorDrawable).color) >= 4.5)
        }
        // A finger opens the photo choices, which name both, and picks the gallery; the picked image goes to the server with the cheer.
        tap(detail.findViewById(R.id.cheerCameraBtn))
        assertEquals(listOf(detail.getString(R.string.permission_camera), detail.getString(R.string.album_select)),
            s.texts(s.photoChoices().window!!.decorView))
        s.pickFromGallery(detail, detail.findViewById(R.id.attachImageView))
        tap(detail.findViewById(R.id.cheerSendBtn))
        fun photos() = s.served("cheer/cheer/5021").getAsJsonArray("list")[0].asJsonObject.getAsJsonArray("photo")
        assertTrue(s.waitUntil(detail) { photos().size() == 1 })
        assertTrue(java.net.URL(photos()[0].asString).readBytes().isNotEmpty())

        val win = detail.findViewById<VoteView>(R.id.win_vote)
        win.performClick()
        assertTrue(s.waitUntil(detail) { win.isSelected })

        detail.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_alert_item, 0)
        var ok: View? = null
        assertTrue(s.waitUntil(detail) { ok = ShadowDialog.getLatestDialog()?.findViewById(android.R.id.button1); ok != null })
        ok!!.performClick()
        assertTrue(s.waitUntil(detail) { MyGameDataHandler.isMyGame("5021") })
    }

    /** A reply whose "@nickname " the writer deletes before sending goes out as a plain cheer that names nobody. */
    @Test
    fun aReplyWhoseNameIsDeletedGoesOutAsAPlainCheer() {
        s.logIn()
        val detail = openLiveGame("5051")
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        var option: View? = null
        assertTrue(s.waitUntil(detail) {
            var v: View? = all(detail.window.decorView).firstOrNull { it.id == R.id.comment_text && (it as TextView).text.toString() == "Come on Arsenal!" }
            while (v != null && v.findViewById<View>(R.id.btn_action) == null) v = v.parent as? View
            option = v?.findViewById(R.id.btn_action)
            option != null
        })
        option!!.performClick()
        var reply: View? = null
        assertTrue(s.waitUntil(detail) { reply = ShadowDialog.getLatestDialog()?.findViewById(R.id.dialogFragmentCheerOptionReplyBtn); reply != null })
        reply!!.performClick()
        val edit = detail.findViewById<android.widget.EditText>(R.id.cheerEditText)
        assertTrue(s.waitUntil(detail) { edit.text.startsWith("@") })
        edit.setText("Go Arsenal")
        detail.findViewById<View>(R.id.cheerSendBtn).performClick()
        fun sent() = s.served("cheer/cheer/5051").getAsJsonArray("list").map { it.asJsonObject }.firstOrNull { it.get("comment").asString == "Go Arsenal" }
        assertTrue(s.waitUntil(detail) { sent() != null })
        assertEquals("", sent()!!.get("refer_nickname").asString)
    }

    @Test
    fun voteOnAFinishedGameShowsTheServersRefusal() {
        s.logIn()
        val detail = openLiveGame("5049")
        val win = detail.findViewById<VoteView>(R.id.win_vote)
        win.performClick()
        assertTrue(s.waitUntil(detail) {
            ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.contains("Voting is closed") == true
        })
        assertTrue(!win.isSelected)
    }

    @Test
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun oddsCellOpensOddsMovementStatisticsAndGlobalOdds() {
        val main = s.main()
        val year = LocalDate.now(ZoneId.of("Asia/Seoul")).year.toString()
        ActivityUtil.startGameDetailActivityInSportsToto(main, "pt1", "11", year, "24")
        val detail = s.follow(main, GameDetailActivity::class.java)
        assertTrue(teams(detail))
        reach(detail, R.id.oddsStateWinContainer)
        val stats = s.follow(detail, DividendStatisticsActivity::class.java)
        assertTrue(s.waitUntil(stats) { shownRows(stats.window.decorView) > 0 })
        // The rate chooser reads "all" from the start; a finger on it opens its choices, one on the middle choice picks it.
        val rate = stats.findViewById<TextView>(R.id.tv_sort_rate_dividend)
        assertEquals(stats.getString(R.string.all), rate.text.toString())
        tap(rate)
        val choices = shadowOf(stats.application).latestPopupWindow.contentView.also { frames(it.rootView, 200) }
        tap(choices); frames(choices.rootView, 200)
        assertEquals(stats.getString(R.string.odds_rate_filter_change), rate.text.toString())

        reach(detail, R.id.proto_rate_layout_global_btn)
        reach(detail, R.id.oddsStateWinContainer)
        val odds = s.follow(detail, com.prinorio.ui.globalodd.globalodds.GlobalOddsActivity::class.java)
        assertTrue(s.waitUntil(odds) { s.texts(odds).containsAll(listOf("3.99", "4.28", "4.41")) })

        // A Proto record game (round 23 no. 3, ended 0:2) opens on the odds whose cells open its record odds: a row a score, the final score's in bold.
        ActivityUtil.startGameDetailActivityInSportsToto(main, "pt2", "3", year, "23")
        val recordGame = s.follow(main, GameDetailActivity::class.java)
        assertTrue(teams(recordGame))
        reach(recordGame, R.id.oddsStateWinContainer)
        val record = s.follow(recordGame, RecordOddsActivity::class.java)
        assertTrue(s.waitUntil(record) { s.texts(record).containsAll(listOf("1:0", "0:2", "1:2")) })
        val rows = record.findViewById<RecyclerView>(R.id.recordOddsRecyclerView)
        val result = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.rateTitle)?.text == "0:2" }
        assertEquals("7", result.findViewById<TextView>(R.id.rateNo).text.toString())
        assertEquals(android.graphics.Typeface.DEFAULT_BOLD, result.findViewById<TextView>(R.id.rateTitle).typeface)
    }

    @Test
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun videoButtonLiveCommentsLogoAndInboxOpenFromTheDraggedHeader() {
        s.logIn()
        // Seed video 900 talks through game 5017, whose day has passed.
        val detail = openLiveGame("5017")
        reach(detail, R.id.videoContentBtn)
        val videos = s.follow(detail, VideoContentActivity::class.java)
        assertTrue(s.waitText(videos, s.seed("videos", "title")[0]))
        lateinit var record: Activity // the last opened: the home team's record
        for ((id, cls) in listOf(R.id.billboard_root to LiveCommentActivity::class.java, R.id.home_logo to TeamRecordActivity::class.java)) {
            reach(detail, id)
            record = s.follow(detail, cls)
            assertTrue(cls.simpleName, s.waitUntil(record, 10_000) { shownRows(record.window.decorView) > 0 })
        }
        // A finger on the side chooser's word picks 원정경기: only Gwangju FC's four away games are listed, and the chooser says so.
        val games = record.findViewById<RecyclerView>(R.id.lv_team_record)
        val side = record.findViewById<TextView>(R.id.tv_sort_side_team_record)
        tap(side)
        tapRow(2)
        assertTrue(s.waitUntil(record) { games.adapter?.itemCount == 4 && games.childCount > 0 })
        assertTrue((0 until games.childCount).all { games.getChildAt(it).findViewById<TextView>(R.id.away_team_name).text == "Gwangju FC" })
        assertEquals("원정경기", side.text.toString())
        // The league chooser opens on a tap of its word, offering all leagues and the team's league.
        tap(record.findViewById(R.id.tv_sort_league_team_record))
        s.settle(record)
        assertEquals(listOf("전체", "KL1"), s.texts(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView))
        reach(detail, R.id.btn_user_comment)
        s.follow(detail, InboxActivity::class.java)
        // The game's highlight opens full screen on its id; a finger turns its sound on and closes it.
        reach(detail, R.id.highlightBtn)
        reach(detail, R.id.fullBtn)
        val full = s.follow(detail, com.prinorio.ui.yuotube.YoutubeActivity::class.java)
        // The phone reports its network, as it does at once on a phone, and the player loads its page.
        val net = full.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(net).networkCallbacks.toList().forEach { it.onAvailable(net.activeNetwork ?: org.robolectric.shadows.ShadowNetwork.newInstance(1)) }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val player = shadowOf(all(full.window.decorView).filterIsInstance<WebView>().single())
        val asked = mutableListOf<String>()
        fun run() = shadowOf(android.os.Looper.getMainLooper()).run { while (!isIdle) { runOneTask(); player.lastLoadedUrl?.let { if (asked.lastOrNull() != it) asked += it } } }
        // The player page reports itself ready, as it does once loaded.
        (player.getJavascriptInterface("YouTubePlayerBridge") as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge)
            .run { sendYouTubeIFrameAPIReady(); sendReady() }
        run()
        assertTrue(asked.toString(), asked.any { it.startsWith("javascript:loadVideo('hl5017'") } && asked.last() == "javascript:mute()")
        tap(full.findViewById(R.id.soundBtn))
        assertEquals("javascript:unMute()", player.lastLoadedUrl)
        tap(full.findViewById(R.id.youtubeCloseBtn))
        assertTrue(full.isFinishing && shadowOf(full).resultIntent?.getBooleanExtra("is_mute", true) == false)
    }

    @Test
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun castOpensOnTheFirstTapOfItsButton() {
        val detail = openLiveGame("5050")
        val cast = detail.findViewById<View>(R.id.liveCastView)
        reach(detail, R.id.btnCast)
        frames(detail.window.decorView, 1000)
        // It opens whole in the window, at the top of the app bar the code opens.
        val seen = android.graphics.Rect()
        assertTrue(cast.isShown && cast.getGlobalVisibleRect(seen) && seen.height() == cast.height)
    }

    @Test
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun gameMainTabsOpenTheSubScreens() {
        s.logIn()
        val detail = openLiveGame("5050")
        val screens = listOf(
            R.id.tab_item_record to DetailRecordActivity::class.java,
            R.id.tab_item_power to PotentialAnalysisActivity::class.java,
            R.id.tab_item_analysis to AnalysisInGameDetailActivity::class.java,
            R.id.tab_item_mypick to MyPickActivity::class.java,
            R.id.tab_item_live to LiveActivity::class.java,
        )
        val failed = screens.filterNot { (id, cls) ->
            runCatching {
                reach(detail, id)
                val sub = s.follow(detail, cls)
                s.waitUntil(sub, 10_000) { shownRows(sub.window.decorView) > 0 } && (sub !is DetailRecordActivity || recordRowAfterDrag(sub))
            }.onFailure { it.printStackTrace() }.getOrDefault(false)
        }.map { it.second.simpleName }
        reach(detail, R.id.tab_item_lineup)
        val lineUp = s.follow(detail, LineUpActivity::class.java)
        val web = lineUp.findViewById<android.webkit.WebView>(R.id.lineup_webview)
        assertTrue(s.waitUntil(lineUp) { shadowOf(web).lastLoadedUrl?.contains("webview/formation/5050") == true })
        // The pick-sharing tab lists the picks that bet on this game, the news tab the news of its sport.
        reach(detail, R.id.tab_item_pick_sharing)
        val picks = s.follow(detail, SingleMatchPickSharingActivity::class.java)
        assertTrue(s.waitAny(picks, s.seed("picks", "comment")))
        reach(detail, R.id.tab_item_news)
        val news = s.follow(detail, NewsListActivity::class.java)
        assertTrue(s.waitAny(news, s.seed("news", "title")))
        assertTrue("no server data on $failed", failed.isEmpty())
    }

    /** The line-up page of a game yet to start: the toolbar at the top, the home, match and away words under it reading on their ground
     *  chosen (white) or not, the page filling the rest; a finger on each word loads that line-up. */
    @Test
    @Config(qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun lineUpWordsLoadTheirLineUps() {
        val detail = openLiveGame("5051")
        reach(detail, R.id.tab_item_lineup)
        val lineUp = s.follow(detail, LineUpActivity::class.java)
        val web = lineUp.findViewById<WebView>(R.id.lineup_webview)
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        val bar = lineUp.findViewById<View>(R.id.toolbar)
        val tabs = lineUp.findViewById<View>(R.id.tab_category)
        assertTrue(top(bar) < 48 * bar.resources.displayMetrics.density && bar.height >= 16 * bar.resources.displayMetrics.density)
        // Robolectric leaves a WebView's own frame at 0x0, so the box it fills is measured.
        val page = web.parent as View
        assertTrue(top(tabs) == top(bar) + bar.height && top(page) == top(tabs) + tabs.height && page.height > page.rootView.height / 2)
        for ((btn, word, type) in listOf(Triple(R.id.lineup_home_btn, R.id.lineup_home, "home"),
                Triple(R.id.lineup_away_btn, R.id.lineup_away, "away"), Triple(R.id.lineup_match_btn, R.id.lineup_match, "match"))) {
            // The word stands inside the control that takes the finger.
            val (b, w) = listOf(btn, word).map { Rect().also { r -> lineUp.findViewById<View>(it).getGlobalVisibleRect(r) } }
            assertTrue(type, lineUp.findViewById<TextView>(word).text.isNotBlank() && b.contains(w))
            tap(lineUp.findViewById(btn))
            assertTrue(type, s.waitUntil(lineUp) { shadowOf(web).lastLoadedUrl?.contains("home_away=$type") == true })
            // The chosen word turns white; it and the others read on the ground.
            assertEquals(android.graphics.Color.WHITE, lineUp.findViewById<TextView>(word).currentTextColor)
            assertTrue(listOf(R.id.lineup_home, R.id.lineup_match, R.id.lineup_away).all { contrastDrawn(lineUp.findViewById(it)) >= 4.5 })
        }
    }

    /** The record page: a soccer game's stat blocks lie one under another at the page's width, with no baseball screen or ball count; a live baseball game's counts read B, S and O, and its names stand at their places on a field. */
    @Test
    @Config(qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun recordPageStacksItsStatsAndCountsOnlyALiveBaseballGame() {
        val main = s.main()
        fun record(seq: String, sports: String): DetailRecordActivity {
            ActivityUtil.startDetailRecordActivity(main, seq, sports, sports, null, null)
            return s.follow(main, DetailRecordActivity::class.java)
        }
        val soccer = record("5049", "sc")
        val blocks = soccer.findViewById<ViewGroup>(R.id.mLinear)
        assertTrue(s.waitUntil(soccer) { blocks.childCount == 7 })
        assertTrue((0 until 7).all { blocks.getChildAt(it).width == blocks.width })
        assertFalse(soccer.findViewById<View>(R.id.mScreenBaseball).isShown || "S" in s.texts(soccer))
        val screen = record("5090", "bs").let { b -> b.findViewById<View>(R.id.mScreenBaseball).also { v -> assertTrue(s.waitUntil(b) { v.isShown }) } }
        assertEquals(listOf("B", "S", "O"), listOf(R.id.bc_ball, R.id.bc_strike, R.id.bc_out).map { screen.findViewById<View>(it).findViewById<TextView>(R.id.count_type).text.toString() })
        // The seed's play at bat (2 balls, 1 strike, 1 out) lights as many lamps, drawn apart from a dim one at 3:1, with gaps between a row's lamps; the batter, pitcher, runner and fielders have names.
        val root = screen.rootView.also { frames(it, 500) }
        val drawn = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val dim = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).also { screen.context.getDrawable(R.drawable.icn_baseball_m_dim)!!.apply { setBounds(0, 0, 8, 8) }.draw(Canvas(it)) }.getPixel(4, 4)
        fun centre(v: View) = IntArray(2).also(v::getLocationInWindow).let { drawn.getPixel(it[0] + v.width / 2, it[1] + v.height / 2) }
        val rows = listOf(R.id.bc_ball, R.id.bc_strike, R.id.bc_out).map { id -> listOf(R.id.first_count, R.id.second_count, R.id.third_count).map { screen.findViewById<View>(id).findViewById<ImageView>(it) } }
        assertEquals(listOf(2, 1, 1), rows.map { row -> row.count { it.isShown && ColorUtils.calculateContrast(centre(it), dim) >= 3 } })
        assertTrue(rows.all { row -> row.zipWithNext().all { (a, b) -> a.right < b.left } })
        assertTrue(listOf(R.id.mTvHitter, R.id.mTvP, R.id.mTvOneBPlayer, R.id.mTvC, R.id.mTvSS).all { screen.findViewById<TextView>(it).text.isNotBlank() })
        // Each name lies on the field, readable at 4.5:1 on it, at its place: the outfield above the infield, the pitcher between the runners on third and first, the batter at home between him and the catcher.
        fun at(id: Int) = screen.findViewById<View>(id).let { v -> IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        val field = at(R.id.mImgBaseballBg)
        val names = listOf(R.id.mTvLF, R.id.mTvCF, R.id.mTvRF, R.id.mTvSS, R.id.mTvTwoB, R.id.mTvThreeB, R.id.mTvOneB, R.id.mTvThreeBPlayer, R.id.mTvP, R.id.mTvOneBPlayer, R.id.mTvHitter, R.id.mTvC)
        assertTrue(names.all { id -> at(id).let { field.contains(it) && it.height() > 0 && ColorUtils.calculateContrast(screen.findViewById<TextView>(id).currentTextColor, drawn.getPixel(it.left, it.top)) >= 4.5 } })
        val (lf, cf, rf) = names.take(3).map(::at)
        val (ss, b2, b3, b1) = names.subList(3, 7).map(::at)
        val (r3, p, r1, h, c) = names.drop(7).map(::at)
        assertTrue(lf.right < cf.left && cf.right < rf.left && maxOf(lf.bottom, cf.bottom, rf.bottom) < minOf(ss.top, b2.top, b3.top, b1.top) && b3.right < ss.left && b2.right < b1.left)
        assertTrue(r3.right < p.left && p.right < r1.left && maxOf(ss.bottom, b2.bottom) < p.top && p.bottom < h.top && h.bottom < c.top && listOf(p, h, c).all { field.centerX() in it.left..it.right })
    }

    @Test
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun rankTabOpensTheGamesLeagueAndStaysOnIt() {
        val detail = openLiveGame("5050")
        reach(detail, R.id.tab_item_rank)
        val rank = s.follow(detail, LeagueRankingActivity::class.java)
        val league = rank.findViewById<Spinner>(R.id.spinnerLeague)
        val web = shadowOf(rank.findViewById<WebView>(R.id.wvRankList))
        assertTrue(s.waitUntil(rank) { web.lastLoadedUrl?.contains("/webview/RankView/2?") == true && "Premier League" in s.texts(rank) })
        // No later selection callback asks for another league.
        assertFalse(s.waitUntil(rank, 1500) { league.selectedItem != "Premier League" || web.lastLoadedUrl?.contains("/webview/RankView/2?") != true })
    }

    @Test
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun headerGameStateWordIsSizedInDp() {
        val detail = openLiveGame("5049")
        val state = detail.findViewById<com.prinorio.custom.view.GameStateView>(R.id.score_time).binding.gameState
        assertTrue(s.waitUntil(detail) { state.text.toString() == detail.getString(R.string.game_end) })
        // The list date size is in dp, so on a 3x screen the word is three times as many pixels.
        assertEquals(com.prinorio.util.TextSizeUtil.getListDate() * detail.resources.displayMetrics.density, state.textSize, 0.01f)
    }
}
