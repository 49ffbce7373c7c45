/*
 * Runs the member flows (log-in, social log-in, sign-up checks, my page, logout and withdrawal)
 * through real activities under Robolectric, against a StandInServer that is started before each
 * test. The server's URL is set under NetworkModule's SERVER_URL_PROPERTY. Every controller made
 * by launch is kept, so teardown can end those activities before it stops the server and clears
 * the property. Helpers find views by their drawn text, tap at drawn positions and poll the main
 * looper until a condition holds. They also collect visible texts after forcing a layout.
 */
package com.prinorio.ui.user

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.ui.user.friend.FriendActivity
import com.prinorio.ui.user.login.JoinActivity
import com.prinorio.ui.user.login.JoinViewModel
import com.prinorio.ui.user.login.LoginActivity
import com.prinorio.ui.user.message.MessageCenterActivity
import com.prinorio.ui.user.my.MyActivity
import com.prinorio.ui.user.settings.SettingsActivity
import java.util.concurrent.CountDownLatch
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The member jobs run through their screens against the stand-in server, whose seed has tester1 (Striker), friend of Keeper. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    private lateinit var server: StandInServer
    /**
     * Every controller made by launch is kept here so stopServer can end its activity; controllers
     * built elsewhere are not listed.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        // The URL is read back from the server and not built from a fixed address.
        server = StandInServer.start(0)
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, server.url())
        // Sets a fixed ANDROID_ID in Robolectric's secure settings, so the device id the app reads
        // is the same on every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    @After
    fun stopServer() {
        // Activities are ended first, then the server stops and the property is cleared, so the
        // next test does not inherit this server's URL.
        controllers.forEach { it.pause().stop().destroy() }
        server.stop()
        System.clearProperty(NetworkModule.SERVER_URL_PROPERTY)
    }

    /**
     * Writes login data straight into preferences, which skips the log-in screen.
     */
    private fun logIn() =
        ScoreApp.preference.setLoginData("tester1", "100001", "Striker", "secret100001", "", "striker@example.com", "", "S", "", "", false)

    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        // setup() takes the activity through create, start and resume and makes it visible.
        val c = Robolectric.buildActivity(type, intent).setup()
        controllers += c
        return c.get()
    }

    /** The laid-out, visible text view that shows exactly this text. */
    private fun shownText(v: View, text: String): View? = when {
        // A view that is not shown, or has zero width because it is not laid out, ends the search
        // in its whole subtree.
        !v.isShown || v.width == 0 -> null
        v is TextView && v.text.toString() == text -> v
        // Searches depth first in child order; the first match wins, and null means no shown view
        // has that text.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shownText(v.getChildAt(it), text) }
        else -> null
    }

    /** A finger's tap at the middle of the view, as drawn in the window. */
    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // Middle of the drawn view. For example, a view at (100,400) that is 200 by 80 is tapped
        // at (200,440).
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The events go to the root view, so the window's hit testing picks the receiver,
            // which may be some other view on top; both events use time 0 and meta state 0.
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        // The view posts its click.
        ShadowLooper.idleMainLooper()
    }

    private fun waitUntil(what: () -> Boolean): Boolean {
        // Up to 1000 polls of about 20 ms each, roughly 20 s in all. The post-decrement runs the
        // loop while left is still 1 or more.
        var left = 1000
        while (!what() && left-- > 0) {
            ShadowLooper.idleMainLooper()
            // Nothing counts this latch down, so await just sleeps 20 ms and lets background
            // threads post their results.
            CountDownLatch(1).await(20, TimeUnit.MILLISECONDS)
        }
        // Idles once more and checks again, so the result reflects the latest state even after a
        // timeout.
        ShadowLooper.idleMainLooper()
        return what()
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        // INVISIBLE and GONE views are skipped together with their children.
        if (v.visibility != View.VISIBLE) return out
        if (v is ViewGroup) {
            // Measures every group at exactly 1080 px wide and up to 4000 px tall, then lays it
            // out at that size. As a side effect this sets the views' bounds even when the window
            // was never laid out.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            v.layout(0, 0, 1080, v.measuredHeight)
        }
        // Blank texts are skipped; the others are trimmed before they are kept.
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /**
     * Passes when any collected text contains the given text, not only when a text equals it.
     */
    private fun shows(a: Activity, text: String) = waitUntil { texts(a.window.decorView).any { it.contains(text) } }

    /**
     * The latest dialog's message text, or null when there is no dialog or it has no standard
     * message view.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun logInWithIdAndPasswordSavesTheMemberAndReturnsOk() {
        val a = launch(LoginActivity::class.java)
        a.findViewById<EditText>(R.id.user_id).setText("tester1")
        a.findViewById<EditText>(R.id.user_pw).setText("wrong-pass1")
        // The user finds the button by the word it shows.
        val logIn = shownText(a.window.decorView, a.getString(R.string.dialog_login_button))
        // The view that shows the button's word must be btn_login itself, not some other view with
        // the same text.
        assertEquals(R.id.btn_login, logIn?.id)
        logIn!!.performClick()
        assertTrue(waitUntil { dialogMessage() == "The password is wrong." })
        // After the failed attempt, no member key is saved.
        assertEquals("", ScoreApp.preference.loginTypeUserKey)

        a.findViewById<EditText>(R.id.user_pw).setText("passw0rd1")
        logIn.performClick()
        assertTrue(waitUntil { a.isFinishing })
        // After the correct password, the saved key reads S100001 and the activity finishes with
        // RESULT_OK.
        assertEquals("S100001", ScoreApp.preference.loginTypeUserKey)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun googleAndFacebookLogInEndInTheLoginFailedToast() {
        // Android creates the Facebook SDK's start-up provider with the process.
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.prinorio.FacebookInitProvider")?.close()
        // It starts with its auto-init, event logging and advertiser id off, so it sends nothing on its own.
        assertFalse(FacebookSdk.isFullyInitialized() || FacebookSdk.getAutoLogAppEventsEnabled() || FacebookSdk.getAdvertiserIDCollectionEnabled())
        val a = launch(LoginActivity::class.java)
        for (label in listOf(R.string.login_with_google, R.string.login_with_facebook)) {
            // Cleared on each loop, so each button's check sees only its own toast.
            ShadowToast.reset()
            // The button's label, as drawn, takes the finger's tap.
            ShadowLooper.idleMainLooper()
            tap(shownText(a.window.decorView, a.getString(label))!!)
            // The library's own sign-in screen, which finds no sign-in service here, hands its result back.
            val started = shadowOf(a).nextStartedActivityForResult
            @Suppress("UNCHECKED_CAST")
            val screen = launch(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent)
            assertTrue(waitUntil { screen.isFinishing })
            // Passes that screen's result code and data back to the log-in activity, as
            // onActivityResult would get them.
            shadowOf(a).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == a.getString(R.string.login_fail_message) })
        }
    }

    @Test
    fun joinChecksEachFieldWithTheServerThenStopsAtTheCaptcha() {
        val a = launch(JoinActivity::class.java)
        // ViewModelProvider on the activity returns the instance the activity already holds, so
        // its responses are the ones the screen sets.
        val vm = ViewModelProvider(a)[JoinViewModel::class.java]
        a.findViewById<EditText>(R.id.user_id).setText("tester1")
        a.findViewById<EditText>(R.id.user_nick_name).setText("NewFan")
        a.findViewById<EditText>(R.id.user_email).setText("newfan@example.com")
        a.findViewById<EditText>(R.id.user_pw).setText("goal2goal")
        a.findViewById<EditText>(R.id.user_re_pw).setText("goal2goal")
        val confirm = a.findViewById<View>(R.id.joinConfirmBtn)
        confirm.performClick()
        // The first confirm checks the ID, and the one already taken comes back with the in-use
        // message.
        assertTrue(waitUntil { vm.idResponse.get() != null })
        assertEquals("This ID is already in use.", vm.idResponse.get()!!.message)

        a.findViewById<EditText>(R.id.user_id).setText("newfan")
        // One confirm click per check, in the order ID, nickname, password and email, with a wait
        // for each check to succeed before the next click.
        for (check in listOf(vm.idResponse, vm.nickNameResponse, vm.pwdResponse, vm.emailResponse)) {
            confirm.performClick()
            assertTrue(waitUntil { check.get()?.isSuccess() == true })
        }
        listOf(R.id.agree1, R.id.agree2, R.id.agree3).forEach { a.findViewById<CheckBox>(it).isChecked = true }
        confirm.performClick()
        // Checked with no wait, so the toast must be raised during the click itself.
        assertEquals(a.getString(R.string.join_recaptcha_agree_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun myPageShowsTheServersProfile() {
        logIn()
        // Clears the saved nickname, so the name shown on my page must come from the server's
        // profile.
        ScoreApp.preference.setUserNick("")
        val a = launch(MyActivity::class.java)
        assertTrue(shows(a, "Striker"))
    }

    @Test
    fun logoutInSettingsClearsTheLogin() {
        logIn()
        val a = launch(SettingsActivity::class.java)
        val leave = a.findViewById<View>(R.id.leaveMember)
        // Waits for the withdrawal row, which shows while logged in, before logging out.
        assertTrue(waitUntil { leave.visibility == View.VISIBLE })
        a.findViewById<View>(R.id.logoutContainer).performClick()
        // The row going GONE marks the logout; the saved key must then be empty.
        assertTrue(waitUntil { leave.visibility == View.GONE })
        assertEquals("", ScoreApp.preference.loginTypeUserKey)
    }

    @Test
    fun withdrawalAfterTheAgreementEndsTheMembership() {
        logIn()
        val a = launch(SettingsActivity::class.java)
        a.findViewById<View>(R.id.leaveMember).performClick()
        assertTrue(waitUntil { a.findViewById<View>(R.id.fragmentWithdrawalWithdrawalBtn)?.isShown == true })
        val withdraw = a.findViewById<View>(R.id.fragmentWithdrawalWithdrawalBtn)
        // Ticked in code; the click then must go through to the withdrawal.
        a.findViewById<CheckBox>(R.id.fragmentWithdrawalAgreeCheckBox).isChecked = true
        withdraw.performClick()
        assertTrue(waitUntil { ScoreApp.preference.loginTypeUserKey.isEmpty() })
    }

    /**
     * Runs under the Korean locale, where withdrawal passes through the intro page, the reason
     * list, a confirmation dialog and an information page before the agreement.
     */
    @Test
    @Config(qualifiers = "ko")
    fun withdrawalInKoreaGoesOnOnlyWithAReasonTickedInTheListAndTheAgreement() {
        logIn()
        val a = launch(SettingsActivity::class.java)
        a.findViewById<View>(R.id.leaveMember).performClick()
        assertTrue(waitUntil { a.findViewById<View>(R.id.fragmentIntroWithdrawalNextBtn)?.isShown == true })
        a.findViewById<View>(R.id.fragmentIntroWithdrawalNextBtn).performClick()
        // Waits until the reason list has drawn a row that has the reason's text.
        assertTrue(waitUntil { a.findViewById<View>(R.id.fragmentReasonForWithdrawalRecyclerView)?.let { "Too many ads" in texts(it) } == true })
        val reasons = a.findViewById<RecyclerView>(R.id.fragmentReasonForWithdrawalRecyclerView)
        val next = a.findViewById<View>(R.id.fragmentReasonForWithdrawalNextBtn)
        // Next stays disabled until a reason is ticked.
        assertFalse(next.isEnabled)
        (0 until reasons.childCount).map { reasons.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.viewHolderSurveyContentTitle)?.text == "Too many ads" }
            .findViewById<CheckBox>(R.id.viewHolderSurveyContentCheckBox).performClick()
        assertTrue(next.isEnabled)
        next.performClick()
        // button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        assertTrue(waitUntil { a.findViewById<View>(R.id.fragmentWithdrawalInformationNextBtn)?.isShown == true })
        // The information page's title starts with the member's nickname, in bold.
        val title = a.findViewById<TextView>(R.id.fragmentWithdrawalInformationTitle).text as android.text.Spanned
        assertTrue(title.toString(), title.startsWith("Striker"))
        // single() fails unless there is exactly one StyleSpan in the whole title.
        val bold = title.getSpans(0, title.length, android.text.style.StyleSpan::class.java).single()
        // The span must cover just the nickname, which here is 0 to 7.
        assertEquals(0 to "Striker".length, title.getSpanStart(bold) to title.getSpanEnd(bold))
        a.findViewById<View>(R.id.fragmentWithdrawalInformationNextBtn).performClick()
        assertTrue(waitUntil { a.findViewById<View>(R.id.fragmentWithdrawalWithdrawalBtn)?.isShown == true })
        val withdraw = a.findViewById<View>(R.id.fragmentWithdrawalWithdrawalBtn)
        // Withdraw stays disabled until the agreement box is ticked, and it is enabled right
        // after.
        assertFalse(withdraw.isEnabled)
        a.findViewById<CheckBox>(R.id.fragmentWithdrawalAgreeCheckBox).isChecked = true
        assertTrue(withdraw.isEnabled)
        withdraw.performClick()
        assertTrue(waitUntil { ScoreApp.preference.loginTypeUserKey.isEmpty() })
    }
}
