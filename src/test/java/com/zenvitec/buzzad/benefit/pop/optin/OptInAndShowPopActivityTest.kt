/*
 * Opens OptInAndShowPopActivity through its own getIntent for the feed unit, once a session is
 * ready. It checks that the permission row follows the overlay permission set through
 * ShadowSettings. Confirming without that permission must start the overlay settings screen and
 * keep the sheet open, and cancel must finish the sheet.
 */
package com.zenvitec.buzzad.benefit.pop.optin

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.zenvitec.buzzad.benefit.BuzzAdTestSupport
import com.zenvitec.buzzad.benefit.pop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/** The feed's opt-in sheet for the pop, started the way OptInAndShowPopCommand starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptInAndShowPopActivityTest {

    private fun openSheet(): OptInAndShowPopActivity {
        assertTrue(BuzzAdTestSupport.initWithSession("user-opt-in"))
        val intent = OptInAndShowPopActivity.getIntent(RuntimeEnvironment.getApplication(), BuzzAdTestSupport.FEED_UNIT_ID)
        val activity = Robolectric.buildActivity(OptInAndShowPopActivity::class.java, intent).setup().get()
        // setup() runs the activity through create, start and resume; idling afterwards runs
        // anything those steps posted to the main looper before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun withoutTheOverlayPermissionConfirmOpensTheOverlaySettings() {
        // Set before the sheet opens, so the permission state is in place when the activity starts
        // and lays out its row.
        ShadowSettings.setCanDrawOverlays(false)
        val activity = openSheet()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.permissionLayout).visibility)
        activity.findViewById<View>(R.id.confirmButton).performClick()

        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withThePermissionTheSheetHidesThePermissionRow() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = openSheet()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.permissionLayout).visibility)
    }

    @Test
    fun cancelClosesTheSheet() {
        val activity = openSheet()

        activity.findViewById<View>(R.id.cancelButton).performClick()

        assertTrue(activity.isFinishing)
    }
}
