/*
 * Shows the deleted-league list as tabs backed by a paging adapter. It also sets up a toolbar with
 * an up arrow and logs one page-view event per onCreate. onCreate creates the layout, which fixes
 * the order, then wires the toolbar, then the tabs, then the log call. The AdMob banner in the
 * layout receives this activity's pause, resume and destroy calls.
 */
package com.prinorio.ui.league

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.custom.adapter.DeletedLeaguePagerAdapter
import com.prinorio.databinding.ActivityDeletedLeagueListBinding
import com.prinorio.firebase.FBUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeletedLeagueListActivity : Hilt_DeletedLeagueListActivity() {
    companion object {
        private const val TAG = "DeletedLeagueListActivity"
    }

    /**
     * The first read of binding calls setContentView, so whichever access comes first also
     * installs the layout. onCreate reads it right after super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityDeletedLeagueListBinding>(this, R.layout.activity_deleted_league_list)
    }

    /**
     * Hands the toolbar to the base class as the status-bar inset target. If this is read before
     * onCreate, it also triggers the lazy inflation.
     */
    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // only while this activity is active.
        binding.lifecycleOwner = this

        setupToolbar()
        setupTabLayout()
        logFirebaseEvent()
    }

    override fun onDestroy() {
        // The banner is destroyed before super.onDestroy, while the activity is still intact.
        // Pause and resume call super first.
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes the activity. The item still reaches super afterwards.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun logFirebaseEvent() {
        // Runs on every onCreate, including when the activity is recreated after a configuration
        // change.
        FBUtil.createPVEventData(applicationContext, "\uc0ad\uc81c\ub9ac\uadf8\ubaa9\ub85d")
    }

    private fun setupTabLayout() {
        binding.run {
            pagerDeletedLeagues.adapter = DeletedLeaguePagerAdapter(this@DeletedLeagueListActivity, supportFragmentManager)
            // TabLayout builds its tabs from the pager's adapter, so the adapter has to be set on
            // the line above first.
            tabDeletedLeagues.setupWithViewPager(pagerDeletedLeagues)
        }
    }

    private fun setupToolbar() {
        // supportActionBar is null until this runs. Without it, the ?.apply below would skip the
        // title and the up arrow.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.menu_item_main_overflow_deleted_leagues)
            setDisplayHomeAsUpEnabled(true)
        }
    }
}
