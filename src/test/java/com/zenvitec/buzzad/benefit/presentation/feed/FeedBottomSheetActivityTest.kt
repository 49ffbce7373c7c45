/*
 * Exercises the feed's screens under Robolectric with native graphics on a fixed Korean xhdpi
 * phone configuration. It covers the navigator opening the bottom-sheet feed with its empty state
 * and filter chips, SDK ad loading across two pages, the exit interstitial, rebinding of custom ad
 * rows, and link handling in HTML ads. Most tests first start a session through
 * BuzzAdTestSupport.initWithSession and poll with waitFor until asynchronous work shows its
 * result. Text legibility is checked with contrastDrawn against a floor of 4.5.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.prinorio.ui.main.contrastDrawn
import com.prinorio.ui.main.tap
import com.zenrovel.sdk.cashbutton.ui.common.feed.adapter.FeedCpsCustomAdsAdapter
import com.zenrovel.sdk.cashbutton.ui.common.feed.adapter.FeedCustomAdsAdapter
import com.zenvitec.adnadloader.SdkRendererFactory
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.BuzzAdTestSupport
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.CreativeSdk
import com.zenvitec.buzzad.benefit.core.models.CreativeWeb
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.ad.FeedSdkAdsLoader
import com.zenvitec.buzzad.benefit.presentation.feed.ad.HtmlAdView
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.filter.FeedFilterLayout
import com.zenvitec.buzzad.benefit.presentation.feed.interstitial.FeedInterstitialDialog
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedBottomSheetActivityTest {

    /**
     * Depth-first search for a TextView that is shown (visible, with all ancestors visible and
     * attached) and has exactly the given text; any view that is neither a TextView nor a
     * ViewGroup, or null, ends its branch with false.
     */
    private fun findShownText(view: View?, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { findShownText(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * Flattens a view tree in pre-order: the view itself, then each child's subtree in child
     * order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun navigatorOpensTheFeedSheetAndItShowsTheEmptyStateWithoutCampaigns() {
        assertTrue(BuzzAdTestSupport.initWithSession("user-feed"))
        val app: Application = RuntimeEnvironment.getApplication()
        BuzzAdBenefitBase.getInstance().benefitBaseComponent.privacyPolicyManager().grantConsent()
        // The feed colour the cash button SDK sets once it starts its feed (ZenviTecHelper.setTheme)
        val primary = BuzzAdTheme.getGlobalTheme().colorPrimary
        // The earlier colour is kept in primary and set back at the end of the test, because the
        // global theme is shared beyond this test.
        BuzzAdTheme.getGlobalTheme().colorPrimary(R.color.avtcb_clr_azure)

        BuzzAdNavigator().open(app)
        // The navigator only starts an activity; Robolectric records the intent instead of
        // launching it, so the test takes that intent and builds the activity itself.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FeedBottomSheetActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(FeedBottomSheetActivity::class.java, intent).setup().get()
        val sheet = activity.supportFragmentManager
            .findFragmentByTag("com.zenvitec.buzzad.benefit.presentation.feed.BottomSheetFeedFragment") as DialogFragment?
        assertNotNull(sheet)
        val emptyTitle = activity.getString(R.string.bz_feed_error_view_default_title)
        // The empty title appears only after the feed's asynchronous load, so the test polls the
        // dialog window's decor view before asserting.
        BuzzAdTestSupport.waitFor { findShownText(sheet!!.dialog?.window?.decorView, emptyTitle) }
        assertTrue(findShownText(sheet!!.dialog?.window?.decorView, emptyTitle))
        // The empty state's words read on the feed's ground
        listOf(R.id.feedErrorTitleView, R.id.feedErrorDescriptionView).forEach { assertTrue(contrastDrawn(sheet.requireView().findViewById(it)) >= 4.5) }
        // The feed fills the sheet's width, and each filter, selected or not, reads on its chip
        assertEquals(sheet.requireView().width, sheet.requireView().findViewById<View>(R.id.feedFragmentContainer).width)
        // single() requires exactly one FeedFilterLayout in the sheet; its TextView descendants
        // are taken as the chips.
        val chips = views(views(sheet.requireView()).filterIsInstance<FeedFilterLayout>().single()).filterIsInstance<TextView>()
        // Both states must be present, so the contrast loop below covers selected and unselected
        // chips alike.
        assertTrue(chips.any { it.isSelected } && chips.any { !it.isSelected })
        chips.forEach { assertTrue("${it.text} does not read on its chip", contrastDrawn(it) >= 4.5) }
        BuzzAdTheme.getGlobalTheme().colorPrimary(primary)
    }

    /** The feed's second page loads its SDK ad too, after the first page's SDK ads were done. */
    @Test
    fun sdkAdsOfALaterPageLoadAfterTheFirstPageFinished() {
        val app: Application = RuntimeEnvironment.getApplication()
        val loader = FeedSdkAdsLoader(SdkRendererFactory(app))
        // Both ads use the same SDK network and differ only in id and placement.
        val first = NativeAd(BuzzAdTestSupport.FEED_UNIT_ID, Ad(id = 1, creative = CreativeSdk("IGAWORKS_NATIVE", "placement-1")))
        val second = NativeAd(BuzzAdTestSupport.FEED_UNIT_ID, Ad(id = 2, creative = CreativeSdk("IGAWORKS_NATIVE", "placement-2")))
        var completed = 0
        val listener = object : FeedSdkAdsLoader.SdkLoadEventListener {
            override fun onSdkAdsNoFill() {}
            override fun onNotifyItemChanged(itemIndex: Int) {}
            override fun onComplete() { completed++ }
        }

        loader.loadAds(listOf(FeedListItem.SdkAd(first)), listener)
        BuzzAdTestSupport.waitFor { completed == 1 }
        // The second page repeats the first ad and adds a new one; completion has to arrive a
        // second time, and hasAdLoadAttempted then confirms that the new ad was tried.
        loader.loadAds(listOf(FeedListItem.SdkAd(first), FeedListItem.SdkAd(second)), listener)
        BuzzAdTestSupport.waitFor { completed == 2 }

        assertTrue(loader.hasAdLoadAttempted(second))
        assertEquals(2, completed)
    }

    /** The pop's exit ad, started with the extras the pop's feed gives it. */
    private fun openExitAd(): FeedInterstitialDialog {
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedInterstitialDialog::class.java)
            .putExtra(FeedInterstitialDialog.KEY_UNIT_ID, "exit-unit")
            .putExtra(FeedInterstitialDialog.KEY_IS_EXIT_AD, true)
        return Robolectric.buildActivity(FeedInterstitialDialog::class.java, intent).setup().get()
    }

    @Test
    fun exitAdLetsTheUserCloseWhenNoAdFills() {
        assertTrue(BuzzAdTestSupport.initWithSession("user-exit"))
        val dialog = openExitAd()
        // Close is tapped only after canCloseDialog turns true; with no ad filling, it still has
        // to turn true.
        BuzzAdTestSupport.waitFor { dialog.canCloseDialog() }

        tap(dialog.findViewById(R.id.closeButton))

        assertTrue(dialog.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)
    }

    @Test
    fun exitAdShowsTheRewardBeforeACallToActionWithAPercentSign() {
        assertTrue(BuzzAdTestSupport.initWithSession("user-exit"))
        val dialog = openExitAd()

        // The ad is handed over directly, not loaded, so this checks only how reward and call to
        // action are joined: reward 10 and "50% 할인" must give "+10 50% 할인", with the percent sign
        // kept as written.
        dialog.showAd(NativeAd("exit-unit", Ad(id = 1, title = "Sale", callToAction = "50% 할인", reward = 10)))

        assertEquals("+10 50% 할인", dialog.findViewById<TextView>(R.id.ctaTextView).text.toString())
    }

    /** A row the list rebinds to another ad keeps that ad's call to action when the earlier ad is tapped in its new row. */
    @Test
    fun aReboundRowKeepsItsCallToActionWhenItsEarlierAdIsTappedElsewhere() {
        assertTrue(BuzzAdTestSupport.initWithSession("user-feed"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        activity.setContentView(list)
        // Both custom ad adapters go through the same steps, and the list is cleared at the start
        // of each pass.
        listOf(FeedCustomAdsAdapter(), FeedCpsCustomAdsAdapter()).forEach { adapter ->
            val earlier = NativeAd(BuzzAdTestSupport.FEED_UNIT_ID, Ad(id = 1, title = "A", callToAction = "설치하기", reward = 10))
            val now = NativeAd(BuzzAdTestSupport.FEED_UNIT_ID, Ad(id = 2, title = "B", callToAction = "참여하기", reward = 10))
            list.removeAllViews()
            // Two view holders from one adapter, both added to the list, act as two rows of a
            // recycled list.
            val (row, other) = List(2) { adapter.onCreateViewHolder(list, 0).also { list.addView(it.itemView) } }
            // row is bound to earlier and then rebound to now, and other then takes earlier;
            // tapping earlier in other must leave row showing now's call to action, "참여하기".
            adapter.onBindViewHolder(row, earlier)
            adapter.onBindViewHolder(row, now)
            adapter.onBindViewHolder(other, earlier)
            // Runs whatever binding posted to the main looper before the tap.
            shadowOf(Looper.getMainLooper()).idle()

            tap(other.itemView.findViewById(R.id.avt_cp_cbnl_cta))

            assertEquals("참여하기", row.itemView.findViewById<DefaultCtaView>(R.id.avt_cp_cbnl_cta).ctaTextView().text.toString())
        }
    }

    @Test
    fun aLinkInAnHtmlAdOpensThroughTheLauncherTheFeedGivesIt() {
        assertTrue(BuzzAdTestSupport.initWithSession("user-html"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val opened = mutableListOf<Uri>()
        val adView = HtmlAdView(activity).apply {
            // A recording Launcher: all three overloads lead to the first one, which stores the
            // launched URI, so opened shows how often and where the ad launched.
            launcher = object : Launcher {
                override fun launch(context: Context, launchInfo: LaunchInfo) { opened += launchInfo.getUri() }
                override fun launch(context: Context, launchInfo: LaunchInfo, listener: Launcher.LauncherEventListener?) = launch(context, launchInfo)
                override fun launch(context: Context, launchInfo: LaunchInfo, listener: Launcher.LauncherEventListener?, javascriptInterfaceClasses: List<Class<out BuzzAdJavascriptInterface>>?) = launch(context, launchInfo)
            }
        }
        activity.setContentView(adView)
        adView.show(Ad(id = 1, creative = CreativeWeb().apply { html = "<a href='https://example.com/landing'>Go</a>"; width = 320; height = 100 }))

        val webView = adView.findViewById<WebView>(R.id.webView)
        // The client's shouldOverrideUrlLoading is called directly with the link; true means the
        // WebView does not load the link itself, and the list shows that it went to the launcher
        // exactly once.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://example.com/landing"))
        assertEquals(listOf(Uri.parse("https://example.com/landing")), opened)
    }
}
