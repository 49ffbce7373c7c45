/*
 * Launches MainActivity under Robolectric in the Korean locale and follows what it starts. Unlike
 * the other screen tests, start grants no permissions, so the permission screen comes first unless
 * a test calls grantPermissions itself, as the tutorial and push tests do. The push test feeds
 * MainActivity intents carrying push actions and extras, then checks which screen it starts and
 * what it passes on.
 */
package com.prinorio.ui.main

import android.content.Intent
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.ui.etc.PermissionActivity
import com.prinorio.ui.main.freepick.pickshare.PickDetailActivity
import com.prinorio.ui.tutorial.MainTutorialActivity
import com.prinorio.ui.user.NoticeActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The launch chain past the intro call: permission screen, tutorial, push actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ko-rKR")
class LaunchChainTest {
    private lateinit var s: Screens

    @Before
    fun start() {
        s = Screens()
    }

    @After
    fun stop() = s.close()

    @Test
    fun permissionScreenComesFirstWhenNothingIsGrantedAndLabelsItsCheckBoxes() {
        val a = s.launch(MainActivity::class.java)
        // Follows to PermissionActivity because nothing has been granted yet.
        val p = s.follow(a, PermissionActivity::class.java)
        val shown = s.texts(p)
        for (label in listOf(R.string.permission_storage, R.string.permission_camera, R.string.permission_microphone, R.string.notifications))
            assertTrue(p.getString(label), p.getString(label) in shown)
        tap(p.findViewById(R.id.agreeBtn))
        // After Agree, the screen must be finishing and the isShowPermissionActivity preference
        // must be true.
        assertTrue(p.isFinishing && ScoreApp.preference.isShowPermissionActivity)
    }

    @Test
    fun storageSwitchOnFromAndroid13IsGranted() {
        val p = s.follow(s.launch(MainActivity::class.java), PermissionActivity::class.java)
        val storage = p.findViewById<android.widget.CheckBox>(R.id.chekStoragePermission)
        tap(storage)
        // Android 13 and later answer the old storage permission, no longer declared, as denied.
        val asked = org.robolectric.Shadows.shadowOf(p).lastRequestedPermission
        // The request raised by the checkbox is answered as denied, yet the box is still expected
        // to be checked and disabled.
        p.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        assertTrue(storage.isChecked && !storage.isEnabled)
    }

    @Test
    fun firstRunInKoreaShowsTheTutorial() {
        s.grantPermissions()
        // The flag is set false before launch, and the test then waits for MainTutorialActivity to
        // be started.
        ScoreApp.preference.setShowMainTutorial(false)
        val a = s.launch(MainActivity::class.java)
        assertTrue(s.waitUntil(a) { s.started(a, MainTutorialActivity::class.java) != null })
    }

    @Test
    fun pushActionsOpenTheirScreens() {
        s.grantPermissions()
        val app = RuntimeEnvironment.getApplication()
        val notice = s.main(Intent(app, MainActivity::class.java).setAction("com.prinorio.push.NOTICE").putExtra("notice_no", "1"))
        assertNotNull(s.started(notice, NoticeActivity::class.java))
        val pick = s.main(Intent(app, MainActivity::class.java).setAction("com.prinorio.push.PICK").putExtra("seq", "700001"))
        val detail = s.started(pick, PickDetailActivity::class.java)
        // The seq extra must reach PickDetailActivity unchanged: 700001 goes in and 700001 comes
        // out.
        assertTrue(detail?.getStringExtra("seq") == "700001")
    }
}
