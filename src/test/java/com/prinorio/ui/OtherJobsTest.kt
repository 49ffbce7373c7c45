/*
 * Drives app screens under Robolectric against the local StandInServer, starting each activity
 * with an intent shaped the way the app builds one, and checks what the screen shows, what it
 * stores and what reaches the server. The server is started and its URL is published in a system
 * property before any screen is launched. Every launched screen is tracked so that teardown can
 * end it before the server stops. The helpers build on one another: launch feeds controllers;
 * texts and lists walk the view tree; rows combines them; and waitUntil polls the main looper
 * while network replies arrive from other threads.
 */
package com.prinorio.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.handler.FavoritesGameHandler
import com.prinorio.di.NetworkModule
import com.prinorio.model.ProtoCalculatorUI
import com.prinorio.ui.calculator.proto.CalculatorEditActivity
import com.prinorio.ui.calculator.proto.CalculatorOfProtoActivity
import com.prinorio.ui.calculator.toto.TotoCalculatorActivity
import com.prinorio.ui.calculator.toto.detail.TotoCalculatorDetailActivity
import com.prinorio.ui.calculator.toto.savelist.TotoCalculatorSaveListActivity
import com.prinorio.custom.adapter.ProtoCalculateAdapter
import com.prinorio.custom.adapter.ProtoEditCalculateAdapter
import com.prinorio.custom.view.AttachImageView
import com.prinorio.custom.view.TotoExpectedCasesView
import com.prinorio.ui.coupon.CouponRegistrationActivity
import com.prinorio.ui.discussion.DiscussionActivity
import com.prinorio.ui.etc.photoview.PhotoViewActivity
import com.prinorio.ui.favorites.FavoritesActivity
import com.prinorio.ui.league.LeagueRankingActivity
import com.prinorio.ui.main.freepick.pickshare.PickWritingActivity
import com.prinorio.ui.main.frames
import com.prinorio.ui.main.tap
import com.prinorio.ui.main.wordsWhole
import com.prinorio.util.ActivityUtil
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The jobs of the other ui screens, each started as the app starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OtherJobsTest {
    /**
     * Started fresh in every startServer call. Tests build addresses from url() so that no address
     * is hardcoded.
     */
    private lateinit var server: StandInServer
    /**
     * Holds every controller that launch creates, plus the one built directly in the rotation
     * test. stopServer ends exactly these activities, so a screen built without being added here
     * is never destroyed.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        // Started before the property is set, because the property's value comes from url().
        server = StandInServer.start(0)
        // Set before any screen is launched. The coupon network-failure test overwrites it with a
        // dead address partway through, so the value in force when the request goes out is the one
        // that counts.
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, server.url())
        // Gives the Robolectric application a fixed secure ANDROID_ID, so every run reads the same
        // device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0f1e2d3c4b5a6978")
    }

    @After
    fun stopServer() {
        // Walks each resumed activity back through pause, stop and destroy, the order that follows
        // setup().
        controllers.forEach { it.pause().stop().destroy() }
        // Runs only after the screens are destroyed.
        server.stop()
        // Cleared so the next test's startServer sets its own URL instead of inheriting this one
        // or the dead address.
        System.clearProperty(NetworkModule.SERVER_URL_PROPERTY)
        // Cleared after every test because each Robolectric test gets a new data folder, while the
        // FileProvider cache survives in the JVM.
        forgetFileProviderFolders()
    }

    /** FileProvider keeps each authority's folders in a static cache, and each test has its own data folder: forgotten before a share and after each test. */
    private fun forgetFileProviderFolders() =
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * Stores a member's login data in ScoreApp.preference. Tests that post something call it
     * before launching the screen.
     */
    private fun logIn() =
        ScoreApp.preference.setLoginData("tester1", "100001", "Striker", "secret100001", "", "striker@example.com", "", "S", "", "", false)

    /**
     * Launches type with intent. When intent is null, Robolectric builds a default intent for the
     * class.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // its views are attached when this returns.
        val c = Robolectric.buildActivity(type, intent).setup()
        // Registered here so that stopServer can tear the activity down.
        controllers += c
        return c.get()
    }

    /**
     * Polls what for up to 20 s of wall time and returns its last value rather than throwing, so
     * callers wrap it in assertTrue. waitUntil { true } skips the loop and just runs the main
     * looper once, which lets posted click handlers finish.
     */
    private fun waitUntil(what: () -> Boolean): Boolean {
        // Uses wall-clock time because server replies arrive on other threads, not on the paused
        // main looper.
        val deadline = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < deadline) {
            // Runs whatever the main looper has queued, such as network callbacks posted back to
            // the UI, before checking again.
            ShadowLooper.idleMainLooper()
            // The 20 ms sleep gives background threads time to deliver.
            Thread.sleep(20)
        }
        // A last idle and check, so a condition that becomes true right at the deadline still
        // passes.
        ShadowLooper.idleMainLooper()
        return what()
    }

    /**
     * Collects, depth first with each parent before its children, the trimmed non-blank text of
     * every TextView (buttons and EditTexts included) under v. A view that is not VISIBLE is
     * skipped along with its whole subtree.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        // Both GONE and INVISIBLE stop the walk here. Text inside a hidden group is never
        // returned, even if the child views themselves are visible.
        if (v.visibility != View.VISIBLE) return out
        if (v is ViewGroup) {
            // Measures every group at exactly 1080 px wide and up to 20000 px tall, then lays it
            // out. This way a RecyclerView creates its rows even though no real frame has run. As
            // a side effect, it overrides the window's own layout, which is why the toto test lays
            // the window out again afterwards.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            v.layout(0, 0, 1080, v.measuredHeight)
        }
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /**
     * Gathers RecyclerViews whose whole ancestor chain is shown. This is stricter than texts,
     * which checks only each view's own visibility. Lists nested inside other lists are included
     * too.
     */
    private fun lists(v: View, out: MutableList<RecyclerView> = mutableListOf()): List<RecyclerView> {
        if (v is RecyclerView && v.isShown) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) lists(v.getChildAt(i), out)
        return out
    }

    /** Texts of the shown list rows, once a list holds rows. */
    private fun rows(a: Activity): List<String> {
        // The result is discarded. The call runs only so that the 1080 px layout pass gives every
        // list its rows before lists() looks at them.
        texts(a.window.decorView)
        // A list with no adapter counts as zero items and is dropped. The result is empty until
        // some shown list holds at least one item.
        return lists(a.window.decorView).filter { (it.adapter?.itemCount ?: 0) > 0 }.flatMap { texts(it) }
    }

    /**
     * Null when no dialog has been shown or when the latest dialog has no android.R.id.message
     * view.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    @org.robolectric.annotation.Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun couponIsSentAfterTheConfirmationAndTheServersAnswerShows() {
        // Logged in before launch so the coupon request is sent as a member.
        logIn()
        val a = launch(CouponRegistrationActivity::class.java)
        // The stand-in's welcome coupon of 10 balls, typed four characters a field.
        listOf(R.id.coupon_reg_coupon_number_one, R.id.coupon_reg_coupon_number_two,
            R.id.coupon_reg_coupon_number_three, R.id.coupon_reg_coupon_number_four)
            .zip(listOf("WELC", "OMEB", "ALLS", "0010")).forEach { (id, part) -> a.findViewById<EditText>(id).setText(part) }
        // The first tap only asks for confirmation; nothing is sent until the dialog's positive
        // button is pressed.
        tap(a.findViewById(R.id.coupon_reg_constraint_ok))
        // A string resource rather than a literal, so it matches whatever the Korean qualifier
        // resolves to.
        assertEquals(a.getString(R.string.msg_coupon_reg_dialog_one_more_guide), dialogMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // This literal is the server's reply text shown in a dialog. Polling is needed because the
        // reply arrives asynchronously.
        assertTrue(waitUntil { dialogMessage() == "10 free balls added." })
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun couponSentWhenTheServerCannotBeReachedSaysSo() {
        // Same setup as the successful coupon test, so that only the network differs.
        logIn()
        val a = launch(CouponRegistrationActivity::class.java)
        listOf(R.id.coupon_reg_coupon_number_one, R.id.coupon_reg_coupon_number_two,
            R.id.coupon_reg_coupon_number_three, R.id.coupon_reg_coupon_number_four)
            .zip(listOf("WELC", "OMEB", "ALLS", "0010")).forEach { (id, part) -> a.findViewById<EditText>(id).setText(part) }
        // Tapped while the property still points at the live server. The confirmation dialog opens
        // first, and the address breaks only before its OK is pressed.
        tap(a.findViewById(R.id.coupon_reg_constraint_ok))
        // The network drops before the confirmation: nothing answers at the server's address.
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, "http://127.0.0.1:1/")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits for the app's own network-error string instead of any message from the server.
        assertTrue(waitUntil { dialogMessage() == a.getString(R.string.network_error) })
    }

    @Test
    fun sendingTheCouponTwiceFromTheKeyboardAsksOnce() {
        // Not logged in; only the dialog count matters here.
        val a = launch(CouponRegistrationActivity::class.java)
        listOf(R.id.coupon_reg_coupon_number_one, R.id.coupon_reg_coupon_number_two,
            R.id.coupon_reg_coupon_number_three, R.id.coupon_reg_coupon_number_four)
            .zip(listOf("WELC", "OMEB", "ALLS", "0010")).forEach { (id, part) -> a.findViewById<EditText>(id).setText(part) }
        // The fourth field is the one whose keyboard Send key submits the coupon.
        val last = a.findViewById<EditText>(R.id.coupon_reg_coupon_number_four)
        // onEditorAction fires the field's editor-action listener, as pressing Send on the
        // keyboard does.
        last.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        // A second Send while the first confirmation dialog is still open.
        last.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        // Counts only dialogs that are still showing, so exactly one confirmation must be open.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    @Test
    fun shortCouponIsRefusedWithoutAsking() {
        // Fields two to four stay empty, so the coupon is incomplete.
        val a = launch(CouponRegistrationActivity::class.java)
        a.findViewById<EditText>(R.id.coupon_reg_coupon_number_one).setText("ABCD")
        // performClick rather than tap. The refusal is expected at once, without any network round
        // trip.
        a.findViewById<View>(R.id.coupon_reg_constraint_ok).performClick()
        // No waitUntil: the failure dialog must already be up when performClick returns.
        assertEquals(a.getString(R.string.msg_coupon_reg_dialog_failure), dialogMessage())
    }

    @Test
    fun photoViewerOpensAtTheGivenPageAndDownloadsItIntoTheGallery() {
        // Three images served by the local server, all built from the same url() base.
        val urls = arrayListOf(server.url() + "img/a.png", server.url() + "img/b.png", server.url() + "img/c.png")
        // default_page 1 is zero-based, so the viewer should open on the second of the three
        // photos.
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity::class.java)
            .putStringArrayListExtra("url", urls).putExtra("title", "Photos").putExtra("default_page", 1)
        val a = launch(PhotoViewActivity::class.java, intent)
        val pager = a.findViewById<ViewPager>(R.id.viewPagerPhoto)
        // One pager page per URL in the extra.
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // The shown photo goes into the media store as a PNG.
        a.findViewById<View>(R.id.ivDownload).performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == a.getString(R.string.download_complete) })
        // The shadow content resolver records every insert. The last one is the download, and it
        // must be tagged image/png.
        assertEquals("image/png", shadowOf(a.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun protoCalculatorListsTheRoundsGamesAndAPickedWinGivesTheEstimatedOdds() {
        // Set before launch, so the screen opens in the state where the guide layer covers the
        // list until singleCloseBtn is tapped.
        ScoreApp.preference.isShowProtoCalculatorTutorial = true
        val a = launch(CalculatorOfProtoActivity::class.java)
        // The list is empty until the round's games arrive from the server.
        assertTrue(waitUntil { rows(a).isNotEmpty() })
        val list = a.findViewById<RecyclerView>(R.id.calculateRecyclerView)
        // The selected-games counter. It is compared with game_count_space_value formatted with
        // "1" to detect exactly one pick.
        val count = a.findViewById<TextView>(R.id.calculateGameCount)
        // A draw that has no odds (a baseball game's) shows "-" and can't be picked.
        texts(list)
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.batDrawBtn) }.first { "-" in texts(it) }.performClick()
        // Idles once so the click handler's posted work runs before the counter is read.
        waitUntil { true }
        // Tapping a dash draw must not raise the counter to one pick.
        assertTrue(count.text.toString() != a.getString(R.string.game_count_space_value, "1"))
        // Tries the win button row by row. Header rows have no batWinBtn, so the safe call skips
        // them. The loop stops at the first tap that makes the count 1, because another tap would
        // make it 2.
        for (i in 0 until list.childCount) {
            list.getChildAt(i).findViewById<View>(R.id.batWinBtn)?.performClick()
            waitUntil { true }
            if (count.text == a.getString(R.string.game_count_space_value, "1")) break
        }
        assertEquals(a.getString(R.string.game_count_space_value, "1"), count.text.toString())
        // Read only after exactly one win is picked.
        val rate = a.findViewById<TextView>(R.id.calculateEstimatedRate).text.toString()
        // Formatting the label with "" yields its fixed prefix, so the check passes for any value.
        // Not ending in " 0.0" requires a non-zero estimate.
        assertTrue(rate, rate.startsWith(a.getString(R.string.estimated_dividend_rate_single_value, "")) && !rate.endsWith(" 0.0"))
        // A game with three outcomes shows WIN, DRAW and LOSE, each with its own odds.
        texts(list)
        // For each row, collects the texts of its win, draw and lose buttons. Rows missing a
        // button give an empty list. The first row where all three show exactly two texts, a word
        // and its odds, is taken.
        val (win, draw, lose) = (0 until list.childCount).map { list.getChildAt(it) }
            .map { row -> listOf(R.id.batWinBtn, R.id.batDrawBtn, R.id.batLoseBtn).map { row.findViewById<View>(it)?.let { v -> texts(v) }.orEmpty() } }
            .first { buttons -> buttons.all { it.size == 2 } }
        assertEquals(a.getString(R.string.win), win[0])
        // startsWith because the draw word may carry extra text after the label.
        assertTrue(draw[0], draw[0].startsWith(a.getString(R.string.draw)))
        assertEquals(a.getString(R.string.lose), lose[0])
        // Three distinct odds values, so none is repeated across outcomes.
        assertEquals(3, setOf(win[1], draw[1], lose[1]).size)
        // The mode switch's word reads on its blue.
        assertTrue(com.prinorio.ui.main.contrastDrawn(a.findViewById(R.id.switchButton)) >= 4.5)
        // A game before its start reads "vs" whole in the square the code sizes to the team names.
        assertTrue((0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_vs) }.filter { it.isShown }.let { it.isNotEmpty() && it.all(::wordsWhole) })
        // Above the day's games, a finger's drag brings an ended game's header, whose "Game end" reads on the list.
        val ended = (1..4).firstNotNullOfOrNull { com.prinorio.ui.main.drag(list, 0f, list.height / 2f)
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvState) }.firstOrNull { it.isShown && it.text.toString() == a.getString(R.string.game_end) } }
        // The block above drags the list down by half its height up to four times, stopping at the
        // first drag that reveals a shown game_end header. If none appears, the !! fails the test.
        assertTrue(com.prinorio.ui.main.contrastDrawn(ended!!) >= 4.5)
        // After the tutorial the guide shows over the list, and a finger closes it.
        tap(a.findViewById(R.id.singleCloseBtn))
        // isShown turns false once the guide or any of its ancestors is hidden.
        assertFalse(a.findViewById<View>(R.id.layoutGuide).isShown)
        // A finger on the switch asks first, as the pick is lost, then lists only the single-bet games; a second tap goes back.
        val word = a.findViewById<TextView>(R.id.switchButton)
        // Frames are drawn while waiting, as the switch moves on them.
        val betTypes = { frames(a.window.decorView, 32); (a.findViewById<RecyclerView>(R.id.calculateRecyclerView).adapter as ProtoCalculateAdapter)
            .currentList.filterIsInstance<ProtoCalculatorUI.Winner>().map { it.match.pt1_rate?.pt1_single_bet }.toSet() }
        // Taps the touch layer over the switch instead of its word.
        tap(a.findViewById(R.id.emptyView))
        // The switch first asks for confirmation because the current pick would be lost.
        assertEquals(a.getString(R.string.calculate_single_initialization_msg), dialogMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // betTypes draws 32 frames on each poll so the switch animation can run. {"y"} means every
        // listed Winner is a single-bet game.
        assertTrue(waitUntil { betTypes() == setOf("y") })
        // The word changes only after the list has been filtered.
        assertEquals(a.getString(R.string.switch_single_betting), word.text.toString())
        tap(a.findViewById(R.id.emptyView))
        // Any "n" means the combination games are listed again.
        assertTrue(waitUntil { "n" in betTypes() })
        assertEquals(a.getString(R.string.analysis_pick_combi), word.text.toString())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun modifyOnASavedTabOpensTheEditPageWhoseSwitchAFingerTurnsToSingleBettingAndBack() {
        // Not logged in; saving and editing work from this screen without a member.
        val a = launch(CalculatorOfProtoActivity::class.java)
        assertTrue(waitUntil { rows(a).isNotEmpty() })
        val list = a.findViewById<RecyclerView>(R.id.calculateRecyclerView)
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.batWinBtn) }.take(2).forEach { it.performClick(); waitUntil { true } }
        // Saving adds a tab for the saved picks to the pager.
        shadowOf(a).clickMenuItem(R.id.save_action)
        val pages = a.findViewById<ViewPager>(R.id.viewPagerCalculate)
        // A second page appears only after the save has been stored.
        assertTrue(waitUntil { (pages.adapter?.count ?: 0) > 1 })
        // Page 1 is the first saved tab, which modify_action then acts on.
        pages.currentItem = 1
        shadowOf(a).clickMenuItem(R.id.modify_action)
        // Advances the main looper by 600 ms of virtual time so the delayed start of the edit
        // screen runs.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        // nextStartedActivity consumes the intent the calculator started and launches it as the
        // edit screen.
        val e = launch(CalculatorEditActivity::class.java, shadowOf(a).nextStartedActivity)
        val betTypes = { frames(e.window.decorView, 32); (e.findViewById<RecyclerView>(R.id.calculateRecyclerView).adapter as ProtoEditCalculateAdapter)
            .currentList.filterIsInstance<ProtoCalculatorUI.Winner>().map { it.match.pt1_rate?.pt1_single_bet }.toSet() }
        // The edit list loads with combination games, so some Winner items are "n".
        assertTrue(waitUntil { "n" in betTypes() })
        // The switch's touch layer lies over its word, so a finger on the word asks first, as the saved picks are lost,
        // then lists only the single-bet games; a second tap goes back.
        val word = e.findViewById<TextView>(R.id.switchButton)
        // Builds a view's box in window coordinates, so boxes from different parents can be
        // compared.
        val drawn = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        // The touch layer's box must wholly contain the word's box, so a finger on the word lands
        // on the layer.
        assertTrue(drawn(e.findViewById(R.id.emptyView)).contains(drawn(word)))
        tap(e.findViewById(R.id.emptyView))
        assertEquals(e.getString(R.string.calculate_single_initialization_msg), dialogMessage())
        // Here the confirmation is tapped with a finger rather than performClick.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue(waitUntil { betTypes() == setOf("y") })
        assertEquals(e.getString(R.string.switch_single_betting), word.text.toString())
        tap(e.findViewById(R.id.emptyView))
        assertTrue(waitUntil { "n" in betTypes() })
        assertEquals(e.getString(R.string.analysis_pick_combi), word.text.toString())
    }

    @Test
    fun pickWritingFromTheCalculatorSendsThePickedGames() {
        // Also cleared at the start, because an earlier test in the same JVM may have left its
        // folders in the cache.
        forgetFileProviderFolders()
        // Logged in because the shared pick is posted under the member's nickname.
        logIn()
        val a = launch(CalculatorOfProtoActivity::class.java)
        assertTrue(waitUntil { rows(a).isNotEmpty() })
        val list = a.findViewById<RecyclerView>(R.id.calculateRecyclerView)
        // A win on each of two games that have not started (the rows under a "game before" header) and start an hour
        // or more from now: the round's first ones start at 23:50, and a game that starts meanwhile can't be shared.
        val wins = mutableListOf<View>()
        // True while the most recent header row seen reads game_before. Only rows under such a
        // header qualify.
        var upcoming = false
        // A start time must be at least an hour from now.
        val later = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)
        // Maps a row to its adapter item and parses its game_date with SimpleDateFormat. That
        // parser uses the JVM's default time zone, not the Korean locale, to turn the string into
        // milliseconds.
        val starts = { row: View -> ((list.adapter as ProtoCalculateAdapter).currentList[list.getChildAdapterPosition(row)] as ProtoCalculatorUI.Winner)
            .match.game_date.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).parse(it!!)!!.time } }
        for (i in 0 until list.childCount) {
            val win = list.getChildAt(i).findViewById<View>(R.id.batWinBtn)
            // Header rows have no win button; each one resets whether the rows that follow are
            // upcoming.
            if (win == null) upcoming = texts(list.getChildAt(i)).contains(a.getString(R.string.game_before))
            else if (upcoming && starts(list.getChildAt(i)) > later) wins += win
        }
        // Only the first two qualifying wins are tapped. With fewer than two, the counter never
        // reaches 2 and the next wait fails.
        wins.take(2).forEach { it.performClick() }
        assertTrue(waitUntil { a.findViewById<TextView>(R.id.calculateGameCount).text == a.getString(R.string.game_count_space_value, "2") })
        shadowOf(a).clickMenuItem(R.id.save_action)
        val pages = a.findViewById<ViewPager>(R.id.viewPagerCalculate)
        assertTrue(waitUntil { (pages.adapter?.count ?: 0) > 1 })
        // Opens the first saved tab, where the share button lives.
        pages.currentItem = 1
        val share = a.findViewById<View>(R.id.calculateSharePickBtn)
        // Time passes while the saved picks load, and the receipt image is taken a second after the tap.
        val passing = { what: () -> Boolean -> waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); what() } }
        // The share button shows once the saved picks have loaded.
        assertTrue(passing { share.isShown })
        tap(share)
        var writing: Intent? = null
        assertTrue(passing {
            // nextStartedActivity consumes each intent as it is read. The elvis keeps the first
            // PickWritingActivity intent and ignores any other activity started along the way.
            writing = writing ?: shadowOf(a).nextStartedActivity?.takeIf { it.component?.className == PickWritingActivity::class.java.name }
            writing != null
        })
        val w = launch(PickWritingActivity::class.java, writing)
        // Finish is tapped once the receipt shows, made ready to send.
        val receipt = w.findViewById<AttachImageView>(R.id.attachReceiptImageView)
        // Finish must wait until the thumbnail is drawn and every upload path, from both lists, is
        // non-null, in a list that is not empty.
        assertTrue(waitUntil {
            receipt.binding.rvAttachImage.getChildAt(0)?.findViewById<ImageView>(R.id.ivAttachImage)?.drawable != null &&
                (receipt.uploadImagePath.imagePathList + receipt.kakaoUploadImagePath).let { it.isNotEmpty() && null !in it }
        })
        // Finishing sends the pick to the server.
        shadowOf(w).clickMenuItem(R.id.menuFinish)
        assertTrue(waitUntil { w.isFinishing })
        // A successful send finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(w).resultCode)
        // Reads the pick list straight from the server over HTTP, and takes entry 0 as the newest.
        val newest = JsonParser.parseString(URL(server.url() + "pick/pick").readText()).asJsonObject
            .getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject
        assertEquals("Striker", newest["nickname"].asString)
        // Matches the two wins tapped earlier.
        assertEquals("2", newest["bet_game_count"].asString)
    }

    @Test
    // A phone's screen, so the buttons a finger taps and the saved picks lie in the window.
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun totoCalculatorSavesTheMajorityPicksIntoTheSavedListsWhoseRowOpensTheSavedPicks() {
        // Requests category bk1 with an empty year and round.
        val intent = Intent(RuntimeEnvironment.getApplication(), TotoCalculatorActivity::class.java)
            .putExtra("game_category", "bk1").putExtra("game_year", "").putExtra("game_round", "")
        val a = launch(TotoCalculatorActivity::class.java, intent)
        // rows() waits for the game rows to load from the server.
        assertTrue(waitUntil { rows(a).isNotEmpty() })
        // The first game's share of home-win votes (37259 of 125340).
        assertTrue(rows(a).contains("29.7%"))
        // A finger on the round selector's words goes to the round before and back again, once the window is laid out as on a phone
        // again (rows() lays each group out at the list's width).
        fun relaid(v: View) { v.forceLayout(); (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { relaid(g.getChildAt(it)) } } }
        // relaid marks every view for layout. With requestLayout and 100 frames, the window is
        // laid out again at its own size, replacing the 1080 px pass that rows() made.
        fun laidOut() = relaid(a.window.decorView).also { a.window.decorView.requestLayout(); frames(a.window.decorView, 100) }
        laidOut()
        val selector = a.findViewById<TextView>(R.id.gameSelector)
        // The current round's label, kept for comparison after going back.
        val round = selector.text.toString()
        // The previous round loads in place of the current one.
        tap(a.findViewById(R.id.prevGameBtn))
        // The round before's games show before the finger goes on.
        assertTrue(waitUntil { selector.text.isNotEmpty() && selector.text.toString() != round && rows(a).let { it.isNotEmpty() && "29.7%" !in it } })
        // Laid out again because the wait above called rows(), which laid the tree out at 1080 px
        // once more.
        laidOut()
        tap(a.findViewById(R.id.nextGameBtn))
        // Back on the first round, its 29.7% share must show again.
        assertTrue(waitUntil { selector.text.toString() == round && rows(a).contains("29.7%") })
        // The sheet shows the first list's figures on opening, and refuses a save with no pick.
        val sheet = a.findViewById<TotoExpectedCasesView>(R.id.totoExpectedCasesBottomSheet)
        // The price text shown when nothing is picked.
        val none = a.getString(R.string.success_price_value, "0")
        assertTrue(waitUntil { sheet.binding.price.text == none })
        // Saving with no pick is refused with a toast rather than a dialog.
        tap(sheet.binding.saveBtn)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == a.getString(R.string.message_missing_selection_guide) })
        a.findViewById<View>(R.id.totoExpectedCasesAutoCombinationCategoryBtn).performClick()
        // The category choices open in a dialog, so the list is looked up in the latest dialog.
        val combinations = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.combinationRecyclerView)
        val sixteen = a.getString(R.string.combination_category_title, 16)
        // Reads the whole dialog window, so the 16-combination title must be among its shown
        // texts.
        assertTrue(sixteen in texts(combinations.rootView))
        (0 until combinations.childCount).map { combinations.getChildAt(it) }.first { sixteen in texts(it) }.performClick()
        // The chosen category's title is copied into the sheet.
        assertEquals(sixteen, a.findViewById<TextView>(R.id.totoExpectedCasesAutoCombinationCategoryTitle).text.toString())
        // Two saves of the majority picks (a save clears them) show 2 on the Saved badge.
        val badge = a.findViewById<TextView>(R.id.totoCalculatorBoxMenuNewPoint)
        // Round n: auto selection fills the picks so the price leaves zero, the save stores them,
        // and the badge must read n. The save clears the picks, so the next round's price change
        // comes from its own auto selection.
        for (n in 1..2) {
            a.findViewById<View>(R.id.totoExpectedCasesAutoSelectionBtn).performClick()
            assertTrue(waitUntil { sheet.binding.price.text.let { it.isNotEmpty() && it != none } })
            tap(sheet.binding.saveBtn)
            assertTrue(waitUntil { badge.isShown && badge.text == "$n" })
        }
        // Opens the saved lists.
        a.findViewById<View>(R.id.totoCalculatorBoxMenuContainer).performClick()
        val saved = shadowOf(a).nextStartedActivity
        assertEquals(TotoCalculatorSaveListActivity::class.java.name, saved.component!!.className)
        val list = launch(TotoCalculatorSaveListActivity::class.java, saved)
        val rows = list.findViewById<RecyclerView>(R.id.totoCalculatorSaveListRecyclerView)
        // Rows appear once the saved lists have loaded.
        assertTrue(waitUntil { rows.childCount > 0 })
        // The first row is the first saved list.
        rows.getChildAt(0).performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(TotoCalculatorDetailActivity::class.java.name, opened.component!!.className)
        val detail = launch(TotoCalculatorDetailActivity::class.java, opened)
        val picks = detail.findViewById<RecyclerView>(R.id.totoCalculatorDetailRecyclerView)
        assertTrue(waitUntil { picks.childCount > 0 })
        // The saved picks read above the sheet's peek.
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        // Rows must end above the top of the sheet's peek.
        val below = top(detail.findViewById(R.id.totoExpectedCasesBottomSheet))
        // At least one pick row lies wholly between the list's top and the sheet's top.
        assertTrue((0 until picks.childCount).map(picks::getChildAt).any { top(it) >= top(picks) && top(it) + it.height <= below })
    }

    @Test
    fun cancellingAnEditOfSavedTotoPicksBringsBackTheirCombinationCount() {
        // A saved single home-win pick, redrawn as a triple in edit mode; the edit is then cancelled.
        val pick = com.prinorio.room.TotoMatchExpectedResult(gameNo = "1", checkCount = 1, winFlag = "y")
        // Built directly with "sc1", without any activity.
        val adapter = com.prinorio.custom.adapter.TotoExpectedCasesAdapter("sc1")
        adapter.submitList(listOf(com.prinorio.model.TotoExpectedCasesUI.ExpectedCase(pick)))
        // Edit mode must be started before selectAuto changes anything.
        adapter.startEditMode()
        // Redraws the pick as a triple. The assertion shows the same pick object is changed in
        // place.
        adapter.selectAuto(3)
        assertEquals(3, pick.checkCount)
        // Cancelling must undo the change on that same object.
        adapter.cancelEditMode()
        // Expected after cancel: win "y", draw and lose "n", and the count back to 1.
        assertEquals(listOf("y", "n", "n", "1"), listOf(pick.winFlag, pick.drawFlag, pick.loseFlag, "${pick.checkCount}"))
    }

    @Test
    fun discussionBoardOpensOnTheAskedSportsTab() {
        // A bare FragmentActivity that serves only as the starting context.
        val host = launch(androidx.fragment.app.FragmentActivity::class.java)
        // As on a device, only an activity the manifest declares can be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // Builds and starts the intent for the "bs" board from the host.
        ActivityUtil.startDiscussionBoardActivity(host, "bs")
        val a = launch(DiscussionActivity::class.java, shadowOf(host).nextStartedActivity)
        val tabs = a.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // Waits until the board's title text has been drawn.
        assertTrue(waitUntil { texts(a.window.decorView).contains(a.getString(R.string.discussion_board)) })
        // The selected tab must be the baseball one.
        assertEquals(a.getString(R.string.toto_baseball), tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }

    @Test
    fun discussionBoardTurnedWithTheDeviceShowsOneBoard() {
        // Built directly instead of with launch, because recreate() needs the controller.
        val c = Robolectric.buildActivity(DiscussionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DiscussionActivity::class.java).putExtra("sports", "bs")).setup()
        controllers += c
        // Counts the views whose id is tabLayout, across the whole tree.
        fun boards(v: View): Int = if (v.id == R.id.tabLayout) 1 else if (v is ViewGroup) (0 until v.childCount).sumOf { boards(v.getChildAt(it)) } else 0
        assertTrue(waitUntil { boards(c.get().window.decorView) == 1 })
        // recreate() rebuilds the activity as a device rotation does.
        c.recreate()
        ShadowLooper.idleMainLooper()
        // After recreation there must still be one tab layout, not a second board added on top of
        // the first.
        assertEquals(1, boards(c.get().window.decorView))
    }

    @Test
    fun favoritesShowTheMarkedGameOfTheRound() {
        // The round's schedule is fetched straight from the server, so the test uses the same ids
        // the screen will load.
        val data = JsonParser.parseString(URL(server.url() + "proto/schedule?game_category=pt1").readText()).asJsonObject.getAsJsonObject("data")
        val game = data.getAsJsonArray("list")[0].asJsonObject
        // Emptied first, so the marked game is the only favorite.
        ScoreApp.preference.favoritesGame = arrayListOf()
        // Marks the first game by its schedule seq and game number.
        FavoritesGameHandler.insertFavoritesGame(game["schedule_info_seq"].asString, game["game_no"].asString)
        val a = launch(FavoritesActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FavoritesActivity::class.java)
            .putExtra("game_year", data["game_year"].asString).putExtra("game_round", data["game_round"].asString))
        // The marked game's row shows its home team's name.
        assertTrue(waitUntil { rows(a).any { it.contains(game["home_team_name"].asString) } })
    }

    @Test
    fun leagueRankingListsTheSportsLeaguesAndLoadsTheLeaguesRankPage() {
        // Soccer, with league seq 185.
        val intent = Intent(RuntimeEnvironment.getApplication(), LeagueRankingActivity::class.java).putExtra("entry", "sc").putExtra("seq", "185")
        val a = launch(LeagueRankingActivity::class.java, intent)
        val web = a.findViewById<WebView>(R.id.wvRankList)
        // The ranking page of the requested league loads in the web view.
        assertTrue(waitUntil { shadowOf(web).lastLoadedUrl?.contains("/webview/RankView/185") == true })
        val leagues = a.findViewById<Spinner>(R.id.spinnerLeague)
        // The soccer leagues, in the order the spinner holds them.
        assertEquals(listOf("K League 1", "Premier League"), (0 until leagues.count).map { leagues.adapter.getItem(it).toString() })
        // The requested league is the first entry, so it starts selected.
        assertEquals(0, leagues.selectedItemPosition)
        // Another sport lists its own leagues and shows the first one's ranks.
        a.findViewById<Spinner>(R.id.spinnerSports).setSelection(1)
        // The new sport's first league, 39, loads in the web view.
        assertTrue(waitUntil { shadowOf(web).lastLoadedUrl?.contains("/webview/RankView/39") == true })
        // The new sport's list begins with its own league.
        assertEquals("KBO League", leagues.adapter.getItem(0).toString())
    }

    @Test
    fun tennisRankingShowsTheFirstSectionAndSeasonOfTheSeasonFilter() {
        // Tennis with no seq; the screen picks the section and season itself.
        val intent = Intent(RuntimeEnvironment.getApplication(), LeagueRankingActivity::class.java).putExtra("entry", "tn")
        val a = launch(LeagueRankingActivity::class.java, intent)
        val web = a.findViewById<WebView>(R.id.wvRankList)
        // The expected year is taken in the Asia/Seoul zone, not the host's zone. Around New Year
        // the two can differ by one.
        val year = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Seoul")).year
        // The tennis season page loads with section 300 and that year.
        assertTrue(waitUntil { shadowOf(web).lastLoadedUrl?.contains("/webview/season/view?sports=tn&section=300&season=$year") == true })
    }
}
