/*
 * Hosts the comment screen. It sets up a toolbar with a close icon as the up button and a refresh
 * action, and places a CommentFragment for the user key taken from the launching intent. It also
 * passes pause, resume and destroy on to the ad banner. The refresh item only raises a signal on
 * CommentViewModel, and the up button finishes the activity.
 */
package com.prinorio.ui.user.comment

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.ActivityCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentActivity : Hilt_CommentActivity() {
    private val viewModel by viewModels<CommentViewModel>()
    /**
     * The layout is inflated and set as the content view on the first access of binding, so
     * whichever caller reads it first triggers setContentView.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCommentBinding>(
            this,
            R.layout.activity_comment
        )
    }

    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model receives the activity's own disposables object, so both refer to the same
        // instance.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this
        setupToolbar()

        // After recreation the fragment manager restores the fragment itself, and replacing here
        // again would discard that restored copy. A missing extra becomes an empty key.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CommentFragment.newInstance(intent?.getStringExtra("user_key") ?: ""))
                .commitNow()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.run {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            setTitle(R.string.menu_comment)
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_refresh -> {
                viewModel.refreshChildFragments()
                true
            }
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
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }
}
