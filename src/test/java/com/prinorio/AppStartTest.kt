/*
 * Launches MainActivity under Robolectric against a StandInServer and reads back what the screen
 * ends up showing. startServer runs before each test. It starts the server, publishes its URL
 * through a system property, sets an Android id, grants runtime permissions and sets the main
 * tutorial preference. stopServer then tears down the activity, the server and the property, in
 * that order. Tests poll with waitUntil, which drains the main looper until a condition holds or
 * twenty seconds pass, and they walk the view tree with texts and lists.
 */
package com.prinorio

import android.Manifest
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import standin.pointhome.PointHomeServer

/**
 * The program's start under Robolectric against the stand-in server. Run alone it prints what the
 * first screen shows: mvn -q test -Dtest=AppStartTest#defaultTabShowsTheServersRoundsAndGames
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ko-rKR")
class AppStartTest {
    private lateinit var server: StandInServer
    /**
     * Stays null until launch runs, so stopServer only tears down an activity that a test actually
     * started.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port; url() reports the address the server actually
        // bound.
        server = StandInServer.start(0)
        // Set before any launch and cleared in stopServer, so a later test never sees a leftover
        // address.
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, server.url())
        val app = RuntimeEnvironment.getApplication()
        // No application is configured for this class, so the manifest's application must be
        // ScoreApp; the ScoreApp.preference call below depends on it.
        assertTrue(app is ScoreApp)
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Granted on the shadow application, so these permissions count as already held when the
        // activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.POST_NOTIFICATIONS)
        ScoreApp.preference.setShowMainTutorial(true)
    }

    @After
    fun stopServer() {
        // The safe calls skip the lifecycle teardown when no activity was launched.
        controller?.pause()?.stop()?.destroy()
        server.stop()
        System.clearProperty(NetworkModule.SERVER_URL_PROPERTY)
    }

    private fun launch(): MainActivity {
        // setup() drives create, start, resume and visible, so the returned activity is already on
        // screen.
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller = c
        return c.get()
    }

    private fun waitUntil(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // One last idle after the loop, so work posted after the final check, or left over after a
        // timeout, still runs before the asserts. waitUntil itself never fails; the asserts do.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first over the view tree. A view that is not VISIBLE is skipped together with its
     * whole subtree, so INVISIBLE and GONE both count as hidden.
     */
    private fun texts(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    }

    /**
     * Same walk as texts, collecting visible RecyclerViews instead of text.
     */
    private fun lists(v: View, out: MutableList<RecyclerView>) {
        if (v.visibility != View.VISIBLE) return
        if (v is RecyclerView) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) lists(v.getChildAt(i), out)
    }

    @Test
    fun defaultTabShowsTheServersRoundsAndGames() {
        val activity = launch()
        val nav = activity.findViewById<BottomNavigationView>(R.id.mainNavigationView)
        // Waits until the bottom bar is shown and has menu items; right after launch the menu can
        // still be empty.
        waitUntil { nav.visibility == View.VISIBLE && nav.menu.size() > 0 }
        val tabs = (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() }
        val rows = mutableListOf<String>()
        // Rows are collected again on every poll because the lists fill in and rebind as data
        // arrives. clear() keeps earlier polls from leaving duplicates.
        waitUntil {
            rows.clear()
            val found = mutableListOf<RecyclerView>()
            lists(activity.window.decorView, found)
            // Each non-empty list is measured at exactly 1080 wide and at most 20000 tall, then
            // laid out. That layout pass is what makes the RecyclerView create child rows; without
            // it there would be no children to read.
            found.filter { (it.adapter?.itemCount ?: 0) > 0 }.forEach { list ->
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
                list.layout(0, 0, 1080, 20000)
                for (i in 0 until list.childCount) {
                    val t = mutableListOf<String>()
                    texts(list.getChildAt(i), t)
                    // One row's texts are joined, so a row showing A, vs and B becomes "A | vs |
                    // B".
                    if (t.isNotEmpty()) rows += t.joinToString(" | ")
                }
            }
            // A row containing "vs" in any case, or a colon, counts as a game or round row and
            // ends the wait.
            rows.any { it.contains("vs", true) || it.contains(":") }
        }
        println("Tabs: " + tabs.joinToString(", "))
        rows.forEach { println("  " + it) }
        assertEquals(R.id.menu_sports_toto, nav.menu.getItem(0).itemId)
        assertTrue(rows.isNotEmpty())
    }

    @Test
    fun maintenanceAnswerShowsThePopupAndNoTabs() {
        // The maintenance message is set before launch, so the app's first answer from the server
        // already carries it.
        server.setServerMessage("Server maintenance until 06:00", "end")
        val activity = launch()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(android.R.id.message)
        assertNotNull(message)
        assertEquals("Server maintenance until 06:00", message.text.toString())
        val nav = activity.findViewById<BottomNavigationView>(R.id.mainNavigationView)
        // Passes when the bar is hidden, or when it is shown with no items.
        assertFalse(nav.visibility == View.VISIBLE && nav.menu.size() > 0)
    }

    companion object {
        /** Points the bundled point home SDK at its stand-in before ScoreApp starts it. */
        @BeforeClass
        @JvmStatic
        fun pointHomeStandIn() {
            PointHomeServer.start()
        }
    }
}
