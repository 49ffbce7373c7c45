package com.prinorio.certified

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.prinorio.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        val notice = activity.supportFragmentManager.findFragmentByTag(CertifiedActivity.FRAGMENT_CERTIFIED)!!
        assertTrue(notice.isVisible)

        notice.requireView().findViewById<View>(R.id.certificationBtn).performClick()
        ShadowLooper.idleMainLooper()

        val page = activity.supportFragmentManager.findFragmentByTag(CertifiedActivity.FRAGMENT_CERTIFIED_WEBVIEW)
        assertNotNull(page)
        assertTrue(page!!.isVisible)
        assertFalse(notice.isVisible)
        assertTrue((page.requireView() as ViewGroup).getChildAt(0) is WebView)
    }
}
