/*
 * Hosts the preview history list full screen. It reads the isSiteInfo flag from the launching
 * intent and uses it to pick the toolbar title. It passes the flag, along with is_all set to true,
 * to a PreviewHistoryFragment placed in the container. Closing through either the toolbar home
 * button or back finishes the activity with no transition animation.
 */
package com.prinorio.ui.preview.history

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.PreviewHistoryActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewHistoryActivity: Hilt_PreviewHistoryActivity() {

    /**
     * The layout is inflated on the first access to binding, which happens in initToolbar, so the
     * content view is set there.
     */
    private val binding: PreviewHistoryActivityBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.preview_history_activity)
    }

    private var isSiteInfo: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // isSiteInfo must be set before initToolbar and initFragment run, because both read it.
        isSiteInfo = intent?.getBooleanExtra("isSiteInfo", false) ?: false

        initToolbar()
        initFragment()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)

        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            setDisplayHomeAsUpEnabled(true)

            if (isSiteInfo) {
                setTitle(R.string.btn_siteinfo_history)
            } else {
                setTitle(R.string.btn_preview_history)
            }
        }
    }

    private fun initFragment() {
        val bundle =
            Bundle().apply {
                putBoolean("is_all", true)
                putBoolean("isSiteInfo", isSiteInfo)
            }

        // If newInstance returns null, no fragment is added and the container stays empty.
        PreviewHistoryFragment.newInstance(bundle)?.also { fragment ->
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }
    }

    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            // Passing zero for both animation resources suppresses the exit transition.
            overridePendingTransition(0, 0)
            return true
        }

        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(0, 0)
    }

}
