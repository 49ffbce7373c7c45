package com.prinorio.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.LeagueScheduleAdapter
import com.prinorio.custom.adapter.TotoExpectedCasesAdapter
import com.prinorio.custom.view.TotoExpectedCasesView
import com.prinorio.model.gamelist.MainOddListItem
import com.prinorio.ui.calculator.toto.TotoCalculatorActivity
import com.prinorio.ui.detail.GameDetailActivity
import com.prinorio.ui.league.LeagueDetailActivity
import com.prinorio.ui.lounge.WiseDailyWebViewActivity
import com.prinorio.ui.main.freepick.ai.MyPickGameHolder
import com.prinorio.ui.main.freepick.pickshare.PickDetailActivity
import com.prinorio.ui.main.freepick.pickshare.PickListFragment
import com.prinorio.ui.popup.bottomsheet.AiMyPickBottomSheet
import com.prinorio.ui.popup.bottomsheet.PickFilterBottomSheet
import com.prinorio.ui.popup.bottomsheet.PickSortBottomSheet
import com.prinorio.ui.popup.bottomsheet.TeamSearchBottomSheet
import com.prinorio.ui.wchannel.OnAirActivity
import com.prinorio.ui.wchannel.WChannelActivity
import com.prinorio.ui.user.my.MyActivity
import java.time.LocalDate
import java.time.ZoneId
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

