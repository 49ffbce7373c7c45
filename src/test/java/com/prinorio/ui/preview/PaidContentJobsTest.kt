/*
 * Runs the paid-content flows under Robolectric through a Screens helper that is made fresh before
 * each test and closed after it. Its server serves the app and also the test's own direct reads.
 * Four of the six tests fetch one match analysis item from the server's preview endpoint, turn it
 * into a MatchAnalysisContent, and hand it to a payment, row or rating view. They then wait on
 * views or listener callbacks, tap at drawn positions and follow the activities that get started.
 * Two tests rebuild the activity through its own controller to check what survives a screen turn.
 */
package com.prinorio.ui.preview

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.billing.BallPaymentBottomSheet
import com.prinorio.custom.viewholder.MatchAnalysisContentViewHolder
import com.prinorio.custom.dialog.BillingAgreementDialog
import com.prinorio.model.MatchAnalysisContent
import com.prinorio.model.PaidContent
import com.prinorio.ui.adfree.PastContentActivity
import com.prinorio.ui.detail.analysis.AnalysisInGameDetailActivity
import com.prinorio.ui.main.Screens
import com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheet
import com.prinorio.ui.popup.bottomsheet.ContentPaymentBottomSheet
import com.prinorio.ui.preview.detail.PreviewDetailActivity
import com.prinorio.ui.preview.history.PreviewHistoryActivity
import com.prinorio.util.ActivityUtil
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 22 and 23: paying for an analysis with balls, the purchase history, reading the bought article; too few balls lead to the ball store, which answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaidContentJobsTest {
    private lateinit var s: Screens

    @Before
    fun start() {
        s = Screens()
    }

    @After
    fun stop() = s.close()

    /** The stand-in's match analysis 8003 (10 balls) of game 5021, as the content lists hand it to the payment sheet. */
    private fun content(vararg without: String): MatchAnalysisContent {
        // Reads the preview JSON straight over HTTP, outside the app, so the test holds the same
        // item the app's lists get.
        val data = JsonParser.parseString(URL(s.server.url() + "analysis/preview/5021?section=match").readText()).asJsonObject["data"]
        // Takes the first item of the first match section's list; an empty array here throws
        // IndexOutOfBoundsException instead of giving null.
        val item = data.asJsonObject.getAsJsonArray("match")[0].asJsonObject.getAsJsonArray("list")[0].asJsonObject
        // Each named key is removed before mapping, so Gson leaves that property unset;
        // content("title") yields an item with no title.
        without.forEach { item.remove(it) }
        return Gson().fromJson(item, MatchAnalysisContent::class.java)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
    fun contentBoughtWithBallsIsListedInTheHistoryAndItsRowOpensTheArticle() {
        // Logs in first, so the sheet below can load a balance.
        s.logIn()
        val content = content()
        val host = s.launch(PreviewHistoryActivity::class.java)
        // Filled in only by the listener when the sheet reports the bought content; it stays null
        // if the purchase never completes.
        var readKey: String? = null
        val sheet = ContentPaymentBottomSheet(content, object : ContentPaymentBottomSheet.OnActionListener {
            override fun onContentClick(content: PaidContent, key: String) {
                readKey = key
            }
        })
        sheet.show(host.supportFragmentManager, ContentPaymentBottomSheet.TAG)
        // The balance loads asynchronously, and the wait passes only once the sheet's label reads
        // exactly 50.
        assertTrue(s.waitUntil(host) { sheet.view?.findViewById<TextView>(R.id.contentPaymentMyBallCount)?.text == "50" })
        // The price lies in the sheet's window, and a finger taps Buy there.
        s.settle(host)
        val price = sheet.requireView().findViewById<View>(R.id.matchAnalysisBubbleBallCount)
        // getLocationInWindow writes x then y. The check needs the left edge at 0 or more and the
        // right edge inside the root width. For example, in an 822 px wide root, a price at x 700
        // that is 150 wide ends at 850 and fails.
        val at = IntArray(2).also { price.getLocationInWindow(it) }
        assertTrue(price.isShown && at[0] >= 0 && at[0] + price.width <= price.rootView.width)
        // Game 5021 has no half: no half mark shows.
        assertFalse(listOf(R.id.ivHalfNormal, R.id.ivHalfHandi, R.id.ivHalfUnderOver).any { sheet.requireView().findViewById<View>(it).isShown })
        // Sends the touch through the window at the drawn spot, so a view covering the button
        // would take it instead.
        com.prinorio.ui.main.tap(sheet.requireView().findViewById(R.id.contentPaymentBuyBtn))
        assertTrue(s.waitUntil(host) { readKey != null })
        assertTrue(readKey!!.isNotEmpty())

        // A new history screen is launched after the purchase, so its list is loaded afresh and
        // includes the bought item.
        val history = s.launch(PreviewHistoryActivity::class.java)
        assertTrue(s.waitText(history, content.title!!))
        val list = history.findViewById<RecyclerView>(R.id.historyRecyclerView)
        // The list must hold exactly two entries, so a second bought or duplicated row fails the
        // test.
        assertEquals(2, list.adapter!!.itemCount) // the header and the bought article
        // Child 0 is the header, so child 1 is the first bought row.
        list.getChildAt(1).performClick()
        val detail = s.follow(history, PreviewDetailActivity::class.java)
        val web = detail.findViewById<WebView>(R.id.wvPreviewDetail)
        // Robolectric's WebView shadow records the last URL passed to loadUrl, and the wait ends
        // once it names article 8003.
        assertTrue(s.waitUntil(detail) { shadowOf(web).lastLoadedUrl?.contains("webview/preview/8003") == true })
        // Served over https, the article would take no plain-http script or image into the page.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
    }

    @Test
    fun aMatchAnalysisWithNoTitleIsListedWithItsPrice() {
        val host = s.launch(PreviewHistoryActivity::class.java)
        val row = MatchAnalysisContentViewHolder(com.prinorio.databinding.LayoutMatchAnalysisContentBinding.inflate(host.layoutInflater))
        // Binds the item with its title removed, to check that the row copes with a missing title.
        row.bind(content("title"), null)
        assertEquals("", row.binding.matchAnalysisBubbleContent.text.toString())
        // The price text must equal the pay_point string formatted with 10, the item's price.
        assertEquals(host.getString(R.string.pay_point, 10), row.binding.matchAnalysisBubbleBallCount.text.toString())
    }

    @Test
    fun aFreeContentNotBoughtOpensThePastContentScreen() {
        s.logIn()
        val host = s.launch(PreviewHistoryActivity::class.java)
        // Game 5019 has ended, so its match analysis 8001 is free to read.
        ActivityUtil.startAnalysisInGameDetailActivity(host, "5019", false, "live")
        val analysis = s.follow(host, AnalysisInGameDetailActivity::class.java)
        // Waits until the first seeded content title is drawn, which means the list has loaded.
        assertTrue(s.waitText(analysis, s.seed("contents", "title").first()))
        val list = analysis.findViewById<RecyclerView>(R.id.analysisInGameDetailRecyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildViewHolder(it) is MatchAnalysisContentViewHolder }.performClick()
        val past = s.follow(analysis, PastContentActivity::class.java)
        // The title is formatted with an empty argument and trimmed, so only its fixed words are
        // matched.
        assertTrue(s.waitText(past, past.getString(R.string.past_content_title, "").trim()))
    }

    @Test
    fun theAdsAnswerAfterATurnOfTheScreenClosesTheNewScreenWithTheContentGranted() {
        // Built here and not through Screens, so the test holds the controller it needs for
        // recreate.
        val past = org.robolectric.Robolectric.buildActivity(PastContentActivity::class.java).setup()
        past.get().findViewById<View>(R.id.btnPastContent).performClick()
        // The phone turns before the ad answers (the stand-in has no ad, which grants the content).
        past.recreate()
        // Drains the main looper, so callbacks posted after recreation run before the finish and
        // the result are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(past.get().isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(past.get()).resultCode)
        // Ends the activity this test built itself.
        past.pause().stop().destroy()
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun tooFewBallsSendTheBuyerToTheBallStoreWhichAnswersUnpaid() {
        // Writes a different member's login straight into preferences; the sheet shows this
        // member's balance as 0.
        ScoreApp.preference.setLoginData("tester3", "100003", "Slugger", "secret100003", "", "slugger@example.com", "", "S", "", "", true)
        val host = s.launch(PreviewHistoryActivity::class.java)
        val sheet = ContentPaymentBottomSheet(content(), object : ContentPaymentBottomSheet.OnActionListener {
            // fail returns Nothing, so it fits the Unit override, and any reported purchase ends
            // the test.
            override fun onContentClick(content: PaidContent, key: String) = fail("nothing was paid")
        })
        sheet.show(host.supportFragmentManager, ContentPaymentBottomSheet.TAG)
        assertTrue(s.waitUntil(host) { sheet.view?.findViewById<TextView>(R.id.contentPaymentMyBallCount)?.text == "0" })
        sheet.requireView().findViewById<View>(R.id.contentPaymentBuyBtn).performClick()
        // With a zero balance, Buy first raises the billing agreement; the cast fails the test if
        // the latest dialog is some other kind.
        val agreement = ShadowDialog.getLatestDialog() as BillingAgreementDialog
        // The agreement's Confirm, tapped in the dialog's window once drawn, opens the store.
        s.settle(host)
        com.prinorio.ui.main.tap(agreement.findViewById(R.id.billingAgreementConfirmBtn))
        var store: BallPaymentBottomSheet? = null
        // The store sheet is added asynchronously after Confirm, so each poll looks it up by tag
        // again until its view exists.
        assertTrue(s.waitUntil(host) {
            store = host.supportFragmentManager.findFragmentByTag("BillingBottomSheet") as? BallPaymentBottomSheet
            store?.view != null
        })
        // With a price of 10 and a balance of 0, the expected value is 10.
        assertEquals("10", store!!.requireView().findViewById<TextView>(R.id.ballPaymentInsufficientBall).text.toString())
        val titles = listOf(R.id.ballPaymentBillingOneTitle, R.id.ballPaymentBillingTwoTitle, R.id.ballPaymentBillingThreeTitle,
            R.id.ballPaymentBillingFourTitle, R.id.ballPaymentBillingFiveTitle, R.id.ballPaymentBillingSixTitle)
        // filter(Char::isDigit) strips units and separators, so a title like "1,000 balls" would
        // compare as 1000.
        assertEquals(listOf("10", "30", "50", "100", "300", "500"),
            titles.map { store!!.requireView().findViewById<TextView>(it).text.filter(Char::isDigit).toString() })
        // Each Charge stands on its own title's line, after it and apart from it.
        fun drawn(id: Int) = store!!.requireView().findViewById<View>(id).let { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        val charges = listOf(R.id.ballPaymentBillingOneBtn, R.id.ballPaymentBillingTwoBtn, R.id.ballPaymentBillingThreeBtn,
            R.id.ballPaymentBillingFourBtn, R.id.ballPaymentBillingFiveBtn, R.id.ballPaymentBillingSixBtn)
        titles.zip(charges).forEach { (t, c) ->
            val title = drawn(t); val charge = drawn(c)
            // Each Charge must start right of its title's right edge and overlap it vertically.
            // For example, a title at (40,100,200,140) and a charge at (300,95,420,145) pass. On
            // failure, the message prints both rectangles.
            assertTrue("$title $charge", charge.left > title.right && charge.top < title.bottom && title.top < charge.bottom)
        }
        // Taps the first Charge.
        store!!.requireView().findViewById<View>(R.id.ballPaymentBillingOneBtn).performClick()
        // A paid store purchase would credit the balls and refresh the sheet's balance.
        assertFalse(s.waitUntil(host, 3_000) { sheet.view?.findViewById<TextView>(R.id.contentPaymentMyBallCount)?.text != "0" })
    }

    @Test
    fun theRatingSheetOpenWhenTheScreenTurnsComesBack() {
        s.logIn()
        // Built through Robolectric directly, so the controller can recreate it.
        val c = org.robolectric.Robolectric.buildActivity(PreviewHistoryActivity::class.java).setup()
        AnalystRatingBottomSheet(content()).show(c.get().supportFragmentManager, AnalystRatingBottomSheet.TAG)
        // Counts only a rating sheet whose view exists, so a fragment restored without its view
        // does not pass.
        fun shown() = c.get().supportFragmentManager.fragments.any { it is AnalystRatingBottomSheet && it.view != null }
        assertTrue(s.waitUntil(c.get()) { shown() })
        // Recreation drops the activity's views and rebuilds them, and the fragment manager
        // restores the sheet from saved state.
        c.recreate()
        assertTrue(s.waitUntil(c.get()) { shown() })
        c.pause().stop().destroy()
    }
}
