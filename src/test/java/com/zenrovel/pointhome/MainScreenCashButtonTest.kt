package com.zenrovel.pointhome

import com.prinorio.base.ScoreApp
import com.prinorio.ui.main.Screens
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.pointhome.PointHomeServer

/** Job 49 as the app runs it: ScoreApp initialises the SDK and MainActivity adds the floating button in Korea when the setting allows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ko-rKR")
class MainScreenCashButtonTest {
    private lateinit var s: Screens

    @Before
    fun start() {
        PointHomeServer.start()
        s = Screens()
        s.grantPermissions()
    }

    @After
    fun stop() = s.close()

    @Test
    fun theMainScreenAddsTheButtonOnlyWhenTheSettingAllowsIt() {
        val shown = s.main()
        assertTrue(s.waitUntil(shown) { shown.findViewById<android.view.View>(R.id.avt_cp_base_overlay_cashButtonView) != null })

        ScoreApp.preference.isCashButton = false
        val hidden = s.main()
        s.settle(hidden)
        assertFalse(s.waitUntil(hidden, 2_000) { hidden.findViewById<android.view.View>(R.id.avt_cp_base_overlay_cashButtonView) != null })
    }
}
