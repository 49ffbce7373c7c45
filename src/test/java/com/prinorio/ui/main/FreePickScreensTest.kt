package com.prinorio.ui.main

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.model.GalleryCameraModel
import com.prinorio.ui.main.freepick.pickshare.PickDetailActivity
import com.prinorio.ui.main.freepick.pickshare.PickWritingActivity
import com.prinorio.util.ActivityUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId

/** A shared pick's detail and writing a pick, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ko-rKR")
class FreePickScreensTest {
    private lateinit var s: Screens

    @Before
    fun start() {
        s = Screens()
        s.grantPermissions()
        s.logIn()
    }

    @After
    fun stop() = s.close()

    @Test
    // A phone's screen, the size Screens lays the window out at, so the controls a finger taps stay in the window.
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun pickDetailShowsAnotherMembersPickOpensTheirProfileTakesACommentAndTheReportSheetReports() {
        // Keeper has commented on the pick.
        (java.net.URL(s.server.url() + "pick/comment/700010?user_key=S100002&comment=Keeper%20here").openConnection() as java.net.HttpURLConnection)
            .run { requestMethod = "POST"; inputStream.close() }
        val main = s.main()
        ActivityUtil.startPickDetailActivity(main, "700010", "Slugger", false)
        val detail = s.follow(main, PickDetailActivity::class.java)
        assertTrue(s.waitText(detail, "My picks for round 23."))
        assertTrue(s.waitText(detail, "Slugger"))
        // A typed comment is sent with the send button and shows in the comments.
        detail.findViewById<android.widget.EditText>(R.id.pickDetailRegisterEt).setText("Bold call on the draw.")
        tap(detail.findViewById(R.id.pickDetailRegisterSend))
        assertTrue(s.waitUntil(detail) { "Bold call on the draw." in s.texts(detail.findViewById<View>(R.id.pickDetailRecyclerView)) })
        // A tap on the author's profile row opens their profile.
        tap(detail.findViewById(R.id.pickDetailProfileContainer))
        assertEquals("Slugger", s.started(detail, com.prinorio.ui.user.otherUser.OtherUserActivity::class.java)?.getStringExtra("title"))
        detail.findViewById<View>(R.id.pickDetailMoreBtn).performClick()
        s.settle(detail)
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.filterDialogRecyclerView)
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { detail.getString(R.string.cheer_option_report_msg) in s.texts(it) }.performClick()
        s.settle(detail)
        val sheet = detail.supportFragmentManager.findFragmentByTag("ReportBottomSheet")!!.requireView()
        sheet.findViewById<View>(R.id.rbSpam).performClick()
        sheet.findViewById<View>(R.id.reportConfirmBtn).performClick()
        assertTrue(s.waitUntil(detail) { ShadowToast.getTextOfLatestToast() == "success" })
        // A finger reaches each reply's words: report on Keeper's opens the report sheet, block hides it, and delete, asked first, takes one's own away.
        val replies = detail.findViewById<RecyclerView>(R.id.pickDetailRecyclerView)
        fun reply(text: String) = (0 until replies.childCount).map(replies::getChildAt).firstOrNull { text in s.texts(it) }
        // The replies lie under the pick: a finger drags the page up (the list follows the app bar, as on a phone each frame) until both show whole.
        val page = replies.parent as View
        fun whole(v: View?) = v != null && android.graphics.Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height }
        repeat(6) { if (!whole(reply("Keeper here")) || !whole(reply("Bold call on the draw."))) { drag(page, 0f, -page.height / 3f); page.viewTreeObserver.dispatchOnPreDraw() } }
        detail.supportFragmentManager.findFragmentByTag("ReportBottomSheet")?.let { (it as androidx.fragment.app.DialogFragment).dismissNow() }
        tap(reply("Keeper here")!!.findViewById(R.id.replyReport))
        s.settle(detail)
        assertTrue(detail.supportFragmentManager.findFragmentByTag("ReportBottomSheet")?.isAdded == true)
        (detail.supportFragmentManager.findFragmentByTag("ReportBottomSheet") as androidx.fragment.app.DialogFragment).dismissNow()
        tap(reply("Keeper here")!!.findViewById(R.id.replyBlock))
        assertTrue(s.waitUntil(detail) { reply("Keeper here") == null })
        tap(reply("Bold call on the draw.")!!.findViewById(R.id.replyDelete))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).let(::tap)
        assertTrue(s.waitUntil(detail) { reply("Bold call on the draw.") == null })
    }

    @Test
    fun writtenPickIsPostedAndTheScreenCloses() {
        val main = s.main()
        ScoreApp.preference.isAuthenticate = true
        val year = LocalDate.now(ZoneId.of("Asia/Seoul")).year.toString()
        val betting = """[{"game_no":"1","forecast":"w"},{"game_no":"2","forecast":"l"}]"""
        ActivityUtil.startPickWritingActivity(main, arrayListOf<GalleryCameraModel>(), System.currentTimeMillis() + 86_400_000L,
            year, "25", betting, "1000", 2, 3.5, false, null)
        val writing = s.follow(main, PickWritingActivity::class.java)
        writing.findViewById<android.widget.EditText>(R.id.pickImageContent).setText("Both favourites this round.")
        // A finger attaches a photo from the gallery, and the pick is posted with it.
        tap(writing.findViewById(R.id.fileAttachBtnContainer))
        s.pickFromGallery(writing, writing.findViewById(R.id.attachImageView))
        shadowOf(writing).clickMenuItem(R.id.menuFinish)
        assertTrue(s.waitUntil(writing) { writing.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(writing).resultCode)
        assertTrue(s.served("pick/pick").getAsJsonArray("list")[0].asJsonObject["origin_img"].asString.isNotEmpty())
    }

    @Test
    fun theReportSheetOpenWhenTheScreenTurnsClosesAndTheScreenStays() {
        val c = org.robolectric.Robolectric.buildActivity(PickDetailActivity::class.java,
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), PickDetailActivity::class.java).putExtra("seq", "700010")).setup()
        assertTrue(s.waitText(c.get(), "My picks for round 23."))
        c.get().findViewById<View>(R.id.pickDetailMoreBtn).performClick()
        s.settle(c.get())
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.filterDialogRecyclerView)
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { c.get().getString(R.string.cheer_option_report_msg) in s.texts(it) }.performClick()
        s.settle(c.get())
        assertTrue(c.get().supportFragmentManager.findFragmentByTag("ReportBottomSheet")?.isAdded == true)
        // The screen turns: it comes back, and the sheet, whose caller's listener is gone, closes.
        c.recreate()
        assertTrue(s.waitText(c.get(), "My picks for round 23."))
        assertTrue(c.get().supportFragmentManager.findFragmentByTag("ReportBottomSheet") == null)
        c.pause().stop().destroy()
    }
}
