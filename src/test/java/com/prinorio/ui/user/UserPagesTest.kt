package com.prinorio.ui.user

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.prinorio.R
import com.prinorio.ui.main.Screens
import com.prinorio.ui.user.adfree.AdFreeSubscribeActivity
import com.prinorio.ui.user.friend.FriendActivity
import com.prinorio.ui.user.help.HelpActivity
import com.prinorio.ui.user.memberRank.MemberRankActivity
import com.prinorio.ui.user.message.MessageCenterActivity
import com.prinorio.ui.user.otherUser.OtherUserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The member's pages with lists and pagers, read through the shared Screens helper against the stand-in server's seed. */
@RunWith(RobolectricTestRunner::class)
class UserPagesTest {
    private val s = Screens()

    @After
    fun close() = s.close()

    @Test
    fun friendsListShowsTheMembersFriend() {
        s.logIn()
        val a = s.launch(FriendActivity::class.java)
        val ok = s.waitText(a, "Keeper")
        if (!ok) {
            fun dump(fm: androidx.fragment.app.FragmentManager, ind: String) {
                for (f in fm.fragments) {
                    println("DBG $ind${f.javaClass.simpleName} ${f.lifecycle.currentState} view=${f.view?.let { "${it.width}x${it.height} att=${it.isAttachedToWindow} shown=${it.isShown}" }}")
                    if (f.isAdded) dump(f.childFragmentManager, "$ind  ")
                }
            }
            dump(a.supportFragmentManager, "")
            println("DBG rows=${s.rows(a.window.decorView)} texts=${s.texts(a)}")
            fun walk(v: View, ind: String) {
                println("DBG $ind${v.javaClass.simpleName} ${v.width}x${v.height} vis=${v.visibility}")
                if (v is android.view.ViewGroup && ind.length < 40) for (i in 0 until v.childCount) walk(v.getChildAt(i), "$ind ")
            }
            walk(a.findViewById(R.id.friendActivityFragmentContainer), "")
        }
        assertTrue(ok)
    }

    @Test
    fun messageSentInAChatShowsInTheRoom() {
        s.logIn()
        val push = Intent("com.prinorio.push.CHAT").putExtra("user_key", "S100002").putExtra("name", "Keeper")
        val a = s.launch(MessageCenterActivity::class.java, push)
        assertTrue(s.waitUntil(a) { a.findViewById<EditText>(R.id.inputEditText)?.isShown == true })
        a.findViewById<EditText>(R.id.inputEditText).setText("See you at the match")
        a.findViewById<View>(R.id.sendBtn).performClick()
        assertTrue(s.waitText(a, "See you at the match"))
    }

    @Test
    fun anotherMembersProfileShowsTheirNameAndPicks() {
        s.logIn()
        val a = s.launch(OtherUserActivity::class.java, Intent().putExtra("other_user_key", "S100002").putExtra("title", "Keeper"))
        assertTrue(s.waitText(a, "Keeper"))
        assertTrue(s.waitUntil(a) { s.rows(a.window.decorView) > 0 })
    }

    @Test
    fun memberRankingListsThePickSharers() {
        s.logIn()
        val a = s.launch(MemberRankActivity::class.java)
        assertTrue(s.waitUntil(a) { s.rows(a.window.decorView) > 0 })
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
}
