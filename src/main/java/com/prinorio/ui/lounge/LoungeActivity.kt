/*
 * Builds a tabbed lounge screen. onCreate reads an optional "tab" extra, sets up the toolbar with
 * an up arrow, fills a pager adapter with five titled pages that each carry a page id, links the
 * tab layout to the view pager, and selects the page whose id matches the extra. The banner ad
 * view follows the activity's resume, pause and destroy callbacks. Results from started activities
 * either redraw the pager or refresh the login state.
 */
package com.prinorio.ui.lounge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.base.DataBindingBaseActivity
import com.prinorio.custom.adapter.LoungePagerAdapter
import com.prinorio.databinding.ActivityLoungeBinding
import com.prinorio.model.LoungePagerItem

class LoungeActivity: DataBindingBaseActivity() {
    var pagerAdapter: LoungePagerAdapter? = null
    /**
     * Holds a page id, not a pager position; it stays 0 when the intent has no "tab" extra.
     */
    var initialTab: Int = 0

    /**
     * Inflating through setContentView means the first read of binding also installs the layout,
     * and onCreate does that read before touching any view.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.setContentView<ActivityLoungeBinding>(this, R.layout.activity_lounge)
    }

    private val binding: ActivityLoungeBinding by bindingLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            // Any failure while reading the extra is only printed, and initialTab keeps 0.
            try {
                if (it.hasExtra("tab")){
                    initialTab = it.getIntExtra("tab", 0)
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            title = resources.getString(R.string.lounge)
        }

        // List order sets the tab positions, and ids differ from positions: id 4 sits at position
        // 0, while id 0 sits at position 1.
        val pageList = arrayListOf<LoungePagerItem>().also { list ->
            list.add(LoungePagerItem(resources.getString(R.string.tab_title_all_cheer), 4))
            list.add(LoungePagerItem(resources.getString(R.string.lounge_tab_title_free_Board), 0))
            list.add(LoungePagerItem(resources.getString(R.string.lounge_tab_title_league_rank), 1))
            list.add(LoungePagerItem(resources.getString(R.string.lounge_tab_title_dayli_news), 2))
            list.add(LoungePagerItem(resources.getString(R.string.lounge_tab_title_sports_news), 3))
        }
        pagerAdapter = LoungePagerAdapter(supportFragmentManager, pageList)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(LoungePageChangeListener(this))


        // Maps the page id to a position, so an extra of 2 selects index 3; an unmatched id leaves
        // the pager on its first page.
        pageList.firstOrNull { it.pageId == initialTab }?.run {
            val index = pageList.indexOf(this)
            binding.viewPager.currentItem = index
        }

        com.vungle.warren.utility.d.k(applicationContext, "\uba54\uc778_\ub77c\uc6b4\uc9c0")
        com.vungle.warren.utility.d.l(applicationContext, "\ub77c\uc6b4\uc9c0_\uc804\uacbd\uae30\uc751\uc6d0")

        initAd()
    }

    override fun onResume() {
        super.onResume()
        binding.adView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.adView.onPause()
    }

    override fun onDestroy() {
        // The ad view is released before the activity's own teardown runs.
        binding.adView.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                // Closes the screen without a transition animation, then still falls through to
                // the superclass handler.
                finish()
                overridePendingTransition(0, 0)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when(requestCode) {
            8000 -> {
                // A missing intent or missing flag counts as false, so the pages are only redrawn
                // when isRefresh is true.
                val result = data?.getBooleanExtra("isRefresh", false) ?: false
                if (result) {
                    pagerAdapter?.notifyDataSetChanged()
                }
            }
            9000 -> {
                refreshLoginState()
            }
        }
    }
}