/** The main screen's tabs (Korea), each showing what the stand-in server answers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ko-rKR")
class MainTabsTest {
    private lateinit var s: Screens

    @Before
    fun start() {
        s = Screens()
        s.grantPermissions()
    }

    @After
    fun stop() = s.close()

    /** The Sports Toto tab once its Proto list shows games, switched to the Toto page. */
    private fun totoPage(a: MainActivity): androidx.fragment.app.Fragment {
        val tab = s.selectTab(a, R.id.menu_sports_toto)
        assertTrue(s.waitAny(a, s.seed("teams", "name")))
        tap(tab.requireView().findViewById(R.id.totoBtn))
        return tab
    }

    /** A finger on the house banner the pager under root shows; the server counts that banner, named by the page's counter among the seed's banners of this place. */
    private fun tapBanner(a: MainActivity, root: View, place: String): String {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val pager = all(root).first { it.id == R.id.bannerViewPager && it.isShown } as ViewGroup
        val page = (0 until pager.childCount).map(pager::getChildAt).minBy { kotlin.math.abs(it.left - pager.scrollX) }
        val seq = s.seed("banners", "location").zip(s.seed("banners", "seq")).filter { it.first == place }
            .map { it.second }[page.findViewById<com.prinorio.ui.housebanner.BannerCounter>(R.id.viewPagerCounter).currentCount - 1]
        tap(page)
        assertTrue(s.waitUntil(a) { s.server.clicks("banner$seq") == 1 })
        return seq
    }

    @Test
    // A phone's screen, the size Screens lays the window out at, so a row whole in the window is whole on the phone.
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun protoTabListsTheRoundAndTheTotoPageItsGames() {
        val a = s.main()
        // A finger drags the Proto list back to the round's first games: each ended game's result word, under/over's too, reads whole in its badge.
        val proto = s.selectTab(a, R.id.menu_sports_toto).requireView().findViewById<RecyclerView>(R.id.protoRecyclerView)
        assertTrue(s.waitAny(a, s.seed("teams", "name")))
        // The list settles where the code places it: once the refreshed list is committed, which can come after the first rows show, it moves to the round's game in play.
        assertTrue(s.waitUntil(a) { proto.canScrollVertically(-1) })
        val words = mutableSetOf<String>()
        val cut = mutableSetOf<String>()
        fun read() = (0 until proto.childCount).mapNotNull { proto.getChildAt(it).findViewById<TextView>(R.id.tv_vs) }.filter { it.isShown }
            .forEach { words += it.text.toString(); if (!wordsWhole(it)) cut += it.text.toString() }
        // The finger lies on a game, not on the house banner, whose pager keeps a drag begun on it.
        fun game() = (0 until proto.childCount).map(proto::getChildAt).first { it.top >= 0 && proto.getChildViewHolder(it) !is com.prinorio.custom.viewholder.HouseBannerViewHolder }
        read()
        for (i in 1..12) {
            if (!proto.canScrollVertically(-1)) break
            drag(game(), 0f, proto.height / 2f)
            read()
        }
        assertTrue("$words, cut: $cut", a.getString(R.string.symbol_over) in words && cut.isEmpty())
        val tab = totoPage(a)
        val teams = s.seed("teams", "name")
        val list = tab.requireView().findViewById<RecyclerView>(R.id.totoRecyclerView)
        assertTrue(s.waitUntil(a) { s.texts(list).any { t -> teams.any { t.contains(it) } } })
        // At least one whole game row shows under the page's buttons.
        val seen = android.graphics.Rect()
        assertTrue(s.waitUntil(a) { (0 until list.childCount).map(list::getChildAt)
            .any { row -> row.getGlobalVisibleRect(seen) && seen.height() == row.height && s.texts(row).any { t -> teams.any { t.contains(it) } } } })
    }

    @Test
    fun sportsTotoHeadersMyPageOpensMyPage() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_sports_toto)
        assertTrue(s.waitAny(a, s.seed("teams", "name")))
        tap(tab.requireView().findViewById(R.id.oddsMenuMyPageContainer))
        assertTrue(s.waitUntil(a) { s.started(a, MyActivity::class.java) != null })
        // A finger on the survey's close puts the survey away.
        val survey = tab.requireView().findViewById<View>(R.id.surveyBtn)
        assertTrue(survey.isShown)
        tap(tab.requireView().findViewById(R.id.surveyCloseBtn))
        assertTrue(s.waitUntil(a) { !survey.isShown })
    }

    @Test
    fun longPressOnAProtoGameWithNoScheduleSaysItHasNoData() {
        val a = s.main()
        val proto = s.selectTab(a, R.id.menu_sports_toto).requireView().findViewById<RecyclerView>(R.id.protoRecyclerView)
        assertTrue(s.waitAny(a, s.seed("teams", "name")))
        val row = (0 until proto.childCount).map(proto::getChildAt).first { proto.getChildViewHolder(it) is com.prinorio.custom.viewholder.ProtoWinnerViewHolder }
        // The game's number is known, its schedule not yet.
        ((proto.adapter as com.prinorio.custom.adapter.ProtoAdapter).getItemInfo(proto.getChildAdapterPosition(row)) as com.prinorio.model.ProtoUI.Winner).match.schedule_info_seq = null
        assertTrue(row.performLongClick())
        assertEquals(a.getString(R.string.favorites_game_not_data_mg), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun protoTeamSearchListsTheGamesOfTheTeamNamed() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_sports_toto)
        assertTrue(s.waitAny(a, s.seed("teams", "name")))
        tap(tab.requireView().findViewById(R.id.btnProtoSearch))
        var sheet: TeamSearchBottomSheet? = null
        assertTrue(s.waitUntil(a) { sheet = a.supportFragmentManager.fragments.filterIsInstance<TeamSearchBottomSheet>().firstOrNull(); sheet?.view != null })
        val field = sheet!!.requireView().findViewById<EditText>(R.id.etSearchWord)
        // Typed in and cleared, the field hides the keywords with their container: Record stays under a finger.
        field.setText("G")
        field.setText("")
        frames(field.rootView, 500)
        tap(sheet!!.requireView().findViewById(R.id.btnRecordingImg))
        field.setText("Giants")
        sheet!!.requireView().findViewById<View>(R.id.ivSearch).performClick()
        // A whole team name matches: the Giants' game is listed, the Lotte Giants' is not.
        val list = tab.requireView().findViewById<View>(R.id.protoRecyclerView)
        assertTrue(s.waitUntil(a) { s.texts(list).containsAll(listOf("Giants", "Astros")) })
        assertFalse(s.texts(list).contains("Lotte Giants"))
    }

    @Test
    // A phone's screen, the size Screens lays the window out at, so the games a finger picks stay in the window.
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun totoSportPickerListsTheSportsAndOpensTheCalculatorOfThePickedSportWhereAFingerPicksAllFourteenGames() {
        val a = s.main()
        val tab = totoPage(a)
        s.settle(a)
        tab.requireView().findViewById<View>(R.id.totoFilterTotoTypeBtn).performClick()
        s.settle(a)
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val sports = (0 until picker.count).map { s.texts(picker.adapter.getView(it, null, picker)).first() }
        assertEquals(listOf("축구토토", "야구토토", "농구토토", "배구토토", "토토U/O"), sports)
        picker.performItemClick(picker.adapter.getView(1, null, picker), 1, picker.adapter.getItemId(1))
        s.settle(a)
        tap(tab.requireView().findViewById(R.id.oddsMenuCalculatorContainer))
        val calculator = s.follow(a, TotoCalculatorActivity::class.java)
        assertEquals("bs1", calculator.intent.getStringExtra("game_category"))
        assertTrue(s.waitAny(calculator, s.seed("teams", "name")))
        val games = calculator.requireViewById<RecyclerView>(R.id.totoExpectedCasesRecyclerView)
        val sheet = calculator.requireViewById<TotoExpectedCasesView>(R.id.totoExpectedCasesBottomSheet)
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        // A game's home-win cell, tapped once a finger has dragged the list to bring it above the sheet.
        fun pick(no: Int) {
            repeat(20) {
                val row = (0 until games.childCount).map(games::getChildAt)
                    .firstOrNull { it.findViewById<TextView>(R.id.gameNo)?.text == "%03d".format(no) }
                val cell = row?.findViewById<ViewGroup>(R.id.winBtn)?.getChildAt(0)
                if (cell != null && top(cell) + cell.height < top(sheet)) return tap(cell)
                drag(games, 0f, -500f)
            }
            throw AssertionError("game $no stays out of a finger's reach")
        }
        pick(1)
        // The picked cell's title, turned white, lies on its container, which carries the picked colour.
        val cell = (0 until games.childCount).map(games::getChildAt).first { it.findViewById<TextView>(R.id.gameNo)?.text == "001" }.findViewById<View>(R.id.winBtn)
        fun drawn(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val box = cell.findViewById<View>(R.id.totoBatBtnContainer)
        assertEquals(calculator.getDrawable(R.drawable.border_bat_sel)!!.constantState, box.background.constantState)
        assertTrue(drawn(box).contains(drawn(cell.findViewById(R.id.totoBatTitle))))
        // The first pick opens the sheet; a finger drags it back down by its save button.
        drag(sheet.binding.saveBtn, 0f, 2000f)
        for (no in 2..14) pick(no)
        val picked = (games.adapter as TotoExpectedCasesAdapter).getItemsOfTotoMatchExpectedResult()
        assertEquals(14, picked.count { it.checkCount == 1 })
    }

    @Test
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun globalOddsTabListsTheDaysGamesSetsAGamesAlarmAndFiltersBySport() {
        ScoreApp.preference.isAllowGamePushPopup = true
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_global_odds)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.globalOddsRecyclerView)
        // At a phone's size each league's header is one line, so three whole games show at first.
        assertTrue(s.waitAny(a, s.seed("teams", "name")))
        val seen = android.graphics.Rect()
        assertTrue((0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it) is com.prinorio.custom.viewholder.GlobalOddsMatchViewHolder }
            .count { it.getGlobalVisibleRect(seen) && seen.height() == it.height } >= 3)
        tap(tab.requireView().findViewById(R.id.game_alaram_live_item))
        assertTrue(s.waitUntil(a) { ScoreApp.preference.myGame.isNotEmpty() })
        // The sports dialog's Baseball button, tapped in the dialog's window, leaves the baseball games only.
        tap(tab.requireView().findViewById(R.id.globalOddsFilterSportsBtn))
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialogSportsBSBtn))
        val baseballLeagues = s.seed("leagues", "seq").zip(s.seed("leagues", "sports")).filter { it.second == "bs" }.map { it.first }
        val (baseball, others) = s.seed("teams", "name").zip(s.seed("teams", "league")).partition { it.second in baseballLeagues }
        assertTrue(s.waitUntil(a) { s.texts(list).let { t -> baseball.any { it.first in t } && others.none { it.first in t } } })
    }

    @Test
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun globalOddsLeagueHeaderOpensTheLeagueScheduleOnTodayWhereAFingerPicksADayAndOneOfItsGames() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_global_odds)
        var header: View? = null
        assertTrue(s.waitUntil(a) { header = tab.requireView().findViewById(R.id.rlIndexClickEventTargetLiveItem); header?.isShown == true })
        tap(header!!)
        val league = s.follow(a, LeagueDetailActivity::class.java)
        val days = league.findViewById<RecyclerView>(R.id.rv_date)
        val games = league.findViewById<RecyclerView>(R.id.rv_game_list_schedule)
        assertTrue(s.waitUntil(league) { games.childCount > 0 })
        // The strip opens on today, selected and in the window.
        val today = (0 until days.childCount).map(days::getChildAt).single { it.findViewById<View>(R.id.tv_display_date_rv_item_date).isSelected }
        assertEquals(listOf(league.getString(R.string.today), LocalDate.now().dayOfMonth.toString()), s.texts(today))
        // A finger taps the day after tomorrow, then a game row shown whole: the game of that day opens.
        tap(days.getChildAt(days.indexOfChild(today) + 2))
        val seq = league.intent.getStringExtra("league_seq")
        val (all, leagues, offsets) = listOf("seq", "league", "day").map { s.seed("games", it) }
        val dayGames = all.indices.filter { leagues[it] == seq && offsets[it] == "2" }.map { all[it] }
        fun shown() = (games.adapter as LeagueScheduleAdapter).mData.filterIsInstance<MainOddListItem.MainOddGameInfo>().map { it.schedule_info_seq }
        assertTrue(s.waitUntil(league) { shown().isNotEmpty() && dayGames.containsAll(shown()) })
        val seen = android.graphics.Rect()
        tap((0 until games.childCount).map(games::getChildAt).first { it.id == R.id.liveChildItemContainer && it.getGlobalVisibleRect(seen) && seen.height() == it.height })
        val detail = s.follow(league, GameDetailActivity::class.java)
        assertTrue(detail.intent.getStringExtra("schedule_seq") in dayGames)
    }

    @Test
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun leagueScheduleWhoseNextDayFailsToLoadSaysSoInPlaceOfTodaysGames() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_global_odds)
        var header: View? = null
        assertTrue(s.waitUntil(a) { header = tab.requireView().findViewById(R.id.rlIndexClickEventTargetLiveItem); header?.isShown == true })
        tap(header!!)
        val league = s.follow(a, LeagueDetailActivity::class.java)
        val games = league.findViewById<RecyclerView>(R.id.rv_game_list_schedule)
        assertTrue(s.waitUntil(league) { games.childCount > 0 })
        s.server.stop()
        tap(league.findViewById(R.id.v_next_date))
        assertTrue(s.waitText(league, league.getString(R.string.network_error)))
        assertFalse(games.isShown)
    }

    @Test
    // A phone's screen, drawn as on a phone, so the tabs' words are read on what is drawn behind them.
    @Config(qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun freeBoardShowsThePosts() {
        // Slugger, whom no post mentions; the mention poll asks every second once the intro's config has landed.
        ScoreApp.preference.setLoginData("tester3", "100003", "Slugger", "secret100003", "", "slugger@example.com", "", "S", "", "", true)
        val a = s.main()
        ScoreApp.preference.referRefreshIntervalSeconds = 1L
        val tab = s.selectTab(a, R.id.menu_lounge)
        a.window.decorView.requestLayout(); frames(a.window.decorView, 500)
        tap(tab.requireView().findViewById(R.id.freeBtn))
        assertTrue(s.waitText(a, "Who wins the derby this weekend?"))
        // The tab picked (white) and the two not (half white) read at 4.5:1.
        for (id in listOf(R.id.homeBtn, R.id.freeBtn, R.id.allBtn))
            assertTrue(contrastDrawn(tab.requireView().findViewById(id)) >= 4.5)
        assertFalse(s.waitUntil(a, 2500) { tab.requireView().findViewById<View>(R.id.new_badge).isShown })
        // Striker mentions Slugger: the mark comes, the inbox tap takes it down, and a second mention brings it back.
        fun mention() = (java.net.URL(s.server.url() + "cheer/cheer/freeboard?user_key=S100001&refer_user_key=S100003&comment=Slugger").openConnection() as java.net.HttpURLConnection).run { requestMethod = "POST"; inputStream.close() }
        val badge = tab.requireView().findViewById<View>(R.id.new_badge)
        mention()
        assertTrue(s.waitUntil(a) { badge.isShown })
        tap(tab.requireView().findViewById(R.id.freeBoardProfile)); assertFalse(badge.isShown)
        mention()
        assertTrue(s.waitUntil(a) { badge.isShown })
    }

    @Test
    fun managersFreshPostOnTheFreeBoardReadsNow() {
        ScoreApp.preference.setLoginData("manager", "100005", "Manager", "secret100005", "", "manager@example.com", "", "S", "", "", true)
        val a = s.main()
        tap(s.selectTab(a, R.id.menu_lounge).requireView().findViewById(R.id.freeBtn))
        assertTrue(s.waitText(a, "Who wins the derby this weekend?"))
        a.findViewById<EditText>(R.id.freeboardEditText).setText("Notice from the manager")
        tap(a.findViewById(R.id.freeBoardSendBtn))
        assertTrue(s.waitUntil(a) { a.findViewById<TextView?>(R.id.CheerAdaminDate)?.text == a.getString(R.string.now) })
        // A photo alone, picked from the gallery by a finger, is posted too.
        tap(a.findViewById(R.id.freeBoardCameraBtn))
        s.pickFromGallery(a, a.findViewById(R.id.attachImageView))
        tap(a.findViewById(R.id.freeBoardSendBtn))
        assertTrue(s.waitUntil(a) { s.served("cheer/cheer/freeboard").getAsJsonArray("list")[0].asJsonObject.getAsJsonArray("photo").size() == 1 })
    }

    @Test
    fun aPhotoRemovedFromTheFreeBoardPostIsNotSentForRecognition() {
        s.logIn()
        val a = s.main()
        tap(s.selectTab(a, R.id.menu_lounge).requireView().findViewById(R.id.freeBtn))
        assertTrue(s.waitText(a, "Who wins the derby this weekend?"))
        tap(a.findViewById(R.id.freeBoardCameraBtn))
        val attach = a.findViewById<com.prinorio.custom.view.AttachImageView>(R.id.attachImageView)
        s.pickFromGallery(a, attach)
        assertTrue(s.waitUntil(a) { attach.getImagePathListForOcrUpload().let { it.size == 1 && null !in it } })
        // The photo is taken off again: nothing is left to read text from.
        tap(attach.findViewById(R.id.ivRemove))
        assertEquals(0, attach.getSize())
        assertEquals(0, attach.getImagePathListForOcrUpload().size)
    }

    @Test
    // A phone's screen, the size Screens lays the window out at, so the rows a finger taps stay in the window.
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun loungeHomeShowsTheNewsAndOpensOne() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_lounge)
        assertTrue(s.waitAny(a, s.seed("news", "title")))
        tap(tab.requireView().findViewById(R.id.newsRootBtn))
        val news = s.follow(a, WiseDailyWebViewActivity::class.java)
        val title = news.supportActionBar!!.title.toString()
        assertTrue(title, !news.isFinishing && s.waitText(news, title))
    }

    @Test
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun wChannelFromTheLoungeListsTheVideosWithTheirDatesOpensOneAndItsMenuOpensOnAir() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_lounge)
        var more: View? = null
        assertTrue(s.waitUntil(a) { more = tab.requireView().findViewById(R.id.videoMoreBtn); more != null })
        more!!.performClick()
        val channel = s.follow(a, WChannelActivity::class.java)
        assertTrue(s.waitText(channel, "W-Channel episode 1"))
        // Episode 1 was released today at 18:00 Seoul time.
        val seoul = ZoneId.of("Asia/Seoul")
        val released = LocalDate.now(seoul).atTime(18, 0).atZone(seoul).withZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
        assertTrue(s.texts(channel).contains(released.toString()))
        // Two whole rows show in the window; a tap on the row opens its video.
        val list = channel.findViewById<RecyclerView>(R.id.w_channel_list_recycler)
        val seen = android.graphics.Rect()
        assertTrue((0 until list.childCount).map { list.getChildAt(it) }.count { it.getGlobalVisibleRect(seen) && seen.height() == it.height } >= 2)
        val row = channel.findViewById<View>(R.id.item_w_channel_container)
        assertTrue(s.texts(row).contains("W-Channel episode 1"))
        tap(row)
        assertEquals("https://www.youtube.com/watch?v=wch1", shadowOf(channel).nextStartedActivity.dataString)
        tap(channel.findViewById(R.id.ivOnAir))
        val onAir = s.follow(channel, OnAirActivity::class.java)
        assertTrue(s.waitText(onAir, "W-Channel live"))
    }

    @Test
    // A phone's screen, drawn as on a phone, so the filter's words are read on what is drawn behind them.
    @Config(qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun freePickHomeShowsTheSharedPicks() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_free_pick)
        assertTrue(s.waitUntil(a) { s.rows(tab.requireView()) > 0 })
        assertTrue(s.waitAny(a, s.seed("members", "nick")))
        // The filter word not picked reads at 4.5:1, in another colour than the picked one.
        val (picked, other) = listOf(R.id.imminentHitBtn, R.id.roundHitBtn).map { tab.requireView().findViewById<TextView>(it) }
        assertTrue(contrastDrawn(other) >= 4.5 && other.currentTextColor != picked.currentTextColor)
        // Each shared pick's rate in the window reads on its band's colour.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val seen = android.graphics.Rect()
        val rates = views(tab.requireView()).filter { it.id == R.id.pickSharingRowRate && it.getGlobalVisibleRect(seen) && seen.height() == it.height && seen.width() == it.width }.map { it as TextView }
        assertTrue(rates.isNotEmpty() && rates.all { contrastDrawn(it) >= 4.5 })
    }

    @Test
    // A phone's screen, the size Screens lays the window out at, so the rows a finger taps stay in the window.
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun pickSharingPageListsThePicks() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_free_pick)
        s.selectSubTab(a, tab.requireView(), 1)
        assertTrue(s.waitAny(a, s.seed("picks", "comment")))
        val page = tab.childFragmentManager.fragments.filterIsInstance<PickListFragment>().first()
        val list = page.requireView().findViewById<RecyclerView>(R.id.pickListRecyclerView)
        // Keeper's pick for his friends alone shows locked to a stranger: its lock and dim cover show.
        assertTrue(s.waitUntil(a) { (0 until list.childCount).map(list::getChildAt).any { it.findViewById<View>(R.id.lockIcn)?.isShown == true && it.findViewById<View>(R.id.dimCover).isShown } })
        // The guide over the list goes with a tap; a tap on a row opens its pick.
        page.requireView().findViewById<View>(R.id.layoutGuidePopup).takeIf { it.isShown }?.let { tap(it); s.settle(a) }
        // Hide locked picks drops the locked pick alone: the stranger keeps the public picks, none locked.
        tap(page.requireView().findViewById(R.id.lockRoot))
        assertTrue(s.waitUntil(a) { s.rows(list) > 0 && (0 until list.childCount).none { list.getChildAt(it).findViewById<View>(R.id.lockIcn)?.isShown == true } })
        tap(page.requireView().findViewById(R.id.pickShareRoot))
        assertTrue(s.waitUntil(a) { s.started(a, PickDetailActivity::class.java) != null })
        // The filter sheet offers the states and tags the list answer names; a chosen order labels the sort chip.
        tap(page.requireView().findViewById(R.id.pickFilterChip))
        var filter: PickFilterBottomSheet? = null
        assertTrue(s.waitUntil(a) { filter = page.parentFragmentManager.fragments.filterIsInstance<PickFilterBottomSheet>().firstOrNull(); filter?.view != null })
        assertTrue(s.texts(filter!!.requireView()).containsAll(listOf("In progress", "#With photos")))
        // Finished, confirmed by a finger, lists the finished picks (none of those in progress) under the round selector.
        val states = filter!!.requireView().findViewById<RecyclerView>(R.id.gameStateRecycler)
        frames(states.rootView, 500)
        tap((0 until states.childCount).map(states::getChildAt).first { "Finished" in s.texts(it) })
        tap(filter!!.requireView().findViewById(R.id.pickFilterConfirmBtn))
        assertTrue(s.waitUntil(a) { page.requireView().findViewById<View>(R.id.roundRoot).isShown && s.rows(list) > 0 && "Tonight and tomorrow, round 24." !in s.texts(list) })
        val chip = page.requireView().findViewById<TextView>(R.id.pickSortChip)
        tap(chip)
        var sort: PickSortBottomSheet? = null
        assertTrue(s.waitUntil(a) { sort = page.parentFragmentManager.fragments.filterIsInstance<PickSortBottomSheet>().firstOrNull(); sort?.view != null })
        val options = sort!!.requireView().findViewById<RecyclerView>(R.id.sortRecycler)
        (0 until options.childCount).map { options.getChildAt(it).findViewById<TextView>(R.id.sortBtn) }.first { it.text == "Most liked" }.performClick()
        assertEquals("Most liked", chip.text.toString())
        // A finger's drag up takes the filters away with the list: at least three whole rows show in the window.
        drag(list, 0f, -600f)
        val seen = android.graphics.Rect()
        assertTrue((0 until list.childCount).map { list.getChildAt(it) }.count { it.getGlobalVisibleRect(seen) && seen.height() == it.height } >= 3)
    }

    @Test
    fun pickFilterTurnedWithThePhoneClosesAndOpensAgainWithItsStates() {
        val c = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(s.waitUntil(c.get()) { c.get().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.mainNavigationView).menu.size() > 0 })
        fun tab() = s.selectTab(c.get(), R.id.menu_free_pick)
        fun filter() = tab().childFragmentManager.fragments.filterIsInstance<PickFilterBottomSheet>().firstOrNull()
        s.selectSubTab(c.get(), tab().requireView(), 1)
        assertTrue(s.waitAny(c.get(), s.seed("picks", "comment")))
        tab().requireView().findViewById<View>(R.id.pickFilterChip).performClick()
        assertTrue(s.waitUntil(c.get()) { filter()?.view != null })
        // The phone is turned with the filter sheet open: the sheet, its list's listener gone, closes; the chip opens it again with the states.
        c.recreate()
        s.selectSubTab(c.get(), tab().requireView(), 1)
        assertTrue(s.waitAny(c.get(), s.seed("picks", "comment")))
        assertTrue(filter() == null)
        tab().requireView().findViewById<View>(R.id.pickFilterChip).performClick()
        assertTrue(s.waitUntil(c.get()) { filter()?.view != null })
        assertTrue("In progress" in s.texts(filter()!!.requireView()))
        c.pause().stop().destroy()
    }

    @Test
    // A phone's screen, where the AI's games show under the page's header, drawn as on a phone.
    @Config(qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aiPageListsTheRecommendedGames() {
        s.logIn()
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_free_pick)
        s.selectSubTab(a, tab.requireView(), 2)
        // Robolectric's own 320 px layout pass shows the neighbouring page, so the AI page is read from its fragment.
        val teams = s.seed("teams", "name")
        assertTrue(s.waitUntil(a) {
            tab.childFragmentManager.fragments.filterIsInstance<com.prinorio.ui.main.freepick.ai.AiFragment>().firstOrNull()
                ?.view?.let { v -> s.texts(v).any { t -> teams.any { t.contains(it) } } } == true
        })
        // The calculator's guide bubble shows its word, read on the bubble, and a finger on its close puts it away.
        val bubble = tab.requireView().findViewById<TextView>(R.id.bubbleText)
        assertTrue(bubble.text.toString() == a.getString(R.string.guide_calculator_pick) && contrastDrawn(bubble) >= 4.5)
        tap(tab.requireView().findViewById(R.id.guideCloseBtn))
        assertFalse(tab.requireView().findViewById<View>(R.id.guidePopupRoot).isShown)
        // A MY pick of the low odds range, of every sport the sheet offers, lists its games.
        val ai = tab.childFragmentManager.fragments.filterIsInstance<com.prinorio.ui.main.freepick.ai.AiFragment>().first()
        // A finger on the rolling banner opens the free balls page it names.
        tapBanner(a, ai.requireView(), "ai")
        assertTrue(s.started(a, com.prinorio.ui.etc.freeRecharge.FreeRechargeActivity::class.java) != null)
        val list = ai.requireView().findViewById<RecyclerView>(R.id.aiPickRecycler)
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        fun rounds() = rows().mapNotNull { (list.getChildViewHolder(it) as? com.prinorio.ui.main.freepick.ai.AiPickHeader)?.binding?.aiPickDate?.text?.toString() }
        val latest = rounds() // the open round's header, under the switch
        // The pick shows: its rate lies inside its container, which draws a colour the rate reads on, unlike a rate not picked.
        fun pickShows(row: View) {
            val cells = listOf(R.id.aiGameWinContainer, R.id.aiGameDrawContainer, R.id.aiGameLoseContainer, R.id.aiGameUnderContainer,
                R.id.aiGameOverContainer).map { row.findViewById<ViewGroup>(it) }.filter { it.isShown }
            val picked = cells.single { it.isSelected }
            val rate = picked.getChildAt(0) as? TextView
            assertTrue(rate != null && rate.text.isNotEmpty() && rate.height > 0 && picked.height >= rate.height)
            fun colour(v: View) = android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)
                .also { v.draw(android.graphics.Canvas(it)) }.getPixel(1, v.height / 2)
            assertTrue(colour(picked) != colour(cells.first { !it.isSelected }))
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(rate!!.currentTextColor, colour(picked)) >= 4.5)
        }
        pickShows((0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildViewHolder(it) is com.prinorio.ui.main.freepick.ai.AiPickGameHolder })
        // The schedule's column titles read at 4.5:1, each above its own schedule.
        val notification = (0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildViewHolder(it) is com.prinorio.ui.main.freepick.ai.AIPickNotificationHolder }
        val grid = notification.findViewById<ViewGroup>(R.id.aiScheduleContainer)
        val columns = grid.childCount / 2
        assertTrue(columns > 0 && (0 until columns).all { contrastDrawn(grid.getChildAt(it) as TextView) >= 4.5 && grid.getChildAt(it).left == grid.getChildAt(it + columns).left })
        // A finger on the push switch turns the AI push off: the server takes it (push_token_regist) and the switch's word says so.
        assertEquals(a.getString(R.string.ai_push_title_on), notification.findViewById<TextView>(R.id.aiAlertBtnTitle).text.toString())
        tap(notification.findViewById(R.id.aiAlertBtn))
        assertTrue(s.waitUntil(a) { !ScoreApp.preference.isAiPush })
        assertTrue(s.waitText(a, a.getString(R.string.ai_push_title_off)))
        ai.requireView().findViewById<View>(R.id.mypickBtn).performClick()
        var sheet: AiMyPickBottomSheet? = null
        assertTrue(s.waitUntil(a) { sheet = ai.parentFragmentManager.findFragmentByTag(AiMyPickBottomSheet.TAG) as? AiMyPickBottomSheet; sheet?.view != null })
        sheet!!.requireView().findViewById<View>(R.id.lowRateBtn).performClick()
        sheet!!.requireView().findViewById<View>(R.id.myPickConfirmBtn).performClick()
        fun myPickRows() = (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it) is MyPickGameHolder }
        assertTrue(s.waitUntil(a) { myPickRows().any { row -> s.texts(row).any { t -> teams.any { t.contains(it) } } } })
        pickShows(myPickRows().first())
        // A finger on the past word, brought back into view, lists the past rounds' picks instead, and the words show which is chosen.
        fun switch() = rows().firstOrNull { list.getChildViewHolder(it) is com.prinorio.ui.main.freepick.ai.AIPickTabHolder }
        repeat(5) { if (switch()?.top?.let { it < 0 } != false) drag(list, 0f, list.height / 2f) }
        val (latestBtn, lastBtn) = listOf(R.id.latestBtn, R.id.lastBtn).map { switch()!!.findViewById<TextView>(it) }
        assertTrue(latest.isNotEmpty() && latestBtn.isSelected && !lastBtn.isSelected && drawnColour(latestBtn) != drawnColour(lastBtn) && contrastDrawn(lastBtn) >= 4.5)
        tap(lastBtn)
        assertTrue(s.waitUntil(a) { rounds().isNotEmpty() && rounds().none { it in latest } })
        assertTrue(switch()!!.findViewById<View>(R.id.lastBtn).isSelected && contrastDrawn(switch()!!.findViewById(R.id.latestBtn)) >= 4.5)
    }

    @Test
    fun videoPageListsTheTalks() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_free_pick)
        // Today has no talks: the page moves on to the coming day the server names, which has two.
        s.selectSubTab(a, tab.requireView(), 3)
        assertTrue(s.waitAny(a, s.seed("videos", "title").takeLast(2)))
    }

    @Test
    // A phone's screen, drawn as on a phone, so the filter's words are read on what is drawn behind them.
    @Config(qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun analysisCentreHomeShowsAnalystsAndContents() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_analysis_center)
        assertTrue(s.waitAny(a, s.seed("analysts", "name")))
        // The filter words not picked read at 4.5:1, in another colour than the picked one.
        val (picked, betting, toto) = listOf(R.id.analysisBtn, R.id.bettingBtn, R.id.totoBtn).map { tab.requireView().findViewById<TextView>(it) }
        for (other in listOf(betting, toto)) assertTrue(contrastDrawn(other) >= 4.5 && other.currentTextColor != picked.currentTextColor)
        // The contents' ranks from the fourth on, in grey, read at 4.5:1 as well, those a finger brings whole into the window.
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun ranks() = views(tab.requireView()).filter { it.id == R.id.indexTxt && android.graphics.Rect().let { r -> it.getGlobalVisibleRect(r) && r.height() == it.height } }.map { it as TextView }
        val home = tab.requireView().findViewById<View>(R.id.previewHomeRecycler)
        drag(home, 0f, -tab.requireView().height / 4f)
        assertTrue(ranks().any { it.text == "4" } && ranks().all { contrastDrawn(it) >= 4.5 })
        // A finger drags the house banner back into the window; a tap on it opens the analyst it names.
        drag(home, 0f, tab.requireView().height / 4f)
        tapBanner(a, tab.requireView(), "analysis")
        assertEquals("an1", s.started(a, com.prinorio.ui.analyst.AnalystActivity::class.java)?.getStringExtra("analysis_id"))
    }

    @Test
    fun analysisContentPageListsTheContents() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_analysis_center)
        s.selectSubTab(a, tab.requireView(), 1)
        assertTrue(s.waitAny(a, s.seed("contents", "title")))
        // Each game's header shows the game's date as the list formats it.
        fun headerDates(v: View): List<String> = when {
            v.id == R.id.rateHeaderDate -> listOf((v as TextView).text.toString())
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { headerDates(v.getChildAt(it)) }
            else -> emptyList()
        }
        val dates = headerDates(tab.requireView())
        assertTrue(dates.toString(), dates.isNotEmpty() && dates.all { it.matches(Regex("\\d{2}월 \\d{2}일\\(.\\) \\d{2}:\\d{2}")) })
        // Only game 5096 (its analysis listed first) has a half, and no result yet: no row shows a half mark, nor the half game's row a normal mark.
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun half() = views(tab.requireView()).filter { it.id == R.id.matchAnalysisHalfType && it.isShown }.map { it.parent as View }
        assertTrue(s.waitUntil(a) { half().isNotEmpty() })
        assertTrue(views(tab.requireView()).none { it.isShown && it.id in listOf(R.id.ivHalfNormal, R.id.ivHalfHandi, R.id.ivHalfUnderOver) })
        assertTrue(half().all { row -> views(row).none { it.isShown && it.id in listOf(R.id.ivNormal, R.id.ivHandi, R.id.ivUnderOver, R.id.ivOneFive) } })
    }

    @Test
    fun analystPageListsTheAnalysts() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_analysis_center)
        s.selectSubTab(a, tab.requireView(), 2)
        val list = tab.requireView().findViewById<android.view.View>(R.id.analystMemberRecyclerView)
        val names = s.seed("analysts", "name")
        assertTrue(s.waitUntil(a) { s.texts(list).any { it in names } })
    }

    /** The free pick home pulled, its page left before the pull's minimum time is up and come back to: a new pull refreshes again. */
    @Test
    fun freePickHomePulledAgainAfterItsPageCameBackRefreshes() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_free_pick)
        fun home() = tab.childFragmentManager.fragments.filterIsInstance<com.prinorio.ui.main.freepick.home.FreePickHomeFragment>().first { it.view != null }
        // Robolectric draws no frame, so a pulled spinner never settles: the refresh its settling sends is sent here.
        fun pull() = home().requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.freepickHomeSwipe).also {
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(it) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }
        assertTrue(s.waitUntil(a) { s.rows(home().requireView()) > 0 })
        pull()
        for (i in listOf(3, 2, 1)) s.selectSubTab(a, tab.requireView(), i)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        s.selectSubTab(a, tab.requireView(), 0)
        assertTrue(s.waitUntil(a) { s.rows(home().requireView()) > 0 })
        assertTrue(pull().isRefreshing)
    }

    @Test
    fun myPickSheetTurnedWithThePhoneStaysOpen() {
        s.logIn()
        val c = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(s.waitUntil(c.get()) { c.get().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.mainNavigationView).menu.size() > 0 })
        fun tab() = s.selectTab(c.get(), R.id.menu_free_pick)
        fun ai() = tab().childFragmentManager.fragments.filterIsInstance<com.prinorio.ui.main.freepick.ai.AiFragment>().firstOrNull()
        fun sheet() = tab().childFragmentManager.findFragmentByTag(AiMyPickBottomSheet.TAG) as? AiMyPickBottomSheet
        s.selectSubTab(c.get(), tab().requireView(), 2)
        val teams = s.seed("teams", "name")
        assertTrue(s.waitUntil(c.get()) { ai()?.view?.let { v -> s.texts(v).any { t -> teams.any { t.contains(it) } } } == true })
        ai()!!.requireView().findViewById<View>(R.id.mypickBtn).performClick()
        assertTrue(s.waitUntil(c.get()) { sheet()?.view != null })
        // The phone is turned with the MY pick sheet open: the sheet comes back, and its confirm closes it.
        c.recreate()
        assertTrue(s.waitUntil(c.get()) { sheet()?.view != null })
        sheet()!!.requireView().findViewById<View>(R.id.myPickConfirmBtn).performClick()
        assertTrue(s.waitUntil(c.get()) { sheet() == null })
        c.pause().stop().destroy()
    }

    @Test
    fun wChannelsOnAirButtonShowsTheLiveStateAListReports() {
        val channel = s.launch(WChannelActivity::class.java)
        assertTrue(s.waitText(channel, "W-Channel episode 1"))
        // A tab's list reports the channel on air: the menu's OnAir button shows it.
        channel.OnStateChangeListener(true)
        assertTrue(channel.findViewById<View>(R.id.ivOnAir).isSelected)
    }
}
