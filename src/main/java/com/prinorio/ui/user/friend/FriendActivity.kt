/*
 * Hosts the friend screens in one container and keeps the action bar matched to the fragment on
 * show. When CommonUtils.isJapan holds, only the friend block fragment appears, with a back icon
 * and no options menu. Otherwise the friend fragment appears with a close icon and a menu: its
 * refresh item signals FriendActivityViewModel, and its search item stacks the search fragment on
 * the back stack. Popping that stack back to empty restores the default toolbar, and the ad banner
 * follows the activity's pause, resume and destroy.
 */
package com.prinorio.ui.user.friend

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.prinorio.R
import com.prinorio.databinding.ActivityFriendBinding
import com.prinorio.extension.getLifecycleOwner
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendActivity : Hilt_FriendActivity() {

    private val viewModel by viewModels<FriendActivityViewModel>()

    /**
     * setContentView runs on first access, which happens in onCreate after super.onCreate.
     */
    private val binding: ActivityFriendBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_friend)
    }

    private fun initFragment() = if (CommonUtils.isJapan(this)) {
        showFriendBlockFragment()
        updateToolbar(R.drawable.ic_action_white_back, R.string.friend_block_activity_title)
    } else {
        showFriendFragment()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.apply {
            setTitle(R.string.friend)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
        }
    }

    /**
     * Added without a back-stack entry, so back from this screen finishes the activity.
     */
    private fun showFriendBlockFragment() = supportFragmentManager.beginTransaction()
        .add(R.id.friendActivityFragmentContainer, FriendBlockFragment(), "FriendBlockFragment")
        .commitAllowingStateLoss()

    private fun showFriendFragment() {
        val bundle = bundleOf().apply {
            // Forwards the "friend_req" and "friend_rec" intent extras, each defaulting to false
            // when missing.
            intent?.let { putBoolean("friend_req", it.getBooleanExtra("friend_req", false)) }
            intent?.let { putBoolean("friend_rec", it.getBooleanExtra("friend_rec", false)) }
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.friendActivityFragmentContainer, FriendFragment().apply { arguments = bundle }, "FriendFragment")
            .commitAllowingStateLoss()
    }

    /**
     * Added on top with a back-stack entry named by the tag, so back removes it, and the last two
     * animations play when it is popped.
     */
    private fun showPage(targetFragment: Fragment, fragmentTag: String) = supportFragmentManager.beginTransaction()
        .setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        .add(R.id.friendActivityFragmentContainer, targetFragment, fragmentTag)
        .addToBackStack(fragmentTag)
        .commit()

    private fun showSearchFriendFragment() {
        showPage(SearchFriendFragment(), SearchFriendFragment::class.java.simpleName)
        updateToolbar(R.drawable.ic_action_white_back, R.string.friend_search_title)
    }

    private fun updateToolbar(
        @DrawableRes backIconRes: Int,
        @StringRes labelRes: Int
    ) {
        supportActionBar?.apply {
            setHomeAsUpIndicator(backIconRes)
            setTitle(labelRes)
        }
    }

    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the pop. With no entries left the friend fragment is showing again, so the
        // close icon and friend title return, while the block screen keeps its own toolbar.
        if (supportFragmentManager.backStackEntryCount == 0 && !CommonUtils.isJapan(this)) {
            updateToolbar(R.drawable.btn_ad_close, R.string.friend)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setLifecycleOwner(this.getLifecycleOwner())
        initToolbar()
        // On recreation the FragmentManager restores the fragments itself, so adding them again
        // would stack duplicates. Only the Japan toolbar, which initToolbar has just reset, needs
        // reapplying.
        if (savedInstanceState == null) {
            initFragment()
        } else if (CommonUtils.isJapan(this)) {
            updateToolbar(R.drawable.ic_action_white_back, R.string.friend_block_activity_title)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!CommonUtils.isJapan(this)) {
            menuInflater.inflate(R.menu.menu_add_refresh, menu)
            return true
        }
        // Returning false shows no menu on the block screen.
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.adMobBanner.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Pops the search page when it is shown, and otherwise leaves the activity.
                onBackPressed()
                return true
            }
            R.id.menu_refresh -> {
                viewModel.refreshShowTab()
                return true
            }
            R.id.menu_search -> {
                showSearchFriendFragment()
                return true
            }
            else -> return false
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
}
