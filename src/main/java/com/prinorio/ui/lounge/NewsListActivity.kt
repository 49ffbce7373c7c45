/*
 * Hosts a news screen. On creation it inflates the layout through data binding and chooses a
 * fragment for the content container from the "sports" intent extra. It then installs the toolbar
 * as the action bar with a close-style up button. The banner ad's resume, pause and destroy calls
 * follow the activity's own lifecycle.
 */
package com.prinorio.ui.lounge

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.ActivityNewsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsListActivity : Hilt_NewsListActivity() {

    /**
     * Lazy, so setContentView runs on first access, which is inside onCreate after super.onCreate.
     */
    private val binding: ActivityNewsBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_news)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            lifecycleOwner = this@NewsListActivity
            init()
            setToolbar()
        }
    }

    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    private fun init() {
        // A missing extra becomes an empty string and goes to the else branch, like any value
        // other than "all".
        val selectedSports = intent.getStringExtra("sports") ?: ""
        Log.e("TEST", "sports: $selectedSports")
        // Only the exact value "all" shows the tabbed fragment. Either branch uses replace, so any
        // fragment already in the container is dropped.
        if ("all" == selectedSports) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.contentContainer, NewsTabFragment())
                .commit()
        } else {
            val findFragment = NewsFragment.newInstance(selectedSports)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.contentContainer, findFragment)
                .commit()
        }
    }

    private fun setToolbar() {
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar as Toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.btn_ad_close)
            actionBar.setTitle(R.string.menu_31)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the screen, but the method still returns the superclass result rather than
        // true.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onDestroy() {
        // The banner is torn down before super.onDestroy, while onResume and onPause forward to it
        // after their super calls.
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }
}
