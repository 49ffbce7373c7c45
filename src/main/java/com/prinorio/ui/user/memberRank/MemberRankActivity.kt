/*
 * Shows a two-tab member ranking screen. The toolbar is set up first. A ViewPager is then filled
 * with the pick-share ranking and my-pick ranking fragments and tied to the tab layout. Tab
 * changes log page-view events, and the first page view is logged in onCreate. The toolbar share
 * item shares a screen capture once the storage check passes, and the layout's banner is given the
 * pause, resume and destroy calls.
 */
package com.prinorio.ui.user.memberRank

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.prinorio.R
import com.prinorio.databinding.ActivityMemberRankBinding
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.ShareData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberRankActivity: Hilt_MemberRankActivity() {
    internal val TAG = "MemberRankActivity"

    /**
     * Because of lazy, the layout becomes the content view on first access. That happens in
     * setToolbar during onCreate, after super.onCreate, so no view is used before then.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityMemberRankBinding>(this, R.layout.activity_member_rank) }

    private fun initViewPager() {
        // List order fixes the page positions: index 0 is the pick-share ranking and index 1 is
        // my-pick ranking, matching the companion constants and the adapter's titles.
        val fragmentList = arrayListOf<Fragment>().apply {
            add(PickShareRankFragment.newInstance())
            add(MyPickRankFragment.newInstance())
        }
        binding.memberRankViewPager.adapter =
            MemberRankPagerAdapter(
                fragmentList, supportFragmentManager
            )
        binding.memeberRankTabLayout.setupWithViewPager(binding.memberRankViewPager)

        binding.memberRankViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // ViewPager calls this only on page changes, not for the page shown at start, which is
            // why onCreate logs the pick-share view itself; other positions log nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    PAGE_FRAGMENT_MEMBER_RANK -> {
                        FBUtil.createPVEventData(applicationContext, "회원랭킹_마이픽랭킹")
                    }
                    PAGE_FRAGMENT_PICK_SHARE_RANK -> {
                        FBUtil.createPVEventData(applicationContext, "회원랭킹_픽공유랭킹")
                    }
                }
            }
        })
    }

    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        initViewPager()
        FBUtil.createPVEventData(applicationContext, "회원랭킹_픽공유랭킹")
    }

    override fun onCreateOptionsMenu(menu: Menu) : Boolean {
        menuInflater.inflate(R.menu.share_menu, menu)

        return true
    }

    override fun onDestroy() {
        // Releases the banner before the activity's own teardown; onPause and onResume likewise
        // pass those lifecycle calls on to it.
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // toolbar의 back키 눌렀을 때 동작
                onBackPressed()
            }
            R.id.menu_item_share -> {
                // If the storage check returns false, nothing is shared here. Every item, handled
                // or not, still reaches the super call, whose result is returned.
                if (CommonUtils.checkStoragePermissionCapture(this)) {
                    screenShare()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }

    private fun screenShare() {
        val paramMap = mapOf<String, String>(
            "page" to "UserRank"
        )

        ShareData.screenShare(this, toResString(R.string.share_title_user_rank), paramMap)
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)

            setTitle(R.string.menu_item_member_ranking)
        }
    }

    companion object {
        const val PAGE_FRAGMENT_MEMBER_RANK = 1
        const val PAGE_FRAGMENT_PICK_SHARE_RANK = 0
    }
}
