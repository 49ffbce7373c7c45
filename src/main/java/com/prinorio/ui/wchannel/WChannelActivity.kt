/*
 * Hosts a row of five tab TextViews that swap WChannelListFragments into R.id.w_channel_fragment,
 * plus an OnAir action-view button whose selected state mirrors a live flag. onCreate reads the
 * "live" and "video_center" extras, then wires the tab listeners, builds the toolbar and creates
 * the fragments. The first fragment is chosen by calling onClick with the tab that matches the
 * type, so startup and user taps share one path. The live flag is kept in mIsLive and copied to
 * the button whenever the button exists, and the ad banner follows the activity's pause, resume
 * and destroy.
 */
package com.prinorio.ui.wchannel

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.databinding.ActivityWchannelBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.ui.wchannel.listener.LiveStateListener
import com.prinorio.util.ActivityUtil

class WChannelActivity : BaseAdActivity(), View.OnClickListener, LiveStateListener {

    private val TAG = "WChannelActivity"

    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityWchannelBinding>(
            this,
            R.layout.activity_wchannel
        )
    }

    /**
     * Tab key taken from the "video_center" extra; a missing or blank value becomes "n".
     */
    private var mType: String = ""
    /**
     * Kept so onCreateOptionsMenu can show the live state even when the menu view is built after
     * the extra was read.
     */
    private var mIsLive: Boolean = false

    private lateinit var mFragmentManager: FragmentManager
    private lateinit var mFragmentTransaction: FragmentTransaction
    private lateinit var mFragmentAll: WChannelListFragment
    private lateinit var mFragmentSC1: WChannelListFragment
    private lateinit var mFragmentBS1: WChannelListFragment
    private lateinit var mFragmentBK1: WChannelListFragment
    private lateinit var mFragmentBK2: WChannelListFragment

    /**
     * Stays null until onCreateOptionsMenu runs, so the null-safe calls in checkIntent and
     * OnStateChangeListener then only update mIsLive.
     */
    private var btnOnAir: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkIntent(intent)
        init()
        initToolbar()
        initFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_w_channel, menu)
        // The OnAir button is the menu item's action view; it shows the live state known so far.
        btnOnAir = menu.findItem(R.id.menu_w_channel_item).actionView?.findViewById(R.id.ivOnAir)
        btnOnAir?.setSelected(mIsLive)
        return true
    }

    private fun checkIntent(intent: Intent?) {
        intent ?: return
        mIsLive = intent.getBooleanExtra("live", false)

        mType = intent.getStringExtra("video_center") ?: ""
        if (mType.isBlank()) { // mType 이 없을 경우 default value = 전체 비디오(n) 으로 초기화
            mType = "n"
        }

        btnOnAir?.setSelected(mIsLive)
    }

    /**
     * Comes in through LiveStateListener and updates both the stored flag and the button, so a
     * menu rebuilt later still shows the latest state.
     */
    override fun OnStateChangeListener(isLive: Boolean) {
        mIsLive = isLive
        btnOnAir?.setSelected(isLive)
    }

    private fun init() {
        binding.tvVideoAll.setSelected(true)

        binding.tvVideoAll.setOnClickListener(this)
        binding.tvVideoSoccer.setOnClickListener(this)
        binding.tvVideoBaseball.setOnClickListener(this)
        binding.tvVideoBk1.setOnClickListener(this)
        binding.tvVideoBk2.setOnClickListener(this)
    }

    private fun initFragment() {
        // Each fragment gets this activity as its listener, and its key matches one of the mType
        // cases below.
        mFragmentAll = WChannelListFragment().newInstance("n", this@WChannelActivity)
        mFragmentSC1 = WChannelListFragment().newInstance("sc1", this@WChannelActivity)
        mFragmentBS1 = WChannelListFragment().newInstance("bs1", this@WChannelActivity)
        mFragmentBK1 = WChannelListFragment().newInstance("bk1", this@WChannelActivity)
        mFragmentBK2 = WChannelListFragment().newInstance("bk2", this@WChannelActivity)

        mFragmentManager = supportFragmentManager
        mFragmentTransaction = mFragmentManager.beginTransaction()

        // An unknown type, such as "xyz", falls back to the All tab, the same as "n".
        val view: View? = when(mType) {
            "n" -> { binding.tvVideoAll }
            "sc1" -> { binding.tvVideoSoccer }
            "bs1" -> { binding.tvVideoBaseball }
            "bk1" -> { binding.tvVideoBk1 }
            "bk2" -> { binding.tvVideoBk2 }
            else -> {
                binding.tvVideoAll
            }
        }
        // This needs mFragmentManager set and the tab listeners wired first, which is why init
        // runs before initFragment in onCreate.
        onClick(view)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayShowCustomEnabled(true)
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowTitleEnabled(true)
            ab.setHomeAsUpIndicator(R.drawable.btn_ad_close)
            ab.setTitle(resources.getString(R.string.video_center))
        }
    }

    /**
     * Resets all five tabs to unselected and regular weight, then marks only v if it is a
     * TextView, so exactly one tab is highlighted after a tab click.
     */
    override fun onClick(v: View?) {
        binding.tvVideoAll.setSelected(false)
        binding.tvVideoSoccer.setSelected(false)
        binding.tvVideoBaseball.setSelected(false)
        binding.tvVideoBk1.setSelected(false)
        binding.tvVideoBk2.setSelected(false)

        binding.tvVideoAll.typeface = Typeface.DEFAULT
        binding.tvVideoSoccer.typeface = Typeface.DEFAULT
        binding.tvVideoBaseball.typeface = Typeface.DEFAULT
        binding.tvVideoBk1.typeface = Typeface.DEFAULT
        binding.tvVideoBk2.typeface = Typeface.DEFAULT

        if (v is TextView) {
            v.setSelected(true)
            v.typeface = Typeface.DEFAULT_BOLD
        }

        // Each click begins a new transaction, because a FragmentTransaction can be committed only
        // once.
        mFragmentTransaction = mFragmentManager.beginTransaction()
        when(v?.id) {
            R.id.tvVideoAll -> {
                mFragmentTransaction.replace(R.id.w_channel_fragment, mFragmentAll)
                logFirebaseEvent("영상센터_전체")
            }
            R.id.tvVideoSoccer -> {
                mFragmentTransaction.replace(R.id.w_channel_fragment, mFragmentSC1)
                logFirebaseEvent("영상센터_볼만찬")
            }
            R.id.tvVideoBaseball-> {
                mFragmentTransaction.replace(R.id.w_channel_fragment, mFragmentBS1)
                logFirebaseEvent("영상센터_야구부장")
            }
            R.id.tvVideoBk1-> {
                mFragmentTransaction.replace(R.id.w_channel_fragment, mFragmentBK1)
                logFirebaseEvent("영상센터_이류농구")
            }
            R.id.tvVideoBk2-> {
                mFragmentTransaction.replace(R.id.w_channel_fragment, mFragmentBK2)
                logFirebaseEvent("영상센터_3X3")
            }
            // Opens OnAirActivity and logs both a page-view event and a click event, without
            // replacing any fragment.
            R.id.ivOnAir -> {
                ActivityUtil.startOnAirActivity(this)
                logFirebaseEvent("영상센터_라이브")
                FBUtil.createClickEventData(this, "ON_AIR_영상센터")
            }
        }
        // The commit runs asynchronously, and the same fragment instances are reused for every
        // later tap on their tab.
        mFragmentTransaction.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }

    override fun onDestroy() {
        // The banner is destroyed before super.onDestroy, while the activity is still alive.
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    /**
     * The tab name is sent as the page-view label through the application context.
     */
    private fun logFirebaseEvent(tabName: String) {
        FBUtil.createPVEventData(applicationContext, tabName)
    }
}
