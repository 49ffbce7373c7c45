/*
 * Covers CertifiedActivity. The first test builds the activity directly and checks that the button
 * replaces the notice fragment with the web view fragment. The second test goes through Screens
 * end to end. It logs in, waits until certification is enabled, and posts a pick to reach
 * CertifiedActivity. It then posts the confirmation itself and feeds the page's alert to the web
 * view's chrome client. The finally block closes Screens even when an assert fails.
 */
package com.prinorio.certified

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebView
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.ui.main.Screens
import com.prinorio.ui.main.freepick.pickshare.PickWritingActivity
import com.prinorio.util.WebViewUrlUtils
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Identity certification: the notice screen comes first, and its button swaps in the server's
 * certification page in a web view.
 */
@RunWith(RobolectricTestRunner::class)
class CertifiedTest {

    @Test
    fun buttonOpensTheCertificationPage() {
        val activity = Robolectric.buildActivity(CertifiedActivity::class.java).setup().get()
        // The notice fragment is already added under FRAGMENT_CERTIFIED once setup() returns.
        val notice = activity.supportFragmentManager.findFragmentByTag(CertifiedActivity.FRAGMENT_CERTIFIED)!!
        assertTrue(notice.isVisible)

        notice.requireView().findViewById<View>(R.id.certificationBtn).performClick()
        // Fragment transactions are committed asynchronously, so the looper is drained before the
        // page fragment is looked up.
        ShadowLooper.idleMainLooper()

        val page = activity.supportFragmentManager.findFragmentByTag(CertifiedActivity.FRAGMENT_CERTIFIED_WEBVIEW)
        assertNotNull(page)
        assertTrue(page!!.isVisible)
        assertFalse(notice.isVisible)
        // The page fragment's root view holds the WebView as its first child.
        assertTrue((page.requireView() as ViewGroup).getChildAt(0) is WebView)
    }

    @Test
    fun thePagesClosingAlertAuthenticatesTheMemberAndEndsWithOk() {
        val s = Screens()
        try {
            // Set before login so the main screen can turn isEnabledCertified on; the wait below
            // depends on that.
            s.server.setCertificationAsked(true)
            s.logIn()
            // Starts unauthenticated, so the final assert shows that this flow set the flag.
            ScoreApp.preference.isAuthenticate = false
            val main = s.main()
            assertTrue(s.waitUntil(main) { ScoreApp.preference.isEnabledCertified })
            // Posting a pick asks for the identity check first.
            val ask = s.launch(PickWritingActivity::class.java)
            shadowOf(ask).clickMenuItem(R.id.menuFinish)
            // button1 is the dialog's positive button, which leads on to CertifiedActivity.
            ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
            val cert = s.follow(ask, CertifiedActivity::class.java)
            cert.findViewById<View>(R.id.certificationBtn).performClick()
            s.settle(cert)
            val web = (cert.supportFragmentManager.findFragmentByTag(CertifiedActivity.FRAGMENT_CERTIFIED_WEBVIEW)!!.requireView() as ViewGroup).getChildAt(0) as WebView

            // Robolectric's web view runs no page: confirm on the server's page as its form does, and hand the page's closing alert to the web view.
            val post = URL(WebViewUrlUtils.getCertified()).openConnection() as HttpURLConnection
            post.doOutput = true
            // The body is the activity's post data with "&confirm=y" appended; the two parts are
            // joined as bytes.
            post.outputStream.use { it.write(WebViewUrlUtils.getCertifiedPostData() + "&confirm=y".toByteArray()) }
            // Takes the text of the first alert('...') in the reply; the match stops at the next
            // single quote. For example, alert('Done') gives Done.
            val alert = Regex("alert\\('([^']*)'\\)").find(post.inputStream.bufferedReader().readText())!!.groupValues[1]
            // Delivers the alert to the chrome client the same way a page calling alert would.
            shadowOf(web).webChromeClient.onJsAlert(web, WebViewUrlUtils.getCertified(), alert, JsResult {})
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(alert, shadowOf(dialog).message)
            // Pressing OK authenticates the member and finishes the activity with RESULT_OK.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()

            assertTrue(ScoreApp.preference.isAuthenticate)
            assertTrue(cert.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(cert).resultCode)
        } finally {
            s.close()
        }
    }
}
