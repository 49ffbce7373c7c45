/*
 * Hosts the signed-in user's history screen. It sets up the toolbar with a close icon as the up
 * button and adds `UserHistoryFragment` with the preference's login user key. It also forwards
 * pause, resume and destroy to the ad banner.
 */
package com.prinorio.ui.user.reply

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.ActivityRecentReplyBinding
import com.prinorio.ui.user.otherUser.UserHistoryFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecentReplyActivity : Hilt_RecentReplyActivity() {

    /**
     * setContentView runs on the first access, which is initToolbar in onCreate after
     * super.onCreate.
     */
    private val binding: ActivityRecentReplyBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_recent_reply
        )
    }

    /**
     * Hands the toolbar to the base class as the view that takes the status bar inset.
     */
    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    UserHistoryFragment.newInstance(
                        userKey = ScoreApp.getPreference().loginTypeUserKey
                    )
                )
                .commitNow()
        }
    }

    override fun onDestroy() {
        // The banner is torn down before the activity's own destroy.
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up button, shown with the close icon, behaves like back.
            onBackPressed()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }

    private fun initToolbar() {
        // The binding's toolbar field is cast to Toolbar before it is set as the action bar.
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            setTitle(R.string.my_history)
        }
    }

}
