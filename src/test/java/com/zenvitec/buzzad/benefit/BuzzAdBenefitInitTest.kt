/*
 * Checks that one initWithSession call leaves the SDK initialized with the default feed unit. It
 * also checks for a profile carrying the user id, a session key and a device id, an auth token,
 * and a session request logged by the ad server. A second test checks that a different user id in
 * the same run gets a different session key.
 */
package com.zenvitec.buzzad.benefit

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.buzzad.BuzzAdServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzAdBenefitInitTest {

    @Test
    fun initAndUserProfileOpenASessionWithTheAdServer() {
        assertTrue(BuzzAdTestSupport.initWithSession("user-init"))

        assertTrue(BuzzAdBenefit.isInitialized())
        assertEquals(BuzzAdTestSupport.FEED_UNIT_ID, BuzzAdBenefit.getInstance().config.feedConfig?.unitId)
        val profile = BuzzAdBenefit.getUserProfile()!!
        assertEquals("user-init", profile.userId)
        assertNotNull(profile.sessionKey)
        assertNotNull(profile.userDeviceId)
        assertNotNull(BuzzAdBenefitBase.getInstance().core.authManager.authToken)
        assertTrue(BuzzAdServer.start().requests.contains("POST /api/v3/sessions"))
    }

    @Test
    fun anotherUserGetsItsOwnSession() {
        assertTrue(BuzzAdTestSupport.initWithSession("user-a"))
        val first = BuzzAdBenefit.getUserProfile()!!.sessionKey

        // The SDK is already initialized by the call above, so this call only swaps in user-b's
        // profile and waits for that user's new session.
        assertTrue(BuzzAdTestSupport.initWithSession("user-b"))
        val second = BuzzAdBenefit.getUserProfile()!!

        assertEquals("user-b", second.userId)
        assertTrue(first != second.sessionKey)
    }
}
