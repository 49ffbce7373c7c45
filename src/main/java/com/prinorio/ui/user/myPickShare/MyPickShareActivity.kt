/*
 * Hosts MyPickShareFragment for the logged-in user under a toolbar with a close-style up button,
 * and forwards lifecycle calls to the ad banner in its layout.
 */
package com.prinorio.ui.user.myPickShare

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.ActivityMyPickShareBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPickShareActivity : Hilt_MyPickShareActivity() {

    //region :: Views
    private val binding by lazy<ActivityMyPickShareBinding> { DataBindingUtil.setContentView(this, R.layout.activity_my_pick_share) }
    //endregion

    //region :: Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initToolbar is the first access to the lazy binding, so the layout is inflated and set
        // as the content view here, before the fragment container is used.
        initToolbar()
        initFragment()
    }

    override fun onResume() {
        super.onResume()
        // The banner is resumed and paused with the activity, and destroyed before the activity's
        // own teardown.
        binding.adMobBanner.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onDestroy() {
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        // Any other item returns false without calling super.
        return false
    }
    //endregion

    //region :: Init
    private fun initToolbar() {
        binding.toolbar.let {
            setSupportActionBar(it as Toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.btn_ad_close)
                setTitle(R.string.other_history_post)
            }
        }
    }

    private fun initFragment() {
        // The key comes from the stored login, never from the intent.
        val userKey = ScoreApp.preference.loginTypeUserKey
        val myPickShareFragment = MyPickShareFragment.newInstance(userKey)
        val fmTransition = supportFragmentManager.beginTransaction()
        fmTransition.replace(R.id.myPickFragment, myPickShareFragment)
        // replace runs on every onCreate, so a recreated activity puts a new fragment in place of
        // any restored one.
        fmTransition.commit()
    }
    //endregion

    //region :: StatusBar
    override fun getStatusBarInsetTargetView(): View = binding.toolbar
    //endregion
}
