package com.prinorio.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.ui.etc.WalletHistoryActivity
import com.prinorio.ui.main.Screens
import com.prinorio.ui.main.contrastDrawn
import com.prinorio.ui.main.drag
import com.prinorio.ui.main.drawnColour
import com.prinorio.ui.main.frames
import com.prinorio.ui.main.wordsWhole
import com.prinorio.ui.mypick.MyPickActivity
import com.prinorio.ui.setting.fontsize.FontSizeActivity
import com.prinorio.ui.user.settings.SettingsActivity
import com.prinorio.util.ActivityUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Settings, vote and ball history and notices, started the way the app starts them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UserSettingsTest {
    private val s = Screens()

    @After
    fun close() = s.close()

    private fun host(): FragmentActivity = s.launch(FragmentActivity::class.java)

    @Test
    @Config(qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun fontSizeChosenFromSettingsIsSaved() {
        s.logIn()
        val a = s.launch(SettingsActivity::class.java)
        a.findViewById<View>(R.id.fontSizeContainer).performClick()
        val f = s.follow(a, FontSizeActivity::class.java)
        // Once the screen has drawn and the samples stand at their size (the rate arrows they show load after the first frames), a finger drags the samples up until the last shows above the bar; their results, lose, draw and under (a win), read whole and white on three colours.
        frames(f.window.decorView, 500)
        val arrows = listOf(R.id.normalProto, R.id.handicapProto, R.id.underOverProto).flatMap { sample ->
            listOf(R.id.oddsStateWinArrow, R.id.oddsStateDrawArrow, R.id.oddsStateLoseArrow).map { f.findViewById<View>(sample).findViewById<View>(it) } }
        val deadline = System.currentTimeMillis() + 20_000
        while (arrows.any { it.isShown && it.height == 0 } && System.currentTimeMillis() < deadline) frames(f.window.decorView, 50)
        drag(f.findViewById<View>(R.id.normalProto).parent.parent as View, 0f, -1500f)
        val results = listOf(R.id.normalProto, R.id.handicapProto, R.id.underOverProto).map { f.findViewById<View>(it).findViewById<TextView>(R.id.tv_vs) }
        results.forEach { assertTrue(it.text.toString(), contrastDrawn(it) >= 4.5 && wordsWhole(it)) }
        assertEquals(3, results.map(::drawnColour).toSet().size)
        // The handicap and under/over numbers read on the white sample.
        listOf(R.id.handicapProto, R.id.underOverProto).forEach { assertTrue(contrastDrawn(f.findViewById<View>(it).findViewById(R.id.game_handi_score)) >= 4.5) }
        // A finger drags the bar's thumb to each of the five sizes: each is saved and draws the samples larger.
        val bar = f.findViewById<SeekBar>(R.id.seekBar)
        val score = f.findViewById<View>(R.id.normalProto).findViewById<TextView>(R.id.home_team_score)
        val sizes = (1..5).map { size ->
            drag(bar, bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (size - 1) / 4f - bar.width / 2f, 0f)
            assertEquals(size, ScoreApp.preference.fontSize)
            score.textSize
        }
        assertEquals(sizes.distinct().sorted(), sizes)
    }

    @Test
    fun settingsShowTheAppsVersion() {
        val a = s.launch(SettingsActivity::class.java)
        assertTrue(s.waitText(a, a.getString(R.string.version_info, "7.0.27")))
    }

    @Test
    // A phone's screen, the size Screens lays the window out at.
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun voteHistoryListsTheMembersVotes() {
        s.logIn()
        val h = host()
        ActivityUtil.startMyPickActivity(h, null, h.activityResultRegistry.register("pick", ActivityResultContracts.StartActivityForResult()) {})
        val a = s.follow(h, MyPickActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.myPickRecyclerView)
        assertTrue(s.waitUntil(a) { list.childCount >= 3 })
        // The summary above the votes is taller than the screen: a finger drags it away and at least three votes show.
        drag(a.findViewById(R.id.mLinearHit), 0f, -2400f)
        assertTrue((0 until list.childCount).count { list.getChildAt(it).getGlobalVisibleRect(Rect()) } >= 3)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFinishedGameWhoseVoteMissedShowsTheRedLoseMark() {
        s.logIn()
        val h = host()
        // The member voted home on seed game 5011, which the home side lost 1-2.
        ActivityUtil.startMyPickActivity(h, "5011", h.activityResultRegistry.register("pick", ActivityResultContracts.StartActivityForResult()) {})
        val a = s.follow(h, MyPickActivity::class.java)
        val mark = a.findViewById<android.widget.ImageView>(R.id.mImgResult)
        assertTrue(s.waitUntil(a) { mark.isShown && mark.drawable != null })
        val c = drawnColour(mark)
        assertTrue(android.graphics.Color.red(c) > android.graphics.Color.green(c))
    }

    @Test
    fun ballHistoryShowsTheSeededCharge() {
        s.logIn()
        val h = host()
        ActivityUtil.startWalletHistoryActivity(h)
        val a = s.follow(h, WalletHistoryActivity::class.java)
        assertTrue(s.waitText(a, "Ball charge"))
    }

    @Test
    fun ballHistoryTurnedShowsEachEntryOnce() {
        s.logIn()
        val h = host()
        ActivityUtil.startWalletHistoryActivity(h)
        val c = org.robolectric.Robolectric.buildActivity(WalletHistoryActivity::class.java, s.started(h, WalletHistoryActivity::class.java)).setup()
        fun rows() = c.get().findViewById<android.widget.ListView>(R.id.list_view).adapter.count
        assertTrue(s.waitText(c.get(), "Ball charge"))
        val loaded = rows()
        // The screen is turned: the new screen fetches the history again.
        c.recreate()
        assertTrue(!s.waitUntil(c.get(), 5_000) { rows() > loaded } && rows() == loaded)
        c.pause().stop().destroy()
    }

    @Test
    fun settingsTurnedOnThePushPageShowItOnceOverTheSettings() {
        s.logIn()
        s.grantPermissions()
        val c = org.robolectric.Robolectric.buildActivity(SettingsActivity::class.java).setup()
        c.get().findViewById<View>(R.id.noticeContainer).performClick()
        assertTrue(s.waitUntil(c.get()) { c.get().findViewById<View>(R.id.noticeSwitch)?.isShown == true })
        // The screen is turned: the settings and the push page over them come back, none twice.
        c.recreate()
        s.settle(c.get())
        val pages = c.get().findViewById<android.view.ViewGroup>(R.id.fragmentContainer)
        assertTrue(pages.childCount == 2 && pages.getChildAt(1).findViewById<View>(R.id.noticeSwitch) != null)
        c.pause().stop().destroy()
    }

    @Test
    fun noticeLoadsTheServersNoticePage() {
        val h = s.main()
        s.waitUntil(h) { !ScoreApp.preference.restUrl.isNullOrEmpty() }
        ActivityUtil.startNoticeActivity(h, "1")
        val a = s.follow(h, NoticeActivity::class.java)
        val url = shadowOf(a.findViewById<WebView>(R.id.notice_webview)).lastLoadedUrl
        // The toolbar stands at the top, at least 16 dp high, and the page fills the rest (Robolectric leaves a WebView's own frame at 0x0: the box it fills is measured).
        val (bar, web) = listOf(a.findViewById<View>(R.id.toolbar), a.findViewById<View>(R.id.notice_webview).parent as View)
        val (barTop, webTop) = listOf(bar, web).map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertTrue(barTop < 48 * bar.resources.displayMetrics.density && bar.height >= 16 * bar.resources.displayMetrics.density)
        assertTrue(webTop == barTop + bar.height && web.height > web.rootView.height / 2)
        assertTrue(url, url.startsWith(s.server.url()) && url.contains("notice_no=1"))
        val page = java.net.URL(url).readText()
        assertTrue(page, page.contains(s.seed("notices", "title")[0]))
    }
}
