/*
 * Builds the ad-free screen: a toolbar whose up button closes it, and a two-page pager with
 * matching tabs, each page created by the nested adapter. Opening the screen logs a page-view
 * event.
 */
package com.prinorio.ui.user.adfree

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.prinorio.R
import com.prinorio.databinding.ActivityAdFreeSubscribeBinding
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdFreeSubscribeActivity : Hilt_AdFreeSubscribeActivity() {
    /**
     * The layout is inflated and set as content on first access, which onCreate triggers when it
     * sets the lifecycle owner.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityAdFreeSubscribeBinding>(this, R.layout.activity_ad_free_subscribe)
    }

    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setToolbar()
        binding.adFreeViewPager.adapter = AdFreePagerAdapter(supportFragmentManager)
        // Tabs are created from the pager's adapter and its page titles, so the adapter is
        // assigned first.
        binding.adFreeTabLayout.setupWithViewPager(binding.adFreeViewPager)
        FBUtil.createPVEventData(applicationContext, "광고제거")
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            setTitle(R.string.title_subscribe_ad_free)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up button; finishing consumes the click, and other items go to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The products to buy with balls, then the subscriptions bought so far.
     */
    class AdFreePagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the
         * other stays started.
         */
        override fun getCount(): Int = 2

        /**
         * A new fragment per call; position 0 gives the subscribe page and any other position the
         * history page.
         */
        override fun getItem(position: Int): Fragment =
            if (position == 0) AdFreeSubscribeFragment.newInstance() else AdFreeHistoryFragment.newInstance()

        override fun getPageTitle(position: Int): CharSequence =
            if (position == 0) R.string.subtitle_subscribe_ad_free.toResString() else R.string.title_ad_free_info.toResString()
    }
}
