package com.prinorio.ui.main

import com.prinorio.R
import com.prinorio.base.ScoreApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @Test
    fun protoTabListsTheRoundAndTheTotoPageItsGames() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_sports_toto)
        assertTrue(s.waitAny(a, s.seed("teams", "name")))
        tab.requireView().findViewById<android.view.View>(R.id.totoBtn).performClick()
        val teams = s.seed("teams", "name")
        assertTrue(s.waitUntil(a) { s.texts(tab.requireView().findViewById(R.id.totoRecyclerView)).any { t -> teams.any { t.contains(it) } } })
    }

    @Test
    fun globalOddsTabListsTheDaysGamesAndSetsAGamesAlarm() {
        ScoreApp.preference.isAllowGamePushPopup = true
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_global_odds)
        assertTrue(s.waitAny(a, s.seed("teams", "name")))
        tab.requireView().findViewById<android.view.View>(R.id.game_alaram_live_item).performClick()
        assertTrue(s.waitUntil(a) { ScoreApp.preference.myGame.isNotEmpty() })
    }

    @Test
    fun freeBoardShowsThePosts() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_lounge)
        tab.requireView().findViewById<android.view.View>(R.id.freeBtn).performClick()
        assertTrue(s.waitText(a, "Who wins the derby this weekend?"))
    }

    @Test
    fun loungeHomeShowsTheNews() {
        val a = s.main()
        s.selectTab(a, R.id.menu_lounge)
        assertTrue(s.waitAny(a, s.seed("news", "title")))
    }

    @Test
    fun freePickHomeShowsTheSharedPicks() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_free_pick)
        assertTrue(s.waitUntil(a) { s.rows(tab.requireView()) > 0 })
        assertTrue(s.waitAny(a, s.seed("members", "nick")))
    }

    @Test
    fun pickSharingPageListsThePicks() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_free_pick)
        s.selectSubTab(a, tab.requireView(), 1)
        assertTrue(s.waitAny(a, s.seed("picks", "comment")))
    }

    @Test
    fun aiPageListsTheRecommendedGames() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_free_pick)
        s.selectSubTab(a, tab.requireView(), 2)
        // Robolectric's own 320 px layout pass shows the neighbouring page, so the AI page is read from its fragment.
        val teams = s.seed("teams", "name")
        assertTrue(s.waitUntil(a) {
            tab.childFragmentManager.fragments.filterIsInstance<com.prinorio.ui.main.freepick.ai.AiFragment>().firstOrNull()
                ?.view?.let { v -> s.texts(v).any { t -> teams.any { t.contains(it) } } } == true
        })
    }

    @Test
    fun videoPageListsTheTalks() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_free_pick)
        s.selectSubTab(a, tab.requireView(), 3)
        repeat(2) {
            tab.requireView().findViewById<android.view.View>(R.id.previousDate).performClick()
            s.waitUntil(a, 1_000) { false }
        }
        assertTrue(s.waitAny(a, s.seed("videos", "title")))
    }

    @Test
    fun analysisCentreHomeShowsAnalystsAndContents() {
        val a = s.main()
        s.selectTab(a, R.id.menu_analysis_center)
        assertTrue(s.waitAny(a, s.seed("analysts", "name")))
    }

    @Test
    fun analysisContentPageListsTheContents() {
        val a = s.main()
        val tab = s.selectTab(a, R.id.menu_analysis_center)
        s.selectSubTab(a, tab.requireView(), 1)
        assertTrue(s.waitAny(a, s.seed("contents", "title")))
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
}
