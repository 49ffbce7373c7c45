/*
 * Tests the point home floating button by bringing the SDK up against a local PointHomeServer,
 * building the button through PointHomeService's float builder, and then driving it with touches
 * or slider calls while checking views, stored preferences and WebView loads. Each test first
 * calls start, which runs the server, can set the environment meta-data, fixes ANDROID_ID,
 * initialises the SDK and opens a resumed activity. It then calls floatButton, which blocks until
 * the builder's callback has stored the slider. The slider field is set only by a successful
 * build, so slider.dashboardOpen needs floatButton to have run first. Every wait goes through
 * waitFor, which pumps the main looper and real time together.
 */
package com.zenrovel.pointhome

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.zenrovel.pointhome.builder.IBuilderCallback
import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.builder.PointHomeSlider
import com.zenrovel.pointhome.button.CashButtonView
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.webview.js.JsBridgeInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.pointhome.PointHomeServer
import java.time.Duration

/**
 * Job 49: the point home floating button, set up the way ScoreApp (SDK initializer) and
 * MainActivity (pointHomeFloatBuilder) set it up, against the point home stand-in servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointHomeButtonTest {

    /**
     * Checks the condition before each round, so a condition that already holds returns at once.
     * Otherwise each round advances the looper's clock by 50 ms, running main-thread tasks that
     * have fallen due, and sleeps 20 ms of real time so work on other threads can post its results
     * back. After 15 s of wall-clock time, check throws IllegalStateException naming what was
     * awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Flattens the tree depth-first, each parent before its children and the root first, so a
     * WebView added anywhere under the decor view is found.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * The stand-in speaks plain http on this machine: the setting that points the SDK at it makes
     * the dev environment, which allows http, unless the manifest names an environment.
     */
    private fun start(environment: String? = null): AppCompatActivity {
        // The server is started before the SDK initializer runs, so it is already listening by the
        // time the SDK first makes a request.
        PointHomeServer.start()
        val app = RuntimeEnvironment.getApplication()
        if (environment != null) {
            // This replaces the whole meta-data Bundle with one holding only the environment key.
            // When environment is null, the manifest's meta-data is left untouched.
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
                Bundle().apply { putString("com.zenrovel.pointhome.config.environment", environment) }
        }
        // ANDROID_ID is fixed before the initializer runs, so any read of it during setup sees the
        // same value in every test.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        PointHomeSDK.initializer(app, "YOUR_POINTHOME_APP_KEY", "YOUR_POINTHOME_USER_KEY")
        // setup() takes the activity through create, start and resume, so it is visible before the
        // float builder adds the button to it.
        return Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private lateinit var slider: PointHomeSlider

    private fun floatButton(activity: AppCompatActivity): CashButtonView {
        // This local is captured by the callback object and polled by waitFor on the same thread,
        // so no synchronisation is involved.
        var built = false
        PointHomeService.pointHomeFloatBuilder(activity = activity, iBuilderCallback = object : IBuilderCallback {
            override fun onBuildCompleted(builder: PointHomeSlider) {
                slider = builder
                built = true
            }

            // A failed build turns the SDK's reason into the assertion's message.
            override fun onBuildFailed(reason: PointHomeError) = throw AssertionError(reason.message)
        })
        waitFor("the slider") { built }
        // The button is looked up by id on the activity after the build, so it must already be
        // attached to the activity's window at that point.
        return activity.findViewById(R.id.avt_cp_base_overlay_cashButtonView)
    }

    /**
     * Sends DOWN and then UP at view-local (10, 10), with the UP's event time 50 ms after the
     * DOWN, straight to the view rather than through the window. It does not idle the looper;
     * callers wait afterwards with waitFor.
     */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    @Test
    fun buttonOpensPointHomeAndItsWebViewLoadsTheStandInPage() {
        val activity = start()
        val button = floatButton(activity)
        val coin = button.findViewById<android.widget.TextView>(R.id.ph_fb_tv_coin)
        waitFor("the button's points") { coin.visibility == View.VISIBLE }
        assertEquals("0", coin.text.toString())

        // The tap is only dispatched here; the page load it starts is awaited below.
        tap(button)
        val page = PointHomeServer.start().pageUrl
        waitFor("the point home page") {
            views(activity.window.decorView).any { it is WebView && shadowOf(it).lastLoadedUrl == page }
        }
        // The tap hid the button while the dashboard is open.
        assertEquals(0f, button.alpha)
    }

    @Test
    fun aTouchWhileTheReleasedButtonStillGlidesSavesNoPosition() {
        val activity = start()
        val button = floatButton(activity)
        waitFor("the button's points") { button.findViewById<View>(R.id.ph_fb_tv_coin).visibility == View.VISIBLE }
        val looper = shadowOf(Looper.getMainLooper())
        val down = SystemClock.uptimeMillis()
        // Every event shares the DOWN's downTime and carries the current uptime as its event time.
        // dx is added to both axes, so each move goes diagonally up and to the left.
        fun touch(action: Int, dx: Float) =
            button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100f + dx, 100f + dx, 0))
        // The button is dragged up and left, a move a frame, and let go while moving.
        touch(MotionEvent.ACTION_DOWN, 0f)
        // i runs from 1 to 6, giving offsets -40, -80 and so on to -240, one 16 ms frame apart.
        // The UP then lands at the last move's point, so the finger lifts while the button still
        // has speed.
        for (i in 1..6) {
            looper.idleFor(Duration.ofMillis(16))
            touch(MotionEvent.ACTION_MOVE, -40f * i)
        }
        touch(MotionEvent.ACTION_UP, -240f)
        // Three frames of its glide run; then the finger lands on it again.
        val glide = SystemClock.uptimeMillis() + 48
        // runOneTask runs the next queued main-thread task and moves the clock to its time, so the
        // loop stops once the clock passes the glide deadline.
        while (SystemClock.uptimeMillis() < glide) looper.runOneTask()
        // The stored position is read after the three glide frames and before the new DOWN, so the
        // assertion compares only what that DOWN might write.
        val saved = PrefRepository.FloatingButton.positionX to PrefRepository.FloatingButton.positionY
        touch(MotionEvent.ACTION_DOWN, -240f)
        assertEquals(saved, PrefRepository.FloatingButton.positionX to PrefRepository.FloatingButton.positionY)
    }

    @Test
    fun dashboardOpenOpensThePointHomePage() {
        val activity = start()
        val button = floatButton(activity)
        // Opens the dashboard through the slider the builder returned instead of by a tap.
        slider.dashboardOpen()
        val page = PointHomeServer.start().pageUrl
        waitFor("the point home page") {
            views(activity.window.decorView).any { it is WebView && shadowOf(it).lastLoadedUrl == page }
        }
        // The open dashboard hides the button.
        waitFor("the dashboard to open") { button.alpha == 0f }
    }

    @Test
    fun aStaleTokenIsReplacedBySigningInAgain() {
        val activity = start()
        // The same user with a token the server no longer knows: the profile check fails with 401
        // and the SDK signs in again.
        PrefRepository.Account("YOUR_POINTHOME_APP_KEY").apply {
            // The account is keyed by the same app key that start passes to the initializer, so
            // the SDK finds this record on its first profile check.
            userKey = PointHomeSDK.androidID
            accessToken = "expired"
        }
        val button = floatButton(activity)
        val coin = button.findViewById<android.widget.TextView>(R.id.ph_fb_tv_coin)
        waitFor("the button's points") { coin.visibility == View.VISIBLE }
        // This read happens only once the coin is visible, which is after the button has loaded
        // its points.
        assertNotEquals("expired", PrefRepository.Account("YOUR_POINTHOME_APP_KEY").accessToken)
    }

    @Test
    fun thePagesStartGetsTheSignInOfAUserWhoseNameHasAnApostrophe() {
        val activity = start()
        // The WebView is never attached to a window; the bridge only needs it to evaluate its
        // answer.
        val web = WebView(activity)
        val signIn = """{"accountID":"account-1","nickname":"O'Brien","isGuest":false}"""
        // The sign-in JSON is handed to the bridge as raw text, with the apostrophe left inside
        // the nickname.
        val bridge = JsBridgeInterface(web, PointHomeServiceData("YOUR_POINTHOME_APP_KEY", "secret", loginRaw = signIn))
        // The page asks for its start data as it loads.
        bridge.postMessage("""{"type":"initialize","callback":"onInit"}""")
        // The bridge answers by evaluating script on the WebView, so its first evaluated script is
        // the reply to initialize.
        waitFor("the answer to the page") { shadowOf(web).lastEvaluatedJavascript != null }
        // The answer is a script string literal that the page reads as JSON.
        val literal = shadowOf(web).lastEvaluatedJavascript.substringAfter("window.onInit(").removeSuffix(")")
        // The literal is decoded twice: JSONTokener reads the string literal into the JSON text,
        // and JSONObject then parses that text. The nickname survives only if the apostrophe is
        // escaped correctly in both steps.
        val answer = JSONObject(JSONTokener(literal).nextValue() as String)
        assertEquals("O'Brien", answer.getJSONObject("signinResult").getString("nickname"))
    }

    @Test
    fun outsideTheDevEnvironmentPlainHttpIsRefusedAndTheButtonShowsItsError() {
        // With "live" in the manifest meta-data, the plain-http server address falls outside the
        // environment the start helper's doc says allows http.
        val activity = start(environment = "live")
        val button = floatButton(activity)
        val state = button.findViewById<View>(R.id.ph_fb_iv_stateholder)
        // The error state shows through the state holder view; the coin stays GONE because no
        // points ever arrived.
        waitFor("the button's error state") { state.visibility == View.VISIBLE }
        assertEquals(View.GONE, button.findViewById<View>(R.id.ph_fb_tv_coin).visibility)
    }
}
