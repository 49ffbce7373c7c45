package com.prinorio.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.ui.user.adfree.AdFreeSubscribeFragment
import com.prinorio.ui.user.password.PasswordChangeActivity
import com.prinorio.ui.user.settings.SettingsActivity
import com.prinorio.ui.coupon.CouponRegistrationActivity
import com.prinorio.ui.etc.freeRecharge.FreeRechargeActivity
import com.prinorio.ui.main.Screens
import com.prinorio.ui.main.contrastDrawn
import com.prinorio.ui.main.drag
import com.prinorio.ui.main.frames
import com.prinorio.ui.main.tap
import com.prinorio.ui.popup.bottomsheet.SearchChatUserBottomSheet
import com.prinorio.ui.user.NoticeActivity
import com.prinorio.ui.user.adfree.AdFreeSubscribeActivity
import com.prinorio.ui.user.comment.CommentActivity
import com.prinorio.ui.user.friend.FriendActivity
import com.prinorio.ui.user.friend.FriendBlockFragment
import com.prinorio.ui.user.friend.FriendFragment
import com.prinorio.ui.user.help.HelpActivity
import com.prinorio.ui.user.login.LoginActivity
import com.prinorio.ui.user.memberRank.MemberRankActivity
import com.prinorio.ui.user.memberRank.MyPickRankFragment
import com.prinorio.ui.user.memberRank.PickShareRankFragment
import com.prinorio.ui.user.message.MessageCenterActivity
import com.prinorio.ui.user.myPickShare.MyPickShareActivity
import com.prinorio.ui.user.otherUser.OtherUserActivity
import com.prinorio.ui.user.reply.RecentReplyActivity
import com.prinorio.ui.user.refer.InboxActivity
import com.prinorio.ui.user.my.MyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The member's pages with lists and pagers, read through the shared Screens helper against the stand-in server's seed. */
@RunWith(RobolectricTestRunner::class)
class UserPagesTest {
    private val s = Screens()

    @After
    fun close() = s.close()

    /** Whether the list with this id has laid out a row that shows the text. */
    private fun listShows(a: Activity, list: Int, text: String) =
        s.waitUntil(a) { a.findViewById<RecyclerView>(list)?.let { s.texts(it).contains(text) } == true }

    @Test
    fun aChatOpenedFromTheListAndTurnedStaysOpenAndBackGoesToTheListThenLeaves() {
        s.logIn()
        val c = org.robolectric.Robolectric.buildActivity(MessageCenterActivity::class.java).setup()
        fun chatShown() = c.get().findViewById<EditText>(R.id.inputEditText)?.isShown == true
        androidx.lifecycle.ViewModelProvider(c.get())[com.prinorio.ui.user.message.MessageCenterActivityViewModel::class.java]
            .moveChattingFragment(com.prinorio.network.respone.ChatRoomInfo("0", "S100002", "Keeper"))
        assertTrue(s.waitUntil(c.get()) { chatShown() })
        // The screen is turned: the chat stays open, one back shows the list and the next leaves.
        c.recreate()
        assertTrue(s.waitUntil(c.get()) { chatShown() })
        c.get().onBackPressed()
        assertTrue(s.waitUntil(c.get()) { !chatShown() })
        c.get().onBackPressed()
        assertTrue(c.get().isFinishing)
        c.pause().stop().destroy()
    }

