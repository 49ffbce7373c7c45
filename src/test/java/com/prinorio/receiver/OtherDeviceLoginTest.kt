/*
 * Checks that a login-elsewhere broadcast received while a BaseActivity is running takes effect,
 * and that onReceive called directly with another action leaves the login untouched.
 */
package com.prinorio.receiver

import android.content.Intent
import com.prinorio.base.BaseActivity
import com.prinorio.base.ScoreApp
import com.prinorio.ui.adfree.AdFreeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A login from another device, broadcast while a screen is in front, signs the user out, ends the
 * ad-free period and restarts the app.
 */
@RunWith(RobolectricTestRunner::class)
class OtherDeviceLoginTest {

    @Test
    fun broadcastWhileAScreenIsInFrontClearsLoginAndAdFree() {
        val app = RuntimeEnvironment.getApplication()
        ScoreApp.preference.setLoginData("id1", "12", "nick", "secret", "", "a@b.c", "token", "e", "", "", true)
        // The ad-free period ends 3,600,000 ms (one hour) from now, so it is active before the
        // broadcast.
        AdFreeManager.instance.setAdFreeSubscription(System.currentTimeMillis() + 3_600_000)
        assertTrue(AdFreeManager.instance.hasAdFreeSubscription())

        // Builds and starts a BaseActivity, which is in front when the broadcast arrives.
        val screen = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // setPackage limits the broadcast to the app's own package.
        app.sendBroadcast(Intent(OtherDeviceLoginReceiver.BR_ACTION_LOGIN_FROM_OTHER_DEVICE).setPackage(app.packageName))
        // Idling delivers the broadcast and runs whatever its handling posts to the main looper.
        ShadowLooper.idleMainLooper()

        assertEquals("", ScoreApp.preference.loginTypeUserKey)
        assertFalse(AdFreeManager.instance.hasAdFreeSubscription())
        // The restart may be started from the screen or from the application, so both shadows are
        // checked.
        val restart = shadowOf(screen).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        // FLAG_ACTIVITY_CLEAR_TASK is tested by bit mask, because other flags may be set too.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun otherActionsAreIgnored() {
        ScoreApp.preference.setLoginData("id1", "12", "nick", "secret", "", "a@b.c", "token", "e", "", "", true)
        OtherDeviceLoginReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent("com.prinorio.other"))
        // The action doesn't match, so the key from the login data above is unchanged.
        assertEquals("e12", ScoreApp.preference.loginTypeUserKey)
    }
}
