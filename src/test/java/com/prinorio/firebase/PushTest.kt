/*
 * Drives MyFirebaseMessagingService with hand-built RemoteMessages and waits for the WorkManager
 * jobs they schedule. It then reads the content intent of the single posted notification from the
 * shadow NotificationManager. receive performs that whole round trip, and assertOpens checks the
 * intent's target class, action and one extra. The tests vary payload keys, push settings, locale,
 * login state and notification permission, and compare what is posted, if anything.
 */
package com.prinorio.firebase

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import com.google.firebase.messaging.RemoteMessage
import com.prinorio.AppWorkManager
import com.prinorio.base.ScoreApp
import com.prinorio.ui.main.MainActivity
import com.prinorio.ui.main.Screens
import com.prinorio.ui.user.message.ChatCenterFragment
import com.prinorio.ui.user.message.MessageCenterActivity
import com.prinorio.ui.user.message.MessageCenterActivityViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A push message reaches the FCM service, its worker posts the notification, and tapping it opens
 * the screen with the push's action and extras.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The manager comes from the test's application, so its shadow sees every notification the
     * workers post.
     */
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The app's WorkManager, started by the manifest's initializer, runs the push workers. */
    private val workManager = AppWorkManager.start(app)

    /**
     * Set only by the test that opens real screens, so that closeScreens has something to end.
     */
    private var screens: Screens? = null

    /**
     * The permission is granted before each test; the test that needs it denied revokes it itself.
     */
    @Before
    fun grantNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /** Ends the screens a test opened, so no answer still on its way reaches them in the next test. */
    @After
    fun closeScreens() {
        screens?.close()
    }

    /** The intent the tapped notification opens, or null when nothing was posted. */
    private fun receive(vararg data: Pair<String, String>): Intent? {
        // Clearing earlier notifications lets singleOrNull below see only what this message
        // posted.
        manager.cancelAll()
        // setupService creates the service and runs its onCreate before the message is delivered.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The RemoteMessage is built straight from a Bundle holding each pair as a string data
        // entry.
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        // Work in any of these states hasn't finished; SUCCEEDED, FAILED and CANCELLED are left
        // out.
        val running = WorkQuery.Builder.fromStates(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)).build()
        // Caps the wait at 10,000 ms of wall time, so a worker that never finishes ends the loop
        // instead of hanging the test.
        val deadline = System.currentTimeMillis() + 10_000
        // The looper is idled at least once, then again while unfinished work remains, so results
        // that the workers post to the main thread are handled.
        do shadowOf(Looper.getMainLooper()).idle()
        while (workManager.getWorkInfos(running).get().isNotEmpty() && System.currentTimeMillis() < deadline)
        // One more idle after the loop lets anything the last worker posted to the main thread
        // run.
        shadowOf(Looper.getMainLooper()).idle()
        // Only notifications with a content intent count, so a posted notification without one
        // counts as nothing opened.
        val posted = shadowOf(manager).allNotifications.filter { it.contentIntent != null }
        // Both zero and several notifications give null; savedIntent is the Intent that the
        // PendingIntent wraps.
        return posted.singleOrNull()?.let { shadowOf(it.contentIntent).savedIntent }
    }

    private fun assertOpens(intent: Intent?, action: String, extra: Pair<String, String>, screen: Class<*> = MainActivity::class.java) {
        assertEquals(screen.name, intent!!.component!!.className)
        assertEquals(action, intent.action)
        // Only the one extra named by extra.first is compared; any other extras on the intent are
        // not checked.
        assertEquals(extra.second, intent.getStringExtra(extra.first))
    }

    @Test
    fun gameEventAndNoticePushesOpenMainActivity() {
        // Game and event pushes both lead to ACTION_GAME keyed by game_key, and a notice leads to
        // ACTION_NOTICE keyed by notice_no.
        assertOpens(receive("push_type" to "game", "push_no" to "77", "game_key" to "123", "title" to "Goal", "message" to "1:0"),
            MyFirebaseMessagingService.ACTION_GAME, "game_key" to "123")
        assertOpens(receive("push_type" to "event", "game_key" to "124", "title" to "Red card", "message" to "x"),
            MyFirebaseMessagingService.ACTION_GAME, "game_key" to "124")
        assertOpens(receive("push_type" to "notice", "notice_no" to "5", "title" to "Notice", "message" to "x"),
            MyFirebaseMessagingService.ACTION_NOTICE, "notice_no" to "5")
    }

    @Test
    fun gameAndNoticePushesFollowTheUsersSettings() {
        // With game and notice pushes turned off in the preferences, neither message posts a
        // notification.
        ScoreApp.preference.setGamePush(false)
        ScoreApp.preference.setNoticePush(false)
        assertEquals(null, receive("push_type" to "game", "game_key" to "123", "title" to "Goal", "message" to "1:0"))
        assertEquals(null, receive("push_type" to "notice", "notice_no" to "5", "title" to "Notice", "message" to "x"))
    }

    /**
     * The ko qualifier sets the locale these action-based pushes need; the next test shows the
     * same kind of payload is dropped under the default locale.
     */
    @Test
    @Config(qualifiers = "ko")
    fun regionalPushesOpenMainActivityInKorean() {
        val s = MyFirebaseMessagingService
        assertOpens(receive("action" to s.ACTION_AI, "seq" to "3", "title" to "t", "message" to "m"), s.ACTION_AI, "seq" to "3")
        assertOpens(receive("action" to s.ACTION_PICK, "seq" to "4", "title" to "t", "message" to "m"), s.ACTION_PICK, "seq" to "4")
        // The round key comes back as the game_round extra, so extra names need not match the
        // payload keys.
        assertOpens(receive("action" to s.ACTION_ODDS_REGISTRATION, "pt1" to "p1", "round" to "12", "title" to "t", "message" to "m"),
            s.ACTION_ODDS_REGISTRATION, "game_round" to "12")
        // Likewise, year comes back as game_year.
        assertOpens(receive("action" to s.ACTION_PT1_ROUND_REGISTERED, "pt1" to "p1", "year" to "2026", "title" to "t", "message" to "m"),
            s.ACTION_PT1_ROUND_REGISTERED, "game_year" to "2026")
        assertOpens(receive("action" to s.ACTION_ONAIR, "push_no" to "9", "title" to "t", "message" to "m"), s.ACTION_ONAIR, "push_no" to "9")
        // The ap key comes back as payload_id.
        assertOpens(receive("action" to s.ACTION_MATCH_PREVIEW, "ap" to "a7", "title" to "t", "message" to "m"),
            s.ACTION_MATCH_PREVIEW, "payload_id" to "a7")
        assertOpens(receive("action" to s.ACTION_VIDEO_CONTENT, "date" to "20261216", "title" to "t", "message" to "m"),
            s.ACTION_VIDEO_CONTENT, "date" to "20261216")
        assertOpens(receive("action" to s.ACTION_EVENT, "seq" to "8", "title" to "t", "message" to "m"), s.ACTION_EVENT, "seq" to "8")
    }

    @Test
    fun regionalPushesAreDroppedOutsideKorean() {
        // An ACTION_PICK payload like the one above, but under the default locale nothing is
        // posted.
        assertEquals(null, receive("action" to MyFirebaseMessagingService.ACTION_PICK, "seq" to "4", "title" to "t", "message" to "m"))
    }

    @Test
    fun chatPushOpensTheMessageCenterOnceItWasShown() {
        val chat = arrayOf("action" to MyFirebaseMessagingService.ACTION_CHAT, "user_key" to "u1", "title" to "t", "message" to "m")
        // Before the message center has been shown, a chat push opens MainActivity.
        assertOpens(receive(*chat), MyFirebaseMessagingService.ACTION_CHAT, "user_key" to "u1")
        // With the display chat center preference set, the same push opens MessageCenterActivity
        // instead.
        ScoreApp.preference.setDisplayChatCenter(true)
        assertOpens(receive(*chat), MyFirebaseMessagingService.ACTION_CHAT, "user_key" to "u1", MessageCenterActivity::class.java)
    }

    @Test
    fun chatPushRefreshesTheOpenMessageCenter() {
        // Stored in the field so closeScreens ends these screens even if an assertion below fails.
        val screens = Screens().also { screens = it }
        screens.logIn()
        val center = screens.launch(MessageCenterActivity::class.java)
        receive("action" to MyFirebaseMessagingService.ACTION_CHAT, "seq" to "31", "title" to "t", "message" to "m")
        // ViewModelProvider on the same activity returns the ViewModel instance the screen already
        // holds, so refreshPageLive shows the refresh the push requested: the chat fragment's
        // simple name.
        assertEquals(ChatCenterFragment::class.java.simpleName,
            ViewModelProvider(center)[MessageCenterActivityViewModel::class.java].refreshPageLive.value)
    }

    @Test
    fun loginFromAnotherDeviceSignsOutAndOpensMainActivity() {
        // Stores a signed-in user, so the empty loginTypeUserKey checked below shows the sign-out.
        ScoreApp.preference.setLoginData("id1", "12", "nick", "secret", "", "a@b.c", "token", "e", "", "", true)
        // This action is sent with no title or message.
        val intent = receive("action" to MyFirebaseMessagingService.ACTION_LOGIN_FROM_OTHER_DEIVCE)
        assertEquals(MainActivity::class.java.name, intent!!.component!!.className)
        assertEquals("", ScoreApp.preference.loginTypeUserKey)
    }

    @Test
    fun uninstallTrackingMessageIsIgnored() {
        // A message carrying the af-uinstall-tracking key is dropped even though its push_type and
        // texts match a game push that other tests see posted.
        assertEquals(null, receive("af-uinstall-tracking" to "1", "push_type" to "game", "title" to "x", "message" to "y"))
    }

    @Test
    fun loginFromAnotherDeviceSignsOutWithNotificationsDenied() {
        // Denying after the @Before grant overrides it for this test only.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ScoreApp.preference.setLoginData("id1", "12", "nick", "secret", "", "a@b.c", "token", "e", "", "", true)
        // No notification is posted without the permission, but the sign-out still happens.
        assertEquals(null, receive("action" to MyFirebaseMessagingService.ACTION_LOGIN_FROM_OTHER_DEIVCE))
        assertEquals("", ScoreApp.preference.loginTypeUserKey)
    }
}