    @Test
    // A phone's screen, drawn as on a phone, so the friend's state is read on what is drawn behind it.
    @Config(qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun friendsListShowsTheMembersFriendAndTheSearchFindsAnotherMember() {
        s.logIn()
        // Blocks live on the phone, where the member page's block menu puts them.
        BlockUserDataHandler.insetBlockUser("S100003", "Slugger", "")
        val a = s.launch(FriendActivity::class.java)
        assertTrue(s.waitText(a, "Keeper"))
        val state = a.findViewById<TextView>(R.id.friendStateTitle)
        assertEquals(a.getString(R.string.friend_state_friend), state.text.toString())
        assertTrue(contrastDrawn(state) >= 4.5)
        // The block tab offers the blocked member's unblock, and a finger's tap on it asks first.
        tap(a.findViewById<TabLayout>(R.id.friendTab).getTabAt(3)!!.view)
        frames(a.window.decorView, 500)
        val block = a.supportFragmentManager.fragments.first { it is FriendFragment }.childFragmentManager.fragments.first { it is FriendBlockFragment }.requireView()
        assertTrue(s.waitUntil(a) { block.findViewById<TextView>(R.id.friendStateTitle)?.text?.toString() == a.getString(R.string.friend_state_unblock) })
        assertTrue(contrastDrawn(block.findViewById(R.id.friendStateTitle)) >= 4.5)
        tap(block.findViewById(R.id.friendStateContainer))
        assertEquals(a.getString(R.string.friend_unblock_question_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        shadowOf(a).clickMenuItem(R.id.menu_search)
        assertTrue(s.waitUntil(a) { a.findViewById<EditText>(R.id.searchEditText)?.isShown == true })
        val search = a.findViewById<EditText>(R.id.searchEditText)
        search.setText("Dunk")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(listShows(a, R.id.searchFriendRecyclerView, "Dunker"))
        // A member who is no friend: the add button's words read on it.
        val add = a.findViewById<View>(R.id.searchFriendRecyclerView).findViewById<TextView>(R.id.friendStateTitle)
        assertEquals(a.getString(R.string.friend_state_add_friend), add.text.toString())
        assertTrue(contrastDrawn(add) >= 4.5)
    }

    @Test
    // A phone's screen, the size Screens lays the window out at, so the rows a finger taps stay in the window.
    @Config(qualifiers = "ko-rKR-w360dp-h800dp-xxhdpi")
    fun messageSentInAChatShowsInTheRoomAndTheRoomInTheChatList() {
        s.logIn()
        val push = Intent("com.prinorio.push.CHAT").putExtra("user_key", "S100002").putExtra("name", "Keeper")
        val a = s.launch(MessageCenterActivity::class.java, push)
        assertTrue(s.waitUntil(a) { a.findViewById<EditText>(R.id.inputEditText)?.isShown == true })
        // Send waits for a word: off in the opened room, on once one is typed.
        val send = a.findViewById<View>(R.id.sendBtn)
        assertFalse(send.isEnabled)
        a.findViewById<EditText>(R.id.inputEditText).setText("See you at the match")
        assertTrue(send.isEnabled)
        tap(send)
        assertTrue(s.waitText(a, "See you at the match"))
        // A photo picked from the gallery by a finger is sent; a finger on the refresh word at the list's end reloads the room, photo included.
        val photo = a.findViewById<View>(R.id.inputImageBtn)
        assertTrue(s.waitUntil(a) { photo.isSelected }) // the sent words have left the field, so a photo may go
        tap(photo)
        s.pickFromGallery(a, a.findViewById(R.id.attachImageView))
        Thread.sleep(300) // a finger's pace: the send button drops a tap within 300 ms of wall-clock time after the last
        tap(send)
        fun photoShown() = s.waitUntil(a) { a.findViewById<View>(R.id.myImageCommentContainer)?.isShown == true }
        assertTrue(photoShown())
        tap(a.findViewById(R.id.chattingRefreshBtn))
        assertTrue(photoShown())

        val center = s.launch(MessageCenterActivity::class.java)
        assertTrue(listShows(center, R.id.chatCenterRecyclerView, "Keeper"))
        center.findViewById<View>(R.id.messageCenterAlertBtn).performClick()
        assertTrue(listShows(center, R.id.alertRecyclerView, "Weekly ranking prize"))
        // Back on the chat tab, the partner search finds Keeper by part of his name; a tap on his row closes the sheet and opens the chat with him.
        tap(center.findViewById(R.id.messageCenterChatBtn))
        tap(center.findViewById(R.id.menu_add))
        var sheet: SearchChatUserBottomSheet? = null
        assertTrue(s.waitUntil(center) { sheet = center.supportFragmentManager.fragments.filterIsInstance<SearchChatUserBottomSheet>().firstOrNull(); sheet?.view != null })
        val found = sheet!!.requireView().findViewById<RecyclerView>(R.id.searchChatUserRecyclerView)
        fun search(word: String) = sheet!!.requireView().findViewById<EditText>(R.id.inputEditText).run { setText(word); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // The sheet lists the friends first; Slugger is no friend, so searching him empties the list before Keeper is found.
        assertTrue(s.waitUntil(center) { "Keeper" in s.texts(found) })
        search("Slug")
        assertTrue(s.waitUntil(center) { "Keeper" !in s.texts(found) })
        search("eep")
        assertTrue(s.waitUntil(center) { "Keeper" in s.texts(found) })
        frames(found.rootView, 500)
        tap(found.getChildAt(0).findViewById(R.id.chatUserConfirmContainer))
        assertTrue(listShows(center, R.id.chattingRecyclerView, "See you at the match"))
        assertFalse(sheet!!.isAdded)
    }

    @Test
    // A phone's screen, so a finger drags the picks' header away until a pick row lies whole in the window.
    @Config(qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun anotherMembersProfileShowsTheirNameAndPicks() {
        s.logIn()
        val a = s.launch(OtherUserActivity::class.java, Intent().putExtra("other_user_key", "S100002").putExtra("title", "Keeper"))
        assertTrue(s.waitText(a, "Keeper"))
        assertTrue(s.waitUntil(a) { s.rows(a.window.decorView) > 0 })
        // The friend state and the message button read on what the page draws behind them.
        val state = a.findViewById<View>(R.id.btnFriendState).findViewById<TextView>(R.id.friendStateTitle)
        assertEquals(a.getString(R.string.friend_state_friend), state.text.toString())
        assertTrue(contrastDrawn(state) >= 4.5)
        assertTrue(contrastDrawn(a.findViewById<ViewGroup>(R.id.otherMessageBtn).getChildAt(0) as TextView) >= 4.5)
        // The header counts the rounds he ended in each class: his finished picks hit nothing and all his picks drew 6 likes, so none.
        assertEquals(listOf("0", "0", "0", "0"), listOf(R.id.class1Num, R.id.class2Num, R.id.class3Num, R.id.class4Num).map { a.findViewById<TextView>(it).text.toString() })
        // The picks' filter words not picked read at 4.5:1, in another colour than the picked one.
        for (id in listOf(R.id.weekBtn, R.id.hitBtn, R.id.gradeBtn))
            assertTrue(a.findViewById<TextView>(id).let { contrastDrawn(it) >= 4.5 && it.currentTextColor != a.findViewById<TextView>(R.id.recentBtn).currentTextColor })
        a.window.decorView.requestLayout(); frames(a.window.decorView, 500)
        val list = a.findViewById<RecyclerView>(R.id.rvMyPickShare)
        val page = list.parent as View
        val seen = Rect()
        assertTrue((1..4).any {
            drag(page, 0f, -page.height / 3f)
            page.viewTreeObserver.dispatchOnPreDraw() // as a phone does each frame: the list follows the app bar
            (0 until list.childCount).map(list::getChildAt).any { it.getGlobalVisibleRect(seen) && seen.height() == it.height }
        })
    }

    @Test
    // A phone's screen, drawn as on a phone, so the sort's words are read on what is drawn behind them.
    @Config(qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun memberRankingListsThePickSharersAndTheVoters() {
        s.logIn()
        val a = s.launch(MemberRankActivity::class.java)
        val nicks = s.seed("members", "nick")
        for (tab in listOf(PickShareRankFragment::class.java, MyPickRankFragment::class.java)) {
            assertTrue(s.waitUntil(a) { a.supportFragmentManager.fragments.any { tab.isInstance(it) && it.view != null } })
            val list = a.supportFragmentManager.fragments.first { tab.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.rankRecyclerView)
            assertTrue(tab.simpleName, s.waitUntil(a) { s.texts(list).any { it in nicks } })
        }
        // The voters' hit rates show at most two decimals.
        val rates = s.texts(a.supportFragmentManager.fragments.first { it is MyPickRankFragment }.requireView()).filter { it.endsWith("%") }
        assertTrue(rates.toString(), rates.isNotEmpty() && rates.all { it.matches(Regex("\\d+(\\.\\d{1,2})?%")) })
        // The pick sharers open sorted by likes, and the column says so.
        val share = a.supportFragmentManager.fragments.first { it is PickShareRankFragment }.requireView()
        assertEquals(a.getString(R.string.pick_share_rank_like_count), share.findViewById<TextView>(R.id.tvLikeTitle).text.toString())
        // The sorts not picked read at 4.5:1, in another colour than the picked one.
        for (id in listOf(R.id.earnBtn, R.id.hitBtn))
            assertTrue(share.findViewById<TextView>(id).let { contrastDrawn(it) >= 4.5 && it.currentTextColor != share.findViewById<TextView>(R.id.likeBtn).currentTextColor })
        // Sorted by hit rate, the pick sharers of the month show whole percents (none in a month's first days).
        share.findViewById<View>(R.id.hitBtn).performClick()
        assertTrue(s.waitUntil(a) {
            s.texts(share.findViewById<RecyclerView>(R.id.rankRecyclerView)).any { it.matches(Regex("\\d+%")) } || share.findViewById<View>(R.id.emptyView).isShown
        })
    }

    @Test
    fun theVotersRankingGuideOpensFromItsInfoButton() {
        s.logIn()
        val a = s.launch(MemberRankActivity::class.java)
        tap(a.findViewById<TabLayout>(R.id.memeberRankTabLayout).getTabAt(1)!!.view)
        frames(a.window.decorView, 500)
        tap(a.supportFragmentManager.fragments.first { it is MyPickRankFragment }.requireView().findViewById(R.id.btnInfo))
        assertEquals(a.getString(R.string.title_dialog_member_ranking_guide), ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title })
    }

    @Test
    fun helpShowsTheFaqOfTheFirstCategory() {
        val a = s.launch(HelpActivity::class.java)
        assertTrue(s.waitText(a, "What are balls?"))
    }

    @Test
    fun adFreeIsBoughtWithBallsWhenTheyCoverThePrice() {
        s.logIn()
        val a = s.launch(AdFreeSubscribeActivity::class.java)
        assertTrue(s.waitText(a, "Ad-free 7 days"))
        assertTrue(s.waitText(a, "50"))

        fun buy(container: Int) {
            a.findViewById<View>(container).performClick()
            a.findViewById<View>(R.id.adFreeBuyBtn).performClick()
            s.waitUntil(a) { a.supportFragmentManager.findFragmentByTag("BuyAdFreeBuyDialogFragment") != null }
            val dialog = a.supportFragmentManager.findFragmentByTag("BuyAdFreeBuyDialogFragment") as DialogFragment
            s.waitUntil(a) { dialog.dialog?.isShowing == true }
            dialog.dialog!!.findViewById<View>(R.id.tvBuyDlgBuyAdFree).performClick()
            s.waitUntil(a) { !dialog.isAdded }
        }
        buy(R.id.salePrice30DayContainer)
        assertEquals("Not enough balls.", ShadowToast.getTextOfLatestToast())

        buy(R.id.salePrice7DayContainer)
        var restart: Intent? = null
        assertTrue(s.waitUntil(a) { restart = shadowOf(a).nextStartedActivity; restart != null })
        assertTrue(restart!!.getBooleanExtra("from_ad_remove", false))
    }
    @Test
    fun pushSettingsTurnTheNoticePushOffOnTheServer() {
        s.logIn()
        s.grantPermissions()
        val a = s.launch(SettingsActivity::class.java)
        a.findViewById<View>(R.id.noticeContainer).performClick()
        assertTrue(s.waitUntil(a) { a.findViewById<SwitchCompat>(R.id.noticeSwitch)?.isChecked == true })
        val notice = a.findViewById<SwitchCompat>(R.id.noticeSwitch)
        notice.isPressed = true
        notice.performClick()
        assertTrue(s.waitUntil(a) { ShadowToast.getTextOfLatestToast() == a.getString(R.string.turn_notifications_off) })
        assertFalse(ScoreApp.preference.isNoticePush)
    }

    @Test
    fun passwordChangeChecksTheCurrentOneThenSetsTheNew() {
        s.logIn()
        val a = s.launch(PasswordChangeActivity::class.java)
        val current = firstEditText(a.findViewById(R.id.container))!!
        current.setText("wrong-pass1")
        a.findViewById<View>(R.id.btnPasswordCheck).performClick()
        assertTrue(s.waitUntil(a) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The password is wrong." })
        assertEquals(null, a.findViewById<View>(R.id.etPassword1))
        ShadowDialog.getLatestDialog().dismiss()
        current.setText("passw0rd1")
        a.findViewById<View>(R.id.btnPasswordCheck).performClick()
        assertTrue(s.waitUntil(a) { a.findViewById<View>(R.id.etPassword1) != null })
        a.findViewById<EditText>(R.id.etPassword1).setText("newpass22")
        a.findViewById<EditText>(R.id.etPassword2).setText("newpass22")
        a.findViewById<View>(R.id.btnChange).performClick()
        assertTrue(s.waitUntil(a) { ShadowDialog.getLatestDialog()?.isShowing == true })
    }

    private fun firstEditText(v: View): EditText? = when (v) {
        is EditText -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstEditText(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun ballsBoughtFromTheAdFreeScreenStayUnpaidWhenTheStoreCancels() {
        s.logIn()
        val a = s.launch(AdFreeSubscribeActivity::class.java)
        assertTrue(s.waitText(a, "50"))
        a.findViewById<View>(R.id.adFreeMyBallBuyBtn).performClick()
        val agreement = ShadowDialog.getLatestDialog()
        agreement.findViewById<View>(R.id.billingAgreementConfirmBtn).performClick()
        assertTrue(ScoreApp.preference.isAgreeBillingAgreement)
        val page = a.supportFragmentManager.fragments.first { it is AdFreeSubscribeFragment }
        assertTrue(s.waitUntil(a) { (page.childFragmentManager.findFragmentByTag("BillingBottomSheet") as? DialogFragment)?.dialog?.isShowing == true })
        val sheet = page.childFragmentManager.findFragmentByTag("BillingBottomSheet") as DialogFragment
        sheet.dialog!!.findViewById<View>(R.id.ballPaymentBillingOneBtn).performClick()
        s.settle(a)
        s.settle(a)
        assertTrue(sheet.dialog!!.isShowing)
        assertEquals(null, shadowOf(a).nextStartedActivity)
        assertTrue(s.texts(a).any { it.contains("50") })
    }

    @Test
    fun myHistoryListsTheMembersCheersPickCommentsAndVideoCommentsUnderTheirTabs() {
        ScoreApp.preference.setLoginData("tester2", "100002", "Keeper", "secret100002", "", "keeper@example.com", "", "S", "", "", true)
        val a = s.launch(RecentReplyActivity::class.java)
        a.findViewById<View>(R.id.tvCheer).performClick()
        assertTrue(s.waitText(a, "Come on Arsenal!"))
        a.findViewById<View>(R.id.tvComment).performClick()
        assertTrue(s.waitText(a, "Nice line-up, good luck!"))
        a.findViewById<View>(R.id.tvVideoComment).performClick()
        assertTrue(s.waitText(a, "Good call on the draw."))
    }

    @Test
    fun myCommentsListTheMembersCheersOnGames() {
        s.logIn()
        val a = s.launch(CommentActivity::class.java, Intent().putExtra("user_key", "S100001"))
        assertTrue(listShows(a, R.id.fragmentGameCommentRecyclerView, "Come on Chelsea!"))
    }

    @Test
    fun mySharedPicksListTheMembersPicks() {
        s.logIn()
        val a = s.launch(MyPickShareActivity::class.java)
        assertTrue(s.waitText(a, "My picks for round 21."))
        // Two hits of his three finished picks by round 23 put him in class 1 at that round's end.
        assertEquals("1", a.findViewById<TextView>(R.id.class1Num).text.toString())
    }

    @Test
    fun allRoundsTappedWhileAPickedRoundStillLoadsListsEveryRound() {
        s.logIn()
        val a = s.launch(MyPickShareActivity::class.java)
        assertTrue(s.waitText(a, "My picks for round 21."))
        fun pickRound(round: String) {
            tap(a.findViewById(R.id.roundRoot))
            val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.filterDialogRecyclerView)
            tap((0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView>(R.id.title).text.endsWith(" $round") })
        }
        pickRound("22")
        assertTrue(s.waitUntil(a) { s.texts(a).none { it.contains("round 21.") } })
        // Round 23's picks are held on their way while the member goes back to all his rounds.
        val gate = java.util.concurrent.CountDownLatch(1)
        val held = java.util.concurrent.Executors.newSingleThreadExecutor().apply { execute { gate.await() } }
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler { io.reactivex.schedulers.Schedulers.from(held) }
        try {
            pickRound("23")
            tap(a.findViewById(R.id.writeBtn))
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null)
            gate.countDown()
        }
        assertTrue(s.waitText(a, "My picks for round 21."))
    }

    @Test
    fun aWrongPasswordOffersFindPasswordWhichMailsTheMember() {
        val a = s.launch(LoginActivity::class.java)
        a.findViewById<EditText>(R.id.user_id).setText("tester1")
        a.findViewById<EditText>(R.id.user_pw).setText("wrong-pass1")
        a.findViewById<View>(R.id.btn_login).performClick()
        assertTrue(s.waitUntil(a) { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(android.R.id.button1) != null } == true })
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        assertTrue(s.waitUntil(a) { a.findViewById<View>(R.id.btnEmailSend)?.isShown == true })
        // The find page lies over the log-in page and takes the finger: the password field below can't be tapped.
        assertTrue(runCatching { tap(a.findViewById(R.id.user_pw)) }.exceptionOrNull()?.message.orEmpty().contains("lies under"))
        a.findViewById<EditText>(R.id.userEmail).setText("striker@example.com")
        tap(a.findViewById(R.id.btnEmailSend))
        assertTrue(s.waitUntil(a) { ShadowToast.getTextOfLatestToast() == "A password reset mail goes to striker@example.com." })
    }

    @Test
    fun mentionsInboxListsTheCheerThatNamesTheMember() {
        s.logIn()
        val a = s.launch(InboxActivity::class.java, Intent().putExtra("schedule_seq", "all").putExtra("sports", "").putExtra("place", ""))
        assertTrue(s.waitText(a, "@Striker what is your pick for tonight?"))
    }

    @Test
    // A phone's screen, where a finger taps the member page's friend button and block.
    @Config(qualifiers = "ko-rKR-w411dp-h891dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aMembersPageReopenedAfterARequestReadsRequestedAndBlockingHimShowsNoError() {
        s.logIn()
        fun page() = s.launch(OtherUserActivity::class.java, Intent().putExtra("other_user_key", "S100004").putExtra("title", "Dunker"))
        fun reads(a: Activity, word: Int) = s.waitUntil(a) { a.findViewById<View>(R.id.btnFriendState).findViewById<TextView>(R.id.friendStateTitle).text.toString() == a.getString(word) }
        val first = page()
        assertTrue(reads(first, R.string.friend_state_add_friend))
        tap(first.findViewById(R.id.btnFriendState))
        assertTrue(reads(first, R.string.friend_state_requested_friend))
        val a = page()
        assertTrue(reads(a, R.string.friend_state_requested_friend))
        // Dunker is no friend: the block's friend delete answers ok (its toast no error) and drops the request.
        tap(a.findViewById(R.id.menuBlock))
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        assertTrue(reads(a, R.string.friend_state_add_friend))
    }

    @Test
    @Config(qualifiers = "ko-rKR")
    fun myPageMenuRowsOpenTheirScreens() {
        s.logIn()
        val a = s.launch(MyActivity::class.java)
        for ((row, screen) in listOf(R.id.menuNotice to NoticeActivity::class.java, R.id.menuAdBlock to AdFreeSubscribeActivity::class.java,
                R.id.menuCash to CouponRegistrationActivity::class.java, R.id.menuRecahrge to FreeRechargeActivity::class.java,
                R.id.menuRanking to MemberRankActivity::class.java, R.id.menuCs to HelpActivity::class.java)) {
            val v = a.findViewById<View>(row)
            assertTrue(s.waitUntil(a) { v.isShown })
            // A finger scrolls the row into view first.
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            s.settle(a)
            tap(v)
            assertTrue(screen.simpleName, s.waitUntil(a) { s.started(a, screen) != null })
        }
    }

    @Test
    @Config(qualifiers = "ko-rKR")
    fun aBadgePutOnFromEditProfileShowsOnTheEditPage() {
        s.logIn()
        val a = s.launch(MyActivity::class.java)
        assertTrue(s.waitUntil(a) { a.findViewById<View>(R.id.tvState)?.isShown == true })
        // The edit page reads the member's profile, which lands after my page shows.
        assertTrue(s.waitUntil(a) { a.findViewById<TextView>(R.id.tvName).text.toString() == "Striker" })
        a.findViewById<View>(R.id.tvState).performClick()
        assertTrue(s.waitUntil(a) { a.findViewById<View>(R.id.layoutBadge)?.isShown == true })
        val edit = a.supportFragmentManager.findFragmentByTag(MyActivity.MY_EDIT_FRAGMENT)!!
        // The edit page hides my page and takes the finger: my page's Notice row beneath it can't be tapped.
        assertNotNull(edit.requireView().background)
        assertEquals("menuNotice lies under ConstraintLayout", runCatching { tap(a.findViewById(R.id.menuNotice)) }.exceptionOrNull()?.message)
        assertEquals(View.GONE, edit.requireView().findViewById<View>(R.id.ivBadge).visibility)
        a.findViewById<View>(R.id.layoutBadge).performClick()
        assertTrue(s.waitText(a, "Rookie"))
        val list = a.supportFragmentManager.findFragmentByTag(MyActivity.My_BADGE_FRAGMENT)!!.requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.badgeRecyclerView)
        // The edit page reads the member's badge count, as many as the badge list shows.
        val count = edit.requireView().findViewById<TextView>(R.id.tvBadgeTitle).text
        assertTrue("$count", Regex("\\b${list.adapter!!.itemCount}\\b").containsMatchIn(count))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(s.waitUntil(a) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirm) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(s.waitUntil(a) { edit.requireView().findViewById<View>(R.id.ivBadge).visibility == View.VISIBLE })
    }

    @Test
    fun theChatPartnerSearchOpenWhenTheScreenTurnsClosesAndTheScreenStays() {
        s.logIn()
        val c = org.robolectric.Robolectric.buildActivity(MessageCenterActivity::class.java).setup()
        assertTrue(s.waitUntil(c.get()) { c.get().findViewById<View>(R.id.menu_add) != null })
        c.get().findViewById<View>(R.id.menu_add).performClick()
        assertTrue(s.waitUntil(c.get()) { c.get().supportFragmentManager.fragments.any { it is SearchChatUserBottomSheet } })
        // The screen turns: it comes back, and the sheet, whose caller's listener is gone, closes.
        c.recreate()
        assertTrue(s.waitUntil(c.get()) { c.get().findViewById<View>(R.id.menu_add)?.isShown == true })
        assertTrue(c.get().supportFragmentManager.fragments.none { it is SearchChatUserBottomSheet })
        c.pause().stop().destroy()
    }
}
