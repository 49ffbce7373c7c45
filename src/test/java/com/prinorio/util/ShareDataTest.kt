package com.prinorio.util

import android.content.Intent
import android.net.Uri
import com.prinorio.R
import com.prinorio.ui.main.Screens
import com.prinorio.ui.user.memberRank.MemberRankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 46: the share button captures the screen and uploads it through the Kakao stand-in; without
 * KakaoTalk the captured image goes to Android's share sheet through the app's FileProvider, with
 * it the link goes to KakaoTalk.
 */
/* The display is as large as the one Screens lays the screen out on, so the capture fits the drawing cache. */
@Config(qualifiers = "w1080dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class ShareDataTest {
    @Test
    fun memberRankShareSendsTheCapturedScreen() {
        val screens = Screens()
        val activity = screens.launch(MemberRankActivity::class.java)
        screens.settle(activity)
        shadowOf(activity).clickMenuItem(R.id.menu_item_share)

        val chooser = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val image = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.prinorio.fileprovider", image.authority)
    }

    @Test
    fun withKakaoTalkTheShareOpensKakaoTalkWithTheLinkAndItsParameters() {
        System.setProperty("kakao.talk.available", "true")
        val screens = Screens()
        try {
            val activity = screens.launch(MemberRankActivity::class.java)
            screens.settle(activity)
            shadowOf(activity).clickMenuItem(R.id.menu_item_share)

            val talk = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.`package` == "com.kakao.talk" }
            val template = talk.data!!.getQueryParameter("template_json")!!
            assertTrue(template, template.contains("\"androidExecutionParams\":{\"page\":\"UserRank\"}"))
        } finally {
            screens.close()
            System.clearProperty("kakao.talk.available")
        }
    }
}
