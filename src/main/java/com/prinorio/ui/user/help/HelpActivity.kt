/*
 * Shows the help screen: a toolbar with an up arrow, an ad banner, and three tabs of help pages
 * swiped in a ViewPager. onCreate sets up the toolbar and pager and reports the screen through
 * FBUtil, while the pause, resume and destroy callbacks are forwarded to the banner.
 */
package com.prinorio.ui.user.help

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.databinding.ActivityHelpBinding
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil

class HelpActivity : BaseAdActivity() {
    /**
     * Inflates activity_help and sets it as the content view on first access, so the first read of
     * binding decides when the layout is set.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityHelpBinding>(this, R.layout.activity_help) }

    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        initViewPager()
        FBUtil.createPVEventData(applicationContext, "고객센터")
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.help_title)
        }
    }

    private fun initViewPager() {
        binding.helpViewPager.adapter = HelpPagerAdapter(supportFragmentManager)
        // Runs after the adapter is set, so the tab layout builds its tabs from the adapter's
        // three page titles right away.
        binding.helpTabLayout.setupWithViewPager(binding.helpViewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and is handled as back; returning
        // true consumes the event.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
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

    override fun onDestroy() {
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    /**
     * FAQ, user guide and contact, in that order.
     */
    class HelpPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Must match the branches below: position 2, and any higher position, falls to the else
         * branch.
         */
        override fun getCount(): Int = 3

        /**
         * Creates a new fragment on each call; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
         * the page on screen is resumed.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> FaqFragment()
            1 -> UserGuideFragment()
            else -> ContactUsFragment()
        }

        /**
         * Same positions as getItem, so each tab title lines up with its page.
         */
        override fun getPageTitle(position: Int): CharSequence = when (position) {
            0 -> R.string.help_tab_faq.toResString()
            1 -> R.string.help_tab_guide.toResString()
            else -> R.string.help_tab_contact.toResString()
        }
    }
}
