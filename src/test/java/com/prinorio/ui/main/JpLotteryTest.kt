/*
 * Checks the Japanese main screen under Robolectric, with each test getting a fresh Screens from
 * start that stop releases. The lottery tab and winner odds tests wait for rows built from seeded
 * data. The no-network case stops the server and waits for the retry toast. The last test calls
 * the Toto JP diff callback on two plain matches, with no screen at all.
 */
package com.prinorio.ui.main

import com.prinorio.R
import com.prinorio.ui.main.jp.lotteryinfo.WinnerOddsJPActivity
import com.prinorio.util.ActivityUtil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId

/** The Japanese main screen: sports lottery lists and the winner odds screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ja-rJP")
class JpLotteryTest {
    private lateinit var s: Screens

    @Before
    fun start() {
        s = Screens()
        s.grantPermissions()
    }

    @After
    fun stop() = s.close()

    @Test
    fun sportsLotteryTabListsTheRoundsGames() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_sports_lottery)
        // Waits until seeded team names show before tapping the title, so the tap reaches a loaded
        // tab.
        assertTrue(s.waitAny(a, s.seed("teams", "name")))
        tab.requireView().findViewById<android.view.View>(R.id.totoJPTitle).performClick()
        val teams = s.seed("teams", "name")
        assertTrue(s.waitUntil(a) { s.texts(tab.requireView().findViewById(R.id.totoJPRecyclerView)).any { t -> teams.any { t.contains(it) } } })
    }

    @Test
    fun winnerOddsScreenShowsTheGamesRates() {
        val main = s.main()
        // The year is taken in Seoul's zone, so near New Year it can differ from the machine's
        // local year.
        val year = LocalDate.now(ZoneId.of("Asia/Seoul")).year.toString()
        ActivityUtil.startLotteryRateInfoActivity(main, "1", "jw1", year, "1301")
        val odds = s.follow(main, WinnerOddsJPActivity::class.java)
        assertTrue(s.waitUntil(odds) { s.rows(odds.window.decorView) > 0 })
    }

    @Test
    fun winnerOddsScreenWithNoNetworkSaysToTryAgain() {
        val main = s.main()
        s.server.stop()
        // Clears earlier toasts so only a toast shown by this screen can satisfy the check below.
        org.robolectric.shadows.ShadowToast.reset()
        ActivityUtil.startLotteryRateInfoActivity(main, "1", "jw1", "2024", "1301")
        val odds = s.follow(main, WinnerOddsJPActivity::class.java)
        assertTrue(s.waitUntil(odds) { org.robolectric.shadows.ShadowToast.showedToast(odds.getString(R.string.msg_try_again)) })
    }

    @Test
    fun aRefreshThatMovesBothScoresMarksBoth() {
        fun match(home: Float, away: Float) = com.prinorio.model.match.SportsLotteryMatch("2024", "1", onFavorUpdate = {}, jwRate = null, voteRate = null)
            .apply { home_score = home; away_score = away }
        val updated = match(1f, 2f)
        assertTrue(!com.prinorio.custom.diff.TotoJPDiffCallback.areContentsTheSame(
            com.prinorio.model.TotoJPUI.TotoJP(match(0f, 0f)), com.prinorio.model.TotoJPUI.TotoJP(updated)))
        // Neither flag is set by hand on updated, so the test expects the comparison above to have
        // set both.
        assertTrue(updated.isHomeScoreChanged && updated.isAwayScoreChanged)
    }
}
